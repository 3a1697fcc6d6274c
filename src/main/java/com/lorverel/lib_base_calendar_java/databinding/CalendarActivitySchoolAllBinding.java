/*
 * Gives typed access to a layout that holds a RecyclerView and an included toolbar layout. inflate
 * creates the layout and hands its root to bind. bind finds the recycler and the root of the
 * include, then wraps the include in its own binding, so switchingInclude exposes that layout's
 * views rather than a plain View. An instance is built only when both lookups succeed.
 */
package com.lorverel.lib_base_calendar_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_base_calendar_java.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class CalendarActivitySchoolAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding switchingInclude;

  private CalendarActivitySchoolAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler,
      @NonNull LibBaseLayoutToolbarBackCommonBinding switchingInclude) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.switchingInclude = switchingInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarActivitySchoolAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarActivitySchoolAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, so the returned view is always
    // this layout's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_activity_school_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarActivitySchoolAllBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.switching_include;
      View switchingInclude = ViewBindings.findChildViewById(rootView, id);
      if (switchingInclude == null) {
        break missingId;
      }
      // The included binding runs its own required-view checks and throws its own exception for a
      // view missing inside it, before this binding is built.
      LibBaseLayoutToolbarBackCommonBinding binding_switchingInclude = LibBaseLayoutToolbarBackCommonBinding.bind(switchingInclude);

      return new CalendarActivitySchoolAllBinding((ConstraintLayout) rootView, recycler,
          binding_switchingInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
