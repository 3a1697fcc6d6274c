/*
 * Binds the views of the activity_leave_approval_detail layout to typed fields, so callers can
 * reach them without doing their own lookups. Either inflate overload creates the view tree and
 * hands it to bind. bind finds each of thirteen required children by ID, then passes them to the
 * private constructor along with the root cast to RelativeLayout. bind stops at the first absent
 * view and throws, so a built instance always holds non-null references in every field.
 */
package com.example.lib_common_leave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.widget.RoundImageView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.example.lib_common_leave.R;

public final class ActivityLeaveApprovalDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is exposed only through getRoot, which
   * narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TextView aplAgree;

  @NonNull
  public final LinearLayout aplBtnLay;

  @NonNull
  public final TextView aplRefuse;

  @NonNull
  public final LinearLayout aplTabBtnLay;

  @NonNull
  public final TextView lveSubBtn;

  @NonNull
  public final RelativeLayout tmtDetailRel;

  @NonNull
  public final RecyclerView tmtStuCheckRecycler;

  @NonNull
  public final RelativeLayout tmtStuCheckRel;

  @NonNull
  public final RoundImageView tmtUImg;

  @NonNull
  public final TextView tmtUName;

  @NonNull
  public final TextView tmtUNum;

  @NonNull
  public final TextView tmtUState;

  /**
   * Private so that bind is the only way to build an instance, which means every field has been
   * checked for null before it is stored.
   */
  private ActivityLeaveApprovalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TextView aplAgree,
      @NonNull LinearLayout aplBtnLay, @NonNull TextView aplRefuse,
      @NonNull LinearLayout aplTabBtnLay, @NonNull TextView lveSubBtn,
      @NonNull RelativeLayout tmtDetailRel, @NonNull RecyclerView tmtStuCheckRecycler,
      @NonNull RelativeLayout tmtStuCheckRel, @NonNull RoundImageView tmtUImg,
      @NonNull TextView tmtUName, @NonNull TextView tmtUNum, @NonNull TextView tmtUState) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.aplAgree = aplAgree;
    this.aplBtnLay = aplBtnLay;
    this.aplRefuse = aplRefuse;
    this.aplTabBtnLay = aplTabBtnLay;
    this.lveSubBtn = lveSubBtn;
    this.tmtDetailRel = tmtDetailRel;
    this.tmtStuCheckRecycler = tmtStuCheckRecycler;
    this.tmtStuCheckRel = tmtStuCheckRel;
    this.tmtUImg = tmtUImg;
    this.tmtUName = tmtUName;
    this.tmtUNum = tmtUNum;
    this.tmtUState = tmtUState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params suited to it. Because the
    // inflater is told false, attaching never happens here and is done separately below.
    View root = inflater.inflate(R.layout.activity_leave_approval_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveApprovalDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still names the view that was not found.
    int id;
    missingId: {
      id = R.id.action_bar;
      // findChildViewById returns null when no view under rootView carries this ID, and that null
      // takes the error path.
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.apl_agree;
      TextView aplAgree = ViewBindings.findChildViewById(rootView, id);
      if (aplAgree == null) {
        break missingId;
      }

      id = R.id.apl_btn_lay;
      LinearLayout aplBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (aplBtnLay == null) {
        break missingId;
      }

      id = R.id.apl_refuse;
      TextView aplRefuse = ViewBindings.findChildViewById(rootView, id);
      if (aplRefuse == null) {
        break missingId;
      }

      id = R.id.apl_tab_btn_lay;
      LinearLayout aplTabBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (aplTabBtnLay == null) {
        break missingId;
      }

      id = R.id.lve_sub_btn;
      TextView lveSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (lveSubBtn == null) {
        break missingId;
      }

      id = R.id.tmt_detail_rel;
      RelativeLayout tmtDetailRel = ViewBindings.findChildViewById(rootView, id);
      if (tmtDetailRel == null) {
        break missingId;
      }

      id = R.id.tmt_stu_check_recycler;
      RecyclerView tmtStuCheckRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tmtStuCheckRecycler == null) {
        break missingId;
      }

      id = R.id.tmt_stu_check_rel;
      RelativeLayout tmtStuCheckRel = ViewBindings.findChildViewById(rootView, id);
      if (tmtStuCheckRel == null) {
        break missingId;
      }

      id = R.id.tmt_u_img;
      RoundImageView tmtUImg = ViewBindings.findChildViewById(rootView, id);
      if (tmtUImg == null) {
        break missingId;
      }

      id = R.id.tmt_u_name;
      TextView tmtUName = ViewBindings.findChildViewById(rootView, id);
      if (tmtUName == null) {
        break missingId;
      }

      id = R.id.tmt_u_num;
      TextView tmtUNum = ViewBindings.findChildViewById(rootView, id);
      if (tmtUNum == null) {
        break missingId;
      }

      id = R.id.tmt_u_state;
      TextView tmtUState = ViewBindings.findChildViewById(rootView, id);
      if (tmtUState == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityLeaveApprovalDetailBinding((RelativeLayout) rootView, actionBar, aplAgree,
          aplBtnLay, aplRefuse, aplTabBtnLay, lveSubBtn, tmtDetailRel, tmtStuCheckRecycler,
          tmtStuCheckRel, tmtUImg, tmtUName, tmtUNum, tmtUState);
    }
    // Turns the failing numeric ID into its resource name for the message. For example, with
    // apl_refuse absent, the first three lookups pass, id holds R.id.apl_refuse, and the message
    // ends in id/apl_refuse.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
