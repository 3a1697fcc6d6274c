/*
 * Holds typed references to the views of one linkman_adapter_two_item layout: inflate builds the
 * tree from the layout resource and hands its root to bind. bind finds five children by id in a
 * fixed order and builds the binding only once all are present. The root must be a
 * ConstraintLayout, because bind casts it when constructing the result. A missing child ends the
 * lookup with a NullPointerException naming that id.
 */
package com.lorverel.lib_common_linkman_net.databinding;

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

import com.lorverel.lib_common_linkman_net.R;

/**
 * This class wraps a view with id R.layout.linkman_adapter_two_item and provides access to the content views.
 * Including the root of the layout and convenience methods for by-id access.
 */
public final class LinkmanAdapterTwoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final ImageView titleImageS;

  private LinkmanAdapterTwoItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull TextView content, @NonNull TextView title, @NonNull ImageView titleImage,
      @NonNull ImageView titleImageS) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.content = content;
    this.title = title;
    this.titleImage = titleImage;
    this.titleImageS = titleImageS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attach; the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static LinkmanAdapterTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkmanAdapterTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. Attaching, when asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.linkman_adapter_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkmanAdapterTwoItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The order of lookups decides which id is reported: with both title and title_image absent,
    // the message names title because it is checked first.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_image_s;
      ImageView titleImageS = ViewBindings.findChildViewById(rootView, id);
      if (titleImageS == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of another type fails here with
      // ClassCastException rather than earlier.
      return new LinkmanAdapterTwoItemBinding((ConstraintLayout) rootView, bottom, content, title,
          titleImage, titleImageS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
