/*
 * Inflates or wraps the attr_dialog_recy_sel_menu layout and holds its root LinearLayout plus
 * three views. Their ids are also used by the conditional selector layout. inflate funnels into
 * bind, which checks the three ids in order and returns a full holder or throws on the first
 * missing one.
 */
package com.example.lib_base_attr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.R;

/**
 * The ids here share R.id constants with AttrDialogConditionalSelectorBinding. Lookups are
 * confined to this rootView, so the same id in another layout is never matched.
 */
public final class AttrDialogRecySelMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diaSelBatch;

  @NonNull
  public final ImageView diaSelBatchIc;

  @NonNull
  public final TextView diaSelBatchTab;

  /**
   * Called only from bind once all three views are found.
   */
  private AttrDialogRecySelMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView diaSelBatch,
      @NonNull ImageView diaSelBatchIc, @NonNull TextView diaSelBatchTab) {
    this.rootView = rootView;
    this.diaSelBatch = diaSelBatch;
    this.diaSelBatchIc = diaSelBatchIc;
    this.diaSelBatchTab = diaSelBatchTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttrDialogRecySelMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttrDialogRecySelMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself. A given parent only supplies that root's
    // LayoutParams before the optional addView.
    View root = inflater.inflate(R.layout.attr_dialog_recy_sel_menu, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttrDialogRecySelMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dia_sel_batch;
      TextView diaSelBatch = ViewBindings.findChildViewById(rootView, id);
      if (diaSelBatch == null) {
        break missingId;
      }

      id = R.id.dia_sel_batch_ic;
      ImageView diaSelBatchIc = ViewBindings.findChildViewById(rootView, id);
      if (diaSelBatchIc == null) {
        break missingId;
      }

      id = R.id.dia_sel_batch_tab;
      TextView diaSelBatchTab = ViewBindings.findChildViewById(rootView, id);
      if (diaSelBatchTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AttrDialogRecySelMenuBinding((LinearLayout) rootView, diaSelBatch, diaSelBatchIc,
          diaSelBatchTab);
    }
    // For a missing dia_sel_batch_ic, the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
