/*
 * Wraps the about-screen layout so its ConstraintLayout root and six required children can be
 * reached as typed, final fields instead of repeated findViewById calls. Both inflate overloads
 * end in bind, which resolves every child by id before calling the private constructor, so bind is
 * the only path that creates an instance and a returned binding never holds a null field. Because
 * the fields are set once, a binding stays tied to the single view tree it was built from.
 */
package com.lorverel.lib_base_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.lib_base_main.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aboutAgreement;

  @NonNull
  public final ImageView aboutLogo;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final LinearLayout aboutVersion;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TextView mainName;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aboutAgreement, @NonNull ImageView aboutLogo,
      @NonNull TextView aboutTitle, @NonNull LinearLayout aboutVersion,
      @NonNull TranslucentActionBar actionBar, @NonNull TextView mainName) {
    this.rootView = rootView;
    this.aboutAgreement = aboutAgreement;
    this.aboutLogo = aboutLogo;
    this.aboutTitle = aboutTitle;
    this.aboutVersion = aboutVersion;
    this.actionBar = actionBar;
    this.mainName = mainName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from one and is returned detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params suit it; the inflater
    // never attaches, and the addView below does that when asked.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.about_agreement;
      LinearLayout aboutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (aboutAgreement == null) {
        break missingId;
      }

      id = R.id.about_logo;
      ImageView aboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutLogo == null) {
        break missingId;
      }

      id = R.id.about_title;
      TextView aboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.about_version;
      LinearLayout aboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.main_name;
      TextView mainName = ViewBindings.findChildViewById(rootView, id);
      if (mainName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all six children are found.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, aboutAgreement, aboutLogo,
          aboutTitle, aboutVersion, actionBar, mainName);
    }
    // Reached only through a break, so id still holds the first absent child's id; for example, a
    // missing about_title gives a name ending in id/about_title, and about_version, action_bar and
    // main_name are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
