/*
 * Gives typed access to the views of the license agreement dialog layout. The inflate methods
 * create the tree from R.layout.layout_dialog_license_agreement and delegate to bind, which is the
 * only path to the private constructor. bind checks that seven child ids are present and keeps
 * them as final public fields. The root ConstraintLayout is exposed both through getRoot and as
 * the constraintLayout field.
 */
package com.example.lib_base_attr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.R;

public final class LayoutDialogLicenseAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine0;

  @NonNull
  public final View viewLine1;

  /**
   * All arguments have already been verified by bind. The first two are the same root instance.
   */
  private LayoutDialogLicenseAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull NestedScrollView scroll,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View viewLine0, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.scroll = scroll;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine0 = viewLine0;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLicenseAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent. Attaching here, instead of inside the
   * inflater call, lets bind see the same root in both cases.
   */
  @NonNull
  public static LayoutDialogLicenseAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_license_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLicenseAgreementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. A successful pass returns from
    // inside the block and skips the throw below.
    missingId: {
      // Throws ClassCastException at once if the root view is of another type.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.scroll;
      // This returns null when the root has no child with the id, including when the root has no
      // children at all, so an empty ConstraintLayout is reported as missing scroll.
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      id = R.id.view_line_0;
      View viewLine0 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine0 == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      return new LayoutDialogLicenseAgreementBinding((ConstraintLayout) rootView, constraintLayout,
          scroll, tvCancel, tvConfirm, tvContent, tvTitle, viewLine0, viewLine1);
    }
    // id still holds the view that failed. For example, if only tv_title is absent, the five
    // lookups before it succeed and the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
