/*
 * Binds the filter screen layout: a list of filter entries, a left text view, and confirm and
 * reset buttons, all inside a LinearLayout root. The inflate overloads inflate the layout and pass
 * the root to bind. bind finds the four children by id and returns an instance holding them, or
 * throws naming the first id it could not find.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseActivityCommonFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvLeft;

  private LibBaseActivityCommonFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull Button resetButton, @NonNull RecyclerView rvFilter,
      @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.resetButton = resetButton;
    this.rvFilter = rvFilter;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseActivityCommonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseActivityCommonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached here. Attaching separately keeps
    // the inflated root, rather than the parent, as the view that bind searches.
    View root = inflater.inflate(R.layout.lib_base_activity_common_filter, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseActivityCommonFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here sets which id is reported. With both buttons missing, the message names
      // confirm_button.
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // succeed.
      return new LibBaseActivityCommonFilterBinding((LinearLayout) rootView, confirmButton,
          resetButton, rvFilter, tvLeft);
    }
    // Only a failed lookup reaches this point, and id still holds the value that was just searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
