/*
 * Binds the layout_leave_cause layout: a LinearLayout root whose two EditTexts, two TextViews and
 * one NoScrollGridView are resolved by ID. inflate creates the tree and passes it to bind. bind
 * checks lv_addre, lv_addre_tab, lv_cause, lv_cause_tab and put_gds_grid in that order. It either
 * returns a binding with all five children set or throws NullPointerException naming the first ID
 * it could not find.
 */
package com.example.lib_common_leave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.widget.NoScrollGridView;
import com.example.lib_common_leave.R;

public final class LayoutLeaveCauseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText lvAddre;

  @NonNull
  public final TextView lvAddreTab;

  @NonNull
  public final EditText lvCause;

  @NonNull
  public final TextView lvCauseTab;

  /**
   * Typed as NoScrollGridView from lib_base_attr. A view of another class under put_gds_grid fails
   * with ClassCastException when bind assigns it.
   */
  @NonNull
  public final NoScrollGridView putGdsGrid;

  private LayoutLeaveCauseBinding(@NonNull LinearLayout rootView, @NonNull EditText lvAddre,
      @NonNull TextView lvAddreTab, @NonNull EditText lvCause, @NonNull TextView lvCauseTab,
      @NonNull NoScrollGridView putGdsGrid) {
    this.rootView = rootView;
    this.lvAddre = lvAddre;
    this.lvAddreTab = lvAddreTab;
    this.lvCause = lvCause;
    this.lvCauseTab = lvCauseTab;
    this.putGdsGrid = putGdsGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaveCauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaveCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which the cast in bind
    // expects. Any attachment happens in the next step.
    View root = inflater.inflate(R.layout.layout_leave_cause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaveCauseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported after the block.
    int id;
    missingId: {
      id = R.id.lv_addre;
      EditText lvAddre = ViewBindings.findChildViewById(rootView, id);
      if (lvAddre == null) {
        break missingId;
      }

      id = R.id.lv_addre_tab;
      TextView lvAddreTab = ViewBindings.findChildViewById(rootView, id);
      if (lvAddreTab == null) {
        break missingId;
      }

      id = R.id.lv_cause;
      EditText lvCause = ViewBindings.findChildViewById(rootView, id);
      if (lvCause == null) {
        break missingId;
      }

      id = R.id.lv_cause_tab;
      TextView lvCauseTab = ViewBindings.findChildViewById(rootView, id);
      if (lvCauseTab == null) {
        break missingId;
      }

      id = R.id.put_gds_grid;
      // findChildViewById is generic, so the cast to NoScrollGridView happens at this assignment,
      // not inside the lookup.
      NoScrollGridView putGdsGrid = ViewBindings.findChildViewById(rootView, id);
      if (putGdsGrid == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five lookups pass. A root of another type
      // throws ClassCastException here rather than producing the missing-view message.
      return new LayoutLeaveCauseBinding((LinearLayout) rootView, lvAddre, lvAddreTab, lvCause,
          lvCauseTab, putGdsGrid);
    }
    // For example, if lv_cause is absent, id was last set to R.id.lv_cause before the break. The
    // message names lv_cause, even though lv_cause_tab and put_gds_grid were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
