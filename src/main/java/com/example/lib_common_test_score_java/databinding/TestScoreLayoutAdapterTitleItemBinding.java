/*
 * Gives the title list-item layout a typed holder: a LinearLayout root holding two text views and
 * an image view. Both inflate methods build the root view and hand it to bind. bind looks up each
 * child by id in a fixed order and only then calls the private constructor. A missing child ends
 * bind with an exception naming that id, so no instance with a null field is ever returned.
 */
package com.example.lib_common_test_score_java.databinding;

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

import com.example.lib_common_test_score_java.R;

public final class TestScoreLayoutAdapterTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statisticsNumber;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final ImageView view0;

  private TestScoreLayoutAdapterTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statisticsNumber, @NonNull TextView tvArrow, @NonNull ImageView view0) {
    this.rootView = rootView;
    this.statisticsNumber = statisticsNumber;
    this.tvArrow = tvArrow;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestScoreLayoutAdapterTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this for a detached item: there is no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestScoreLayoutAdapterTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params from it without adding
    // the view. addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.test_score_layout_adapter_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestScoreLayoutAdapterTitleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order statistics_number, tv_arrow, view_0. The first absent view stops
    // the search and is the one reported.
    missingId: {
      id = R.id.statistics_number;
      TextView statisticsNumber = ViewBindings.findChildViewById(rootView, id);
      if (statisticsNumber == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root other than LinearLayout fails here with
      // ClassCastException.
      return new TestScoreLayoutAdapterTitleItemBinding((LinearLayout) rootView, statisticsNumber,
          tvArrow, view0);
    }
    // id still holds the last id tried, which is the missing one, because the block is left right
    // after the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
