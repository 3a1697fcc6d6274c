/*
 * Wraps the inflated signature screen layout and keeps typed references to its parts: the root
 * ConstraintLayout, two text views, a nested toolbar binding, the PaintView drawing surface and an
 * image view. The inflate overloads inflate sign_activity_signature and pass its root to bind.
 * bind looks up each child by ID in a fixed order, stops at the first one that is absent and
 * throws a NullPointerException that names it. The constructor is private, so bind is the only way
 * to get an instance.
 */
package com.wellebex.signlibrary.databinding;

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

import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;
import com.wellebex.signlibrary.R;
import com.wellebex.signlibrary.view.PaintView;

public final class SignActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView signatureConfirm;

  @NonNull
  public final TextView signatureEmpty;

  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding signatureToolbar;

  @NonNull
  public final PaintView signatureView;

  @NonNull
  public final ImageView view0;

  private SignActivitySignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView signatureConfirm, @NonNull TextView signatureEmpty,
      @NonNull LibBaseLayoutToolbarBackCommonBinding signatureToolbar,
      @NonNull PaintView signatureView, @NonNull ImageView view0) {
    this.rootView = rootView;
    this.signatureConfirm = signatureConfirm;
    this.signatureEmpty = signatureEmpty;
    this.signatureToolbar = signatureToolbar;
    this.signatureView = signatureView;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither given parent layout params nor attached;
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. When asked, the root is added by hand just below. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.sign_activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignActivitySignatureBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the labelled block with id still set to the missing view's ID, so the
    // code after the block can report that exact view.
    missingId: {
      id = R.id.signature_confirm;
      TextView signatureConfirm = ViewBindings.findChildViewById(rootView, id);
      if (signatureConfirm == null) {
        break missingId;
      }

      id = R.id.signature_empty;
      TextView signatureEmpty = ViewBindings.findChildViewById(rootView, id);
      if (signatureEmpty == null) {
        break missingId;
      }

      id = R.id.signature_toolbar;
      View signatureToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signatureToolbar == null) {
        break missingId;
      }
      // The toolbar view is the root of an included layout, so it is wrapped in its own binding;
      // its children are reached through signatureToolbar.
      LibBaseLayoutToolbarBackCommonBinding binding_signatureToolbar = LibBaseLayoutToolbarBackCommonBinding.bind(signatureToolbar);

      id = R.id.signature_view;
      PaintView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new SignActivitySignatureBinding((ConstraintLayout) rootView, signatureConfirm,
          signatureEmpty, binding_signatureToolbar, signatureView, view0);
    }
    // getResourceName gives the full package:type/entry name, e.g. a missing signature_view shows
    // up as ...:id/signature_view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
