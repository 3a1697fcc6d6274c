/*
 * Static helpers that load images into ImageViews through Glide, each building its own
 * RequestOptions for placeholder, error image, scaling and cache use. Remote URLs go through
 * LoadImage, which rewrites the URL on a worker thread and then, back on the Handler's thread,
 * loads it with an X-Access-Token header read from stored preferences. Local resources and files
 * load directly. isDestroy keeps some loaders from starting Glide on a finishing Activity, and
 * CacheFile is the one blocking call, returning the downloaded file.
 */
package com.example.lib_base_attr.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.example.lib_base_attr.R;
import com.wellebex.lib_base_tools.BaseApplication;
import com.wellebex.lib_base_tools.LogUtil;
import com.wellebex.lib_base_tools.url.URLUtils;

import java.io.File;
import java.util.Objects;

/**
 * 图片加载类
 */
public class ImageLoaderManager {

    /**
     * Null or blank URLs return before Glide is touched, so the view keeps whatever it shows; the
     * caller's options decide placeholder and caching.
     */
    public static void LoadImageOptions(Context context, final String imgUrl, ImageView imageView, RequestOptions requestOptions) {
        if (imgUrl == null || imgUrl.trim().equals("")) {
            return;
        }
        Glide.with(context).load(imgUrl).apply(requestOptions).into(imageView);
    }

    /**
     * Disk caching is off, so every call fetches the image again, while the memory cache still
     * serves repeat loads; the options are built before the blank-URL check, which then returns
     * without loading.
     */
    public static void LoadImageFace(Context context, final String imgUrl, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_photo)
                .error(R.mipmap.ic_photo)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false);
        if (imgUrl == null || imgUrl.trim().equals("")) {
            return;
        }

        Glide.with(context).load(imgUrl).apply(requestOptions).into(imageView);
    }

    /**
     * activity对象是否被销毁
     */
    public static boolean isDestroy(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        // isDestroyed exists only from API 17, so older devices rely on the isFinishing check
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }


    public static void workTabImage(Context context, final String imgUrl, ImageView imageView) {
        // Returns early for a null view or a finishing or destroyed Activity context; any other
        // Context goes straight to Glide.
        if (imageView == null || (context instanceof Activity && isDestroy((Activity) context))) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.fun_tab_logo)
                .error(R.mipmap.fun_tab_logo)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context).load(imgUrl).apply(requestOptions).into(imageView);
    }

    public static void LoadImage(Context context, final String imgUrl, ImageView imageView) {
        if (imageView == null || (context instanceof Activity && isDestroy((Activity) context))) {
            return;
        }
        // new Handler() binds to the calling thread's Looper, so this method must be called on a
        // thread that has one, normally the main thread, where handleMessage then runs the Glide
        // call.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                //msg.obj才是子线程传递过来的数据
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        //这个方法里的内容是在主线程，可以进行相关ui操作
                        String string = (String) msg.obj;
                        // The header value is read from the stored "token" entry when the message
                        // arrives, so a token changed while the worker ran is the one sent.
                        LazyHeaders imageHttpHeaders = new LazyHeaders.Builder()
                                .addHeader("X-Access-Token", Objects.requireNonNull((String) com.wellebex.lib_base_tools.SPUtils.get(BaseApplication.mContext
                                        , "token", ""))).build();
                        GlideUrl url = new GlideUrl(string, imageHttpHeaders);
                        RequestOptions requestOptions = new RequestOptions()
                                .placeholder(R.mipmap.ic_view_empty)//加载的placeholder
                                .error(R.mipmap.ic_view_empty)//error时的placeholder
                                .fitCenter()
                                .skipMemoryCache(false);
                        if (imgUrl == null || imgUrl.trim().equals("") || context == null) {
                            return;
                        }
                        LogUtil.e("imgUrl" + msg.obj);
                        // The Activity is checked again here because the rewritten URL arrives
                        // later, and the screen may have finished while the worker thread ran.
                        if (!isDestroy((Activity) context)) {
                            Glide.with(context).load(url).apply(requestOptions).into(imageView);
                        }
                        break;
                }
            }
        };
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_view_empty)//加载的placeholder
                .error(R.mipmap.ic_view_empty)//error时的placeholder
                .fitCenter()
                .skipMemoryCache(false);
        // Only values containing "http" take the worker-thread path, where URLUtils.getChangeUrl
        // runs off the calling thread and its result is posted back as message 0; anything else,
        // including null, is handed straight to Glide without the token header.
        if (imgUrl != null && imgUrl.contains("http")) {
            new Thread(() -> {
                Message message = new Message();
                message.what = 0;
                message.obj = URLUtils.getChangeUrl(imgUrl);
                handler.sendMessage(message);
            }).start();
        } else {
            Glide.with(context).load(imgUrl).apply(requestOptions).into(imageView);
        }
    }

    /**
     * d serves as both placeholder and error image, and res is the drawable resource actually
     * loaded.
     */
    public static void LoadImageLocalHint(Context context, int d, int res, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(d)//加载的placeholder
                .error(d)//error时的placeholder
                .fitCenter()
                .skipMemoryCache(false);
        Glide.with(context).load(res).apply(requestOptions).into(imageView);
    }

    public static void LoadImageLocal(Context context, int imgUrl, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_view_empty)//加载的placeholder
                .error(R.mipmap.ic_view_empty)//error时的placeholder
                .fitCenter()
                .skipMemoryCache(false);
        Glide.with(context).load(imgUrl).apply(requestOptions).into(imageView);
    }

    public static void LoadImageFile(Context context, File file, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_view_empty)//加载的placeholder
                .error(R.mipmap.ic_view_empty)//error时的placeholder
                .fitCenter()
                .skipMemoryCache(false);
        if (file == null) {
            return;
        }
        Glide.with(context).load(file).apply(requestOptions).into(imageView);
    }

    /**
     * future.get() blocks until Glide has downloaded the source into its cache, using the 500 by
     * 500 size passed to downloadOnly; any failure or interruption is printed and null is
     * returned, so callers must handle null.
     */
    public static File CacheFile(Context context, String url) {
        FutureTarget<File> future =
                Glide.with(context)
                        .load(url)
                        .downloadOnly(500, 500);
        File cacheFile = null;
        try {
            cacheFile = future.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheFile;
    }


}
