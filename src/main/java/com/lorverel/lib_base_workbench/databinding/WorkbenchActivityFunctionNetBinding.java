/*
 * Wraps the workbench_activity_function_net layout: a ConstraintLayout root, an included toolbar
 * (function_manager) bound through LibBaseLayoutToolbarBackCommonBinding, the function_recycler
 * RecyclerView and an ImageView. inflate creates the views and passes the root to bind. bind finds
 * each child by id in a fixed order and throws if one is missing, so a returned binding never
 * holds a null field.
 */
package com.lorverel.lib_base_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_base_workbench.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class WorkbenchActivityFunctionNetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding functionManager;

  @NonNull
  public final RecyclerView functionRecycler;

  @NonNull
  public final ImageView view0;

  private WorkbenchActivityFunctionNetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LibBaseLayoutToolbarBackCommonBinding functionManager,
      @NonNull RecyclerView functionRecycler, @NonNull ImageView view0) {
    this.rootView = rootView;
    this.functionManager = functionManager;
    this.functionRecycler = functionRecycler;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchActivityFunctionNetBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as calling the three-argument inflate with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchActivityFunctionNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true. That
    // case needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.workbench_activity_function_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchActivityFunctionNetBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leaves id naming the first child that
    // was not found.
    missingId: {
      id = R.id.function_manager;
      View functionManager = ViewBindings.findChildViewById(rootView, id);
      if (functionManager == null) {
        break missingId;
      }
      // The included toolbar gets its own binding, so missing views inside it surface from that
      // class's bind.
      LibBaseLayoutToolbarBackCommonBinding binding_functionManager = LibBaseLayoutToolbarBackCommonBinding.bind(functionManager);

      id = R.id.function_recycler;
      RecyclerView functionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (functionRecycler == null) {
        break missingId;
      }

      // Checked last, after function_manager and function_recycler, so an earlier missing view is
      // the one reported.
      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new WorkbenchActivityFunctionNetBinding((ConstraintLayout) rootView,
          binding_functionManager, functionRecycler, view0);
    }
    // The id is converted to its resource name for a readable message; the exception type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
