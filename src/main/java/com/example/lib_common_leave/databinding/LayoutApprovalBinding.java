/*
 * Binds the layout_approval layout, whose LinearLayout root holds a RecyclerView and a plain View
 * that are found by ID. inflate builds the tree and delegates to bind. bind checks the two
 * children, reuses the root itself as lveAplView, and either returns a binding or throws
 * NullPointerException naming the missing ID.
 */
package com.example.lib_common_leave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_leave.R;

public final class LayoutApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView aplRecycler;

  /**
   * This is the same object as rootView. bind takes it from the root by a cast instead of a
   * lookup, so it can never be the one reported missing.
   */
  @NonNull
  public final LinearLayout lveAplView;

  /**
   * Typed only as View, so callers get just the View methods unless they cast.
   */
  @NonNull
  public final View lveSignLab;

  private LayoutApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView aplRecycler, @NonNull LinearLayout lveAplView,
      @NonNull View lveSignLab) {
    this.rootView = rootView;
    this.aplRecycler = aplRecycler;
    this.lveAplView = lveAplView;
    this.lveSignLab = lveSignLab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that bind receives the layout root. The parent only supplies
    // LayoutParams here.
    View root = inflater.inflate(R.layout.layout_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprovalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported after the block.
    int id;
    missingId: {
      id = R.id.apl_recycler;
      RecyclerView aplRecycler = ViewBindings.findChildViewById(rootView, id);
      if (aplRecycler == null) {
        break missingId;
      }

      // No lookup happens here and id is not changed. This step cannot cause a missing-view
      // report, and a failure at lve_sign_lab below still names lve_sign_lab.
      LinearLayout lveAplView = (LinearLayout) rootView;

      id = R.id.lve_sign_lab;
      View lveSignLab = ViewBindings.findChildViewById(rootView, id);
      if (lveSignLab == null) {
        break missingId;
      }

      return new LayoutApprovalBinding((LinearLayout) rootView, aplRecycler, lveAplView,
          lveSignLab);
    }
    // id holds either apl_recycler or lve_sign_lab, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
