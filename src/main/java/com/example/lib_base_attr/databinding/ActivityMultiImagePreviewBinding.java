/*
 * Typed binding for activity_multi_image_preview, holding a check box, an index count text and a
 * ViewPager under a LinearLayout root. inflate builds the layout and passes its root to bind. bind
 * looks up the three views by ID and throws with the name of the first one missing.
 */
package com.example.lib_base_attr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.lib_base_attr.R;

public final class ActivityMultiImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView indexCountTv;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMultiImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView indexCountTv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.indexCountTv = indexCountTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned root is the layout's own. With attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_multi_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiImagePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id names the current lookup, so the error after a break reports the right view.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.index_count_tv;
      TextView indexCountTv = ViewBindings.findChildViewById(rootView, id);
      if (indexCountTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ActivityMultiImagePreviewBinding((LinearLayout) rootView, checkBox, indexCountTv,
          viewPager);
    }
    // Resolves the ID to its resource name so the exception names the missing view, such as
    // view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
