/*
 * Binds the file_big_data_tab_view layout, whose root is itself a Toolbar containing three
 * TextViews. bind casts the root and then looks up the close, right and title text views in that
 * order. The root is exposed both through getRoot and through the toolbar field, so both refer to
 * the same object. A missing child makes bind throw with that child's resource name.
 */
package com.lorverel.lib_base_file_read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_base_file_read.R;

/**
 * Tab View
 * */
public final class FileBigDataTabViewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Holds the same object as rootView; it is kept as a named field so callers can use it without
   * calling getRoot.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarClose;

  @NonNull
  public final TextView toolbarRightTv;

  @NonNull
  public final TextView toolbarTitle;

  private FileBigDataTabViewBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarClose, @NonNull TextView toolbarRightTv,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarClose = toolbarClose;
    this.toolbarRightTv = toolbarRightTv;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static FileBigDataTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileBigDataTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still returns the Toolbar root itself, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.file_big_data_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileBigDataTabViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root is cast rather than looked up because ViewBindings.findChildViewById searches
      // only the root's descendants; a non-Toolbar root throws ClassCastException here, before any
      // child lookup.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_close;
      TextView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      id = R.id.toolbar_right_tv;
      TextView toolbarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FileBigDataTabViewBinding((Toolbar) rootView, toolbar, toolbarClose,
          toolbarRightTv, toolbarTitle);
    }
    // For example, if toolbar_right_tv is missing, toolbar_close has already been found, and the
    // message names "id/toolbar_right_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
