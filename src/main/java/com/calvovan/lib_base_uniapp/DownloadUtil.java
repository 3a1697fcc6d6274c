/*
 * Downloads one URL into a named file inside a given directory through one shared OkHttpClient,
 * and reports to an OnDownloadListener. The request runs asynchronously. onResponse writes the
 * body to disk in 2048-byte chunks and reports a percentage after each chunk. It signals success
 * only if at least one byte was written. A non-successful response, a transport error or an
 * exception while writing ends in onDownloadFailed instead. Callbacks arrive on OkHttp's worker
 * thread, so listeners must post any UI work to the main thread themselves.
 */
package com.calvovan.lib_base_uniapp;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载
 */
public class DownloadUtil {
    /**
     * Created lazily by get(), so every caller shares the one client and its connection pool.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;
    private String TAG = "下载页面";
    private Context context;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * Returns at once; the listener is called later from the request callback. u_name is used
     * unchanged as the file name inside saveDir.
     */
    public void download(Context mcontext, final String url, final String saveDir, String u_name, final OnDownloadListener listener) {
        context = mcontext;
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (null != response && response.isSuccessful()) {
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    // 储存下载文件的目录
                    String wgtDirPath = isExistDir(saveDir);
                    Log.w(TAG, "存储下载目录：" + wgtDirPath);
                    InputStream is = null;
                    try {
                        is = response.body().byteStream();
                        // contentLength is -1 when the server sends no length, which keeps the
                        // progress below at 0.
                        long total = response.body().contentLength();
                        File file = new File(wgtDirPath, getNameFromUrl(u_name));
                        Log.w(TAG, "最终路径：" + file);
                        fos = new FileOutputStream(file);
                        long sum = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // Example: with total 4096, the first 2048-byte chunk gives sum 2048
                            // and progress 50. The float math keeps integer division from
                            // truncating every step to 0.
                            int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;

                            listener.onDownloading(progress);                          //下载中
                        }
                        fos.flush();
                        Log.i("hhhh","文件大小   total "+total+"  sum "+sum);
                        // An empty body still leaves an empty file on disk, but it is reported as
                        // a failure.
                        if(sum<=0){
                            listener.onDownloadFailed();
                        }else {
                            // 下载完成
                            listener.onDownloadSuccess(file);
                        }

                    } catch (Exception e) {
                        listener.onDownloadFailed();
                    } finally {
                        try {
                            if (is != null)
                                is.close();
                        } catch (IOException e) {
                        }
                        try {
                            if (fos != null)
                                fos.close();
                        } catch (IOException e) {
                        }
                    }
                } else {
                    listener.onDownloadFailed();
                }
            }
        });
    }

    // 创建下载目录并返回其绝对路径
    private String isExistDir(String saveDir) throws IOException {
        // 下载位置
        File downloadFile = new File(saveDir);
        // mkdirs returns false when the directory already exists; createNewFile then finds the
        // path taken and changes nothing.
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        String savePath = downloadFile.getAbsolutePath();
        Log.w(TAG, "下载目录：" + savePath);
        return savePath;
    }

    /**
     * Returns its argument unchanged, so the caller's name becomes the exact file name.
     */
    public String getNameFromUrl(String url) {
        return url;
    }
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }


}
