/*
 * Binds the activity_login layout, whose root is a ConstraintLayout. inflate builds the tree
 * without attaching it and hands the root to bind. bind requires four buttons, an icon and a text
 * view by id, in field order, and throws with the first missing id's name.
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

import com.google.android.material.button.MaterialButton;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root returned by getRoot as the ConstraintLayout that bind casts the layout root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBiometric;

  @NonNull
  public final MaterialButton btnPin;

  @NonNull
  public final MaterialButton btnSetPin;

  @NonNull
  public final MaterialButton btnSetupBiometric;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvApp;

  /**
   * Private so instances are made only by bind once every required view has been found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBiometric, @NonNull MaterialButton btnPin,
      @NonNull MaterialButton btnSetPin, @NonNull MaterialButton btnSetupBiometric,
      @NonNull ImageView ivIcon, @NonNull TextView tvApp) {
    this.rootView = rootView;
    this.btnBiometric = btnBiometric;
    this.btnPin = btnPin;
    this.btnSetPin = btnSetPin;
    this.btnSetupBiometric = btnSetupBiometric;
    this.ivIcon = ivIcon;
    this.tvApp = tvApp;
  }

  /**
   * Returns ConstraintLayout rather than View, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false in every case, because inflate with attach true returns the
    // parent, not the root that bind expects. addView attaches it afterwards and fails with
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; with
    // btn_biometric and btn_pin found and btn_set_pin absent, the message names btn_set_pin.
    missingId: {
      id = R.id.btn_biometric;
      MaterialButton btnBiometric = ViewBindings.findChildViewById(rootView, id);
      if (btnBiometric == null) {
        break missingId;
      }

      id = R.id.btn_pin;
      MaterialButton btnPin = ViewBindings.findChildViewById(rootView, id);
      if (btnPin == null) {
        break missingId;
      }

      id = R.id.btn_set_pin;
      MaterialButton btnSetPin = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPin == null) {
        break missingId;
      }

      id = R.id.btn_setup_biometric;
      MaterialButton btnSetupBiometric = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupBiometric == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException at this cast.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnBiometric, btnPin, btnSetPin,
          btnSetupBiometric, ivIcon, tvApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
