/*
 * Binds the lib_base_layout_leave_detail_approval_item layout, exposing its ConstraintLayout root
 * and twelve child views: a Barrier, two plain Views, two ImageViews and seven TextViews.
 * Inflation through either inflate overload ends in bind, and bind can also take a root that was
 * inflated elsewhere. bind checks the twelve IDs one after another. A layout missing several of
 * them reports only the first one in that order. No instance is created unless every lookup
 * succeeds, so every public field of a returned binding refers to a found view.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseLayoutLeaveDetailApprovalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * detailsBottomLine and detailsTopLine are typed only as View, so widget-specific methods need a
   * cast.
   */
  @NonNull
  public final View detailsBottomLine;

  @NonNull
  public final ImageView detailsImg;

  @NonNull
  public final TextView detailsImgName;

  @NonNull
  public final TextView detailsMassage;

  @NonNull
  public final TextView detailsName;

  @NonNull
  public final TextView detailsTime;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final View detailsTopLine;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final TextView opinion;

  @NonNull
  public final TextView signButton;

  private LibBaseLayoutLeaveDetailApprovalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View detailsBottomLine, @NonNull ImageView detailsImg,
      @NonNull TextView detailsImgName, @NonNull TextView detailsMassage,
      @NonNull TextView detailsName, @NonNull TextView detailsTime, @NonNull TextView detailsTitle,
      @NonNull View detailsTopLine, @NonNull ImageView ivSignature, @NonNull TextView opinion,
      @NonNull TextView signButton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.detailsBottomLine = detailsBottomLine;
    this.detailsImg = detailsImg;
    this.detailsImgName = detailsImgName;
    this.detailsMassage = detailsMassage;
    this.detailsName = detailsName;
    this.detailsTime = detailsTime;
    this.detailsTitle = detailsTitle;
    this.detailsTopLine = detailsTopLine;
    this.ivSignature = ivSignature;
    this.opinion = opinion;
    this.signButton = signButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseLayoutLeaveDetailApprovalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseLayoutLeaveDetailApprovalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent, which is what
    // bind must receive. The addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lib_base_layout_leave_detail_approval_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseLayoutLeaveDetailApprovalItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If details_img and opinion were both absent, id would still
      // hold R.id.details_img when the break happens, and opinion would never be searched.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.details_bottom_line;
      View detailsBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (detailsBottomLine == null) {
        break missingId;
      }

      id = R.id.details_img;
      ImageView detailsImg = ViewBindings.findChildViewById(rootView, id);
      if (detailsImg == null) {
        break missingId;
      }

      id = R.id.details_img_name;
      TextView detailsImgName = ViewBindings.findChildViewById(rootView, id);
      if (detailsImgName == null) {
        break missingId;
      }

      id = R.id.details_massage;
      TextView detailsMassage = ViewBindings.findChildViewById(rootView, id);
      if (detailsMassage == null) {
        break missingId;
      }

      id = R.id.details_name;
      TextView detailsName = ViewBindings.findChildViewById(rootView, id);
      if (detailsName == null) {
        break missingId;
      }

      id = R.id.details_time;
      TextView detailsTime = ViewBindings.findChildViewById(rootView, id);
      if (detailsTime == null) {
        break missingId;
      }

      id = R.id.details_title;
      TextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = R.id.details_top_line;
      View detailsTopLine = ViewBindings.findChildViewById(rootView, id);
      if (detailsTopLine == null) {
        break missingId;
      }

      id = R.id.iv_signature;
      ImageView ivSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.opinion;
      TextView opinion = ViewBindings.findChildViewById(rootView, id);
      if (opinion == null) {
        break missingId;
      }

      id = R.id.sign_button;
      TextView signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Control reaches this line only if all twelve
      // lookups returned non-null views.
      return new LibBaseLayoutLeaveDetailApprovalItemBinding((ConstraintLayout) rootView, barrier,
          detailsBottomLine, detailsImg, detailsImgName, detailsMassage, detailsName, detailsTime,
          detailsTitle, detailsTopLine, ivSignature, opinion, signButton);
    }
    // getResourceName converts the numeric id left by the failed step into its package:type/entry
    // name, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
