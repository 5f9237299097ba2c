// Stand-in for android-maps-utils' MarkerManager (com.google.maps.android): markers kept in
// collections, each with its own info-window adapter and click listeners. It takes over the map's
// marker click, info-window adapter and info-window click, and hands each to the collection that
// holds the marker.
package com.google.maps.android;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarkerManager implements GoogleMap.InfoWindowAdapter, GoogleMap.OnInfoWindowClickListener,
        GoogleMap.OnMarkerClickListener {

    private final GoogleMap map;
    private final Map<Marker, Collection> owners = new HashMap<>();

    /**
     * Only marker clicks, the info-window adapter and info-window clicks reach collections here;
     * the library's collections also take marker-drag and info-window long-click listeners.
     */
    public MarkerManager(GoogleMap map) {
        this.map = map;
        map.setInfoWindowAdapter(this);
        map.setOnInfoWindowClickListener(this);
        map.setOnMarkerClickListener(this);
    }

    public Collection newCollection() {
        return new Collection();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        Collection c = owners.get(marker);
        return c == null || c.infoWindowAdapter == null ? null : c.infoWindowAdapter.getInfoWindow(marker);
    }

    @Override
    public View getInfoContents(Marker marker) {
        Collection c = owners.get(marker);
        return c == null || c.infoWindowAdapter == null ? null : c.infoWindowAdapter.getInfoContents(marker);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        Collection c = owners.get(marker);
        if (c != null && c.onInfoWindowClick != null) c.onInfoWindowClick.onInfoWindowClick(marker);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Collection c = owners.get(marker);
        return c != null && c.onMarkerClick != null && c.onMarkerClick.onMarkerClick(marker);
    }

    public class Collection {
        private final List<Marker> markers = new ArrayList<>();
        private GoogleMap.InfoWindowAdapter infoWindowAdapter;
        private GoogleMap.OnInfoWindowClickListener onInfoWindowClick;
        private GoogleMap.OnMarkerClickListener onMarkerClick;

        public Marker addMarker(MarkerOptions options) {
            Marker marker = map.addMarker(options);
            markers.add(marker);
            owners.put(marker, this);
            return marker;
        }

        public void clear() {
            for (Marker m : markers) {
                owners.remove(m);
                m.remove();
            }
            markers.clear();
        }

        public void setInfoWindowAdapter(GoogleMap.InfoWindowAdapter adapter) {
            infoWindowAdapter = adapter;
        }

        public void setOnInfoWindowClickListener(GoogleMap.OnInfoWindowClickListener listener) {
            onInfoWindowClick = listener;
        }

        public void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
            onMarkerClick = listener;
        }
    }
}
