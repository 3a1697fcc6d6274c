/*
 * Both inflate overloads funnel into bind, which looks up recycler, swipe and toolbar_search in
 * that order and returns the binding only when all three exist.
 */
package com.calvovan.lib_base_personal_administration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_personal_administration.R;

/**
 * Holds the views of leave_fragment_staff_attendance: the search field and the refreshable list.
 */
@SuppressWarnings("UnusedDeclaration")
public final class LeaveFragmentStaffAttendanceBinding implements ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout, so a layout with another root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final EditText toolbarSearch;

  private LeaveFragmentStaffAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe,
      @NonNull EditText toolbarSearch) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.swipe = swipe;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveFragmentStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no layout params from a parent until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveFragmentStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leave_fragment_staff_attendance, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveFragmentStaffAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: a break jumps past the return straight to the throw, with id still holding
    // the lookup that failed.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      EditText toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      return new LeaveFragmentStaffAttendanceBinding((LinearLayout) rootView, recycler, swipe,
          toolbarSearch);
    }
    // Example: if swipe is absent, id is R.id.swipe and the message ends with its resource name,
    // ending in ":id/swipe".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
