/*
 * Binds the small linkman_layout_adapter_timetable_top_tv layout, a ConstraintLayout holding one
 * ImageView and one TextView. inflate creates it, and bind finds top_img, then top_tv, and builds
 * the binding, or throws naming whichever was not found first.
 */
package com.lorverel.lib_common_linkman_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_common_linkman_net.R;

/**
 * This class wraps a view with id R.layout.linkman_layout_adapter_timetable_top_tv and provides access to the content views.
 * Including the root of the layout and convenience methods for by-id access.
 */
public final class LinkmanLayoutAdapterTimetableTopTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView topTv;

  private LinkmanLayoutAdapterTimetableTopTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topImg, @NonNull TextView topTv) {
    this.rootView = rootView;
    this.topImg = topImg;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout params are not resolved against a container at
   * inflate time.
   */
  @NonNull
  public static LinkmanLayoutAdapterTimetableTopTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkmanLayoutAdapterTimetableTopTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the layout root, not the parent, is bound; attaching
    // with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.linkman_layout_adapter_timetable_top_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkmanLayoutAdapterTimetableTopTvBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // If top_img is missing, top_tv is never looked up and the message names top_img.
    missingId: {
      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a root that is not a ConstraintLayout fails
      // here.
      return new LinkmanLayoutAdapterTimetableTopTvBinding((ConstraintLayout) rootView, topImg,
          topTv);
    }
    // id still holds the lookup that returned null, and its resource name forms the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
