/*
 * Gives typed fields for the views of the activity_pw_settings layout, so callers reach them
 * without their own id lookups. Both inflate overloads end in bind. bind looks up every required
 * id under the given root in a fixed order, and only when all are found does it pass the results
 * to the private constructor. The first id that cannot be found stops the lookups and raises a
 * NullPointerException naming that id, so a binding object never holds a null view. The root
 * itself must be a CoordinatorLayout, since bind casts it to one.
 */
package app.garvivex.passwordmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.garvivex.passwordmanager.R;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * @noinspection ALL
 */
public final class ActivityPwSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bar;

  @NonNull
  public final LinearLayout containerLength;

  @NonNull
  public final RelativeLayout containerNumbers;

  @NonNull
  public final RelativeLayout containerSwitchLowercase;

  @NonNull
  public final RelativeLayout containerSwitchUppercase;

  @NonNull
  public final RelativeLayout containerSymbols;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final FrameLayout ilPassword;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivGenerate;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatSpinner spinnerLength;

  @NonNull
  public final SwitchCompat switchLowercase;

  @NonNull
  public final SwitchCompat switchNumbers;

  @NonNull
  public final SwitchCompat switchSymbols;

  @NonNull
  public final SwitchCompat switchUppercase;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvLowercase;

  @NonNull
  public final TextView tvLowercaseHint;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final TextView tvNumbersHint;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvSymbols;

  @NonNull
  public final TextView tvSymbolsHint;

  @NonNull
  public final TextView tvUppercase;

  @NonNull
  public final TextView tvUppercaseHint;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The parameter order must match the argument order in bind's return statement: many parameters
   * share a type, so a swap would still compile but would wire the wrong view to a field.
   */
  private ActivityPwSettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull BottomAppBar bar,
      @NonNull LinearLayout containerLength, @NonNull RelativeLayout containerNumbers,
      @NonNull RelativeLayout containerSwitchLowercase,
      @NonNull RelativeLayout containerSwitchUppercase, @NonNull RelativeLayout containerSymbols,
      @NonNull FloatingActionButton fabSave, @NonNull FrameLayout ilPassword,
      @NonNull ImageView ivCopy, @NonNull ImageView ivGenerate, @NonNull ScrollView scrollView,
      @NonNull AppCompatSpinner spinnerLength, @NonNull SwitchCompat switchLowercase,
      @NonNull SwitchCompat switchNumbers, @NonNull SwitchCompat switchSymbols,
      @NonNull SwitchCompat switchUppercase, @NonNull TextView tvLength,
      @NonNull TextView tvLowercase, @NonNull TextView tvLowercaseHint,
      @NonNull TextView tvNumbers, @NonNull TextView tvNumbersHint,
      @NonNull TextView tvPassword, @NonNull TextView tvSymbols, @NonNull TextView tvSymbolsHint,
      @NonNull TextView tvUppercase, @NonNull TextView tvUppercaseHint) {
    this.rootView = rootView;
    this.bar = bar;
    this.containerLength = containerLength;
    this.containerNumbers = containerNumbers;
    this.containerSwitchLowercase = containerSwitchLowercase;
    this.containerSwitchUppercase = containerSwitchUppercase;
    this.containerSymbols = containerSymbols;
    this.fabSave = fabSave;
    this.ilPassword = ilPassword;
    this.ivCopy = ivCopy;
    this.ivGenerate = ivGenerate;
    this.scrollView = scrollView;
    this.spinnerLength = spinnerLength;
    this.switchLowercase = switchLowercase;
    this.switchNumbers = switchNumbers;
    this.switchSymbols = switchSymbols;
    this.switchUppercase = switchUppercase;
    this.tvLength = tvLength;
    this.tvLowercase = tvLowercase;
    this.tvLowercaseHint = tvLowercaseHint;
    this.tvNumbers = tvNumbers;
    this.tvNumbersHint = tvNumbersHint;
    this.tvPassword = tvPassword;
    this.tvSymbols = tvSymbols;
    this.tvSymbolsHint = tvSymbolsHint;
    this.tvUppercase = tvUppercase;
    this.tvUppercaseHint = tvUppercaseHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("exports")
  @NonNull
  public static ActivityPwSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new layout root rather than
    // parent. With true it would return parent, and bind would then search from the wrong view.
    // Passing parent still lets the root's layout_ attributes produce matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_pw_settings, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the view is added before binding, so if bind throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("exports")
  @NonNull
  public static ActivityPwSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error code after it.
    // The success path returns from inside the block, so the code after the block runs only on
    // failure.
    missingId: {
      // Lookups run in this fixed order, so if several views are missing, only the first one in
      // this sequence is reported; for example, with both fabSave and tvPassword absent, the
      // message names fabSave.
      id = R.id.bar;
      // A null result from ViewBindings.findChildViewById counts as a missing view. The same
      // pattern repeats for each id.
      BottomAppBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.containerLength;
      LinearLayout containerLength = ViewBindings.findChildViewById(rootView, id);
      if (containerLength == null) {
        break missingId;
      }

      id = R.id.containerNumbers;
      RelativeLayout containerNumbers = ViewBindings.findChildViewById(rootView, id);
      if (containerNumbers == null) {
        break missingId;
      }

      id = R.id.containerSwitchLowercase;
      RelativeLayout containerSwitchLowercase = ViewBindings.findChildViewById(rootView, id);
      if (containerSwitchLowercase == null) {
        break missingId;
      }

      id = R.id.containerSwitchUppercase;
      RelativeLayout containerSwitchUppercase = ViewBindings.findChildViewById(rootView, id);
      if (containerSwitchUppercase == null) {
        break missingId;
      }

      id = R.id.containerSymbols;
      RelativeLayout containerSymbols = ViewBindings.findChildViewById(rootView, id);
      if (containerSymbols == null) {
        break missingId;
      }

      id = R.id.fabSave;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.ilPassword;
      FrameLayout ilPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilPassword == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivGenerate;
      ImageView ivGenerate = ViewBindings.findChildViewById(rootView, id);
      if (ivGenerate == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinnerLength;
      AppCompatSpinner spinnerLength = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLength == null) {
        break missingId;
      }

      id = R.id.switchLowercase;
      SwitchCompat switchLowercase = ViewBindings.findChildViewById(rootView, id);
      if (switchLowercase == null) {
        break missingId;
      }

      id = R.id.switchNumbers;
      SwitchCompat switchNumbers = ViewBindings.findChildViewById(rootView, id);
      if (switchNumbers == null) {
        break missingId;
      }

      id = R.id.switchSymbols;
      SwitchCompat switchSymbols = ViewBindings.findChildViewById(rootView, id);
      if (switchSymbols == null) {
        break missingId;
      }

      id = R.id.switchUppercase;
      SwitchCompat switchUppercase = ViewBindings.findChildViewById(rootView, id);
      if (switchUppercase == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvLowercase;
      TextView tvLowercase = ViewBindings.findChildViewById(rootView, id);
      if (tvLowercase == null) {
        break missingId;
      }

      id = R.id.tvLowercaseHint;
      TextView tvLowercaseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLowercaseHint == null) {
        break missingId;
      }

      id = R.id.tvNumbers;
      TextView tvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbers == null) {
        break missingId;
      }

      id = R.id.tvNumbersHint;
      TextView tvNumbersHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbersHint == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvSymbols;
      TextView tvSymbols = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbols == null) {
        break missingId;
      }

      id = R.id.tvSymbolsHint;
      TextView tvSymbolsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolsHint == null) {
        break missingId;
      }

      id = R.id.tvUppercase;
      TextView tvUppercase = ViewBindings.findChildViewById(rootView, id);
      if (tvUppercase == null) {
        break missingId;
      }

      id = R.id.tvUppercaseHint;
      TextView tvUppercaseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUppercaseHint == null) {
        break missingId;
      }

      // Reached only when all 26 lookups above returned non-null views. The cast is checked only
      // here, and it throws ClassCastException rather than NullPointerException if the layout root
      // is some other ViewGroup type.
      return new ActivityPwSettingsBinding((CoordinatorLayout) rootView, bar, containerLength,
          containerNumbers, containerSwitchLowercase, containerSwitchUppercase, containerSymbols,
          fabSave, ilPassword, ivCopy, ivGenerate, scrollView, spinnerLength, switchLowercase,
          switchNumbers, switchSymbols, switchUppercase, tvLength, tvLowercase, tvLowercaseHint,
          tvNumbers, tvNumbersHint, tvPassword, tvSymbols, tvSymbolsHint, tvUppercase,
          tvUppercaseHint);
    }
    // id still holds the value set just before the failed lookup, so the message names that view,
    // for example "app.garvivex.passwordmanager:id/tvPassword".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so no field can ever be seen as null; by type this
    // cannot be told apart from other NullPointerExceptions, only by the message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
