/*
 * Binds the activity_credit_class layout to typed fields: a RecyclerView, a SwipeRefreshLayout and
 * a NoneDataView alongside the action bar, an ImageView and two TextViews. Both inflate overloads
 * create the view tree and pass its root to bind. bind checks the seven ids in declaration order
 * and stops at the first one it cannot find. The returned binding therefore holds a non-null
 * reference for every field.
 */
package com.finance.lib_common_credit_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_credit_manage.R;

public final class ActivityCreditClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final ImageView creClassBarLine;

  @NonNull
  public final TextView creClassBarName;

  @NonNull
  public final TextView creClassBarRemark;

  @NonNull
  public final RecyclerView creClassRecycler;

  @NonNull
  public final SwipeRefreshLayout creClassSwf;

  @NonNull
  public final NoneDataView noneData;

  /**
   * Private so instances come only from bind, which has already verified each argument; the
   * constructor just stores them.
   */
  private ActivityCreditClassBinding(@NonNull LinearLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull ImageView creClassBarLine,
      @NonNull TextView creClassBarName, @NonNull TextView creClassBarRemark,
      @NonNull RecyclerView creClassRecycler, @NonNull SwipeRefreshLayout creClassSwf,
      @NonNull NoneDataView noneData) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.creClassBarLine = creClassBarLine;
    this.creClassBarName = creClassBarName;
    this.creClassBarRemark = creClassBarRemark;
    this.creClassRecycler = creClassRecycler;
    this.creClassSwf = creClassSwf;
    this.noneData = noneData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false applies the parent's layout params yet
    // returns the inflated root itself, which bind needs; with true, inflate would return the
    // parent.
    View root = inflater.inflate(R.layout.activity_credit_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditClassBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can read the last id tried.
    int id;
    // Breaking out of missingId skips the return and falls through to the exception, giving one
    // shared failure path for all seven lookups.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cre_class_bar_line;
      ImageView creClassBarLine = ViewBindings.findChildViewById(rootView, id);
      if (creClassBarLine == null) {
        break missingId;
      }

      id = R.id.cre_class_bar_name;
      TextView creClassBarName = ViewBindings.findChildViewById(rootView, id);
      if (creClassBarName == null) {
        break missingId;
      }

      id = R.id.cre_class_bar_remark;
      TextView creClassBarRemark = ViewBindings.findChildViewById(rootView, id);
      if (creClassBarRemark == null) {
        break missingId;
      }

      id = R.id.cre_class_recycler;
      RecyclerView creClassRecycler = ViewBindings.findChildViewById(rootView, id);
      if (creClassRecycler == null) {
        break missingId;
      }

      id = R.id.cre_class_swf;
      SwipeRefreshLayout creClassSwf = ViewBindings.findChildViewById(rootView, id);
      if (creClassSwf == null) {
        break missingId;
      }

      // This is the last lookup, so a missing none_data is reported only when the six earlier ids
      // were all found.
      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      return new ActivityCreditClassBinding((LinearLayout) rootView, actionBar, creClassBarLine,
          creClassBarName, creClassBarRemark, creClassRecycler, creClassSwf, noneData);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
