/*
 * Binds the install screen layout, whose root is a RelativeLayout containing the required
 * action_bar TranslucentActionBar. Both inflate overloads inflate the layout detached and then go
 * through bind, which finds action_bar and wraps it with the root. A missing action_bar makes bind
 * throw instead of returning a binding with a null field.
 */
package com.calvovan.lib_base_uniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.calvovan.lib_base_uniapp.R;

public final class ActivityUniInstallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  private ActivityUniInstallBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_uni_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniInstallBinding bind(@NonNull View rootView) {
    // A missing required child view is reported by its resource name.
    int id;
    // break missingId jumps past the return straight to the throw, so id still holds the view that
    // was not found.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new ActivityUniInstallBinding(((RelativeLayout) rootView), actionBar);
    }
    // The message uses the full resource name, in the form package:id/action_bar, rather than the
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
