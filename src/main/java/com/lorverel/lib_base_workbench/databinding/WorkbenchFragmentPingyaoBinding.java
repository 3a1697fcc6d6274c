/*
 * Wraps the workbench_fragment_pingyao layout: a LinearLayout root with a RecyclerView, a
 * SwipeRefreshLayout, a TabLayout and an included toolbar bound through
 * LayoutToolbarCommonBinding. Both inflate overloads go through bind. bind resolves the children
 * in the order recycler, swipe, tablayout, workbench_include. It throws for the first child it
 * cannot find, so no binding is built with a null field.
 */
package com.lorverel.lib_base_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorverel.lib_base_workbench.R;
import com.wellebex.lib_base_resource.databinding.LayoutToolbarCommonBinding;

public final class WorkbenchFragmentPingyaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final LayoutToolbarCommonBinding workbenchInclude;

  private WorkbenchFragmentPingyaoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe,
      @NonNull TabLayout tablayout, @NonNull LayoutToolbarCommonBinding workbenchInclude) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.swipe = swipe;
    this.tablayout = tablayout;
    this.workbenchInclude = workbenchInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchFragmentPingyaoBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload that passes a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchFragmentPingyaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent only on request. With attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.workbench_fragment_pingyao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchFragmentPingyaoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labeled block with id recording which view was missing.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The TabLayout is required, just like the other children; a layout without it makes bind
      // throw.
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.workbench_include;
      View workbenchInclude = ViewBindings.findChildViewById(rootView, id);
      if (workbenchInclude == null) {
        break missingId;
      }
      // The included toolbar is bound through its own binding class, which performs its own checks
      // on its inner views.
      LayoutToolbarCommonBinding binding_workbenchInclude = LayoutToolbarCommonBinding.bind(workbenchInclude);

      // Requires a LinearLayout root, or the cast throws.
      return new WorkbenchFragmentPingyaoBinding((LinearLayout) rootView, recycler, swipe,
          tablayout, binding_workbenchInclude);
    }
    // The id is turned into its resource name, and the first missing view is reported in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
