/*
 * Looks up the leave-form views in an inflated view tree, stores them in fields of
 * InsLeaveWrittenActivity, and sends clicks on eight of them to the activity's setOnClick method.
 * The constructor does every lookup and attaches every listener in one pass. unbind undoes both:
 * it nulls each activity field and detaches each listener. Views that carry a listener are also
 * kept in private fields here, so unbind can still reach them. One of them, lve_sub_btn, has no
 * activity field at all, so this class holds its only binding-side reference.
 */
package com.example.lib_common_leave.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.view.CharAvatarView;
import com.example.lib_base_attr.widget.NoScrollGridView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.example.lib_common_leave.R;

public class InsLeaveWrittenActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets this to null, so a second unbind call throws instead of
   * repeating the work.
   */
  private InsLeaveWrittenActivity target;

  /**
   * This and the next seven fields hold exactly the views that get a listener; unbind uses them to
   * detach those listeners after the activity fields are nulled.
   */
  private View lvTypeView;

  private View lvSTimeView;

  private View lvETimeView;

  private View sndTrueView;

  private View sndFalseView;

  private View signInView;

  private View signImgView;

  private View subBtnView;

  /**
   * Uses the window's decor view as the search root, so this must run after the activity's content
   * view is set.
   */
  public InsLeaveWrittenActivity_ViewBinding(InsLeaveWrittenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: Utils throws IllegalStateException when an id is absent from source
   * or the found view is not the expected class (for example stu_lab must be a CharAvatarView).
   * The quoted text is used only in that message.
   */
  public InsLeaveWrittenActivity_ViewBinding(final InsLeaveWrittenActivity target, View source) {
    this.target = target;

    // Holds each clickable view from lookup until it is cast, saved and given a listener.
    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.stuCheckRel = Utils.findRequiredViewAsType(source, R.id.stu_check_rel, "field 'stuCheckRel'", RelativeLayout.class);
    target.stuRecycler = Utils.findRequiredViewAsType(source, R.id.stu_check_recycler, "field 'stuRecycler'", RecyclerView.class);
    target.stuInfoRel = Utils.findRequiredViewAsType(source, R.id.stu_info_rel, "field 'stuInfoRel'", RelativeLayout.class);
    target.stuPhoto = Utils.findRequiredViewAsType(source, R.id.stu_lab, "field 'stuPhoto'", CharAvatarView.class);
    target.stuNameTv = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stuNameTv'", TextView.class);
    target.stuClassTv = Utils.findRequiredViewAsType(source, R.id.stu_name_class, "field 'stuClassTv'", TextView.class);
    target.sexImg = Utils.findRequiredViewAsType(source, R.id.stu_sex_icon, "field 'sexImg'", ImageView.class);
    target.lvEdTimeRel = Utils.findRequiredViewAsType(source, R.id.lv_edtime_rel, "field 'lvEdTimeRel'", RelativeLayout.class);
    target.lvMinRel = Utils.findRequiredViewAsType(source, R.id.lv_min_rel, "field 'lvMinRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lv_type, "field 'lvType' and method 'setOnClick'");
    target.lvType = Utils.castView(view, R.id.lv_type, "field 'lvType'", TextView.class);
    lvTypeView = view;
    // The debouncing listener ignores a click that comes too soon after another, then forwards the
    // view; all eight views share setOnClick, which has to branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_stime, "field 'lvSTime' and method 'setOnClick'");
    target.lvSTime = Utils.castView(view, R.id.lv_stime, "field 'lvSTime'", TextView.class);
    lvSTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_edtime, "field 'lvETime' and method 'setOnClick'");
    target.lvETime = Utils.castView(view, R.id.lv_edtime, "field 'lvETime'", TextView.class);
    lvETimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    // The hour EditText is bound without a listener.
    target.minHour = Utils.findRequiredViewAsType(source, R.id.lv_min_hour, "field 'minHour'", EditText.class);
    // The true and false options reach the same handler as every other clickable view here, so
    // only the view id separates them.
    view = Utils.findRequiredView(source, R.id.put_snd_true, "field 'sndTrue' and method 'setOnClick'");
    target.sndTrue = Utils.castView(view, R.id.put_snd_true, "field 'sndTrue'", TextView.class);
    sndTrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.put_snd_false, "field 'sndFalse' and method 'setOnClick'");
    target.sndFalse = Utils.castView(view, R.id.put_snd_false, "field 'sndFalse'", TextView.class);
    sndFalseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    target.lveTeacher = Utils.findRequiredViewAsType(source, R.id.lve_teachers_tv, "field 'lveTeacher'", EditText.class);
    target.lveTeaPhone = Utils.findRequiredViewAsType(source, R.id.lv_con_ways, "field 'lveTeaPhone'", EditText.class);
    target.legalName = Utils.findRequiredViewAsType(source, R.id.lve_legal, "field 'legalName'", EditText.class);
    target.legalPhone = Utils.findRequiredViewAsType(source, R.id.lv_legal_phone, "field 'legalPhone'", EditText.class);
    target.lvCause = Utils.findRequiredViewAsType(source, R.id.lv_cause, "field 'lvCause'", EditText.class);
    target.lvAddre = Utils.findRequiredViewAsType(source, R.id.lv_addre, "field 'lvAddre'", EditText.class);
    // The grid and the sign-in container are bound without listeners; inside the container, signIn
    // and signImg are each wired separately below.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.put_gds_grid, "field 'gridView'", NoScrollGridView.class);
    target.signView = Utils.findRequiredViewAsType(source, R.id.lve_sign_view, "field 'signView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lve_sign_in, "field 'signIn' and method 'setOnClick'");
    target.signIn = Utils.castView(view, R.id.lve_sign_in, "field 'signIn'", TextView.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    // The image is clickable too, so a tap on either signIn or signImg reaches setOnClick.
    view = Utils.findRequiredView(source, R.id.lve_sign_in_img, "field 'signImg' and method 'setOnClick'");
    target.signImg = Utils.castView(view, R.id.lve_sign_in_img, "field 'signImg'", ImageView.class);
    signImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    // Only the click method is bound for lve_sub_btn, so the lookup's error message names just the
    // method and the view is kept only in subBtnView.
    view = Utils.findRequiredView(source, R.id.lve_sub_btn, "method 'setOnClick'");
    subBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InsLeaveWrittenActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.stuCheckRel = null;
    target.stuRecycler = null;
    target.stuInfoRel = null;
    target.stuPhoto = null;
    target.stuNameTv = null;
    target.stuClassTv = null;
    target.sexImg = null;
    target.lvEdTimeRel = null;
    target.lvMinRel = null;
    target.lvType = null;
    target.lvSTime = null;
    target.lvETime = null;
    target.minHour = null;
    target.sndTrue = null;
    target.sndFalse = null;
    target.lveTeacher = null;
    target.lveTeaPhone = null;
    target.legalName = null;
    target.legalPhone = null;
    target.lvCause = null;
    target.lvAddre = null;
    target.gridView = null;
    target.signView = null;
    target.signIn = null;
    target.signImg = null;

    // Each listener captures the activity as target, so detaching them drops the views' references
    // to it; every field nulled below was set in the constructor, so none is null here after a
    // successful bind.
    lvTypeView.setOnClickListener(null);
    lvTypeView = null;
    lvSTimeView.setOnClickListener(null);
    lvSTimeView = null;
    lvETimeView.setOnClickListener(null);
    lvETimeView = null;
    sndTrueView.setOnClickListener(null);
    sndTrueView = null;
    sndFalseView.setOnClickListener(null);
    sndFalseView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    signImgView.setOnClickListener(null);
    signImgView = null;
    // Removing this listener is the last link between lve_sub_btn and the activity, because the
    // activity has no field for it to null.
    subBtnView.setOnClickListener(null);
    subBtnView = null;
  }
}
