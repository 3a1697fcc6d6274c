/*
 * Gives typed access to the children of the leave_activity_back_details layout. The inflate
 * methods turn the layout resource into a view tree and pass its root to bind, and bind can also
 * be called on a root inflated elsewhere. Bind looks up each required child in a fixed order and
 * wraps the nested toolbar in its own binding. Only then does it call the private constructor, so
 * every field of a finished instance is non-null.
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
public final class LeaveActivityBackDetailsBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; bind casts the incoming root to ConstraintLayout before
   * storing it here.
   */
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

  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding timetableManager;

  @NonNull
  public final ImageView view0;

  private LeaveActivityBackDetailsBinding(@NonNull ConstraintLayout rootView,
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
  public static LeaveActivityBackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveActivityBackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the layout's own root rather than the parent, which is
    // what bind needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.leave_activity_back_details, parent, false);
    // A true flag with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveActivityBackDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id left at the resource being
    // sought, so the error names the first missing child in lookup order.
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

      return new LeaveActivityBackDetailsBinding((ConstraintLayout) rootView, btCancel, btSubmit,
          group, recycler, binding_timetableManager, view0);
    }
    // For example, if bt_cancel is found but bt_submit is not, id still holds R.id.bt_submit here
    // and the message ends with its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
