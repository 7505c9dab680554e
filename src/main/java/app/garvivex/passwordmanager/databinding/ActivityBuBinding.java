/*
 * Holds direct references to the views of the activity_bu layout. inflate turns the layout into
 * views and passes the root to bind. bind looks up each required child by id in a fixed order and
 * builds the holder; the first id not found ends the lookup with a NullPointerException naming
 * that resource. The root must be a CoordinatorLayout, and it is exposed both through getRoot and
 * as container.
 */
package app.garvivex.passwordmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.garvivex.passwordmanager.R;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;

public final class ActivityBuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bar;

  @NonNull
  public final MaterialButton btnBackup;

  @NonNull
  public final MaterialButton btnBackupClipboard;

  @NonNull
  public final MaterialButton btnRestore;

  @NonNull
  public final MaterialButton btnRestoreClipboard;

  /**
   * The same object as the root, taken by casting rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialButton tvGuide;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultClipboard;

  @NonNull
  public final TextView tvValidFile;

  private ActivityBuBinding(@NonNull CoordinatorLayout rootView, @NonNull BottomAppBar bar,
      @NonNull MaterialButton btnBackup, @NonNull MaterialButton btnBackupClipboard,
      @NonNull MaterialButton btnRestore, @NonNull MaterialButton btnRestoreClipboard,
      @NonNull CoordinatorLayout container, @NonNull MaterialButton tvGuide,
      @NonNull TextView tvNote, @NonNull TextView tvNotice, @NonNull TextView tvResult,
      @NonNull TextView tvResultClipboard, @NonNull TextView tvValidFile) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnBackup = btnBackup;
    this.btnBackupClipboard = btnBackupClipboard;
    this.btnRestore = btnRestore;
    this.btnRestoreClipboard = btnRestoreClipboard;
    this.container = container;
    this.tvGuide = tvGuide;
    this.tvNote = tvNote;
    this.tvNotice = tvNotice;
    this.tvResult = tvResult;
    this.tvResultClipboard = tvResultClipboard;
    this.tvValidFile = tvValidFile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the layout
   * are not applied.
   */
  @NonNull
  public static ActivityBuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so layout parameters can be generated, with attaching
   * left false; when attachToParent is true the root is added by addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view tree rather than inflating one; every required view must be present
   * beneath rootView or the call throws.
   */
  @NonNull
  public static ActivityBuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the last id looked up, so after a break it identifies the missing view for
    // the message below.
    missingId: {
      id = R.id.bar;
      BottomAppBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btn_backup;
      MaterialButton btnBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnBackup == null) {
        break missingId;
      }

      id = R.id.btn_backup_clipboard;
      MaterialButton btnBackupClipboard = ViewBindings.findChildViewById(rootView, id);
      if (btnBackupClipboard == null) {
        break missingId;
      }

      id = R.id.btn_restore;
      MaterialButton btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.btn_restore_clipboard;
      MaterialButton btnRestoreClipboard = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreClipboard == null) {
        break missingId;
      }

      // Needs no lookup and so cannot be missing; the cast fails with ClassCastException if the
      // root is not a CoordinatorLayout.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.tv_guide;
      MaterialButton tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_clipboard;
      TextView tvResultClipboard = ViewBindings.findChildViewById(rootView, id);
      if (tvResultClipboard == null) {
        break missingId;
      }

      id = R.id.tv_valid_file;
      TextView tvValidFile = ViewBindings.findChildViewById(rootView, id);
      if (tvValidFile == null) {
        break missingId;
      }

      return new ActivityBuBinding((CoordinatorLayout) rootView, bar, btnBackup,
          btnBackupClipboard, btnRestore, btnRestoreClipboard, container, tvGuide, tvNote,
          tvNotice, tvResult, tvResultClipboard, tvValidFile);
    }
    // getResourceName gives the full resource name, in package:type/entry form, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
