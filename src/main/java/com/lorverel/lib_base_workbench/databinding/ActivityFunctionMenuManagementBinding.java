/*
 * Holds typed references to the views of the activity_function_menu_management layout: a
 * LinearLayout root, a TranslucentActionBar and a RecyclerView. Both inflate overloads create the
 * layout and then call bind. bind looks up each required child by id and throws if one is absent,
 * so any instance it returns has all of its fields filled.
 */
package com.lorverel.lib_base_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.lib_base_workbench.R;

public final class ActivityFunctionMenuManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final RecyclerView benchRecycler;

  private ActivityFunctionMenuManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull RecyclerView benchRecycler) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.benchRecycler = benchRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionMenuManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionMenuManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. It is added only when attachToParent is true,
    // and in that case a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_function_menu_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionMenuManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the missing view's
    // id. The single error path below then reports the first view that was not found.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.bench_recycler;
      RecyclerView benchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (benchRecycler == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout; any other type throws ClassCastException.
      return new ActivityFunctionMenuManagementBinding((LinearLayout) rootView, actionBar,
          benchRecycler);
    }
    // Turns the numeric id into its resource name, such as a name ending in ":id/bench_recycler",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
