/*
 * Binds the activity_credit_approval layout to typed fields for its action bar, TabLayout and
 * ViewPager. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * up each required child by id in a fixed order and returns a binding only when all three are
 * found. A missing child stops the lookup at once and surfaces as a NullPointerException naming
 * that id, so every public field is non-null on any returned instance.
 */
package com.finance.lib_common_credit_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_credit_manage.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCreditApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TabLayout creAplTab;

  @NonNull
  public final ViewPager creAplVp;

  private ActivityCreditApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TabLayout creAplTab,
      @NonNull ViewPager creAplVp) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.creAplTab = creAplTab;
    this.creAplVp = creAplVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching here would make
    // inflate return the parent, so attachment is done by hand below and bind still gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_credit_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditApprovalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cre_apl_tab;
      TabLayout creAplTab = ViewBindings.findChildViewById(rootView, id);
      if (creAplTab == null) {
        break missingId;
      }

      id = R.id.cre_apl_vp;
      ViewPager creAplVp = ViewBindings.findChildViewById(rootView, id);
      if (creAplVp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityCreditApprovalBinding((LinearLayout) rootView, actionBar, creAplTab,
          creAplVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
