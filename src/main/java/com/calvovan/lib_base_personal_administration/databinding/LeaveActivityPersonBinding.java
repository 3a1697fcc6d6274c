/*
 * Exposes the four required children of the leave_activity_person layout (a submit button, a
 * RecyclerView, an included toolbar and an ImageView) as final fields. Inflating and binding
 * follow one path: both inflate overloads end in bind, which validates the children in order and
 * builds the instance through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;
import com.calvovan.lib_base_personal_administration.R;

@SuppressWarnings("UnusedDeclaration")
public final class LeaveActivityPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding timetableManager;

  @NonNull
  public final ImageView view0;

  private LeaveActivityPersonBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSubmit,
      @NonNull RecyclerView recycler,
      @NonNull LibBaseLayoutToolbarBackCommonBinding timetableManager,
      @NonNull ImageView view0) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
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
  public static LeaveActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape layout parameters while the returned
    // view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.leave_activity_person, parent, false);
    // Setting attachToParent to true with a null parent fails at addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveActivityPersonBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id still set, so bt_submit is checked first and view_0
    // last; the first gap in that order is the one reported.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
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
      // Only the include's root is checked here; the views inside it are left to the toolbar
      // binding's bind.
      LibBaseLayoutToolbarBackCommonBinding binding_timetableManager = LibBaseLayoutToolbarBackCommonBinding.bind(timetableManager);

      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // Built only after every lookup succeeded; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new LeaveActivityPersonBinding((ConstraintLayout) rootView, btSubmit, recycler,
          binding_timetableManager, view0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
