/*
 * Binds the views of the attendance_activity layout to typed fields. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each required child by id, wraps
 * the timetable_manager child in a nested toolbar binding, and builds an instance only when every
 * child is present. After that the fields are final, so one instance stays tied to one view tree.
 */
package com.example.lib_base_attendance_statistics.databinding;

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

import com.example.lib_base_attendance_statistics.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class AttendanceActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Nested binding over the timetable_manager child, so the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding timetableManager;

  @NonNull
  public final ImageView view0;

  private AttendanceActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull LibBaseLayoutToolbarBackCommonBinding timetableManager,
      @NonNull ImageView view0) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.timetableManager = timetableManager;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so the root's layout params can be built, and addView does the
   * attaching here. So attachToParent true needs a non-null parent.
   */
  @NonNull
  public static AttendanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attendance_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so after a break it names the first view not found;
    // with recycler present and timetable_manager absent, the message names timetable_manager.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.timetable_manager;
      View timetableManager = ViewBindings.findChildViewById(rootView, id);
      if (timetableManager == null) {
        break missingId;
      }
      LibBaseLayoutToolbarBackCommonBinding binding_timetableManager = LibBaseLayoutToolbarBackCommonBinding.bind(timetableManager);

      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      return new AttendanceActivityBinding((ConstraintLayout) rootView, recycler,
          binding_timetableManager, view0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
