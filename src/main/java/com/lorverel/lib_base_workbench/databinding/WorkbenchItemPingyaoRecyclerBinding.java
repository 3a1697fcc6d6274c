/*
 * Wraps a row layout whose root is a LinearLayout and gives typed, non-null references to its
 * title row, two TextViews and a RecyclerView. The inflate overloads build the view tree from the
 * layout resource and pass it to bind. bind looks up each required child by ID, then either
 * returns a ready binding or throws, naming the first ID it could not find. After bind returns,
 * callers read the public fields and getRoot, and no further lookups happen.
 */
package com.lorverel.lib_base_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_base_workbench.R;

public final class WorkbenchItemPingyaoRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMenuTitle;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvMenuTitleArrow;

  @NonNull
  public final RecyclerView workbenchRecycler;

  private WorkbenchItemPingyaoRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMenuTitle, @NonNull TextView tvMenuName,
      @NonNull TextView tvMenuTitleArrow, @NonNull RecyclerView workbenchRecycler) {
    this.rootView = rootView;
    this.llMenuTitle = llMenuTitle;
    this.tvMenuName = tvMenuName;
    this.tvMenuTitleArrow = tvMenuTitleArrow;
    this.workbenchRecycler = workbenchRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchItemPingyaoRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes produce no LayoutParams, and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchItemPingyaoRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // LayoutParams and the single addView below does the attaching. A true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.workbench_item_pingyao_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchItemPingyaoRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID that failed. The checks run
    // in order, so if both tv_menu_name and workbench_recycler are absent, the message names
    // tv_menu_name.
    missingId: {
      id = R.id.ll_menu_title;
      LinearLayout llMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMenuTitle == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tv_menu_title_arrow;
      TextView tvMenuTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitleArrow == null) {
        break missingId;
      }

      id = R.id.workbench_recycler;
      RecyclerView workbenchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (workbenchRecycler == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-ID message.
      return new WorkbenchItemPingyaoRecyclerBinding((LinearLayout) rootView, llMenuTitle,
          tvMenuName, tvMenuTitleArrow, workbenchRecycler);
    }
    // getResourceName turns the failing ID into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
