/*
 * Holds typed references to the time, place and user watermark views. inflate loads the layout,
 * and bind either finds all five text views by id under the given root or throws, naming the first
 * one missing. ActivityWatermarkBinding.bind calls this bind on its included info view, so these
 * views must exist wherever this layout is included.
 */
package com.wellebex.lib_base_mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_mvvm.R;

/**
 * Binding of layout_time_watermark (the time / place / user watermark).
 */
public final class LayoutTimeWatermarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /** The root itself (its id is constraintLayout unless an include renames it). */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView nameC;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeYear;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only caller, and it runs only after each view has been found.
   */
  private LayoutTimeWatermarkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView nameC, @NonNull TextView time,
      @NonNull TextView timeYear, @NonNull TextView userName) {
    this.rootView = rootView;
    this.address = address;
    this.constraintLayout = constraintLayout;
    this.nameC = nameC;
    this.time = time;
    this.timeYear = timeYear;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent's layout parameters apply, then adds the root by
   * hand. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutTimeWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_time_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeWatermarkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and set id first, so the error names the first of address, name_c,
    // time, time_year and user_name that is absent.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // This view is not looked up: the root itself is taken as constraintLayout, so this field
      // can never be the missing one. A root of another type fails the cast with a
      // ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.name_c;
      TextView nameC = ViewBindings.findChildViewById(rootView, id);
      if (nameC == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_year;
      TextView timeYear = ViewBindings.findChildViewById(rootView, id);
      if (timeYear == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new LayoutTimeWatermarkBinding((ConstraintLayout) rootView, address, constraintLayout,
          nameC, time, timeYear, userName);
    }
    // The id's full resource name goes into the message, so the absent view can be told apart from
    // the others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
