/*
 * Binds fragment_chat. inflate parses the layout and passes the root to bind, which looks up four
 * required children and returns them as final fields. The included toolbar is wrapped in its own
 * binding. None of the views is optional: any missing id throws NullPointerException.
 */
package com.lorverel.tim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.tim.R;
import com.wellebex.lib_base_resource.databinding.LayoutToolbarCommonBinding;

/**
 * Binds fragment_chat: the toolbar (an include), the conversation container and the panel shown
 * while the IM account is logged out, with its re-login button.
 */
public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btReLogin;

  @NonNull
  public final LayoutToolbarCommonBinding chatToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llNotLogin;

  private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull Button btReLogin,
      @NonNull LayoutToolbarCommonBinding chatToolbar, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout llNotLogin) {
    this.rootView = rootView;
    this.btReLogin = btReLogin;
    this.chatToolbar = chatToolbar;
    this.fragmentContainer = fragmentContainer;
    this.llNotLogin = llNotLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it next only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so only the first absent id is named. Example: with both
      // chat_toolbar and ll_not_login missing, the message names chat_toolbar.
      id = R.id.bt_re_login;
      Button btReLogin = ViewBindings.findChildViewById(rootView, id);
      if (btReLogin == null) {
        break missingId;
      }

      id = R.id.chat_toolbar;
      View chatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatToolbar == null) {
        break missingId;
      }
      // An include has no view type of its own, so it is found as a plain View and bound here with
      // its own binding class.
      LayoutToolbarCommonBinding binding_chatToolbar = LayoutToolbarCommonBinding.bind(chatToolbar);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_not_login;
      LinearLayout llNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (llNotLogin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and getRoot returns it with that
      // type.
      return new FragmentChatBinding((LinearLayout) rootView, btReLogin, binding_chatToolbar,
          fragmentContainer, llNotLogin);
    }
    // Turns the id into its full resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
