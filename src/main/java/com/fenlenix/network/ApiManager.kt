/*
 * Wraps one Retrofit client for the app's backend and exposes each remote call as a cold RxJava
 * Single. Constructing an ApiManager builds these in order: the BearerInterceptor, then an
 * OkHttpClient that runs it before a header-only logger, then a Retrofit instance pointed at the
 * server_url string resource with Gson and an async RxJava 2 call adapter, and finally the
 * ApiService proxy kept in service. Every public method hands its arguments unchanged to one
 * ApiService method and returns that Single, so nothing is sent until a caller subscribes.
 */
package com.fenlenix.network

import com.fenlenix.R
import com.fenlenix.utils.ContextHelper
import com.google.gson.GsonBuilder
import com.fenlenix.network.model.ChangePasswordModel
import com.fenlenix.network.model.ChatPinchModel
import com.fenlenix.network.model.CreatePinchModel
import com.fenlenix.network.model.ForgotPasswordInitModel
import com.fenlenix.network.model.PayoutDTO
import com.fenlenix.network.model.RegistrationModel
import com.fenlenix.network.model.ResetPasswordFinalModel
import com.fenlenix.network.model.ResponseAuthUrlModel
import com.fenlenix.network.model.ResponseChangePasswordModel
import com.fenlenix.network.model.ResponseCityGroupModel
import com.fenlenix.network.model.ResponseCityModel
import com.fenlenix.network.model.ResponseCouponModel
import com.fenlenix.network.model.ResponseCreatePinchModel
import com.fenlenix.network.model.ResponseCreatePropertyModel
import com.fenlenix.network.model.ResponseExpediteLookupModel
import com.fenlenix.network.model.ResponseForgotPasswordInitModel
import com.fenlenix.network.model.ResponseGetPropertyModel
import com.fenlenix.network.model.ResponseImageUpload
import com.fenlenix.network.model.ResponseInitPinch
import com.fenlenix.network.model.ResponseInitUpdateModel
import com.fenlenix.network.model.ResponseMyPinchModel
import com.fenlenix.network.model.ResponseMyPropertyModel
import com.fenlenix.network.model.ResponseNewPinchModel
import com.fenlenix.network.model.ResponsePinchITModel
import com.fenlenix.network.model.ResponseProfileImageModel
import com.fenlenix.network.model.ResponsePropertyImageUploadModel
import com.fenlenix.network.model.ResponseRegistrationModel
import com.fenlenix.network.model.ResponseResendOTPModel
import com.fenlenix.network.model.ResponseResetPasswordFinalModel
import com.fenlenix.network.model.ResponseServiceLinesModel
import com.fenlenix.network.model.ResponseServicesModel
import com.fenlenix.network.model.ResponseSigninModel
import com.fenlenix.network.model.ResponseStateModel
import com.fenlenix.network.model.ResponseStripePayoutModel
import com.fenlenix.network.model.ResponseURLModel
import com.fenlenix.network.model.ResponseUserDetailsModel
import com.fenlenix.network.model.SigninModel
import com.fenlenix.network.model.UpdateEmailPhoneModel
import com.pelvilor.coopoc_b.data.api.ApiService
import com.pelvilor.coopoc_b.data.api.BearerInterceptor
import io.reactivex.Single
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each instance builds its own OkHttpClient, with its own connection pool and dispatcher, so
 * several instances share no sockets or threads.
 */
class ApiManager {

  /**
   * The provider functions only read their arguments, so calling them from this initializer does
   * not touch uninitialized fields; if ContextHelper.applicationContext is still null,
   * construction fails with a NullPointerException.
   */
  private var service = provideAPIService(
    provideRetrofit(
      provideOkHttpClient(providesInterceptor())
    )
  )

  private fun providesInterceptor(): BearerInterceptor = BearerInterceptor()

  private fun provideOkHttpClient(bearerInterceptor: BearerInterceptor): OkHttpClient {
    val builder = OkHttpClient.Builder()
    // OkHttp runs application interceptors in the order they are added, so the logger added below
    // sees the request as BearerInterceptor passes it on, including any headers it adds.
    builder.addInterceptor(bearerInterceptor)
    // Each limit applies to one phase: connecting, a single read or a single write; no overall
    // call timeout is set, so a slow but steady response can take longer than 30 seconds in total.
    builder.connectTimeout(30, TimeUnit.SECONDS)
    builder.readTimeout(30, TimeUnit.SECONDS)
    builder.writeTimeout(30, TimeUnit.SECONDS)
    val logging = HttpLoggingInterceptor()
    // Bodies carry passwords and the header carries the bearer token, so neither is logged
    logging.level = HttpLoggingInterceptor.Level.HEADERS
    // The logger still prints the Authorization name but masks its value, so the log shows whether
    // the header was sent.
    logging.redactHeader("Authorization")
    builder.addInterceptor(logging)
    return builder.build()
  }

