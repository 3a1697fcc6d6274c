/*
 * Binds the file_read_activity layout and exposes its views as typed final fields. The layout
 * includes a toolbar, a FileReaderView, a PDFView, an empty-state TextView and ImageView, a
 * LinearLayout and a second ImageView. inflate creates the views and calls bind. bind resolves
 * seven ids in a fixed order, binding the included toolbar through its own binding as soon as it
 * is found. It then builds the instance only when all seven are present and otherwise throws with
 * the first missing id.
 */
package com.lorverel.lib_base_file_read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.lorverel.lib_base_file_read.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;
import com.ycbjie.webviewlib.widget.FileReaderView;

public final class FileReadActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyViewTv;

  /**
   * The included toolbar shares its binding type with FileActivityReadWebBinding, so both screens
   * reach the toolbar's inner views through the same members.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding fileRead;

  @NonNull
  public final FileReaderView fileReadView;

  @NonNull
  public final ImageView ivEmptyBg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final PDFView pdf;

  @NonNull
  public final ImageView view0;

  private FileReadActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyViewTv, @NonNull LibBaseLayoutToolbarBackCommonBinding fileRead,
      @NonNull FileReaderView fileReadView, @NonNull ImageView ivEmptyBg,
      @NonNull LinearLayout ll, @NonNull PDFView pdf, @NonNull ImageView view0) {
    this.rootView = rootView;
    this.emptyViewTv = emptyViewTv;
    this.fileRead = fileRead;
    this.fileReadView = fileReadView;
    this.ivEmptyBg = ivEmptyBg;
    this.ll = ll;
    this.pdf = pdf;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileReadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileReadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is what comes back, not parent, because attach is false here; adding it
    // manually afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.file_read_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileReadActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Seven lookups run in order, and the first null one exits to the error path. If both
    // empty_view_tv and pdf are missing, only empty_view_tv is reported.
    missingId: {
      id = R.id.empty_view_tv;
      TextView emptyViewTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTv == null) {
        break missingId;
      }

      id = R.id.file_read;
      View fileRead = ViewBindings.findChildViewById(rootView, id);
      if (fileRead == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so its own bind runs even when a
      // later view such as pdf turns out to be missing and the whole call throws.
      LibBaseLayoutToolbarBackCommonBinding binding_fileRead = LibBaseLayoutToolbarBackCommonBinding.bind(fileRead);

      id = R.id.file_read_view;
      FileReaderView fileReadView = ViewBindings.findChildViewById(rootView, id);
      if (fileReadView == null) {
        break missingId;
      }

      id = R.id.iv_empty_bg;
      ImageView ivEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyBg == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.pdf;
      PDFView pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.view_0;
      ImageView view_0 = ViewBindings.findChildViewById(rootView, id);
      if (view_0 == null) {
        break missingId;
      }

      // ivEmptyBg and view_0 are both ImageViews, so swapping their positions here would still
      // compile but would assign each view to the other field.
      return new FileReadActivityBinding((ConstraintLayout) rootView, emptyViewTv,
          binding_fileRead, fileReadView, ivEmptyBg, ll, pdf, view_0);
    }
    // For example, with view_0 absent, all six earlier views resolve and the message ends with
    // "id/view_0".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
