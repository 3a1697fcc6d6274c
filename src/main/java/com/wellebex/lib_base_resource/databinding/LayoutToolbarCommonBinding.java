/*
 * Wraps the inflated common toolbar layout and holds typed references to its toolbar, title, left
 * and right images with their labels, and scan icon. Callers either call an inflate overload,
 * which inflates the layout and hands the root to bind, or call bind directly on a view that
 * already holds that layout. bind looks up every child by id and builds the instance only when all
 * eight are found. Otherwise it throws with the resource name of the first missing id. After
 * construction the references never change.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LayoutToolbarCommonBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLeftFunction;

  @NonNull
  public final ImageView toolbarLeftImg;

  @NonNull
  public final TextView toolbarLeftImgLab;

  @NonNull
  public final ImageView toolbarRightImg;

  @NonNull
  public final TextView toolbarRightImgLab;

  @NonNull
  public final ImageView toolbarRightScan;

  @NonNull
  public final TextView toolbarTitle;

  private LayoutToolbarCommonBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarLeftFunction, @NonNull ImageView toolbarLeftImg,
      @NonNull TextView toolbarLeftImgLab, @NonNull ImageView toolbarRightImg,
      @NonNull TextView toolbarRightImgLab, @NonNull ImageView toolbarRightScan,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarLeftFunction = toolbarLeftFunction;
    this.toolbarLeftImg = toolbarLeftImg;
    this.toolbarLeftImgLab = toolbarLeftImgLab;
    this.toolbarRightImg = toolbarRightImg;
    this.toolbarRightImgLab = toolbarRightImgLab;
    this.toolbarRightScan = toolbarRightScan;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached. The
    // caller must add it somewhere, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching with false still lets the inflater build layout params
    // from that parent. Attaching in a separate step keeps the returned view as the inflated root,
    // because inflate with attach set to true would return the parent instead, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.layout_toolbar_common, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarCommonBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Lookups run in a fixed order and the first null ends the block. If both the toolbar and
      // the title are missing, the error names only the toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_left_function;
      ImageView toolbarLeftFunction = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftFunction == null) {
        break missingId;
      }

      id = R.id.toolbar_left_img;
      ImageView toolbarLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftImg == null) {
        break missingId;
      }

      id = R.id.toolbar_left_img_lab;
      TextView toolbarLeftImgLab = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftImgLab == null) {
        break missingId;
      }

      id = R.id.toolbar_right_img;
      ImageView toolbarRightImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightImg == null) {
        break missingId;
      }

      id = R.id.toolbar_right_img_lab;
      TextView toolbarRightImgLab = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightImgLab == null) {
        break missingId;
      }

      id = R.id.toolbar_right_scan;
      ImageView toolbarRightScan = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightScan == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new LayoutToolbarCommonBinding((LinearLayout) rootView, toolbar, toolbarLeftFunction,
          toolbarLeftImg, toolbarLeftImgLab, toolbarRightImg, toolbarRightImgLab, toolbarRightScan,
          toolbarTitle);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // names the view, such as a name ending in toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
