/*
 * Gives typed references to the action bar, tab strip and view pager of the activity_exam_approval
 * layout, whose root is a LinearLayout. inflate creates the layout and passes its root to bind.
 * bind looks up each child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. After a successful bind, callers use getRoot as the content view and
 * the public fields to reach the children.
 */
package com.finance.lib_common_exam_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_exam_approval.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityExamApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TabLayout examAplTab;

  @NonNull
  public final ViewPager examAplVp;

  private ActivityExamApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TabLayout examAplTab,
      @NonNull ViewPager examAplVp) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.examAplTab = examAplTab;
    this.examAplVp = examAplVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the view returned by
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself when asked, so bind
    // receives the layout's own root and not the parent. Passing attachToParent as true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exam_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamApprovalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup leaves this labelled block while id still holds the id of the view that
    // was not found. The lines after the block turn that id into the error message.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.exam_apl_tab;
      TabLayout examAplTab = ViewBindings.findChildViewById(rootView, id);
      if (examAplTab == null) {
        break missingId;
      }

      id = R.id.exam_apl_vp;
      ViewPager examAplVp = ViewBindings.findChildViewById(rootView, id);
      if (examAplVp == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityExamApprovalBinding((LinearLayout) rootView, actionBar, examAplTab,
          examAplVp);
    }
    // If exam_apl_tab is absent, for example, id holds that tab's id and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
