// Stand-in for the Places SDK's Place (com.google.android.libraries.places.api.model): the fields of
// a place that a request asked for (the others are null).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * Keeps address and position only; ID and NAME can be requested but have no getters here, unlike
 * the SDK.
 */
public final class Place {

    public enum Field { ID, NAME, ADDRESS, LAT_LNG }

    private final String address;
    private final LatLng latLng;

    private Place(String address, LatLng latLng) {
        this.address = address;
        this.latLng = latLng;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public static final class Builder {
        private String address;
        private LatLng latLng;

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder setLatLng(LatLng latLng) {
            this.latLng = latLng;
            return this;
        }

        public Place build() {
            return new Place(address, latLng);
        }
    }
}
