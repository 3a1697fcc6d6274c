/*
 * Binds a ConstraintLayout item that holds two plain views, an image and a title, and exposes them
 * as final typed fields. inflate builds the view tree and hands it to bind. bind looks up each
 * child by id in a fixed order and either builds the holder or throws, naming the first id it
 * could not find. The root must itself be a ConstraintLayout, since bind casts it.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseLayoutAdapterTimetableChoseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView timetableImg;

  @NonNull
  public final TextView timetableTitle;

  @NonNull
  public final View topView;

  private LibBaseLayoutAdapterTimetableChoseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull ImageView timetableImg,
      @NonNull TextView timetableTitle, @NonNull View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.timetableImg = timetableImg;
    this.timetableTitle = timetableTitle;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseLayoutAdapterTimetableChoseItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseLayoutAdapterTimetableChoseItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params; attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_base_layout_adapter_timetable_chose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseLayoutAdapterTimetableChoseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup overwrites id before searching, so after a break id still holds the id that
    // failed. For example, if timetable_img is absent, bottom_view passes, id becomes
    // R.id.timetable_img, the break skips the constructor, and the message ends with that id's
    // full resource name.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.timetable_img;
      ImageView timetableImg = ViewBindings.findChildViewById(rootView, id);
      if (timetableImg == null) {
        break missingId;
      }

      id = R.id.timetable_title;
      TextView timetableTitle = ViewBindings.findChildViewById(rootView, id);
      if (timetableTitle == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new LibBaseLayoutAdapterTimetableChoseItemBinding((ConstraintLayout) rootView,
          bottomView, timetableImg, timetableTitle, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
