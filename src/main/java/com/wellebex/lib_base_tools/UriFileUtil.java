/*
 * Turns Android Uris into local file paths and copies files into an app-owned documents folder. A
 * file-scheme Uri maps straight to its path. A content Uri is looked up through the
 * ContentResolver, and if it has no data column its bytes are streamed into a same-named file in
 * the external cache directory. Most failures are logged and produce null or a skipped copy, not
 * an exception. A separate helper requests storage permissions through RxPermissions.
 */
package com.wellebex.lib_base_tools;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import rx.functions.Action1;

/**
 * 文件工具
 */
public class UriFileUtil {

    /**
     * 传入uri获取文件
     *
     * @param context 联系上下文
     * @param uri     文件uri
     * @return 返回文件地址
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }

        try {

            String scheme = uri.getScheme();
            // A null scheme makes the String switch throw NullPointerException, which the catch
            // below turns into a null result.
            switch (scheme) {
                case ContentResolver.SCHEME_FILE:
                    return new File(uri.getPath()).getAbsolutePath();

                case ContentResolver.SCHEME_CONTENT:
                    return getFilePathFromContentUri(context, uri);

                // Any scheme other than file or content is treated like a file Uri, using only the
                // Uri's path part.
                default:
                    return new File(uri.getPath()).getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(e.getMessage());
            return null;
        }

    }

    /**
     * 把content路径转换成真路径
     *
     * @param context 上下文
     * @param uri     content
     * @return 返回String
     * @throws IOException
     */
    private static String getFilePathFromContentUri(Context context, Uri uri) throws IOException {
        String filePath = null;
        if (uri == null) {
            return null;
        }
        String[] filePathColumn = {MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME};
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(uri, filePathColumn, null,
                null, null);
        if (cursor != null) {
            try {
                // Only the first row is read; an empty cursor leaves filePath null.
                if (cursor.moveToFirst()) {
                    int index = cursor
                            .getColumnIndex(MediaStore.MediaColumns.DATA);
                    // getColumnIndex returns -1 when the provider does not supply the data column.
                    // When the column exists, its value is returned as stored and may itself be
                    // null.
                    if (index > -1) {
                        filePath = cursor.getString(index);
                    } else {
                        //没有_data列时，把内容复制到缓存目录再取路径
                        filePath = getPathFromInputStreamUri(context, uri, cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)));
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * 获取文件路径
     *
     * @param context     联系上下文
     * @param uri         文件路径
     * @param displayName 显示的名称
     * @return 这里返回文件路径
     * @throws IOException
     */
    private static String getPathFromInputStreamUri(Context context, Uri uri, String displayName) throws IOException {
        InputStream inputStream = null;
        String filePath = null;

        // A Uri without an authority is not opened, so the method returns null.
        if (uri.getAuthority() != null) {
            inputStream = context.getContentResolver().openInputStream(uri);
            try {
                File file = createTemporalFileFrom(context, inputStream, displayName);
                filePath = file.getPath();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        }

        return filePath;
    }

    /**
     * 把输入流写入外部缓存目录下的同名文件
     *
     * @param context     上下文
     * @param inputStream 输入流
     * @param fileName    文件名
     * @return 写入的文件，输入流为空时返回null
     * @throws IOException
     */
    private static File createTemporalFileFrom(Context context, InputStream inputStream, String fileName) throws IOException {
        File targetFile = null;

        // A null stream yields a null File, and the caller's getPath() then throws
        // NullPointerException.
        if (inputStream != null) {
            int read;
            byte[] buffer = new byte[8 * 1024];

            targetFile = resolveInDirectory(context.getExternalCacheDir(), fileName);
            // An existing file with the same name is deleted first, so repeated requests for the
            // same display name overwrite each other.
            if (targetFile.exists()) {
                targetFile.delete();
            }
            OutputStream outputStream = new FileOutputStream(targetFile);
            try {

                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.flush();
            } finally {
                outputStream.close();
            }
        }

        return targetFile;
    }

    /**
     * Keeps only the last name component, then checks that the canonical parent is the base
     * directory. For example, "a/b.pdf" becomes cache/b.pdf and is accepted. ".." resolves to the
     * cache directory's own parent, so its parent is not the base and IOException is thrown.
     */
    private static File resolveInDirectory(File baseDir, String fileName) throws IOException {
        File target = new File(baseDir, new File(fileName).getName());
        // A null base directory falls back to the canonical current directory, matching how a File
        // with a null parent is resolved.
        File base = (baseDir != null ? baseDir : new File("")).getCanonicalFile();
        File parent = target.getCanonicalFile().getParentFile();
        if (parent == null || !parent.equals(base)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return target;
    }


    /**
     * 进行复制了文件的权限请求
     *
     * @param mActivity Activity 页面
     * @param action    返回对象
     */
    public static void checkPermissionsCopy(Activity mActivity, Action1<Boolean> action) {
        // The callback receives the Boolean result the RxPermissions request emits for both read
        // and write storage access.
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        rxPermissions            //申请权限
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(action);
    }

    /**
     * 获取存储文件路径
     *
     * @param mActivity 页面
     */
    public static String getFileBasePath(Context mActivity) {
        // Uses the parent of the app's external files directory, so the folder is a sibling of
        // "files" named "documents", created if absent.
        String baseString = mActivity.getExternalFilesDir(null).getParent();
        File file = new File(baseString + "/documents/");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }


    /**
     * Returns the source file's name whether or not the source exists or the copy succeeds;
     * callers can join it with getFileBasePath to find the copy. An existing copy with that name
     * is replaced.
     */
    public static String copyFile(Activity mActivity, String oldPath) {
        File file = new File(oldPath);
        if (file.exists()) {
            File file1 = new File(getFileBasePath(mActivity), file.getName());
            if (file1.exists()) {
                file1.delete();
            }
            startCopyFile(file, file1);
        }
        return file.getName();
    }

    private static void startCopyFile(File oldFile, File newPath) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        // Errors are only logged, so a failed or partial copy is not reported to the caller.
        try {
            inputStream = new FileInputStream(oldFile);
            outputStream = new FileOutputStream(newPath);
            byte[] bytes = new byte[8 * 1024];
            int cursor = -1;
            while ((cursor = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, cursor);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        } finally {
            // The streams may already be closed by the normal path above; closing them again here
            // covers the exception path.
            closeQuietly(outputStream);
            closeQuietly(inputStream);
        }
    }

    /**
     * Ignores null arguments and swallows IOException from close.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
