// Stand-in for Google Play services' SettingsClient (com.google.android.gms.location): the check
// passes when the LocationManager has a provider on that fits the requests (GPS for high accuracy,
// else GPS or network). Otherwise it fails with a ResolvableApiException (RESOLUTION_REQUIRED) that
// opens the system location settings when the device has such a provider, or with an ApiException
// (SETTINGS_CHANGE_UNAVAILABLE) when it has none.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class SettingsClient {

    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean needsGps = false;
        for (LocationRequest r : request.requests) needsGps |= r.priority == LocationRequest.PRIORITY_HIGH_ACCURACY;
        List<String> fitting = needsGps ? List.of(LocationManager.GPS_PROVIDER)
                : List.of(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER);
        boolean present = false;
        for (String provider : fitting) {
            if (lm.isProviderEnabled(provider)) return Tasks.forResult(new LocationSettingsResponse());
            present |= lm.getAllProviders().contains(provider);
        }
        if (!present) {
            return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
        }
        PendingIntent settings = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(
                new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location settings are off", settings)));
    }
}
