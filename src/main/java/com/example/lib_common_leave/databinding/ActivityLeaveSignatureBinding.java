/*
 * Binds the activity_leave_signature layout to public final fields; its children are an action
 * bar, two TextViews, a LineSignView and an ImageView. Both inflate overloads end in bind. bind
 * looks up the five children in a fixed order and calls the private constructor only when every
 * one is found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.example.lib_common_leave.databinding;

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
import com.example.lib_common_leave.R;

public final class ActivityLeaveSignatureBinding implements ViewBinding {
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

  /**
   * Private, so an instance can only come from bind after its null checks.
   */
  private ActivityLeaveSignatureBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityLeaveSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching. When attaching is asked for, addView below does
    // it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_leave_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveSignatureBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so it names the failing view when the block is left
    // by break. Example: if sign_hand is absent, actionBar, signAffirm and signDelete are found,
    // id is R.id.sign_hand, and the message ends in id/sign_hand.
    int id;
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

      // The cast to RelativeLayout throws ClassCastException if the layout root is of another
      // type.
      return new ActivityLeaveSignatureBinding((RelativeLayout) rootView, actionBar, signAffirm,
          signDelete, signHand, signImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
