/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): a callback that saves the response body to a file and
 * reports download progress, written from this project's calls.
 */
package com.lzy.okgo.callback;

import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    private final String mDestFileDir;
    private final String mDestFileName;

    /** The body is saved as destFileDir/destFileName. */
    public FileCallback(String destFileDir, String destFileName) {
        mDestFileDir = destFileDir;
        mDestFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) throw new IOException("empty response body");
        // An empty folder or file name is used as given in this stub, unlike OkGo, which falls
        // back to a default download folder and a name taken from the response or URL.
        File dir = new File(mDestFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, mDestFileName);
        long total = body.contentLength();
        long current = 0;
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                long now = SystemClock.elapsedRealtime();
                if (now - lastReport >= 300 || current == total) {
                    lastReport = now;
                    report(current, total);
                }
            }
        }
        return file;
    }

    private void report(long currentSize, long totalSize) {
        final Progress progress = new Progress();
        progress.currentSize = currentSize;
        progress.totalSize = totalSize;
        OkGo.getInstance().getDelivery().post(() -> downloadProgress(progress));
    }
}
