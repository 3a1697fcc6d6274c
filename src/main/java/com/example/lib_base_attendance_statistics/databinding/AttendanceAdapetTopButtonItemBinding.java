/*
 * Binds the attendance_adapet_top_button_item layout, a ConstraintLayout root holding one
 * tv_button TextView. bind casts the root first, then checks its single child directly, throwing
 * at once if it is missing; otherwise it returns an instance with both fields set.
 */
package com.example.lib_base_attendance_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attendance_statistics.R;

public final class AttendanceAdapetTopButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind stores the cast root in both fields.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvButton;

  private AttendanceAdapetTopButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceAdapetTopButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with addView after
   * inflation.
   */
  @NonNull
  public static AttendanceAdapetTopButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attendance_adapet_top_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast runs before the lookup, so a root of another type fails with ClassCastException
   * before tv_button is searched for.
   */
  @NonNull
  public static AttendanceAdapetTopButtonItemBinding bind(@NonNull View rootView) {
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    TextView tvButton = ViewBindings.findChildViewById(rootView, R.id.tv_button);
    if (tvButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AttendanceAdapetTopButtonItemBinding((ConstraintLayout) rootView, constraintLayout,
        tvButton);
  }
}
