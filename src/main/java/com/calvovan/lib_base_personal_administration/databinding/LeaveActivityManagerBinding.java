/*
 * Maps the leave_activity_manager layout onto typed fields: an included toolbar, a RecyclerView,
 * three TextViews and an ImageView. Inflate builds the tree and forwards its root to bind. Bind
 * checks the include first and the ImageView last, stopping at the first id it cannot find.
 * Callers get the root back through getRoot, typed as ConstraintLayout.
 */
package com.calvovan.lib_base_personal_administration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;
import com.calvovan.lib_base_personal_administration.R;

@SuppressWarnings("UnusedDeclaration")
public final class LeaveActivityManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included layout found under chat_include; its inner views are reached through
   * this object rather than directly on this class.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding chatInclude;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView rlWeApproval;

  @NonNull
  public final TextView rlWeLaunch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView view0;

  private LeaveActivityManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LibBaseLayoutToolbarBackCommonBinding chatInclude,
      @NonNull RecyclerView recycler, @NonNull TextView rlWeApproval,
      @NonNull TextView rlWeLaunch, @NonNull TextView tvTitle,
      @NonNull ImageView view0) {
    this.rootView = rootView;
    this.chatInclude = chatInclude;
    this.recycler = recycler;
    this.rlWeApproval = rlWeApproval;
    this.rlWeLaunch = rlWeLaunch;
    this.tvTitle = tvTitle;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveActivityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument overload with no parent and no attaching, leaving the caller
    // to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveActivityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent, and the
    // explicit addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.leave_activity_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveActivityManagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id appears in the error: a layout missing both rl_we_launch and
    // tv_title reports rl_we_launch, because the break happens there first.
    missingId: {
      id = R.id.chat_include;
      View chatInclude = ViewBindings.findChildViewById(rootView, id);
      if (chatInclude == null) {
        break missingId;
      }
      LibBaseLayoutToolbarBackCommonBinding binding_chatInclude = LibBaseLayoutToolbarBackCommonBinding.bind(chatInclude);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_we_approval;
      TextView rlWeApproval = ViewBindings.findChildViewById(rootView, id);
      if (rlWeApproval == null) {
        break missingId;
      }

      id = R.id.rl_we_launch;
      TextView rlWeLaunch = ViewBindings.findChildViewById(rootView, id);
      if (rlWeLaunch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // All six children are present at this point, so the private constructor never receives
      // null; the cast still requires the root itself to be a ConstraintLayout.
      return new LeaveActivityManagerBinding((ConstraintLayout) rootView, binding_chatInclude,
          recycler, rlWeApproval, rlWeLaunch, tvTitle, view0);
    }
    // NullPointerException is thrown even though the cause is a layout mismatch, with the
    // resource's full name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
