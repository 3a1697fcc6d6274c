/*
 * Wraps the lib_base_tool_bar_common layout and holds no child references; it exposes only the
 * LinearLayout root through getRoot(). inflate creates the tree, and bind checks it and casts it.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellebex.lib_base_resource.R;

public final class LibBaseToolBarCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LibBaseToolBarCommonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseToolBarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseToolBarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and attached by addView only when attachToParent is true. That case needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.lib_base_tool_bar_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseToolBarCommonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout. Nothing inside the
    // layout is checked.
    return new LibBaseToolBarCommonBinding((LinearLayout) rootView);
  }
}
