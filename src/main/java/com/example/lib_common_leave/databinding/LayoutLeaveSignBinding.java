/*
 * Binds the layout_leave_sign layout, a LinearLayout root holding a TextView, an ImageView and a
 * plain View that are found by ID. bind resolves those three in order and then reuses the root as
 * lveSignView, so only the three lookups can lead to the missing-view NullPointerException.
 * inflate only builds and optionally attaches the tree, and bind does all checking.
 */
package com.example.lib_common_leave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_leave.R;

public final class LayoutLeaveSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lveSignIn;

  @NonNull
  public final ImageView lveSignInImg;

  /**
   * Typed only as View. A field of this name exists in the other leave layouts' bindings too, and
   * each one is resolved within its own tree.
   */
  @NonNull
  public final View lveSignLab;

  /**
   * This is an alias of rootView, exposed with the LinearLayout type so callers need not go
   * through getRoot.
   */
  @NonNull
  public final LinearLayout lveSignView;

  private LayoutLeaveSignBinding(@NonNull LinearLayout rootView, @NonNull TextView lveSignIn,
      @NonNull ImageView lveSignInImg, @NonNull View lveSignLab,
      @NonNull LinearLayout lveSignView) {
    this.rootView = rootView;
    this.lveSignIn = lveSignIn;
    this.lveSignInImg = lveSignInImg;
    this.lveSignLab = lveSignLab;
    this.lveSignView = lveSignView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaveSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaveSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's LayoutParams. The root is attached to it in the
    // next step, if requested.
    View root = inflater.inflate(R.layout.layout_leave_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaveSignBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported after the block.
    int id;
    missingId: {
      id = R.id.lve_sign_in;
      TextView lveSignIn = ViewBindings.findChildViewById(rootView, id);
      if (lveSignIn == null) {
        break missingId;
      }

      id = R.id.lve_sign_in_img;
      ImageView lveSignInImg = ViewBindings.findChildViewById(rootView, id);
      if (lveSignInImg == null) {
        break missingId;
      }

      id = R.id.lve_sign_lab;
      View lveSignLab = ViewBindings.findChildViewById(rootView, id);
      if (lveSignLab == null) {
        break missingId;
      }

      // Taken after the lookups, so a missing child is reported before this cast runs. The cast
      // itself throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout lveSignView = (LinearLayout) rootView;

      return new LayoutLeaveSignBinding((LinearLayout) rootView, lveSignIn, lveSignInImg,
          lveSignLab, lveSignView);
    }
    // id holds whichever of lve_sign_in, lve_sign_in_img or lve_sign_lab failed. The root alias
    // never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
