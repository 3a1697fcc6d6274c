/*
 * Wraps one list item layout as a holder of typed view references. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up four required children by ID
 * and either builds the holder or throws. Callers then reach the views through the final public
 * fields and getRoot, without repeating any lookups.
 */
package com.example.lib_common_course_timetable_java.databinding;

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

import com.example.lib_common_course_timetable_java.R;

public final class TimetableLayoutAdapterTimetableChoseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView timetableImg;

  @NonNull
  public final TextView timetableTitle;

  @NonNull
  public final View topView;

  private TimetableLayoutAdapterTimetableChoseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull ImageView timetableImg,
      @NonNull TextView timetableTitle, @NonNull View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.timetableImg = timetableImg;
    this.timetableTitle = timetableTitle;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableLayoutAdapterTimetableChoseItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableLayoutAdapterTimetableChoseItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // when attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.timetable_layout_adapter_timetable_chose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableLayoutAdapterTimetableChoseItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the first child that
    // was not found; for example, if timetable_img is absent, the lookups stop there and top_view
    // is never searched.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.timetable_img;
      ImageView timetableImg = ViewBindings.findChildViewById(rootView, id);
      if (timetableImg == null) {
        break missingId;
      }

      id = R.id.timetable_title;
      TextView timetableTitle = ViewBindings.findChildViewById(rootView, id);
      if (timetableTitle == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new TimetableLayoutAdapterTimetableChoseItemBinding((ConstraintLayout) rootView,
          bottomView, timetableImg, timetableTitle, topView);
    }
    // This is reached only after a break; getResourceName turns the stored numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
