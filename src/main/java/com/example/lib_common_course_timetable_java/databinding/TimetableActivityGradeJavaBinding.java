/*
 * Holds typed references to the twenty views of the timetable_activity_grade_java layout under a
 * ConstraintLayout root. One of them is an included toolbar, which is exposed as its own nested
 * LibBaseLayoutToolbarBackCommonBinding rather than as a raw view. The inflate overloads create
 * the layout and pass its root to bind. bind resolves every id in a fixed order, builds the nested
 * binding as soon as the included view is found, and returns the holder only when all lookups
 * succeed. Otherwise it throws, naming the first missing id. All fields are final and assigned
 * once in the private constructor.
 */
package com.example.lib_common_course_timetable_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_course_timetable_java.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class TimetableActivityGradeJavaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyViewTv;

  @NonNull
  public final TextView gradeAvoid;

  @NonNull
  public final EditText gradeClass;

  /**
   * Holds a nested binding, not a View: its own fields give access to the toolbar's children, and
   * its root is the view found under grade_include.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding gradeInclude;

  @NonNull
  public final TextView gradeNormal;

  @NonNull
  public final CheckBox gradeRoomCheck;

  @NonNull
  public final ImageView gradeRoomCheckImg;

  @NonNull
  public final TextView gradeSwitching;

  @NonNull
  public final CheckBox gradeTeacherCheck;

  @NonNull
  public final ImageView gradeTeacherCheckImg;

  @NonNull
  public final TextView gradeTitle;

  /**
   * Declared as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View gradeTopView3;

  @NonNull
  public final TextView gradeWeek;

  /**
   * A ConstraintLayout Group applies visibility to the views it references, but it is still found
   * here like any other child and must be present for bind to succeed.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivEmptyBg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView weekRecycler;

  private TimetableActivityGradeJavaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyViewTv, @NonNull TextView gradeAvoid, @NonNull EditText gradeClass,
      @NonNull LibBaseLayoutToolbarBackCommonBinding gradeInclude, @NonNull TextView gradeNormal,
      @NonNull CheckBox gradeRoomCheck, @NonNull ImageView gradeRoomCheckImg,
      @NonNull TextView gradeSwitching, @NonNull CheckBox gradeTeacherCheck,
      @NonNull ImageView gradeTeacherCheckImg, @NonNull TextView gradeTitle,
      @NonNull View gradeTopView3, @NonNull TextView gradeWeek, @NonNull Group group,
      @NonNull ImageView ivEmptyBg, @NonNull LinearLayout ll, @NonNull LinearLayout llColor,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recycler,
      @NonNull RecyclerView weekRecycler) {
    // Each argument is stored unchanged; callers get the constructed holder only through bind,
    // which has already checked every argument for null.
    this.rootView = rootView;
    this.emptyViewTv = emptyViewTv;
    this.gradeAvoid = gradeAvoid;
    this.gradeClass = gradeClass;
    this.gradeInclude = gradeInclude;
    this.gradeNormal = gradeNormal;
    this.gradeRoomCheck = gradeRoomCheck;
    this.gradeRoomCheckImg = gradeRoomCheckImg;
    this.gradeSwitching = gradeSwitching;
    this.gradeTeacherCheck = gradeTeacherCheck;
    this.gradeTeacherCheckImg = gradeTeacherCheckImg;
    this.gradeTitle = gradeTitle;
    this.gradeTopView3 = gradeTopView3;
    this.gradeWeek = gradeWeek;
    this.group = group;
    this.ivEmptyBg = ivEmptyBg;
    this.ll = ll;
    this.llColor = llColor;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.weekRecycler = weekRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableActivityGradeJavaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout is not attached and its root layout parameters are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableActivityGradeJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching happens below and only
    // when attachToParent is true. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.timetable_activity_grade_java, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableActivityGradeJavaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw after it, skipping the return. Since
    // id is reassigned before every lookup, the reported id is the first one missing in this
    // order: for example, if grade_week is absent, lookups stop there and id holds
    // R.id.grade_week.
    missingId: {
      id = R.id.empty_view_tv;
      // findChildViewById searches the root's descendants but not the root itself, and yields null
      // if the root is not a ViewGroup.
      TextView emptyViewTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTv == null) {
        break missingId;
      }

      id = R.id.grade_avoid;
      TextView gradeAvoid = ViewBindings.findChildViewById(rootView, id);
      if (gradeAvoid == null) {
        break missingId;
      }

      id = R.id.grade_class;
      EditText gradeClass = ViewBindings.findChildViewById(rootView, id);
      if (gradeClass == null) {
        break missingId;
      }

      id = R.id.grade_include;
      // Looked up as a plain View because only its identity is needed here; its children are bound
      // by the nested binding class on the next line.
      View gradeInclude = ViewBindings.findChildViewById(rootView, id);
      if (gradeInclude == null) {
        break missingId;
      }
      // The nested binding is built before the sixteen lookups that follow. It is kept only if all
      // of them succeed; if a later one fails, it is discarded along with the rest.
      LibBaseLayoutToolbarBackCommonBinding binding_gradeInclude = LibBaseLayoutToolbarBackCommonBinding.bind(gradeInclude);

      id = R.id.grade_normal;
      TextView gradeNormal = ViewBindings.findChildViewById(rootView, id);
      if (gradeNormal == null) {
        break missingId;
      }

      id = R.id.grade_room_check;
      // The generic lookup result is cast to CheckBox on assignment, so a view of another class
      // with this id throws ClassCastException here instead of returning null.
      CheckBox gradeRoomCheck = ViewBindings.findChildViewById(rootView, id);
      if (gradeRoomCheck == null) {
        break missingId;
      }

      id = R.id.grade_room_check_img;
      ImageView gradeRoomCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (gradeRoomCheckImg == null) {
        break missingId;
      }

      id = R.id.grade_switching;
      TextView gradeSwitching = ViewBindings.findChildViewById(rootView, id);
      if (gradeSwitching == null) {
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

      id = R.id.grade_title;
      TextView gradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (gradeTitle == null) {
        break missingId;
      }

      id = R.id.grade_top_view3;
      View gradeTopView3 = ViewBindings.findChildViewById(rootView, id);
      if (gradeTopView3 == null) {
        break missingId;
      }

      id = R.id.grade_week;
      TextView gradeWeek = ViewBindings.findChildViewById(rootView, id);
      if (gradeWeek == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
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

      id = R.id.ll_color;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      // recycler and weekRecycler are separate RecyclerViews under different ids, and each must be
      // found for bind to succeed.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.week_recycler;
      RecyclerView weekRecycler = ViewBindings.findChildViewById(rootView, id);
      if (weekRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a ConstraintLayout. The nested
      // binding, not the raw included view, is what gets stored.
      return new TimetableActivityGradeJavaBinding((ConstraintLayout) rootView, emptyViewTv,
          gradeAvoid, gradeClass, binding_gradeInclude, gradeNormal, gradeRoomCheck,
          gradeRoomCheckImg, gradeSwitching, gradeTeacherCheck, gradeTeacherCheckImg, gradeTitle,
          gradeTopView3, gradeWeek, group, ivEmptyBg, ll, llColor, llEmpty, recycler, weekRecycler);
    }
    // getResourceName turns the numeric id into a package:type/entry string, for example ending in
    // id/grade_week, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
