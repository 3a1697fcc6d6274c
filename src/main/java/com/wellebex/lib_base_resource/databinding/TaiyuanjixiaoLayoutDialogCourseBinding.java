/*
 * Binds the taiyuanjixiao_layout_dialog_course layout: inflate creates the view tree, and bind
 * looks up its children by id before the private constructor stores them in final fields. Unlike
 * the other fields, constraintLayout is not looked up; it is the root view itself after a cast, so
 * it always exists and is the same object getRoot() returns. A child missing from the tree makes
 * bind throw with that child's resource name. Lookups run in the listed order, so only the first
 * absence is reported.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class TaiyuanjixiaoLayoutDialogCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, not to a nested layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewLine;

  private TaiyuanjixiaoLayoutDialogCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recycler,
      @NonNull TextView tvCancel, @NonNull TextView tvChoose, @NonNull TextView tvFinish,
      @NonNull View view1, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.recycler = recycler;
    this.tvCancel = tvCancel;
    this.tvChoose = tvChoose;
    this.tvFinish = tvFinish;
    this.view1 = view1;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaiyuanjixiaoLayoutDialogCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaiyuanjixiaoLayoutDialogCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the inflater returns the new root, which bind needs. The
    // parent still supplies layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.taiyuanjixiao_layout_dialog_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaiyuanjixiaoLayoutDialogCourseBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with id holding that child's id.
    int id;
    missingId: {
      // This step has no null check and cannot break out of the block; it throws
      // ClassCastException if the root is not a ConstraintLayout, before any child lookup runs.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // view_1 and view_line are typed as plain View, so a widget of any class with those ids
      // satisfies the lookup.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast a second time here, so both the root and constraintLayout arguments are
      // the same instance.
      return new TaiyuanjixiaoLayoutDialogCourseBinding((ConstraintLayout) rootView,
          constraintLayout, recycler, tvCancel, tvChoose, tvFinish, view1, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
