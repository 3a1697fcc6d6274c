/*
 * Inflates or wraps the attr_recycler_catgory_menu layout and keeps its LinearLayout root plus two
 * views found by id. inflate always hands the inflated root to bind. bind checks both ids in order
 * and builds the holder only when both exist, so neither field is ever null on an instance.
 */
package com.example.lib_base_attr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.R;

public final class AttrRecyclerCatgoryMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View categoryLine;

  @NonNull
  public final TextView categoryName;

  /**
   * Reached only from bind after both lookups succeed.
   */
  private AttrRecyclerCatgoryMenuBinding(@NonNull LinearLayout rootView,
      @NonNull View categoryLine, @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.categoryLine = categoryLine;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttrRecyclerCatgoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttrRecyclerCatgoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root instead of the parent, while a given parent still
    // yields LayoutParams for it.
    View root = inflater.inflate(R.layout.attr_recycler_catgory_menu, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttrRecyclerCatgoryMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.category_line;
      // Typed as View, so any view type with this id passes.
      View categoryLine = ViewBindings.findChildViewById(rootView, id);
      if (categoryLine == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AttrRecyclerCatgoryMenuBinding((LinearLayout) rootView, categoryLine, categoryName);
    }
    // If both views are missing, id is R.id.category_line, because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
