/*
 * Binds the attendance_adapet_top_map_item layout to typed fields: a ConstraintLayout root holding
 * a MapView, two TextViews and a view_0 View. bind casts the root, then checks the four children
 * in the order map, tv_address, tv_address_adjust, view_0. It throws on the first absent one, so a
 * returned instance always has every field set.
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

import com.amap.api.maps.MapView;
import com.example.lib_base_attendance_statistics.R;

public final class AttendanceAdapetTopMapItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * MapView from com.amap.api.maps; this binding only looks it up and makes no other calls on it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressAdjust;

  @NonNull
  public final View view0;

  private AttendanceAdapetTopMapItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull MapView map,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressAdjust, @NonNull View view0) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.map = map;
    this.tvAddress = tvAddress;
    this.tvAddressAdjust = tvAddressAdjust;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceAdapetTopMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for the root's layout params during inflation; attachToParent true with a
   * null parent fails at addView.
   */
  @NonNull
  public static AttendanceAdapetTopMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attendance_adapet_top_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast comes first, and each child is checked right after its lookup. With map present and
   * tv_address missing, the message names tv_address and the later two are never searched.
   */
  @NonNull
  public static AttendanceAdapetTopMapItemBinding bind(@NonNull View rootView) {
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    MapView map = ViewBindings.findChildViewById(rootView, R.id.map);
    if (map == null) {
      String missingId = rootView.getResources().getResourceName(R.id.map);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tv_address);
    if (tvAddress == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_address);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvAddressAdjust = ViewBindings.findChildViewById(rootView, R.id.tv_address_adjust);
    if (tvAddressAdjust == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_address_adjust);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Looked up as a plain View, so the child's widget type is never checked here.
    View view0 = ViewBindings.findChildViewById(rootView, R.id.view_0);
    if (view0 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view_0);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AttendanceAdapetTopMapItemBinding((ConstraintLayout) rootView, constraintLayout, map,
        tvAddress, tvAddressAdjust, view0);
  }
}
