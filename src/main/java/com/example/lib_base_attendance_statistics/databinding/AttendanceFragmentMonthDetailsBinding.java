/*
 * Binds the attendance_fragment_month_details layout: under a ConstraintLayout root it holds an
 * IndexBar, a RecyclerView, a hint TextView and a search EditText. inflate builds the tree and
 * delegates to bind, or bind wraps a root inflated elsewhere. bind finds each child by ID and
 * calls the private constructor only when all four exist. This class sets no listeners and does
 * not connect the index bar, hint or list to one another.
 */
package com.example.lib_base_attendance_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attendance_statistics.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public final class AttendanceFragmentMonthDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view type from an imported library rather than the Android SDK, found by R.id.indexBar like
   * the others.
   */
  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView sideBarHint;

  @NonNull
  public final EditText toolbarSearch;

  private AttendanceFragmentMonthDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndexBar indexBar, @NonNull RecyclerView recycler, @NonNull TextView sideBarHint,
      @NonNull EditText toolbarSearch) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.recycler = recycler;
    this.sideBarHint = sideBarHint;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceFragmentMonthDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored. Callers that add the view to
    // a container should use the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceFragmentMonthDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root for bind. The manual
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.attendance_fragment_month_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceFragmentMonthDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.indexBar;
      // The generic result is cast to IndexBar at this assignment, so a view with this ID of
      // another class throws ClassCastException here rather than at the null check.
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sideBarHint;
      TextView sideBarHint = ViewBindings.findChildViewById(rootView, id);
      if (sideBarHint == null) {
        break missingId;
      }

      // toolbar_search is checked last. If both sideBarHint and toolbar_search are absent, only
      // sideBarHint is named.
      id = R.id.toolbar_search;
      EditText toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      // The root is cast only after all four children were found.
      return new AttendanceFragmentMonthDetailsBinding((ConstraintLayout) rootView, indexBar,
          recycler, sideBarHint, toolbarSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
