/*
 * Binds the test_score_fragment_score_approval_list layout: an empty-state text and image, a
 * constraint Group, a LinearLayout, a sliding tab strip and a ViewPager. Both inflate overloads
 * end in bind, which finds each child by id in a fixed order before building the instance. The
 * first absent child stops the search and raises a NullPointerException with its resource name, so
 * every field of a returned binding is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.lib_common_test_score_java.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class TestScoreFragmentScoreApprovalListBinding implements ViewBinding {
  /**
   * Reached through getRoot; bind casts the root to ConstraintLayout, so changing the layout's
   * root type breaks binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyViewTv;

  /**
   * A constraint Group is itself a view with an id, so it is found the same way as the others.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivEmptyBg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private TestScoreFragmentScoreApprovalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyViewTv, @NonNull Group group, @NonNull ImageView ivEmptyBg,
      @NonNull LinearLayout ll, @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.emptyViewTv = emptyViewTv;
    this.group = group;
    this.ivEmptyBg = ivEmptyBg;
    this.ll = ll;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestScoreFragmentScoreApprovalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestScoreFragmentScoreApprovalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; adding the root to it happens
    // below when asked.
    View root = inflater.inflate(R.layout.test_score_fragment_score_approval_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestScoreFragmentScoreApprovalListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // id always holds the view currently being searched, so on a break it names the failing one.
    // For example, with group present but iv_empty_bg absent, the message names iv_empty_bg and
    // ll, tab_layout and viewpager are never searched.
    missingId: {
      id = R.id.empty_view_tv;
      TextView emptyViewTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTv == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_empty_bg;
      ImageView ivEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyBg == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded.
      return new TestScoreFragmentScoreApprovalListBinding((ConstraintLayout) rootView, emptyViewTv,
          group, ivEmptyBg, ll, tabLayout, viewpager);
    }
    // Turns the saved id into its full resource name so the error shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
