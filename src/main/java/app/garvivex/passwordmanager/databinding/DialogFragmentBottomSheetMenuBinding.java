/*
 * Holds direct references to every view in the bottom-sheet menu layout, so callers can reach them
 * without repeated id lookups. An instance comes from inflate, which builds the view tree from
 * R.layout.dialog_fragment_bottom_sheet_menu, or from bind, which takes a tree that is already
 * inflated. inflate always ends by calling bind. bind resolves each id in turn and either returns
 * a fully populated binding or throws, so no public field can hold null. getRoot hands back the
 * top ConstraintLayout that the lookups searched.
 */
package app.garvivex.passwordmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.garvivex.passwordmanager.R;

/**
 * Instances do not change after creation: every field is final and set once in the private
 * constructor, which only bind calls.
 */
public final class DialogFragmentBottomSheetMenuBinding implements ViewBinding {
  /**
   * The view passed to bind, and the same object as container, since both come from that one root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backupContainer;

  @NonNull
  public final LinearLayout biometricLoginContainer;

  @NonNull
  public final Space center;

  @NonNull
  public final LinearLayout changePinContainer;

  /**
   * Not found by id: bind casts the root itself to fill this field, so it and rootView refer to
   * one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout guideContainer;

  @NonNull
  public final ImageView ivConfigurePassword;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivGenerate;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivValidate;

  @NonNull
  public final RelativeLayout passwordContainer;

  @NonNull
  public final LinearLayout rateContainer;

  @NonNull
  public final SwitchCompat switchBiometricLogin;

  @NonNull
  public final SwitchCompat switchTheme;

  @NonNull
  public final LinearLayout themeContainer;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView txtBiometricLogin;

  @NonNull
  public final TextView txtPasswordGenerated;

  @NonNull
  public final TextView txtPin;

  @NonNull
  public final TextView txtTheme;

  @NonNull
  public final TextView txtValidate;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final LinearLayout vipContainer;

  /**
   * Private, so a binding exists only after bind has confirmed every view; it stores its arguments
   * without further checks.
   */
  private DialogFragmentBottomSheetMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backupContainer, @NonNull LinearLayout biometricLoginContainer,
      @NonNull Space center, @NonNull LinearLayout changePinContainer,
      @NonNull ConstraintLayout container, @NonNull LinearLayout guideContainer,
      @NonNull ImageView ivConfigurePassword, @NonNull ImageView ivCopy,
      @NonNull ImageView ivGenerate, @NonNull ImageView ivLogo, @NonNull ImageView ivValidate,
      @NonNull RelativeLayout passwordContainer, @NonNull LinearLayout rateContainer,
      @NonNull SwitchCompat switchBiometricLogin, @NonNull SwitchCompat switchTheme,
      @NonNull LinearLayout themeContainer, @NonNull TextView tvAppName,
      @NonNull TextView txtBiometricLogin, @NonNull TextView txtPasswordGenerated,
      @NonNull TextView txtPin, @NonNull TextView txtTheme, @NonNull TextView txtValidate,
      @NonNull TextView txtVersion, @NonNull LinearLayout vipContainer) {
    this.rootView = rootView;
    this.backupContainer = backupContainer;
    this.biometricLoginContainer = biometricLoginContainer;
    this.center = center;
    this.changePinContainer = changePinContainer;
    this.container = container;
    this.guideContainer = guideContainer;
    this.ivConfigurePassword = ivConfigurePassword;
    this.ivCopy = ivCopy;
    this.ivGenerate = ivGenerate;
    this.ivLogo = ivLogo;
    this.ivValidate = ivValidate;
    this.passwordContainer = passwordContainer;
    this.rateContainer = rateContainer;
    this.switchBiometricLogin = switchBiometricLogin;
    this.switchTheme = switchTheme;
    this.themeContainer = themeContainer;
    this.tvAppName = tvAppName;
    this.txtBiometricLogin = txtBiometricLogin;
    this.txtPasswordGenerated = txtPasswordGenerated;
    this.txtPin = txtPin;
    this.txtTheme = txtTheme;
    this.txtValidate = txtValidate;
    this.txtVersion = txtVersion;
    this.vipContainer = vipContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which after inflate is the inflated layout itself even when
    // that layout was added to a parent.
    return rootView;
  }

  @NonNull
  public static DialogFragmentBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned tree is detached, and the root's layout_ attributes are
    // not turned into LayoutParams for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout parameters;
    // attaching happens below instead, which keeps root pointing at the inflated layout rather
    // than at parent.
    View root = inflater.inflate(R.layout.dialog_fragment_bottom_sheet_menu, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root, not parent, goes to bind, so the lookups search only this layout.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBottomSheetMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after the block, with id still set
    // to the id that failed; only a run where every lookup succeeds reaches the return inside.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, the first one in this
      // sequence is the one reported.
      id = R.id.backup_container;
      // findChildViewById is generic, so the declared variable type fixes the cast; a view with
      // this id but another class fails with ClassCastException rather than returning null.
      LinearLayout backupContainer = ViewBindings.findChildViewById(rootView, id);
      if (backupContainer == null) {
        break missingId;
      }

      id = R.id.biometric_login_container;
      LinearLayout biometricLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (biometricLoginContainer == null) {
        break missingId;
      }

      id = R.id.center;
      Space center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.change_pin_container;
      LinearLayout changePinContainer = ViewBindings.findChildViewById(rootView, id);
      if (changePinContainer == null) {
        break missingId;
      }

      // Cast rather than looked up: a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error, and id is left unchanged.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guide_container;
      LinearLayout guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.iv_configure_password;
      ImageView ivConfigurePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigurePassword == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_generate;
      ImageView ivGenerate = ViewBindings.findChildViewById(rootView, id);
      if (ivGenerate == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_validate;
      ImageView ivValidate = ViewBindings.findChildViewById(rootView, id);
      if (ivValidate == null) {
        break missingId;
      }

      id = R.id.password_container;
      RelativeLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.rate_container;
      LinearLayout rateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateContainer == null) {
        break missingId;
      }

      id = R.id.switch_biometric_login;
      SwitchCompat switchBiometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (switchBiometricLogin == null) {
        break missingId;
      }

      id = R.id.switch_theme;
      SwitchCompat switchTheme = ViewBindings.findChildViewById(rootView, id);
      if (switchTheme == null) {
        break missingId;
      }

      id = R.id.theme_container;
      LinearLayout themeContainer = ViewBindings.findChildViewById(rootView, id);
      if (themeContainer == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.txt_biometric_login;
      TextView txtBiometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtBiometricLogin == null) {
        break missingId;
      }

      id = R.id.txt_password_generated;
      TextView txtPasswordGenerated = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordGenerated == null) {
        break missingId;
      }

      id = R.id.txt_pin;
      TextView txtPin = ViewBindings.findChildViewById(rootView, id);
      if (txtPin == null) {
        break missingId;
      }

      id = R.id.txt_theme;
      TextView txtTheme = ViewBindings.findChildViewById(rootView, id);
      if (txtTheme == null) {
        break missingId;
      }

      id = R.id.txt_validate;
      TextView txtValidate = ViewBindings.findChildViewById(rootView, id);
      if (txtValidate == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.vip_container;
      LinearLayout vipContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipContainer == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again for the root field, giving
      // the same object as container.
      return new DialogFragmentBottomSheetMenuBinding((ConstraintLayout) rootView, backupContainer,
          biometricLoginContainer, center, changePinContainer, container, guideContainer,
          ivConfigurePassword, ivCopy, ivGenerate, ivLogo, ivValidate, passwordContainer,
          rateContainer, switchBiometricLogin, switchTheme, themeContainer, tvAppName,
          txtBiometricLogin, txtPasswordGenerated, txtPin, txtTheme, txtValidate, txtVersion,
          vipContainer);
    }
    // Turns the numeric id into its package:type/entry name for the message; id holds the last
    // value assigned before the break, which is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a null return, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
