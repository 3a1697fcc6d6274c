/*
 * Binds the lib_base_layout_adapter_address_list_adapter item layout under a ConstraintLayout
 * root, giving typed access to four text labels, two images, a check box, a background image and
 * view_0. The two inflate overloads and bind form one path: inflate creates the tree, and bind
 * resolves each required child by id. bind calls the private constructor only once every child is
 * found. The constraintLayout field is not a child but the root view itself, so it and getRoot
 * refer to the same object.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseLayoutAdapterAddressListAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressListDepartment;

  @NonNull
  public final ImageView addressListImg;

  @NonNull
  public final TextView addressListImgName;

  @NonNull
  public final TextView addressListName;

  @NonNull
  public final TextView addressListNum;

  @NonNull
  public final TextView addressListOffice;

  @NonNull
  public final CheckBox approveStudentCheck;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as plain View, so callers get only View methods without casting.
   */
  @NonNull
  public final View view0;

  private LibBaseLayoutAdapterAddressListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressListDepartment, @NonNull ImageView addressListImg,
      @NonNull TextView addressListImgName, @NonNull TextView addressListName,
      @NonNull TextView addressListNum, @NonNull TextView addressListOffice,
      @NonNull CheckBox approveStudentCheck, @NonNull ImageView bgImg,
      @NonNull ConstraintLayout constraintLayout, @NonNull View view0) {
    this.rootView = rootView;
    this.addressListDepartment = addressListDepartment;
    this.addressListImg = addressListImg;
    this.addressListImgName = addressListImgName;
    this.addressListName = addressListName;
    this.addressListNum = addressListNum;
    this.addressListOffice = addressListOffice;
    this.approveStudentCheck = approveStudentCheck;
    this.bgImg = bgImg;
    this.constraintLayout = constraintLayout;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseLayoutAdapterAddressListAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller is responsible for adding getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseLayoutAdapterAddressListAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is left to the branch below, so the inflated
    // root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.lib_base_layout_adapter_address_list_adapter, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseLayoutAdapterAddressListAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Each id assignment precedes its lookup so the failure message can name it. Nine lookups
      // cover the children, while constraintLayout comes from the root cast further down.
      id = R.id.address_list_department;
      TextView addressListDepartment = ViewBindings.findChildViewById(rootView, id);
      if (addressListDepartment == null) {
        break missingId;
      }

      id = R.id.address_list_img;
      ImageView addressListImg = ViewBindings.findChildViewById(rootView, id);
      if (addressListImg == null) {
        break missingId;
      }

      id = R.id.address_list_img_name;
      TextView addressListImgName = ViewBindings.findChildViewById(rootView, id);
      if (addressListImgName == null) {
        break missingId;
      }

      id = R.id.address_list_name;
      TextView addressListName = ViewBindings.findChildViewById(rootView, id);
      if (addressListName == null) {
        break missingId;
      }

      id = R.id.address_list_num;
      TextView addressListNum = ViewBindings.findChildViewById(rootView, id);
      if (addressListNum == null) {
        break missingId;
      }

      id = R.id.address_list_office;
      TextView addressListOffice = ViewBindings.findChildViewById(rootView, id);
      if (addressListOffice == null) {
        break missingId;
      }

      id = R.id.approve_student_check;
      CheckBox approveStudentCheck = ViewBindings.findChildViewById(rootView, id);
      if (approveStudentCheck == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      // Not a lookup, so id is left unchanged. A non-ConstraintLayout root throws
      // ClassCastException here, after the first eight lookups have succeeded.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.view_0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      return new LibBaseLayoutAdapterAddressListAdapterBinding((ConstraintLayout) rootView,
          addressListDepartment, addressListImg, addressListImgName, addressListName,
          addressListNum, addressListOffice, approveStudentCheck, bgImg, constraintLayout, view0);
    }
    // Only reached by a break. getResourceName converts the failing numeric id into its readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
