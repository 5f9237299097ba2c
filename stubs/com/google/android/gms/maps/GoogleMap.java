// Stand-in for Google Maps' (com.google.android.gms.maps) GoogleMap, whose renderer needs Google
// Play services: a plain view coloured by map type, with the camera, marker pins placed on it by Web
// Mercator, and the listeners the app sets. A marker click goes to the marker-click listener, else
// shows the marker's info window, built by the InfoWindowAdapter (or from title and snippet); a
// click anywhere on the info window goes to the info-window click listener, a click on the map
// closes it. Camera moves take effect at once and end with the camera-idle listener.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public static final int MAP_TYPE_NONE = 0, MAP_TYPE_NORMAL = 1, MAP_TYPE_SATELLITE = 2,
            MAP_TYPE_TERRAIN = 3, MAP_TYPE_HYBRID = 4;
    private static final int[] MAP_COLOURS = {0xFFFFFFFF, 0xFFF2EFE9, 0xFF3B4D3B, 0xFFE3DFC8, 0xFF4B5B4B};

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    final FrameLayout surface;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final Marker.Owner owner = new Owner();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private OnCameraIdleListener onCameraIdle;
    private OnMarkerClickListener onMarkerClick;
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener onInfoWindowClick;
    private Marker infoMarker;
    private View infoWindow;

    GoogleMap(Context context) {
        surface = new FrameLayout(context);
        surface.setOnClickListener(v -> hideInfoWindow());
        surface.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> placeInfoWindow());
        setMapType(MAP_TYPE_NORMAL);
    }

    public void setMapType(int type) {
        surface.setBackgroundColor(MAP_COLOURS[type]);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, width(), height(), density());
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.positionOn(this);
        surface.requestLayout();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onCameraIdle != null) onCameraIdle.onCameraIdle();
        });
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdle = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClick = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClick = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(owner, options);
        markers.add(marker);
        return marker;
    }

    /** Removes every marker (and so the info window). */
    public void clear() {
        for (Marker m : new ArrayList<>(markers)) m.remove();
    }

    /** The view's size, or the screen's while the view is not laid out yet. */
    int width() {
        return surface.getWidth() > 0 ? surface.getWidth() : surface.getResources().getDisplayMetrics().widthPixels;
    }

    int height() {
        return surface.getHeight() > 0 ? surface.getHeight() : surface.getResources().getDisplayMetrics().heightPixels;
    }

    float density() {
        return surface.getResources().getDisplayMetrics().density;
    }

    private void showInfoWindow(Marker marker) {
        hideInfoWindow();
        View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (window == null) {
            View contents = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoContents(marker);
            if (contents == null) {
                if (marker.getTitle() == null) return;
                TextView text = new TextView(surface.getContext());
                text.setTextColor(Color.BLACK);
                text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
                contents = text;
            }
            FrameLayout frame = new FrameLayout(surface.getContext());
            frame.setBackgroundColor(Color.WHITE);
            frame.setPadding(16, 16, 16, 16);
            frame.addView(contents);
            window = frame;
        }
        onAnyClick(window, v -> {
            if (onInfoWindowClick != null) onInfoWindowClick.onInfoWindowClick(marker);
        });
        infoMarker = marker;
        infoWindow = window;
        surface.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The window is one picture to the user: a click on any part of it is a click on the window. */
    private static void onAnyClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) onAnyClick(((ViewGroup) view).getChildAt(i), listener);
        }
    }

    private void hideInfoWindow() {
        if (infoWindow != null) surface.removeView(infoWindow);
        infoWindow = null;
        infoMarker = null;
    }

    /** Centres the info window just above its marker's pin. */
    private void placeInfoWindow() {
        if (infoWindow == null) return;
        Point p = getProjection().toScreenLocation(infoMarker.getPosition());
        infoWindow.setTranslationX(p.x - infoWindow.getWidth() / 2f);
        infoWindow.setTranslationY(p.y - 24 * density() - infoWindow.getHeight());
    }

    private final class Owner implements Marker.Owner {
        @Override
        public ViewGroup surface() {
            return surface;
        }

        @Override
        public Point toScreenLocation(LatLng position) {
            return getProjection().toScreenLocation(position);
        }

        @Override
        public void onMarkerClick(Marker marker) {
            if (onMarkerClick == null || !onMarkerClick.onMarkerClick(marker)) showInfoWindow(marker);
        }

        @Override
        public void showInfoWindow(Marker marker) {
            GoogleMap.this.showInfoWindow(marker);
        }

        @Override
        public void onRemove(Marker marker) {
            markers.remove(marker);
            if (marker == infoMarker) hideInfoWindow();
        }
    }
}
