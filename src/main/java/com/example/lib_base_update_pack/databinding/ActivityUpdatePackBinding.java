/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding a TextView with id
 * update_patch. Both inflate overloads build the view tree and pass it to bind. bind looks up the
 * TextView and throws if it is absent, so a returned binding always has both references set.
 */
package com.example.lib_base_update_pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_update_pack.R;

public final class ActivityUpdatePackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView updatePatch;

  private ActivityUpdatePackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView updatePatch) {
    this.rootView = rootView;
    this.updatePatch = updatePatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params but leaves adding
    // the view to the branch below. With attachToParent true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_update_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.update_patch;
      TextView updatePatch = ViewBindings.findChildViewById(rootView, id);
      if (updatePatch == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUpdatePackBinding((ConstraintLayout) rootView, updatePatch);
    }
    // id still holds the lookup that failed, so the message names that view, for example one
    // ending in id/update_patch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
