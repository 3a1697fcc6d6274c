/*
 * Binds the views of the attendance_activity_month_details layout to typed final fields: a sliding
 * tab strip, a ViewPager, an image and an included toolbar. The inflate overloads create the view
 * tree and delegate to bind, which checks four children in a fixed order and fails on the first
 * one absent. Only a complete set yields an instance, and getRoot then returns the
 * ConstraintLayout root.
 */
package com.example.lib_base_attendance_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.lib_base_attendance_statistics.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class AttendanceActivityMonthDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding timetableManager;

  @NonNull
  public final ImageView view0;

  @NonNull
  public final ViewPager viewpager;

  private AttendanceActivityMonthDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tabLayout,
      @NonNull LibBaseLayoutToolbarBackCommonBinding timetableManager, @NonNull ImageView view0,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.timetableManager = timetableManager;
    this.view0 = view0;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceActivityMonthDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and its layout_ attributes have no
    // parent to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceActivityMonthDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attendance_activity_month_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceActivityMonthDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run tab_layout, timetable_manager, view_0, viewpager, and id always holds the id
    // being checked. So when two views are missing, the message names only the earlier one in this
    // order.
    missingId: {
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.timetable_manager;
      View timetableManager = ViewBindings.findChildViewById(rootView, id);
      if (timetableManager == null) {
        break missingId;
      }
      // Wrapped right after its lookup succeeds, before view_0 and viewpager are checked.
      LibBaseLayoutToolbarBackCommonBinding binding_timetableManager = LibBaseLayoutToolbarBackCommonBinding.bind(timetableManager);

      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another type fails with
      // ClassCastException only when all four children were found.
      return new AttendanceActivityMonthDetailsBinding((ConstraintLayout) rootView, tabLayout,
          binding_timetableManager, view0, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
