/*
 * Shows images in ImageViews through Glide, deletes a file or a whole folder with a toast on each
 * failure, and writes images into a "signImg" folder in the app's external cache. Every string
 * loader except glideImageNo prefixes relative paths with UrlUtil.getUrls(). For that server,
 * those loaders attach the stored "token" as an X-Access-Token header. Every loader uses the
 * view's current drawable as placeholder, so the old picture stays up while the new one loads.
 * delete picks deleteSingleFile or deleteDirectory, and deleteDirectory recurses through
 * subfolders. zoom hands a file to Luban, and saveImage writes a bitmap and returns its path.
 */
package com.wellebex.lib_base_tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public class ImgUtils {
    public static void glideImage(Context context, ImageView imageView, String imgurl){
        // Any string containing "http" anywhere counts as a full URL; anything else is treated as
        // a path on the server from UrlUtil.getUrls().
        if(!imgurl.contains("http")){
            imgurl = UrlUtil.getUrls()+imgurl;
        }
        LogUtil.e("展示图片" + imgurl);
        LazyHeaders.Builder builder =new LazyHeaders.Builder();
        // The token is read with "" as default and cast to String; requireNonNull throws if the
        // stored value is null.
        Object token = SPUtils.get(BaseApplication.mContext,"token","");
        Objects.requireNonNull(token);
        // The header goes only to URLs on that server, so a full link to another host is fetched
        // without the token.
        if (imgurl.startsWith(UrlUtil.getUrls())) {
            builder.addHeader("X-Access-Token", (String) token);
        }
        LazyHeaders cookie = builder.build();
        GlideUrl glideUrl = new GlideUrl(imgurl,cookie);
        Glide.with(context)
                .load(glideUrl)
                .placeholder(imageView.getDrawable())
                .error(R.drawable.picture_icon_placeholder)
                .into(imageView);
    }

    public static void glideImageNo(Context context, ImageView imageView, String imgurl){
        // imgurl is loaded as given, with no server prefix and no token header, and the tab logo
        // shows on error.
        Glide.with(context)
                .load(imgurl)
                .placeholder(imageView.getDrawable())
                .error(R.mipmap.fun_tab_logo)
                .into(imageView);
    }

    public static void glideImage(Context context, ImageView imageView, int imgurl){
        // Here imgurl is a resource id passed straight to Glide.
        Glide.with(context)
                .load(imgurl)
                .placeholder(imageView.getDrawable())
                .error(R.drawable.picture_icon_placeholder)
                .into(imageView);
    }

    public static void glideCircleImage(Context context, ImageView imageView, String imgurl){
        // Unlike glideImage, the server prefix and token header are always added, with no "http"
        // check.
        String url = UrlUtil.getUrls()+imgurl;
        LazyHeaders.Builder builder =new LazyHeaders.Builder();
        Object token = SPUtils.get(BaseApplication.mContext,"token","");
        Objects.requireNonNull(token);
        LazyHeaders cookie = builder.addHeader("X-Access-Token", (String) token).build();
        GlideUrl glideUrl = new GlideUrl(url,cookie);
        Glide.with(context)
                .load(glideUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))//设置为圆形图片
                .placeholder(imageView.getDrawable())
                .error(R.drawable.picture_icon_placeholder)
                .into(imageView);
    }

    public static void glideCircleImage(Context context, ImageView imageView, String imgurl, TextView tv, String userName){
        // An empty or null imgurl skips loading. tv shows the name text from MyStringUtils.getName
        // over the blue dot background.
        if(TextUtils.isEmpty(imgurl)){
            tv.setVisibility(View.VISIBLE);
            tv.setText(MyStringUtils.getName(userName));
            imageView.setBackgroundResource(R.drawable.lib_base_point_blue);
        }else{
            String url = UrlUtil.getUrls()+imgurl;
            LazyHeaders.Builder builder =new LazyHeaders.Builder();
            Object token = SPUtils.get(BaseApplication.mContext,"token","");
            Objects.requireNonNull(token);
            LazyHeaders cookie = builder.addHeader("X-Access-Token", (String) token).build();
            GlideUrl glideUrl = new GlideUrl(url,cookie);
            Glide.with(context)
                    .load(glideUrl)
                    .placeholder(imageView.getDrawable())
                    .error(R.drawable.lib_base_point_blue)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))//设置为圆形图片
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure the name text is shown over the error dot; returning
                            // false still lets Glide set the error drawable.
                            tv.setVisibility(View.VISIBLE);
                            tv.setText(MyStringUtils.getName(userName));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Success hides the name text; returning false lets Glide put the
                            // image into the view as usual.
                            tv.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    //删除文件
    public static boolean delete(String FilePath) {
        File file = new File(FilePath);
        // A missing path is reported by toast and returns false. Otherwise a file goes to
        // deleteSingleFile and anything else to deleteDirectory.
        if (!file.exists()) {
            Utils.getUtils().showToast("删除文件失败:" + FilePath + "不存在！");
            return false;
        } else {
            if (file.isFile()){
                return deleteSingleFile(FilePath);
            }else {
                return deleteDirectory(FilePath);
            }
        }

    }

    /** 删除单个文件
     * @param   filePath    被删除文件的文件名
     * @return 文件删除成功返回true,否则返回false
     */
    private static boolean deleteSingleFile(String filePath) {
        // The existence and type checks repeat here because deleteDirectory also calls this for
        // each entry it lists.
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                return true;
            } else {
                Utils.getUtils().showToast("删除单个文件" + filePath + "失败！");
                return false;
            }
        } else {
            Utils.getUtils().showToast("删除单个文件失败：" + filePath + "不存在！");
            return false;
        }
    }

    /** 删除目录及目录下的文件
     * @param   filePath 被删除目录的文件路径
     * @return  目录删除成功返回true,否则返回false
     */
    private static boolean deleteDirectory(String filePath) {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            Utils.getUtils().showToast("删除目录失败：" + filePath + "不存在！");
            return false;
        }
        boolean flag = true;
        // 删除文件夹中的所有文件包括子目录
        File[] files = dirFile.listFiles();
        // listFiles returns null when the folder can't be read, and that counts as a failure.
        if (files == null) {
            Utils.getUtils().showToast("删除目录失败！");
            return false;
        }
        // Entries are removed first because File.delete removes only an empty directory. The loop
        // stops at the first failure, so later entries and the directory itself stay in place.
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteSingleFile(files[i].getAbsolutePath());
                if (!flag) break;

            }
            // 删除子目录
            else if (files[i].isDirectory()) {
                flag = deleteDirectory(files[i]
                        .getAbsolutePath());
                if (!flag) break;
            }
        }
        if (!flag) {
            Utils.getUtils().showToast("删除目录失败！");
            return false;
        }
        // 删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            Utils.getUtils().showToast("删除目录：" + filePath + "失败！");
            return false;
        }
    }

    public static void zoom(Context context, String path){
        // Compressed output goes to a "signImg" folder in the external cache, created on first
        // use.
        String fileDir = context.getExternalCacheDir().getAbsolutePath();

        File dir = new File(fileDir, "signImg");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Results arrive only through the listener, which just logs them; nothing is handed back
        // to the caller.
        Luban.with(context)
                .load(path)                                   //传入要压缩的图片
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .isCamera(false)
                .setTargetDir(dir.getPath())                        //设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                        LogUtil.e("开始");
                    }

                    @Override
                    public void onSuccess(List<LocalMedia> list) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        LogUtil.e("成功");
                        // Only the first compressed entry's path is logged, through
                        // CommonUtils.returnImagePath.
                        LogUtil.e(CommonUtils.returnImagePath(list.get(0)));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        LogUtil.e(e.getMessage());
                        LogUtil.e("错误"+ e.getMessage());
                    }
                }).launch();                                    //启动压缩
    }

    public static String saveImage(Context context, Bitmap bitmap, int quality, String type) {
        // A null bitmap returns null before any folder is created.
        if (bitmap == null) {
            return null;
        }
        FileOutputStream fileOutputStream = null;
        File file = null;
        try {
            String fileDir = context.getExternalCacheDir().getAbsolutePath();

            File dir = new File(fileDir, "signImg");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
            String suffix = ".png";
            // Only the exact string "JPG" picks JPEG; any other type, null included, gives PNG,
            // for which Bitmap.compress ignores quality.
            if ("JPG".equals(type)) {
                format = Bitmap.CompressFormat.JPEG;
                suffix = ".jpg";
            }
            //图片的名字，并不代表sd路径
            file = new File(dir, System.currentTimeMillis() + suffix);
            // The path is returned once compress and flush finish without an exception. Any
            // exception leads to null, and the stream is closed in finally either way.
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(format, quality, fileOutputStream);
            fileOutputStream.flush();
            return file.getAbsolutePath();
        } catch (FileNotFoundException fnfe) {
            fnfe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
