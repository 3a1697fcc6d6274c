/*
 * Wraps one inflated linkman_adapter_organizational_all layout in typed references: inflate builds
 * the view tree, and bind looks up its children by id. bind then either returns a binding holding
 * them or throws, naming the first id not found. The root LinearLayout also fills the
 * constraintLayout field, so both refer to one view, and the two RecyclerViews are found below it.
 */
package com.lorverel.lib_common_linkman_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_common_linkman_net.R;

/**
 * This class wraps a view with id R.layout.linkman_adapter_organizational_all and provides access to the content views.
 * Including the root of the layout and convenience methods for by-id access.
 */
public final class LinkmanAdapterOrganizationalAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recyclerLl;

  private LinkmanAdapterOrganizationalAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout, @NonNull RecyclerView recycler2,
      @NonNull RecyclerView recyclerLl) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.recycler2 = recycler2;
    this.recyclerLl = recyclerLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static LinkmanAdapterOrganizationalAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkmanAdapterOrganizationalAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the
    // inflater still returns the layout's own root. Attaching is done separately below, and with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.linkman_adapter_organizational_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkmanAdapterOrganizationalAllBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    LinearLayout constraintLayout = (LinearLayout) rootView;

    // id is declared outside the labeled block so it still holds the failing id after a break; if
    // recycler_2 is present but recycler_ll is not, the exception names recycler_ll.
    int id;
    missingId: {
      id = R.id.recycler_2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.recycler_ll;
      RecyclerView recyclerLl = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLl == null) {
        break missingId;
      }

      return new LinkmanAdapterOrganizationalAllBinding((LinearLayout) rootView, constraintLayout,
          recycler2, recyclerLl);
    }
    // Reached only through a break, and the resource name makes the numeric id readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
