// Stand-in for Google Maps' (com.google.android.gms.maps) UiSettings: the switches are taken and
// have no effect, as the stand-in map draws no zoom buttons, compass or my-location button.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
