/*
 * Binds a ConstraintLayout item built from several text views, a LinearLayout, an image and
 * several plain views, and exposes all ten as final fields. Both inflate overloads create the tree
 * and pass it to bind, which resolves every child id under the root in a fixed order. The holder
 * is built only once all ten lookups succeed. The first id that cannot be found aborts the search
 * and is named in a NullPointerException. The root must be a ConstraintLayout because bind casts
 * it.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseLayoutEducationalCalendarAllContentAdapterBinding implements ViewBinding {
  /**
   * Held apart from the public children so getRoot can return the exact ConstraintLayout type
   * instead of a bare View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView educationalCalendarAllContent;

  @NonNull
  public final View educationalCalendarAllContentBottomLine;

  @NonNull
  public final TextView educationalCalendarAllContentBottomTime;

  @NonNull
  public final LinearLayout educationalCalendarAllContentLl;

  @NonNull
  public final ImageView educationalCalendarAllContentPoint;

  @NonNull
  public final TextView educationalCalendarAllContentTime;

  @NonNull
  public final View educationalCalendarAllContentTopLine;

  @NonNull
  public final TextView educationalCalendarAllContentTopTime;

  @NonNull
  public final View educationalCalendarAllContentV;

  @NonNull
  public final View educationalCalendarAllInterval;

  /**
   * Private, so instances come only from bind, which ensures every argument was found; the
   * constructor itself performs no checks.
   */
  private LibBaseLayoutEducationalCalendarAllContentAdapterBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView educationalCalendarAllContent,
      @NonNull View educationalCalendarAllContentBottomLine,
      @NonNull TextView educationalCalendarAllContentBottomTime,
      @NonNull LinearLayout educationalCalendarAllContentLl,
      @NonNull ImageView educationalCalendarAllContentPoint,
      @NonNull TextView educationalCalendarAllContentTime,
      @NonNull View educationalCalendarAllContentTopLine,
      @NonNull TextView educationalCalendarAllContentTopTime, @NonNull View educationalCalendarAllContentV,
      @NonNull View educationalCalendarAllInterval) {
    this.rootView = rootView;
    this.educationalCalendarAllContent = educationalCalendarAllContent;
    this.educationalCalendarAllContentBottomLine = educationalCalendarAllContentBottomLine;
    this.educationalCalendarAllContentBottomTime = educationalCalendarAllContentBottomTime;
    this.educationalCalendarAllContentLl = educationalCalendarAllContentLl;
    this.educationalCalendarAllContentPoint = educationalCalendarAllContentPoint;
    this.educationalCalendarAllContentTime = educationalCalendarAllContentTime;
    this.educationalCalendarAllContentTopLine = educationalCalendarAllContentTopLine;
    this.educationalCalendarAllContentTopTime = educationalCalendarAllContentTopTime;
    this.educationalCalendarAllContentV = educationalCalendarAllContentV;
    this.educationalCalendarAllInterval = educationalCalendarAllInterval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseLayoutEducationalCalendarAllContentAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Form with no parent: the view gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseLayoutEducationalCalendarAllContentAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params matching
    // that parent without adding the view, so the attach step stays under this method's control
    // and happens before bind. When attachToParent is true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.lib_base_layout_educational_calendar_all_content_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseLayoutEducationalCalendarAllContentAdapterBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ten lookups run in field order, and each sets id before searching, so a break leaves id
    // at the failing view. For example, if educational_calendar_all_content_point is absent, the
    // first four lookups pass, id becomes that id, the remaining five are skipped, and the
    // exception names it.
    missingId: {
      id = R.id.educational_calendar_all_content;
      TextView educationalCalendarAllContent = ViewBindings.findChildViewById(rootView, id);
      if (educationalCalendarAllContent == null) {
        break missingId;
      }

      id = R.id.educational_calendar_all_content_bottom_line;
      View educationalCalendarAllContentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (educationalCalendarAllContentBottomLine == null) {
        break missingId;
      }

      id = R.id.educational_calendar_all_content_bottom_time;
      TextView educationalCalendarAllContentBottomTime = ViewBindings.findChildViewById(rootView, id);
      if (educationalCalendarAllContentBottomTime == null) {
        break missingId;
      }

      id = R.id.educational_calendar_all_content_ll;
      // The result is assigned to the declared type, so a view with this id that is not a
      // LinearLayout fails with a ClassCastException rather than the missing-id error.
      LinearLayout educationalCalendarAllContentLl = ViewBindings.findChildViewById(rootView, id);
      if (educationalCalendarAllContentLl == null) {
        break missingId;
      }

      id = R.id.educational_calendar_all_content_point;
      ImageView educationalCalendarAllContentPoint = ViewBindings.findChildViewById(rootView, id);
      if (educationalCalendarAllContentPoint == null) {
        break missingId;
      }

      id = R.id.educational_calendar_all_content_time;
      TextView educationalCalendarAllContentTime = ViewBindings.findChildViewById(rootView, id);
      if (educationalCalendarAllContentTime == null) {
        break missingId;
      }

      id = R.id.educational_calendar_all_content_top_line;
      View educationalCalendarAllContentTopLine = ViewBindings.findChildViewById(rootView, id);
      if (educationalCalendarAllContentTopLine == null) {
        break missingId;
      }

      id = R.id.educational_calendar_all_content_top_time;
      TextView educationalCalendarAllContentTopTime = ViewBindings.findChildViewById(rootView, id);
      if (educationalCalendarAllContentTopTime == null) {
        break missingId;
      }

      id = R.id.educational_calendar_all_content_v;
      View educationalCalendarAllContentV = ViewBindings.findChildViewById(rootView, id);
      if (educationalCalendarAllContentV == null) {
        break missingId;
      }

      id = R.id.educational_calendar_all_interval;
      View educationalCalendarAllInterval = ViewBindings.findChildViewById(rootView, id);
      if (educationalCalendarAllInterval == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // fails here even after all lookups succeeded.
      return new LibBaseLayoutEducationalCalendarAllContentAdapterBinding((ConstraintLayout) rootView,
          educationalCalendarAllContent, educationalCalendarAllContentBottomLine,
          educationalCalendarAllContentBottomTime, educationalCalendarAllContentLl,
          educationalCalendarAllContentPoint, educationalCalendarAllContentTime,
          educationalCalendarAllContentTopLine, educationalCalendarAllContentTopTime,
          educationalCalendarAllContentV, educationalCalendarAllInterval);
    }
    // Reached only through a break; getResourceName turns the stored id into package:type/entry
    // form, so the message identifies the child by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
