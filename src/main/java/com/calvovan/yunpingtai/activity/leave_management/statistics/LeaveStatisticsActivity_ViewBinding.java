/*
 * Fills the statistics activity's toolbar and recycler fields from a root view, and nulls them
 * again on unbind.
 */
package com.calvovan.yunpingtai.activity.leave_management.statistics;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverel.tim.R;

/**
 * Binds the views with ButterKnife. The toolbar title and right-text ids come from com.lorverel.tim.R,
 * the others from the app's R.
 */
public class LeaveStatisticsActivity_ViewBinding implements Unbinder {
  private LeaveStatisticsActivity target;

  public LeaveStatisticsActivity_ViewBinding(LeaveStatisticsActivity target) {
    // The decor view is the root, so the ids are looked up across the entire window.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveStatisticsActivity_ViewBinding(LeaveStatisticsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or bound to another view type, so binding
    // fails at once if the layout lacks one of these four views.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.calvovan.yunpingtai.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, com.calvovan.yunpingtai.R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeaveStatisticsActivity target = this.target;
    // Guards against a double unbind: target is cleared before the fields, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.recycler = null;
  }
}
