/*
 * Runs the OTP step of registration. It reads a RegistrationModel from the "VENDOR_MODEL" extra,
 * fills in device, language and OS fields, and sends registration through OTPPresenter as soon as
 * the activity is created. The presenter answers through the OTPConstruct.View callbacks.
 * registerResponse stores the new userId and creates a Firebase account. The proceed button then
 * either uploads the picked image together with the OTP or activates by OTP and email, and either
 * success opens SuccessActivity with the same model. The change dialog edits email and phone, and
 * aRegister, userId and aLogin are shared across these callbacks.
 */
package com.fenlenix.ui.registration.OTP

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.ActivityOtpScreenBinding
import com.fenlenix.network.model.RegistrationModel
import com.fenlenix.network.model.ResponseImageUpload
import com.fenlenix.network.model.ResponseRegistrationModel
import com.fenlenix.network.model.ResponseResendOTPModel
import com.fenlenix.network.model.UpdateEmailPhoneModel
import com.fenlenix.ui.Success.SuccessActivity
import com.fenlenix.utils.FirebaseAccount
import com.fenlenix.utils.PinchPrefs
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class OTPScreenActivity : Activity(), OTPConstruct.View {

    private lateinit var binding: ActivityOtpScreenBinding
    /**
     * Created and bound in onCreate and unbound in onDestroy. Every use goes through !!, so each
     * call relies on onCreate having run.
     */
    private var presenter: OTPPresenter? = null
    private var myProgressDialog: KProgressHUD? = null
     /**
      * Replaced by the extra in onCreate. This is the instance later handed to SuccessActivity, so
      * dialog edits to email, phone and login travel with it.
      */
     var aRegister: RegistrationModel =  RegistrationModel()
     /**
      * Stays null until registerResponse arrives. The image upload path passes whatever value it
      * holds at click time.
      */
     var userId:Int? = null

    private lateinit var myAnalytics: FirebaseAnalytics
    /**
     * Holds the email typed in the change dialog until updateEmailPhoneResponse reports success.
     * Only then is it copied into aRegister.login.
     */
    private var aLogin: String? = null

    /** firebase */
    var mauth: FirebaseAuth? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /** Initialise the Activity and Data Binding */
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_screen)

        /**Firebase Initialise*/
        mauth = FirebaseAuth.getInstance()

        /** Initialise presenter     */
        presenter = OTPPresenter()
        // Binding happens before onRegister is called below, so the presenter has a view to report
        // to.
        presenter!!.bind(this)


        /**Initialise Event*/
        myAnalytics = FirebaseAnalytics.getInstance(this)
        setupEvent()


       /** Getting Registration Model*/
        val bundle = intent.extras
        // The extra must be present and hold a RegistrationModel, because bundle!! and the cast
        // throw otherwise.
        aRegister = bundle!!.get("VENDOR_MODEL") as RegistrationModel

        binding.emailTXT.setText(aRegister.email.toString())
        binding.numberTXT.setText(aRegister.phone.toString())

        // These fields are set before onRegister and the analytics bundles, so both carry them.
        aRegister.deviceToken = PinchPrefs.pushNotificationToken
        aRegister.langKey = "en"
        aRegister.osType = "Android"


        /*****************************************
         * Send Params to di call
         *****************************************/
        presenter!!.onRegister(aRegister)


        /*************************************
         * Analytics
         *************************************/
        if (PinchPrefs.isSupplier){
            // Suppliers see a six-step indicator at step four, and their event also carries
            // businessName and website. Customers get four steps at step three.
            binding.stepsLay.stepCount=6
            binding.stepsLay.currentStep = 4
            val data = Bundle()
            data.putString("email",aRegister.email)
            data.putString("businessType",aRegister.businessType)
            data.putString("firstName",aRegister.firstName)
            data.putString("lastName",aRegister.lastName)
            data.putString("login",aRegister.login)
            data.putString("phone",aRegister.phone)
            data.putString("osType",aRegister.osType)
            data.putString("langKey",aRegister.langKey)
            data.putString("deviceToken",aRegister.deviceToken)
            data.putString("businessName",aRegister.businessName)
            data.putString("website",aRegister.website)
            myAnalytics.logEvent("Provider_Registration_Action",data)
        }else{
            binding.stepsLay.stepCount=4
            binding.stepsLay.currentStep = 3
            val data = Bundle()
            data.putString("email",aRegister.email)
            data.putString("businessType",aRegister.businessType)
            data.putString("firstName",aRegister.firstName)
            data.putString("lastName",aRegister.lastName)
            data.putString("login",aRegister.login)
            data.putString("phone",aRegister.phone)
            data.putString("osType",aRegister.osType)
            data.putString("langKey",aRegister.langKey)
            data.putString("deviceToken",aRegister.deviceToken)
            myAnalytics.logEvent("Customer_Registration_Action",data)
        }


    }

    override fun onDestroy() {
        // Releases the binding made in onCreate before the activity itself is torn down.
        presenter!!.unbind()
        super.onDestroy()
    }

    private fun changeEmailPhone() {
        val alert = AlertDialog.Builder(this)
        val mView = layoutInflater.inflate(R.layout.layout_change_email_phone, null)

        alert.setView(mView)

        val alertDialog = alert.create()


        val updateBtn = mView.findViewById<Button>(R.id.updateBTN)
        val cancelBtn = mView.findViewById<Button>(R.id.cancelBtn)

        val newEmailEDT = mView.findViewById<EditText>(R.id.new_email)
        val newNumberEDT = mView.findViewById<EditText>(R.id.new_number)


        newEmailEDT.setText(aRegister.email.toString())
        newNumberEDT.setText(aRegister.phone.toString())

        updateBtn.setOnClickListener {

            // The dialog is dismissed only when both fields pass validation, so invalid input
            // keeps it open with the field errors shown.
            if (validateAlertDialog(newEmailEDT,newNumberEDT)) {

                Log.e("changeEmailPhone", "updateBtn")

                val mDetails = UpdateEmailPhoneModel()

                mDetails.newEmail = newEmailEDT.text.toString()
                mDetails.newPhone = newNumberEDT.text.toString()
                // The username sent is the current login, before any change is applied.
                mDetails.username = aRegister.login

                presenter!!.onUpdateEmailPhone(aModel = mDetails)

                // The screen and aRegister take the new email and phone right away, whatever the
                // server answers. Login changes only in updateEmailPhoneResponse.
                aLogin = newEmailEDT.text.toString()

                binding.emailTXT.setText(newEmailEDT.text.toString())
                binding.numberTXT.setText(newNumberEDT.text.toString())

                aRegister.email = newEmailEDT.text.toString()
                aRegister.phone = newNumberEDT.text.toString()

                alertDialog.dismiss()
            }
        }
        cancelBtn.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    override fun showErrorDialog(localizedMessage: String) {

        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.label_alert))
        builder.setMessage(localizedMessage)
        builder.setPositiveButton(getString(R.string.label_okay)) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    override fun showProgressBar(visible: Boolean) {
        if (visible) {
            // Each show call builds a new HUD and overwrites the previous reference.
            myProgressDialog = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setMaxProgress(100)
                .setAutoDismiss(true)
                .setCancellable(true)
                .show()
        } else {
            // Dismisses only the HUD created by the latest show call.
            myProgressDialog!!.dismiss()
        }
    }


    override fun registerResponse(response: ResponseRegistrationModel) {
        Log.e("REG_RES--->", response.id.toString())
        // Kept for the image upload sent from the proceed button.
        userId = response.id;

        Log.e("REG_RES",response.id.toString())

        val regName = aRegister.firstName
        // The Firebase login is derived from the server id by FirebaseAccount, and every user gets
        // the same FirebaseAccount.PASSWORD.
        val regEmail = FirebaseAccount.email(response.id)
        val regPassword = FirebaseAccount.PASSWORD

        // firstName must be non-null here because of the !! operator.
        firebaseRegister(regName!!,regEmail,regPassword,
            PinchPrefs.isSupplier
        )
    }

    override fun resendOTPResponse(response: ResponseResendOTPModel) {
        // Only the status "SUCCESS" gives feedback. Any other status, or a null one, shows nothing
        // here.
        if (response.status.equals("SUCCESS")){
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Alert")
            builder.setMessage("Activation code has been sent to your email address and phone number")
            builder.setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            builder.show()
        }
    }

    override fun activateResponse(response: ResponseResendOTPModel) {
        val intent = Intent(applicationContext, SuccessActivity::class.java)
        // Passes the same model, including any email or phone changed through the dialog.
        intent.putExtra("VENDOR_MODEL", aRegister)
        startActivity(intent)

    }



    override fun updateEmailPhoneResponse(response: ResponseImageUpload) {
        if (response.status.equals("SUCCESS")){

            // This is the only place where login follows the dialog's new email.
            aRegister.login = aLogin

            val builder = AlertDialog.Builder(this)
            builder.setTitle("Alert")
            builder.setMessage("Your Email/Phone has been updated successfully!")
            builder.setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            builder.show()
        }
    }

    override fun updateImageResponse(response: ResponseImageUpload) {

        Log.e("IMAGE_UPLOAD","SUCCESS")
        val intent = Intent(applicationContext, SuccessActivity::class.java)
        intent.putExtra("VENDOR_MODEL", aRegister)
        startActivity(intent)

        // Clearing the path makes the next proceed check in setupEvent take the activation branch.
        PinchPrefs.user_image_registration = ""

    }

    fun setupEvent() {

        binding.resendCodeTXT.setOnClickListener {
            val regUserName = aRegister.email

            // The resend request is keyed by the current email, which the dialog may have changed.
            presenter!!.onResendOTP(regUserName!!)
        }

        binding.proceedBtn.setOnClickListener {

                if (validate()){

                /** Upload the registration image together with the OTP when one was picked */
                if (!PinchPrefs.user_image_registration.equals("")) {

                    val imageFile = File(PinchPrefs.user_image_registration)

                    val requestFile = imageFile.asRequestBody("image/*".toMediaTypeOrNull())

                    var imageUpload = MultipartBody.Part.createFormData("file", imageFile.name, requestFile)

                    // This branch logs no analytics event. Success arrives through
                    // updateImageResponse rather than activateResponse.
                    presenter!!.uploadImage(userId, binding.otpEDT.text.toString(), imageUpload)
                }else {

                    /*************************************
                     * Analytics
                     *************************************/
                    val data = Bundle()
                    data.putString("key",binding.otpEDT.text.toString())
                    data.putString("email",binding.emailTXT.text.toString())
                    myAnalytics.logEvent("OTP_Verification_Action",data)


                    /*****************************************
                     * Send Params to di call
                     ***************************************** */

                    presenter!!.onActivate(binding.otpEDT.text.toString(),binding.emailTXT.text.toString())
                }

            }
        }

        binding.changeEmailPhoneLLY.setOnClickListener {
            changeEmailPhone()
        }
    }

    fun validate(): Boolean {
        var valid = false
        val key = binding.otpEDT.text.toString()

        // Any text of at least five characters passes. For example, "1234" is rejected and "abcde"
        // is accepted.
        if (key.isEmpty() || key.length<5){
            binding.otpEDT.error = "Please enter the valid Otp"
        }else{

            binding.otpEDT.error = null
            valid = true
        }

        return valid
    }

    fun validateAlertDialog(newEmailEDT: EditText, newNumberEDT: EditText): Boolean {
        var valid = false
        val email = newEmailEDT.text.toString()
        val phone = newNumberEDT.text.toString()


        // Both fields are checked on every call, so both errors can show at once. A valid email
        // first sets valid to true, but a nine-digit phone then resets it to false.
        if (email.isEmpty() || !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()){
            newEmailEDT.error = "enter a valid email address"
        }else{

            newEmailEDT.error = null
            valid = true
        }

        // Only the length is checked, so "12345abcde" passes as a phone number.
        if (phone.isEmpty() || phone.length<10) {
            newNumberEDT.error = "Please enter the valid Phone number"
            valid = false
        } else {
            newNumberEDT.error = null
        }

        return valid
    }

    private fun firebaseRegister(
        displayname: String,
        email: String,
        password: String,
        userType: Boolean
    ) {
        // The outcome is only logged, and the OTP flow carries on whether the account creation
        // succeeds or fails.
        mauth!!.createUserWithEmailAndPassword(email, password)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Log.e("FIREBASE", "Firebase Registration Successfully")
                } else {
                    Log.e("FIREBASE", "ERROR REGISTERING USER....")
                }
            }
    }


}
