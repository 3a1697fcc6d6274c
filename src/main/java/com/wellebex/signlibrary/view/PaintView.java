/*
 * init must run before any stroke, because onTouchEvent ignores touches until a canvas exists.
 * While a finger moves, the stroke builds up in path and onDraw paints it live over the bitmap; on
 * lift it is drawn into the bitmap and path is cleared. Touch points and any loaded image widen
 * the min/max bounds that buildAreaBitmap crops to. reset erases the bitmap but keeps its size and
 * pen.
 */
package com.wellebex.signlibrary.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.wellebex.signlibrary.config.PenConfig;

/**
 * The signature pad: strokes drawn with the finger in the PenConfig pen go onto a bitmap of the
 * size given to init. The StepCallback hears whenever the pad turns empty or not empty.
 */
public class PaintView extends View {

    public interface StepCallback {
        void onOperateStatusChanged();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Path path = new Path();
    /** Bounds of the touch points drawn so far. */
    private float minX, minY, maxX, maxY;
    private Bitmap bitmap;
    private Canvas canvas;
    private StepCallback stepCallback;
    private boolean empty = true;
    private float lastX, lastY;

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setStepCallback(StepCallback callback) {
        stepCallback = callback;
    }

    /** Makes a width x height pad with the current pen; a non-empty path is an image drawn on it first. */
    public void init(int width, int height, String path) {
        // Sizes below 1 are raised to 1, since Bitmap.createBitmap rejects zero or negative sizes.
        bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        // The pen is read from PenConfig only here, so a change takes effect at the next init.
        // Width example: level 1 at density 2 gives (1 + 1) * 2 * 2 = 8 px.
        paint.setColor(PenConfig.PAINT_COLOR);
        paint.setStrokeWidth((PenConfig.PAINT_SIZE_LEVEL + 1) * 2 * getResources().getDisplayMetrics().density);
        clearArea();
        setEmpty(true);
        if (!TextUtils.isEmpty(path)) {
            Bitmap image = BitmapFactory.decodeFile(path);
            // The image is drawn unscaled at the origin and the bounds cover its whole size, so a
            // crop keeps all of it; a file that cannot be decoded leaves the pad empty.
            if (image != null) {
                canvas.drawBitmap(image, 0, 0, null);
                extend(0, 0);
                extend(image.getWidth(), image.getHeight());
                setEmpty(false);
            }
        }
        invalidate();
    }

    public boolean isEmpty() {
        return empty;
    }

    /** Clears every stroke. */
    public void reset() {
        if (bitmap != null) bitmap.eraseColor(0);
        path.reset();
        clearArea();
        setEmpty(true);
        invalidate();
    }

    /** The drawing, cut to the drawn area when crop is set; null while nothing is drawn. */
    public Bitmap buildAreaBitmap(boolean crop) {
        if (empty || bitmap == null) return null;
        if (!crop) return bitmap.copy(Bitmap.Config.ARGB_8888, false);
        // The crop widens the bounds by half the stroke width so stroke edges survive, clamped to
        // the bitmap: points at x 100..300 with an 8 px stroke give left 96 and right 304.
        float half = paint.getStrokeWidth() / 2;
        int left = (int) Math.max(0, minX - half), top = (int) Math.max(0, minY - half);
        int right = (int) Math.min(bitmap.getWidth(), maxX + half);
        int bottom = (int) Math.min(bitmap.getHeight(), maxY + half);
        // Null when the clamped area has no width or height, as when every point lies outside the
        // bitmap.
        if (right <= left || bottom <= top) return null;
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    private void clearArea() {
        minX = minY = Float.MAX_VALUE;
        maxX = maxY = -Float.MAX_VALUE;
    }

    private void extend(float x, float y) {
        minX = Math.min(minX, x);
        minY = Math.min(minY, y);
        maxX = Math.max(maxX, x);
        maxY = Math.max(maxY, y);
    }

    private void setEmpty(boolean value) {
        // The callback fires only on a real change, so a run of strokes reports once.
        if (empty != value) {
            empty = value;
            if (stepCallback != null) stepCallback.onOperateStatusChanged();
        }
    }

    @Override
    protected void onDraw(Canvas c) {
        if (bitmap != null) c.drawBitmap(bitmap, 0, 0, null);
        // The unfinished stroke is painted over the bitmap that already holds the finished ones.
        c.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canvas == null) return false;
        float x = event.getX(), y = event.getY();
        // Bounds widen on every event before its action is checked, including events that the
        // default branch then refuses.
        extend(x, y);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Smoothing: the last point is the control point and the midpoint is the end, e.g.
                // last (0,0) and now (10,4) gives a curve ending at (5,2).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                // Only a lift draws the stroke into the bitmap and marks the pad non-empty.
                path.lineTo(x, y);
                canvas.drawPath(path, paint);
                path.reset();
                setEmpty(false);
                break;
            default:
                // Other actions, such as a cancel, are not consumed, and an unfinished path stays
                // until the next ACTION_DOWN resets it.
                return false;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
