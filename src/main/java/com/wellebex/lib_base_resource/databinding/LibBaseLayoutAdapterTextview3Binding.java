/*
 * Wraps a layout whose only view is a single TextView, giving typed access to it after inflation
 * or binding. Both inflate overloads end in bind, which casts the root itself, so getRoot and
 * tvContent return the same TextView.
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

public final class LibBaseLayoutAdapterTextview3Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private LibBaseLayoutAdapterTextview3Binding(@NonNull TextView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseLayoutAdapterTextview3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseLayoutAdapterTextview3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from that
    // parent without attaching the view; attaching is done by hand below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_base_layout_adapter_textview_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseLayoutAdapterTextview3Binding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at run time, so a null root is rejected here with the
    // parameter name as the message; a root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvContent = (TextView) rootView;

    return new LibBaseLayoutAdapterTextview3Binding((TextView) rootView, tvContent);
  }
}
