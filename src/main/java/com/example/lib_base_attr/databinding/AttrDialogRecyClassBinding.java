/*
 * Inflates or wraps the attr_dialog_recy_class layout, whose root is a RelativeLayout, and keeps
 * four descendant views by id. inflate always delegates to bind. bind verifies each id in turn and
 * builds the holder only when all four exist, so every field is non-null on any instance it
 * returns. The first missing id aborts binding with an exception.
 */
package com.example.lib_base_attr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.R;

public final class AttrDialogRecyClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View repBtmLine;

  @NonNull
  public final TextView repIco;

  @NonNull
  public final TextView repName;

  @NonNull
  public final TextView repNameHint;

  /**
   * Only bind calls this, after confirming each view is present.
   */
  private AttrDialogRecyClassBinding(@NonNull RelativeLayout rootView, @NonNull View repBtmLine,
      @NonNull TextView repIco, @NonNull TextView repName, @NonNull TextView repNameHint) {
    this.rootView = rootView;
    this.repBtmLine = repBtmLine;
    this.repIco = repIco;
    this.repName = repName;
    this.repNameHint = repNameHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttrDialogRecyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttrDialogRecyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation hands back the layout's root rather than the parent. A supplied parent
    // still provides LayoutParams for it.
    View root = inflater.inflate(R.layout.attr_dialog_recy_class, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on parent
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttrDialogRecyClassBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // repBtmLine is looked up as a plain View, so any view type carrying this id is accepted.
      id = R.id.rep_btm_line;
      View repBtmLine = ViewBindings.findChildViewById(rootView, id);
      if (repBtmLine == null) {
        break missingId;
      }

      id = R.id.rep_ico;
      TextView repIco = ViewBindings.findChildViewById(rootView, id);
      if (repIco == null) {
        break missingId;
      }

      id = R.id.rep_name;
      TextView repName = ViewBindings.findChildViewById(rootView, id);
      if (repName == null) {
        break missingId;
      }

      id = R.id.rep_name_hint;
      TextView repNameHint = ViewBindings.findChildViewById(rootView, id);
      if (repNameHint == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, not a LinearLayout like most of this package's
      // layouts. Another type throws ClassCastException.
      return new AttrDialogRecyClassBinding((RelativeLayout) rootView, repBtmLine, repIco, repName,
          repNameHint);
    }
    // If rep_name is absent, id equals R.id.rep_name here and the message carries that id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
