/*
 * Binds the lib_base_layout_adapter_button layout, a ConstraintLayout root with two ImageViews and
 * a TextView, to final fields. inflate creates the tree and passes its root to bind. bind resolves
 * the three children by id in the order button, image, name and builds the binding, or throws
 * naming the first id it cannot find.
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

public final class LibBaseLayoutAdapterButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind fills it from the cast rootView, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView transactionManagementTopButton;

  @NonNull
  public final ImageView transactionManagementTopImg;

  @NonNull
  public final TextView transactionManagementTopName;

  private LibBaseLayoutAdapterButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView transactionManagementTopButton,
      @NonNull ImageView transactionManagementTopImg,
      @NonNull TextView transactionManagementTopName) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.transactionManagementTopButton = transactionManagementTopButton;
    this.transactionManagementTopImg = transactionManagementTopImg;
    this.transactionManagementTopName = transactionManagementTopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseLayoutAdapterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the result has no parent until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseLayoutAdapterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Attachment happens afterwards when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.lib_base_layout_adapter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseLayoutAdapterButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // This cast runs before id is first assigned. A root that is not a ConstraintLayout throws
      // ClassCastException here, so that path never reaches the code that reads id.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.transaction_management_top_button;
      ImageView transactionManagementTopButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionManagementTopButton == null) {
        break missingId;
      }

      id = R.id.transaction_management_top_img;
      ImageView transactionManagementTopImg = ViewBindings.findChildViewById(rootView, id);
      if (transactionManagementTopImg == null) {
        break missingId;
      }

      id = R.id.transaction_management_top_name;
      TextView transactionManagementTopName = ViewBindings.findChildViewById(rootView, id);
      if (transactionManagementTopName == null) {
        break missingId;
      }

      return new LibBaseLayoutAdapterButtonBinding((ConstraintLayout) rootView, constraintLayout,
          transactionManagementTopButton, transactionManagementTopImg, transactionManagementTopName);
    }
    // id is the value set just before the failed lookup. For example, it is
    // transaction_management_top_img when the button was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
