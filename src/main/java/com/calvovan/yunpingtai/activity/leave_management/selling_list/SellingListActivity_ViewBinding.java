/*
 * Looks up each view the activity uses in a given root view and stores it in the activity's
 * fields, then clears those fields again on unbind.
 */
package com.calvovan.yunpingtai.activity.leave_management.selling_list;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverel.tim.R;

/**
 * Binds the views with ButterKnife. The toolbar title and right-text ids come from com.lorverel.tim.R,
 * the rest from the app's own R.
 */
public class SellingListActivity_ViewBinding implements Unbinder {
  private SellingListActivity target;

  public SellingListActivity_ViewBinding(SellingListActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SellingListActivity_ViewBinding(SellingListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout lacking any of these views fails here rather than later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.calvovan.yunpingtai.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, com.calvovan.yunpingtai.R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, com.calvovan.yunpingtai.R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, com.calvovan.yunpingtai.R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    SellingListActivity target = this.target;
    // A second unbind throws, because the first call nulls target; the fields are cleared after
    // that so the activity holds no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.recycler = null;
    target.swipe = null;
    target.etSearch = null;
  }
}
