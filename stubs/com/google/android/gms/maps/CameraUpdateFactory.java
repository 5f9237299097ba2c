// Stand-in for Google Maps' (com.google.android.gms.maps) CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private static final float MIN_ZOOM = 2, MAX_ZOOM = 21;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(map -> new CameraPosition(latLng, map.getCameraPosition().zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> new CameraPosition(latLng, zoom));
    }

    /** Centres the box and takes the largest zoom that shows it inside the padding (in pixels). */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // Unlike Google Maps, which throws IllegalStateException before the map is laid out, this
        // stub then fits the box to the screen size.
        return new CameraUpdate(map -> {
            double[] sw = Projection.unit(bounds.southwest), ne = Projection.unit(bounds.northeast);
            double world = 256 * map.density();
            double fit = Math.min(Math.max(1, map.width() - 2 * padding) / ((ne[0] - sw[0]) * world),
                    Math.max(1, map.height() - 2 * padding) / ((sw[1] - ne[1]) * world));
            float zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(fit) / Math.log(2)));
            return new CameraPosition(bounds.getCenter(), zoom);
        });
    }
}
