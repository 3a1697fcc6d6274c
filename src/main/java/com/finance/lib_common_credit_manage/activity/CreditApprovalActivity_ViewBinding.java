/*
 * Looks up the activity's action bar, tab layout and view pager by id and stores them in its
 * fields. unbind clears those fields again.
 */
package com.finance.lib_common_credit_manage.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_credit_manage.R;
import com.google.android.material.tabs.TabLayout;

public class CreditApprovalActivity_ViewBinding implements Unbinder {
  private CreditApprovalActivity target;

  /**
   * Uses the window's decor view as the root of the search. findRequiredViewAsType throws if an id
   * is missing or the view has the wrong type.
   */
  public CreditApprovalActivity_ViewBinding(CreditApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditApprovalActivity_ViewBinding(CreditApprovalActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.cre_apl_tab, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.cre_apl_vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CreditApprovalActivity target = this.target;
    // A second unbind throws. Nulling the fields below releases the views held by the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.tab = null;
    target.vp = null;
  }
}
