/*
 * Binds the activity_credit_signature layout, a RelativeLayout root, to its action bar, two
 * TextViews, a LineSignView and an ImageView. Callers get an instance from inflate, which builds
 * the tree and defers to bind, or from bind directly on an existing view. bind resolves the five
 * children by id and throws instead of returning a partial binding.
 */
package com.finance.lib_common_credit_manage.databinding;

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

import com.example.lib_base_attr.view.LineSignView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_credit_manage.R;

public final class ActivityCreditSignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TextView signAffirm;

  @NonNull
  public final TextView signDelete;

  /**
   * The view found under sign_hand must be a LineSignView for the assignment in bind to succeed.
   */
  @NonNull
  public final LineSignView signHand;

  @NonNull
  public final ImageView signImg;

  private ActivityCreditSignatureBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TextView signAffirm,
      @NonNull TextView signDelete, @NonNull LineSignView signHand, @NonNull ImageView signImg) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.signAffirm = signAffirm;
    this.signDelete = signDelete;
    this.signHand = signHand;
    this.signImg = signImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while false keeps the inflated root
    // as the return value for bind.
    View root = inflater.inflate(R.layout.activity_credit_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditSignatureBinding bind(@NonNull View rootView) {
    // Each step writes id before searching, so on any break id names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.sign_affirm;
      TextView signAffirm = ViewBindings.findChildViewById(rootView, id);
      if (signAffirm == null) {
        break missingId;
      }

      id = R.id.sign_delete;
      TextView signDelete = ViewBindings.findChildViewById(rootView, id);
      if (signDelete == null) {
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

      // Reached only when all five lookups succeed, and rootView must itself be a RelativeLayout
      // for this cast.
      return new ActivityCreditSignatureBinding((RelativeLayout) rootView, actionBar, signAffirm,
          signDelete, signHand, signImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
