/*
 * Binds attendance_adapter_type_item: under a ConstraintLayout root it exposes an ImageView, two
 * plain Views, a TextView and a nested RecyclerView. inflate builds the tree and passes it to
 * bind, or bind wraps an existing root. bind checks each required ID in turn and constructs the
 * binding only when all five children exist. Otherwise it throws with the first absent ID.
 */
package com.example.lib_base_attendance_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attendance_statistics.R;

public final class AttendanceAdapterTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so no subclass methods are available without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView pointBlue;

  /**
   * Only the reference is stored; no adapter is attached by this class.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvContent;

  private AttendanceAdapterTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView pointBlue, @NonNull RecyclerView recycler,
      @NonNull View topLine, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.pointBlue = pointBlue;
    this.recycler = recycler;
    this.topLine = topLine;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceAdapterTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes, which matters when the view becomes a
    // list row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceAdapterTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and bound.
    // addView then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.attendance_adapter_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceAdapterTypeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.point_blue;
      ImageView pointBlue = ViewBindings.findChildViewById(rootView, id);
      if (pointBlue == null) {
        break missingId;
      }

      // The lookup is scoped to this root's descendants, so it returns the RecyclerView inside
      // this item's tree even though other layouts use the same ID name.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // tv_content is the last check; finding it means all five children exist.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting the root only after every lookup means a wrong root type shows up as
      // ClassCastException here, not as a missing-view message.
      return new AttendanceAdapterTypeItemBinding((ConstraintLayout) rootView, bottomLine,
          pointBlue, recycler, topLine, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
