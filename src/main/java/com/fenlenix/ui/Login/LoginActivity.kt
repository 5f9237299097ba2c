/*
 * Acts as the view half of a presenter pair for sign-in. login() checks the two fields and hands a
 * SigninModel to the presenter, getToken takes the sign-in answer and asks for the user's details,
 * and transitionToHome takes those details and leaves for a home screen. The presenter is bound in
 * onCreate and unbound in onDestroy, and one KProgressHUD field is shown and dismissed through
 * showProgressBar.
 */
package com.fenlenix.ui.Login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.ActivityLoginBinding
import com.fenlenix.network.model.ResponseSigninModel
import com.fenlenix.network.model.ResponseUserDetailsModel
import com.fenlenix.network.model.SigninModel
import com.fenlenix.ui.ForgotPassword.ForgotPasswordActivity
import com.fenlenix.ui.customer.myProperty.cusMyPropertyActivity
import com.fenlenix.ui.home.SupplierHomeActivity
import com.fenlenix.utils.PinchPrefs
import com.fenlenix.utils.showAlert
import com.fenlenix.utils.showProgressHud

/**
 * Signs in with email and password, then loads the user's details, stores the session in
 * PinchPrefs (and the details JSON under "USER_INFO") and opens the home screen of the user's role.
 */
class LoginActivity : AppCompatActivity(), LoginConstruct.View {

    private var presenter: LoginPresenter? = null
    private lateinit var binding: ActivityLoginBinding
    /**
     * Holds the HUD from the latest showProgressBar(true), and showProgressBar(false) dismisses
     * that one, so each hide needs a show before it; a second show before a hide overwrites the
     * reference to the first.
     */
    private var myProgressDialog: KProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        presenter = LoginPresenter()
        presenter!!.bind(this)

        binding.signinbtn.setOnClickListener {
            login()
        }
        binding.forgotPassword.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
        binding.register.setOnClickListener {
            startActivity(Intent(this, UserTypeActivity::class.java))
        }
    }

    override fun onDestroy() {
        presenter!!.unbind()
        super.onDestroy()
    }

    fun login() {
        val email = binding.email.text.toString()
        val password = binding.password.text.toString()
        // Email is checked first, so with both fields empty only the email error shows. isEmpty
        // does not trim, so a field of spaces passes.
        if (email.isEmpty()) {
            binding.email.error = "enter your email address"
        } else if (password.isEmpty()) {
            binding.password.error = "enter your password"
        } else {
            val model = SigninModel()
            model.email = email
            model.password = password
            model.deviceToken = PinchPrefs.pushNotificationToken
            model.osType = "Android"
            presenter!!.onClickLogin(model)
        }
    }

    override fun showProgressBar(show: Boolean) {
        if (show) {
            myProgressDialog = showProgressHud()
        } else {
            myProgressDialog!!.dismiss()
        }
    }

    override fun getToken(model: ResponseSigninModel) {
        // The token must be stored before the details call: the bearer interceptor reads it.
        PinchPrefs.token = model.idToken
        // The details call shows its own spinner before the sign-in call's doFinally runs.
        myProgressDialog?.dismiss()
        // The email is read again from the field rather than kept from login(), so the details are
        // asked for whatever the field holds now.
        presenter!!.onFetchUserDetails(binding.email.text.toString())
    }

    override fun transitionToHome(model: List<ResponseUserDetailsModel>) {
        // Only the first user of the list is used; an empty list throws here.
        val user = model[0]
        PinchPrefs.userID = user.id
        PinchPrefs.userName = user.firstName + " " + user.lastName
        PinchPrefs.USEREMAIL = user.email
        // Supplier only when the authorities hold exactly ROLE_SUPPLIER; any other role leads to
        // the customer screen below.
        PinchPrefs.isSupplier = user.authorities.contains("ROLE_SUPPLIER")
        // With medias present the image is the base URL string joined to the first media's
        // fileLocation; with none it is an empty string.
        PinchPrefs.userImage =
            if (user.medias.isEmpty()) "" else getString(R.string.image_base_url) + user.medias[0].fileLocation
        getSharedPreferences("PINCH", Context.MODE_PRIVATE).edit()
            .putString("USER_INFO", Gson().toJson(user)).apply()

        val intent = if (PinchPrefs.isSupplier) Intent(this, SupplierHomeActivity::class.java)
        else Intent(this, cusMyPropertyActivity::class.java)
        startActivity(intent)
        // finish() takes the login screen off the back stack, so back from the home screen does
        // not return to it.
        finish()
    }

    override fun showErrorDialog(message: String) = showAlert(message)
}
