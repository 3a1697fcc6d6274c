/*
 * Gives typed access to the views of the file_big_data_sushe layout. Its structure matches the
 * web-reading binding, but the file_read toolbar is bound with LayoutToolbarCommonBinding. inflate
 * creates the layout and delegates to bind. bind resolves four views in a fixed order and either
 * returns a complete instance or throws, naming the first id it could not find.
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
import com.wellebex.lib_base_resource.databinding.LayoutToolbarCommonBinding;
import com.ycbjie.webviewlib.widget.WebProgress;

public final class FileBigDataSusheBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included toolbar is exposed as its own binding type, so a layout change to that toolbar
   * must match LayoutToolbarCommonBinding, not this class.
   */
  @NonNull
  public final LayoutToolbarCommonBinding fileRead;

  @NonNull
  public final WebProgress progress;

  @NonNull
  public final ImageView view0;

  @NonNull
  public final MyCustomWebView x5Web;

  private FileBigDataSusheBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarCommonBinding fileRead, @NonNull WebProgress progress,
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
  public static FileBigDataSusheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileBigDataSusheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it gets parent-based layout params;
    // attachToParent true then requires parent to be non-null for the addView call.
    View root = inflater.inflate(R.layout.file_big_data_sushe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileBigDataSusheBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break from here skips the constructor call and lands on the exception below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.file_read;
      View fileRead = ViewBindings.findChildViewById(rootView, id);
      if (fileRead == null) {
        break missingId;
      }
      LayoutToolbarCommonBinding binding_fileRead = LayoutToolbarCommonBinding.bind(fileRead);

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

      // rootView must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException replaces the missing-view error.
      return new FileBigDataSusheBinding((ConstraintLayout) rootView, binding_fileRead, progress,
          view_0, x5Web);
    }
    // For example, if only x5_web is missing, the three earlier lookups succeed and the message
    // names "id/x5_web".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
