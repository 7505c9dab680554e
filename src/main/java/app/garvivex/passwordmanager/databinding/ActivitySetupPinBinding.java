/*
 * Binds the activity_setup_pin layout, whose ConstraintLayout root holds two MaterialButtons, a
 * TextInputEditText with a TextInputLayout, an ImageView and a TextView. Both inflate overloads
 * end in bind. bind looks up the six ids in order and either builds the binding or throws a
 * NullPointerException naming the first id not found.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * @noinspection ALL
 */
public final class ActivitySetupPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final TextInputLayout ilPin;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvMsg;

  /**
   * Only reached from bind once all six lookups have succeeded. btnCancel and btnOkay share a
   * type, so swapping their positions here or in bind would compile yet connect each field to the
   * other button.
   */
  private ActivitySetupPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOkay,
      @NonNull TextInputEditText etPin, @NonNull TextInputLayout ilPin,
      @NonNull ImageView ivLock, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOkay = btnOkay;
    this.etPin = etPin;
    this.ilPin = ilPin;
    this.ivLock = ivLock;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("exports")
  @NonNull
  public static ActivitySetupPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns this layout's root rather than parent, which bind needs;
    // parent is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_setup_pin, parent, false);
    // A true value requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("exports")
  @NonNull
  public static ActivitySetupPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is btnCancel, btnOkay, etPin, ilPin, ivLock, tvMsg; with both etPin and ilPin
      // absent, the break fires at etPin and the message names etPin.
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOkay;
      MaterialButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.etPin;
      TextInputEditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.ilPin;
      TextInputLayout ilPin = ViewBindings.findChildViewById(rootView, id);
      if (ilPin == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ActivitySetupPinBinding((ConstraintLayout) rootView, btnCancel, btnOkay, etPin,
          ilPin, ivLock, tvMsg);
    }
    // Runs only after a break, since the success path returns inside the block; id still holds the
    // last value assigned, the one whose lookup gave null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
