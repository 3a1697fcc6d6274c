/*
 * Binds activity_contact. inflate parses the layout and hands its root to bind, which finds each
 * required child by id. bind returns a binding holding them as final fields, or throws naming the
 * first id it cannot find.
 */
package com.lorverel.tim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.tim.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

/** Binds activity_contact: the back toolbar (an include) over the contact list's container. */
public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding contactToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityContactBinding(@NonNull LinearLayout rootView,
      @NonNull LibBaseLayoutToolbarBackCommonBinding contactToolbar,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.contactToolbar = contactToolbar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false uses the parent only for layout params. The root is added next
    // only when that is asked for.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early is the only way to reach the throw; a complete lookup returns from
    // inside it.
    missingId: {
      id = R.id.contact_toolbar;
      View contactToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contactToolbar == null) {
        break missingId;
      }
      // The toolbar is an include, so its root view is bound with its own binding class.
      LibBaseLayoutToolbarBackCommonBinding binding_contactToolbar = LibBaseLayoutToolbarBackCommonBinding.bind(contactToolbar);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here.
      return new ActivityContactBinding((LinearLayout) rootView, binding_contactToolbar,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
