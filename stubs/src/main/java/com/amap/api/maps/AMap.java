// Stands in for the AMap 3D map SDK (com.amap.api.maps), written from the project's calls.
package com.amap.api.maps;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** The map controller of a MapView: holds the camera, markers and circles the view draws. */
public class AMap {
    private final MapView view;
    final List<MarkerOptions> markers = new ArrayList<>();
    final List<CircleOptions> circles = new ArrayList<>();
    LatLng target = new LatLng(39.908692, 116.397477);
    float zoom = 10f;

    AMap(MapView view) {
        this.view = view;
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        view.invalidate();
    }

    public MarkerOptions addMarker(MarkerOptions options) {
        markers.add(options);
        view.invalidate();
        return options;
    }

    public CircleOptions addCircle(CircleOptions options) {
        circles.add(options);
        view.invalidate();
        return options;
    }

    public void clear() {
        markers.clear();
        circles.clear();
        view.invalidate();
    }

    public LatLng getCameraTarget() { return target; }
}
