/*
 * Binds the lib_base_layout_adapter_text_66 layout, whose root view is itself a TextView with no
 * children to look up. bind checks for null, casts the root, and stores it in both rootView and
 * textView, so the two fields and getRoot refer to the same view.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellebex.lib_base_resource.R;

public final class LibBaseLayoutAdapterText66Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private LibBaseLayoutAdapterText66Binding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseLayoutAdapterText66Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseLayoutAdapterText66Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.lib_base_layout_adapter_text_66, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseLayoutAdapterText66Binding bind(@NonNull View rootView) {
    // Explicit check because no child lookup runs that could fail first. A null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new LibBaseLayoutAdapterText66Binding((TextView) rootView, textView);
  }
}
