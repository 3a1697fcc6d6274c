/*
 * Shows a styled update dialog and acts on its main button. showFragment packs the caller's
 * choices into the fragment's arguments and sets whether the dialog can be cancelled. onCreateView
 * reads those arguments back to choose the button row and the button label. It also checks once
 * whether the apk already exists at the save path: if it does, the button installs it, otherwise
 * it starts a download to that path. A forced update leaves the dialog open after the tap.
 */
package com.ycbjie.ycupdatelib;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.wellebex.lib_base_resource.databinding.LibBaseResUpdataDialogBinding;

import java.io.File;

/**
 * The update dialog: the new version's description, then 立即更新 (download, progress in the
 * notification, then install) or, when the apk is already downloaded, 立即安装. A forced update
 * has no cancel and cannot be dismissed.
 */
public class UpdateFragment extends DialogFragment {
    /**
     * Also used as the fragment-manager tag under which show adds the dialog.
     */
    private static final String TAG = "UpdateFragment";

    public static void showFragment(FragmentActivity activity, boolean isForceUpdate, String apkUrl,
                                    String apkName, String desc, String packageName) {
        UpdateFragment fragment = new UpdateFragment();
        Bundle args = new Bundle();
        args.putBoolean("force", isForceUpdate);
        args.putString("url", apkUrl);
        args.putString("name", apkName);
        args.putString("desc", desc);
        args.putString("package", packageName);
        fragment.setArguments(args);
        // Set before show, so with a forced update the back key and taps outside never close the
        // dialog.
        fragment.setCancelable(!isForceUpdate);
        fragment.show(activity.getSupportFragmentManager(), TAG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created other than through showFragment,
        // since only that path sets arguments.
        final Bundle args = requireArguments();
        final boolean force = args.getBoolean("force");
        final String savePath = UpdateUtils.getLocalApkDownSavePath(requireContext(), args.getString("name"));
        // The file is checked only when the view is created, so a download that finishes while the
        // dialog is open does not change the label or action; e.g. name "app" is looked up as
        // app.apk in the downloads folder.
        final boolean downloaded = new File(savePath).exists();
        LibBaseResUpdataDialogBinding v = LibBaseResUpdataDialogBinding.inflate(inflater, container, false);
        v.newtypeTitle.setText("发现新版本");
        v.newtypeName.setText(args.getString("desc"));
        // Exactly one of the two rows is visible, and both OK buttons share the listener below, so
        // the same action runs whichever row shows.
        v.llForceUpdate.setVisibility(force ? View.VISIBLE : View.GONE);
        v.llNoForceUpdate.setVisibility(force ? View.GONE : View.VISIBLE);
        String ok = downloaded ? "立即安装" : "立即更新";
        v.tvForceOk.setText(ok);
        v.tvNoForceOk.setText(ok);
        View.OnClickListener update = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (downloaded) {
                    UpdateUtils.installNormal(requireContext(), savePath, args.getString("package"));
                } else {
                    AppUpdateManager.getInstance().downloadApk(args.getString("url"), savePath);
                }
                // A forced dialog stays up after installing or starting the download, so the user
                // cannot go on without updating.
                if (!force) {
                    dismiss();
                }
            }
        };
        v.rlForceOk.setOnClickListener(update);
        v.rlNoForceOk.setOnClickListener(update);
        // Cancel exists only in the non-forced row.
        v.rlNoForceCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return v.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and the window can be null
        // too; clearing the background lets the layout's own shape show.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
