/*
 * Holds typed references to the seven child views of the course_switching_layout_binder_sign
 * layout, whose root is a ConstraintLayout. The inflate overloads create that layout and hand its
 * root to bind, which looks up each child by id in a fixed order. bind returns a fully populated
 * holder only when every lookup succeeds; otherwise it throws, naming the first id that was not
 * found. The final fields are set once in the private constructor and never reassigned.
 */
package com.example.lib_common_course_switching_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_course_switching_java.R;

public final class CourseSwitchingLayoutBinderSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText caseApply;

  @NonNull
  public final AppCompatImageView imageBlue;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView periodClassDelete;

  @NonNull
  public final TextView periodClassTitle;

  @NonNull
  public final ImageView signImg;

  /**
   * Typed as plain View, so any view class carrying the view_bg id passes the lookup.
   */
  @NonNull
  public final View viewBg;

  private CourseSwitchingLayoutBinderSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText caseApply, @NonNull AppCompatImageView imageBlue,
      @NonNull LinearLayout ll, @NonNull TextView periodClassDelete,
      @NonNull TextView periodClassTitle, @NonNull ImageView signImg, @NonNull View viewBg) {
    this.rootView = rootView;
    this.caseApply = caseApply;
    this.imageBlue = imageBlue;
    this.ll = ll;
    this.periodClassDelete = periodClassDelete;
    this.periodClassTitle = periodClassTitle;
    this.signImg = signImg;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSwitchingLayoutBinderSignBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, so it is not attached and its root layout parameters
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSwitchingLayoutBinderSignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; the view is added by hand below, and
    // only when attachToParent is true. If that flag is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.course_switching_layout_binder_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseSwitchingLayoutBinderSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result jumps past the return to the throw at the end. Because id is overwritten
    // before each lookup, it always holds the id of the lookup that failed; for example, a missing
    // sign_img leaves R.id.sign_img there.
    missingId: {
      id = R.id.case_apply;
      EditText caseApply = ViewBindings.findChildViewById(rootView, id);
      if (caseApply == null) {
        break missingId;
      }

      id = R.id.image_blue;
      // findChildViewById is generic, so if a view of an unrelated class has this id, the
      // assignment throws ClassCastException rather than producing null.
      AppCompatImageView imageBlue = ViewBindings.findChildViewById(rootView, id);
      if (imageBlue == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.period_class_delete;
      TextView periodClassDelete = ViewBindings.findChildViewById(rootView, id);
      if (periodClassDelete == null) {
        break missingId;
      }

      id = R.id.period_class_title;
      TextView periodClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodClassTitle == null) {
        break missingId;
      }

      id = R.id.sign_img;
      ImageView signImg = ViewBindings.findChildViewById(rootView, id);
      if (signImg == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new CourseSwitchingLayoutBinderSignBinding((ConstraintLayout) rootView, caseApply,
          imageBlue, ll, periodClassDelete, periodClassTitle, signImg, viewBg);
    }
    // Resolves the failing numeric id to its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