   private  fun provideRetrofit(client: OkHttpClient): Retrofit {
    // serializeNulls writes null fields of request models as JSON null instead of dropping them,
    // and setLenient lets Gson accept input that strict parsing rejects, such as unquoted names.
    val gson = GsonBuilder()
      .serializeNulls()
      .setLenient()
      .create()

    return Retrofit.Builder()
      .baseUrl(ContextHelper.applicationContext!!.getString(R.string.server_url))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
      .addConverterFactory(GsonConverterFactory.create(gson))
      .client(client)
      .build()
  }

  /**
   * Each subscription to the returned Single sends a fresh request, so re-subscribing, for example
   * through retry, repeats the call.
   */
  fun signIn(aModel: SigninModel): Single<ResponseSigninModel> {
    return service.signIn(aModel)
  }

  /**
   * The wrapper and ApiService names differ here, and also for getUserDetailsById, getAllCity,
   * getNewPinches, assignPinch, completePinch, getUserDetails, getStripeURLById,
   * getNotificationsCount and getCapturePinchEvent, so search by the service-side name when
   * tracing an endpoint.
   */
  fun getUserCount(email : String): Single<String> {
    return service.getUsersCount(email)
  }

  fun getUserDetailsById(id: Int): Single<List<ResponseUserDetailsModel>> {
    return service.getUserById(id)
  }

  fun getServiceList(): Single<ArrayList<ResponseServicesModel>> {
    return service.getServiceList()
  }

  fun getAllStates(state : String): Single<List<ResponseStateModel>> {
    return service.getAllStates(state)
  }

  fun getAllCity(state : String): Single<List<ResponseCityModel>> {
    return service.getAllCities(state)
  }

  fun register(aModel: RegistrationModel): Single<ResponseRegistrationModel> {
    return service.register(aModel)
  }

  fun resendOTP(email: String): Single<ResponseResendOTPModel> {
    return service.resendOTP(email)
  }

  fun activate(key: String, login: String): Single<ResponseResendOTPModel> {
    return service.activate(key, login)
  }

  fun getNewPinches(supplierId:Int, timeZone: String): Single<List<ResponseNewPinchModel>> {
    return service.getNewPinchList(supplierId,timeZone)
  }

  /**
   * Takes the same model type that getNewPinches returns, so an item from that list can be passed
   * straight back.
   */
  fun assignPinch(aModel: ResponseNewPinchModel): Single<ResponsePinchITModel> {
    return service.assignOrders(aModel)
  }

  fun getMyPinches(orderStatus: String, supplierId: Int):  Single<List<ResponseMyPinchModel>> {
    return service.getMyPinches(orderStatus, supplierId)
  }

  fun completePinch(aModel: ResponseMyPinchModel):  Single<ResponsePinchITModel> {
    return service.requestToComplete(aModel)
  }

  /**
   * The caller builds the multipart part, including its form field name and media type;
   * locationsImageUpload, profileImageUpload and registerImageUpload take their parts the same
   * way.
   */
  fun uploadImageData(id: Int, file: MultipartBody.Part): Single<ResponseImageUpload> {
    return service.uploadImage(id, file)
  }

  fun getUserDetails(email: String): Single<List<ResponseUserDetailsModel>> {
    return service.getUsersDetails(email)
  }

  fun updateEmailPhone(aModel: UpdateEmailPhoneModel): Single<ResponseImageUpload> {
    return service.updateEmailPhone(aModel)
  }

  fun getMyProperty(userId: Int, status: String): Single<List<ResponseMyPropertyModel>> {
    return service.getMyProperty(userId, status)
  }

  fun getCustomerMyPinches(orderStatus: String, userId: Int):  Single<List<ResponseMyPinchModel>> {
    return service.getCustomerMyPinches(orderStatus, userId)
  }

  /**
   * resolveDispute, approvePinch, disputePinch, cancelPinch and cancelSupplierPinch all take a
   * pinch of the type getMyPinches and getCustomerMyPinches return, and each answers with that
   * same type.
   */
  fun resolveDispute(aModel: ResponseMyPinchModel):  Single<ResponseMyPinchModel> {
  return service.resolveDispute(aModel)
}

  fun approvePinch(aModel: ResponseMyPinchModel):  Single<ResponseMyPinchModel> {
    return service.approvePinch(aModel)
  }

  fun disputePinch(aModel: ResponseMyPinchModel):  Single<ResponseMyPinchModel> {
    return service.disputePinch(aModel)
  }

  fun cancelPinch(aModel: ResponseMyPinchModel):  Single<ResponseMyPinchModel> {
    return service.cancelPinch(aModel)
  }

  fun getInitUpdate(id: Int): Single<ResponseInitUpdateModel> {
    return service.getInitUpdate(id)
  }

  fun getExpediteLookups(): Single<List<ResponseExpediteLookupModel>> {
    return service.getExpediteLookups()
  }

