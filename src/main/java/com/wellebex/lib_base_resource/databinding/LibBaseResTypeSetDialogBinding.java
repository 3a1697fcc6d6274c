/*
 * Binds the lib_base_res_type_set_dialog layout: a RelativeLayout root containing one
 * LinearLayout, two RelativeLayouts and four TextViews. Both inflate overloads lead into bind.
 * bind searches for the seven children one after another. It either returns a fully populated
 * instance or throws NullPointerException naming the first id it could not find.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseResTypeSetDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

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

  private LibBaseResTypeSetDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull RelativeLayout newtypeCancle, @NonNull TextView newtypeName,
      @NonNull RelativeLayout newtypeOk, @NonNull TextView newtypeTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvComfirm) {
    this.rootView = rootView;
    this.ll = ll;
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
  public static LibBaseResTypeSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseResTypeSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so the caller decides about attachment.
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.lib_base_res_type_set_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseResTypeSetDialogBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    missingId: {
      // Searches run in field order, and each one sets id first. The first null breaks out of the
      // labelled block with id still set to that child's id. For example, a layout that lacks
      // newtype_ok but has the three earlier children fails with newtype_ok in the message.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      // At this point all seven lookups have succeeded. The remaining failure point is this cast,
      // which throws ClassCastException if the root is not a RelativeLayout.
      return new LibBaseResTypeSetDialogBinding((RelativeLayout) rootView, ll, newtypeCancle,
          newtypeName, newtypeOk, newtypeTitle, tvCancel, tvComfirm);
    }
    // getResourceName maps the int back to a package:id/name string, so the message shows a
    // resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
