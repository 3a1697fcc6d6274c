/*
 * Holds typed references to the views of the massage_layout_adapter_banner layout so callers can
 * reach each child without repeating id lookups. Both inflate overloads inflate the layout and
 * hand its root to bind. bind fetches every required child by id in a fixed order and passes them
 * all to the private constructor. All fields are final and set only there, so a binding does not
 * change once built. A missing child makes bind throw rather than return a partly filled binding.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class MassageLayoutAdapterBannerBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView kk;

  @NonNull
  public final View line;

  /**
   * A nested ConstraintLayout found by id among the root's descendants, distinct from the root
   * held in rootView.
   */
  @NonNull
  public final ConstraintLayout messageSignAddress;

  @NonNull
  public final ImageView messageSignButtonImg;

  @NonNull
  public final TextView messageSignButtonTime;

  @NonNull
  public final TextView messageSignButtonTv;

  @NonNull
  public final TextView messageTopSignDayEarly;

  @NonNull
  public final TextView messageTopSignDayEarlyTv;

  @NonNull
  public final TextView messageTopSignDayEarlyTvEnd;

  @NonNull
  public final TextView messageTopSignDayLate;

  @NonNull
  public final TextView messageTopSignDayLateTv;

  @NonNull
  public final TextView messageTopSignDayLateTvEnd;

  @NonNull
  public final TextView messageTopSignDayLeave;

  @NonNull
  public final TextView messageTopSignDayNormal;

  @NonNull
  public final TextView messageTopSignDayNormalTv;

  @NonNull
  public final ImageView topLineMessage;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null as
   * annotated; the argument order must match the call in bind, because many parameters share the
   * type TextView and a swap would still compile.
   */
  private MassageLayoutAdapterBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgView, @NonNull TextView kk, @NonNull View line,
      @NonNull ConstraintLayout messageSignAddress, @NonNull ImageView messageSignButtonImg,
      @NonNull TextView messageSignButtonTime, @NonNull TextView messageSignButtonTv,
      @NonNull TextView messageTopSignDayEarly, @NonNull TextView messageTopSignDayEarlyTv,
      @NonNull TextView messageTopSignDayEarlyTvEnd, @NonNull TextView messageTopSignDayLate,
      @NonNull TextView messageTopSignDayLateTv, @NonNull TextView messageTopSignDayLateTvEnd,
      @NonNull TextView messageTopSignDayLeave, @NonNull TextView messageTopSignDayNormal,
      @NonNull TextView messageTopSignDayNormalTv, @NonNull ImageView topLineMessage) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.kk = kk;
    this.line = line;
    this.messageSignAddress = messageSignAddress;
    this.messageSignButtonImg = messageSignButtonImg;
    this.messageSignButtonTime = messageSignButtonTime;
    this.messageSignButtonTv = messageSignButtonTv;
    this.messageTopSignDayEarly = messageTopSignDayEarly;
    this.messageTopSignDayEarlyTv = messageTopSignDayEarlyTv;
    this.messageTopSignDayEarlyTvEnd = messageTopSignDayEarlyTvEnd;
    this.messageTopSignDayLate = messageTopSignDayLate;
    this.messageTopSignDayLateTv = messageTopSignDayLateTv;
    this.messageTopSignDayLateTvEnd = messageTopSignDayLateTvEnd;
    this.messageTopSignDayLeave = messageTopSignDayLeave;
    this.messageTopSignDayNormal = messageTopSignDayNormal;
    this.messageTopSignDayNormalTv = messageTopSignDayNormalTv;
    this.topLineMessage = topLineMessage;
  }

  /**
   * Returns the same root instance that bind received, already typed as ConstraintLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static MassageLayoutAdapterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MassageLayoutAdapterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater builds layout params from it without
    // attaching. Attaching inflate would return the parent rather than the new root, while bind
    // needs the root itself, so the attach is done by hand on the next line.
    View root = inflater.inflate(R.layout.massage_layout_adapter_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only looks views up and never inflates, so it can be applied to any view tree already built
   * from this layout.
   */
  @NonNull
  public static MassageLayoutAdapterBannerBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with id holding that child's id.
    int id;
    missingId: {
      id = R.id.imgView;
      // findChildViewById calls findViewById on each direct child in turn, so a match on the
      // root's own id does not count, and a root that is not a ViewGroup yields null for every id.
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // Example: if imgView is found but kk is not, id is R.id.kk when the block is left, and the
      // exception names kk's resource rather than imgView's.
      id = R.id.kk;
      TextView kk = ViewBindings.findChildViewById(rootView, id);
      if (kk == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.message_sign_address;
      ConstraintLayout messageSignAddress = ViewBindings.findChildViewById(rootView, id);
      if (messageSignAddress == null) {
        break missingId;
      }

      id = R.id.message_sign_button_img;
      ImageView messageSignButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (messageSignButtonImg == null) {
        break missingId;
      }

      id = R.id.message_sign_button_time;
      TextView messageSignButtonTime = ViewBindings.findChildViewById(rootView, id);
      if (messageSignButtonTime == null) {
        break missingId;
      }

      id = R.id.message_sign_button_tv;
      TextView messageSignButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (messageSignButtonTv == null) {
        break missingId;
      }

      id = R.id.message_top_sign_day_early;
      TextView messageTopSignDayEarly = ViewBindings.findChildViewById(rootView, id);
      if (messageTopSignDayEarly == null) {
        break missingId;
      }

      id = R.id.message_top_sign_day_early_tv;
      TextView messageTopSignDayEarlyTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTopSignDayEarlyTv == null) {
        break missingId;
      }

      id = R.id.message_top_sign_day_early_tv_end;
      TextView messageTopSignDayEarlyTvEnd = ViewBindings.findChildViewById(rootView, id);
      if (messageTopSignDayEarlyTvEnd == null) {
        break missingId;
      }

      id = R.id.message_top_sign_day_late;
      TextView messageTopSignDayLate = ViewBindings.findChildViewById(rootView, id);
      if (messageTopSignDayLate == null) {
        break missingId;
      }

      id = R.id.message_top_sign_day_late_tv;
      TextView messageTopSignDayLateTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTopSignDayLateTv == null) {
        break missingId;
      }

      id = R.id.message_top_sign_day_late_tv_end;
      TextView messageTopSignDayLateTvEnd = ViewBindings.findChildViewById(rootView, id);
      if (messageTopSignDayLateTvEnd == null) {
        break missingId;
      }

      id = R.id.message_top_sign_day_leave;
      TextView messageTopSignDayLeave = ViewBindings.findChildViewById(rootView, id);
      if (messageTopSignDayLeave == null) {
        break missingId;
      }

      id = R.id.message_top_sign_day_normal;
      TextView messageTopSignDayNormal = ViewBindings.findChildViewById(rootView, id);
      if (messageTopSignDayNormal == null) {
        break missingId;
      }

      id = R.id.message_top_sign_day_normal_tv;
      TextView messageTopSignDayNormalTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTopSignDayNormalTv == null) {
        break missingId;
      }

      id = R.id.top_line_message;
      ImageView topLineMessage = ViewBindings.findChildViewById(rootView, id);
      if (topLineMessage == null) {
        break missingId;
      }

      // The cast runs only after all seventeen children were found; a root of another class throws
      // ClassCastException here instead of the NullPointerException below.
      return new MassageLayoutAdapterBannerBinding((ConstraintLayout) rootView, imgView, kk, line,
          messageSignAddress, messageSignButtonImg, messageSignButtonTime, messageSignButtonTv,
          messageTopSignDayEarly, messageTopSignDayEarlyTv, messageTopSignDayEarlyTvEnd,
          messageTopSignDayLate, messageTopSignDayLateTv, messageTopSignDayLateTvEnd,
          messageTopSignDayLeave, messageTopSignDayNormal, messageTopSignDayNormalTv,
          topLineMessage);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; this line is reached only through a break, so id holds the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with an absent field;
    // with kk missing, the message ends in id/kk.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
