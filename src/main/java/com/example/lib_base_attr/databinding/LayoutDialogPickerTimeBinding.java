/*
 * Holds the views of a date and time picker layout built from WheelView columns for year, month,
 * day, hour, minute and second, plus cancel and confirm text views. inflate loads
 * R.layout.layout_dialog_picker_time and defers to bind. bind looks up nine ids beneath the root
 * and builds the holder only if all are found. The timepicker field is a LinearLayout found by id
 * below the root, so it is a different view from getRoot.
 */
package com.example.lib_base_attr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.example.lib_base_attr.R;

public final class LayoutDialogPickerTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final TextView optionsPickerCancel;

  @NonNull
  public final TextView optionsPickerConfirm;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * This is reached only from bind, with all ten references already resolved.
   */
  private LayoutDialogPickerTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull TextView optionsPickerCancel, @NonNull TextView optionsPickerConfirm,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.optionsPickerCancel = optionsPickerCancel;
    this.optionsPickerConfirm = optionsPickerConfirm;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The inflater always receives false, so
   * the root is added exactly once, by addView.
   */
  @NonNull
  public static LayoutDialogPickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_picker_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPickerTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order: day, hour, min, month, options_picker_cancel,
    // options_picker_confirm, second, timepicker, year. The first null stops the scan with id set
    // to that view.
    missingId: {
      id = R.id.day;
      // findChildViewById returns null for a root that is not a ViewGroup, so such a root is
      // reported as missing day.
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.options_picker_cancel;
      TextView optionsPickerCancel = ViewBindings.findChildViewById(rootView, id);
      if (optionsPickerCancel == null) {
        break missingId;
      }

      id = R.id.options_picker_confirm;
      TextView optionsPickerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (optionsPickerConfirm == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      // The lookup skips the root itself, so a timepicker id placed on the root would not be found
      // and would be reported as missing.
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is a ViewGroup but not a
      // LinearLayout passes every check and then throws ClassCastException.
      return new LayoutDialogPickerTimeBinding((LinearLayout) rootView, day, hour, min, month,
          optionsPickerCancel, optionsPickerConfirm, second, timepicker, year);
    }
    // The resource name, in the form package:id/name, makes the failure message readable instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
