/*
 * Gives typed, non-null access to the views of the test_score_activity_semester layout. Callers
 * use an inflate overload, or call bind on a root they inflated themselves. bind resolves eight
 * ids in a fixed order and wraps the included toolbar in its own binding. It reaches the private
 * constructor only when every lookup succeeds, so each public field of a returned binding is
 * non-null. getRoot returns the ConstraintLayout root that the caller displays.
 */
package com.example.lib_common_test_score_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_test_score_java.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class TestScoreActivitySemesterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText gradeCourse;

  @NonNull
  public final CheckBox gradeRoomCheck;

  @NonNull
  public final ImageView gradeRoomCheckImg;

  @NonNull
  public final CheckBox gradeTeacherCheck;

  @NonNull
  public final ImageView gradeTeacherCheckImg;

  /**
   * Declared as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View gradeTopView1;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The binding of the included toolbar layout, not a View. That layout's children are reached
   * through its fields.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding termInclude;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup
   * result.
   */
  private TestScoreActivitySemesterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText gradeCourse, @NonNull CheckBox gradeRoomCheck,
      @NonNull ImageView gradeRoomCheckImg, @NonNull CheckBox gradeTeacherCheck,
      @NonNull ImageView gradeTeacherCheckImg, @NonNull View gradeTopView1,
      @NonNull RecyclerView recycler, @NonNull LibBaseLayoutToolbarBackCommonBinding termInclude) {
    this.rootView = rootView;
    this.gradeCourse = gradeCourse;
    this.gradeRoomCheck = gradeRoomCheck;
    this.gradeRoomCheckImg = gradeRoomCheckImg;
    this.gradeTeacherCheck = gradeTeacherCheck;
    this.gradeTeacherCheckImg = gradeTeacherCheckImg;
    this.gradeTopView1 = gradeTopView1;
    this.recycler = recycler;
    this.termInclude = termInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestScoreActivitySemesterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestScoreActivitySemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. The manual addView does the attaching, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.test_score_activity_semester, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestScoreActivitySemesterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so a layout missing both grade_course and term_include reports
      // only grade_course.
      id = R.id.grade_course;
      EditText gradeCourse = ViewBindings.findChildViewById(rootView, id);
      if (gradeCourse == null) {
        break missingId;
      }

      id = R.id.grade_room_check;
      CheckBox gradeRoomCheck = ViewBindings.findChildViewById(rootView, id);
      if (gradeRoomCheck == null) {
        break missingId;
      }

      id = R.id.grade_room_check_img;
      ImageView gradeRoomCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (gradeRoomCheckImg == null) {
        break missingId;
      }

      id = R.id.grade_teacher_check;
      CheckBox gradeTeacherCheck = ViewBindings.findChildViewById(rootView, id);
      if (gradeTeacherCheck == null) {
        break missingId;
      }

      id = R.id.grade_teacher_check_img;
      ImageView gradeTeacherCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (gradeTeacherCheckImg == null) {
        break missingId;
      }

      id = R.id.grade_top_view1;
      View gradeTopView1 = ViewBindings.findChildViewById(rootView, id);
      if (gradeTopView1 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.term_include;
      // term_include is the last lookup, so a layout missing it has passed every other check
      // before failing here.
      View termInclude = ViewBindings.findChildViewById(rootView, id);
      if (termInclude == null) {
        break missingId;
      }
      // The included layout's root, found under the include's id, is handed to the toolbar
      // binding's own bind.
      LibBaseLayoutToolbarBackCommonBinding binding_termInclude = LibBaseLayoutToolbarBackCommonBinding.bind(termInclude);

      // The cast needs the layout root to be a ConstraintLayout. Any other type throws
      // ClassCastException.
      return new TestScoreActivitySemesterBinding((ConstraintLayout) rootView, gradeCourse,
          gradeRoomCheck, gradeRoomCheckImg, gradeTeacherCheck, gradeTeacherCheckImg, gradeTopView1,
          recycler, binding_termInclude);
    }
    // For example, if only grade_room_check_img is missing, id holds R.id.grade_room_check_img,
    // and the message ends with :id/grade_room_check_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
