/*
 * Gives typed, non-null access to the views of the test_score_activity_score_approval_java layout.
 * Either inflate overload inflates the layout and passes the root to bind. bind checks seven
 * children in a fixed order, wraps the included toolbar in its own binding, and then calls the
 * private constructor. getRoot returns the ConstraintLayout root that the caller displays.
 */
package com.example.lib_common_test_score_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_test_score_java.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class TestScoreActivityScoreApprovalJavaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested binding of the included toolbar layout, not a View. That layout's children are
   * reached through it.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding auditInclude;

  @NonNull
  public final EditText gradeCourse;

  /**
   * Declared as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View gradeTopView1;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAffirm;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so the only way to get an instance is bind, which has verified every argument is
   * non-null.
   */
  private TestScoreActivityScoreApprovalJavaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LibBaseLayoutToolbarBackCommonBinding auditInclude, @NonNull EditText gradeCourse,
      @NonNull View gradeTopView1, @NonNull LinearLayout ll, @NonNull RecyclerView recycler,
      @NonNull TextView tvAffirm, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.auditInclude = auditInclude;
    this.gradeCourse = gradeCourse;
    this.gradeTopView1 = gradeTopView1;
    this.ll = ll;
    this.recycler = recycler;
    this.tvAffirm = tvAffirm;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestScoreActivityScoreApprovalJavaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and uses default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestScoreActivityScoreApprovalJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. The manual addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.test_score_activity_score_approval_java, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestScoreActivityScoreApprovalJavaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The include is checked first, so if it is missing, no other id is examined and
      // audit_include is the one reported.
      id = R.id.audit_include;
      View auditInclude = ViewBindings.findChildViewById(rootView, id);
      if (auditInclude == null) {
        break missingId;
      }
      // The view found under the include's id is the included layout's root, which the toolbar
      // binding binds on its own.
      LibBaseLayoutToolbarBackCommonBinding binding_auditInclude = LibBaseLayoutToolbarBackCommonBinding.bind(auditInclude);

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

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      TextView tvAffirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAffirm == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      return new TestScoreActivityScoreApprovalJavaBinding((ConstraintLayout) rootView,
          binding_auditInclude, gradeCourse, gradeTopView1, ll, recycler, tvAffirm, tvCancel);
    }
    // For example, if tv_affirm and tv_cancel are both absent, id holds R.id.tv_affirm, so the
    // message ends with :id/tv_affirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
