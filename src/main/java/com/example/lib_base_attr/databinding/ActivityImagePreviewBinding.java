/*
 * Typed binding for activity_image_preview with a RelativeLayout root. inflate builds the layout
 * and hands its root to bind. bind resolves the close icon, its container, the index text and the
 * ImagePreviewViewPager by ID, and fails with the name of the first missing one.
 */
package com.example.lib_base_attr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.R;
import com.example.lib_base_attr.preview.ImagePreviewViewPager;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView picPreClose;

  @NonNull
  public final RelativeLayout picPreCloseRel;

  @NonNull
  public final TextView picPreIndex;

  @NonNull
  public final ImagePreviewViewPager picPreVp;

  private ActivityImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView picPreClose, @NonNull RelativeLayout picPreCloseRel,
      @NonNull TextView picPreIndex, @NonNull ImagePreviewViewPager picPreVp) {
    this.rootView = rootView;
    this.picPreClose = picPreClose;
    this.picPreCloseRel = picPreCloseRel;
    this.picPreIndex = picPreIndex;
    this.picPreVp = picPreVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root comes back. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, with id tracking the current one, so a break leaves id on the
    // missing view.
    missingId: {
      id = R.id.pic_pre_close;
      ImageView picPreClose = ViewBindings.findChildViewById(rootView, id);
      if (picPreClose == null) {
        break missingId;
      }

      id = R.id.pic_pre_close_rel;
      RelativeLayout picPreCloseRel = ViewBindings.findChildViewById(rootView, id);
      if (picPreCloseRel == null) {
        break missingId;
      }

      id = R.id.pic_pre_index;
      TextView picPreIndex = ViewBindings.findChildViewById(rootView, id);
      if (picPreIndex == null) {
        break missingId;
      }

      id = R.id.pic_pre_vp;
      // A view with this ID that is not an ImagePreviewViewPager fails with ClassCastException on
      // this assignment, not with the missing-ID message.
      ImagePreviewViewPager picPreVp = ViewBindings.findChildViewById(rootView, id);
      if (picPreVp == null) {
        break missingId;
      }

      return new ActivityImagePreviewBinding((RelativeLayout) rootView, picPreClose,
          picPreCloseRel, picPreIndex, picPreVp);
    }
    // Reports the failing lookup by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
