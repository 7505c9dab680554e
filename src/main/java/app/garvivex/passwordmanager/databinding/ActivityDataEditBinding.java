/*
 * Binds the activity_data_edit layout. Both inflate overloads inflate it and hand the root to
 * bind, which finds each required view by id in field order. bind builds the binding only when all
 * are present and otherwise throws with the resource name of the missing one.
 */
package app.garvivex.passwordmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.garvivex.passwordmanager.R;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityDataEditBinding implements ViewBinding {
  /**
   * Root returned by getRoot; typed CoordinatorLayout because bind casts the root it receives to
   * that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bar;

  /**
   * Editable fields here, while the activity_data_view binding holds TextViews under the same et_
   * ids.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final TextInputEditText etWebsite;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Private: instances come only from bind, after every view has been found non-null.
   */
  private ActivityDataEditBinding(@NonNull CoordinatorLayout rootView, @NonNull BottomAppBar bar,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etRemark,
      @NonNull TextInputEditText etTitle, @NonNull TextInputEditText etUsername,
      @NonNull TextInputEditText etWebsite, @NonNull FloatingActionButton fabSave,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.bar = bar;
    this.etPassword = etPassword;
    this.etRemark = etRemark;
    this.etTitle = etTitle;
    this.etUsername = etUsername;
    this.etWebsite = etWebsite;
    this.fabSave = fabSave;
    this.ivDelete = ivDelete;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes have no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, because inflate with attach true returns the
    // parent rather than the layout root that bind needs; the root is added by hand after.
    View root = inflater.inflate(R.layout.activity_data_edit, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that was not
    // found; for example, with bar and et_password present but et_remark absent, the exception
    // names et_remark.
    missingId: {
      id = R.id.bar;
      BottomAppBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_remark;
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_title;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_username;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.et_website;
      TextInputEditText etWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etWebsite == null) {
        break missingId;
      }

      id = R.id.fab_save;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a CoordinatorLayout.
      return new ActivityDataEditBinding((CoordinatorLayout) rootView, bar, etPassword, etRemark,
          etTitle, etUsername, etWebsite, fabSave, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
