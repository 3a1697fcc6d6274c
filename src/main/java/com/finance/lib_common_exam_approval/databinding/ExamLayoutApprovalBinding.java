/*
 * Wraps the exam_layout_approval layout in typed references to its views, so callers reach each
 * one by field instead of by id. Either inflate overload builds the view tree from that layout and
 * passes it to bind. bind looks up every required child by id and fails with a
 * NullPointerException naming the first id it cannot find. The layout's root must be a
 * LinearLayout, and the same root object is kept both as getRoot() and as examAplView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.lib_common_exam_approval.R;

public final class ExamLayoutApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView apState;

  @NonNull
  public final TextView aplOpinion;

  @NonNull
  public final TextView aplOpinionBtn;

  @NonNull
  public final TextView aplSignBtn;

  @NonNull
  public final ImageView aplSignImg;

  @NonNull
  public final LinearLayout examAplOpinionView;

  @NonNull
  public final RecyclerView examAplRecycler;

  /**
   * Holds the same object as the root view, because bind casts rootView into it instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout examAplView;

  @NonNull
  public final View examSignLab;

  private ExamLayoutApprovalBinding(@NonNull LinearLayout rootView, @NonNull TextView apState,
      @NonNull TextView aplOpinion, @NonNull TextView aplOpinionBtn, @NonNull TextView aplSignBtn,
      @NonNull ImageView aplSignImg, @NonNull LinearLayout examAplOpinionView,
      @NonNull RecyclerView examAplRecycler, @NonNull LinearLayout examAplView,
      @NonNull View examSignLab) {
    this.rootView = rootView;
    this.apState = apState;
    this.aplOpinion = aplOpinion;
    this.aplOpinionBtn = aplOpinionBtn;
    this.aplSignBtn = aplSignBtn;
    this.aplSignImg = aplSignImg;
    this.examAplOpinionView = examAplOpinionView;
    this.examAplRecycler = examAplRecycler;
    this.examAplView = examAplView;
    this.examSignLab = examSignLab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamLayoutApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamLayoutApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false and adds the view by hand afterwards; the parent
    // is still passed so the root gets layout params that fit it. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.exam_layout_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamLayoutApprovalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id
    // holding the first id that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.ap_state;
      TextView apState = ViewBindings.findChildViewById(rootView, id);
      if (apState == null) {
        break missingId;
      }

      id = R.id.apl_opinion;
      TextView aplOpinion = ViewBindings.findChildViewById(rootView, id);
      if (aplOpinion == null) {
        break missingId;
      }

      id = R.id.apl_opinion_btn;
      TextView aplOpinionBtn = ViewBindings.findChildViewById(rootView, id);
      if (aplOpinionBtn == null) {
        break missingId;
      }

      id = R.id.apl_sign_btn;
      TextView aplSignBtn = ViewBindings.findChildViewById(rootView, id);
      if (aplSignBtn == null) {
        break missingId;
      }

      id = R.id.apl_sign_img;
      ImageView aplSignImg = ViewBindings.findChildViewById(rootView, id);
      if (aplSignImg == null) {
        break missingId;
      }

      id = R.id.exam_apl_opinion_view;
      LinearLayout examAplOpinionView = ViewBindings.findChildViewById(rootView, id);
      if (examAplOpinionView == null) {
        break missingId;
      }

      id = R.id.exam_apl_recycler;
      RecyclerView examAplRecycler = ViewBindings.findChildViewById(rootView, id);
      if (examAplRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      LinearLayout examAplView = (LinearLayout) rootView;

      id = R.id.exam_sign_lab;
      View examSignLab = ViewBindings.findChildViewById(rootView, id);
      if (examSignLab == null) {
        break missingId;
      }

      return new ExamLayoutApprovalBinding((LinearLayout) rootView, apState, aplOpinion,
          aplOpinionBtn, aplSignBtn, aplSignImg, examAplOpinionView, examAplRecycler, examAplView,
          examSignLab);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
