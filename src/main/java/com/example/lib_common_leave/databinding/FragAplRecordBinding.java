/*
 * Holds typed references to the views of the frag_apl_record layout: a RelativeLayout root
 * containing a NoneDataView, a RecyclerView, a SwipeRefreshLayout, an EditText, two TextViews and
 * three more RelativeLayouts. Both inflate overloads build the view tree from the layout and pass
 * it to bind. bind resolves every child by ID, so a returned instance has all nine public fields
 * set, or else bind throws. Callers can inflate a fresh tree or bind one that already exists, and
 * both paths go through the same checks.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_common_leave.R;

/**
 * Instances come only from bind because the constructor is private. The fields are final, so a
 * binding keeps the views it was built with even if the tree changes later.
 */
public final class FragAplRecordBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot. bind casts the passed view to RelativeLayout, so
   * a root of any other type fails with ClassCastException once every lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoneDataView noneData;

  @NonNull
  public final RecyclerView nshRecycler;

  @NonNull
  public final SwipeRefreshLayout nshSmf;

  @NonNull
  public final RelativeLayout queryClose;

  @NonNull
  public final EditText queryKeyword;

  @NonNull
  public final RelativeLayout queryRel;

  @NonNull
  public final TextView stuAfterLveAddAll;

  @NonNull
  public final TextView stuAfterLveNumTv;

  @NonNull
  public final RelativeLayout stuAfterLveTab;

  private FragAplRecordBinding(@NonNull RelativeLayout rootView, @NonNull NoneDataView noneData,
      @NonNull RecyclerView nshRecycler, @NonNull SwipeRefreshLayout nshSmf,
      @NonNull RelativeLayout queryClose, @NonNull EditText queryKeyword,
      @NonNull RelativeLayout queryRel, @NonNull TextView stuAfterLveAddAll,
      @NonNull TextView stuAfterLveNumTv, @NonNull RelativeLayout stuAfterLveTab) {
    this.rootView = rootView;
    this.noneData = noneData;
    this.nshRecycler = nshRecycler;
    this.nshSmf = nshSmf;
    this.queryClose = queryClose;
    this.queryKeyword = queryKeyword;
    this.queryRel = queryRel;
    this.stuAfterLveAddAll = stuAfterLveAddAll;
    this.stuAfterLveNumTv = stuAfterLveNumTv;
    this.stuAfterLveTab = stuAfterLveTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAplRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root from a container, and the
    // result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAplRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make LayoutParams suited to the
    // parent's type. It also keeps the returned view the layout's own root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.frag_apl_record, parent, false);
    // Attachment is done here by hand, after inflation, so bind still receives the layout root
    // whether or not the view is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAplRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported after the block.
    int id;
    // Each break leaves the labelled block with id still holding the ID assigned just before the
    // failed lookup. The order of these assignments therefore decides which name is reported, and
    // moving one assignment below its lookup would report the wrong ID.
    missingId: {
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

      id = R.id.nsh_smf;
      SwipeRefreshLayout nshSmf = ViewBindings.findChildViewById(rootView, id);
      if (nshSmf == null) {
        break missingId;
      }

      id = R.id.query_close;
      RelativeLayout queryClose = ViewBindings.findChildViewById(rootView, id);
      if (queryClose == null) {
        break missingId;
      }

      id = R.id.query_keyword;
      EditText queryKeyword = ViewBindings.findChildViewById(rootView, id);
      if (queryKeyword == null) {
        break missingId;
      }

      id = R.id.query_rel;
      RelativeLayout queryRel = ViewBindings.findChildViewById(rootView, id);
      if (queryRel == null) {
        break missingId;
      }

      id = R.id.stu_after_lve_add_all;
      TextView stuAfterLveAddAll = ViewBindings.findChildViewById(rootView, id);
      if (stuAfterLveAddAll == null) {
        break missingId;
      }

      id = R.id.stu_after_lve_num_tv;
      TextView stuAfterLveNumTv = ViewBindings.findChildViewById(rootView, id);
      if (stuAfterLveNumTv == null) {
        break missingId;
      }

      id = R.id.stu_after_lve_tab;
      RelativeLayout stuAfterLveTab = ViewBindings.findChildViewById(rootView, id);
      if (stuAfterLveTab == null) {
        break missingId;
      }

      // This point is reached only when all nine lookups found a view.
      return new FragAplRecordBinding((RelativeLayout) rootView, noneData, nshRecycler, nshSmf,
          queryClose, queryKeyword, queryRel, stuAfterLveAddAll, stuAfterLveNumTv, stuAfterLveTab);
    }
    // For example, if none_data and nsh_recycler are found but nsh_smf is not, the break leaves id
    // equal to R.id.nsh_smf. getResourceName then turns it into the package:type/entry form, so
    // the message ends with id/nsh_smf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
