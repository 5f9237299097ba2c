/*
 * Declares the backend's REST calls as a Retrofit interface, covering sign-in and registration,
 * password reset, locations, orders and their status changes, notifications, coupons, payouts and
 * image uploads. Each method is one HTTP request whose annotation gives the verb and relative
 * path, and each returns an RxJava Single that emits the decoded body once or fails. Filters are
 * plain query keys such as "userId.equals" or "orderStatus.in", sent as written, which is why
 * "api/orders" and "api/users" back several methods. No method declares headers, so authentication
 * has to come from the HTTP client the interface is built with.
 */
package com.pelvilor.coopoc_b.data.api

import com.fenlenix.network.model.ChangePasswordModel
import com.fenlenix.network.model.ChatPinchModel
import com.fenlenix.network.model.CreatePinchModel
import com.fenlenix.network.model.ForgotPasswordInitModel
import com.fenlenix.network.model.PayoutDTO
import com.fenlenix.network.model.RegistrationModel
import com.fenlenix.network.model.RequestTrace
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
import com.fenlenix.network.model.ResponseTraceModel
import com.fenlenix.network.model.ResponseURLModel
import com.fenlenix.network.model.ResponseUserDetailsModel
import com.fenlenix.network.model.SigninModel
import com.fenlenix.network.model.UpdateEmailPhoneModel

import io.reactivex.Single

