/*
 * Binds the data_row layout, whose ConstraintLayout root holds four inner ConstraintLayouts, seven
 * ImageViews, six TextViews and one plain View. Both inflate overloads end in bind. bind looks up
 * the 18 ids in order and calls the constructor only when all are found; otherwise it throws a
 * NullPointerException naming the first one missing. The class keeps no static state, so each
 * inflate or bind call yields a separate binding for its own view tree.
 */
package app.garvivex.passwordmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.garvivex.passwordmanager.R;

/**
 * @noinspection ALL
 */
public final class DataRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cLink;

  @NonNull
  public final ConstraintLayout cPassword;

  @NonNull
  public final ConstraintLayout cRemark;

  @NonNull
  public final ConstraintLayout cUsername;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final ImageView ivUsername;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Declared as TextView, so the view under this id must be a TextView or a subclass. The generic
   * result of findChildViewById is cast at the assignment in bind, and a different view type fails
   * there with ClassCastException.
   */
  @NonNull
  public final TextView vIndicator;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View vSpacing;

  /**
   * Called only from bind. Many parameters share types (four ConstraintLayouts, seven ImageViews,
   * six TextViews), so the argument order in bind must match this list exactly, or fields get the
   * wrong views without a compile error.
   */
  private DataRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cLink,
      @NonNull ConstraintLayout cPassword, @NonNull ConstraintLayout cRemark,
      @NonNull ConstraintLayout cUsername, @NonNull ImageView ivCopy, @NonNull ImageView ivEdit,
      @NonNull ImageView ivLink, @NonNull ImageView ivPassword, @NonNull ImageView ivRemark,
      @NonNull ImageView ivUsername, @NonNull ImageView ivView, @NonNull TextView tvLink,
      @NonNull TextView tvPassword, @NonNull TextView tvRemark, @NonNull TextView tvTitle,
      @NonNull TextView tvUsername, @NonNull TextView vIndicator, @NonNull View vSpacing) {
    this.rootView = rootView;
    this.cLink = cLink;
    this.cPassword = cPassword;
    this.cRemark = cRemark;
    this.cUsername = cUsername;
    this.ivCopy = ivCopy;
    this.ivEdit = ivEdit;
    this.ivLink = ivLink;
    this.ivPassword = ivPassword;
    this.ivRemark = ivRemark;
    this.ivUsername = ivUsername;
    this.ivView = ivView;
    this.tvLink = tvLink;
    this.tvPassword = tvPassword;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.vIndicator = vIndicator;
    this.vSpacing = vSpacing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams from the row root's layout_ attributes,
    // so sizes set there have no effect until the caller supplies LayoutParams.
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("exports")
  @NonNull
  public static DataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from the root's layout_
    // attributes while still returning the row's own root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.data_row, parent, false);
    // parent must be non-null when this is true; the row is attached before bind runs, so it stays
    // attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("exports")
  @NonNull
  public static DataRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Eighteen lookups run in this order; if cPassword and tvTitle were both missing, the break
      // at the cPassword check fires first and the message names cPassword.
      id = R.id.cLink;
      ConstraintLayout cLink = ViewBindings.findChildViewById(rootView, id);
      if (cLink == null) {
        break missingId;
      }

      id = R.id.cPassword;
      ConstraintLayout cPassword = ViewBindings.findChildViewById(rootView, id);
      if (cPassword == null) {
        break missingId;
      }

      id = R.id.cRemark;
      ConstraintLayout cRemark = ViewBindings.findChildViewById(rootView, id);
      if (cRemark == null) {
        break missingId;
      }

      id = R.id.cUsername;
      ConstraintLayout cUsername = ViewBindings.findChildViewById(rootView, id);
      if (cUsername == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivLink;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.ivPassword;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.ivRemark;
      ImageView ivRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.ivUsername;
      ImageView ivUsername = ViewBindings.findChildViewById(rootView, id);
      if (ivUsername == null) {
        break missingId;
      }

      id = R.id.ivView;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      TextView vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vSpacing;
      View vSpacing = ViewBindings.findChildViewById(rootView, id);
      if (vSpacing == null) {
        break missingId;
      }

      // Reached only after all eighteen checks passed, so every argument is non-null; the cast of
      // rootView throws ClassCastException if the root is not a ConstraintLayout.
      return new DataRowBinding((ConstraintLayout) rootView, cLink, cPassword, cRemark, cUsername,
          ivCopy, ivEdit, ivLink, ivPassword, ivRemark, ivUsername, ivView, tvLink, tvPassword,
          tvRemark, tvTitle, tvUsername, vIndicator, vSpacing);
    }
    // id is the value of the lookup that failed, so the message names that view, for example
    // "app.garvivex.passwordmanager:id/vSpacing".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any DataRowBinding exists, so a caller never receives a binding with a null
    // field; only the message prefix tells this apart from other NullPointerExceptions.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
