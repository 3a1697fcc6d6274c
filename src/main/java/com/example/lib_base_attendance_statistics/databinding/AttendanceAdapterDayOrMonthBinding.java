/*
 * Wraps the attendance_adapter_day_or_month layout so callers get typed references to its day and
 * month text views and rows instead of repeated ID lookups. inflate builds the view tree and
 * passes it to bind, or a caller can call bind on a root it already has. Both routes end in the
 * private constructor only after every lookup succeeds, so a returned binding never holds a null
 * field.
 */
package com.example.lib_base_attendance_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attendance_statistics.R;

public final class AttendanceAdapterDayOrMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object that getRoot returns, because bind casts the root itself rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final LinearLayout viewDay;

  @NonNull
  public final LinearLayout viewMonth;

  private AttendanceAdapterDayOrMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull LinearLayout viewDay, @NonNull LinearLayout viewMonth) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.viewDay = viewDay;
    this.viewMonth = viewMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceAdapterDayOrMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are not applied. Use the
    // three-argument form when the view goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceAdapterDayOrMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root instead of the
    // parent. Passing parent still lets the inflater build matching layout params. parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.attendance_adapter_day_or_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceAdapterDayOrMonthBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    // Holds the ID currently being checked, so the throw below can name it. For example, if tv_day
    // and tv_month are found but view_day is not, id is R.id.view_day when the block is left.
    int id;
    missingId: {
      id = R.id.tv_day;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when nothing matches.
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.view_day;
      LinearLayout viewDay = ViewBindings.findChildViewById(rootView, id);
      if (viewDay == null) {
        break missingId;
      }

      id = R.id.view_month;
      LinearLayout viewMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewMonth == null) {
        break missingId;
      }

      return new AttendanceAdapterDayOrMonthBinding((ConstraintLayout) rootView, constraintLayout,
          tvDay, tvMonth, viewDay, viewMonth);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
