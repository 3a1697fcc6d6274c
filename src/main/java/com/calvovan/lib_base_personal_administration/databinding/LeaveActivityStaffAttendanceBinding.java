/*
 * Both inflate overloads end in bind, which resolves the three required children and either
 * returns the finished binding or throws naming the first id it could not find.
 */
package com.calvovan.lib_base_personal_administration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;
import com.calvovan.lib_base_personal_administration.R;

/**
 * Holds the views of leave_activity_staff_attendance: the toolbar, the tab strip and the pager of
 * its lists.
 */
@SuppressWarnings("UnusedDeclaration")
public final class LeaveActivityStaffAttendanceBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's root must be one; getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * The included toolbar is kept as its own binding rather than a raw View, so its children are
   * reached through it.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding timetableManager;

  @NonNull
  public final ViewPager viewpager;

  private LeaveActivityStaffAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout,
      @NonNull LibBaseLayoutToolbarBackCommonBinding timetableManager,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.timetableManager = timetableManager;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveActivityStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller adds the root to a hierarchy itself, for example
    // through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveActivityStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the returned root the layout itself
    // rather than parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.leave_activity_staff_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveActivityStaffAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view and skips
    // the later lookups.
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
      LibBaseLayoutToolbarBackCommonBinding binding_timetableManager = LibBaseLayoutToolbarBackCommonBinding.bind(timetableManager);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new LeaveActivityStaffAttendanceBinding((LinearLayout) rootView, tabLayout,
          binding_timetableManager, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
