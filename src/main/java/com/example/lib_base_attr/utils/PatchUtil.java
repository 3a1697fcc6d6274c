/*
 * Storage helpers for applying a binary diff update: they locate external storage folders, copy
 * bundled assets out to a directory, and merge an old APK with a patch into new.apk through
 * BsPatch. newFile is fixed when the class loads, from the faceImport folder that
 * getBatchImportDirectory creates, so the output path depends on storage being mounted at that
 * moment.
 */
package com.example.lib_base_attr.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import com.example.lib_base_update_pack.BsPatch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * bs补丁包更新工具
 */
public class PatchUtil {

    /**
     * 安卓发布 包目录
     */
    public static final String
            patchBaseFolder = "/hxkr_zy";

    /**
     * 合成的新apk
     */
    public static final File newFile = new File(getBatchImportDirectory(), "new.apk");

    public static String getPatchBasePath() {
        File tmpFile = new File(Environment.getExternalStorageDirectory(), patchBaseFolder);
        // The folder is created on demand; if creation fails, the storage root path is returned
        // instead.
        if (!tmpFile.exists() && !tmpFile.mkdirs()) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            return tmpFile.getAbsolutePath();
        }
    }

    public static boolean isSdCardAvailable() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    public static File getSDRootFile() {
        if (isSdCardAvailable()) {
            return Environment.getExternalStorageDirectory();
        }
        return null;
    }

    /**
     * Returns null when storage is not mounted or its root is missing; otherwise creates
     * faceImport under it if needed.
     */
    public static File getBatchImportDirectory() {
        File file = null;
        File sdRoot = getSDRootFile();
        if (sdRoot != null && sdRoot.exists()) {
            file = new File(sdRoot, "faceImport");
            if (!file.exists()) {
                file.mkdirs();
            }
        } else {
            file = null;
        }
        return file;
    }

    public static void copyAssets(final Context context, String assetDir, String dir) {

        try {
            AssetManager assetManager = context.getResources().getAssets();
            String[] files = assetManager.list(assetDir);

            File mWorkingPath = new File(dir);
            // if this direction does not exist, make one.
            if (!mWorkingPath.exists()) {
                mWorkingPath.mkdirs();
            }

            // Names containing a dot are treated as files and copied, overwriting any existing
            // copy; all others are treated as folders and copied recursively. dir is joined to
            // child names by concatenation, so it should end with a separator.
            for (String file : files) {
                if (file.contains(".")) {
                    File outFile = new File(mWorkingPath, file);
                    if (outFile.exists()) {
                        outFile.delete();
                    }
                    InputStream inputStream;
                    // An empty assetDir means the asset root, where names are opened without a
                    // prefix.
                    if (assetDir.length() != 0) {
                        inputStream = context.getAssets().open(assetDir + "/" + file);
                    } else {
                        inputStream = context.getAssets().open(file);
                    }
                    OutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(outFile);
                        byte[] buffer = new byte[1024];
                        int temp;
                        while ((temp = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, temp);
                        }
                    } finally {
                        try {
                            inputStream.close();
                        } finally {
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        }
                    }
                } else {
                    if (assetDir.length() == 0) {
                        copyAssets(context, file, dir + file + "/");
                    } else {
                        copyAssets(context, assetDir + "/" + file, dir + file + "/");
                    }
                }
            }
        } catch (Exception e) {
            // Any I/O failure is only printed, ending this level of the copy and leaving files
            // already written in place.
            e.printStackTrace();
        }
    }

    /**
     * 补丁 合成
     */
    public static boolean patchInstall(File oleFile, File patch) {
        // The previous output is removed first; the result of BsPatch.patch, called with old path,
        // output path and patch path in that order, is returned as is.
        if (newFile.exists()) {
            newFile.delete();
        }
        return BsPatch.patch(oleFile.getAbsolutePath(), newFile.getAbsolutePath(), patch.getAbsolutePath());
    }

    public static boolean checkFile(File file) {
        // Missing files are reported to the user with a short toast naming the file.
        if (!file.exists()) {
            ToastUtil.showShort(file.getName() + "不存在！");
            return false;
        }
        return true;
    }
}
