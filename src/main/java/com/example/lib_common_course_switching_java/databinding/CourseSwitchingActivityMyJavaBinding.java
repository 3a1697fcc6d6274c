/*
 * Wraps the course_switching_activity_my_java layout in typed, final view references. inflate
 * builds the view tree and hands its root to bind. bind looks up six required children by id and
 * either returns a binding holding them or throws, naming the first id it could not find. No state
 * is kept beyond those references, so one binding instance matches exactly one inflated tree, and
 * the included toolbar is held as its own nested binding.
 */
package com.example.lib_common_course_switching_java.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_course_switching_java.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class CourseSwitchingActivityMyJavaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Nested binding over the view found under R.id.switching_include, so the toolbar's own children
   * are reached through it rather than through this class.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding switchingInclude;

  @NonNull
  public final TextView switchingStatus;

  @NonNull
  public final TextView switchingType;

  private CourseSwitchingActivityMyJavaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCommit, @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe,
      @NonNull LibBaseLayoutToolbarBackCommonBinding switchingInclude,
      @NonNull TextView switchingStatus, @NonNull TextView switchingType) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.recycler = recycler;
    this.swipe = swipe;
    this.switchingInclude = switchingInclude;
    this.switchingStatus = switchingStatus;
    this.switchingType = switchingType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSwitchingActivityMyJavaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSwitchingActivityMyJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches: parent only supplies layout params, and the root is added by
    // hand afterwards, so parent must be non-null whenever attachToParent is true or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.course_switching_activity_my_java, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static CourseSwitchingActivityMyJavaBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so breaking out leaves id naming the first absent
    // view in lookup order. With bt_commit present but recycler absent, the error below names
    // R.id.recycler and the later ids are never checked.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.switching_include;
      View switchingInclude = ViewBindings.findChildViewById(rootView, id);
      if (switchingInclude == null) {
        break missingId;
      }
      // The include is wrapped right away, so its nested binding is built before switching_status
      // and switching_type are looked up.
      LibBaseLayoutToolbarBackCommonBinding binding_switchingInclude = LibBaseLayoutToolbarBackCommonBinding.bind(switchingInclude);

      id = R.id.switching_status;
      TextView switchingStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchingStatus == null) {
        break missingId;
      }

      id = R.id.switching_type;
      TextView switchingType = ViewBindings.findChildViewById(rootView, id);
      if (switchingType == null) {
        break missingId;
      }

      // Requires the layout root itself to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new CourseSwitchingActivityMyJavaBinding((ConstraintLayout) rootView, btCommit,
          recycler, swipe, binding_switchingInclude, switchingStatus, switchingType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
