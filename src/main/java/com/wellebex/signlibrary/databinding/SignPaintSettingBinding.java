/*
 * Wraps the inflated paint settings layout, whose root LinearLayout holds a colour row of five
 * CircleView swatches and a size row. inflate builds sign_paint_setting and hands its root to
 * bind. bind resolves each child by ID in order and throws a NullPointerException naming the first
 * missing one. settingContainer is not looked up: it is the root view itself, so it and getRoot()
 * are the same object. Callers reach the swatches and containers through the public final fields
 * once bind has succeeded.
 */
package com.wellebex.signlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.signlibrary.R;
import com.wellebex.signlibrary.view.CircleView;

public final class SignPaintSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout colorContainer;

  @NonNull
  public final CircleView cvBlack;

  @NonNull
  public final CircleView cvBlue;

  @NonNull
  public final CircleView cvGreen;

  @NonNull
  public final CircleView cvRed;

  @NonNull
  public final CircleView cvYellow;

  @NonNull
  public final LinearLayout settingContainer;

  @NonNull
  public final LinearLayout sizeContainer;

  private SignPaintSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorContainer, @NonNull CircleView cvBlack, @NonNull CircleView cvBlue,
      @NonNull CircleView cvGreen, @NonNull CircleView cvRed, @NonNull CircleView cvYellow,
      @NonNull LinearLayout settingContainer, @NonNull LinearLayout sizeContainer) {
    this.rootView = rootView;
    this.colorContainer = colorContainer;
    this.cvBlack = cvBlack;
    this.cvBlue = cvBlue;
    this.cvGreen = cvGreen;
    this.cvRed = cvRed;
    this.cvYellow = cvYellow;
    this.settingContainer = settingContainer;
    this.sizeContainer = sizeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignPaintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and is not attached; the caller places getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignPaintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root, not the parent.
    // Attachment, when requested, happens by hand on the next lines, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.sign_paint_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignPaintSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the ID that failed, so the exception after the block names the
    // right view.
    missingId: {
      id = R.id.color_container;
      LinearLayout colorContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.cv_black;
      CircleView cvBlack = ViewBindings.findChildViewById(rootView, id);
      if (cvBlack == null) {
        break missingId;
      }

      id = R.id.cv_blue;
      CircleView cvBlue = ViewBindings.findChildViewById(rootView, id);
      if (cvBlue == null) {
        break missingId;
      }

      id = R.id.cv_green;
      CircleView cvGreen = ViewBindings.findChildViewById(rootView, id);
      if (cvGreen == null) {
        break missingId;
      }

      id = R.id.cv_red;
      CircleView cvRed = ViewBindings.findChildViewById(rootView, id);
      if (cvRed == null) {
        break missingId;
      }

      id = R.id.cv_yellow;
      CircleView cvYellow = ViewBindings.findChildViewById(rootView, id);
      if (cvYellow == null) {
        break missingId;
      }

      // No lookup or null check is done here: the root must itself be a LinearLayout, or this cast
      // throws ClassCastException before size_container is ever checked.
      LinearLayout settingContainer = (LinearLayout) rootView;

      id = R.id.size_container;
      LinearLayout sizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sizeContainer == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as settingContainer, so both fields
      // refer to the same view.
      return new SignPaintSettingBinding((LinearLayout) rootView, colorContainer, cvBlack, cvBlue,
          cvGreen, cvRed, cvYellow, settingContainer, sizeContainer);
    }
    // This is reached only through a break, and id is not reassigned for settingContainer, so it
    // always holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
