/*
 * Holds typed references to the children of the timetable_activity_manager_java layout under a
 * ConstraintLayout root: a fragment container, a list, an image and an included toolbar. The
 * included toolbar is wrapped in its own LibBaseLayoutToolbarBackCommonBinding. The inflate
 * overloads create the layout and forward its root to bind. bind resolves the four ids in order
 * and returns the holder only when every one is found; otherwise it throws, naming the first id
 * that is missing.
 */
package com.example.lib_common_course_timetable_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_course_timetable_java.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class TimetableActivityManagerJavaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragment;

  /**
   * A nested binding built from the included view, whose fields reach the toolbar's own children.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding timetableManager;

  @NonNull
  public final RecyclerView timetableRecycler;

  @NonNull
  public final ImageView view0;

  private TimetableActivityManagerJavaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragment,
      @NonNull LibBaseLayoutToolbarBackCommonBinding timetableManager,
      @NonNull RecyclerView timetableRecycler, @NonNull ImageView view0) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.timetableManager = timetableManager;
    this.timetableRecycler = timetableRecycler;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableActivityManagerJavaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableActivityManagerJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and the view is attached manually below. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.timetable_activity_manager_java, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableActivityManagerJavaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this block and goes to the throw; because id is reassigned before
    // each lookup, it names the first absent view. For example, if timetable_recycler is missing,
    // id holds R.id.timetable_recycler.
    missingId: {
      id = R.id.fragment;
      FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.timetable_manager;
      // Looked up as a plain View because the next line passes it to the nested binding, which
      // binds the toolbar's children itself.
      View timetableManager = ViewBindings.findChildViewById(rootView, id);
      if (timetableManager == null) {
        break missingId;
      }
      // This nested binding exists before the last two lookups; if either of them fails, it is
      // discarded with the rest.
      LibBaseLayoutToolbarBackCommonBinding binding_timetableManager = LibBaseLayoutToolbarBackCommonBinding.bind(timetableManager);

      id = R.id.timetable_recycler;
      RecyclerView timetableRecycler = ViewBindings.findChildViewById(rootView, id);
      if (timetableRecycler == null) {
        break missingId;
      }

      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new TimetableActivityManagerJavaBinding((ConstraintLayout) rootView, fragment,
          binding_timetableManager, timetableRecycler, view0);
    }
    // Converts the failing numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
