/*
 * Gives typed access to a ConstraintLayout-rooted layout holding an included toolbar layout, a
 * Button, a RecyclerView and an ImageView. The inflate overloads build the tree and pass it to
 * bind, which looks the four children up in a fixed order and wraps the included view in its own
 * binding. It constructs the object only when all four are found; a missing one ends in a
 * NullPointerException naming its id.
 */
package com.example.lib_common_course_switching_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_course_switching_java.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class CourseSwitchingActivityApplyNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included view rather than the view, so that layout's children are
   * reached through it.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding approveDetail;

  /**
   * Typed as Button, so the layout must declare a Button or subclass under period_submit.
   */
  @NonNull
  public final Button periodSubmit;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView view0;

  private CourseSwitchingActivityApplyNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LibBaseLayoutToolbarBackCommonBinding approveDetail, @NonNull Button periodSubmit,
      @NonNull RecyclerView recycler, @NonNull ImageView view0) {
    this.rootView = rootView;
    this.approveDetail = approveDetail;
    this.periodSubmit = periodSubmit;
    this.recycler = recycler;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSwitchingActivityApplyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSwitchingActivityApplyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.course_switching_activity_apply_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseSwitchingActivityApplyNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.approve_detail;
      View approveDetail = ViewBindings.findChildViewById(rootView, id);
      if (approveDetail == null) {
        break missingId;
      }
      // Follows the null check, so the included-layout binding is only built from a found view.
      LibBaseLayoutToolbarBackCommonBinding binding_approveDetail = LibBaseLayoutToolbarBackCommonBinding.bind(approveDetail);

      id = R.id.period_submit;
      Button periodSubmit = ViewBindings.findChildViewById(rootView, id);
      if (periodSubmit == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The generic lookup result is cast to RecyclerView here. Another view type under this id
      // throws ClassCastException instead of reaching the error below.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new CourseSwitchingActivityApplyNewBinding((ConstraintLayout) rootView,
          binding_approveDetail, periodSubmit, recycler, view0);
    }
    // id is whatever was assigned last before the break. With approve_detail and period_submit
    // present but recycler absent, the message ends in id/recycler and view_0 is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
