/*
 * Binds a staff list item whose root is a ConstraintLayout holding a photo image, a photo-name
 * text, a user name and a content text. The inflate overloads inflate the item layout, normally
 * against a list parent without attaching, and pass the root to bind. bind casts the root first
 * and then resolves the four children by id. It throws naming the first missing one, or returns an
 * instance where constraintLayout and the root are the same object.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseAdapterFormStaffItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object that getRoot returns, not a child view. Changes made through either
   * reference affect the same layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView userName;

  @NonNull
  public final AppCompatImageView userPhoto;

  @NonNull
  public final TextView userPhotoName;

  private LibBaseAdapterFormStaffItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvContent,
      @NonNull TextView userName, @NonNull AppCompatImageView userPhoto,
      @NonNull TextView userPhotoName) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvContent = tvContent;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.userPhotoName = userPhotoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseAdapterFormStaffItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseAdapterFormStaffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list items, the usual call passes the list as parent with attachToParent false. The item
    // then gets the list's layout params, and attaching is left to the list.
    View root = inflater.inflate(R.layout.lib_base_adapter_form_staff_item, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root of the wrong type throws ClassCastException
   * without reaching the missing-id message.
   */
  @NonNull
  public static LibBaseAdapterFormStaffItemBinding bind(@NonNull View rootView) {
    // The root view itself is the constraint layout.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Lookups run tv_content, user_name, user_photo, then user_photo_name. The first one not
      // found is the one reported.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_photo;
      AppCompatImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_photo_name;
      TextView userPhotoName = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoName == null) {
        break missingId;
      }

      // Both the first and second constructor arguments are rootView, so the private root field
      // and the public constraintLayout field hold the same object.
      return new LibBaseAdapterFormStaffItemBinding((ConstraintLayout) rootView, constraintLayout,
          tvContent, userName, userPhoto, userPhotoName);
    }
    // The stored id is converted to its resource name for the message. A missing user_photo, for
    // example, yields a name ending in user_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
