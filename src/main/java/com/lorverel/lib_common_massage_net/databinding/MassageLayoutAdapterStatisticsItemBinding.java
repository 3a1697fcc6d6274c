/*
 * Gives typed access to the views of the massage_layout_adapter_statistics_item layout. Both
 * inflate methods build the view tree from that layout and pass it to bind, which looks up the
 * content, content_empty and image children by ID. If any of them is absent, bind throws;
 * otherwise it returns one instance holding the root and those three views.
 */
package com.lorverel.lib_common_massage_net.databinding;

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

import com.lorverel.lib_common_massage_net.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class MassageLayoutAdapterStatisticsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentEmpty;

  @NonNull
  public final ImageView image;

  private MassageLayoutAdapterStatisticsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView contentEmpty, @NonNull ImageView image) {
    this.rootView = rootView;
    this.content = content;
    this.contentEmpty = contentEmpty;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MassageLayoutAdapterStatisticsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MassageLayoutAdapterStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below; passing the parent
    // only lets the inflater build fitting layout parameters. If attachToParent is true, parent
    // must be non-null or addView throws.
    View view = inflater.inflate(R.layout.massage_layout_adapter_statistics_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MassageLayoutAdapterStatisticsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null and breaks out of
    // the block, id names the first missing view.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_empty;
      TextView contentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (contentEmpty == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all three children are
      // found.
      return new MassageLayoutAdapterStatisticsItemBinding((ConstraintLayout) rootView, content,
          contentEmpty, image);
    }
    // Turns the numeric ID into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
