/*
 * Binds the file_layout_dialog layout: a LinearLayout root with four Buttons for camera, cancel,
 * file and gallery. inflate builds the layout and calls bind. bind finds each button by id in a
 * fixed order and returns a complete binding, or throws NullPointerException naming the first
 * button id it cannot find.
 */
package com.lorverel.lib_base_file_read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_base_file_read.R;

public final class FileLayoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnFile;

  @NonNull
  public final Button btnGallery;

  private FileLayoutDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCamera,
      @NonNull Button btnCancel, @NonNull Button btnFile, @NonNull Button btnGallery) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnFile = btnFile;
    this.btnGallery = btnGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is attached only when requested; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.file_layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileLayoutDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookup order sets which id is reported: if both btn_file and btn_gallery are absent, the
    // loop stops at btn_file and btn_gallery is never checked.
    missingId: {
      id = R.id.btn_camera;
      Button btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_file;
      Button btnFile = ViewBindings.findChildViewById(rootView, id);
      if (btnFile == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      Button btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      // All four arguments after the root are Buttons, so only their position ties them to the
      // right fields; reordering them compiles without error but swaps buttons.
      return new FileLayoutDialogBinding((LinearLayout) rootView, btnCamera, btnCancel, btnFile,
          btnGallery);
    }
    // For example, a missing btn_cancel yields a message ending in "id/btn_cancel", even though
    // btn_camera was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
