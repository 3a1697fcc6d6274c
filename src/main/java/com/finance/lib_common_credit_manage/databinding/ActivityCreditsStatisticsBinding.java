/*
 * Binds the activity_credits_statistics layout, a LinearLayout root, to nine typed children: the
 * action bar, three TextViews, two ImageViews, a RecyclerView, a RelativeLayout and a
 * NoneDataView. Both inflate overloads end in bind, which runs nine id lookups in sequence and
 * constructs the binding only when none returns null. Any miss ends the sequence and raises a
 * NullPointerException carrying that id's resource name, so a returned instance never holds a null
 * field.
 */
package com.finance.lib_common_credit_manage.databinding;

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

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_credit_manage.R;

public final class ActivityCreditsStatisticsBinding implements ViewBinding {
  /**
   * Kept private, and getRoot exposes it with the LinearLayout type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TextView creBarClassName;

  @NonNull
  public final TextView creBarClassRemark;

  @NonNull
  public final ImageView creBarLine;

  @NonNull
  public final RecyclerView creClassRecycler;

  @NonNull
  public final TextView creStat;

  @NonNull
  public final ImageView creStatIc;

  @NonNull
  public final RelativeLayout creStatRel;

  @NonNull
  public final NoneDataView noneData;

  /**
   * Private, because instances are built only by bind after every lookup has produced a non-null
   * view.
   */
  private ActivityCreditsStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TextView creBarClassName,
      @NonNull TextView creBarClassRemark, @NonNull ImageView creBarLine,
      @NonNull RecyclerView creClassRecycler, @NonNull TextView creStat,
      @NonNull ImageView creStatIc, @NonNull RelativeLayout creStatRel,
      @NonNull NoneDataView noneData) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.creBarClassName = creBarClassName;
    this.creBarClassRemark = creBarClassRemark;
    this.creBarLine = creBarLine;
    this.creClassRecycler = creClassRecycler;
    this.creStat = creStat;
    this.creStatIc = creStatIc;
    this.creStatRel = creStatRel;
    this.noneData = noneData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditsStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the attach branch never runs and
    // the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditsStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return parent
    // instead of the layout root that bind must receive.
    View root = inflater.inflate(R.layout.activity_credits_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditsStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block early and lands on the exception below; only a full pass
    // reaches the return.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cre_bar_class_name;
      TextView creBarClassName = ViewBindings.findChildViewById(rootView, id);
      if (creBarClassName == null) {
        break missingId;
      }

      id = R.id.cre_bar_class_remark;
      TextView creBarClassRemark = ViewBindings.findChildViewById(rootView, id);
      if (creBarClassRemark == null) {
        break missingId;
      }

      id = R.id.cre_bar_line;
      ImageView creBarLine = ViewBindings.findChildViewById(rootView, id);
      if (creBarLine == null) {
        break missingId;
      }

      id = R.id.cre_class_recycler;
      RecyclerView creClassRecycler = ViewBindings.findChildViewById(rootView, id);
      if (creClassRecycler == null) {
        break missingId;
      }

      id = R.id.cre_stat;
      TextView creStat = ViewBindings.findChildViewById(rootView, id);
      if (creStat == null) {
        break missingId;
      }

      id = R.id.cre_stat_ic;
      ImageView creStatIc = ViewBindings.findChildViewById(rootView, id);
      if (creStatIc == null) {
        break missingId;
      }

      // Example: if the layout has cre_stat and cre_stat_ic but lacks cre_stat_rel, the eighth
      // lookup breaks with id set to R.id.cre_stat_rel, and none_data is never searched.
      id = R.id.cre_stat_rel;
      RelativeLayout creStatRel = ViewBindings.findChildViewById(rootView, id);
      if (creStatRel == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      return new ActivityCreditsStatisticsBinding((LinearLayout) rootView, actionBar,
          creBarClassName, creBarClassRemark, creBarLine, creClassRecycler, creStat, creStatIc,
          creStatRel, noneData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here rather than returning null, matching the @NonNull
    // return type of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
