/*
 * Connects the activity's five annotated fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails with the quoted field description if the id is absent
 * or has another type. unbind may be called only once: it drops the target first, so a second call
 * throws IllegalStateException, and then it nulls every field.
 */
package com.finance.lib_common_credit_manage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_credit_manage.R;

public class CreditStudentActivity_ViewBinding implements Unbinder {
  private CreditStudentActivity target;

  public CreditStudentActivity_ViewBinding(CreditStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditStudentActivity_ViewBinding(CreditStudentActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.barName = Utils.findRequiredViewAsType(source, R.id.cre_bar_name, "field 'barName'", TextView.class);
    target.creCollect = Utils.findRequiredViewAsType(source, R.id.cre_stat_collect, "field 'creCollect'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.cre_mine_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreditStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.actionBar = null;
    target.ndv = null;
    target.barName = null;
    target.creCollect = null;
    target.recycler = null;
  }
}
