/*
 * Binds the update layout, a LinearLayout root holding seven Buttons and one TextView, to final
 * typed fields. Either inflate overload produces the root and passes it to bind, which resolves
 * the eight children in the same order the fields are declared and stops at the first one absent.
 * Only when all are present does bind call the private constructor, so every instance has all
 * eight views set and cannot be re-pointed at another tree.
 */
package com.lorverel.lib_base_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_base_main.R;

public final class ActivityUpdateApkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPatch12;

  @NonNull
  public final Button btPatch13;

  @NonNull
  public final Button btPatch14;

  @NonNull
  public final Button btPatch23;

  @NonNull
  public final Button btPatch24;

  @NonNull
  public final Button btPatch34;

  @NonNull
  public final Button btUpdate;

  @NonNull
  public final TextView tvLog;

  /**
   * Reachable only from bind once all eight lookups succeed, so no argument here can be null.
   */
  private ActivityUpdateApkBinding(@NonNull LinearLayout rootView, @NonNull Button btPatch12,
      @NonNull Button btPatch13, @NonNull Button btPatch14, @NonNull Button btPatch23,
      @NonNull Button btPatch24, @NonNull Button btPatch34, @NonNull Button btUpdate,
      @NonNull TextView tvLog) {
    this.rootView = rootView;
    this.btPatch12 = btPatch12;
    this.btPatch13 = btPatch13;
    this.btPatch14 = btPatch14;
    this.btPatch23 = btPatch23;
    this.btPatch24 = btPatch24;
    this.btPatch34 = btPatch34;
    this.btUpdate = btUpdate;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateApkBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller is responsible for
    // placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, while the hard false keeps
    // attachment under the control of the flag below.
    View root = inflater.inflate(R.layout.activity_update_apk, parent, false);
    // attachToParent true needs a real parent; with null, addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateApkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run btPatch12 through tvLog; if bt_patch24 alone is absent, the first four
      // succeed, id is left at bt_patch24 and bt_patch34, bt_update and tv_log are never searched.
      id = R.id.bt_patch12;
      Button btPatch12 = ViewBindings.findChildViewById(rootView, id);
      if (btPatch12 == null) {
        break missingId;
      }

      id = R.id.bt_patch13;
      Button btPatch13 = ViewBindings.findChildViewById(rootView, id);
      if (btPatch13 == null) {
        break missingId;
      }

      id = R.id.bt_patch14;
      Button btPatch14 = ViewBindings.findChildViewById(rootView, id);
      if (btPatch14 == null) {
        break missingId;
      }

      id = R.id.bt_patch23;
      Button btPatch23 = ViewBindings.findChildViewById(rootView, id);
      if (btPatch23 == null) {
        break missingId;
      }

      id = R.id.bt_patch24;
      Button btPatch24 = ViewBindings.findChildViewById(rootView, id);
      if (btPatch24 == null) {
        break missingId;
      }

      id = R.id.bt_patch34;
      Button btPatch34 = ViewBindings.findChildViewById(rootView, id);
      if (btPatch34 == null) {
        break missingId;
      }

      id = R.id.bt_update;
      Button btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a root of another type throws ClassCastException
      // here despite every child being present.
      return new ActivityUpdateApkBinding((LinearLayout) rootView, btPatch12, btPatch13, btPatch14,
          btPatch23, btPatch24, btPatch34, btUpdate, tvLog);
    }
    // Only reached via break, so id names the first missing child; the lookup turns it into a
    // readable package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
