/*
 * Binds the lib_base_res_meeting_notice_dialog layout to typed references: one ImageView, two
 * LinearLayouts, two RelativeLayouts and four TextViews, all under a RelativeLayout root. The
 * inflate overloads build the view tree and hand it to bind. bind resolves each child by id, in
 * the order the fields are declared. It either returns an instance with all nine references set or
 * throws.
 */
package com.wellebex.lib_base_resource.databinding;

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

import com.wellebex.lib_base_resource.R;

public final class LibBaseResMeetingNoticeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RelativeLayout newtypeCancle;

  @NonNull
  public final TextView newtypeName;

  @NonNull
  public final RelativeLayout newtypeOk;

  @NonNull
  public final TextView newtypeTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComfirm;

  private LibBaseResMeetingNoticeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout ll, @NonNull LinearLayout llBg,
      @NonNull RelativeLayout newtypeCancle, @NonNull TextView newtypeName,
      @NonNull RelativeLayout newtypeOk, @NonNull TextView newtypeTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvComfirm) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.ll = ll;
    this.llBg = llBg;
    this.newtypeCancle = newtypeCancle;
    this.newtypeName = newtypeName;
    this.newtypeOk = newtypeOk;
    this.newtypeTitle = newtypeTitle;
    this.tvCancel = tvCancel;
    this.tvComfirm = tvComfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseResMeetingNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseResMeetingNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and parent is used only so its layout params apply. The
    // explicit addView then attaches the view when attachToParent is true. A true flag with a null
    // parent makes addView throw NullPointerException, so the one-argument overload passes false.
    View root = inflater.inflate(R.layout.lib_base_res_meeting_notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseResMeetingNoticeDialogBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    missingId: {
      // Each lookup sets id before searching, so when a step breaks out of the labelled block, id
      // holds the child that failed. The order matters only for which id is reported. If iv_top_bg
      // and tv_cancel are both absent, the error names iv_top_bg.
      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.newtype_cancle;
      RelativeLayout newtypeCancle = ViewBindings.findChildViewById(rootView, id);
      if (newtypeCancle == null) {
        break missingId;
      }

      id = R.id.newtype_name;
      TextView newtypeName = ViewBindings.findChildViewById(rootView, id);
      if (newtypeName == null) {
        break missingId;
      }

      id = R.id.newtype_ok;
      RelativeLayout newtypeOk = ViewBindings.findChildViewById(rootView, id);
      if (newtypeOk == null) {
        break missingId;
      }

      id = R.id.newtype_title;
      TextView newtypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (newtypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_comfirm;
      TextView tvComfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvComfirm == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. A root that is not a RelativeLayout
      // fails at this cast with ClassCastException rather than with the missing-view message.
      return new LibBaseResMeetingNoticeDialogBinding((RelativeLayout) rootView, ivTopBg, ll, llBg,
          newtypeCancle, newtypeName, newtypeOk, newtypeTitle, tvCancel, tvComfirm);
    }
    // getResourceName gives the full package:type/entry form. A missing tv_comfirm therefore
    // yields a message ending in id/tv_comfirm. The exception type is NullPointerException even
    // though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
