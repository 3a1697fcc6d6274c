package com.calvovan.lib_base_uniapp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calvovan.lib_base_uniapp.entity.UniAppUpdateInfo;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asks the server whether a newer package of a mini program exists (POST {version, appId} to
 * app/uniApp/getVersion). The answer comes on the main thread: onComDownload with the package's
 * address when there is one to download, else onComDownloadFail with the reason.
 */
public class UniAppCompareUtils {

    private static final String VERSION_PATH = "app/uniApp/getVersion";

    private static UniAppCompareUtils instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static UniAppCompareUtils get() {
        if (instance == null) {
            instance = new UniAppCompareUtils();
        }
        return instance;
    }

    public void getUniVersion(Context context, String appId, String baseUri, String token, String json,
                              OnCompareListener listener) {
        Request request = new Request.Builder()
                .url(baseUri + VERSION_PATH)
                .header("X-Access-Token", token)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> listener.onComDownloadFail("版本检查失败：" + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                UniAppUpdateInfo info = null;
                try {
                    info = new Gson().fromJson(response.body().string(), UniAppUpdateInfo.class);
                } catch (RuntimeException | IOException e) {
                    // not an answer of the server: reported below as a failed check
                }
                UniAppUpdateInfo updateInfo = info;
                mainHandler.post(() -> {
                    if (updateInfo != null && "200".equals(updateInfo.getStatus()) && updateInfo.getResult() != null
                            && Boolean.TRUE.equals(updateInfo.getResult().getWhetherUpdate())
                            && updateInfo.getResult().getDownLoadUrl() != null) {
                        listener.onComDownload(baseUri + updateInfo.getResult().getDownLoadUrl(), updateInfo);
                    } else {
                        listener.onComDownloadFail(updateInfo == null ? "版本检查失败(" + response.code() + ")"
                                : updateInfo.getMessage());
                    }
                });
            }
        });
    }

    public interface OnCompareListener {
        /** A newer package exists at installPath; updateInfo is the server's answer. */
        void onComDownload(String installPath, UniAppUpdateInfo updateInfo);

        /** Nothing to download (up to date, or the check failed), with the reason. */
        void onComDownloadFail(String message);
    }
}
