/*
 * Gives typed access to a calendar screen layout: an included toolbar layout, a CalendarLayout
 * with its CalendarView, several LinearLayouts, a text view, an image and a RecyclerView. inflate
 * builds the view tree and passes the root to bind. bind resolves each view by resource ID in a
 * fixed order and builds an instance only when all of them are found. The included toolbar is
 * checked first and wrapped in its own binding, so a view missing inside it fails before any later
 * view here is searched. The root must be a RelativeLayout.
 */
package com.lorverel.lib_base_calendar_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lorverel.lib_base_calendar_java.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarSearchCommonTransparencyBinding;

public final class CalendarActivitySchoolJavaBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding of the included layout, not a View; its own fields reach the views inside the
   * include.
   */
  @NonNull
  public final LibBaseLayoutToolbarSearchCommonTransparencyBinding calendarInclude;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout educationalCalendarLift;

  @NonNull
  public final LinearLayout educationalCalendarLl;

  @NonNull
  public final LinearLayout educationalCalendarRight;

  @NonNull
  public final TextView educationalCalendarTime;

  @NonNull
  public final ImageView ivCalendarBg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recycler;

  private CalendarActivitySchoolJavaBinding(@NonNull RelativeLayout rootView,
      @NonNull LibBaseLayoutToolbarSearchCommonTransparencyBinding calendarInclude,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull LinearLayout educationalCalendarLift, @NonNull LinearLayout educationalCalendarLl,
      @NonNull LinearLayout educationalCalendarRight, @NonNull TextView educationalCalendarTime,
      @NonNull ImageView ivCalendarBg, @NonNull LinearLayout ll,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.calendarInclude = calendarInclude;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.educationalCalendarLift = educationalCalendarLift;
    this.educationalCalendarLl = educationalCalendarLl;
    this.educationalCalendarRight = educationalCalendarRight;
    this.educationalCalendarTime = educationalCalendarTime;
    this.ivCalendarBg = ivCalendarBg;
    this.ll = ll;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarActivitySchoolJavaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarActivitySchoolJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always this layout's top view; attaching
    // is done separately below, and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.calendar_activity_school_java, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarActivitySchoolJavaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that failed; for
    // instance, if calendarView is found but educational_calendar_lift is not, the message names
    // educational_calendar_lift.
    missingId: {
      id = R.id.calendar_include;
      View calendarInclude = ViewBindings.findChildViewById(rootView, id);
      if (calendarInclude == null) {
        break missingId;
      }
      // Binding the include runs that layout's own required-view checks, which throw their own
      // exception if a view inside it is missing.
      LibBaseLayoutToolbarSearchCommonTransparencyBinding binding_calendarInclude = LibBaseLayoutToolbarSearchCommonTransparencyBinding.bind(calendarInclude);

      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.educational_calendar_lift;
      LinearLayout educationalCalendarLift = ViewBindings.findChildViewById(rootView, id);
      if (educationalCalendarLift == null) {
        break missingId;
      }

      id = R.id.educational_calendar_ll;
      LinearLayout educationalCalendarLl = ViewBindings.findChildViewById(rootView, id);
      if (educationalCalendarLl == null) {
        break missingId;
      }

      id = R.id.educational_calendar_right;
      LinearLayout educationalCalendarRight = ViewBindings.findChildViewById(rootView, id);
      if (educationalCalendarRight == null) {
        break missingId;
      }

      id = R.id.educational_calendar_time;
      TextView educationalCalendarTime = ViewBindings.findChildViewById(rootView, id);
      if (educationalCalendarTime == null) {
        break missingId;
      }

      id = R.id.iv_calendar_bg;
      ImageView ivCalendarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarBg == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The search is limited to views under rootView, so the same ID name used in other layouts
      // of the module does not clash.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout throws ClassCastException here.
      return new CalendarActivitySchoolJavaBinding((RelativeLayout) rootView, binding_calendarInclude,
          calendarLayout, calendarView, educationalCalendarLift, educationalCalendarLl,
          educationalCalendarRight, educationalCalendarTime, ivCalendarBg, ll, recycler);
    }
    // Reached only through a break; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
