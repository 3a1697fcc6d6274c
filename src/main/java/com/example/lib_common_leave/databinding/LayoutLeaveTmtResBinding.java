/*
 * Binds the layout_leave_tmt_res layout: a LinearLayout root whose children include a
 * NoScrollGridView, a LinearLayout, eight TextViews, four RelativeLayouts, an ImageView, an
 * EditCurText and a plain View. bind looks up those seventeen children by ID in field order and
 * aliases the root as lveBackTimeView. It then hands the root and all eighteen views to the
 * private constructor. inflate only builds the tree and optionally attaches it, so binding an
 * existing tree runs through the same validation as inflating a new one.
 */
package com.example.lib_common_leave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.widget.NoScrollGridView;
import com.example.lib_common_leave.EditCurText;
import com.example.lib_common_leave.R;

public final class LayoutLeaveTmtResBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as NoScrollGridView from lib_base_attr. A view of another class at back_grid fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final NoScrollGridView backGrid;

  @NonNull
  public final LinearLayout backGridView;

  @NonNull
  public final TextView backSchTime;

  @NonNull
  public final RelativeLayout backSchTimeRel;

  @NonNull
  public final TextView backSchTimeTab;

  @NonNull
  public final TextView backStime;

  @NonNull
  public final RelativeLayout backStimeRel;

  @NonNull
  public final TextView backStimeTab;

  @NonNull
  public final TextView backTime;

  @NonNull
  public final ImageView backTimeIc;

  @NonNull
  public final RelativeLayout backTimeRel;

  @NonNull
  public final TextView backTimeTab;

  /**
   * Typed as EditCurText from this module. As with the other typed fields, a view of another class
   * at cancels_min_hour throws ClassCastException in bind.
   */
  @NonNull
  public final EditCurText cancelsMinHour;

  @NonNull
  public final RelativeLayout cancelsMinRel;

  @NonNull
  public final TextView cancelsMinTab;

  @NonNull
  public final TextView cancelsMinUnit;

  /**
   * This is the same object as rootView, set by a cast rather than a lookup, so it never triggers
   * the missing-view error.
   */
  @NonNull
  public final LinearLayout lveBackTimeView;

  /**
   * Plain View. Callers get only View methods without a cast.
   */
  @NonNull
  public final View lveSignLab;

  /**
   * The arguments follow field order. Several parameters share a type (eight TextViews, four
   * RelativeLayouts), so swapping two in the call from bind would still compile and would quietly
   * bind the wrong views.
   */
  private LayoutLeaveTmtResBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView backGrid, @NonNull LinearLayout backGridView,
      @NonNull TextView backSchTime, @NonNull RelativeLayout backSchTimeRel,
      @NonNull TextView backSchTimeTab, @NonNull TextView backStime,
      @NonNull RelativeLayout backStimeRel, @NonNull TextView backStimeTab,
      @NonNull TextView backTime, @NonNull ImageView backTimeIc,
      @NonNull RelativeLayout backTimeRel, @NonNull TextView backTimeTab,
      @NonNull EditCurText cancelsMinHour, @NonNull RelativeLayout cancelsMinRel,
      @NonNull TextView cancelsMinTab, @NonNull TextView cancelsMinUnit,
      @NonNull LinearLayout lveBackTimeView, @NonNull View lveSignLab) {
    this.rootView = rootView;
    this.backGrid = backGrid;
    this.backGridView = backGridView;
    this.backSchTime = backSchTime;
    this.backSchTimeRel = backSchTimeRel;
    this.backSchTimeTab = backSchTimeTab;
    this.backStime = backStime;
    this.backStimeRel = backStimeRel;
    this.backStimeTab = backStimeTab;
    this.backTime = backTime;
    this.backTimeIc = backTimeIc;
    this.backTimeRel = backTimeRel;
    this.backTimeTab = backTimeTab;
    this.cancelsMinHour = cancelsMinHour;
    this.cancelsMinRel = cancelsMinRel;
    this.cancelsMinTab = cancelsMinTab;
    this.cancelsMinUnit = cancelsMinUnit;
    this.lveBackTimeView = lveBackTimeView;
    this.lveSignLab = lveSignLab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaveTmtResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaveTmtResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root. The parent only shapes the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_leave_tmt_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaveTmtResBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported after the block.
    int id;
    // With seventeen lookups, only the first absent one is reported. If back_time and
    // cancels_min_unit are both missing, the message names back_time, and cancels_min_unit shows
    // up only once back_time exists.
    missingId: {
      id = R.id.back_grid;
      NoScrollGridView backGrid = ViewBindings.findChildViewById(rootView, id);
      if (backGrid == null) {
        break missingId;
      }

      id = R.id.back_grid_view;
      LinearLayout backGridView = ViewBindings.findChildViewById(rootView, id);
      if (backGridView == null) {
        break missingId;
      }

      id = R.id.back_sch_time;
      TextView backSchTime = ViewBindings.findChildViewById(rootView, id);
      if (backSchTime == null) {
        break missingId;
      }

      id = R.id.back_sch_time_rel;
      RelativeLayout backSchTimeRel = ViewBindings.findChildViewById(rootView, id);
      if (backSchTimeRel == null) {
        break missingId;
      }

      id = R.id.back_sch_time_tab;
      TextView backSchTimeTab = ViewBindings.findChildViewById(rootView, id);
      if (backSchTimeTab == null) {
        break missingId;
      }

      id = R.id.back_stime;
      TextView backStime = ViewBindings.findChildViewById(rootView, id);
      if (backStime == null) {
        break missingId;
      }

      id = R.id.back_stime_rel;
      RelativeLayout backStimeRel = ViewBindings.findChildViewById(rootView, id);
      if (backStimeRel == null) {
        break missingId;
      }

      id = R.id.back_stime_tab;
      TextView backStimeTab = ViewBindings.findChildViewById(rootView, id);
      if (backStimeTab == null) {
        break missingId;
      }

      id = R.id.back_time;
      TextView backTime = ViewBindings.findChildViewById(rootView, id);
      if (backTime == null) {
        break missingId;
      }

      id = R.id.back_time_ic;
      ImageView backTimeIc = ViewBindings.findChildViewById(rootView, id);
      if (backTimeIc == null) {
        break missingId;
      }

      id = R.id.back_time_rel;
      RelativeLayout backTimeRel = ViewBindings.findChildViewById(rootView, id);
      if (backTimeRel == null) {
        break missingId;
      }

      id = R.id.back_time_tab;
      TextView backTimeTab = ViewBindings.findChildViewById(rootView, id);
      if (backTimeTab == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to EditCurText happens at this assignment.
      id = R.id.cancels_min_hour;
      EditCurText cancelsMinHour = ViewBindings.findChildViewById(rootView, id);
      if (cancelsMinHour == null) {
        break missingId;
      }

      id = R.id.cancels_min_rel;
      RelativeLayout cancelsMinRel = ViewBindings.findChildViewById(rootView, id);
      if (cancelsMinRel == null) {
        break missingId;
      }

      id = R.id.cancels_min_tab;
      TextView cancelsMinTab = ViewBindings.findChildViewById(rootView, id);
      if (cancelsMinTab == null) {
        break missingId;
      }

      id = R.id.cancels_min_unit;
      TextView cancelsMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (cancelsMinUnit == null) {
        break missingId;
      }

      // The root alias sits between lookups without touching id. A failure at lve_sign_lab below
      // therefore still reports lve_sign_lab, not cancels_min_unit.
      LinearLayout lveBackTimeView = (LinearLayout) rootView;

      id = R.id.lve_sign_lab;
      View lveSignLab = ViewBindings.findChildViewById(rootView, id);
      if (lveSignLab == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly, with
      // lveBackTimeView second to last. The cast of rootView runs only after all lookups have
      // passed.
      return new LayoutLeaveTmtResBinding((LinearLayout) rootView, backGrid, backGridView,
          backSchTime, backSchTimeRel, backSchTimeTab, backStime, backStimeRel, backStimeTab,
          backTime, backTimeIc, backTimeRel, backTimeTab, cancelsMinHour, cancelsMinRel,
          cancelsMinTab, cancelsMinUnit, lveBackTimeView, lveSignLab);
    }
    // id still holds the last ID assigned before the break, which is the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
