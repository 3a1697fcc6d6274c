/*
 * Binds the signature screen, whose root is a RelativeLayout. It holds the action bar, a
 * LineSignView drawing area, an image view, and two text views named for delete and affirm.
 * inflate creates activity_exam_signature and calls bind. bind checks the five ids one after
 * another and throws a NullPointerException naming the first missing one. Otherwise it returns a
 * binding whose fields all refer to views that were found.
 */
package com.finance.lib_common_exam_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.view.LineSignView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_exam_approval.R;

public final class ActivityExamSignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TextView signAffirm;

  @NonNull
  public final TextView signDelete;

  @NonNull
  public final LineSignView signHand;

  @NonNull
  public final ImageView signImg;

  private ActivityExamSignatureBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TextView signAffirm,
      @NonNull TextView signDelete, @NonNull LineSignView signHand, @NonNull ImageView signImg) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.signAffirm = signAffirm;
    this.signDelete = signDelete;
    this.signHand = signHand;
    this.signImg = signImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the root view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always sees the layout root. The addView call below
    // handles attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exam_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamSignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in this order: action bar, affirm, delete, hand, image. The first null exits
    // the block with id set to that view's id.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.sign_affirm;
      TextView signAffirm = ViewBindings.findChildViewById(rootView, id);
      if (signAffirm == null) {
        break missingId;
      }

      id = R.id.sign_delete;
      TextView signDelete = ViewBindings.findChildViewById(rootView, id);
      if (signDelete == null) {
        break missingId;
      }

      id = R.id.sign_hand;
      LineSignView signHand = ViewBindings.findChildViewById(rootView, id);
      if (signHand == null) {
        break missingId;
      }

      id = R.id.sign_img;
      ImageView signImg = ViewBindings.findChildViewById(rootView, id);
      if (signImg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, and the five views found are passed
      // in lookup order.
      return new ActivityExamSignatureBinding((RelativeLayout) rootView, actionBar, signAffirm,
          signDelete, signHand, signImg);
    }
    // The message names the missing view by its resource name, such as the sign_hand entry when
    // the drawing view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
