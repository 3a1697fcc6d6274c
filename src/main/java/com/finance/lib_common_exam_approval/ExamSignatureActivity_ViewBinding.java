/*
 * Looks up five views of ExamSignatureActivity by id and stores them in its fields, then sets
 * those fields back to null in unbind(). Every lookup is required, so a missing or wrongly typed
 * view throws during construction.
 */
package com.finance.lib_common_exam_approval;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.view.LineSignView;
import com.example.lib_base_attr.widget.TranslucentActionBar;

public class ExamSignatureActivity_ViewBinding implements Unbinder {
  private ExamSignatureActivity target;

  public ExamSignatureActivity_ViewBinding(ExamSignatureActivity target) {
    // Searches from the window's decor view, so the activity's content view has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ExamSignatureActivity_ViewBinding(ExamSignatureActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.signHand = Utils.findRequiredViewAsType(source, R.id.sign_hand, "field 'signHand'", LineSignView.class);
    target.sAffirm = Utils.findRequiredViewAsType(source, R.id.sign_affirm, "field 'sAffirm'", TextView.class);
    target.sDelete = Utils.findRequiredViewAsType(source, R.id.sign_delete, "field 'sDelete'", TextView.class);
    target.signImg = Utils.findRequiredViewAsType(source, R.id.sign_img, "field 'signImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExamSignatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so any later unbind() call hits the
    // exception above.
    this.target = null;

    target.actionBar = null;
    target.signHand = null;
    target.sAffirm = null;
    target.sDelete = null;
    target.signImg = null;
  }
}
