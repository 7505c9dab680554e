/*
 * Wraps the views of the PIN login layout so callers reach its cancel button, OK button, PIN field
 * and PIN field's layout as typed fields instead of looking them up. Both inflate overloads build
 * the view tree and hand it to bind, which looks up each required child by id and builds the
 * object only when all four are found. A missing child ends bind with a NullPointerException that
 * names that child's id. getRoot returns the root passed to bind, so the binding holds the whole
 * tree for the life of the screen.
 */
package app.garvivex.passwordmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.garvivex.passwordmanager.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPinLoginBinding implements ViewBinding {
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

  private ActivityPinLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOkay,
      @NonNull TextInputEditText etPin, @NonNull TextInputLayout ilPin) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOkay = btnOkay;
    this.etPin = etPin;
    this.ilPin = ilPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the layout's own root, which
    // bind needs; with true it would return parent. The parent still supplies layout params, and
    // the view is added by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pin_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found; the
    // checks run in order cancel, OK, PIN field, PIN layout.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_okay;
      MaterialButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.et_pin;
      TextInputEditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.il_pin;
      TextInputLayout ilPin = ViewBindings.findChildViewById(rootView, id);
      if (ilPin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ActivityPinLoginBinding((ConstraintLayout) rootView, btnCancel, btnOkay, etPin,
          ilPin);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
