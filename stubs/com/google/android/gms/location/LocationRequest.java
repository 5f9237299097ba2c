// Stand-in for Google Play services' LocationRequest (com.google.android.gms.location).
package com.google.android.gms.location;

public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    int priority = 102;
    long interval = 3600000;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Unlike Play services, a negative interval is accepted here.
     */
    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }
}
