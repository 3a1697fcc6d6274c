/*
 * Binds the activity_credit_approval_detail layout, whose root is a RelativeLayout, to eight typed
 * child views: the action bar, two TextViews under cre_agree and cre_refuse, a LinearLayout, an
 * ImageView and three more TextViews. The inflate overloads produce the root view and delegate to
 * bind. bind resolves the children one id at a time and either returns a fully populated instance
 * or throws, so callers never see a null field.
 */
package com.finance.lib_common_credit_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_credit_manage.R;

public final class ActivityCreditApprovalDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TextView creAgree;

  @NonNull
  public final TextView creRefuse;

  @NonNull
  public final LinearLayout creTabBtm;

  @NonNull
  public final ImageView creUImg;

  @NonNull
  public final TextView creUName;

  @NonNull
  public final TextView creUNum;

  @NonNull
  public final TextView creUState;

  private ActivityCreditApprovalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TextView creAgree,
      @NonNull TextView creRefuse, @NonNull LinearLayout creTabBtm, @NonNull ImageView creUImg,
      @NonNull TextView creUName, @NonNull TextView creUNum, @NonNull TextView creUState) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.creAgree = creAgree;
    this.creRefuse = creRefuse;
    this.creTabBtm = creTabBtm;
    this.creUImg = creUImg;
    this.creUName = creUName;
    this.creUNum = creUNum;
    this.creUState = creUState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached view: with a null parent and false, the attach branch in the
   * three-argument overload is skipped.
   */
  @NonNull
  public static ActivityCreditApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credit_approval_detail, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditApprovalDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on a break, it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cre_agree;
      TextView creAgree = ViewBindings.findChildViewById(rootView, id);
      if (creAgree == null) {
        break missingId;
      }

      id = R.id.cre_refuse;
      TextView creRefuse = ViewBindings.findChildViewById(rootView, id);
      if (creRefuse == null) {
        break missingId;
      }

      id = R.id.cre_tab_btm;
      LinearLayout creTabBtm = ViewBindings.findChildViewById(rootView, id);
      if (creTabBtm == null) {
        break missingId;
      }

      id = R.id.cre_u_img;
      ImageView creUImg = ViewBindings.findChildViewById(rootView, id);
      if (creUImg == null) {
        break missingId;
      }

      id = R.id.cre_u_name;
      TextView creUName = ViewBindings.findChildViewById(rootView, id);
      if (creUName == null) {
        break missingId;
      }

      id = R.id.cre_u_num;
      TextView creUNum = ViewBindings.findChildViewById(rootView, id);
      if (creUNum == null) {
        break missingId;
      }

      id = R.id.cre_u_state;
      TextView creUState = ViewBindings.findChildViewById(rootView, id);
      if (creUState == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, and the cast assumes the layout root is a
      // RelativeLayout.
      return new ActivityCreditApprovalDetailBinding((RelativeLayout) rootView, actionBar,
          creAgree, creRefuse, creTabBtm, creUImg, creUName, creUNum, creUState);
    }
    // Example: if cre_u_img is absent, the break skips the constructor with id equal to
    // R.id.cre_u_img, and the message ends with its resource name, ending in id/cre_u_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
