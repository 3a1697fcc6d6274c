/*
 * Inflates or wraps the attr_dialog_conditional_selector layout and holds typed references to its
 * root LinearLayout and eleven descendant views. The two inflate overloads funnel into bind. bind
 * checks the ids one by one and constructs the holder only if none is missing, so no public field
 * is ever null on a live instance. The other classes in this package follow the same contract:
 * inflate, then bind, then either a full holder or an exception naming the first absent view.
 */
package com.example.lib_base_attr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.R;

public final class AttrDialogConditionalSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diaSelBatch;

  @NonNull
  public final ImageView diaSelBatchIc;

  @NonNull
  public final RecyclerView diaSelBatchMenu;

  @NonNull
  public final TextView diaSelBatchTab;

  @NonNull
  public final RelativeLayout diaSelClose;

  @NonNull
  public final TextView diaSelConfirm;

  @NonNull
  public final EditText diaSelName;

  @NonNull
  public final LinearLayout diaSelNameLay;

  @NonNull
  public final TextView diaSelNameTab;

  @NonNull
  public final TextView diaSelReset;

  @NonNull
  public final TextView diaSelTitle;

  /**
   * Reached only from bind, after all eleven lookups have returned non-null views.
   */
  private AttrDialogConditionalSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diaSelBatch, @NonNull ImageView diaSelBatchIc,
      @NonNull RecyclerView diaSelBatchMenu, @NonNull TextView diaSelBatchTab,
      @NonNull RelativeLayout diaSelClose, @NonNull TextView diaSelConfirm,
      @NonNull EditText diaSelName, @NonNull LinearLayout diaSelNameLay,
      @NonNull TextView diaSelNameTab, @NonNull TextView diaSelReset, @NonNull TextView diaSelTitle) {
    this.rootView = rootView;
    this.diaSelBatch = diaSelBatch;
    this.diaSelBatchIc = diaSelBatchIc;
    this.diaSelBatchMenu = diaSelBatchMenu;
    this.diaSelBatchTab = diaSelBatchTab;
    this.diaSelClose = diaSelClose;
    this.diaSelConfirm = diaSelConfirm;
    this.diaSelName = diaSelName;
    this.diaSelNameLay = diaSelNameLay;
    this.diaSelNameTab = diaSelNameTab;
    this.diaSelReset = diaSelReset;
    this.diaSelTitle = diaSelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttrDialogConditionalSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttrDialogConditionalSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root itself, which bind needs. The parent, when
    // given, only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.attr_dialog_conditional_selector, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is invoked on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttrDialogConditionalSelectorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The eleven ids are checked in this order, so when several views are missing only the
    // earliest is reported. If both dia_sel_name and dia_sel_title are absent, the exception names
    // dia_sel_name.
    missingId: {
      id = R.id.dia_sel_batch;
      // findChildViewById is generic, so the assignment casts its result. A view with this id but
      // a type other than TextView fails here with a ClassCastException, not with the missing-view
      // error.
      TextView diaSelBatch = ViewBindings.findChildViewById(rootView, id);
      if (diaSelBatch == null) {
        break missingId;
      }

      id = R.id.dia_sel_batch_ic;
      ImageView diaSelBatchIc = ViewBindings.findChildViewById(rootView, id);
      if (diaSelBatchIc == null) {
        break missingId;
      }

      id = R.id.dia_sel_batch_menu;
      RecyclerView diaSelBatchMenu = ViewBindings.findChildViewById(rootView, id);
      if (diaSelBatchMenu == null) {
        break missingId;
      }

      id = R.id.dia_sel_batch_tab;
      TextView diaSelBatchTab = ViewBindings.findChildViewById(rootView, id);
      if (diaSelBatchTab == null) {
        break missingId;
      }

      id = R.id.dia_sel_close;
      RelativeLayout diaSelClose = ViewBindings.findChildViewById(rootView, id);
      if (diaSelClose == null) {
        break missingId;
      }

      id = R.id.dia_sel_confirm;
      TextView diaSelConfirm = ViewBindings.findChildViewById(rootView, id);
      if (diaSelConfirm == null) {
        break missingId;
      }

      id = R.id.dia_sel_name;
      // The view under dia_sel_name must be an EditText; a plain TextView with that id would fail
      // the implicit cast.
      EditText diaSelName = ViewBindings.findChildViewById(rootView, id);
      if (diaSelName == null) {
        break missingId;
      }

      id = R.id.dia_sel_name_lay;
      LinearLayout diaSelNameLay = ViewBindings.findChildViewById(rootView, id);
      if (diaSelNameLay == null) {
        break missingId;
      }

      id = R.id.dia_sel_name_tab;
      TextView diaSelNameTab = ViewBindings.findChildViewById(rootView, id);
      if (diaSelNameTab == null) {
        break missingId;
      }

      id = R.id.dia_sel_reset;
      TextView diaSelReset = ViewBindings.findChildViewById(rootView, id);
      if (diaSelReset == null) {
        break missingId;
      }

      id = R.id.dia_sel_title;
      TextView diaSelTitle = ViewBindings.findChildViewById(rootView, id);
      if (diaSelTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AttrDialogConditionalSelectorBinding((LinearLayout) rootView, diaSelBatch,
          diaSelBatchIc, diaSelBatchMenu, diaSelBatchTab, diaSelClose, diaSelConfirm, diaSelName,
          diaSelNameLay, diaSelNameTab, diaSelReset, diaSelTitle);
    }
    // Looks up the name of whichever id was assigned last before the break, for example
    // package:id/dia_sel_reset when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
