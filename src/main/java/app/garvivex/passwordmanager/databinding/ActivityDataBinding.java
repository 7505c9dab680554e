/*
 * Holds direct references to the views of the activity_data layout, rooted in a CoordinatorLayout.
 * inflate builds the views and passes the root to bind, which looks up seven required children by
 * id and throws a NullPointerException naming the first id that cannot be found.
 */
package app.garvivex.passwordmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.garvivex.passwordmanager.R;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityDataBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bar;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivBackup;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextInputLayout searchBar;

  @NonNull
  public final TextView txtCount;

  private ActivityDataBinding(@NonNull CoordinatorLayout rootView, @NonNull BottomAppBar bar,
      @NonNull TextInputEditText etSearch, @NonNull FloatingActionButton fab,
      @NonNull ImageView ivBackup, @NonNull RecyclerView rvList,
      @NonNull TextInputLayout searchBar, @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.bar = bar;
    this.etSearch = etSearch;
    this.fab = fab;
    this.ivBackup = ivBackup;
    this.rvList = rvList;
    this.searchBar = searchBar;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root keeps no layout parameters from one and is not
   * attached.
   */
  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent while attaching stays false lets its layout parameters be applied without
   * adding the view; attachToParent true adds it with addView, which fails if parent is null.
   */
  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the CoordinatorLayout root of this layout with all seven views beneath
   * it.
   */
  @NonNull
  public static ActivityDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // After a break, id still holds the id whose lookup returned null.
    missingId: {
      id = R.id.bar;
      BottomAppBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.iv_backup;
      ImageView ivBackup = ViewBindings.findChildViewById(rootView, id);
      if (ivBackup == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      TextInputLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ActivityDataBinding((CoordinatorLayout) rootView, bar, etSearch, fab, ivBackup,
          rvList, searchBar, txtCount);
    }
    // The resource name replaces the bare integer id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
