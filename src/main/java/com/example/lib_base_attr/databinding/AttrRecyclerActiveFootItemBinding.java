/*
 * Inflates or wraps the attr_recycler_active_foot_item layout, a LinearLayout root with a single
 * TextView found by id. Both inflate overloads go through bind, which returns a holder only when
 * that TextView exists and throws otherwise.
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

public final class AttrRecyclerActiveFootItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeXqFoot;

  /**
   * Only bind calls this, after active_xq_foot has been found.
   */
  private AttrRecyclerActiveFootItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeXqFoot) {
    this.rootView = rootView;
    this.activeXqFoot = activeXqFoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttrRecyclerActiveFootItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttrRecyclerActiveFootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root, which bind needs. The parent, when present,
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.attr_recycler_active_foot_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttrRecyclerActiveFootItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.active_xq_foot;
      // A view with this id that is not a TextView fails the implicit generic cast with
      // ClassCastException.
      TextView activeXqFoot = ViewBindings.findChildViewById(rootView, id);
      if (activeXqFoot == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AttrRecyclerActiveFootItemBinding((LinearLayout) rootView, activeXqFoot);
    }
    // With a single lookup, id can only be R.id.active_xq_foot when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
