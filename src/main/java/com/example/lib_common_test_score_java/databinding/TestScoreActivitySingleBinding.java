/*
 * Ties each view of the test_score_activity_single layout to a typed final field so callers reach
 * it without their own lookups. Both inflate overloads end in bind. Bind finds each required child
 * by id in a fixed order and wraps the view found under grade_include in its own
 * LibBaseLayoutToolbarBackCommonBinding. Only then does it call the private constructor, so an
 * instance exists only when all eleven child references were found. A view that is absent stops
 * binding with a NullPointerException that names its id.
 */
package com.example.lib_common_test_score_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_test_score_java.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class TestScoreActivitySingleBinding implements ViewBinding {
  /**
   * The layout's top view, private and reachable only through getRoot; bind casts the given root
   * to ConstraintLayout, so a root of any other type fails with ClassCastException before this is
   * set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyViewTv;

  @NonNull
  public final EditText gradeCourse;

  /**
   * Holds the binding of the included view rather than the view itself, built by that type's bind
   * on the view found under grade_include.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding gradeInclude;

  @NonNull
  public final CheckBox gradeRoomCheck;

  @NonNull
  public final ImageView gradeRoomCheckImg;

  @NonNull
  public final CheckBox gradeTeacherCheck;

  @NonNull
  public final ImageView gradeTeacherCheckImg;

  @NonNull
  public final View gradeTopView1;

  @NonNull
  public final FrameLayout inquiryFrame;

  @NonNull
  public final ImageView ivEmptyBg;

  @NonNull
  public final LinearLayout ll;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private TestScoreActivitySingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyViewTv, @NonNull EditText gradeCourse,
      @NonNull LibBaseLayoutToolbarBackCommonBinding gradeInclude,
      @NonNull CheckBox gradeRoomCheck, @NonNull ImageView gradeRoomCheckImg,
      @NonNull CheckBox gradeTeacherCheck, @NonNull ImageView gradeTeacherCheckImg,
      @NonNull View gradeTopView1, @NonNull FrameLayout inquiryFrame,
      @NonNull ImageView ivEmptyBg, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.emptyViewTv = emptyViewTv;
    this.gradeCourse = gradeCourse;
    this.gradeInclude = gradeInclude;
    this.gradeRoomCheck = gradeRoomCheck;
    this.gradeRoomCheckImg = gradeRoomCheckImg;
    this.gradeTeacherCheck = gradeTeacherCheck;
    this.gradeTeacherCheckImg = gradeTeacherCheckImg;
    this.gradeTopView1 = gradeTopView1;
    this.inquiryFrame = inquiryFrame;
    this.ivEmptyBg = ivEmptyBg;
    this.ll = ll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static TestScoreActivitySingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestScoreActivitySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the inflater never attaches. A given parent still supplies the
    // root's layout params, and the attach is done by hand below so that bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.test_score_activity_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestScoreActivitySingleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // The labelled block is the single failure exit. Each failed lookup breaks out with id still
    // set to that view's id, so the message names the first missing view in check order. For
    // example, if empty_view_tv is found but grade_course is not, id stays R.id.grade_course and
    // no later view is searched.
    missingId: {
      id = R.id.empty_view_tv;
      TextView emptyViewTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTv == null) {
        break missingId;
      }

      id = R.id.grade_course;
      EditText gradeCourse = ViewBindings.findChildViewById(rootView, id);
      if (gradeCourse == null) {
        break missingId;
      }

      id = R.id.grade_include;
      View gradeInclude = ViewBindings.findChildViewById(rootView, id);
      if (gradeInclude == null) {
        break missingId;
      }
      // Binding the include right after its null check means an exception from that bind surfaces
      // before the remaining views are searched.
      LibBaseLayoutToolbarBackCommonBinding binding_gradeInclude = LibBaseLayoutToolbarBackCommonBinding.bind(gradeInclude);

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

      id = R.id.inquiry_frame;
      FrameLayout inquiryFrame = ViewBindings.findChildViewById(rootView, id);
      if (inquiryFrame == null) {
        break missingId;
      }

      id = R.id.iv_empty_bg;
      ImageView ivEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyBg == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null.
      return new TestScoreActivitySingleBinding((ConstraintLayout) rootView, emptyViewTv,
          gradeCourse, binding_gradeInclude, gradeRoomCheck, gradeRoomCheckImg, gradeTeacherCheck,
          gradeTeacherCheckImg, gradeTopView1, inquiryFrame, ivEmptyBg, ll);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
