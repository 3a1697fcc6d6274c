/*
 * Wraps the course_switching_activity_personnel layout in final view references. inflate creates
 * the tree and passes its root to bind, which fetches eight required children by id in a fixed
 * order. bind returns a binding of those references, or throws with the resource name of the first
 * one missing. The toolbar include becomes a nested binding, while an EditText, a plain background
 * View, a LinearLayout, a RecyclerView and a bottom ImageView are exposed directly as public
 * fields.
 */
package com.example.lib_common_course_switching_java.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_course_switching_java.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class CourseSwitchingActivityPersonnelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView completedPersonnelAllCheckNum;

  @NonNull
  public final Button completedPersonnelAllConfirm;

  @NonNull
  public final EditText dormitoryApplySearch;

  /**
   * Typed as plain View, so any view class under R.id.dormitory_apply_search_bg satisfies the
   * lookup, and only View methods are reachable through this field.
   */
  @NonNull
  public final View dormitoryApplySearchBg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView personnelBottomBg;

  /**
   * Nested binding built from the included layout's root view.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding personnelInclude;

  @NonNull
  public final RecyclerView recycler;

  private CourseSwitchingActivityPersonnelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView completedPersonnelAllCheckNum,
      @NonNull Button completedPersonnelAllConfirm, @NonNull EditText dormitoryApplySearch,
      @NonNull View dormitoryApplySearchBg, @NonNull LinearLayout ll,
      @NonNull ImageView personnelBottomBg,
      @NonNull LibBaseLayoutToolbarBackCommonBinding personnelInclude,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.completedPersonnelAllCheckNum = completedPersonnelAllCheckNum;
    this.completedPersonnelAllConfirm = completedPersonnelAllConfirm;
    this.dormitoryApplySearch = dormitoryApplySearch;
    this.dormitoryApplySearchBg = dormitoryApplySearchBg;
    this.ll = ll;
    this.personnelBottomBg = personnelBottomBg;
    this.personnelInclude = personnelInclude;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSwitchingActivityPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into layout params; the
    // three-argument form with a container keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSwitchingActivityPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater only borrows parent for layout params, and the
    // root is added afterwards, which fails with a NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.course_switching_activity_personnel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static CourseSwitchingActivityPersonnelBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break lands on the throw with id still set to the
    // missing view. If only personnel_bottom_bg is absent, the five earlier views are found, the
    // message names that id, and personnel_include and recycler are never searched.
    missingId: {
      id = R.id.completed_personnel_all_check_num;
      TextView completedPersonnelAllCheckNum = ViewBindings.findChildViewById(rootView, id);
      if (completedPersonnelAllCheckNum == null) {
        break missingId;
      }

      id = R.id.completed_personnel_all_confirm;
      Button completedPersonnelAllConfirm = ViewBindings.findChildViewById(rootView, id);
      if (completedPersonnelAllConfirm == null) {
        break missingId;
      }

      id = R.id.dormitory_apply_search;
      // The generic lookup casts to the declared local type, so a view with this id that is not an
      // EditText fails with ClassCastException rather than the missing-view error.
      EditText dormitoryApplySearch = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryApplySearch == null) {
        break missingId;
      }

      id = R.id.dormitory_apply_search_bg;
      View dormitoryApplySearchBg = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryApplySearchBg == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.personnel_bottom_bg;
      ImageView personnelBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (personnelBottomBg == null) {
        break missingId;
      }

      id = R.id.personnel_include;
      View personnelInclude = ViewBindings.findChildViewById(rootView, id);
      if (personnelInclude == null) {
        break missingId;
      }
      LibBaseLayoutToolbarBackCommonBinding binding_personnelInclude = LibBaseLayoutToolbarBackCommonBinding.bind(personnelInclude);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind works only on trees whose top view is that
      // class.
      return new CourseSwitchingActivityPersonnelBinding((ConstraintLayout) rootView,
          completedPersonnelAllCheckNum, completedPersonnelAllConfirm, dormitoryApplySearch,
          dormitoryApplySearchBg, ll, personnelBottomBg, binding_personnelInclude, recycler);
    }
    // getResourceName gives the id's package:type/entry name, so the message is readable instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
