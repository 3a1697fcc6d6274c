package com.wellebex.signlibrary.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtil {
    private BitmapUtil() {
    }

    /** A copy of the bitmap painted over a background of the given colour; null for a null bitmap. */
    public static Bitmap drawBgToBitmap(Bitmap orgBitmap, int color) {
        if (orgBitmap == null) return null;
        Bitmap bitmap = Bitmap.createBitmap(orgBitmap.getWidth(), orgBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        canvas.drawBitmap(orgBitmap, 0, 0, null);
        return bitmap;
    }

    /**
     * Saves the bitmap as "PNG" or "JPG" (at the given quality) in the app's external files folder
     * "signature" (internal files when there is no external storage). Returns its path, or null
     * when it could not be written.
     */
    public static String saveImage(Context context, Bitmap bitmap, int quality, String format) {
        File root = context.getExternalFilesDir(null);
        File dir = new File(root != null ? root : context.getFilesDir(), "signature");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        boolean png = "PNG".equalsIgnoreCase(format);
        File file = new File(dir, "signature_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, out)) return null;
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
