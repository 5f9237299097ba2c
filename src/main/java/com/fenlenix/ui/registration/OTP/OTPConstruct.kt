/*
 * Defines the contract between the OTP registration screen and its presenter. The presenter takes
 * five actions (register, image upload with OTP, email or phone update, OTP resend and activation)
 * and reports each outcome through its own View callback. The progress-bar and error-dialog hooks
 * are shared by all five. OTPPresenter overrides bind and unbind, which come from
 * BaseConstruct.Presenter.
 */
package com.fenlenix.ui.registration.OTP

import com.fenlenix.network.model.RegistrationModel
import com.fenlenix.network.model.ResponseImageUpload
import com.fenlenix.network.model.ResponseRegistrationModel
import com.fenlenix.network.model.ResponseResendOTPModel
import com.fenlenix.network.model.UpdateEmailPhoneModel
import com.fenlenix.ui.base.BaseConstruct

import okhttp3.MultipartBody

interface OTPConstruct {
    interface View : BaseConstruct.View {
        fun registerResponse(it: ResponseRegistrationModel)

        fun updateImageResponse(it: ResponseImageUpload)

        fun updateEmailPhoneResponse(it: ResponseImageUpload)

        fun resendOTPResponse(it: ResponseResendOTPModel)

        fun activateResponse(it: ResponseResendOTPModel)

        fun showProgressBar(aShow: Boolean)

        fun showErrorDialog(localizedMessage: String)
    }

    interface Presenter : BaseConstruct.Presenter<View> {
        fun onRegister(aModel: RegistrationModel)

        fun uploadImage(id: Int?, otp: String, file: MultipartBody.Part)

        fun onUpdateEmailPhone(aModel: UpdateEmailPhoneModel)

        fun onResendOTP(aEmail : String)

        fun onActivate(aKey : String, aEmail: String)

    }
}
