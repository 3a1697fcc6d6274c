/*
 * Gives typed access to a ConstraintLayout-rooted layout holding an included toolbar layout, a
 * RecyclerView and an ImageView. The inflate overloads create the tree and hand it to bind. bind
 * looks up the three children in a fixed order and wraps the included one in its own binding. It
 * builds the object only once all three are found; the first missing id ends in a
 * NullPointerException that names it.
 */
package com.example.lib_common_course_switching_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_course_switching_java.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class CourseSwitchingActivityAdjustingCurriculumScheduleManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding made from the included view, not the raw view, so the toolbar layout's
   * children are reached through it.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding timetableManager;

  @NonNull
  public final RecyclerView timetableRecycler;

  @NonNull
  public final ImageView view0;

  private CourseSwitchingActivityAdjustingCurriculumScheduleManagerBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LibBaseLayoutToolbarBackCommonBinding timetableManager,
      @NonNull RecyclerView timetableRecycler, @NonNull ImageView view0) {
    this.rootView = rootView;
    this.timetableManager = timetableManager;
    this.timetableRecycler = timetableRecycler;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSwitchingActivityAdjustingCurriculumScheduleManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root inflates without container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSwitchingActivityAdjustingCurriculumScheduleManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves attaching to the check below. With attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.course_switching_activity_adjusting_curriculum_schedule_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseSwitchingActivityAdjustingCurriculumScheduleManagerBinding bind(
      @NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.timetable_manager;
      View timetableManager = ViewBindings.findChildViewById(rootView, id);
      if (timetableManager == null) {
        break missingId;
      }
      // Runs only after the null check, so LibBaseLayoutToolbarBackCommonBinding.bind always
      // receives a found view.
      LibBaseLayoutToolbarBackCommonBinding binding_timetableManager = LibBaseLayoutToolbarBackCommonBinding.bind(timetableManager);

      id = R.id.timetable_recycler;
      // findChildViewById's generic result is cast to RecyclerView at this assignment. A different
      // view type under this id throws ClassCastException instead of reaching the error below.
      RecyclerView timetableRecycler = ViewBindings.findChildViewById(rootView, id);
      if (timetableRecycler == null) {
        break missingId;
      }

      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a ConstraintLayout.
      return new CourseSwitchingActivityAdjustingCurriculumScheduleManagerBinding((ConstraintLayout) rootView, binding_timetableManager, timetableRecycler,
          view0);
    }
    // id holds the last id assigned before the break. If timetable_manager is found but
    // timetable_recycler is not, the message names timetable_recycler and view_0 is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
