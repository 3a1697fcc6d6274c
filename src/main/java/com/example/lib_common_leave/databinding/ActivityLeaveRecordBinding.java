/*
 * Binds the activity_leave_record layout, whose RelativeLayout root holds an action bar, a
 * TabLayout, a ViewPager and a plain View. inflate creates the tree and passes it to bind. bind
 * checks the four children in order and throws, naming the first one absent, so a returned binding
 * never has a null field.
 */
package com.example.lib_common_leave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.example.lib_common_leave.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLeaveRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TabLayout aplRecordTab;

  @NonNull
  public final ViewPager aplRecordVp;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View odGoodsTopLine;

  private ActivityLeaveRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TabLayout aplRecordTab,
      @NonNull ViewPager aplRecordVp, @NonNull View odGoodsTopLine) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.aplRecordTab = aplRecordTab;
    this.aplRecordVp = aplRecordVp;
    this.odGoodsTopLine = odGoodsTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent is used only
    // for layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.activity_leave_record, parent, false);
    // parent must not be null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveRecordBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report which ID was missing. For example,
    // without apl_record_vp the first two lookups pass and the message ends in id/apl_record_vp.
    int id;
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.apl_record_tab;
      TabLayout aplRecordTab = ViewBindings.findChildViewById(rootView, id);
      if (aplRecordTab == null) {
        break missingId;
      }

      id = R.id.apl_record_vp;
      ViewPager aplRecordVp = ViewBindings.findChildViewById(rootView, id);
      if (aplRecordVp == null) {
        break missingId;
      }

      id = R.id.od_goods_top_line;
      View odGoodsTopLine = ViewBindings.findChildViewById(rootView, id);
      if (odGoodsTopLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivityLeaveRecordBinding((RelativeLayout) rootView, actionBar, aplRecordTab,
          aplRecordVp, odGoodsTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
