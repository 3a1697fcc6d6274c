/*
 * Gives typed access to the preview layout's RelativeLayout root and its seven required children:
 * two SurfaceViews, two RelativeLayouts, a TextView, a TranslucentActionBar and a ViewPager. Each
 * inflate overload inflates the layout and hands the root to bind, which checks every child by id
 * and calls the private constructor only when none is missing. A binding therefore never carries a
 * null field, and since all fields are final it remains bound to the one tree passed to bind; a
 * fresh tree needs a fresh inflate or bind call.
 */
package com.lorverel.lib_base_main.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.lib_base_main.R;

public final class ActivityHikangVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow their ids with underscores dropped, so Surface_Preview_Play becomes
   * SurfacePreviewPlay and Surface_Preview_Play_02 becomes SurfacePreviewPlay02.
   */
  @NonNull
  public final SurfaceView SurfacePreviewPlay;

  @NonNull
  public final SurfaceView SurfacePreviewPlay02;

  @NonNull
  public final TextView screenButton;

  @NonNull
  public final TranslucentActionBar sufActionBar;

  @NonNull
  public final ViewPager sufVp;

  @NonNull
  public final RelativeLayout surfaceRel;

  @NonNull
  public final RelativeLayout surfaceRel02;

  private ActivityHikangVideoPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceView SurfacePreviewPlay, @NonNull SurfaceView SurfacePreviewPlay02,
      @NonNull TextView screenButton, @NonNull TranslucentActionBar sufActionBar,
      @NonNull ViewPager sufVp, @NonNull RelativeLayout surfaceRel,
      @NonNull RelativeLayout surfaceRel02) {
    this.rootView = rootView;
    this.SurfacePreviewPlay = SurfacePreviewPlay;
    this.SurfacePreviewPlay02 = SurfacePreviewPlay02;
    this.screenButton = screenButton;
    this.sufActionBar = sufActionBar;
    this.sufVp = sufVp;
    this.surfaceRel = surfaceRel;
    this.surfaceRel02 = surfaceRel02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHikangVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHikangVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is left to the explicit
    // addView so the inflater is always told false.
    View root = inflater.inflate(R.layout.activity_hikang_video_preview, parent, false);
    // A true flag with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHikangVideoPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // If only surface_rel_02 is absent, the six earlier lookups all succeed and the exception
      // names surface_rel_02; when several are missing, the order of these blocks decides which id
      // is reported.
      id = R.id.Surface_Preview_Play;
      SurfaceView SurfacePreviewPlay = ViewBindings.findChildViewById(rootView, id);
      if (SurfacePreviewPlay == null) {
        break missingId;
      }

      id = R.id.Surface_Preview_Play_02;
      SurfaceView SurfacePreviewPlay02 = ViewBindings.findChildViewById(rootView, id);
      if (SurfacePreviewPlay02 == null) {
        break missingId;
      }

      id = R.id.screen_button;
      TextView screenButton = ViewBindings.findChildViewById(rootView, id);
      if (screenButton == null) {
        break missingId;
      }

      id = R.id.suf_action_bar;
      TranslucentActionBar sufActionBar = ViewBindings.findChildViewById(rootView, id);
      if (sufActionBar == null) {
        break missingId;
      }

      id = R.id.suf_vp;
      ViewPager sufVp = ViewBindings.findChildViewById(rootView, id);
      if (sufVp == null) {
        break missingId;
      }

      id = R.id.surface_rel;
      RelativeLayout surfaceRel = ViewBindings.findChildViewById(rootView, id);
      if (surfaceRel == null) {
        break missingId;
      }

      id = R.id.surface_rel_02;
      RelativeLayout surfaceRel02 = ViewBindings.findChildViewById(rootView, id);
      if (surfaceRel02 == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityHikangVideoPreviewBinding((RelativeLayout) rootView, SurfacePreviewPlay,
          SurfacePreviewPlay02, screenButton, sufActionBar, sufVp, surfaceRel, surfaceRel02);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name so
    // the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
