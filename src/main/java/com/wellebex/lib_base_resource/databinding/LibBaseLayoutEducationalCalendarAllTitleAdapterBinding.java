/*
 * Wraps a layout whose only view is a TextView, exposing it both as the root and as
 * educationalCalendarAllTitleTopTime. inflate creates that view, and bind casts it directly with
 * no child lookup.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellebex.lib_base_resource.R;

public final class LibBaseLayoutEducationalCalendarAllTitleAdapterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView educationalCalendarAllTitleTopTime;

  private LibBaseLayoutEducationalCalendarAllTitleAdapterBinding(@NonNull TextView rootView,
      @NonNull TextView educationalCalendarAllTitleTopTime) {
    this.rootView = rootView;
    this.educationalCalendarAllTitleTopTime = educationalCalendarAllTitleTopTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseLayoutEducationalCalendarAllTitleAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseLayoutEducationalCalendarAllTitleAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params without attaching; addView below
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_base_layout_educational_calendar_all_title_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseLayoutEducationalCalendarAllTitleAdapterBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at run time, so a null root is caught here with the parameter
    // name as the message; a root that is not a TextView fails at the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView educationalCalendarAllTitleTopTime = (TextView) rootView;

    return new LibBaseLayoutEducationalCalendarAllTitleAdapterBinding((TextView) rootView,
        educationalCalendarAllTitleTopTime);
  }
}
