/*
 * Gives typed access to a LinearLayout-rooted block containing a title area (a TextView, a nested
 * LinearLayout, a plain View and an arrow TextView), a RecyclerView and another plain View.
 * inflate builds the tree and passes it to bind. bind fetches the six children by ID and throws a
 * NullPointerException carrying the resource name of the first one absent. Only then does it cast
 * the root and build the binding, whose fields are all final and non-null.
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

public final class WorkbenchRecyclerWorkTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView benchFoldName;

  @NonNull
  public final LinearLayout benchFoldNameLay;

  /**
   * Declared as plain View, as lineView is, so any view class under this ID is accepted and no
   * cast can fail for it.
   */
  @NonNull
  public final View benchFoldNameLine;

  @NonNull
  public final TextView benchPointArrows;

  @NonNull
  public final RecyclerView benchPointRecycler;

  @NonNull
  public final View lineView;

  private WorkbenchRecyclerWorkTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView benchFoldName, @NonNull LinearLayout benchFoldNameLay,
      @NonNull View benchFoldNameLine, @NonNull TextView benchPointArrows,
      @NonNull RecyclerView benchPointRecycler, @NonNull View lineView) {
    this.rootView = rootView;
    this.benchFoldName = benchFoldName;
    this.benchFoldNameLay = benchFoldNameLay;
    this.benchFoldNameLine = benchFoldNameLine;
    this.benchPointArrows = benchPointArrows;
    this.benchPointRecycler = benchPointRecycler;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchRecyclerWorkTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchRecyclerWorkTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false here. The addView below is the only attach step, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.workbench_recycler_work_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchRecyclerWorkTabBinding bind(@NonNull View rootView) {
    int id;
    // Every break in this labeled block jumps past the return to the throw below, with id still
    // set to the failing lookup. For example, if only line_view is absent, five lookups succeed
    // and the message names line_view.
    missingId: {
      id = R.id.bench_fold_name;
      TextView benchFoldName = ViewBindings.findChildViewById(rootView, id);
      if (benchFoldName == null) {
        break missingId;
      }

      id = R.id.bench_fold_name_lay;
      LinearLayout benchFoldNameLay = ViewBindings.findChildViewById(rootView, id);
      if (benchFoldNameLay == null) {
        break missingId;
      }

      id = R.id.bench_fold_name_line;
      View benchFoldNameLine = ViewBindings.findChildViewById(rootView, id);
      if (benchFoldNameLine == null) {
        break missingId;
      }

      id = R.id.bench_point_arrows;
      TextView benchPointArrows = ViewBindings.findChildViewById(rootView, id);
      if (benchPointArrows == null) {
        break missingId;
      }

      id = R.id.bench_point_recycler;
      RecyclerView benchPointRecycler = ViewBindings.findChildViewById(rootView, id);
      if (benchPointRecycler == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type surfaces as ClassCastException only
      // after every child has been found.
      return new WorkbenchRecyclerWorkTabBinding((LinearLayout) rootView, benchFoldName,
          benchFoldNameLay, benchFoldNameLine, benchPointArrows, benchPointRecycler, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
