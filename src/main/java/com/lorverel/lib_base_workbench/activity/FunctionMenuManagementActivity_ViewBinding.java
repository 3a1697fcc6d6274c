/*
 * Binds the activity's action bar and recycler fields by looking them up in a root view, which is
 * the window's decor view when only the activity is given. unbind nulls both fields and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.lorverel.lib_base_workbench.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.lib_base_workbench.R;

public class FunctionMenuManagementActivity_ViewBinding implements Unbinder {

  private FunctionMenuManagementActivity target;

  public FunctionMenuManagementActivity_ViewBinding(FunctionMenuManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FunctionMenuManagementActivity_ViewBinding(FunctionMenuManagementActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the view is missing or has
    // another type.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.bench_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FunctionMenuManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so a repeated unbind hits the guard above.
    this.target = null;

    target.actionBar = null;
    target.recycler = null;
  }
}
