/*
 * Gives typed access to the approval detail screen, whose root is a RelativeLayout. It covers the
 * action bar, an image view, three text views for the name, number and state, a RecyclerView, and
 * a bottom LinearLayout with agree and refuse text views. inflate creates
 * activity_exam_approval_detail and passes its root to bind. bind resolves all nine child ids in
 * sequence and stops at the first absent one by throwing a NullPointerException that carries that
 * id's resource name. Every public field of a returned binding is therefore non-null.
 */
package com.finance.lib_common_exam_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_exam_approval.R;

public final class ActivityExamApprovalDetailBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TextView examAgree;

  @NonNull
  public final RecyclerView examRecyclerMatter;

  @NonNull
  public final TextView examRefuse;

  @NonNull
  public final LinearLayout examTabBtm;

  @NonNull
  public final ImageView examUImg;

  @NonNull
  public final TextView examUName;

  @NonNull
  public final TextView examUNum;

  @NonNull
  public final TextView examUState;

  private ActivityExamApprovalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TextView examAgree,
      @NonNull RecyclerView examRecyclerMatter, @NonNull TextView examRefuse,
      @NonNull LinearLayout examTabBtm, @NonNull ImageView examUImg, @NonNull TextView examUName,
      @NonNull TextView examUNum, @NonNull TextView examUState) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.examAgree = examAgree;
    this.examRecyclerMatter = examRecyclerMatter;
    this.examRefuse = examRefuse;
    this.examTabBtm = examTabBtm;
    this.examUImg = examUImg;
    this.examUName = examUName;
    this.examUNum = examUNum;
    this.examUState = examUState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, leaving the caller to place the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true, the root is added afterwards
    // with addView, so the binding wraps the layout's own root. In that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_exam_approval_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamApprovalDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup. When a lookup returns null and the block is exited, id names
    // exactly the view that was absent.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.exam_agree;
      TextView examAgree = ViewBindings.findChildViewById(rootView, id);
      if (examAgree == null) {
        break missingId;
      }

      id = R.id.exam_recycler_matter;
      RecyclerView examRecyclerMatter = ViewBindings.findChildViewById(rootView, id);
      if (examRecyclerMatter == null) {
        break missingId;
      }

      id = R.id.exam_refuse;
      TextView examRefuse = ViewBindings.findChildViewById(rootView, id);
      if (examRefuse == null) {
        break missingId;
      }

      id = R.id.exam_tab_btm;
      LinearLayout examTabBtm = ViewBindings.findChildViewById(rootView, id);
      if (examTabBtm == null) {
        break missingId;
      }

      id = R.id.exam_u_img;
      ImageView examUImg = ViewBindings.findChildViewById(rootView, id);
      if (examUImg == null) {
        break missingId;
      }

      id = R.id.exam_u_name;
      TextView examUName = ViewBindings.findChildViewById(rootView, id);
      if (examUName == null) {
        break missingId;
      }

      id = R.id.exam_u_num;
      TextView examUNum = ViewBindings.findChildViewById(rootView, id);
      if (examUNum == null) {
        break missingId;
      }

      id = R.id.exam_u_state;
      TextView examUState = ViewBindings.findChildViewById(rootView, id);
      if (examUState == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The cast assumes the layout root is a
      // RelativeLayout.
      return new ActivityExamApprovalDetailBinding((RelativeLayout) rootView, actionBar, examAgree,
          examRecyclerMatter, examRefuse, examTabBtm, examUImg, examUName, examUNum, examUState);
    }
    // getResourceName turns the integer id into its package:type/name form, so a missing
    // exam_u_num gives a message that ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
