/*
 * Wraps a ConstraintLayout whose only required child is the ImageView with id
 * teacher_apply_details_img. inflate loads R.layout.layout_img_item and calls bind.
 */
package com.example.lib_base_attr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.R;

public final class LayoutImgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView teacherApplyDetailsImg;

  private LayoutImgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView teacherApplyDetailsImg) {
    this.rootView = rootView;
    this.teacherApplyDetailsImg = teacherApplyDetailsImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static LayoutImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgItemBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block. The failure is thrown directly in the if
    // below.
    int id = R.id.teacher_apply_details_img;
    // This returns null if the root has no children or is not a ViewGroup. The root itself is not
    // searched.
    ImageView teacherApplyDetailsImg = ViewBindings.findChildViewById(rootView, id);
    if (teacherApplyDetailsImg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast comes after the lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException only once the image view is found.
    return new LayoutImgItemBinding((ConstraintLayout) rootView, teacherApplyDetailsImg);
  }
}
