/*
 * Holds typed references to the views of the file_activity_read_web layout, so callers avoid
 * repeated id lookups. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up the included toolbar, the WebProgress, the ImageView and the MyCustomWebView in that
 * order, then stores them in one immutable instance. If any lookup fails, bind throws rather than
 * return a partly filled binding, so every public field is non-null once an instance exists.
 */
package com.lorverel.lib_base_file_read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_base_file_read.R;
import com.lorverel.lib_base_file_read.view.MyCustomWebView;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;
import com.ycbjie.webviewlib.widget.WebProgress;

/**
 * 阅读H5
 * */
public final class FileActivityReadWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included toolbar layout is wrapped in its own binding, so its inner views are reached
   * through this field's members, not as direct fields of this class.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding fileRead;

  @NonNull
  public final WebProgress progress;

  @NonNull
  public final ImageView view0;

  @NonNull
  public final MyCustomWebView x5Web;

  private FileActivityReadWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull LibBaseLayoutToolbarBackCommonBinding fileRead, @NonNull WebProgress progress,
      @NonNull ImageView view0, @NonNull MyCustomWebView x5Web) {
    this.rootView = rootView;
    this.fileRead = fileRead;
    this.progress = progress;
    this.view0 = view0;
    this.x5Web = x5Web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileActivityReadWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileActivityReadWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from parent and
    // still return the layout root rather than the parent; the root is attached by hand
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.file_activity_read_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileActivityReadWebBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any failed lookup breaks out of this block to the shared error path after it, so only the
    // first missing id in lookup order is reported and later lookups never run.
    missingId: {
      id = R.id.file_read;
      View fileRead = ViewBindings.findChildViewById(rootView, id);
      if (fileRead == null) {
        break missingId;
      }
      LibBaseLayoutToolbarBackCommonBinding binding_fileRead = LibBaseLayoutToolbarBackCommonBinding.bind(fileRead);

      id = R.id.progress;
      WebProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.view_0;
      ImageView view_0 = ViewBindings.findChildViewById(rootView, id);
      if (view_0 == null) {
        break missingId;
      }

      id = R.id.x5_web;
      MyCustomWebView x5Web = ViewBindings.findChildViewById(rootView, id);
      if (x5Web == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FileActivityReadWebBinding((ConstraintLayout) rootView, binding_fileRead, progress,
          view_0, x5Web);
    }
    // For example, if progress is absent, id still equals R.id.progress and the message ends with
    // the resource name "id/progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
