/*
 * Gives typed access to the linkman_fragment_list layout: a ConstraintLayout root with two
 * RecyclerViews, an IndexBar from the indexlib library and three TextViews. inflate produces the
 * view tree and passes its root to bind. bind looks up the six children in order and either
 * constructs the binding or throws, naming the first missing id. The fields are fixed at
 * construction and never reassigned.
 */
package com.lorverel.lib_common_linkman_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_common_linkman_net.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

/**
 * This class wraps a view with id R.layout.linkman_fragment_list and provides access to the content views.
 * Including the root of the layout and convenience methods for by-id access.
 */
public final class LinkmanFragmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView approveScreen;

  /**
   * Declared with the IndexBar class, so the view under indexBar must be that class or a subclass,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView sideBarHint;

  @NonNull
  public final RecyclerView topRecycler;

  @NonNull
  public final TextView viewBottom;

  private LinkmanFragmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView approveScreen, @NonNull IndexBar indexBar, @NonNull RecyclerView recycler,
      @NonNull TextView sideBarHint, @NonNull RecyclerView topRecycler,
      @NonNull TextView viewBottom) {
    this.rootView = rootView;
    this.approveScreen = approveScreen;
    this.indexBar = indexBar;
    this.recycler = recycler;
    this.sideBarHint = sideBarHint;
    this.topRecycler = topRecycler;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attach; the caller places getRoot itself.
   */
  @NonNull
  public static LinkmanFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkmanFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.linkman_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkmanFragmentListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in declaration order, and the first null stops the rest. If approve_screen and
    // recycler are both absent, only approve_screen is reported.
    missingId: {
      id = R.id.approve_screen;
      TextView approveScreen = ViewBindings.findChildViewById(rootView, id);
      if (approveScreen == null) {
        break missingId;
      }

      id = R.id.indexBar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sideBarHint;
      TextView sideBarHint = ViewBindings.findChildViewById(rootView, id);
      if (sideBarHint == null) {
        break missingId;
      }

      id = R.id.top_recycler;
      RecyclerView topRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topRecycler == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      TextView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all six lookups, so a root of another type
      // fails with ClassCastException here.
      return new LinkmanFragmentListBinding((ConstraintLayout) rootView, approveScreen, indexBar,
          recycler, sideBarHint, topRecycler, viewBottom);
    }
    // getResourceName turns the integer id held at the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
