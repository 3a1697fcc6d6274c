/*
 * Binds a ConstraintLayout holding an image and a text view, and exposes both as typed fields.
 * Inflation feeds bind, which looks up top_img and then top_tv under the root. It builds the
 * holder only if both exist; otherwise it throws with the name of the first missing id.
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

public final class LibBaseLayoutAdapterTimetableTopTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView topTv;

  private LibBaseLayoutAdapterTimetableTopTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topImg, @NonNull TextView topTv) {
    this.rootView = rootView;
    this.topImg = topImg;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseLayoutAdapterTimetableTopTvBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseLayoutAdapterTimetableTopTvBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; a true attachToParent
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.lib_base_layout_adapter_timetable_top_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseLayoutAdapterTimetableTopTvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      return new LibBaseLayoutAdapterTimetableTopTvBinding((ConstraintLayout) rootView, topImg,
          topTv);
    }
    // Reached only through a break, so id is the one just searched for; getResourceName turns it
    // into a full package:type/entry name for the message. For example, a missing top_tv after
    // top_img was found reports the top_tv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
