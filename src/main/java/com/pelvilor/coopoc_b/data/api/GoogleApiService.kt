package com.pelvilor.coopoc_b.data.api

import com.fenlenix.network.model.ResponseCityListDTO
import com.fenlenix.network.model.ResponseLatLngDTO
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The two Places web calls, relative to the Places base URL: autocomplete for typed text, and the
 * details (address parts and coordinates) of a picked prediction.
 */
interface GoogleApiService {

    @GET("api/place/autocomplete/json")
    fun getCityList(
        @Query("input") input: String,
        @Query("components") country: String,
        @Query("key") key: String
    ): Single<ResponseCityListDTO>

    @GET("api/place/details/json")
    fun getLatLngFromCity(
        @Query("reference") input: String,
        @Query("key") key: String
    ): Single<ResponseLatLngDTO>
}
