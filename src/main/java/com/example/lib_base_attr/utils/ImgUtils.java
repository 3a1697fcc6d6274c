/*
 * Glide helpers for server images given either as full URLs or as paths relative to a base address
 * kept in preferences. Each string-loading method builds the absolute URL with an X-Access-Token
 * header from the stored token, then loads the raw string instead whenever it contains "http". The
 * view's current drawable serves as placeholder, so an old image stays visible until the new one
 * arrives, and the circle variants crop the result to a circle.
 */
package com.example.lib_base_attr.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.example.lib_base_attr.R;
import com.wellebex.lib_base_tools.BaseApplication;

import java.util.Objects;

public class ImgUtils {


    public static void glideImage(Context context, ImageView imageView, String url) {
        // The base is read on every call from the "ip_address" entry, with a built-in default, and
        // joined to url by plain concatenation, so one of them must carry the separating slash,
        // for example a base ending in "/" plus "upload/a.png".
        String baseUrl = (String) SPUtils.get(BaseApplication.mContext, "ip_address", "http://203.0.113.10:3008/jeecg-boot/");
        String string = baseUrl + url;
        LazyHeaders imageHttpHeaders = new LazyHeaders.Builder()
                .addHeader("X-Access-Token", Objects.requireNonNull((String) SPUtils.get(BaseApplication.mContext, "token", ""))).build();
        GlideUrl urls = new GlideUrl(string, imageHttpHeaders);
        // A url containing "http" anywhere is loaded as given and carries no token header; the
        // header only goes with the prefixed form.
        Glide.with(context)
                .load(TextUtil.getContain(url, "http") ? url : urls)
                .placeholder(imageView.getDrawable())
                .error(R.drawable.point_red)
                .into(imageView);
    }

    public static void glideImage(Context context, ImageView imageView, int integer) {
        Glide.with(context)
                .load(integer)
                .placeholder(imageView.getDrawable())
                .error(R.drawable.point_red)
                .into(imageView);
    }

    public static void glideCircleImage(Context context, ImageView imageView, String url, int errorRes) {
        String baseUrl = (String) SPUtils.get(BaseApplication.mContext, "ip_address", "http://203.0.113.10:3008/jeecg-boot/");
        String string = baseUrl + url;
        LazyHeaders imageHttpHeaders = new LazyHeaders.Builder()
                .addHeader("X-Access-Token", Objects.requireNonNull((String) SPUtils.get(BaseApplication.mContext, "token", ""))).build();
        GlideUrl urls = new GlideUrl(string, imageHttpHeaders);
        // 0 means no error image was chosen, so the red point drawable is used.
        int errorReses = errorRes == 0 ? R.drawable.point_red : errorRes;
        Glide.with(context)
                .load(TextUtil.getContain(url, "http") ? url : urls)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(imageView.getDrawable())
                .error(errorReses)
                .into(imageView);
    }

    public static void glideCircleImage(Context context, ImageView imageView, String url, TextView textView, String hint, int errorRes) {
        String baseUrl = (String) SPUtils.get(BaseApplication.mContext, "ip_address", "http://203.0.113.10:3008/jeecg-boot/");
        String string = baseUrl + url;
        LazyHeaders imageHttpHeaders = new LazyHeaders.Builder()
                .addHeader("X-Access-Token", Objects.requireNonNull((String) SPUtils.get(BaseApplication.mContext, "token", ""))).build();
        GlideUrl urls = new GlideUrl(string, imageHttpHeaders);
        // use records whether the caller left errorRes at 0; it is copied to the effectively final
        // finalUse so the anonymous listener can read it.
        boolean use = false;
        if (errorRes == 0) {
            errorRes = R.drawable.point_red;
            use = true;
        }
        boolean finalUse = use;
        Glide.with(context)
                .load(TextUtil.getContain(url, "http") ? url : urls)
                .placeholder(imageView.getDrawable())
                .error(errorRes)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure the text view shows the hint through TextUtil.getName only
                        // when the default error image is used; with a caller-supplied error image
                        // it is hidden. Returning false lets Glide still show the error drawable.
                        textView.setVisibility(finalUse ? View.VISIBLE : View.GONE);
                        textView.setText(TextUtil.getName(hint));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // A loaded image always hides the text fallback.
                        textView.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
    }


}
