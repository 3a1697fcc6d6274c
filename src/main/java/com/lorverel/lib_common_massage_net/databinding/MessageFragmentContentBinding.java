/*
 * Gives typed access to the views of the message_fragment_content layout, whose root must be a
 * SwipeRefreshLayout holding a recycler_message list. inflate builds the tree and hands it to
 * bind, which requires recycler_message and reuses the root itself as refreshMessage.
 */
package com.lorverel.lib_common_massage_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_common_massage_net.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class MessageFragmentContentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerMessage;

  @NonNull
  public final SwipeRefreshLayout refreshMessage;

  private MessageFragmentContentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerMessage, @NonNull SwipeRefreshLayout refreshMessage) {
    this.rootView = rootView;
    this.recyclerMessage = recyclerMessage;
    this.refreshMessage = refreshMessage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only when asked, so a null parent with attachToParent
    // true fails in addView.
    View view = inflater.inflate(R.layout.message_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MessageFragmentContentBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.recycler_message;
      RecyclerView recyclerMessage = ViewBindings.findChildViewById(view, id);
      if (recyclerMessage == null) {
        break missingId;
      }

      // refreshMessage is not looked up; it is the root itself, so refreshMessage and getRoot()
      // return the same object. The cast throws ClassCastException if the root is any other type.
      SwipeRefreshLayout refreshMessage = (SwipeRefreshLayout) view;

      return new MessageFragmentContentBinding((SwipeRefreshLayout) view, recyclerMessage,
          refreshMessage);
    }
    // Reached only when recycler_message is missing, since that is the only break, so id always
    // holds that ID here.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
