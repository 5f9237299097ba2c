// Stand-in for android-maps-utils' ClusterManager (com.google.maps.android.clustering), which needs
// the real GoogleMap: cluster() draws the items on the map. Items whose pins fall in the same
// 100 dp square of the screen at the current zoom are drawn as one cluster marker (a blue dot, its
// title the item count) when there are at least MIN_CLUSTER_SIZE of them, else each as its own
// marker in the marker collection. A click on a cluster marker goes to the cluster click listener.
// As the map's camera-idle listener it draws again when the zoom has changed.
package com.google.maps.android.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.MarkerManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener {

    private static final int MIN_CLUSTER_SIZE = 4;

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    private final GoogleMap map;
    private final float density;
    private final MarkerManager.Collection markers;
    private final MarkerManager.Collection clusterMarkers;
    private final List<T> items = new ArrayList<>();
    private final Map<Marker, Cluster<T>> clusters = new HashMap<>();
    private OnClusterClickListener<T> onClusterClick;
    private float drawnAtZoom = Float.NaN;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        density = context.getResources().getDisplayMetrics().density;
        MarkerManager manager = new MarkerManager(map);
        markers = manager.newCollection();
        clusterMarkers = manager.newCollection();
        clusterMarkers.setOnMarkerClickListener(m -> onClusterClick != null && onClusterClick.onClusterClick(clusters.get(m)));
    }

    public MarkerManager.Collection getMarkerCollection() {
        return markers;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        onClusterClick = listener;
    }

    public void addItems(Collection<T> newItems) {
        items.addAll(newItems);
    }

    public void clearItems() {
        items.clear();
    }

    public void cluster() {
        markers.clear();
        clusterMarkers.clear();
        clusters.clear();
        drawnAtZoom = map.getCameraPosition().zoom;
        Projection projection = map.getProjection();
        float cell = 100 * density;
        Map<Point, List<T>> groups = new LinkedHashMap<>();
        for (T item : items) {
            Point p = projection.toScreenLocation(item.getPosition());
            Point key = new Point((int) Math.floor(p.x / cell), (int) Math.floor(p.y / cell));
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(item);
        }
        for (List<T> group : groups.values()) {
            if (group.size() < MIN_CLUSTER_SIZE) {
                for (T item : group) {
                    markers.addMarker(new MarkerOptions().position(item.getPosition())
                            .title(item.getTitle()).snippet(item.getSnippet()));
                }
                continue;
            }
            double lat = 0, lng = 0;
            for (T item : group) {
                lat += item.getPosition().latitude / group.size();
                lng += item.getPosition().longitude / group.size();
            }
            Marker m = clusterMarkers.addMarker(new MarkerOptions().position(new LatLng(lat, lng))
                    .title(String.valueOf(group.size())).icon(BitmapDescriptorFactory.fromBitmap(icon(group.size()))));
            clusters.put(m, () -> group);
        }
    }

    @Override
    public void onCameraIdle() {
        if (map.getCameraPosition().zoom != drawnAtZoom) cluster();
    }

    private Bitmap icon(int count) {
        int size = Math.round(40 * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF1194CF);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(size / 2.5f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(count), size / 2f, size / 2f - (paint.ascent() + paint.descent()) / 2, paint);
        return bitmap;
    }
}
