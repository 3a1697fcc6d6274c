/*
 * Wraps the exam_recycler_apl_process layout in typed references to its ten required child views,
 * including a CharAvatarView imported from com.example.lib_base_attr.view. inflate builds the tree
 * from that layout and hands it to bind. bind searches the children one id at a time and stops at
 * the first one that is absent, throwing a NullPointerException that names it. The root view is
 * reached only through getRoot() and must be a LinearLayout, since bind casts it.
 */
package com.finance.lib_common_exam_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.view.CharAvatarView;
import com.finance.lib_common_exam_approval.R;

public final class ExamRecyclerAplProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView apName;

  @NonNull
  public final TextView apNode;

  @NonNull
  public final CharAvatarView apOverImg;

  /**
   * Typed as plain View, so a view of any class at ap_over_line satisfies the lookup.
   */
  @NonNull
  public final View apOverLine;

  @NonNull
  public final TextView apPost;

  @NonNull
  public final TextView apState;

  @NonNull
  public final TextView apTask;

  @NonNull
  public final LinearLayout apTaskRel;

  @NonNull
  public final TextView apTime;

  @NonNull
  public final ImageView aplSignPic;

  private ExamRecyclerAplProcessBinding(@NonNull LinearLayout rootView, @NonNull TextView apName,
      @NonNull TextView apNode, @NonNull CharAvatarView apOverImg, @NonNull View apOverLine,
      @NonNull TextView apPost, @NonNull TextView apState, @NonNull TextView apTask,
      @NonNull LinearLayout apTaskRel, @NonNull TextView apTime, @NonNull ImageView aplSignPic) {
    this.rootView = rootView;
    this.apName = apName;
    this.apNode = apNode;
    this.apOverImg = apOverImg;
    this.apOverLine = apOverLine;
    this.apPost = apPost;
    this.apState = apState;
    this.apTask = apTask;
    this.apTaskRel = apTaskRel;
    this.apTime = apTime;
    this.aplSignPic = aplSignPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamRecyclerAplProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamRecyclerAplProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to parent only when asked, which keeps
    // parent-derived layout params either way. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.exam_recycler_apl_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamRecyclerAplProcessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; id always holds
    // the id of the lookup most recently tried.
    missingId: {
      id = R.id.ap_name;
      TextView apName = ViewBindings.findChildViewById(rootView, id);
      if (apName == null) {
        break missingId;
      }

      id = R.id.ap_node;
      TextView apNode = ViewBindings.findChildViewById(rootView, id);
      if (apNode == null) {
        break missingId;
      }

      id = R.id.ap_over_img;
      // findChildViewById is generic, so the result is cast to the declared type at assignment; a
      // view of another class at this id would throw ClassCastException rather than break to the
      // error path.
      CharAvatarView apOverImg = ViewBindings.findChildViewById(rootView, id);
      if (apOverImg == null) {
        break missingId;
      }

      id = R.id.ap_over_line;
      View apOverLine = ViewBindings.findChildViewById(rootView, id);
      if (apOverLine == null) {
        break missingId;
      }

      id = R.id.ap_post;
      TextView apPost = ViewBindings.findChildViewById(rootView, id);
      if (apPost == null) {
        break missingId;
      }

      id = R.id.ap_state;
      TextView apState = ViewBindings.findChildViewById(rootView, id);
      if (apState == null) {
        break missingId;
      }

      id = R.id.ap_task;
      TextView apTask = ViewBindings.findChildViewById(rootView, id);
      if (apTask == null) {
        break missingId;
      }

      id = R.id.ap_task_rel;
      LinearLayout apTaskRel = ViewBindings.findChildViewById(rootView, id);
      if (apTaskRel == null) {
        break missingId;
      }

      id = R.id.ap_time;
      TextView apTime = ViewBindings.findChildViewById(rootView, id);
      if (apTime == null) {
        break missingId;
      }

      id = R.id.apl_sign_pic;
      ImageView aplSignPic = ViewBindings.findChildViewById(rootView, id);
      if (aplSignPic == null) {
        break missingId;
      }

      // Unlike the approval layout, no field here is taken from the root itself; all ten come from
      // id lookups.
      return new ExamRecyclerAplProcessBinding((LinearLayout) rootView, apName, apNode, apOverImg,
          apOverLine, apPost, apState, apTask, apTaskRel, apTime, aplSignPic);
    }
    // Reached only after a break, so id is the missing view's id and getResourceName gives its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
