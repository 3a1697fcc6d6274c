/*
 * Connects CreditApprovalDetailActivity's annotated fields and click handler to its inflated
 * layout. The constructor looks up each view by id, assigns it to the activity's field, and routes
 * four clickable views to setOnClick. It keeps those four views so unbind can later remove their
 * listeners and null every field. The expected order is one construction after the layout exists
 * and one unbind afterwards; a second unbind throws.
 */
package com.finance.lib_common_credit_manage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.NoScrollGridView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_credit_manage.R;

public class CreditApprovalDetailActivity_ViewBinding implements Unbinder {
  private CreditApprovalDetailActivity target;

  private View opinionBtnView;

  private View signBtnView;

  private View agreeView;

  private View refuseView;

  public CreditApprovalDetailActivity_ViewBinding(CreditApprovalDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreditApprovalDetailActivity_ViewBinding(final CreditApprovalDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name goes into that error message.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.uImg = Utils.findRequiredViewAsType(source, R.id.cre_u_img, "field 'uImg'", ImageView.class);
    target.uName = Utils.findRequiredViewAsType(source, R.id.cre_u_name, "field 'uName'", TextView.class);
    target.uNum = Utils.findRequiredViewAsType(source, R.id.cre_u_num, "field 'uNum'", TextView.class);
    target.uState = Utils.findRequiredViewAsType(source, R.id.cre_u_state, "field 'uState'", TextView.class);
    target.creYear = Utils.findRequiredViewAsType(source, R.id.cre_year, "field 'creYear'", TextView.class);
    target.creTerm = Utils.findRequiredViewAsType(source, R.id.cre_term, "field 'creTerm'", TextView.class);
    target.creTermRl = Utils.findRequiredViewAsType(source, R.id.cre_term_tab_rl, "field 'creTermRl'", RelativeLayout.class);
    // Bound as a plain View with no cast, matching the field's declared type.
    target.creTermView = Utils.findRequiredView(source, R.id.cre_term_tab_view, "field 'creTermView'");
    target.creMatter = Utils.findRequiredViewAsType(source, R.id.cre_matter, "field 'creMatter'", TextView.class);
    target.creEnt = Utils.findRequiredViewAsType(source, R.id.cre_ent, "field 'creEnt'", TextView.class);
    target.creReasonTab = Utils.findRequiredViewAsType(source, R.id.cre_reason_tab, "field 'creReasonTab'", TextView.class);
    target.creReason = Utils.findRequiredViewAsType(source, R.id.cre_reason, "field 'creReason'", TextView.class);
    target.backGridView = Utils.findRequiredViewAsType(source, R.id.cre_grid_view, "field 'backGridView'", LinearLayout.class);
    target.backGrid = Utils.findRequiredViewAsType(source, R.id.cre_apy_grid, "field 'backGrid'", NoScrollGridView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.cre_apl_recycler, "field 'recycler'", RecyclerView.class);
    target.aplOpinionView = Utils.findRequiredViewAsType(source, R.id.cre_apl_opinion_view, "field 'aplOpinionView'", LinearLayout.class);
    target.tabBtn = Utils.findRequiredViewAsType(source, R.id.cre_tab_btm, "field 'tabBtn'", LinearLayout.class);
    target.aplOpinion = Utils.findRequiredViewAsType(source, R.id.apl_opinion, "field 'aplOpinion'", TextView.class);
    target.signImg = Utils.findRequiredViewAsType(source, R.id.apl_sign_img, "field 'signImg'", ImageView.class);
    // The view is looked up once and used twice: cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.apl_opinion_btn, "field 'opinionBtn' and method 'setOnClick'");
    target.opinionBtn = Utils.castView(view, R.id.apl_opinion_btn, "field 'opinionBtn'", TextView.class);
    opinionBtnView = view;
    // Repeat clicks that arrive before the debouncing listener re-enables itself are dropped, so a
    // quick double tap reaches setOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.apl_sign_btn, "field 'signBtn' and method 'setOnClick'");
    target.signBtn = Utils.castView(view, R.id.apl_sign_btn, "field 'signBtn'", TextView.class);
    signBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
    // Approve and refuse have no field in the activity, so only the view is kept, for clearing its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.cre_agree, "method 'setOnClick'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cre_refuse, "method 'setOnClick'");
    refuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
  }

  /**
   * Clearing target first makes a second call hit the null check and throw. Removing the four
   * listeners drops their references to the activity, since each closes over target.
   */
  @Override
  public void unbind() {
    CreditApprovalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.uImg = null;
    target.uName = null;
    target.uNum = null;
    target.uState = null;
    target.creYear = null;
    target.creTerm = null;
    target.creTermRl = null;
    target.creTermView = null;
    target.creMatter = null;
    target.creEnt = null;
    target.creReasonTab = null;
    target.creReason = null;
    target.backGridView = null;
    target.backGrid = null;
    target.recycler = null;
    target.aplOpinionView = null;
    target.tabBtn = null;
    target.aplOpinion = null;
    target.signImg = null;
    target.opinionBtn = null;
    target.signBtn = null;

    opinionBtnView.setOnClickListener(null);
    opinionBtnView = null;
    signBtnView.setOnClickListener(null);
    signBtnView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
  }
}
