/*
 * Binds the attendance_activity_statistics_month layout to eleven typed fields under a
 * ConstraintLayout root. The fields cover a CalendarView, a RecyclerView, several text and image
 * views, two LinearLayouts and an included toolbar. The inflate overloads delegate to bind, which
 * looks the eleven children up in alphabetical order of their field names and stops at the first
 * one absent. Otherwise it passes them all to the private constructor in that same order. Every
 * child is required, so any one missing from the inflated tree makes bind throw rather than return
 * a partial binding.
 */
package com.example.lib_base_attendance_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attendance_statistics.R;
import com.haibin.calendarview.CalendarView;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class AttendanceActivityStatisticsMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Nested binding for the included toolbar; the other fields are plain views.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding timetableManager;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvStatisticsCalendarDate;

  @NonNull
  public final TextView tvStatisticsCalendarName;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final ImageView view0;

  /**
   * Private, so instances come only from bind. The argument order matches both the field order and
   * bind's lookup order.
   */
  private AttendanceActivityStatisticsMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull LinearLayout infoLl, @NonNull ImageView ivArrow,
      @NonNull LinearLayout ll, @NonNull RecyclerView recycler,
      @NonNull LibBaseLayoutToolbarBackCommonBinding timetableManager, @NonNull TextView tvRules,
      @NonNull TextView tvStatisticsCalendarDate, @NonNull TextView tvStatisticsCalendarName,
      @NonNull TextView tvYear, @NonNull ImageView view0) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.infoLl = infoLl;
    this.ivArrow = ivArrow;
    this.ll = ll;
    this.recycler = recycler;
    this.timetableManager = timetableManager;
    this.tvRules = tvRules;
    this.tvStatisticsCalendarDate = tvStatisticsCalendarDate;
    this.tvStatisticsCalendarName = tvStatisticsCalendarName;
    this.tvYear = tvYear;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceActivityStatisticsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, then calls addView itself. So the root is
   * attached before bind runs and stays attached if bind throws.
   */
  @NonNull
  public static AttendanceActivityStatisticsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attendance_activity_statistics_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceActivityStatisticsMonthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run calendarView, info_ll, iv_arrow, ll, recycler, timetable_manager, tv_rules,
    // tv_statistics_calendar_date, tv_statistics_calendar_name, tv_year, view_0. With tv_rules and
    // tv_year both absent, id stops at tv_rules and only that one is reported.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.info_ll;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Only this child is looked up as a plain View, since it is handed to the toolbar binding's
      // bind rather than stored directly.
      id = R.id.timetable_manager;
      View timetableManager = ViewBindings.findChildViewById(rootView, id);
      if (timetableManager == null) {
        break missingId;
      }
      LibBaseLayoutToolbarBackCommonBinding binding_timetableManager = LibBaseLayoutToolbarBackCommonBinding.bind(timetableManager);

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_statistics_calendar_date;
      TextView tvStatisticsCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsCalendarDate == null) {
        break missingId;
      }

      id = R.id.tv_statistics_calendar_name;
      TextView tvStatisticsCalendarName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsCalendarName == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // The root cast happens here, after all eleven lookups, so a non-ConstraintLayout root
      // surfaces as ClassCastException only when no child is missing.
      return new AttendanceActivityStatisticsMonthBinding((ConstraintLayout) rootView, calendarView,
          infoLl, ivArrow, ll, recycler, binding_timetableManager, tvRules,
          tvStatisticsCalendarDate, tvStatisticsCalendarName, tvYear, view0);
    }
    // Runs only after a break; getResourceName resolves the stored id to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
