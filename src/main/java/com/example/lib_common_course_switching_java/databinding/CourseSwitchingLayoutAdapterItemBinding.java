/*
 * Holds typed references to the views of the course_switching_layout_adapter_item layout: a
 * LinearLayout root with one LinearLayout and three TextViews below it. Both inflate overloads
 * build the layout and pass the root to bind, or a caller can hand bind a root that is already
 * inflated. bind looks each child up by id in a fixed order and either returns the filled holder
 * or throws, naming the first view it could not find. All fields are final and set once in the
 * private constructor, so a holder keeps the same views for its whole life.
 */
package com.example.lib_common_course_switching_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_course_switching_java.R;

public final class CourseSwitchingLayoutAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout educationalSwitchingInquireBottom;

  @NonNull
  public final TextView educationalSwitchingInquireContent;

  @NonNull
  public final TextView educationalSwitchingInquireDelete;

  @NonNull
  public final TextView educationalSwitchingInquireTime;

  private CourseSwitchingLayoutAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout educationalSwitchingInquireBottom,
      @NonNull TextView educationalSwitchingInquireContent,
      @NonNull TextView educationalSwitchingInquireDelete,
      @NonNull TextView educationalSwitchingInquireTime) {
    this.rootView = rootView;
    this.educationalSwitchingInquireBottom = educationalSwitchingInquireBottom;
    this.educationalSwitchingInquireContent = educationalSwitchingInquireContent;
    this.educationalSwitchingInquireDelete = educationalSwitchingInquireDelete;
    this.educationalSwitchingInquireTime = educationalSwitchingInquireTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact root that was passed to bind, typed as LinearLayout rather than plain
    // View.
    return rootView;
  }

  @NonNull
  public static CourseSwitchingLayoutAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSwitchingLayoutAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout parameters that suit it, while
    // attachToRoot stays false so the view is added only in the step below. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.course_switching_layout_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseSwitchingLayoutAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block straight to the throw, and the return runs
    // only when all four views are found, so the error names the first missing id in this order.
    // For example, if the content TextView is absent, id holds
    // R.id.educational_switching_inquire_content when the block is left.
    missingId: {
      id = R.id.educational_switching_inquire_bottom;
      // findChildViewById searches only below the root, never the root itself, and returns null
      // when the root is not a ViewGroup.
      LinearLayout educationalSwitchingInquireBottom = ViewBindings.findChildViewById(rootView, id);
      if (educationalSwitchingInquireBottom == null) {
        break missingId;
      }

      id = R.id.educational_switching_inquire_content;
      TextView educationalSwitchingInquireContent = ViewBindings.findChildViewById(rootView, id);
      if (educationalSwitchingInquireContent == null) {
        break missingId;
      }

      id = R.id.educational_switching_inquire_delete;
      TextView educationalSwitchingInquireDelete = ViewBindings.findChildViewById(rootView, id);
      if (educationalSwitchingInquireDelete == null) {
        break missingId;
      }

      id = R.id.educational_switching_inquire_time;
      TextView educationalSwitchingInquireTime = ViewBindings.findChildViewById(rootView, id);
      if (educationalSwitchingInquireTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new CourseSwitchingLayoutAdapterItemBinding((LinearLayout) rootView,
          educationalSwitchingInquireBottom, educationalSwitchingInquireContent,
          educationalSwitchingInquireDelete, educationalSwitchingInquireTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with, for example, id/educational_switching_inquire_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
