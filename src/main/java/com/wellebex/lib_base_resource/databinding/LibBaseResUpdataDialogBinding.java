/*
 * Binds the lib_base_res_updata_dialog layout: a RelativeLayout root with the ll, ll_force_update
 * and ll_no_force_update LinearLayouts, three RelativeLayouts and five TextViews. The inflate
 * overloads create the tree and pass it to bind. bind requires every child of both the force and
 * no-force sets, so a tree missing either set fails, whichever views a caller later uses. It
 * returns a complete instance or throws NullPointerException naming the first absent id.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseResUpdataDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llForceUpdate;

  @NonNull
  public final LinearLayout llNoForceUpdate;

  @NonNull
  public final TextView newtypeName;

  @NonNull
  public final TextView newtypeTitle;

  @NonNull
  public final RelativeLayout rlForceOk;

  @NonNull
  public final RelativeLayout rlNoForceCancle;

  @NonNull
  public final RelativeLayout rlNoForceOk;

  @NonNull
  public final TextView tvForceOk;

  @NonNull
  public final TextView tvNoForceCancle;

  @NonNull
  public final TextView tvNoForceOk;

  /**
   * The constructor is private, so instances come only from bind. bind only calls it after every
   * lookup has succeeded, which is why each field is non-null.
   */
  private LibBaseResUpdataDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llForceUpdate, @NonNull LinearLayout llNoForceUpdate,
      @NonNull TextView newtypeName, @NonNull TextView newtypeTitle,
      @NonNull RelativeLayout rlForceOk, @NonNull RelativeLayout rlNoForceCancle,
      @NonNull RelativeLayout rlNoForceOk, @NonNull TextView tvForceOk,
      @NonNull TextView tvNoForceCancle, @NonNull TextView tvNoForceOk) {
    this.rootView = rootView;
    this.ll = ll;
    this.llForceUpdate = llForceUpdate;
    this.llNoForceUpdate = llNoForceUpdate;
    this.newtypeName = newtypeName;
    this.newtypeTitle = newtypeTitle;
    this.rlForceOk = rlForceOk;
    this.rlNoForceCancle = rlNoForceCancle;
    this.rlNoForceOk = rlNoForceOk;
    this.tvForceOk = tvForceOk;
    this.tvNoForceCancle = tvNoForceCancle;
    this.tvNoForceOk = tvNoForceOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseResUpdataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseResUpdataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. addView attaches the view
    // afterwards when attachToParent is true. A null parent with that flag throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.lib_base_res_updata_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseResUpdataDialogBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    missingId: {
      // Eleven lookups run in field order, and each sets id before searching, so the reported id
      // is the first one absent. A tree lacking both rl_no_force_ok and tv_force_ok fails on
      // rl_no_force_ok, which is searched earlier.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_force_update;
      LinearLayout llForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llForceUpdate == null) {
        break missingId;
      }

      id = R.id.ll_no_force_update;
      LinearLayout llNoForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llNoForceUpdate == null) {
        break missingId;
      }

      id = R.id.newtype_name;
      TextView newtypeName = ViewBindings.findChildViewById(rootView, id);
      if (newtypeName == null) {
        break missingId;
      }

      id = R.id.newtype_title;
      TextView newtypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (newtypeTitle == null) {
        break missingId;
      }

      // Each lookup searches the root's descendants on its own. If an id appeared twice in the
      // tree, the field would get whichever match the search reaches first.
      id = R.id.rl_force_ok;
      RelativeLayout rlForceOk = ViewBindings.findChildViewById(rootView, id);
      if (rlForceOk == null) {
        break missingId;
      }

      id = R.id.rl_no_force_cancle;
      RelativeLayout rlNoForceCancle = ViewBindings.findChildViewById(rootView, id);
      if (rlNoForceCancle == null) {
        break missingId;
      }

      id = R.id.rl_no_force_ok;
      RelativeLayout rlNoForceOk = ViewBindings.findChildViewById(rootView, id);
      if (rlNoForceOk == null) {
        break missingId;
      }

      id = R.id.tv_force_ok;
      TextView tvForceOk = ViewBindings.findChildViewById(rootView, id);
      if (tvForceOk == null) {
        break missingId;
      }

      id = R.id.tv_no_force_cancle;
      TextView tvNoForceCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoForceCancle == null) {
        break missingId;
      }

      id = R.id.tv_no_force_ok;
      TextView tvNoForceOk = ViewBindings.findChildViewById(rootView, id);
      if (tvNoForceOk == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven children are found. A root that is not a
      // RelativeLayout throws ClassCastException.
      return new LibBaseResUpdataDialogBinding((RelativeLayout) rootView, ll, llForceUpdate,
          llNoForceUpdate, newtypeName, newtypeTitle, rlForceOk, rlNoForceCancle, rlNoForceOk,
          tvForceOk, tvNoForceCancle, tvNoForceOk);
    }
    // getResourceName turns the int id into its package:id/name form for the message. For example,
    // the message ends in id/tv_no_force_cancle when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
