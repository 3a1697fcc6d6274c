/*
 * Binds attendance_adapter_user_info, whose LinearLayout root holds an image and two text views.
 * inflate creates the tree and hands it to bind, which looks up the children by ID and passes them
 * to the private constructor. The root is exposed twice, as getRoot() and as the ll field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attendance_statistics.R;

public final class AttendanceAdapterUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * The same object as getRoot(), because bind casts rootView instead of looking up a child with
   * R.id.ll.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvHeadName;

  @NonNull
  public final TextView tvName;

  private AttendanceAdapterUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout ll, @NonNull TextView tvHeadName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.ll = ll;
    this.tvHeadName = tvHeadName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceAdapterUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied; pass a container through the
    // other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceAdapterUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is this layout's root. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.attendance_adapter_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceAdapterUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Checked first, so a missing image is reported before the root's type is ever tested.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup is done here because the LinearLayout is the root itself, which
      // findChildViewById would not return. A root of another type throws ClassCastException at
      // this cast.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_head_name;
      TextView tvHeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadName == null) {
        break missingId;
      }

      // The last of three ID checks; reaching the return means image, tv_head_name and tv_name all
      // exist.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AttendanceAdapterUserInfoBinding((LinearLayout) rootView, image, ll, tvHeadName,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
