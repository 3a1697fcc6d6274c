/*
 * Wraps the scan screen layout so its views can be used as typed fields instead of repeated ID
 * lookups. Callers either inflate the layout, which then hands the new root to bind, or pass an
 * existing root to bind directly. bind finds all nine child views by resource ID and builds an
 * instance only when every one is found, so the public fields are never null. The root must be a
 * FrameLayout, because bind casts it.
 */
package com.lorverel.base_scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bertsir.zbar.CameraPreview;
import cn.bertsir.zbar.view.ScanView;
import cn.bertsir.zbar.view.VerticalSeekBar;

import com.lorverel.base_scan.R;

public final class ActivityScanNewBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraPreview cp;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView moScannerBack;

  @NonNull
  public final ScanView sv;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VerticalSeekBar vsbZoom;

  private ActivityScanNewBinding(@NonNull FrameLayout rootView, @NonNull CameraPreview cp,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivAlbum, @NonNull ImageView ivFlash,
      @NonNull ImageView moScannerBack, @NonNull ScanView sv, @NonNull TextView tvDes,
      @NonNull TextView tvTitle, @NonNull VerticalSeekBar vsbZoom) {
    this.rootView = rootView;
    this.cp = cp;
    this.flTitle = flTitle;
    this.ivAlbum = ivAlbum;
    this.ivFlash = ivFlash;
    this.moScannerBack = moScannerBack;
    this.sv = sv;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.vsbZoom = vsbZoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always this layout's own top view and not
    // the parent; attaching is done by addView below, and attachToParent true with a null parent
    // makes that call throw.
    View root = inflater.inflate(R.layout.activity_scan_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    // id is set before each search, so after a break it still names the view that failed; for
    // example, if cp is found but fl_title is not, the message reports fl_title.
    missingId: {
      id = R.id.cp;
      CameraPreview cp = ViewBindings.findChildViewById(rootView, id);
      if (cp == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.mo_scanner_back;
      ImageView moScannerBack = ViewBindings.findChildViewById(rootView, id);
      if (moScannerBack == null) {
        break missingId;
      }

      id = R.id.sv;
      ScanView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vsb_zoom;
      VerticalSeekBar vsbZoom = ViewBindings.findChildViewById(rootView, id);
      if (vsbZoom == null) {
        break missingId;
      }

      // A root of any class other than FrameLayout throws ClassCastException here.
      return new ActivityScanNewBinding((FrameLayout) rootView, cp, flTitle, ivAlbum, ivFlash,
          moScannerBack, sv, tvDes, tvTitle, vsbZoom);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
