/*
 * Wraps the lib_base_layout_search layout, whose LinearLayout root contains an EditText with the
 * ID conference_apply_search. bind looks up only that EditText. The second field,
 * conferenceApplySearchLl, is the root itself, so getRoot and that field return the same object.
 * Inflation through either inflate overload ends in bind.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseLayoutSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText conferenceApplySearch;

  @NonNull
  public final LinearLayout conferenceApplySearchLl;

  private LibBaseLayoutSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText conferenceApplySearch, @NonNull LinearLayout conferenceApplySearchLl) {
    this.rootView = rootView;
    this.conferenceApplySearch = conferenceApplySearch;
    this.conferenceApplySearchLl = conferenceApplySearchLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view. A true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_base_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseLayoutSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.conference_apply_search;
      EditText conferenceApplySearch = ViewBindings.findChildViewById(rootView, id);
      if (conferenceApplySearch == null) {
        break missingId;
      }

      // No lookup is made for this view. findChildViewById skips the view it is given, so the root
      // is cast and reused rather than searched for.
      LinearLayout conferenceApplySearchLl = (LinearLayout) rootView;

      return new LibBaseLayoutSearchBinding((LinearLayout) rootView, conferenceApplySearch,
          conferenceApplySearchLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
