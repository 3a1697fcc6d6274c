/*
 * Binds the attendance_adapter_type layout: under a ConstraintLayout root it exposes a Group, a
 * ConstraintLayout named llTitle, a RecyclerView, two title text views and a plain View. inflate
 * creates the tree and delegates to bind. bind resolves each child by ID in a fixed order and
 * builds the binding only when all six are present. The object only holds references; it sets no
 * listeners, adapters or text on the views.
 */
package com.example.lib_base_attendance_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attendance_statistics.R;

public final class AttendanceAdapterTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper, so visibility set on it is applied to each view it references in
   * the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleValue;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  private AttendanceAdapterTypeBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull ConstraintLayout llTitle, @NonNull RecyclerView recycler,
      @NonNull TextView tvTitleName, @NonNull TextView tvTitleValue, @NonNull View view) {
    this.rootView = rootView;
    this.group = group;
    this.llTitle = llTitle;
    this.recycler = recycler;
    this.tvTitleName = tvTitleName;
    this.tvTitleValue = tvTitleValue;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceAdapterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are ignored. Prefer the three-argument form
    // for list rows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceAdapterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned View as this layout's root, and the parent still
    // supplies layout params. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.attendance_adapter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceAdapterTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID that failed.
    missingId: {
      id = R.id.group;
      // The generic result is cast to Group at this assignment, so a view with this ID but another
      // class throws ClassCastException here.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_value;
      TextView tvTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValue == null) {
        break missingId;
      }

      // R.id.view is checked last. If only it is missing, the five earlier lookups still run
      // before the throw names it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast happens only now, after all six children were found.
      return new AttendanceAdapterTypeBinding((ConstraintLayout) rootView, group, llTitle, recycler,
          tvTitleName, tvTitleValue, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