import java.util.ArrayList

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    @GET("api/expedite-lookups")
    fun getExpediteLookups(): Single<List<ResponseExpediteLookupModel>>

    /**
     * Retrofit leaves a null addressLine2 out of the URL instead of sending an empty value, and
     * the trailing slash in the path is kept.
     */
    @GET("api/locations/services/")
    fun supplierServiceLocations(
        @Query("addressLine1") addressLine1: String,
        @Query("addressLine2") addressLine2: String?,
        @Query("city") city: String,
        @Query("state") state: String,
        @Query("zip") zip: String
    ): Single<ResponseServiceLinesModel>

    /**
     * The reply is decoded into the same type that was sent.
     */
    @PUT("api/payouts/update-card")
    fun updateCreditCard(@Body payoutDTO: PayoutDTO): Single<PayoutDTO>

    /**
     * Shares "api/orders" with getChatPinchDetails and getMyPinches: here orders are filtered by
     * customer id, while getMyPinches filters by supplier id. The status filter is one string, so
     * the caller must already have joined several statuses into it.
     */
    @GET("api/orders")
    fun getCustomerMyPinches(
        @Query("orderStatus.in") orderStatus: String,
        @Query("userId.equals") id: Int
    ): Single<List<ResponseMyPinchModel>>

    /**
     * The count arrives as a String body that the caller must parse. The Boolean flag is written
     * into the URL as "true" or "false".
     */
    @GET("api/audit-logs/count")
    fun getNotificationCount(
        @Query("entityName.equals") entityName: String,
        @Query("notificationReadFlag.equals") flag: Boolean,
        @Query("notificationTo.equals") id: Int
    ): Single<String>

    /**
     * isChat and isNewOrder are Strings, so callers choose the exact text that is sent. The reply
     * is decoded as ResponseImageUpload, the same type several unrelated calls use.
     */
    @GET("api/update-all-notifications")
    fun resetNotifications(
        @Query("isChat") isChat: String,
        @Query("isNewOrder") isNewOrder: String,
        @Query("userId") aUserId: Int
    ): Single<ResponseImageUpload>


    /**
     * Takes the type that getInitUpdate returns, so a location can be read with that call, changed
     * and sent back here.
     */
    @PUT("api/locations/update")
    fun updateProperty(@Body body: ResponseInitUpdateModel): Single<ResponseCreatePropertyModel>

    /**
     * Uses the same path as register but with PUT, so only the verb separates updating an account
     * from creating one.
     */
    @PUT("api/register")
    fun updateRegister(@Body body: ResponseUserDetailsModel): Single<ResponseRegistrationModel>

    @PUT("api/register/update-email-phone")
    fun updateEmailPhone(@Body body: UpdateEmailPhoneModel): Single<ResponseImageUpload>

    @GET("api/locations/init-update")
    fun getInitUpdate(@Query("id") id: Int): Single<ResponseInitUpdateModel>

    /**
     * The id goes into the path and no body is sent.
     */
    @DELETE("api/locations/{id}")
    fun deleteProperty(@Path("id") id: Int): Single<ResponseImageUpload>

    /**
     * The email is sent under the query key "login".
     */
    @GET("api/resend-otp")
    fun resendOTP(@Query("login") email: String): Single<ResponseResendOTPModel>

    /**
     * The id is nullable in the signature, but Retrofit throws IllegalArgumentException when a
     * path value is null, so a real id is needed. The OTP goes as a query value next to the single
     * image part.
     */
    @Multipart
    @POST("api/register/media/{id}")
    fun registerImageUpload(
        @Path("id") id: Int?,
        @Query("otp") otp: String,
        @Part image: MultipartBody.Part
    ): Single<ResponseImageUpload>

    /**
     * First of two reset steps; resetPasswordFinal completes it.
     */
    @POST("api/account/reset-password/init")
    fun resetPasswordInit(@Body body: ForgotPasswordInitModel): Single<ResponseForgotPasswordInitModel>

    @POST("api/account/reset-password/finish")
    fun resetPasswordFinal(@Body body: ResetPasswordFinalModel): Single<ResponseResetPasswordFinalModel>

    /**
     * The key is "Id.equals" with a capital I, sent as written, and the result is a list even when
     * only one order is asked for.
     */
    @GET("api/orders")
    fun getChatPinchDetails(
        @Query("Id.equals") aPinchId: Int
    ): Single<List<ChatPinchModel>>

    /**
     * The timezone is sent under the key "time".
     */
    @GET("api/stripe-account")
    fun checkPayoutEnabled(
        @Query("id") id: Int,
        @Query("time") timezone: String
    ): Single<ResponseStripePayoutModel>

    @GET("api/dashboard")
    fun getStripeURL(@Query("id") id: Int): Single<ResponseURLModel>

    @GET("api/authorize")
    fun getStripeURLFromHome(@Query("id") id: Int): Single<ResponseAuthUrlModel>

    @PUT("api/supplier/order/request_to_complete")
    fun requestToComplete(@Body pinch: ResponseMyPinchModel): Single<ResponsePinchITModel>

    @GET("api/property-types")
    fun getPropertyTypes(): Single<List<ResponseGetPropertyModel>>

    @Multipart
    @PUT("api/locations/{id}")
    fun locationsImageUpload(
        @Path("id") id: Int,
        @Part image: MultipartBody.Part
    ): Single<ResponsePropertyImageUploadModel>

    @Multipart
    @POST("api/supplier/upload/{id}")
    fun uploadImage(
        @Path("id") id: Int,
        @Part image: MultipartBody.Part
    ): Single<ResponseImageUpload>

    /**
     * Unlike the other uploads, this one returns a list.
     */
    @Multipart
    @POST("api/media/upload/{id}")
    fun profileImageUpload(
        @Path("id") id: Int,
        @Part image: MultipartBody.Part
    ): Single<List<ResponseProfileImageModel>>

    /**
     * This call and the four after it all send the whole order model and differ only by path, so
     * the endpoint chosen is what selects cancel, accept, dispute or resolve.
     */
    @PUT("api/user/cancel-order")
    fun cancelPinch(@Body body: ResponseMyPinchModel): Single<ResponseMyPinchModel>

    @PUT("api/supplier/cancel-order")
    fun cancelSupplierPinch(@Body body: ResponseMyPinchModel): Single<ResponseMyPinchModel>

    @PUT("api/user/accept-order")
    fun approvePinch(@Body orderBody: ResponseMyPinchModel): Single<ResponseMyPinchModel>

    @PUT("api/user/dispute_order")
    fun disputePinch(@Body orderBody: ResponseMyPinchModel): Single<ResponseMyPinchModel>

    @PUT("api/user/resolve-dispute")
    fun resolveDispute(@Body orderBody: ResponseMyPinchModel): Single<ResponseMyPinchModel>

    @GET("api/city-groups/filter-by-state")
    fun getCityGroupName(@Query("states") state: String): Single<List<ResponseCityGroupModel>>

    @POST("api/account/change-password")
    fun changePassword(@Body body: ChangePasswordModel): Single<ResponseChangePasswordModel>

    @GET("api/orders")
    fun getMyPinches(
        @Query("orderStatus.in") orderStatus: String,
        @Query("supplierId.equals") aSupplierId: Int
    ): Single<List<ResponseMyPinchModel>>

    // To Accept or Ignore the New Pinch
    @PUT("api/supplier/assign-order")
    fun assignOrders(@Body orderBody: ResponseNewPinchModel): Single<ResponsePinchITModel>

    @GET("api/orders/capture-initiae-pinch-event")
    fun capturePinchEvent(
        @Query("locationId") aLocationId: Int,
        @Query("serviceId") aServiceId: Int
    ): Single<ResponseInitPinch>

    /**
     * The coupon code is URL-encoded into the query string together with the location and service
     * ids.
     */
    @GET("api/orders/apply-coupon")
    fun getCouponDetails(
        @Query("couponCode") aCoupon: String,
        @Query("locationId") aLocationId: Int,
        @Query("serviceId") aServiceId: Int
    ): Single<ResponseCouponModel>

    /**
     * The message text is a query value of a GET rather than a body, so it is URL-encoded into the
     * request URL.
     */
    @GET("api/orders/send-push-notification")
    fun sendPushNotifications(
        @Query("userId") aUserId: Int,
        @Query("body") aMessage: String,
        @Query("orderId") aPinchId: Int
    ): Single<ResponseImageUpload>

    @POST("api/orders")
    fun createPinch(@Body pinchBody: CreatePinchModel): Single<ResponseCreatePinchModel>

    /**
     * Takes the type that supplierServiceLocations returns, so that lookup's result can be posted
     * back to create the location.
     */
    @POST("api/locations/create")
    fun createProperty(@Body pinchBody: ResponseServiceLinesModel): Single<ResponseCreatePropertyModel>

    @GET("api/locations")
    fun getMyProperty(
        @Query("userId.equals") aID: Int,
        @Query("status.equals") bStatus: String
    ): Single<List<ResponseMyPropertyModel>>

    /**
     * Unlike getMyPinches, this uses plain "supplierId" and "timezone" keys on a separate supplier
     * path.
     */
    @GET("api/supplier/orders")
    fun getNewPinchList(
        @Query("supplierId") aID: Int,
        @Query("timezone") timezone: String
    ): Single<List<ResponseNewPinchModel>>

    /**
     * Both user lookups hit "api/users" and get a list back even for a unique id or email, so
     * callers pick the element themselves.
     */
    @GET("api/users")
    fun getUserById(@Query("id.equals") aID: Int): Single<List<ResponseUserDetailsModel>>

    @GET("api/users")
    fun getUsersDetails(@Query("email.equals") aEmail: String): Single<List<ResponseUserDetailsModel>>

    /**
     * Activation sends the key and the email together, and the reply uses the resend-OTP model.
     */
    @GET("api/activate")
    fun activate(@Query("key") key: String, @Query("login") aEmail: String): Single<ResponseResendOTPModel>

    @POST("api/authenticate/deviceToken")
    fun signIn(@Body signinBody: SigninModel): Single<ResponseSigninModel>

    @GET("api/states")
    fun getAllStates(@Query("country") country: String): Single<List<ResponseStateModel>>

    @GET("api/cities/states")
    fun getAllCities(@Query("states") state: String): Single<List<ResponseCityModel>>

    /**
     * As with getNotificationCount, the count is a String that the caller must parse.
     */
    @GET("api/users/count")
    fun getUsersCount(@Query("email.equals") aEmail: String): Single<String>

    /**
     * Declared as java.util.ArrayList rather than List, so callers get a mutable list type.
     */
    @GET("api/services")
    fun getServiceList(): Single<ArrayList<ResponseServicesModel>>

    @POST("api/register")
    fun register(@Body signUpRequestModel: RegistrationModel): Single<ResponseRegistrationModel>

    /**
     * A null id fails the same way as in registerImageUpload.
     */
    @POST("api/trace/{id}")
    fun apiTrace(@Path("id") id: Int?, @Body params: RequestTrace): Single<ResponseTraceModel>

}
