/*
 * Binds the timetable_activity_room_java layout to typed fields. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up twenty ids under the root in a fixed
 * order and hands the views, with the root, to the private constructor. The first id that finds no
 * view ends the lookups, and bind throws a NullPointerException naming that id's resource, so a
 * returned instance has every looked-up view set. The view under grade_include is not stored as a
 * view but wrapped in LibBaseLayoutToolbarBackCommonBinding. Callers read the public final fields
 * and show getRoot.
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

/**
 * Each field is final and set once by the private constructor, which only bind calls, so an
 * instance can only come from a completed lookup pass.
 */
public final class TimetableActivityRoomJavaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyViewTv;

  @NonNull
  public final TextView gradeAvoid;

  @NonNull
  public final EditText gradeClass;

  @NonNull
  public final CheckBox gradeClassCheck;

  @NonNull
  public final ImageView gradeClassCheckImg;

  /**
   * A nested binding rather than a view: its own fields reach into the layout pulled in under
   * grade_include.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding gradeInclude;

  @NonNull
  public final TextView gradeNormal;

  @NonNull
  public final TextView gradeSwitching;

  @NonNull
  public final CheckBox gradeTeacherCheck;

  @NonNull
  public final ImageView gradeTeacherCheckImg;

  @NonNull
  public final TextView gradeTitle;

  @NonNull
  public final View gradeTopView3;

  @NonNull
  public final TextView gradeWeek;

  /**
   * A ConstraintLayout Group sets visibility on the views it references, so changing this view's
   * visibility changes all of those views together.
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

  /**
   * Does no checks of its own and relies on bind having rejected every null view; the argument
   * order must match the call in bind.
   */
  private TimetableActivityRoomJavaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyViewTv, @NonNull TextView gradeAvoid, @NonNull EditText gradeClass,
      @NonNull CheckBox gradeClassCheck, @NonNull ImageView gradeClassCheckImg,
      @NonNull LibBaseLayoutToolbarBackCommonBinding gradeInclude, @NonNull TextView gradeNormal,
      @NonNull TextView gradeSwitching, @NonNull CheckBox gradeTeacherCheck,
      @NonNull ImageView gradeTeacherCheckImg, @NonNull TextView gradeTitle,
      @NonNull View gradeTopView3, @NonNull TextView gradeWeek, @NonNull Group group,
      @NonNull ImageView ivEmptyBg, @NonNull LinearLayout ll, @NonNull LinearLayout llColor,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recycler,
      @NonNull RecyclerView weekRecycler) {
    this.rootView = rootView;
    this.emptyViewTv = emptyViewTv;
    this.gradeAvoid = gradeAvoid;
    this.gradeClass = gradeClass;
    this.gradeClassCheck = gradeClassCheck;
    this.gradeClassCheckImg = gradeClassCheckImg;
    this.gradeInclude = gradeInclude;
    this.gradeNormal = gradeNormal;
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
  public static TimetableActivityRoomJavaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing from which to build layout params for the
    // root, and the root's layout_ attributes are dropped; use the three-argument form when a
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableActivityRoomJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and uses parent only to build the root's layout
    // params. Attaching is done by hand next, so root stays the layout's own top view; inflate
    // would return the parent instead if it attached.
    View root = inflater.inflate(R.layout.timetable_activity_room_java, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableActivityRoomJavaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; id then names that view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is reported.
      // findChildViewById searches the whole tree below rootView but skips rootView itself.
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

      id = R.id.grade_class;
      EditText gradeClass = ViewBindings.findChildViewById(rootView, id);
      if (gradeClass == null) {
        break missingId;
      }

      id = R.id.grade_class_check;
      CheckBox gradeClassCheck = ViewBindings.findChildViewById(rootView, id);
      if (gradeClassCheck == null) {
        break missingId;
      }

      id = R.id.grade_class_check_img;
      ImageView gradeClassCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (gradeClassCheckImg == null) {
        break missingId;
      }

      id = R.id.grade_include;
      // Requested as a plain View because the include's id sits on the included layout's top view;
      // that view is then passed to the nested binding's bind, which fills that binding's own
      // fields.
      View gradeInclude = ViewBindings.findChildViewById(rootView, id);
      if (gradeInclude == null) {
        break missingId;
      }
      LibBaseLayoutToolbarBackCommonBinding binding_gradeInclude = LibBaseLayoutToolbarBackCommonBinding.bind(gradeInclude);

      id = R.id.grade_normal;
      TextView gradeNormal = ViewBindings.findChildViewById(rootView, id);
      if (gradeNormal == null) {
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
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.week_recycler;
      RecyclerView weekRecycler = ViewBindings.findChildViewById(rootView, id);
      if (weekRecycler == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new TimetableActivityRoomJavaBinding((ConstraintLayout) rootView, emptyViewTv,
          gradeAvoid, gradeClass, gradeClassCheck, gradeClassCheckImg, binding_gradeInclude,
          gradeNormal, gradeSwitching, gradeTeacherCheck, gradeTeacherCheckImg, gradeTitle,
          gradeTopView3, gradeWeek, group, ivEmptyBg, ll, llColor, llEmpty, recycler, weekRecycler);
    }
    // Reached only through a break. Example: if empty_view_tv and grade_avoid are found but
    // grade_class is not, id is R.id.grade_class, and the message ends with its full resource name
    // in the form package:id/grade_class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
