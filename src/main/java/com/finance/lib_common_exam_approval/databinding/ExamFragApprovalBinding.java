/*
 * Binds exam_frag_approval: a SwipeRefreshLayout, a RecyclerView and a NoneDataView inside a
 * LinearLayout root. inflate passes the unattached root to bind. bind resolves the recycler, the
 * refresh layout and the NoneDataView in that order, and throws a NullPointerException with the
 * first missing id's resource name. A returned binding always has all three fields set.
 */
package com.finance.lib_common_exam_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.finance.lib_common_exam_approval.R;

public final class ExamFragApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView examAplRecycler;

  @NonNull
  public final SwipeRefreshLayout examAplSmf;

  @NonNull
  public final NoneDataView noneData;

  private ExamFragApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView examAplRecycler, @NonNull SwipeRefreshLayout examAplSmf,
      @NonNull NoneDataView noneData) {
    this.rootView = rootView;
    this.examAplRecycler = examAplRecycler;
    this.examAplSmf = examAplSmf;
    this.noneData = noneData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamFragApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the caller must add the root view returned by
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamFragApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches the view during inflation. The addView call below does that when asked, so
    // the parent must not be null in that case.
    View root = inflater.inflate(R.layout.exam_frag_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamFragApprovalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a null result exits the block with id pointing at the
    // view that was not found.
    missingId: {
      id = R.id.exam_apl_recycler;
      RecyclerView examAplRecycler = ViewBindings.findChildViewById(rootView, id);
      if (examAplRecycler == null) {
        break missingId;
      }

      id = R.id.exam_apl_smf;
      SwipeRefreshLayout examAplSmf = ViewBindings.findChildViewById(rootView, id);
      if (examAplSmf == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      // Runs only when every lookup found its view. The root must be a LinearLayout.
      return new ExamFragApprovalBinding((LinearLayout) rootView, examAplRecycler, examAplSmf,
          noneData);
    }
    // The resource name makes the failure readable. For example, a missing none_data view is
    // reported by that entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
