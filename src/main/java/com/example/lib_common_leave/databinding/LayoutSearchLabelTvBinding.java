/*
 * Binds layout_search_label_tv, whose root is a single TextView. There are no children to look up:
 * bind only checks and casts the root, then exposes it both through getRoot and as gdsMenu.
 */
package com.example.lib_common_leave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.lib_common_leave.R;

public final class LayoutSearchLabelTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, typed as TextView for direct use.
   */
  @NonNull
  public final TextView gdsMenu;

  private LayoutSearchLabelTvBinding(@NonNull TextView rootView, @NonNull TextView gdsMenu) {
    this.rootView = rootView;
    this.gdsMenu = gdsMenu;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchLabelTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchLabelTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_label_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchLabelTvBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the child lookups the other bindings rely on. Without it,
    // a null root would cast cleanly and yield a binding whose fields hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView gdsMenu = (TextView) rootView;

    return new LayoutSearchLabelTvBinding((TextView) rootView, gdsMenu);
  }
}
