/*
 * Wraps a ConstraintLayout row made of a title text, an editable content field and a Barrier.
 * inflate loads R.layout.layout_edit_view_item and passes the tree to bind. bind requires all
 * three ids and throws with the name of the first one missing.
 */
package com.example.lib_base_attr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.R;

public final class LayoutEditViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is exposed like any other view, so callers can reach it directly, for example to
   * read or change which views it references.
   */
  @NonNull
  public final Barrier tvBarrier;

  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutEditViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier tvBarrier, @NonNull EditText tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBarrier = tvBarrier;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done manually after inflation and requires a non-null parent when attachToParent
   * is true.
   */
  @NonNull
  public static LayoutEditViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_edit_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditViewItemBinding bind(@NonNull View rootView) {
    int id;
    // The order tv_barrier, tv_content, tv_title decides which id is named when several are
    // missing.
    missingId: {
      id = R.id.tv_barrier;
      Barrier tvBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvBarrier == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The declared type fixes what findChildViewById returns. A view with this id that is not an
      // EditText fails with ClassCastException at this assignment, not with the missing-view
      // exception.
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutEditViewItemBinding((ConstraintLayout) rootView, tvBarrier, tvContent,
          tvTitle);
    }
    // Reached only by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
