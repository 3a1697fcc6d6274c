/*
 * Binds the test_score_fragment_single layout, whose CoordinatorLayout root holds an app bar, a
 * bar chart and a pie chart, each with a RecyclerView. It also holds two text views, five
 * LinearLayouts, a sliding tab strip and a ViewPager. Both inflate overloads end in bind, which
 * searches for the fourteen children in a fixed order. It builds the instance only when each child
 * was found, and otherwise throws a NullPointerException naming the first missing id. A returned
 * binding therefore has every field set and carries no other state.
 */
package com.example.lib_common_test_score_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.lib_common_test_score_java.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.wellebex.lib_base_tools.piechart.MyPieChart;

public final class TestScoreFragmentSingleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to CoordinatorLayout, so the layout's root must stay
   * that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final RecyclerView barChartRecycler;

  @NonNull
  public final TextView gradeStatisticsTv;

  @NonNull
  public final RecyclerView myPieChartLabel;

  @NonNull
  public final LinearLayout oneBg;

  @NonNull
  public final LinearLayout oneStatisticsBg;

  /**
   * The pie chart is the custom MyPieChart type, so the layout must declare that class under
   * pieChart, not a standard chart.
   */
  @NonNull
  public final MyPieChart pieChart;

  @NonNull
  public final TextView statisticsOne;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final LinearLayout threeBg;

  @NonNull
  public final LinearLayout twoBg;

  @NonNull
  public final LinearLayout twoStatisticsBg;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that construction goes only through bind, after each of the fourteen references has
   * been null-checked.
   */
  private TestScoreFragmentSingleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BarChart barChart,
      @NonNull RecyclerView barChartRecycler, @NonNull TextView gradeStatisticsTv,
      @NonNull RecyclerView myPieChartLabel, @NonNull LinearLayout oneBg,
      @NonNull LinearLayout oneStatisticsBg, @NonNull MyPieChart pieChart,
      @NonNull TextView statisticsOne, @NonNull SlidingTabLayout tabLayout,
      @NonNull LinearLayout threeBg, @NonNull LinearLayout twoBg,
      @NonNull LinearLayout twoStatisticsBg, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barChart = barChart;
    this.barChartRecycler = barChartRecycler;
    this.gradeStatisticsTv = gradeStatisticsTv;
    this.myPieChartLabel = myPieChartLabel;
    this.oneBg = oneBg;
    this.oneStatisticsBg = oneStatisticsBg;
    this.pieChart = pieChart;
    this.statisticsOne = statisticsOne;
    this.tabLayout = tabLayout;
    this.threeBg = threeBg;
    this.twoBg = twoBg;
    this.twoStatisticsBg = twoStatisticsBg;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestScoreFragmentSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestScoreFragmentSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false gives the caller control over attaching while the parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.test_score_fragment_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestScoreFragmentSingleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // The labelled block is the single exit for every failed lookup, and id always holds the view
    // being searched when the break happens. For example, if app_bar_layout, barChart and
    // barChart_recycler are found but grade_statistics_tv is not, id is left at
    // R.id.grade_statistics_tv. The ten later views are never searched, and the message names
    // grade_statistics_tv.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Two ids here, barChart and pieChart, are camel case, unlike the rest; the code must use
      // them exactly as the layout declares them.
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.barChart_recycler;
      RecyclerView barChartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (barChartRecycler == null) {
        break missingId;
      }

      id = R.id.grade_statistics_tv;
      TextView gradeStatisticsTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeStatisticsTv == null) {
        break missingId;
      }

      id = R.id.my_pie_chart_label;
      RecyclerView myPieChartLabel = ViewBindings.findChildViewById(rootView, id);
      if (myPieChartLabel == null) {
        break missingId;
      }

      id = R.id.one_bg;
      LinearLayout oneBg = ViewBindings.findChildViewById(rootView, id);
      if (oneBg == null) {
        break missingId;
      }

      id = R.id.one_statistics_bg;
      LinearLayout oneStatisticsBg = ViewBindings.findChildViewById(rootView, id);
      if (oneStatisticsBg == null) {
        break missingId;
      }

      id = R.id.pieChart;
      MyPieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.statistics_one;
      TextView statisticsOne = ViewBindings.findChildViewById(rootView, id);
      if (statisticsOne == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.three_bg;
      LinearLayout threeBg = ViewBindings.findChildViewById(rootView, id);
      if (threeBg == null) {
        break missingId;
      }

      id = R.id.two_bg;
      LinearLayout twoBg = ViewBindings.findChildViewById(rootView, id);
      if (twoBg == null) {
        break missingId;
      }

      id = R.id.two_statistics_bg;
      LinearLayout twoStatisticsBg = ViewBindings.findChildViewById(rootView, id);
      if (twoStatisticsBg == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reachable when all fourteen lookups returned views, in the constructor's argument
      // order.
      return new TestScoreFragmentSingleBinding((CoordinatorLayout) rootView, appBarLayout, barChart,
          barChartRecycler, gradeStatisticsTv, myPieChartLabel, oneBg, oneStatisticsBg, pieChart,
          statisticsOne, tabLayout, threeBg, twoBg, twoStatisticsBg, viewpager);
    }
    // Turns the last searched id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