  fun createPinch(aModel: CreatePinchModel):  Single<ResponseCreatePinchModel> {
    return service.createPinch(aModel)
  }

  fun supplierServiceLocations(aAddressLine1: String, aAddressLine2: String, aCity: String, aState: String, aZip: String): Single<ResponseServiceLinesModel> {
    return service.supplierServiceLocations(aAddressLine1, aAddressLine2, aCity, aState, aZip)
  }

  fun getPropertyTypes(): Single<List<ResponseGetPropertyModel>> {
    return service.getPropertyTypes()
  }

  /**
   * Takes the type that supplierServiceLocations returns, so that result can be fed straight back
   * here.
   */
  fun createProperty(aModel: ResponseServiceLinesModel): Single<ResponseCreatePropertyModel> {
    return service.createProperty(aModel)
  }

  fun deleteProperty(id: Int): Single<ResponseImageUpload> {
    return service.deleteProperty(id)
  }

  fun locationsImageUpload(id: Int, file: MultipartBody.Part): Single<ResponsePropertyImageUploadModel> {
    return service.locationsImageUpload(id, file)
  }

  /**
   * Retrofit.create returns a dynamic proxy that checks each interface method when it is first
   * called, so a malformed ApiService declaration fails at call time rather than here.
   */
  private fun provideAPIService(retrofit: Retrofit): ApiService {
    return retrofit.create(ApiService::class.java)
  }

  fun getStripeURLById(id: Int):  Single<ResponseURLModel> {
    return service.getStripeURL(id)
  }

  fun changePassword(aModel: ChangePasswordModel): Single<ResponseChangePasswordModel> {
    return service.changePassword(aModel)
  }
  fun resetPasswordInit(aModel: ForgotPasswordInitModel): Single<ResponseForgotPasswordInitModel> {
    return service.resetPasswordInit(aModel)
  }

  fun resetPasswordFinal(aModel: ResetPasswordFinalModel): Single<ResponseResetPasswordFinalModel> {
    return service.resetPasswordFinal(aModel)
  }

  fun getStripeURLFromHome(id: Int):  Single<ResponseAuthUrlModel> {
    return service.getStripeURLFromHome(id)
  }

  fun checkPayoutEnabled(id: Int, timeZone: String): Single<ResponseStripePayoutModel> {
    return service.checkPayoutEnabled(id, timeZone)
  }

  fun updateCreditCard(aModel: PayoutDTO): Single<PayoutDTO> {
    return service.updateCreditCard(aModel)
  }

  fun updateRegister(aModel: ResponseUserDetailsModel): Single<ResponseRegistrationModel> {
    return service.updateRegister(aModel)
  }

  fun profileImageUpload(id: Int, file: MultipartBody.Part): Single<List<ResponseProfileImageModel>> {
    return service.profileImageUpload(id, file)
  }

  /**
   * Takes the type that getInitUpdate returns, so a loaded property can be edited and sent back.
   */
  fun updateProperty(aModel: ResponseInitUpdateModel): Single<ResponseCreatePropertyModel> {
   return service.updateProperty(aModel)
  }

  fun getNotificationsCount(entityName: String, notifyStatus: Boolean, userId: Int): Single<String> {
    return service.getNotificationCount(entityName, notifyStatus, userId)
  }

  fun cancelSupplierPinch(aModel: ResponseMyPinchModel):  Single<ResponseMyPinchModel> {
    return service.cancelSupplierPinch(aModel)
  }

  fun getChatPinchDetails(aPinchId: Int):  Single<List<ChatPinchModel>> {
    return service.getChatPinchDetails(aPinchId)
  }

  /**
   * id is nullable and is passed on unchanged, so how a null is encoded depends on the matching
   * ApiService parameter.
   */
  fun registerImageUpload(id: Int?, otp: String, file: MultipartBody.Part): Single<ResponseImageUpload> {
    return service.registerImageUpload(id, otp, file)
  }

  fun sendPushNotifications(aUserId: Int, aBody: String, aPinchId: Int): Single<ResponseImageUpload> {
    return service.sendPushNotifications(aUserId, aBody, aPinchId)
  }

  fun resetNotifications(isChat: String, isNewOrder: String, aUserId: Int): Single<ResponseImageUpload> {
    return service.resetNotifications(isChat, isNewOrder, aUserId)
  }

  fun getCityGroupName(state: String): Single<List<ResponseCityGroupModel>> {
    return service.getCityGroupName(state)
  }

  fun getCouponDetails(couponCode: String, locationId: Int, serviceId: Int): Single<ResponseCouponModel> {
    return service.getCouponDetails(couponCode, locationId, serviceId)
  }

  fun getCapturePinchEvent(locationId: Int, serviceId: Int): Single<ResponseInitPinch>{
    return service.capturePinchEvent(locationId, serviceId)
  }

}
