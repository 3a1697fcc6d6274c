/*
 * Typed binding for activity_signature, with a TranslucentActionBar, a LineSignView, an image view
 * and two text views under a RelativeLayout root. inflate inflates the layout and passes the root
 * to bind. bind resolves the five views by ID in order and throws naming the first one absent.
 */
package com.example.lib_base_attr.databinding;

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

import com.example.lib_base_attr.R;
import com.example.lib_base_attr.view.LineSignView;
import com.example.lib_base_attr.widget.TranslucentActionBar;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final LineSignView signHand;

  @NonNull
  public final ImageView signImg;

  @NonNull
  public final TextView signPicAffirm;

  @NonNull
  public final TextView signPicDelete;

  private ActivitySignatureBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull LineSignView signHand,
      @NonNull ImageView signImg, @NonNull TextView signPicAffirm,
      @NonNull TextView signPicDelete) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.signHand = signHand;
    this.signImg = signImg;
    this.signPicAffirm = signPicAffirm;
    this.signPicDelete = signPicDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it directly. attachToParent true then
    // adds it to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block plus the id variable let each failed lookup jump to one error path that
    // knows which ID failed.
    missingId: {
      id = R.id.action_bar;
      // The action bar and the signing view are custom types. A view found under these IDs but of
      // another class throws ClassCastException here rather than the missing-ID message.
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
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

      id = R.id.sign_pic_affirm;
      TextView signPicAffirm = ViewBindings.findChildViewById(rootView, id);
      if (signPicAffirm == null) {
        break missingId;
      }

      id = R.id.sign_pic_delete;
      TextView signPicDelete = ViewBindings.findChildViewById(rootView, id);
      if (signPicDelete == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new ActivitySignatureBinding((RelativeLayout) rootView, actionBar, signHand, signImg,
          signPicAffirm, signPicDelete);
    }
    // Converts the failing ID to its resource name, so a missing sign_img is reported by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
