/*
 * Binds the layout holding a CommonTabLayout and a FrameLayout under a ConstraintLayout root,
 * exposing both as final fields. Both inflate overloads route through bind, which fails with a
 * NullPointerException naming the first absent id rather than returning a partly filled binding.
 */
package com.lorverel.lib_base_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.lorverel.lib_base_main.R;

public final class MainActivityNetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout mainCommonTab;

  @NonNull
  public final FrameLayout mainFrame;

  private MainActivityNetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout mainCommonTab, @NonNull FrameLayout mainFrame) {
    this.rootView = rootView;
    this.mainCommonTab = mainCommonTab;
    this.mainFrame = mainFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityNetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching happens in the addView below, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.main_activity_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityNetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // main_common_tab is checked before main_frame, so if both are absent the message names
      // main_common_tab.
      id = R.id.main_common_tab;
      CommonTabLayout mainCommonTab = ViewBindings.findChildViewById(rootView, id);
      if (mainCommonTab == null) {
        break missingId;
      }

      id = R.id.main_frame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException even after
      // both children are found.
      return new MainActivityNetBinding((ConstraintLayout) rootView, mainCommonTab, mainFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
