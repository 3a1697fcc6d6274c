/*
 * Binds a LinearLayout-rooted title row with an ImageView and two TextViews, and also exposes the
 * root a second time as llParent. inflate builds the views and calls bind. bind looks up the three
 * children by ID and throws naming the first one missing; otherwise it returns a binding whose
 * fields are all non-null.
 */
package com.lorverel.lib_base_workbench.databinding;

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

import com.lorverel.lib_base_workbench.R;

public final class WorkbenchLayoutAdapterTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuTitle;

  /**
   * Same object as rootView. bind takes it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView workbenchFoldTopArrows;

  @NonNull
  public final TextView workbenchFoldTopName;

  private WorkbenchLayoutAdapterTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMenuTitle, @NonNull LinearLayout llParent,
      @NonNull TextView workbenchFoldTopArrows, @NonNull TextView workbenchFoldTopName) {
    this.rootView = rootView;
    this.ivMenuTitle = ivMenuTitle;
    this.llParent = llParent;
    this.workbenchFoldTopArrows = workbenchFoldTopArrows;
    this.workbenchFoldTopName = workbenchFoldTopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchLayoutAdapterTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchLayoutAdapterTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false during inflation, and the parent is added to only through addView
    // below. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.workbench_layout_adapter_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchLayoutAdapterTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_menu_title;
      ImageView ivMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuTitle == null) {
        break missingId;
      }

      // llParent is the root itself rather than a looked-up child, so this step sets no id and
      // cannot reach the missing-ID path. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout llParent = (LinearLayout) rootView;

      // ivMenuTitle was checked first, so if it is present and this arrow TextView is absent, the
      // message names workbench_fold_top_arrows.
      id = R.id.workbench_fold_top_arrows;
      TextView workbenchFoldTopArrows = ViewBindings.findChildViewById(rootView, id);
      if (workbenchFoldTopArrows == null) {
        break missingId;
      }

      id = R.id.workbench_fold_top_name;
      TextView workbenchFoldTopName = ViewBindings.findChildViewById(rootView, id);
      if (workbenchFoldTopName == null) {
        break missingId;
      }

      return new WorkbenchLayoutAdapterTitleItemBinding((LinearLayout) rootView, ivMenuTitle,
          llParent, workbenchFoldTopArrows, workbenchFoldTopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
