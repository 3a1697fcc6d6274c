/*
 * Wraps the inflated timetable list-item layout so callers reach its four child views as typed
 * fields instead of looking them up again. Both inflate methods produce the root view and pass it
 * to bind, which finds each child by id and then calls the private constructor. If the root is not
 * a ConstraintLayout, or any of the four children is absent, bind throws before an instance
 * exists, so every field of a returned object is set.
 */
package com.example.lib_common_test_score_java.databinding;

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

import com.example.lib_common_test_score_java.R;

/**
 * All fields are final and are set only by the private constructor, which only bind calls.
 */
public final class TestScoreLayoutAdapterTimetableChoseItemBinding implements ViewBinding {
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

  private TestScoreLayoutAdapterTimetableChoseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull ImageView timetableImg, @NonNull TextView timetableTitle,
      @NonNull View topView) {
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
  public static TestScoreLayoutAdapterTimetableChoseItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflated view gets no parent-derived layout params and stays detached;
    // the caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestScoreLayoutAdapterTimetableChoseItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so it returns the item
    // root rather than the parent. A parent passed here still supplies layout params.
    View root = inflater.inflate(R.layout.test_score_layout_adapter_timetable_chose_item, parent, false);
    // Passing attachToParent as true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestScoreLayoutAdapterTimetableChoseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the absent view. For
    // example, if bottom_view is found but timetable_img is not, the message reports
    // timetable_img.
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TestScoreLayoutAdapterTimetableChoseItemBinding((ConstraintLayout) rootView,
          bottomView, timetableImg, timetableTitle, topView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
