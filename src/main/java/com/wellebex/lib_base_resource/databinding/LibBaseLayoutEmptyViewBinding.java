/*
 * Holds typed references to the views of the lib_base_layout_empty_view layout: a ConstraintLayout
 * root, a LinearLayout, a TextView and an ImageView, each found by ID. Callers can inflate the
 * layout through either inflate overload, and both end in bind. Callers can also pass a root they
 * inflated themselves straight to bind. bind looks up each child in a fixed order and builds the
 * instance only when all three exist; otherwise it throws with the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseLayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLay;

  @NonNull
  public final TextView emptyViewTv;

  @NonNull
  public final ImageView ivEmptyBg;

  private LibBaseLayoutEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLay, @NonNull TextView emptyViewTv,
      @NonNull ImageView ivEmptyBg) {
    this.rootView = rootView;
    this.emptyLay = emptyLay;
    this.emptyViewTv = emptyViewTv;
    this.ivEmptyBg = ivEmptyBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, and bind needs that root; parent still supplies layout params. Attaching happens
    // afterwards with addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_base_layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseLayoutEmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_lay;
      LinearLayout emptyLay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLay == null) {
        break missingId;
      }

      id = R.id.empty_view_tv;
      TextView emptyViewTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTv == null) {
        break missingId;
      }

      id = R.id.iv_empty_bg;
      ImageView ivEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyBg == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new LibBaseLayoutEmptyViewBinding((ConstraintLayout) rootView, emptyLay, emptyViewTv,
          ivEmptyBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
