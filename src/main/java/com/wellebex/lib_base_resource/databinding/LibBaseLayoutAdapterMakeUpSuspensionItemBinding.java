/*
 * Binds the lib_base_layout_adapter_make_up_suspension_item layout, whose root is a LinearLayout
 * rather than a ConstraintLayout, to two TextViews and an ImageView. inflate builds the tree and
 * delegates to bind. bind looks up statistics_number, tv_arrow and view_0 in that order and
 * returns the binding, or throws naming the first missing id.
 */
package com.wellebex.lib_base_resource.databinding;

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

import com.wellebex.lib_base_resource.R;

public final class LibBaseLayoutAdapterMakeUpSuspensionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statisticsNumber;

  @NonNull
  public final TextView tvArrow;

  /**
   * view_0 is an ImageView in this layout, so it is bound with that type here.
   */
  @NonNull
  public final ImageView view0;

  private LibBaseLayoutAdapterMakeUpSuspensionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statisticsNumber, @NonNull TextView tvArrow, @NonNull ImageView view0) {
    this.rootView = rootView;
    this.statisticsNumber = statisticsNumber;
    this.tvArrow = tvArrow;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseLayoutAdapterMakeUpSuspensionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseLayoutAdapterMakeUpSuspensionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout parameters. The optional addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.lib_base_layout_adapter_make_up_suspension_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseLayoutAdapterMakeUpSuspensionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id changes before every lookup, so after a break it names the child that was not found.
      id = R.id.statistics_number;
      TextView statisticsNumber = ViewBindings.findChildViewById(rootView, id);
      if (statisticsNumber == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // getRoot returns this LinearLayout; a root of any other type throws ClassCastException at
      // this cast.
      return new LibBaseLayoutAdapterMakeUpSuspensionItemBinding((LinearLayout) rootView,
          statisticsNumber, tvArrow, view0);
    }
    // Reached only through the break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
