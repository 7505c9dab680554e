/*
 * Builds the app's bottom-sheet menu. onCreateView inflates the layout, stores each view in a
 * field, fills in the app name and version, then calls one setup method per section. Each setup
 * method binds values read from SharedPreferencesHelper and attaches click or switch handlers.
 * Switch changes and the pin and backup flows are handed to CoroutineHelper. The handlers that
 * open the pin, billing, generator settings and backup screens first set STILL_IN_APP in
 * AppConfig.DataState, and all of these except generator settings then dismiss the sheet.
 */
package app.garvivex.passwordmanager.v2.bottommenu;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import app.garvivex.passwordmanager.R;
import app.garvivex.passwordmanager.SharedPreferencesHelper;
import app.garvivex.passwordmanager.billing.BillingHelper;
import app.garvivex.passwordmanager.v2.AppConfig;
import app.garvivex.passwordmanager.v2.passwordgenerator.PasswordGenerator;
import app.garvivex.passwordmanager.v2.passwordgenerator.PasswordGeneratorConfig;
import app.garvivex.passwordmanager.v2.passwordgenerator.PasswordGeneratorSettingsActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Objects;

public class MenuDialogFragment extends BottomSheetDialogFragment {
    /**
     * Set to the host activity in onCreateView, so it is null before then. It is cast to Activity
     * for the CoroutineHelper calls.
     */
    private Context context;
    private TextView tvAppName;
    private TextView txtVersion;
    private View backupContainer;
    private View passwordContainer;
    private View ivGenerate;
    private View ivCopy;
    private View ivConfigurePassword;
    private TextView txtPasswordGenerated;
    private View vipContainer;
    private ImageView ivValidate;
    private TextView txtValidate;

    private View rateContainer;
    private View guideContainer;
    private View changePinContainer;
    private TextView txtPin;
    private View themeContainer;
    private SwitchCompat switchTheme;
    private SwitchCompat switchBiometricLogin;

