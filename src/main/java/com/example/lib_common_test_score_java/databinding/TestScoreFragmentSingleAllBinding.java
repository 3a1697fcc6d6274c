/*
 * Binds the test_score_fragment_single_all layout, whose LinearLayout root holds one RecyclerView.
 * Both inflate overloads hand the inflated root to bind, which needs only the single lookup.
 */
package com.example.lib_common_test_score_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_test_score_java.R;

public final class TestScoreFragmentSingleAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private TestScoreFragmentSingleAllBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestScoreFragmentSingleAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestScoreFragmentSingleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; the root is attached below only if
    // requested.
    View root = inflater.inflate(R.layout.test_score_fragment_single_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestScoreFragmentSingleAllBinding bind(@NonNull View rootView) {
    // With one required view, an inline check replaces the labelled block used when several views
    // are searched.
    int id = R.id.recycler;
    RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
    if (recycler == null) {
      // Names the missing view by its full resource name instead of the raw integer id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting assumes the layout root is a LinearLayout; another root type throws
    // ClassCastException.
    return new TestScoreFragmentSingleAllBinding((LinearLayout) rootView, recycler);
  }
}
