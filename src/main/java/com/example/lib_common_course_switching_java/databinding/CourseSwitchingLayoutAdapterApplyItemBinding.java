/*
 * Wraps the course_switching_layout_adapter_apply_item layout, a ConstraintLayout with 38 required
 * children, in one binding of final fields. inflate builds the tree and passes its root to bind,
 * which looks up each child by id in a fixed order. bind either returns the binding or throws with
 * the resource name of the first absent id. Course, deputy, director, late and master each get a
 * title, content, Group, Barrier and plain View; period and periodClass each get a title, a Group
 * and one more text. No other state is kept, so each inflated tree needs its own binding.
 */
package com.example.lib_common_course_switching_java.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_course_switching_java.R;

public final class CourseSwitchingLayoutAdapterApplyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addClass;

  /**
   * Barrier fields here are ConstraintLayout helpers that take their position from the edge of the
   * views they reference and draw no content of their own. They are still required, so removing
   * one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier classBarrier;

  /**
   * Held as plain View, so the lookup accepts any view class under this id; the same holds for
   * courseView, deputyView, directorView, lateView, masterView and viewBg.
   */
  @NonNull
  public final View classView;

  @NonNull
  public final Barrier courseBarrier;

  @NonNull
  public final TextView courseContent;

  /**
   * Group fields carry no content: a Group's visibility and elevation are applied to every view it
   * references, so one call on courseGroup changes its whole referenced set at once.
   */
  @NonNull
  public final Group courseGroup;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final View courseView;

  @NonNull
  public final Barrier deputyBarrier;

  @NonNull
  public final TextView deputyContent;

  @NonNull
  public final Group deputyGroup;

  @NonNull
  public final TextView deputyTitle;

  @NonNull
  public final View deputyView;

  @NonNull
  public final Barrier directorBarrier;

  @NonNull
  public final TextView directorContent;

  @NonNull
  public final Group directorGroup;

  @NonNull
  public final TextView directorTitle;

  @NonNull
  public final View directorView;

  @NonNull
  public final Group group;

  /**
   * Typed as AppCompatImageView, so the view under R.id.image_blue must be that class or a
   * subclass, or the lookup's cast fails.
   */
  @NonNull
  public final AppCompatImageView imageBlue;

  @NonNull
  public final Barrier lateBarrier;

  @NonNull
  public final TextView lateContent;

  @NonNull
  public final Group lateGroup;

  @NonNull
  public final TextView lateTitle;

  @NonNull
  public final View lateView;

  @NonNull
  public final Barrier masterBarrier;

  @NonNull
  public final TextView masterContent;

  @NonNull
  public final Group masterGroup;

  @NonNull
  public final TextView masterTitle;

  @NonNull
  public final View masterView;

  /**
   * periodClass has a title, a delete text and a Group, but unlike the course through master sets
   * it has no Barrier or View of its own.
   */
  @NonNull
  public final TextView periodClassDelete;

  @NonNull
  public final Group periodClassGroup;

  @NonNull
  public final TextView periodClassTitle;

  @NonNull
  public final TextView periodContent;

  @NonNull
  public final Group periodGroup;

  @NonNull
  public final TextView periodTitle;

  @NonNull
  public final View viewBg;

  /**
   * bind passes these arguments positionally, and many share a type (TextView, Group, Barrier,
   * View), so a misplaced argument still compiles but wires the wrong view to a field.
   */
  private CourseSwitchingLayoutAdapterApplyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addClass, @NonNull Barrier barrier, @NonNull Barrier classBarrier,
      @NonNull View classView, @NonNull Barrier courseBarrier, @NonNull TextView courseContent,
      @NonNull Group courseGroup, @NonNull TextView courseTitle, @NonNull View courseView,
      @NonNull Barrier deputyBarrier, @NonNull TextView deputyContent, @NonNull Group deputyGroup,
      @NonNull TextView deputyTitle, @NonNull View deputyView, @NonNull Barrier directorBarrier,
      @NonNull TextView directorContent, @NonNull Group directorGroup,
      @NonNull TextView directorTitle, @NonNull View directorView, @NonNull Group group,
      @NonNull AppCompatImageView imageBlue, @NonNull Barrier lateBarrier,
      @NonNull TextView lateContent, @NonNull Group lateGroup, @NonNull TextView lateTitle,
      @NonNull View lateView, @NonNull Barrier masterBarrier, @NonNull TextView masterContent,
      @NonNull Group masterGroup, @NonNull TextView masterTitle, @NonNull View masterView,
      @NonNull TextView periodClassDelete, @NonNull Group periodClassGroup,
      @NonNull TextView periodClassTitle, @NonNull TextView periodContent,
      @NonNull Group periodGroup, @NonNull TextView periodTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.addClass = addClass;
    this.barrier = barrier;
    this.classBarrier = classBarrier;
    this.classView = classView;
    this.courseBarrier = courseBarrier;
    this.courseContent = courseContent;
    this.courseGroup = courseGroup;
    this.courseTitle = courseTitle;
    this.courseView = courseView;
    this.deputyBarrier = deputyBarrier;
    this.deputyContent = deputyContent;
    this.deputyGroup = deputyGroup;
    this.deputyTitle = deputyTitle;
    this.deputyView = deputyView;
    this.directorBarrier = directorBarrier;
    this.directorContent = directorContent;
    this.directorGroup = directorGroup;
    this.directorTitle = directorTitle;
    this.directorView = directorView;
    this.group = group;
    this.imageBlue = imageBlue;
    this.lateBarrier = lateBarrier;
    this.lateContent = lateContent;
    this.lateGroup = lateGroup;
    this.lateTitle = lateTitle;
    this.lateView = lateView;
    this.masterBarrier = masterBarrier;
    this.masterContent = masterContent;
    this.masterGroup = masterGroup;
    this.masterTitle = masterTitle;
    this.masterView = masterView;
    this.periodClassDelete = periodClassDelete;
    this.periodClassGroup = periodClassGroup;
    this.periodClassTitle = periodClassTitle;
    this.periodContent = periodContent;
    this.periodGroup = periodGroup;
    this.periodTitle = periodTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is the inflated layout root itself.
    return rootView;
  }

  @NonNull
  public static CourseSwitchingLayoutAdapterApplyItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the item root's layout_ attributes are dropped; the three-argument form with
    // a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSwitchingLayoutAdapterApplyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_switching_layout_adapter_apply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static CourseSwitchingLayoutAdapterApplyItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a child is absent the break leaves it on that
    // child. For example, if everything through director_view is found but group is missing, the
    // exception names R.id.group and the eighteen lookups after it are skipped.
    missingId: {
      id = R.id.add_class;
      TextView addClass = ViewBindings.findChildViewById(rootView, id);
      if (addClass == null) {
        break missingId;
      }

      id = R.id.barrier;
      // The local's type drives the unchecked cast inside the lookup, so an id that resolves to a
      // non-Barrier view fails with ClassCastException here, not with the missing-view message.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.class_barrier;
      Barrier classBarrier = ViewBindings.findChildViewById(rootView, id);
      if (classBarrier == null) {
        break missingId;
      }

      id = R.id.class_view;
      View classView = ViewBindings.findChildViewById(rootView, id);
      if (classView == null) {
        break missingId;
      }

      id = R.id.course_barrier;
      Barrier courseBarrier = ViewBindings.findChildViewById(rootView, id);
      if (courseBarrier == null) {
        break missingId;
      }

      id = R.id.course_content;
      TextView courseContent = ViewBindings.findChildViewById(rootView, id);
      if (courseContent == null) {
        break missingId;
      }

      id = R.id.course_group;
      Group courseGroup = ViewBindings.findChildViewById(rootView, id);
      if (courseGroup == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.course_view;
      View courseView = ViewBindings.findChildViewById(rootView, id);
      if (courseView == null) {
        break missingId;
      }

      id = R.id.deputy_barrier;
      Barrier deputyBarrier = ViewBindings.findChildViewById(rootView, id);
      if (deputyBarrier == null) {
        break missingId;
      }

      id = R.id.deputy_content;
      TextView deputyContent = ViewBindings.findChildViewById(rootView, id);
      if (deputyContent == null) {
        break missingId;
      }

      id = R.id.deputy_group;
      Group deputyGroup = ViewBindings.findChildViewById(rootView, id);
      if (deputyGroup == null) {
        break missingId;
      }

      id = R.id.deputy_title;
      TextView deputyTitle = ViewBindings.findChildViewById(rootView, id);
      if (deputyTitle == null) {
        break missingId;
      }

      id = R.id.deputy_view;
      View deputyView = ViewBindings.findChildViewById(rootView, id);
      if (deputyView == null) {
        break missingId;
      }

      id = R.id.director_barrier;
      Barrier directorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (directorBarrier == null) {
        break missingId;
      }

      id = R.id.director_content;
      TextView directorContent = ViewBindings.findChildViewById(rootView, id);
      if (directorContent == null) {
        break missingId;
      }

      id = R.id.director_group;
      Group directorGroup = ViewBindings.findChildViewById(rootView, id);
      if (directorGroup == null) {
        break missingId;
      }

      id = R.id.director_title;
      TextView directorTitle = ViewBindings.findChildViewById(rootView, id);
      if (directorTitle == null) {
        break missingId;
      }

      id = R.id.director_view;
      View directorView = ViewBindings.findChildViewById(rootView, id);
      if (directorView == null) {
        break missingId;
      }

      id = R.id.group;
      // R.id.group is a separate id from course_group, period_group and the other section groups,
      // and it is looked up and stored on its own.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.image_blue;
      AppCompatImageView imageBlue = ViewBindings.findChildViewById(rootView, id);
      if (imageBlue == null) {
        break missingId;
      }

      id = R.id.late_barrier;
      Barrier lateBarrier = ViewBindings.findChildViewById(rootView, id);
      if (lateBarrier == null) {
        break missingId;
      }

      id = R.id.late_content;
      TextView lateContent = ViewBindings.findChildViewById(rootView, id);
      if (lateContent == null) {
        break missingId;
      }

      id = R.id.late_group;
      Group lateGroup = ViewBindings.findChildViewById(rootView, id);
      if (lateGroup == null) {
        break missingId;
      }

      id = R.id.late_title;
      TextView lateTitle = ViewBindings.findChildViewById(rootView, id);
      if (lateTitle == null) {
        break missingId;
      }

      id = R.id.late_view;
      View lateView = ViewBindings.findChildViewById(rootView, id);
      if (lateView == null) {
        break missingId;
      }

      id = R.id.master_barrier;
      Barrier masterBarrier = ViewBindings.findChildViewById(rootView, id);
      if (masterBarrier == null) {
        break missingId;
      }

      id = R.id.master_content;
      TextView masterContent = ViewBindings.findChildViewById(rootView, id);
      if (masterContent == null) {
        break missingId;
      }

      id = R.id.master_group;
      Group masterGroup = ViewBindings.findChildViewById(rootView, id);
      if (masterGroup == null) {
        break missingId;
      }

      id = R.id.master_title;
      TextView masterTitle = ViewBindings.findChildViewById(rootView, id);
      if (masterTitle == null) {
        break missingId;
      }

      id = R.id.master_view;
      View masterView = ViewBindings.findChildViewById(rootView, id);
      if (masterView == null) {
        break missingId;
      }

      id = R.id.period_class_delete;
      TextView periodClassDelete = ViewBindings.findChildViewById(rootView, id);
      if (periodClassDelete == null) {
        break missingId;
      }

      id = R.id.period_class_group;
      Group periodClassGroup = ViewBindings.findChildViewById(rootView, id);
      if (periodClassGroup == null) {
        break missingId;
      }

      id = R.id.period_class_title;
      TextView periodClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodClassTitle == null) {
        break missingId;
      }

      // period's content, Group and title are looked up after the periodClass trio, and period has
      // no Barrier or View lookup at all.
      id = R.id.period_content;
      TextView periodContent = ViewBindings.findChildViewById(rootView, id);
      if (periodContent == null) {
        break missingId;
      }

      id = R.id.period_group;
      Group periodGroup = ViewBindings.findChildViewById(rootView, id);
      if (periodGroup == null) {
        break missingId;
      }

      id = R.id.period_title;
      TextView periodTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // viewBg is the last lookup, so a layout missing only this view passes all 37 earlier checks
      // before failing.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Every reference passed here has been null-checked above, which is what lets the fields be
      // declared @NonNull.
      return new CourseSwitchingLayoutAdapterApplyItemBinding((ConstraintLayout) rootView, addClass,
          barrier, classBarrier, classView, courseBarrier, courseContent, courseGroup, courseTitle,
          courseView, deputyBarrier, deputyContent, deputyGroup, deputyTitle, deputyView,
          directorBarrier, directorContent, directorGroup, directorTitle, directorView, group,
          imageBlue, lateBarrier, lateContent, lateGroup, lateTitle, lateView, masterBarrier,
          masterContent, masterGroup, masterTitle, masterView, periodClassDelete, periodClassGroup,
          periodClassTitle, periodContent, periodGroup, periodTitle, viewBg);
    }
    // getResourceName expands the saved id into its package:type/entry name for the message; this
    // code is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
