/*
 * Inflates or wraps the dialog_menu_bottom layout and keeps its LinearLayout root and two Buttons
 * found by id. Both inflate overloads go through bind. bind checks the two ids in order, returning
 * a full holder when both exist and throwing with the first missing id's name otherwise.
 */
package com.example.lib_base_attr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.R;

public final class DialogMenuBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogMenuAddFile;

  @NonNull
  public final Button dialogMenuCancel;

  /**
   * Only bind calls this, after both Buttons are found.
   */
  private DialogMenuBottomBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogMenuAddFile, @NonNull Button dialogMenuCancel) {
    this.rootView = rootView;
    this.dialogMenuAddFile = dialogMenuAddFile;
    this.dialogMenuCancel = dialogMenuCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root, which bind requires. A non-null parent only
    // supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.dialog_menu_bottom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuBottomBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_menu_add_file;
      // A view with this id that is not a Button fails the implicit generic cast with
      // ClassCastException.
      Button dialogMenuAddFile = ViewBindings.findChildViewById(rootView, id);
      if (dialogMenuAddFile == null) {
        break missingId;
      }

      id = R.id.dialog_menu_cancel;
      Button dialogMenuCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogMenuCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogMenuBottomBinding((LinearLayout) rootView, dialogMenuAddFile,
          dialogMenuCancel);
    }
    // When only dialog_menu_cancel is missing, id holds R.id.dialog_menu_cancel and the message
    // names that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
