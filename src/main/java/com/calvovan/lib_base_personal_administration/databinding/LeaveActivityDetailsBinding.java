/*
 * Binds the leave_activity_details layout to six typed fields: two buttons, a constraint Group, a
 * RecyclerView, an included toolbar and an ImageView. Either inflate overload creates the view
 * tree and hands its root to bind. Bind resolves the children one by one and throws as soon as one
 * is absent. The constructor is private, so bind is the only route to an instance and no field can
 * hold null.
 */
package com.calvovan.lib_base_personal_administration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;
import com.calvovan.lib_base_personal_administration.R;

@SuppressWarnings("UnusedDeclaration")
public final class LeaveActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds a binding for the included layout rather than a single view, so views inside the include
   * are reached through this object.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding timetableManager;

  @NonNull
  public final ImageView view0;

  private LeaveActivityDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCancel, @NonNull Button btSubmit, @NonNull Group group,
      @NonNull RecyclerView recycler,
      @NonNull LibBaseLayoutToolbarBackCommonBinding timetableManager,
      @NonNull ImageView view0) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSubmit = btSubmit;
    this.group = group;
    this.recycler = recycler;
    this.timetableManager = timetableManager;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no container to resolve against, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leave_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveActivityDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.timetable_manager;
      // The include is located as a plain View, and LibBaseLayoutToolbarBackCommonBinding.bind
      // then maps the views inside it.
      View timetableManager = ViewBindings.findChildViewById(rootView, id);
      if (timetableManager == null) {
        break missingId;
      }
      LibBaseLayoutToolbarBackCommonBinding binding_timetableManager = LibBaseLayoutToolbarBackCommonBinding.bind(timetableManager);

      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a ConstraintLayout fails
      // here with ClassCastException rather than the missing-view error.
      return new LeaveActivityDetailsBinding((ConstraintLayout) rootView, btCancel, btSubmit, group,
          recycler, binding_timetableManager, view0);
    }
    // getResourceName turns the last id tried into a readable name, for example the entry for
    // view_0 when every earlier child was found but that ImageView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
