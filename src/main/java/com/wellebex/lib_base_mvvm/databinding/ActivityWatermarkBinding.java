/*
 * Holds typed references to the views of the watermark camera screen. inflate loads the layout and
 * hands its root to bind, which finds each required child by id and builds the binding. For the
 * included info view it nests a LayoutTimeWatermarkBinding. A binding exists only when every
 * required view is found, so anyone changing the layout must keep these ids and view types, or
 * bind will throw.
 */
package com.wellebex.lib_base_mvvm.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_mvvm.R;

/**
 * Binding of activity_watermark (WatermarkActivity).
 */
public final class ActivityWatermarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icCut;

  @NonNull
  public final ImageView imageTake;

  /** The included layout_time_watermark, built from the view with id info. */
  @NonNull
  public final LayoutTimeWatermarkBinding info;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ImageView takePicture;

  @NonNull
  public final TextView wCancel;

  @NonNull
  public final TextView wShow;

  /**
   * Private, so a binding can only come from bind, which has already found every argument.
   */
  private ActivityWatermarkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icCut,
      @NonNull ImageView imageTake, @NonNull LayoutTimeWatermarkBinding info,
      @NonNull SurfaceView surfaceView, @NonNull ImageView takePicture, @NonNull TextView wCancel,
      @NonNull TextView wShow) {
    this.rootView = rootView;
    this.icCut = icCut;
    this.imageTake = imageTake;
    this.info = info;
    this.surfaceView = surfaceView;
    this.takePicture = takePicture;
    this.wCancel = wCancel;
    this.wShow = wShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so that parent can still supply its layout
   * parameters, and it is then added by hand when asked. parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatermarkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. A break out of this block therefore leaves id
    // holding the first missing view's id, which the message below uses.
    missingId: {
      id = R.id.ic_cut;
      ImageView icCut = ViewBindings.findChildViewById(rootView, id);
      if (icCut == null) {
        break missingId;
      }

      id = R.id.image_take;
      ImageView imageTake = ViewBindings.findChildViewById(rootView, id);
      if (imageTake == null) {
        break missingId;
      }

      id = R.id.info;
      View info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      // The included view becomes its own binding. If views inside it are missing, that bind
      // throws with its own message.
      LayoutTimeWatermarkBinding binding_info = LayoutTimeWatermarkBinding.bind(info);

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.take_picture;
      ImageView takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.w_cancel;
      TextView wCancel = ViewBindings.findChildViewById(rootView, id);
      if (wCancel == null) {
        break missingId;
      }

      id = R.id.w_show;
      TextView wShow = ViewBindings.findChildViewById(rootView, id);
      if (wShow == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout fails here with a
      // ClassCastException.
      return new ActivityWatermarkBinding((ConstraintLayout) rootView, icCut, imageTake,
          binding_info, surfaceView, takePicture, wCancel, wShow);
    }
    // The id becomes its full resource name (package, type and entry, such as id/w_show), so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
