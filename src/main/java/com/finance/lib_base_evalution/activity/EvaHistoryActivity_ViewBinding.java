/*
 * Copies four views of EvaHistoryActivity's layout into its fields when constructed, and nulls
 * them again in unbind. The one-argument constructor searches the window's decor view, the
 * two-argument one any given root, so the activity's layout must be set before binding.
 */
package com.finance.lib_base_evalution.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_base_evalution.R;
import com.google.android.material.tabs.TabLayout;

import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * ButterKnife binding of EvaHistoryActivity. The activity's @BindView numbers are the module's
 * former R2 values (3470 action_bar, 3813 eva_his_tab, 3817 eva_his_vp, 4147 none_data); this
 * binding finds the views by those names.
 */
public class EvaHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the binding as cleared.
   */
  private EvaHistoryActivity target;

  @UiThread
  public EvaHistoryActivity_ViewBinding(EvaHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaHistoryActivity_ViewBinding(EvaHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view is
    // not of the given class.
    target.vp = Utils.findRequiredViewAsType(source, R.id.eva_his_vp, "field 'vp'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.eva_his_tab, "field 'tab'", TabLayout.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaHistoryActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code reading them later gets null.
    target.vp = null;
    target.tab = null;
    target.actionBar = null;
    target.ndv = null;
  }
}
