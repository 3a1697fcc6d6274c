/*
 * Gives typed, non-null access to the views of the test_score_activity_resit_java layout. inflate
 * builds the view tree and hands its root to bind. bind checks five children in a fixed order,
 * wraps the included toolbar in its own binding, and only then calls the private constructor.
 * Callers keep the result and reach views through its public fields, with getRoot supplying the
 * view to display.
 */
package com.example.lib_common_test_score_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_test_score_java.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class TestScoreActivityResitJavaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText gradeCourse;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View gradeTopView1;

  /**
   * A nested binding for the included toolbar layout, not a View. Its children are reached through
   * its own fields.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding makeUpInclude;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeViewp;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private TestScoreActivityResitJavaBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText gradeCourse, @NonNull View gradeTopView1,
      @NonNull LibBaseLayoutToolbarBackCommonBinding makeUpInclude,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeViewp) {
    this.rootView = rootView;
    this.gradeCourse = gradeCourse;
    this.gradeTopView1 = gradeTopView1;
    this.makeUpInclude = makeUpInclude;
    this.recycler = recycler;
    this.swipeViewp = swipeViewp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestScoreActivityResitJavaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestScoreActivityResitJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only sizes the root. The manual addView below does the attaching,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.test_score_activity_resit_java, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestScoreActivityResitJavaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so a layout missing both grade_course and recycler reports only
      // grade_course.
      id = R.id.grade_course;
      EditText gradeCourse = ViewBindings.findChildViewById(rootView, id);
      if (gradeCourse == null) {
        break missingId;
      }

      id = R.id.grade_top_view1;
      View gradeTopView1 = ViewBindings.findChildViewById(rootView, id);
      if (gradeTopView1 == null) {
        break missingId;
      }

      id = R.id.make_up_include;
      View makeUpInclude = ViewBindings.findChildViewById(rootView, id);
      if (makeUpInclude == null) {
        break missingId;
      }
      // The included layout's root, found by the include's id, is handed to the toolbar binding's
      // own bind.
      LibBaseLayoutToolbarBackCommonBinding binding_makeUpInclude = LibBaseLayoutToolbarBackCommonBinding.bind(makeUpInclude);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe_viewp;
      SwipeRefreshLayout swipeViewp = ViewBindings.findChildViewById(rootView, id);
      if (swipeViewp == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new TestScoreActivityResitJavaBinding((ConstraintLayout) rootView, gradeCourse,
          gradeTopView1, binding_makeUpInclude, recycler, swipeViewp);
    }
    // For example, a missing swipe_viewp leaves id at R.id.swipe_viewp, so the message ends with
    // :id/swipe_viewp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
