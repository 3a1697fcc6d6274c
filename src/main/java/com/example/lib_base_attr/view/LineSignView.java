/*
 * Records finger strokes and shows them over a background color. While a finger moves, the stroke
 * grows in path and is drawn live on top. On lift, the stroke is painted into cacheBitmap and the
 * path is reset, so finished strokes live only in the bitmap. mark widens the drawn rectangle with
 * every touch point, and compressImage uses it to crop before writing the PNG. clear erases the
 * bitmap and resets the bounds and the touched flag. The bitmap exists only after onSizeChanged
 * has run with a positive size, so compressImage writes nothing before then.
 */
package com.example.lib_base_attr.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Hand-signature pad: draws the finger's path, can be cleared, and saves what was drawn as
 * local_pic.png in the app's documents folder.
 */
public class LineSignView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Bounds of everything drawn since the last clear, used to cut off the blank margin.
     */
    private final RectF drawn = new RectF();
    /**
     * Holds every finished stroke; null until onSizeChanged gets a positive size, and cacheCanvas
     * draws into it.
     */
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    /**
     * Never drawn into cacheBitmap: onDraw and compressImage paint it underneath, so changing it
     * recolors the background of the whole signature.
     */
    private int backColor = Color.TRANSPARENT;
    private float lastX, lastY;
    /**
     * Set on move and lift, so any completed touch counts: a plain tap still ends in ACTION_UP.
     */
    private boolean touched = false;
    /**
     * False after creation or clear until the first mark; while false, drawn holds stale bounds
     * and compressImage does not crop.
     */
    private boolean hasBounds = false;

    public LineSignView(Context context) {
        this(context, null);
    }

    public LineSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(10);
    }

    public void setBackColor(int color) {
        backColor = color;
        invalidate();
    }

    /**
     * Width and color apply to the live path and later strokes; strokes already in the bitmap keep
     * theirs. The current width also sets the crop margin in compressImage.
     */
    public void setPaintWidth(int width) {
        paint.setStrokeWidth(width);
    }

    public void setPenColor(int color) {
        paint.setColor(color);
    }

    /**
     * Whether anything has been drawn since the view was created or last cleared.
     */
    public boolean getTouched() {
        return touched;
    }

    public void clear() {
        if (cacheBitmap != null) {
            // Erasing to transparent lets backColor show through, since onDraw paints it first.
            cacheBitmap.eraseColor(Color.TRANSPARENT);
        }
        path.reset();
        hasBounds = false;
        touched = false;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        // The old content is copied at the top-left, so growing keeps every stroke and shrinking
        // cuts off what lies beyond the new size.
        Bitmap old = cacheBitmap;
        cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cacheBitmap);
        if (old != null) {
            cacheCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backColor);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        // The stroke still under the finger, drawn over the bitmap until ACTION_UP commits it.
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each down starts a fresh path; earlier strokes are already in the bitmap.
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                mark(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // The previous point is the control and the midpoint the end, which smooths the
                // line: from (10,0), a move to (20,10) curves to (15,5).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                mark(x, y);
                touched = true;
                break;
            case MotionEvent.ACTION_UP:
                // Closes the gap between the last midpoint and the lift point.
                path.lineTo(x, y);
                mark(x, y);
                touched = true;
                // With no bitmap yet, the stroke is lost when the path is reset below.
                if (cacheCanvas != null) {
                    cacheCanvas.drawPath(path, paint);
                }
                path.reset();
                break;
            default:
                // Other actions go to View's default handling and skip the redraw.
                return super.onTouchEvent(event);
        }
        invalidate();
        return true;
    }

    private void mark(float x, float y) {
        if (hasBounds) {
            // Union with a point stretches the box just enough to include it.
            drawn.union(x, y);
        } else {
            drawn.set(x, y, x, y);
            hasBounds = true;
        }
    }

    /**
     * Writes the signature on the background color as PNG to
     * getExternalFilesDirs(DIRECTORY_DOCUMENTS)[0]/local_pic.png. With clearBlank the picture is
     * cut to the drawn strokes plus blank px on each side.
     */
    public void compressImage(Activity activity, boolean clearBlank, int blank) {
        if (cacheBitmap == null) {
            return;
        }
        // A separate bitmap, so the background is baked into the picture while cacheBitmap stays
        // unchanged.
        Bitmap out = Bitmap.createBitmap(cacheBitmap.getWidth(), cacheBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(backColor);
        canvas.drawBitmap(cacheBitmap, 0, 0, null);
        if (clearBlank && hasBounds) {
            // Strokes reach half the pen width past their points, so the crop adds that plus
            // blank. Example: drawn x 100 to 200, width 10, blank 20 gives left 75 and right 225,
            // each clamped to the bitmap.
            float half = paint.getStrokeWidth() / 2;
            int left = (int) Math.max(0, drawn.left - half - blank);
            int top = (int) Math.max(0, drawn.top - half - blank);
            int right = (int) Math.min(out.getWidth(), drawn.right + half + blank);
            int bottom = (int) Math.min(out.getHeight(), drawn.bottom + half + blank);
            // If the clamped rectangle is empty, the uncropped picture is kept.
            if (right > left && bottom > top) {
                out = Bitmap.createBitmap(out, left, top, right - left, bottom - top);
            }
        }
        // Index 0 is the primary external storage; a null entry there, as when that storage is
        // unavailable, ends the call without saving.
        File[] dirs = activity.getExternalFilesDirs(Environment.DIRECTORY_DOCUMENTS);
        if (dirs == null || dirs.length == 0 || dirs[0] == null) {
            return;
        }
        dirs[0].mkdirs();
        // Every save writes the same file name, replacing the earlier picture.
        File file = new File(dirs[0], "local_pic.png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored; a failure is only logged
            // and the caller is not told.
            out.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            Log.e("LineSignView", "saving the signature failed", e);
        }
    }
}
