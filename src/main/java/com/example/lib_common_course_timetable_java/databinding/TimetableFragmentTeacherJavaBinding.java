/*
 * Binds the timetable_fragment_teacher_java layout to thirty typed view fields plus the
 * ConstraintLayout root. inflate builds the tree from that layout and passes its root to bind.
 * bind looks up each id under the root in a fixed order and gives the results to the private
 * constructor. The first id with no matching view ends the lookups, and bind throws a
 * NullPointerException carrying that id's resource name, so no instance exists with a field left
 * unset. Unlike the two activity bindings, it holds no nested binding; every field, including the
 * AppBarLayout and the CoordinatorLayout, is a view found directly.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_course_timetable_java.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Fields are final and set once by the private constructor, which only bind reaches. They point at
 * the live views under getRoot, so changes made through them show on screen directly.
 */
public final class TimetableFragmentTeacherJavaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nesting does not matter for lookup: findChildViewById searches the whole tree below the root,
   * so this view is found wherever it sits beneath it.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView emptyViewTv;

  @NonNull
  public final TextView gradeAvoid;

  @NonNull
  public final EditText gradeClass;

  @NonNull
  public final TextView gradeName1;

  @NonNull
  public final TextView gradeNormal;

  @NonNull
  public final CheckBox gradeRoomCheck;

  @NonNull
  public final ImageView gradeRoomCheckImg;

  @NonNull
  public final TextView gradeSwitching;

  @NonNull
  public final TextView gradeTeacher;

  @NonNull
  public final CheckBox gradeTeacherCheck;

  @NonNull
  public final ImageView gradeTeacherCheckImg;

  @NonNull
  public final TextView gradeTeacherContent;

  @NonNull
  public final ImageView gradeTeacherImg;

  @NonNull
  public final TextView gradeTeacherImgName;

  /**
   * Typed as a plain View, like the four gradeTopView fields, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View gradeTeacherLine;

  @NonNull
  public final TextView gradeTeacherName;

  @NonNull
  public final TextView gradeTitle;

  @NonNull
  public final View gradeTopView2;

  @NonNull
  public final View gradeTopView3;

  @NonNull
  public final View gradeTopView4;

  @NonNull
  public final View gradeTopView5;

  @NonNull
  public final TextView gradeWeek;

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

  /**
   * A CoordinatorLayout found below the root, distinct from the ConstraintLayout that getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout tCl;

  @NonNull
  public final RecyclerView weekRecycler;

  /**
   * Does no checks of its own; bind passes only non-null views, in the same order as these
   * parameters.
   */
  private TimetableFragmentTeacherJavaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView emptyViewTv,
      @NonNull TextView gradeAvoid, @NonNull EditText gradeClass, @NonNull TextView gradeName1,
      @NonNull TextView gradeNormal, @NonNull CheckBox gradeRoomCheck,
      @NonNull ImageView gradeRoomCheckImg, @NonNull TextView gradeSwitching,
      @NonNull TextView gradeTeacher, @NonNull CheckBox gradeTeacherCheck,
      @NonNull ImageView gradeTeacherCheckImg, @NonNull TextView gradeTeacherContent,
      @NonNull ImageView gradeTeacherImg, @NonNull TextView gradeTeacherImgName,
      @NonNull View gradeTeacherLine, @NonNull TextView gradeTeacherName,
      @NonNull TextView gradeTitle, @NonNull View gradeTopView2, @NonNull View gradeTopView3,
      @NonNull View gradeTopView4, @NonNull View gradeTopView5, @NonNull TextView gradeWeek,
      @NonNull ImageView ivEmptyBg, @NonNull LinearLayout ll, @NonNull LinearLayout llColor,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recycler,
      @NonNull CoordinatorLayout tCl, @NonNull RecyclerView weekRecycler) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyViewTv = emptyViewTv;
    this.gradeAvoid = gradeAvoid;
    this.gradeClass = gradeClass;
    this.gradeName1 = gradeName1;
    this.gradeNormal = gradeNormal;
    this.gradeRoomCheck = gradeRoomCheck;
    this.gradeRoomCheckImg = gradeRoomCheckImg;
    this.gradeSwitching = gradeSwitching;
    this.gradeTeacher = gradeTeacher;
    this.gradeTeacherCheck = gradeTeacherCheck;
    this.gradeTeacherCheckImg = gradeTeacherCheckImg;
    this.gradeTeacherContent = gradeTeacherContent;
    this.gradeTeacherImg = gradeTeacherImg;
    this.gradeTeacherImgName = gradeTeacherImgName;
    this.gradeTeacherLine = gradeTeacherLine;
    this.gradeTeacherName = gradeTeacherName;
    this.gradeTitle = gradeTitle;
    this.gradeTopView2 = gradeTopView2;
    this.gradeTopView3 = gradeTopView3;
    this.gradeTopView4 = gradeTopView4;
    this.gradeTopView5 = gradeTopView5;
    this.gradeWeek = gradeWeek;
    this.ivEmptyBg = ivEmptyBg;
    this.ll = ll;
    this.llColor = llColor;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.tCl = tCl;
    this.weekRecycler = weekRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view bind received, not a new one; adding it to a second parent while
    // it already has one throws IllegalStateException.
    return rootView;
  }

  @NonNull
  public static TimetableFragmentTeacherJavaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped for lack of a parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFragmentTeacherJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own top view and not the parent;
    // attaching follows by hand.
    View root = inflater.inflate(R.layout.timetable_fragment_teacher_java, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFragmentTeacherJavaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; id then names that view.
    int id;
    missingId: {
      // Lookups follow field order, with appBarLayout checked first, so when several views are
      // missing only the first one is named in the error.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_view_tv;
      TextView emptyViewTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTv == null) {
        break missingId;
      }

      id = R.id.grade_avoid;
      TextView gradeAvoid = ViewBindings.findChildViewById(rootView, id);
      if (gradeAvoid == null) {
        break missingId;
      }

      // findChildViewById casts to the variable's type, so a view with this id that is not an
      // EditText fails with ClassCastException instead of the missing-view error.
      id = R.id.grade_class;
      EditText gradeClass = ViewBindings.findChildViewById(rootView, id);
      if (gradeClass == null) {
        break missingId;
      }

      id = R.id.grade_name_1;
      TextView gradeName1 = ViewBindings.findChildViewById(rootView, id);
      if (gradeName1 == null) {
        break missingId;
      }

      id = R.id.grade_normal;
      TextView gradeNormal = ViewBindings.findChildViewById(rootView, id);
      if (gradeNormal == null) {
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

      id = R.id.grade_switching;
      TextView gradeSwitching = ViewBindings.findChildViewById(rootView, id);
      if (gradeSwitching == null) {
        break missingId;
      }

      id = R.id.grade_teacher;
      TextView gradeTeacher = ViewBindings.findChildViewById(rootView, id);
      if (gradeTeacher == null) {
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

      id = R.id.grade_teacher_content;
      TextView gradeTeacherContent = ViewBindings.findChildViewById(rootView, id);
      if (gradeTeacherContent == null) {
        break missingId;
      }

      id = R.id.grade_teacher_img;
      ImageView gradeTeacherImg = ViewBindings.findChildViewById(rootView, id);
      if (gradeTeacherImg == null) {
        break missingId;
      }

      id = R.id.grade_teacher_img_name;
      TextView gradeTeacherImgName = ViewBindings.findChildViewById(rootView, id);
      if (gradeTeacherImgName == null) {
        break missingId;
      }

      // Requested as a plain View, so any view type carrying this id is accepted.
      id = R.id.grade_teacher_line;
      View gradeTeacherLine = ViewBindings.findChildViewById(rootView, id);
      if (gradeTeacherLine == null) {
        break missingId;
      }

      id = R.id.grade_teacher_name;
      TextView gradeTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (gradeTeacherName == null) {
        break missingId;
      }

      id = R.id.grade_title;
      TextView gradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (gradeTitle == null) {
        break missingId;
      }

      id = R.id.grade_top_view2;
      View gradeTopView2 = ViewBindings.findChildViewById(rootView, id);
      if (gradeTopView2 == null) {
        break missingId;
      }

      id = R.id.grade_top_view3;
      View gradeTopView3 = ViewBindings.findChildViewById(rootView, id);
      if (gradeTopView3 == null) {
        break missingId;
      }

      id = R.id.grade_top_view4;
      View gradeTopView4 = ViewBindings.findChildViewById(rootView, id);
      if (gradeTopView4 == null) {
        break missingId;
      }

      id = R.id.grade_top_view5;
      View gradeTopView5 = ViewBindings.findChildViewById(rootView, id);
      if (gradeTopView5 == null) {
        break missingId;
      }

      id = R.id.grade_week;
      TextView gradeWeek = ViewBindings.findChildViewById(rootView, id);
      if (gradeWeek == null) {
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
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.t_cl;
      CoordinatorLayout tCl = ViewBindings.findChildViewById(rootView, id);
      if (tCl == null) {
        break missingId;
      }

      id = R.id.week_recycler;
      RecyclerView weekRecycler = ViewBindings.findChildViewById(rootView, id);
      if (weekRecycler == null) {
        break missingId;
      }

      // The root is cast only after all thirty lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new TimetableFragmentTeacherJavaBinding((ConstraintLayout) rootView, appBarLayout,
          emptyViewTv, gradeAvoid, gradeClass, gradeName1, gradeNormal, gradeRoomCheck,
          gradeRoomCheckImg, gradeSwitching, gradeTeacher, gradeTeacherCheck, gradeTeacherCheckImg,
          gradeTeacherContent, gradeTeacherImg, gradeTeacherImgName, gradeTeacherLine,
          gradeTeacherName, gradeTitle, gradeTopView2, gradeTopView3, gradeTopView4, gradeTopView5,
          gradeWeek, ivEmptyBg, ll, llColor, llEmpty, recycler, tCl, weekRecycler);
    }
    // Reached only through a break. Example: if every lookup up to grade_teacher succeeds but
    // grade_teacher_check is absent, id is R.id.grade_teacher_check, and the message ends with its
    // name in the form package:id/grade_teacher_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
