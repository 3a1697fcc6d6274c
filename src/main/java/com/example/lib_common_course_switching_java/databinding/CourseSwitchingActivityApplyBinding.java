/*
 * Gives typed access to a LinearLayout-rooted form layout. The layout holds an included toolbar
 * layout, two nested ConstraintLayout sections, many TextViews, an EditText, a submit Button, and
 * ConstraintLayout Barrier and Group helpers. The inflate overloads build the tree and pass it to
 * bind, which checks every expected id in a fixed order. bind constructs the binding only once all
 * ids are found. Each public field is final and set once in the private constructor, so a binding
 * always references the full set of views from the tree it was bound to.
 */
package com.example.lib_common_course_switching_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_course_switching_java.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads also
 * end in bind.
 */
public final class CourseSwitchingActivityApplyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the binding made from the included view, so that layout's own children are reached
   * through this object rather than by separate lookups.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding applyInclude;

  @NonNull
  public final TextView applyType;

  /**
   * Barriers are obtained like ordinary views. bind fails if any of the four barrier ids is
   * absent, even though they are layout helpers.
   */
  @NonNull
  public final Barrier barrier0;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  /**
   * The only EditText in this binding; typing it as such means editable-text methods need no cast.
   */
  @NonNull
  public final EditText educationalSwitchingApplyCause;

  /**
   * A nested section. bind finds views inside it by searching from the root, so their nested
   * position does not change how they are looked up.
   */
  @NonNull
  public final ConstraintLayout educationalSwitchingApplyEnd;

  @NonNull
  public final TextView educationalSwitchingApplyEndRoomAdd;

  @NonNull
  public final TextView educationalSwitchingApplyEndRoomTime;

  @NonNull
  public final TextView educationalSwitchingApplyEndTime;

  @NonNull
  public final ConstraintLayout educationalSwitchingApplyStart;

  @NonNull
  public final TextView educationalSwitchingApplyStartCourse;

  @NonNull
  public final TextView educationalSwitchingApplyStartGrade;

  @NonNull
  public final TextView educationalSwitchingApplyStartTime;

  /**
   * Typed as Button, so the layout must declare a Button or subclass under this id or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button educationalSwitchingApplySubmit;

  @NonNull
  public final TextView educationalSwitchingApplyType;

  /**
   * Separate from educationalSwitchingApplyEndRoomAdd; the two ids are looked up independently and
   * both must be present. The same holds for endRoomTime, endTime and the three start fields
   * beside their longer-named counterparts.
   */
  @NonNull
  public final TextView endRoomAdd;

  @NonNull
  public final TextView endRoomTime;

  @NonNull
  public final TextView endTime;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * changing it can affect several views at once. Which views it covers is set in the layout, not
   * here.
   */
  @NonNull
  public final Group group0;

  @NonNull
  public final Group group1;

  @NonNull
  public final TextView startCourse;

  @NonNull
  public final TextView startGrade;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEnd1;

  /**
   * Typed as plain View, so only View methods are available without a cast, unlike view1 and
   * viewEnd0, which are ImageView.
   */
  @NonNull
  public final View view0;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ImageView viewEnd0;

  @NonNull
  public final View viewEnd1;

  @NonNull
  public final View viewEnd2;

  /**
   * Takes every reference already resolved and does no lookups or checks itself; it relies on bind
   * having rejected nulls.
   */
  private CourseSwitchingActivityApplyBinding(@NonNull LinearLayout rootView,
      @NonNull LibBaseLayoutToolbarBackCommonBinding applyInclude, @NonNull TextView applyType,
      @NonNull Barrier barrier0, @NonNull Barrier barrier1, @NonNull Barrier barrier2,
      @NonNull Barrier barrier3, @NonNull EditText educationalSwitchingApplyCause,
      @NonNull ConstraintLayout educationalSwitchingApplyEnd,
      @NonNull TextView educationalSwitchingApplyEndRoomAdd,
      @NonNull TextView educationalSwitchingApplyEndRoomTime,
      @NonNull TextView educationalSwitchingApplyEndTime,
      @NonNull ConstraintLayout educationalSwitchingApplyStart,
      @NonNull TextView educationalSwitchingApplyStartCourse,
      @NonNull TextView educationalSwitchingApplyStartGrade,
      @NonNull TextView educationalSwitchingApplyStartTime,
      @NonNull Button educationalSwitchingApplySubmit, @NonNull TextView educationalSwitchingApplyType,
      @NonNull TextView endRoomAdd, @NonNull TextView endRoomTime, @NonNull TextView endTime,
      @NonNull Group group0, @NonNull Group group1, @NonNull TextView startCourse,
      @NonNull TextView startGrade, @NonNull TextView startTime, @NonNull TextView tv1,
      @NonNull TextView tvEnd1, @NonNull View view0, @NonNull ImageView view1, @NonNull View view2,
      @NonNull View view3, @NonNull ImageView viewEnd0, @NonNull View viewEnd1,
      @NonNull View viewEnd2) {
    this.rootView = rootView;
    this.applyInclude = applyInclude;
    this.applyType = applyType;
    this.barrier0 = barrier0;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.educationalSwitchingApplyCause = educationalSwitchingApplyCause;
    this.educationalSwitchingApplyEnd = educationalSwitchingApplyEnd;
    this.educationalSwitchingApplyEndRoomAdd = educationalSwitchingApplyEndRoomAdd;
    this.educationalSwitchingApplyEndRoomTime = educationalSwitchingApplyEndRoomTime;
    this.educationalSwitchingApplyEndTime = educationalSwitchingApplyEndTime;
    this.educationalSwitchingApplyStart = educationalSwitchingApplyStart;
    this.educationalSwitchingApplyStartCourse = educationalSwitchingApplyStartCourse;
    this.educationalSwitchingApplyStartGrade = educationalSwitchingApplyStartGrade;
    this.educationalSwitchingApplyStartTime = educationalSwitchingApplyStartTime;
    this.educationalSwitchingApplySubmit = educationalSwitchingApplySubmit;
    this.educationalSwitchingApplyType = educationalSwitchingApplyType;
    this.endRoomAdd = endRoomAdd;
    this.endRoomTime = endRoomTime;
    this.endTime = endTime;
    this.group0 = group0;
    this.group1 = group1;
    this.startCourse = startCourse;
    this.startGrade = startGrade;
    this.startTime = startTime;
    this.tv1 = tv1;
    this.tvEnd1 = tvEnd1;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewEnd0 = viewEnd0;
    this.viewEnd1 = viewEnd1;
    this.viewEnd2 = viewEnd2;
  }

  /**
   * Returns the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no container layout params and is not attached.
   */
  @NonNull
  public static CourseSwitchingActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end in bind, so they share its lookup order and failure behaviour.
   */
  @NonNull
  public static CourseSwitchingActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only in the branch below, after
    // inflation has finished. parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.course_switching_activity_apply, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a LinearLayout and every id
   * below exists beneath it.
   */
  @NonNull
  public static CourseSwitchingActivityApplyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss, so with apply_include absent nothing
      // after it is searched.
      id = R.id.apply_include;
      View applyInclude = ViewBindings.findChildViewById(rootView, id);
      if (applyInclude == null) {
        break missingId;
      }
      // Reached only when the included view was found, so the nested bind never gets null.
      LibBaseLayoutToolbarBackCommonBinding binding_applyInclude = LibBaseLayoutToolbarBackCommonBinding.bind(applyInclude);

      id = R.id.apply_type;
      TextView applyType = ViewBindings.findChildViewById(rootView, id);
      if (applyType == null) {
        break missingId;
      }

      // The four barrier checks run in index order, so a layout missing both barrier_2 and
      // barrier_3 reports only barrier_2.
      id = R.id.barrier_0;
      Barrier barrier0 = ViewBindings.findChildViewById(rootView, id);
      if (barrier0 == null) {
        break missingId;
      }

      id = R.id.barrier_1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier_2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier_3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      // Each assignment casts findChildViewById's generic result to the declared type. A view of a
      // different class under this id therefore throws ClassCastException rather than breaking out
      // to the error below.
      id = R.id.educational_switching_apply_cause;
      EditText educationalSwitchingApplyCause = ViewBindings.findChildViewById(rootView, id);
      if (educationalSwitchingApplyCause == null) {
        break missingId;
      }

      // The section itself is checked independently of its children; those children are also
      // searched from rootView further down.
      id = R.id.educational_switching_apply_end;
      ConstraintLayout educationalSwitchingApplyEnd = ViewBindings.findChildViewById(rootView, id);
      if (educationalSwitchingApplyEnd == null) {
        break missingId;
      }

      id = R.id.educational_switching_apply_end_room_add;
      TextView educationalSwitchingApplyEndRoomAdd = ViewBindings.findChildViewById(rootView, id);
      if (educationalSwitchingApplyEndRoomAdd == null) {
        break missingId;
      }

      id = R.id.educational_switching_apply_end_room_time;
      TextView educationalSwitchingApplyEndRoomTime = ViewBindings.findChildViewById(rootView, id);
      if (educationalSwitchingApplyEndRoomTime == null) {
        break missingId;
      }

      id = R.id.educational_switching_apply_end_time;
      TextView educationalSwitchingApplyEndTime = ViewBindings.findChildViewById(rootView, id);
      if (educationalSwitchingApplyEndTime == null) {
        break missingId;
      }

      id = R.id.educational_switching_apply_start;
      ConstraintLayout educationalSwitchingApplyStart = ViewBindings.findChildViewById(rootView, id);
      if (educationalSwitchingApplyStart == null) {
        break missingId;
      }

      id = R.id.educational_switching_apply_start_course;
      TextView educationalSwitchingApplyStartCourse = ViewBindings.findChildViewById(rootView, id);
      if (educationalSwitchingApplyStartCourse == null) {
        break missingId;
      }

      id = R.id.educational_switching_apply_start_grade;
      TextView educationalSwitchingApplyStartGrade = ViewBindings.findChildViewById(rootView, id);
      if (educationalSwitchingApplyStartGrade == null) {
        break missingId;
      }

      id = R.id.educational_switching_apply_start_time;
      TextView educationalSwitchingApplyStartTime = ViewBindings.findChildViewById(rootView, id);
      if (educationalSwitchingApplyStartTime == null) {
        break missingId;
      }

      // Button is a TextView subclass, so a plain TextView declared under this id fails the cast.
      id = R.id.educational_switching_apply_submit;
      Button educationalSwitchingApplySubmit = ViewBindings.findChildViewById(rootView, id);
      if (educationalSwitchingApplySubmit == null) {
        break missingId;
      }

      id = R.id.educational_switching_apply_type;
      TextView educationalSwitchingApplyType = ViewBindings.findChildViewById(rootView, id);
      if (educationalSwitchingApplyType == null) {
        break missingId;
      }

      id = R.id.end_room_add;
      TextView endRoomAdd = ViewBindings.findChildViewById(rootView, id);
      if (endRoomAdd == null) {
        break missingId;
      }

      id = R.id.end_room_time;
      TextView endRoomTime = ViewBindings.findChildViewById(rootView, id);
      if (endRoomTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // Group and Barrier are View subclasses from ConstraintLayout, which is why the same lookup
      // works for them.
      id = R.id.group_0;
      Group group0 = ViewBindings.findChildViewById(rootView, id);
      if (group0 == null) {
        break missingId;
      }

      id = R.id.group_1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.start_course;
      TextView startCourse = ViewBindings.findChildViewById(rootView, id);
      if (startCourse == null) {
        break missingId;
      }

      id = R.id.start_grade;
      TextView startGrade = ViewBindings.findChildViewById(rootView, id);
      if (startGrade == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // From here to view_end_2 the same pattern repeats: any null sends control to the error with
      // id left at that view.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_end_1;
      TextView tvEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd1 == null) {
        break missingId;
      }

      // view_0, view_2, view_3, view_end_1 and view_end_2 accept any View subclass, since their
      // fields are typed as View.
      id = R.id.view_0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view_1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_end_0;
      ImageView viewEnd0 = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd0 == null) {
        break missingId;
      }

      id = R.id.view_end_1;
      View viewEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd1 == null) {
        break missingId;
      }

      id = R.id.view_end_2;
      View viewEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd2 == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded. The cast requires the root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new CourseSwitchingActivityApplyBinding((LinearLayout) rootView, binding_applyInclude,
          applyType, barrier0, barrier1, barrier2, barrier3, educationalSwitchingApplyCause,
          educationalSwitchingApplyEnd, educationalSwitchingApplyEndRoomAdd,
          educationalSwitchingApplyEndRoomTime, educationalSwitchingApplyEndTime,
          educationalSwitchingApplyStart, educationalSwitchingApplyStartCourse,
          educationalSwitchingApplyStartGrade, educationalSwitchingApplyStartTime,
          educationalSwitchingApplySubmit, educationalSwitchingApplyType, endRoomAdd, endRoomTime,
          endTime, group0, group1, startCourse, startGrade, startTime, tv1, tvEnd1, view0, view1,
          view2, view3, viewEnd0, viewEnd1, viewEnd2);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_end_1 yields a
    // message ending in id/tv_end_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
