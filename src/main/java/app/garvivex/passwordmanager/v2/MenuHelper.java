/*
 * Keeps one lazily created bottom-sheet menu per helper and shows it through the given
 * FragmentManager, reusing the same instance on later calls.
 */
package app.garvivex.passwordmanager.v2;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.garvivex.passwordmanager.v2.bottommenu.MenuDialogFragment;

public class MenuHelper {
    private MenuDialogFragment menuDialogFragment;
    private Context context;

    public MenuHelper(Context context) {
        this.context = context;
    }



    public void showDialog(FragmentManager fragmentManager) {
        try {
            // Created on the first call only, so every later call shows the same fragment
            // instance.
            if(menuDialogFragment == null) {
                menuDialogFragment = MenuDialogFragment.newInstance();
            }

            // Skips show() while the fragment is attached, so repeated taps do not add it twice
            // under the same tag.
            if (!menuDialogFragment.isAdded()) {
                menuDialogFragment.show(fragmentManager,"MenuDialogFragment");
            }
        } catch (Exception e) {


        }

    }


}
