/*
 * Gives typed, non-null access to the views of the test_score_activity_management layout. Both
 * inflate overloads inflate that layout and pass the root to bind. bind looks up every required
 * child by id, wraps the included toolbar in its own binding, and builds the instance through the
 * private constructor. getRoot returns the ConstraintLayout to show.
 */
package com.example.lib_common_test_score_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_test_score_java.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class TestScoreActivityManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding gradeManager;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView view0;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private TestScoreActivityManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LibBaseLayoutToolbarBackCommonBinding gradeManager,
      @NonNull RecyclerView recycler, @NonNull ImageView view0) {
    this.rootView = rootView;
    this.gradeManager = gradeManager;
    this.recycler = recycler;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestScoreActivityManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestScoreActivityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is done by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.test_score_activity_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestScoreActivityManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.grade_manager;
      View gradeManager = ViewBindings.findChildViewById(rootView, id);
      if (gradeManager == null) {
        break missingId;
      }
      LibBaseLayoutToolbarBackCommonBinding binding_gradeManager = LibBaseLayoutToolbarBackCommonBinding.bind(gradeManager);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new TestScoreActivityManagementBinding((ConstraintLayout) rootView,
          binding_gradeManager, recycler, view0);
    }
    // For example, if recycler is absent, id still holds R.id.recycler, so the message ends with
    // that resource's full name, ending in :id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
