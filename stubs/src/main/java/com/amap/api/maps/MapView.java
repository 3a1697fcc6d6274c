// Stands in for the AMap 3D map SDK (com.amap.api.maps), written from the project's calls.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

/**
 * The AMap map view without tiles (the real one needs native code): a plain background on which the
 * circles and markers of its AMap are drawn to scale around the camera target (Web-Mercator
 * metres per pixel at the zoom level).
 */
public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xEE, 0xF1, 0xE6));
    }

    public AMap getMap() { return map; }

    /**
     * These calls do nothing in this stub, whereas the real MapView needs onCreate to build its
     * map and the other calls to pause, resume, save and free it.
     */
    public void onCreate(Bundle savedInstanceState) {}
    public void onResume() {}
    public void onPause() {}
    public void onSaveInstanceState(Bundle outState) {}
    public void onDestroy() { map.markers.clear(); map.circles.clear(); }

    private double metresPerPixel() {
        return 156543.03392 * Math.cos(Math.toRadians(map.target.latitude)) / Math.pow(2, map.zoom);
    }

    /**
     * Points are placed by a flat metres-per-degree offset from the camera target, not by the real
     * map's Mercator projection.
     */
    private float x(LatLng p) {
        return (float) (getWidth() / 2.0 + (p.longitude - map.target.longitude) * 111320.0
                * Math.cos(Math.toRadians(map.target.latitude)) / metresPerPixel());
    }

    private float y(LatLng p) {
        return (float) (getHeight() / 2.0 - (p.latitude - map.target.latitude) * 110574.0 / metresPerPixel());
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (CircleOptions c : map.circles) {
            if (c.getCenter() == null) continue;
            float r = (float) (c.getRadius() / metresPerPixel());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(c.getFillColor());
            canvas.drawCircle(x(c.getCenter()), y(c.getCenter()), r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(c.getStrokeWidth());
            paint.setColor(c.getStrokeColor());
            canvas.drawCircle(x(c.getCenter()), y(c.getCenter()), r, paint);
        }
        float d = getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * d);
        for (MarkerOptions m : map.markers) {
            if (m.getPosition() == null) continue;
            float mx = x(m.getPosition()), my = y(m.getPosition());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0xE1, 0x00, 0x00));
            canvas.drawCircle(mx, my, 6 * d, paint);
            if (m.getTitle() != null) {
                paint.setColor(Color.rgb(0x33, 0x33, 0x33));
                canvas.drawText(m.getTitle(), mx + 8 * d, my - 8 * d, paint);
            }
        }
    }
}
