/*
 * Binds the activity_student_manger layout, giving typed fields for nine required children. These
 * include a search EditText, a RecyclerView, a NoneDataView and several TextViews and
 * RelativeLayouts. inflate builds the view tree and delegates to bind, which finds each child by
 * ID in declaration order; the private constructor only stores what bind found. If the layout
 * lacks any of these IDs, or its root is not a RelativeLayout, bind throws instead of returning a
 * binding.
 */
package com.example.lib_common_leave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.example.lib_common_leave.R;

public final class ActivityStudentMangerBinding implements ViewBinding {
  /**
   * Private. getRoot returns it as a RelativeLayout, the type bind casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final NoneDataView noneData;

  @NonNull
  public final RecyclerView nshRecycler;

  @NonNull
  public final RelativeLayout queryClose;

  @NonNull
  public final EditText queryKeyword;

  @NonNull
  public final RelativeLayout queryRel;

  @NonNull
  public final TextView stuAddAll;

  @NonNull
  public final TextView stuAddNumTv;

  @NonNull
  public final RelativeLayout stuTab;

  /**
   * Does no checking of its own, because bind has already ensured each argument is non-null.
   */
  private ActivityStudentMangerBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull NoneDataView noneData,
      @NonNull RecyclerView nshRecycler, @NonNull RelativeLayout queryClose,
      @NonNull EditText queryKeyword, @NonNull RelativeLayout queryRel,
      @NonNull TextView stuAddAll, @NonNull TextView stuAddNumTv, @NonNull RelativeLayout stuTab) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.noneData = noneData;
    this.nshRecycler = nshRecycler;
    this.queryClose = queryClose;
    this.queryKeyword = queryKeyword;
    this.queryRel = queryRel;
    this.stuAddAll = stuAddAll;
    this.stuAddNumTv = stuAddNumTv;
    this.stuTab = stuTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentMangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so inflation never attaches. The addView below attaches
    // when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_student_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentMangerBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      id = R.id.nsh_recycler;
      RecyclerView nshRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nshRecycler == null) {
        break missingId;
      }

      id = R.id.query_close;
      // If the view with this ID is not a RelativeLayout, this line throws ClassCastException,
      // because findChildViewById's generic result is cast to the declared type on assignment.
      RelativeLayout queryClose = ViewBindings.findChildViewById(rootView, id);
      if (queryClose == null) {
        break missingId;
      }

      id = R.id.query_keyword;
      // The same rule holds for the EditText: a plain TextView under query_keyword would fail the
      // cast here.
      EditText queryKeyword = ViewBindings.findChildViewById(rootView, id);
      if (queryKeyword == null) {
        break missingId;
      }

      id = R.id.query_rel;
      RelativeLayout queryRel = ViewBindings.findChildViewById(rootView, id);
      if (queryRel == null) {
        break missingId;
      }

      id = R.id.stu_add_all;
      TextView stuAddAll = ViewBindings.findChildViewById(rootView, id);
      if (stuAddAll == null) {
        break missingId;
      }

      id = R.id.stu_add_num_tv;
      TextView stuAddNumTv = ViewBindings.findChildViewById(rootView, id);
      if (stuAddNumTv == null) {
        break missingId;
      }

      id = R.id.stu_tab;
      RelativeLayout stuTab = ViewBindings.findChildViewById(rootView, id);
      if (stuTab == null) {
        break missingId;
      }

      return new ActivityStudentMangerBinding((RelativeLayout) rootView, actionBar, noneData,
          nshRecycler, queryClose, queryKeyword, queryRel, stuAddAll, stuAddNumTv, stuTab);
    }
    // Example: with stu_add_num_tv missing, the first seven lookups succeed, id is
    // R.id.stu_add_num_tv, and the message ends in id/stu_add_num_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing ID, because once one lookup fails the later IDs are not
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
