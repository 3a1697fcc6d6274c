/*
 * Binds the login_address_bottom_button layout to typed fields for its LinearLayout root and seven
 * child views: an edit field, two nested LinearLayouts and four TextViews. inflate builds the
 * tree, adds it to a parent only when asked, and passes it to bind. bind returns a binding only
 * when every id resolves, and otherwise throws a NullPointerException naming the first one
 * missing.
 */
package com.wellebex.lib_common_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_common_login.R;

public final class LoginAddressBottomButtonBinding implements ViewBinding {
  /**
   * Root exposed through getRoot; the cast to LinearLayout in bind makes a root of another type
   * fail with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so no field is ever null.
   */
  private LoginAddressBottomButtonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull LinearLayout ll, @NonNull LinearLayout llBottomBtn,
      @NonNull TextView tvCancel, @NonNull TextView tvComfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.ll = ll;
    this.llBottomBtn = llBottomBtn;
    this.tvCancel = tvCancel;
    this.tvComfirm = tvComfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAddressBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAddressBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps inflate from attaching; the root is added by hand, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.login_address_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAddressBottomButtonBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id for the error message.
    int id;
    // A break leaves this block with id holding the failed lookup, so if tv_cancel is absent, id
    // is R.id.tv_cancel and the checks after it never run.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new LoginAddressBottomButtonBinding((LinearLayout) rootView, etAddress, ll,
          llBottomBtn, tvCancel, tvComfirm, tvContent, tvTitle);
    }
    // Resource names read as package:type/entry, which makes the message point at the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
