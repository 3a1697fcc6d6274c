/*
 * Gives typed access to an item layout with two text views. inflate builds the item and passes the
 * root to bind. bind looks up both text views by ID in order and throws, naming the first one
 * missing, instead of returning a binding with a null field. The root is cast to ConstraintLayout.
 */
package com.lorverel.lib_base_calendar_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_base_calendar_java.R;

public final class CalendarLayoutAdapterNowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView educationalCalendarAddress;

  @NonNull
  public final TextView educationalCalendarTime;

  private CalendarLayoutAdapterNowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView educationalCalendarAddress, @NonNull TextView educationalCalendarTime) {
    this.rootView = rootView;
    this.educationalCalendarAddress = educationalCalendarAddress;
    this.educationalCalendarTime = educationalCalendarTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLayoutAdapterNowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent; the three-argument form
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLayoutAdapterNowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies the parent's layout params to the root, while
    // attaching is left to addView below; that needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_layout_adapter_now_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLayoutAdapterNowItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    // If educational_calendar_address is found but educational_calendar_time is not, id still
    // holds the time ID when the block is left, so that name appears in the message.
    missingId: {
      id = R.id.educational_calendar_address;
      TextView educationalCalendarAddress = ViewBindings.findChildViewById(rootView, id);
      if (educationalCalendarAddress == null) {
        break missingId;
      }

      id = R.id.educational_calendar_time;
      TextView educationalCalendarTime = ViewBindings.findChildViewById(rootView, id);
      if (educationalCalendarTime == null) {
        break missingId;
      }

      // Reached only when both views exist, so neither public field is null.
      return new CalendarLayoutAdapterNowItemBinding((ConstraintLayout) rootView,
          educationalCalendarAddress, educationalCalendarTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
