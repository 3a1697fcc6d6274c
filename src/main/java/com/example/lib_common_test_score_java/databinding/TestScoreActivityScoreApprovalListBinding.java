/*
 * Gives typed access to the two required children of the test_score_activity_score_approval_list
 * layout: an included toolbar and a fragment container. inflate inflates the layout and calls
 * bind. bind resolves both ids, wraps the toolbar in its own binding, and constructs the instance.
 * getRoot returns the ConstraintLayout root.
 */
package com.example.lib_common_test_score_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_test_score_java.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class TestScoreActivityScoreApprovalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested binding of the included toolbar, through which that layout's own views are reached.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding auditInclude;

  /**
   * Only the container view is bound. Any fragment it hosts is managed by a fragment manager, not
   * by this binding.
   */
  @NonNull
  public final FragmentContainerView scoreApprovalFragment;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private TestScoreActivityScoreApprovalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LibBaseLayoutToolbarBackCommonBinding auditInclude,
      @NonNull FragmentContainerView scoreApprovalFragment) {
    this.rootView = rootView;
    this.auditInclude = auditInclude;
    this.scoreApprovalFragment = scoreApprovalFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestScoreActivityScoreApprovalListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestScoreActivityScoreApprovalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.test_score_activity_score_approval_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestScoreActivityScoreApprovalListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.audit_include;
      View auditInclude = ViewBindings.findChildViewById(rootView, id);
      if (auditInclude == null) {
        break missingId;
      }
      LibBaseLayoutToolbarBackCommonBinding binding_auditInclude = LibBaseLayoutToolbarBackCommonBinding.bind(auditInclude);

      id = R.id.score_approval_fragment;
      FragmentContainerView scoreApprovalFragment = ViewBindings.findChildViewById(rootView, id);
      if (scoreApprovalFragment == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or ClassCastException is thrown.
      return new TestScoreActivityScoreApprovalListBinding((ConstraintLayout) rootView,
          binding_auditInclude, scoreApprovalFragment);
    }
    // For example, if score_approval_fragment is absent, id still holds that id, so the message
    // ends with :id/score_approval_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
