/*
 * Wraps the exam_recycler_approval layout in typed references to five child views under a
 * LinearLayout root. inflate creates the tree and bind resolves each child by id, throwing a
 * NullPointerException with the resource name of the first one that is absent.
 */
package com.finance.lib_common_exam_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.lib_common_exam_approval.R;

public final class ExamRecyclerApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examAplCont;

  @NonNull
  public final ImageView examAplImg;

  /**
   * A nested LinearLayout found by id, distinct from the root.
   */
  @NonNull
  public final LinearLayout examAplLay;

  @NonNull
  public final TextView examAplState;

  @NonNull
  public final TextView examAplUser;

  private ExamRecyclerApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView examAplCont, @NonNull ImageView examAplImg,
      @NonNull LinearLayout examAplLay, @NonNull TextView examAplState,
      @NonNull TextView examAplUser) {
    this.rootView = rootView;
    this.examAplCont = examAplCont;
    this.examAplImg = examAplImg;
    this.examAplLay = examAplLay;
    this.examAplState = examAplState;
    this.examAplUser = examAplUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamRecyclerApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamRecyclerApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added to parent only if attachToParent is true, which in
    // turn requires parent to be non-null.
    View root = inflater.inflate(R.layout.exam_recycler_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamRecyclerApprovalBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and the first null breaks out with id set to that lookup's
    // id. For example, if exam_apl_lay is absent, exam_apl_state and exam_apl_user are never
    // searched.
    missingId: {
      id = R.id.exam_apl_cont;
      TextView examAplCont = ViewBindings.findChildViewById(rootView, id);
      if (examAplCont == null) {
        break missingId;
      }

      id = R.id.exam_apl_img;
      ImageView examAplImg = ViewBindings.findChildViewById(rootView, id);
      if (examAplImg == null) {
        break missingId;
      }

      id = R.id.exam_apl_lay;
      LinearLayout examAplLay = ViewBindings.findChildViewById(rootView, id);
      if (examAplLay == null) {
        break missingId;
      }

      id = R.id.exam_apl_state;
      TextView examAplState = ViewBindings.findChildViewById(rootView, id);
      if (examAplState == null) {
        break missingId;
      }

      id = R.id.exam_apl_user;
      TextView examAplUser = ViewBindings.findChildViewById(rootView, id);
      if (examAplUser == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a LinearLayout.
      return new ExamRecyclerApprovalBinding((LinearLayout) rootView, examAplCont, examAplImg,
          examAplLay, examAplState, examAplUser);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
