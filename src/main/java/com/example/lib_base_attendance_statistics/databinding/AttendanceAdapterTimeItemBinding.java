/*
 * Gives typed access to the three text views of the attendance_adapter_time_item layout, whose
 * root is a LinearLayout. inflate builds the tree and hands it to bind, and bind also accepts a
 * root the caller inflated elsewhere. bind resolves each child by ID and calls the private
 * constructor only when all are present, so a failed lookup throws rather than producing a partial
 * binding.
 */
package com.example.lib_base_attendance_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attendance_statistics.R;

public final class AttendanceAdapterTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wagesStatisticsEndTime;

  @NonNull
  public final TextView wagesStatisticsStartEndLine;

  @NonNull
  public final TextView wagesStatisticsStartTime;

  private AttendanceAdapterTimeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wagesStatisticsEndTime,
      @NonNull TextView wagesStatisticsStartEndLine, @NonNull TextView wagesStatisticsStartTime) {
    this.rootView = rootView;
    this.wagesStatisticsEndTime = wagesStatisticsEndTime;
    this.wagesStatisticsStartEndLine = wagesStatisticsStartEndLine;
    this.wagesStatisticsStartTime = wagesStatisticsStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceAdapterTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach means the caller must add getRoot() to a container itself.
    // Without a parent, the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceAdapterTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixing attachToRoot at false keeps the return value as the inflated root rather than the
    // parent, which bind needs. Attaching is then done by addView, which throws if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.attendance_adapter_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceAdapterTimeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Every failed lookup jumps out of this labeled block to the single throw below. Only a run
    // with all lookups successful reaches the return.
    missingId: {
      // The checks run in this order, so if both end_time and start_time are absent, the exception
      // names wages_statistics_end_time.
      id = R.id.wages_statistics_end_time;
      TextView wagesStatisticsEndTime = ViewBindings.findChildViewById(rootView, id);
      if (wagesStatisticsEndTime == null) {
        break missingId;
      }

      id = R.id.wages_statistics_start_end_line;
      TextView wagesStatisticsStartEndLine = ViewBindings.findChildViewById(rootView, id);
      if (wagesStatisticsStartEndLine == null) {
        break missingId;
      }

      id = R.id.wages_statistics_start_time;
      TextView wagesStatisticsStartTime = ViewBindings.findChildViewById(rootView, id);
      if (wagesStatisticsStartTime == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root of the wrong type therefore
      // surfaces here as ClassCastException.
      return new AttendanceAdapterTimeItemBinding((LinearLayout) rootView,
          wagesStatisticsEndTime, wagesStatisticsStartEndLine, wagesStatisticsStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
