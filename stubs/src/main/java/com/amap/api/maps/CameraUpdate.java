// Stands in for the AMap 3D map SDK (com.amap.api.maps), written from the project's calls.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** A camera move: the new centre and zoom level. */
public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
