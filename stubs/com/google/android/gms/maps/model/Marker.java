// Stand-in for Google Maps' (com.google.android.gms.maps.model) Marker: a pin view on the map's
// surface at its position (the icon, or a red dot), described by its title; a click on it goes to
// the map. Owner is the stand-in map's side of that link.
package com.google.android.gms.maps.model;

import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class Marker {

    /** The map a marker is drawn on. */
    public interface Owner {
        ViewGroup surface();

        Point toScreenLocation(LatLng position);

        void onMarkerClick(Marker marker);

        void showInfoWindow(Marker marker);

        void onRemove(Marker marker);
    }

    private final Owner owner;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final ImageView view;
    private final View.OnLayoutChangeListener follow = (v, l, t, r, b, ol, ot, or, ob) -> place();

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        view = new ImageView(owner.surface().getContext());
        int size = Math.round(24 * view.getResources().getDisplayMetrics().density);
        if (options.icon != null) {
            view.setImageDrawable(new BitmapDrawable(view.getResources(), options.icon.bitmap));
        } else {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(0xFFE53935);
            dot.setStroke(2, 0xFFFFFFFF);
            view.setImageDrawable(dot);
        }
        view.setContentDescription(title);
        view.setOnClickListener(v -> owner.onMarkerClick(this));
        owner.surface().addView(view, new FrameLayout.LayoutParams(size, size));
        owner.surface().addOnLayoutChangeListener(follow);
        place();
    }

    /** Puts the pin's bottom centre on its position. */
    private void place() {
        Point p = owner.toScreenLocation(position);
        view.setTranslationX(p.x - view.getLayoutParams().width / 2f);
        view.setTranslationY(p.y - view.getLayoutParams().height);
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void showInfoWindow() {
        owner.showInfoWindow(this);
    }

    public void remove() {
        owner.surface().removeOnLayoutChangeListener(follow);
        owner.surface().removeView(view);
        owner.onRemove(this);
    }
}
