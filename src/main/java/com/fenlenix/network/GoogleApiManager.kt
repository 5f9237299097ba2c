/*
 * Wraps a second Retrofit client, pointed at the places_url string resource, for city suggestions
 * and city-to-coordinate lookups, and returns each as a cold RxJava Single. Construction follows
 * the same chain as ApiManager: HeaderInterceptor, then an OkHttpClient with 30-second timeouts
 * and a silent logger, then a Gson-backed Retrofit with async RxJava 2 calls, and finally the
 * GoogleApiService proxy. No API key is stored here; callers pass it with every request.
 */
package com.fenlenix.network

import com.fenlenix.R
import com.fenlenix.utils.ContextHelper
import com.google.gson.GsonBuilder
import com.fenlenix.network.model.ResponseCityListDTO
import com.fenlenix.network.model.ResponseLatLngDTO
import com.pelvilor.coopoc_b.data.api.GoogleApiService
import io.reactivex.Single
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class GoogleApiManager {

  private var service = provideAPIService(
    provideRetrofit(
      provideOkHttpClient(providesInterceptor())
    )
  )

  private fun providesInterceptor(): HeaderInterceptor = HeaderInterceptor()

  private fun provideOkHttpClient(headerInterceptor: HeaderInterceptor): OkHttpClient {
    val builder = OkHttpClient.Builder()
    builder.addInterceptor(headerInterceptor)
    builder.connectTimeout(30, TimeUnit.SECONDS)
    builder.readTimeout(30, TimeUnit.SECONDS)
    builder.writeTimeout(30, TimeUnit.SECONDS)
    val logging = HttpLoggingInterceptor()
    // The API key travels in the query string, so request lines are not logged
    logging.level = HttpLoggingInterceptor.Level.NONE
    builder.addInterceptor(logging)
    return builder.build()
  }

   private  fun provideRetrofit(client: OkHttpClient): Retrofit {
    val gson = GsonBuilder()
      .serializeNulls()
      .setLenient()
      .create()

    return Retrofit.Builder()
      .baseUrl(ContextHelper.applicationContext!!.getString(R.string.places_url))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
      .addConverterFactory(GsonConverterFactory.create(gson))
      .client(client)
      .build()
  }

  private fun provideAPIService(retrofit: Retrofit): GoogleApiService {
    return retrofit.create(GoogleApiService::class.java)
  }

  /**
   * The arguments go unchecked to GoogleApiService, so an empty input or key is sent as is.
   */
  fun getCityList(input: String, country: String, key: String): Single<ResponseCityListDTO> {
    return service.getCityList(input, country, key)
  }

  fun getLatLngFromCity(input: String, key: String): Single<ResponseLatLngDTO> {
    return service.getLatLngFromCity(input, key)
  }

  class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
      // The default locale is read on every request, so a language change at runtime applies to
      // the next call; only the bare language code is sent, for example "en" for en_US, and header
      // replaces any value the request already had.
      val locale = Locale.getDefault().language
      return chain.proceed(
        chain.request().newBuilder()
            .header("Content-Type", "application/json")
            .header("Accept-Language", locale)
          .build()
      )
    }
  }
}
