/*
 * Gives typed access to the lib_base_layout_linkman_phone_dialog_item layout: a ConstraintLayout
 * root with nine children, namely two ImageViews, two plain Views and five TextViews. The static
 * inflate overloads inflate the layout and hand its root to bind. bind on its own can wrap a root
 * obtained some other way. Each child is looked up by ID in a fixed sequence, and the constructor
 * runs only after all nine are found, so every public field is non-null on any instance.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseLayoutLinkmanPhoneDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final View photoWhiteBg;

  @NonNull
  public final TextView tvAffirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final View viewBg;

  private LibBaseLayoutLinkmanPhoneDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBg, @NonNull View photoWhiteBg, @NonNull TextView tvAffirm,
      @NonNull TextView tvCancel, @NonNull TextView tvChat, @NonNull TextView userName,
      @NonNull TextView userPhone, @NonNull ImageView userPhoto, @NonNull View viewBg) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.photoWhiteBg = photoWhiteBg;
    this.tvAffirm = tvAffirm;
    this.tvCancel = tvCancel;
    this.tvChat = tvChat;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userPhoto = userPhoto;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseLayoutLinkmanPhoneDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseLayoutLinkmanPhoneDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of parent. The manual
    // addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lib_base_layout_linkman_phone_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseLayoutLinkmanPhoneDialogItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If image_bg is absent, the break happens at once with id still set to it, and none of the
      // other eight IDs is searched.
      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.photo_white_bg;
      View photoWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (photoWhiteBg == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      TextView tvAffirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAffirm == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_photo;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the inflated root is a ConstraintLayout.
      return new LibBaseLayoutLinkmanPhoneDialogItemBinding((ConstraintLayout) rootView, imageBg,
          photoWhiteBg, tvAffirm, tvCancel, tvChat, userName, userPhone, userPhoto, viewBg);
    }
    // If only view_bg is missing, for example, id equals R.id.view_bg here and the exception
    // message ends with id/view_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
