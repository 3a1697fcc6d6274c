/*
 * Looks up the leave-list screen's views in an inflated view tree, stores them in fields of
 * InsLeaveListActivity, and sends clicks on six of them to the activity's OnClick method. All
 * lookups and listener wiring happen once, in the constructor. unbind reverses both steps: it
 * nulls every activity field the constructor set and detaches every listener it attached. The
 * clickable views are also kept in private fields here, so unbind can still reach them after the
 * activity's own fields are cleared.
 */
package com.example.lib_common_leave.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.example.lib_common_leave.R;

public class InsLeaveListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  private InsLeaveListActivity target;

  /**
   * This and the next five fields hold only the views that get a click listener, so unbind can
   * remove those listeners; views without a listener need no field here.
   */
  private View startTimeView;

  private View endTimeView;

  private View queryRelView;

  private View queryKwdView;

  private View queryCloseRelView;

  private View addAllView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups below fail.
   */
  public InsLeaveListActivity_ViewBinding(InsLeaveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Utils throws IllegalStateException when an id is missing from source
   * or the view has a different type, and the quoted strings only feed that error message.
   */
  public InsLeaveListActivity_ViewBinding(final InsLeaveListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast for the activity field,
    // saved for unbind, then given a listener.
    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.tabTime = Utils.findRequiredViewAsType(source, R.id.lve_tab_time, "field 'tabTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lve_ck_start_time, "field 'startTime' and method 'OnClick'");
    target.startTime = Utils.castView(view, R.id.lve_ck_start_time, "field 'startTime'", TextView.class);
    startTimeView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then passes the
    // clicked view on; all six views share OnClick, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lve_ck_end_time, "field 'endTime' and method 'OnClick'");
    target.endTime = Utils.castView(view, R.id.lve_ck_end_time, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_rel, "field 'queryRel' and method 'OnClick'");
    target.queryRel = Utils.castView(view, R.id.query_rel, "field 'queryRel'", RelativeLayout.class);
    queryRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The keyword EditText also gets a click listener, so tapping it reaches OnClick as well.
    view = Utils.findRequiredView(source, R.id.query_keyword, "field 'queryKwd' and method 'OnClick'");
    target.queryKwd = Utils.castView(view, R.id.query_keyword, "field 'queryKwd'", EditText.class);
    queryKwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_close, "field 'queryCloseRel' and method 'OnClick'");
    target.queryCloseRel = Utils.castView(view, R.id.query_close, "field 'queryCloseRel'", RelativeLayout.class);
    queryCloseRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.collectLay = Utils.findRequiredViewAsType(source, R.id.collect_lay, "field 'collectLay'", LinearLayout.class);
    target.collectData = Utils.findRequiredViewAsType(source, R.id.collect_stat_data, "field 'collectData'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.nsh_smf, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.nsh_recycler, "field 'recycler'", RecyclerView.class);
    // The container is bound without a listener; only the addAll view inside it is wired for
    // clicks.
    target.addAllBtnRel = Utils.findRequiredViewAsType(source, R.id.stu_after_lve_tab, "field 'addAllBtnRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.stu_after_lve_add_all, "field 'addAll' and method 'OnClick'");
    target.addAll = Utils.castView(view, R.id.stu_after_lve_add_all, "field 'addAll'", TextView.class);
    addAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InsLeaveListActivity target = this.target;
    // Because target is cleared before any other step, a repeated call fails here instead of
    // running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.ndv = null;
    target.tabTime = null;
    target.startTime = null;
    target.endTime = null;
    target.queryRel = null;
    target.queryKwd = null;
    target.queryCloseRel = null;
    target.collectLay = null;
    target.collectData = null;
    target.refresh = null;
    target.recycler = null;
    target.addAllBtnRel = null;
    target.addAll = null;

    // The listeners capture the activity as target, so they are removed explicitly; nulling the
    // activity fields alone would leave these views still referencing it.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    queryRelView.setOnClickListener(null);
    queryRelView = null;
    queryKwdView.setOnClickListener(null);
    queryKwdView = null;
    queryCloseRelView.setOnClickListener(null);
    queryCloseRelView = null;
    addAllView.setOnClickListener(null);
    addAllView = null;
  }
}
