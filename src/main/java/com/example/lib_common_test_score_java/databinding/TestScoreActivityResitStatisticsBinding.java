/*
 * Gives typed, non-null access to the thirteen required views of the
 * test_score_activity_resit_statistics layout, including an included toolbar. Callers use one of
 * the inflate overloads, or call bind directly on a root inflated elsewhere. bind resolves every
 * id in a fixed order and stops at the first view it cannot find. Only when all thirteen lookups
 * succeed does it call the private constructor, so a returned binding never has a null field.
 * getRoot exposes the ConstraintLayout root for display.
 */
package com.example.lib_common_test_score_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_test_score_java.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class TestScoreActivityResitStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView examinationNum;

  @NonNull
  public final TextView examinationTitle;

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

  /**
   * A ConstraintLayout helper rather than a drawn view. Changing its visibility applies to the
   * views it references, and bind looks it up like any other child.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * The nested binding of the included toolbar layout. Its views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding termInclude;

  @NonNull
  public final ImageView view5;

  /**
   * Private, so instances come only from bind, which has rejected any null argument before calling
   * it.
   */
  private TestScoreActivityResitStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView examinationNum, @NonNull TextView examinationTitle,
      @NonNull EditText gradeCourse, @NonNull CheckBox gradeRoomCheck,
      @NonNull ImageView gradeRoomCheckImg, @NonNull CheckBox gradeTeacherCheck,
      @NonNull ImageView gradeTeacherCheckImg, @NonNull View gradeTopView1, @NonNull Group group,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe,
      @NonNull LibBaseLayoutToolbarBackCommonBinding termInclude, @NonNull ImageView view5) {
    this.rootView = rootView;
    this.examinationNum = examinationNum;
    this.examinationTitle = examinationTitle;
    this.gradeCourse = gradeCourse;
    this.gradeRoomCheck = gradeRoomCheck;
    this.gradeRoomCheckImg = gradeRoomCheckImg;
    this.gradeTeacherCheck = gradeTeacherCheck;
    this.gradeTeacherCheckImg = gradeTeacherCheckImg;
    this.gradeTopView1 = gradeTopView1;
    this.group = group;
    this.recycler = recycler;
    this.swipe = swipe;
    this.termInclude = termInclude;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestScoreActivityResitStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestScoreActivityResitStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is done by hand, so
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.test_score_activity_resit_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestScoreActivityResitStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Thirteen views are required. The first one missing in this order ends the search, so a
      // layout lacking both examination_num and view_5 reports only examination_num.
      id = R.id.examination_num;
      TextView examinationNum = ViewBindings.findChildViewById(rootView, id);
      if (examinationNum == null) {
        break missingId;
      }

      id = R.id.examination_title;
      TextView examinationTitle = ViewBindings.findChildViewById(rootView, id);
      if (examinationTitle == null) {
        break missingId;
      }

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

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.term_include;
      // The include is first found as a plain View. Its root is then handed to the toolbar
      // binding's own bind.
      View termInclude = ViewBindings.findChildViewById(rootView, id);
      if (termInclude == null) {
        break missingId;
      }
      LibBaseLayoutToolbarBackCommonBinding binding_termInclude = LibBaseLayoutToolbarBackCommonBinding.bind(termInclude);

      // Checked after the include is bound, so a missing view_5 is only reported once term_include
      // has been found.
      id = R.id.view_5;
      ImageView view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new TestScoreActivityResitStatisticsBinding((ConstraintLayout) rootView, examinationNum,
          examinationTitle, gradeCourse, gradeRoomCheck, gradeRoomCheckImg, gradeTeacherCheck,
          gradeTeacherCheckImg, gradeTopView1, group, recycler, swipe, binding_termInclude, view5);
    }
    // For example, if group is the first view missing, id still holds R.id.group, and the message
    // ends with :id/group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