    /**
     * Passes no arguments; everything shown is read from preferences when the view is built.
     */
    public static MenuDialogFragment newInstance() {
        return new MenuDialogFragment();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Show the bottom sheet fully expanded
        Objects.requireNonNull(getDialog()).setOnShowListener(dialog -> {
            // This listener runs when the dialog is shown, which happens after onCreateView has
            // returned.
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            // design_bottom_sheet is the Material library's sheet container; setting
            // STATE_EXPANDED opens the sheet at full height instead of the peek height.
            View bottomSheet = Objects.requireNonNull(d.findViewById(R.id.design_bottom_sheet));
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        // attachToRoot is false because the dialog adds the returned view itself.
        View v = inflater.inflate(R.layout.dialog_fragment_bottom_sheet_menu, container, false);
        // Must be assigned before the setup calls below, since setupVIP, the version lookup and
        // several handlers use it.
        context = getActivity();
        tvAppName = v.findViewById(R.id.tv_app_name);
        txtVersion = v.findViewById(R.id.txt_version);
        backupContainer = v.findViewById(R.id.backup_container);
        passwordContainer = v.findViewById(R.id.password_container);
        ivGenerate = v.findViewById(R.id.iv_generate);
        ivCopy = v.findViewById(R.id.iv_copy);
        ivConfigurePassword = v.findViewById(R.id.iv_configure_password);
        txtPasswordGenerated = v.findViewById(R.id.txt_password_generated);
        vipContainer = v.findViewById(R.id.vip_container);
        ivValidate = v.findViewById(R.id.iv_validate);
        txtValidate = v.findViewById(R.id.txt_validate);
        rateContainer = v.findViewById(R.id.rate_container);
        guideContainer = v.findViewById(R.id.guide_container);
        changePinContainer = v.findViewById(R.id.change_pin_container);
        txtPin = v.findViewById(R.id.txt_pin);
        themeContainer = v.findViewById(R.id.theme_container);
        switchTheme = v.findViewById(R.id.switch_theme);
        switchBiometricLogin = v.findViewById(R.id.switch_biometric_login);

        // Only getPackageInfo can throw here. The app name has already been set by then, so only
        // the version text keeps its layout default if the lookup fails.
        try {
            tvAppName.setText(getString(R.string.app_name) + ": " + getString(R.string.app_full_name));
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            txtVersion.setText(getString(R.string.version_) + " " + packageInfo.versionName);

        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            nameNotFoundException.printStackTrace();
        }

        // Each section is independent. setupPasswordGenerator also produces a first password
        // straight away.
        setupBackup();
        setupPasswordGenerator();
        setupVIP();
        setupRate();
        setupGuide();
        setupChangePin();
        setupTheme();
        setupBiometricLogin();
        return v;
    }


    private void setupBiometricLogin() {
        // Only a stored value of exactly 1 shows the switch as on; any other value shows it off.
        boolean check = SharedPreferencesHelper.getBiometricLogin() == 1;
        // The state is set before the listener is attached, so restoring it does not call
        // switchBiometricLogin.
        switchBiometricLogin.setChecked(check);
        switchBiometricLogin.setOnCheckedChangeListener((view, isChecked) -> CoroutineHelper.INSTANCE.switchBiometricLogin(isChecked));
    }

    private void setupTheme() {
        // A stored dark theme maps to the checked state.
        boolean checkTheme = SharedPreferencesHelper.getTheme() == AppConfig.THEME_DARK;
        // Set before the listener is attached, so showing the stored theme does not trigger
        // switchTheme.
        switchTheme.setChecked(checkTheme);
        switchTheme.setOnCheckedChangeListener((view, isChecked) -> CoroutineHelper.INSTANCE.switchTheme(isChecked));
    }

    private void setupChangePin() {
        // The label is picked once, when the view is built: "set" when no pin is stored, otherwise
        // "change".
        String authenticationPin = SharedPreferencesHelper.getAuthenticationPin();
        if (authenticationPin == null) {
            txtPin.setText(R.string.set_password);
        } else {
            txtPin.setText(R.string.change_password);
        }
        changePinContainer.setOnClickListener(v -> {
            AppConfig.DataState.INSTANCE.setSTILL_IN_APP(true);
            // The pin is read again at click time rather than reusing the value read for the
            // label.
            String pin = SharedPreferencesHelper.getAuthenticationPin();
            if (pin == null) {
                // With no stored pin the setup flow starts, otherwise the change flow; both
                // branches dismiss the sheet afterwards.
                CoroutineHelper.INSTANCE.startSetupPinActivity((Activity) context, this, backupContainer);
                this.dismiss();
            } else {
                CoroutineHelper.INSTANCE.startChangePinActivity((Activity) context, this, backupContainer);
                this.dismiss();
            }

        });
    }

    private void setupGuide() {
        // Opens the guide page with ACTION_VIEW. Unlike the other navigating handlers, it does not
        // set STILL_IN_APP and does not dismiss the sheet.
        guideContainer.setOnClickListener(view -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse("https://app-help.example/r/guide"));
            startActivity(browserIntent);
        });
    }

    private void setupRate() {
        // The rating prompt is built anew on each tap by showRate.
        rateContainer.setOnClickListener(view -> {
            showRate();
        });
    }

    private void setupVIP() {
        // Non-premium users keep the layout's default icon, text and styling; only the premium
        // case restyles the row.
        boolean isVIP = SharedPreferencesHelper.getIsPremium();
        if (isVIP) {
            int colorVIP = ContextCompat.getColor(context, R.color.colorPremium);
            ivValidate.setColorFilter(colorVIP);
            ivValidate.setImageResource(R.drawable.ic_verified_black_24dp);
            txtValidate.setText(R.string.verified);
            txtValidate.setTextColor(colorVIP);
            ivValidate.setAlpha(1f);
            // Passing the current typeface keeps its font family and only adds bold.
            txtValidate.setTypeface(txtValidate.getTypeface(), Typeface.BOLD);

        }
        // Taps are handled the same whether or not the user is premium: billing starts with the
        // host activity and the sheet closes.
        vipContainer.setOnClickListener(view -> {
            AppConfig.DataState.INSTANCE.setSTILL_IN_APP(true);
            new BillingHelper().init(this.getActivity());
            dismiss();
        });

    }

