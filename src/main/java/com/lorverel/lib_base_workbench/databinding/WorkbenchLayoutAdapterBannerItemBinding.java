/*
 * Binds a LinearLayout-rooted layout whose one required child is a Banner and exposes that Banner
 * as a typed field. inflate builds the tree and passes it to bind. bind either finds the Banner by
 * ID and returns the binding, or throws a NullPointerException naming the missing ID.
 */
package com.lorverel.lib_base_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_base_workbench.R;
import com.youth.banner.Banner;

public final class WorkbenchLayoutAdapterBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in bind and never null afterwards. Apart from the root, the binding keeps no other
   * state.
   */
  @NonNull
  public final Banner banner;

  private WorkbenchLayoutAdapterBannerItemBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchLayoutAdapterBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchLayoutAdapterBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true, the view is added after inflation,
    // and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.workbench_layout_adapter_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchLayoutAdapterBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when the Banner is present.
      return new WorkbenchLayoutAdapterBannerItemBinding((LinearLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
