// Stand-in for the Places SDK's PlacesClient (com.google.android.libraries.places.api.net); made by
// Places.createClient.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