    private void setupPasswordGenerator() {
        // Generates once up front, so the text field already holds a password when the sheet
        // opens.
        generatePassword();
        passwordContainer.setOnClickListener(view -> {
            generatePassword();
        });
        ivGenerate.setOnClickListener(view -> {
            generatePassword();
        });
        ivCopy.setOnClickListener(view -> {
            copyToClipboard();
        });
        // Opens the generator settings without dismissing the sheet. Because generatePassword
        // reads the config on each call, the next generation uses any changed settings.
        ivConfigurePassword.setOnClickListener(view -> {
            AppConfig.DataState.INSTANCE.setSTILL_IN_APP(true);
            Intent i = new Intent(context, PasswordGeneratorSettingsActivity.class);
            startActivity(i);

        });
    }

    private void setupBackup() {
        backupContainer.setOnClickListener(view -> {
            AppConfig.DataState.INSTANCE.setSTILL_IN_APP(true);
            CoroutineHelper.INSTANCE.startBackupRestoreActivity((Activity) context, this, backupContainer);
            this.dismiss();
        });
    }

    private void generatePassword() {
        // The config is read fresh on each call; its length and four character-class flags are
        // passed straight to the generator.
        PasswordGeneratorConfig pgc = SharedPreferencesHelper.getPasswordGeneratorConfig();
        String password = PasswordGenerator.generateRandomPassword(pgc.getLength(), pgc.getUppercase(), pgc.getLowercase(), pgc.getNumber(), pgc.getSymbol());
        handlePassword(txtPasswordGenerated, password);
    }

    private void copyToClipboard() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the text currently on screen. During the first 200 ms of a regeneration that is
        // still the previous password, because the new text is only set when the fade-out ends.
        ClipData clip = ClipData.newPlainText("password", txtPasswordGenerated.getText().toString());
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        // The toast is shown even when no clipboard service was returned.
        Toast.makeText(context, getString(R.string.copied), Toast.LENGTH_SHORT).show();
    }

    private void handlePassword(TextView tv, String value) {

        // Fades to half opacity over 200 ms, swaps the text in the end action, then fades back to
        // full opacity over 400 ms, so a full cycle takes about 600 ms.
        tv.animate().alpha(0.5f).setDuration(200L).withEndAction(new Runnable() {
            @Override
            public void run() {
                tv.setText(value);

                tv.animate().alpha(1f).setDuration(400L).start();

            }
        }).start();


    }


    private void showRate() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);

        builder.setTitle(R.string.rate_app)
                .setMessage(R.string.rate_app_1)
                .setPositiveButton(R.string.rate_app_2, (dialog, which) -> {
                    try {
                        // The app's own package name, taken from the context, is appended as the
                        // id parameter.
                        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        // The store page is started only if at least one activity can handle the
                        // URI; otherwise a rate_error toast is shown.
                        if (context.getPackageManager().queryIntentActivities(goToMarket, 0).size() > 0) {
                            startActivity(goToMarket);
                        } else {
                            Toast.makeText(context, R.string.rate_error, Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception e) {
                        // Any exception from parsing or starting the activity is reported in a
                        // long toast with its toString on a second line.
                        Toast.makeText(context, context.getString(R.string.rate_error) + "\nError: " + e.toString(), Toast.LENGTH_LONG).show();
                    }
                })
                .setNegativeButton(R.string.rate_app_3, (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }
}
