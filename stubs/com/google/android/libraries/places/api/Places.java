// Stand-in for the Places SDK (com.google.android.libraries.places.api), which talks to Google's
// servers: its client asks the Places web API found at the app's string resource places_url (the
// server stand-in) with the key given to initialize. A place's details come from
// GET api/place/details/json?placeid=&key=; a status other than OK, or a failed call, fails the
// Task with an ApiException whose message is that status or error.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class Places {

    private static String baseUrl;
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        int id = context.getResources().getIdentifier("places_url", "string", context.getPackageName());
        baseUrl = context.getString(id);
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return baseUrl != null;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (baseUrl == null) throw new IllegalStateException("Places must be initialized first.");
        return new WebClient(baseUrl, apiKey);
    }

    private static final class WebClient implements PlacesClient {
        private final OkHttpClient http = new OkHttpClient();
        private final String baseUrl;
        private final String key;

        WebClient(String baseUrl, String key) {
            this.baseUrl = baseUrl;
            this.key = key;
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            TaskCompletionSource<FetchPlaceResponse> answer = new TaskCompletionSource<>();
            HttpUrl url = HttpUrl.get(baseUrl).newBuilder().addPathSegments("api/place/details/json")
                    .addQueryParameter("placeid", request.getPlaceId()).addQueryParameter("key", key).build();
            http.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    answer.setException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, e.toString())));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        JsonObject body = JsonParser.parseString(r.body().string()).getAsJsonObject();
                        String status = body.get("status").getAsString();
                        if (!status.equals("OK")) {
                            // Every status other than OK gets code ERROR with the status as its
                            // message, whereas the SDK gives each its own status code.
                            answer.setException(new ApiException(new Status(CommonStatusCodes.ERROR, status)));
                            return;
                        }
                        answer.setResult(FetchPlaceResponse.newInstance(place(body.getAsJsonObject("result"), request)));
                    } catch (IOException | RuntimeException e) {
                        answer.setException(new ApiException(new Status(CommonStatusCodes.ERROR, e.toString())));
                    }
                }
            });
            return answer.getTask();
        }

        /**
         * Fills only address and position; ID and NAME are dropped even when asked for, unlike the
         * SDK, which returns them.
         */
        private static Place place(JsonObject result, FetchPlaceRequest request) {
            Place.Builder place = Place.builder();
            if (request.getPlaceFields().contains(Place.Field.ADDRESS) && result.has("formatted_address")) {
                place.setAddress(result.get("formatted_address").getAsString());
            }
            if (request.getPlaceFields().contains(Place.Field.LAT_LNG) && result.has("geometry")) {
                JsonObject at = result.getAsJsonObject("geometry").getAsJsonObject("location");
                place.setLatLng(new LatLng(at.get("lat").getAsDouble(), at.get("lng").getAsDouble()));
            }
            return place.build();
        }
    }
}
