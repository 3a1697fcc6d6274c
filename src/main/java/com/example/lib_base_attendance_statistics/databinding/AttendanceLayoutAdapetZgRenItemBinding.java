/*
 * Binds attendance_layout_adapet_zg_ren_item, a LinearLayout root with ten required children: two
 * layouts, an ImageView, a RecyclerView and six text views. inflate builds the tree and passes it
 * to bind. bind also takes a root the caller already has. bind walks the ten IDs in a fixed order,
 * leaving at the first one that is not found, and calls the private constructor only after all
 * succeed. Each field is therefore non-null, and no field is the root itself.
 */
package com.example.lib_base_attendance_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attendance_statistics.R;

public final class AttendanceLayoutAdapetZgRenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addressConstraintLayout;

  @NonNull
  public final ImageView image;

  /**
   * Unlike the user-info binding, ll here is a child found by R.id.ll, not the root, because
   * findChildViewById skips the root.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * Only a reference; this class attaches no adapter.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvPunchTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private AttendanceLayoutAdapetZgRenItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addressConstraintLayout, @NonNull ImageView image,
      @NonNull LinearLayout ll, @NonNull RecyclerView recycler, @NonNull TextView teacherName,
      @NonNull TextView tvAddress, @NonNull TextView tvMyName, @NonNull TextView tvPunchTime,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.addressConstraintLayout = addressConstraintLayout;
    this.image = image;
    this.ll = ll;
    this.recycler = recycler;
    this.teacherName = teacherName;
    this.tvAddress = tvAddress;
    this.tvMyName = tvMyName;
    this.tvPunchTime = tvPunchTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceLayoutAdapetZgRenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped. Use the three-argument overload
    // for container or list use.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceLayoutAdapetZgRenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and bound. The
    // parent still supplies layout params. attachToParent set to true requires a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.attendance_layout_adapet_zg_ren_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceLayoutAdapetZgRenItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // One labeled block covers all ten lookups. Any null result leaves through the break to the
    // single throw below, skipping the rest.
    missingId: {
      // The first of ten checks. A view with this ID that is not a ConstraintLayout fails with
      // ClassCastException at this assignment, not with the missing-view message.
      id = R.id.address_constraintLayout;
      ConstraintLayout addressConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressConstraintLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Searched among descendants, so the root itself never matches even if it carries R.id.ll.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_punch_time;
      TextView tvPunchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when the nine earlier children were found. If tv_time alone is missing, the
      // throw names tv_time.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has succeeded.
      return new AttendanceLayoutAdapetZgRenItemBinding((LinearLayout) rootView,
          addressConstraintLayout, image, ll, recycler, teacherName, tvAddress, tvMyName,
          tvPunchTime, tvStatus, tvTime);
    }
    // id still holds the failing ID. For example, if image and tv_status are both absent, image is
    // checked first, so id is R.id.image and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
