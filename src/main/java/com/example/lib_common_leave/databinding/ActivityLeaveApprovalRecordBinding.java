/*
 * Gives typed access to the fifteen required child views of the activity_leave_approval_record
 * layout, among them a SwipeRefreshLayout, a RecyclerView and a NoneDataView. inflate builds the
 * tree and always delegates to bind. bind resolves the children in a fixed order and calls the
 * private constructor only after all of them are found. A missing child aborts construction with
 * an exception that names it.
 */
package com.example.lib_common_leave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.example.lib_common_leave.R;

public final class ActivityLeaveApprovalRecordBinding implements ViewBinding {
  /**
   * Held privately. getRoot is its only accessor and returns it as a RelativeLayout, the type bind
   * casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TextView aplNo;

  /**
   * Declared as plain View, as are aplTrueLine, lveListMonthLable and nshSmfShade, so only View
   * methods are reachable on them without a cast.
   */
  @NonNull
  public final View aplNoLine;

  @NonNull
  public final RelativeLayout aplNoRel;

  @NonNull
  public final LinearLayout aplTab;

  @NonNull
  public final TextView aplTrue;

  @NonNull
  public final View aplTrueLine;

  @NonNull
  public final RelativeLayout aplTrueRel;

  @NonNull
  public final RelativeLayout labelRel;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final View lveListMonthLable;

  @NonNull
  public final NoneDataView noneData;

  @NonNull
  public final RecyclerView nshRecycler;

  @NonNull
  public final SwipeRefreshLayout nshSmf;

  @NonNull
  public final View nshSmfShade;

  /**
   * Stores each argument as given. No checks happen here because bind has already rejected nulls.
   */
  private ActivityLeaveApprovalRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TextView aplNo, @NonNull View aplNoLine,
      @NonNull RelativeLayout aplNoRel, @NonNull LinearLayout aplTab, @NonNull TextView aplTrue,
      @NonNull View aplTrueLine, @NonNull RelativeLayout aplTrueRel,
      @NonNull RelativeLayout labelRel, @NonNull TextView labelTitle,
      @NonNull View lveListMonthLable, @NonNull NoneDataView noneData,
      @NonNull RecyclerView nshRecycler, @NonNull SwipeRefreshLayout nshSmf,
      @NonNull View nshSmfShade) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.aplNo = aplNo;
    this.aplNoLine = aplNoLine;
    this.aplNoRel = aplNoRel;
    this.aplTab = aplTab;
    this.aplTrue = aplTrue;
    this.aplTrueLine = aplTrueLine;
    this.aplTrueRel = aplTrueRel;
    this.labelRel = labelRel;
    this.labelTitle = labelTitle;
    this.lveListMonthLable = lveListMonthLable;
    this.noneData = noneData;
    this.nshRecycler = nshRecycler;
    this.nshSmf = nshSmf;
    this.nshSmfShade = nshSmfShade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveApprovalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveApprovalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only informs the layout params, and attaching
    // is handled by the addView call below.
    View root = inflater.inflate(R.layout.activity_leave_approval_record, parent, false);
    // Needs a non-null parent when true; otherwise addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveApprovalRecordBinding bind(@NonNull View rootView) {
    // Set before every lookup so that the error path still knows which ID failed.
    int id;
    // The labeled block acts as a shared exit. Any failed lookup breaks out to the single error
    // path below, so the throw is not repeated fifteen times.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.apl_no;
      TextView aplNo = ViewBindings.findChildViewById(rootView, id);
      if (aplNo == null) {
        break missingId;
      }

      id = R.id.apl_no_line;
      View aplNoLine = ViewBindings.findChildViewById(rootView, id);
      if (aplNoLine == null) {
        break missingId;
      }

      id = R.id.apl_no_rel;
      RelativeLayout aplNoRel = ViewBindings.findChildViewById(rootView, id);
      if (aplNoRel == null) {
        break missingId;
      }

      id = R.id.apl_tab;
      LinearLayout aplTab = ViewBindings.findChildViewById(rootView, id);
      if (aplTab == null) {
        break missingId;
      }

      id = R.id.apl_true;
      TextView aplTrue = ViewBindings.findChildViewById(rootView, id);
      if (aplTrue == null) {
        break missingId;
      }

      id = R.id.apl_true_line;
      View aplTrueLine = ViewBindings.findChildViewById(rootView, id);
      if (aplTrueLine == null) {
        break missingId;
      }

      id = R.id.apl_true_rel;
      RelativeLayout aplTrueRel = ViewBindings.findChildViewById(rootView, id);
      if (aplTrueRel == null) {
        break missingId;
      }

      id = R.id.label_rel;
      RelativeLayout labelRel = ViewBindings.findChildViewById(rootView, id);
      if (labelRel == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.lve_list_month_lable;
      View lveListMonthLable = ViewBindings.findChildViewById(rootView, id);
      if (lveListMonthLable == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      id = R.id.nsh_recycler;
      RecyclerView nshRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nshRecycler == null) {
        break missingId;
      }

      id = R.id.nsh_smf;
      SwipeRefreshLayout nshSmf = ViewBindings.findChildViewById(rootView, id);
      if (nshSmf == null) {
        break missingId;
      }

      id = R.id.nsh_smf_shade;
      View nshSmfShade = ViewBindings.findChildViewById(rootView, id);
      if (nshSmfShade == null) {
        break missingId;
      }

      // Only reached when all fifteen children were found. The arguments must follow the
      // constructor's parameter order. Several parameters share a type, such as aplNoLine and
      // aplTrueLine, so swapping two of them would still compile.
      return new ActivityLeaveApprovalRecordBinding((RelativeLayout) rootView, actionBar, aplNo,
          aplNoLine, aplNoRel, aplTab, aplTrue, aplTrueLine, aplTrueRel, labelRel, labelTitle,
          lveListMonthLable, noneData, nshRecycler, nshSmf, nshSmfShade);
    }
    // Worked case: if only nsh_smf is absent, the first thirteen lookups pass, id is R.id.nsh_smf,
    // and the message ends in id/nsh_smf.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout edit that drops or renames any of these IDs fails at bind time
    // rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
