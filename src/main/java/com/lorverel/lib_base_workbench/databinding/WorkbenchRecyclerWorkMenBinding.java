/*
 * Binds a RelativeLayout-rooted item holding two ImageViews and a TextView. inflate turns the
 * layout resource into views and passes the root to bind. bind finds each child by ID in order and
 * throws naming the first one missing; otherwise it returns a binding with all three fields set.
 */
package com.lorverel.lib_base_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_base_workbench.R;

public final class WorkbenchRecyclerWorkMenBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout. bind casts to it only after all three lookups succeed, so a
   * wrong root type throws ClassCastException, not the missing-ID error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView labelIvSelect;

  @NonNull
  public final ImageView lableImg;

  @NonNull
  public final TextView lableName;

  private WorkbenchRecyclerWorkMenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView labelIvSelect, @NonNull ImageView lableImg, @NonNull TextView lableName) {
    this.rootView = rootView;
    this.labelIvSelect = labelIvSelect;
    this.lableImg = lableImg;
    this.lableName = lableName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchRecyclerWorkMenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams come from the root's layout_ attributes and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchRecyclerWorkMenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView attaches the root afterwards,
    // and a null parent fails there.
    View root = inflater.inflate(R.layout.workbench_recycler_work_men, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchRecyclerWorkMenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order label_iv_select, lable_img, lable_name decides which ID the error names
      // when several are absent. With the first two missing, only label_iv_select is reported.
      id = R.id.label_iv_select;
      ImageView labelIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (labelIvSelect == null) {
        break missingId;
      }

      id = R.id.lable_img;
      ImageView lableImg = ViewBindings.findChildViewById(rootView, id);
      if (lableImg == null) {
        break missingId;
      }

      id = R.id.lable_name;
      TextView lableName = ViewBindings.findChildViewById(rootView, id);
      if (lableName == null) {
        break missingId;
      }

      return new WorkbenchRecyclerWorkMenBinding((RelativeLayout) rootView, labelIvSelect, lableImg,
          lableName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
