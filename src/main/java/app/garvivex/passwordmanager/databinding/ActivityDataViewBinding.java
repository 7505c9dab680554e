/*
 * Binds the activity_data_view layout. inflate creates the view tree, and bind finds its fourteen
 * required children by id in field order. bind returns the binding only when all exist and
 * otherwise throws with the missing view's resource name.
 */
package app.garvivex.passwordmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.garvivex.passwordmanager.R;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class ActivityDataViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot, held as the CoordinatorLayout that bind casts the layout root to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bar;

  /**
   * The et_ ids here are plain TextViews, whereas activity_data_edit declares the same ids as
   * TextInputEditText, so each binding exposes its own field types for the same ids.
   */
  @NonNull
  public final TextView etPassword;

  @NonNull
  public final TextView etRemark;

  @NonNull
  public final TextView etTitle;

  @NonNull
  public final TextView etUsername;

  @NonNull
  public final TextView etWebsite;

  @NonNull
  public final LinearLayout ilPassword;

  @NonNull
  public final LinearLayout ilRemark;

  @NonNull
  public final LinearLayout ilUsername;

  /**
   * Four copy icons plus a link icon; bind requires all of them, so removing any from the layout
   * makes bind throw.
   */
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivCopy2;

  @NonNull
  public final ImageView ivCopy3;

  @NonNull
  public final ImageView ivCopy4;

  @NonNull
  public final ImageView ivLink;

  /**
   * Private, so the only way to get an instance is bind, which passes every view already checked
   * non-null.
   */
  private ActivityDataViewBinding(@NonNull CoordinatorLayout rootView, @NonNull BottomAppBar bar,
      @NonNull TextView etPassword, @NonNull TextView etRemark, @NonNull TextView etTitle,
      @NonNull TextView etUsername, @NonNull TextView etWebsite, @NonNull LinearLayout ilPassword,
      @NonNull LinearLayout ilRemark, @NonNull LinearLayout ilUsername, @NonNull ImageView ivCopy,
      @NonNull ImageView ivCopy2, @NonNull ImageView ivCopy3, @NonNull ImageView ivCopy4,
      @NonNull ImageView ivLink) {
    this.rootView = rootView;
    this.bar = bar;
    this.etPassword = etPassword;
    this.etRemark = etRemark;
    this.etTitle = etTitle;
    this.etUsername = etUsername;
    this.etWebsite = etWebsite;
    this.ilPassword = ilPassword;
    this.ilRemark = ilRemark;
    this.ilUsername = ilUsername;
    this.ivCopy = ivCopy;
    this.ivCopy2 = ivCopy2;
    this.ivCopy3 = ivCopy3;
    this.ivCopy4 = ivCopy4;
    this.ivLink = ivLink;
  }

  /**
   * Returns the root typed as CoordinatorLayout, narrower than ViewBinding's View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached: inflate with attach true would return parent, not the layout
    // root bind must receive, so attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_data_view, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so on a break id still holds the view that was missing; if
    // all but iv_link are found, for instance, the message names iv_link.
    missingId: {
      id = R.id.bar;
      BottomAppBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextView etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_remark;
      TextView etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_title;
      TextView etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_username;
      TextView etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.et_website;
      TextView etWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etWebsite == null) {
        break missingId;
      }

      id = R.id.il_password;
      LinearLayout ilPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilPassword == null) {
        break missingId;
      }

      id = R.id.il_remark;
      LinearLayout ilRemark = ViewBindings.findChildViewById(rootView, id);
      if (ilRemark == null) {
        break missingId;
      }

      id = R.id.il_username;
      LinearLayout ilUsername = ViewBindings.findChildViewById(rootView, id);
      if (ilUsername == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_copy2;
      ImageView ivCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy2 == null) {
        break missingId;
      }

      id = R.id.iv_copy3;
      ImageView ivCopy3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy3 == null) {
        break missingId;
      }

      id = R.id.iv_copy4;
      ImageView ivCopy4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy4 == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a CoordinatorLayout; any other root type
      // throws ClassCastException.
      return new ActivityDataViewBinding((CoordinatorLayout) rootView, bar, etPassword, etRemark,
          etTitle, etUsername, etWebsite, ilPassword, ilRemark, ilUsername, ivCopy, ivCopy2,
          ivCopy3, ivCopy4, ivLink);
    }
    // getResourceName gives the id in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
