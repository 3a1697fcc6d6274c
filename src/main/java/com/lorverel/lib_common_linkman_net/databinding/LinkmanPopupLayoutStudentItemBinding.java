/*
 * Binds the linkman_popup_layout_student_item layout: fifteen children under a ConstraintLayout
 * root, namely a Barrier, a nested ConstraintLayout, three plain Views, nine TextViews and an
 * ImageView. inflate creates the tree and passes its root to bind. bind looks the children up one
 * by one in the order of the constructor's parameters and returns a binding only when all fifteen
 * exist. The first absent id becomes its resource name in a NullPointerException, and no partial
 * binding is returned.
 */
package com.lorverel.lib_common_linkman_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_common_linkman_net.R;

/**
 * This class wraps a view with id R.layout.linkman_popup_layout_student_item and provides access to the content views.
 * Including the root of the layout and convenience methods for by-id access.
 */
public final class LinkmanPopupLayoutStudentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than a visible widget, yet bind still requires
   * it under its id.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Distinct from the root: it is found below rootView by id, while getRoot returns the outer
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed only as View. The three lines are matched by the ids line_1, line_2 and line_3, so
   * swapping those ids in the layout swaps the fields.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView studentAffirm;

  @NonNull
  public final TextView studentGrade;

  @NonNull
  public final TextView studentGradeName;

  @NonNull
  public final TextView studentMajor;

  @NonNull
  public final TextView studentMajorName;

  @NonNull
  public final TextView studentReset;

  @NonNull
  public final TextView studentSystem;

  @NonNull
  public final TextView studentSystemName;

  /**
   * Typed as ImageView, so the view under tv_delete must be an ImageView or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private LinkmanPopupLayoutStudentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout constraintLayout, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull TextView studentAffirm,
      @NonNull TextView studentGrade, @NonNull TextView studentGradeName,
      @NonNull TextView studentMajor, @NonNull TextView studentMajorName,
      @NonNull TextView studentReset, @NonNull TextView studentSystem,
      @NonNull TextView studentSystemName, @NonNull ImageView tvDelete,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.constraintLayout = constraintLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.studentAffirm = studentAffirm;
    this.studentGrade = studentGrade;
    this.studentGradeName = studentGradeName;
    this.studentMajor = studentMajor;
    this.studentMajorName = studentMajorName;
    this.studentReset = studentReset;
    this.studentSystem = studentSystem;
    this.studentSystemName = studentSystemName;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attach; the caller adds getRoot to a container
   * itself.
   */
  @NonNull
  public static LinkmanPopupLayoutStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkmanPopupLayoutStudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned for bind. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.linkman_popup_layout_student_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkmanPopupLayoutStudentItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups follow a fixed order, and the first null skips the rest. If both student_grade and
    // tv_title are absent, the message names student_grade because it is checked earlier.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // R.id.constraintLayout is searched among the root's descendants, so the root itself never
      // matches here.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.student_affirm;
      TextView studentAffirm = ViewBindings.findChildViewById(rootView, id);
      if (studentAffirm == null) {
        break missingId;
      }

      id = R.id.student_grade;
      TextView studentGrade = ViewBindings.findChildViewById(rootView, id);
      if (studentGrade == null) {
        break missingId;
      }

      id = R.id.student_grade_name;
      TextView studentGradeName = ViewBindings.findChildViewById(rootView, id);
      if (studentGradeName == null) {
        break missingId;
      }

      id = R.id.student_major;
      TextView studentMajor = ViewBindings.findChildViewById(rootView, id);
      if (studentMajor == null) {
        break missingId;
      }

      id = R.id.student_major_name;
      TextView studentMajorName = ViewBindings.findChildViewById(rootView, id);
      if (studentMajorName == null) {
        break missingId;
      }

      id = R.id.student_reset;
      TextView studentReset = ViewBindings.findChildViewById(rootView, id);
      if (studentReset == null) {
        break missingId;
      }

      id = R.id.student_system;
      TextView studentSystem = ViewBindings.findChildViewById(rootView, id);
      if (studentSystem == null) {
        break missingId;
      }

      id = R.id.student_system_name;
      TextView studentSystemName = ViewBindings.findChildViewById(rootView, id);
      if (studentSystemName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fifteen lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new LinkmanPopupLayoutStudentItemBinding((ConstraintLayout) rootView, barrier,
          constraintLayout, line1, line2, line3, studentAffirm, studentGrade, studentGradeName,
          studentMajor, studentMajorName, studentReset, studentSystem, studentSystemName, tvDelete,
          tvTitle);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
