/*
 * Binds the attendance_adapet_top_info_item layout to typed fields: TextViews for tv_content,
 * tv_time, user_name and user_photo_name, an AppCompatImageView for user_photo, and view_0 as a
 * plain View. bind first casts the root to ConstraintLayout, then looks up the six children one by
 * one in field order. It throws a NullPointerException naming the first absent id, and builds the
 * instance only when all six are found.
 */
package com.example.lib_base_attendance_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attendance_statistics.R;

public final class AttendanceAdapetTopInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same view as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView userName;

  @NonNull
  public final AppCompatImageView userPhoto;

  @NonNull
  public final TextView userPhotoName;

  /**
   * Typed as plain View, so any widget with id view_0 satisfies the lookup.
   */
  @NonNull
  public final View view0;

  /**
   * Private; callers get instances from bind or from the inflate overloads, which end in bind.
   */
  private AttendanceAdapetTopInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView userName, @NonNull AppCompatImageView userPhoto,
      @NonNull TextView userPhotoName, @NonNull View view0) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.userPhotoName = userPhotoName;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceAdapetTopInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater builds the root against parent but does not attach it. When attachToParent is
   * true, addView adds it before bind runs, so a bind failure leaves it attached.
   */
  @NonNull
  public static AttendanceAdapetTopInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attendance_adapet_top_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup throws straight away, so with user_name and user_photo both missing only user_name
   * is reported, since it is checked first.
   */
  @NonNull
  public static AttendanceAdapetTopInfoItemBinding bind(@NonNull View rootView) {
    // This cast is the first step, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any child is searched for.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
    if (tvTime == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_time);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView userName = ViewBindings.findChildViewById(rootView, R.id.user_name);
    if (userName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.user_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    AppCompatImageView userPhoto = ViewBindings.findChildViewById(rootView, R.id.user_photo);
    if (userPhoto == null) {
      String missingId = rootView.getResources().getResourceName(R.id.user_photo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView userPhotoName = ViewBindings.findChildViewById(rootView, R.id.user_photo_name);
    if (userPhotoName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.user_photo_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    View view0 = ViewBindings.findChildViewById(rootView, R.id.view_0);
    if (view0 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view_0);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AttendanceAdapetTopInfoItemBinding((ConstraintLayout) rootView, constraintLayout,
        tvContent, tvTime, userName, userPhoto, userPhotoName, view0);
  }
}
