/*
 * Binds the timetable_activity_teacher_java layout: inflate builds the tree, and bind finds the
 * fragment container, the image view and the view under teacher_include below the root. The last
 * of these is wrapped in LibBaseLayoutToolbarBackCommonBinding. A missing id stops bind at that
 * lookup and raises a NullPointerException naming it, so a returned binding has all three fields
 * set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_course_timetable_java.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class TimetableActivityTeacherJavaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding teacherInclude;

  /**
   * Does no checks and trusts bind to have rejected null views; it only stores the references.
   */
  private TimetableActivityTeacherJavaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragment, @NonNull ImageView imageView3,
      @NonNull LibBaseLayoutToolbarBackCommonBinding teacherInclude) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.imageView3 = imageView3;
    this.teacherInclude = teacherInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableActivityTeacherJavaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no parent to build layout params
    // from and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableActivityTeacherJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind always receives the layout's top view.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.timetable_activity_teacher_java, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableActivityTeacherJavaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.fragment;
      FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.teacher_include;
      // Found as a plain View because the include's id sits on the included layout's top view,
      // which the nested binding then binds to its own fields.
      View teacherInclude = ViewBindings.findChildViewById(rootView, id);
      if (teacherInclude == null) {
        break missingId;
      }
      LibBaseLayoutToolbarBackCommonBinding binding_teacherInclude = LibBaseLayoutToolbarBackCommonBinding.bind(teacherInclude);

      // The cast to ConstraintLayout runs only after all three lookups succeed; any other root
      // type fails with ClassCastException.
      return new TimetableActivityTeacherJavaBinding((ConstraintLayout) rootView, fragment,
          imageView3, binding_teacherInclude);
    }
    // Example: if fragment is found but imageView3 is not, id still holds R.id.imageView3, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
