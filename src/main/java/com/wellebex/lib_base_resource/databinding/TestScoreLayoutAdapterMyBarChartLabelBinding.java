/*
 * Binds the test_score_layout_adapter_my_bar_chart_label layout, whose root is a ConstraintLayout
 * holding an image and a text label, to final fields. Either inflate overload inflates the layout
 * and calls bind. bind looks up the two children by id and passes them, with the cast root, to the
 * private constructor. If the image is missing, the exception names its id; if only the label is
 * missing, it names the label's id.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class TestScoreLayoutAdapterMyBarChartLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView myPieChartLabelImg;

  @NonNull
  public final TextView myPieChartLabelLabel;

  private TestScoreLayoutAdapterMyBarChartLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView myPieChartLabelImg, @NonNull TextView myPieChartLabelLabel) {
    this.rootView = rootView;
    this.myPieChartLabelImg = myPieChartLabelImg;
    this.myPieChartLabelLabel = myPieChartLabelLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestScoreLayoutAdapterMyBarChartLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without layout params derived from a container;
    // the three-argument form supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestScoreLayoutAdapterMyBarChartLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_score_layout_adapter_my_bar_chart_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestScoreLayoutAdapterMyBarChartLabelBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with id holding that child's id.
    int id;
    missingId: {
      id = R.id.my_pie_chart_label_img;
      // The lookup searches only the root's descendants and does not check the ImageView type
      // itself, so a view of another class with this id surfaces as a ClassCastException at this
      // assignment.
      ImageView myPieChartLabelImg = ViewBindings.findChildViewById(rootView, id);
      if (myPieChartLabelImg == null) {
        break missingId;
      }

      id = R.id.my_pie_chart_label_label;
      TextView myPieChartLabelLabel = ViewBindings.findChildViewById(rootView, id);
      if (myPieChartLabelLabel == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast here is the only check that the
      // top element is a ConstraintLayout.
      return new TestScoreLayoutAdapterMyBarChartLabelBinding((ConstraintLayout) rootView,
          myPieChartLabelImg, myPieChartLabelLabel);
    }
    // getResourceName gives the full resource name; for example, it ends in
    // id/my_pie_chart_label_label when only the label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
