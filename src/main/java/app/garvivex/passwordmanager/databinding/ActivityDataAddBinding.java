/*
 * Holds direct references to the views of the activity_data_add layout, whose root must be a
 * CoordinatorLayout. inflate turns the layout into views and passes the root to bind. bind looks
 * up twelve children by id in a fixed order, from bar to scrollView, and the first one that is
 * absent ends the lookup with a NullPointerException naming its resource.
 */
package app.garvivex.passwordmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.garvivex.passwordmanager.R;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityDataAddBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bar;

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
  public final TextInputLayout ilPassword;

  @NonNull
  public final TextInputLayout ilRemark;

  @NonNull
  public final TextInputLayout ilTitle;

  @NonNull
  public final TextInputLayout ilUsername;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Only bind calls this private constructor, after every lookup has returned a view.
   */
  private ActivityDataAddBinding(@NonNull CoordinatorLayout rootView, @NonNull BottomAppBar bar,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etRemark,
      @NonNull TextInputEditText etTitle, @NonNull TextInputEditText etUsername,
      @NonNull TextInputEditText etWebsite, @NonNull FloatingActionButton fabSave,
      @NonNull TextInputLayout ilPassword, @NonNull TextInputLayout ilRemark,
      @NonNull TextInputLayout ilTitle, @NonNull TextInputLayout ilUsername,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bar = bar;
    this.etPassword = etPassword;
    this.etRemark = etRemark;
    this.etTitle = etTitle;
    this.etUsername = etUsername;
    this.etWebsite = etWebsite;
    this.fabSave = fabSave;
    this.ilPassword = ilPassword;
    this.ilRemark = ilRemark;
    this.ilTitle = ilTitle;
    this.ilUsername = ilUsername;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityDataAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is never attached during inflation; if attachToParent is true it is added to parent
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ActivityDataAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_data_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All twelve views are required, so any missing id throws rather than leaving a field null.
   */
  @NonNull
  public static ActivityDataAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break skips the constructor call and falls through to the error path with id still set to
    // the failed lookup.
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

      id = R.id.il_password;
      TextInputLayout ilPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilPassword == null) {
        break missingId;
      }

      id = R.id.il_remark;
      TextInputLayout ilRemark = ViewBindings.findChildViewById(rootView, id);
      if (ilRemark == null) {
        break missingId;
      }

      id = R.id.il_title;
      TextInputLayout ilTitle = ViewBindings.findChildViewById(rootView, id);
      if (ilTitle == null) {
        break missingId;
      }

      id = R.id.il_username;
      TextInputLayout ilUsername = ViewBindings.findChildViewById(rootView, id);
      if (ilUsername == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type raises ClassCastException here.
      return new ActivityDataAddBinding((CoordinatorLayout) rootView, bar, etPassword, etRemark,
          etTitle, etUsername, etWebsite, fabSave, ilPassword, ilRemark, ilTitle, ilUsername,
          scrollView);
    }
    // Reached only through a break; the name comes from the resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
