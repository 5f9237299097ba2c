// Stand-in for Google Maps' (com.google.android.gms.maps) UiSettings: the switches are kept; the
// stand-in map draws no zoom buttons, compass or my-location button.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean zoomControls, compass, myLocationButton;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }
}
