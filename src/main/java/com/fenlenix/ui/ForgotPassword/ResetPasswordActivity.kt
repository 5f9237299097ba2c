/*
 * Collects a new password, its confirmation and an emailed activation code, checks them on the
 * device, and passes them to a presenter that sends the reset request. The email comes from the
 * launching intent's "email" extra and is sent along with the typed code and password. The
 * presenter is bound in onCreate and unbound in onDestroy, and it reports back through
 * showProgressBar, showErrorDialog and onResetPassword. A response whose status is "SUCCESS" opens
 * a dialog whose OK button goes to the login screen.
 */
package com.fenlenix.ui.ForgotPassword

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.ActivityResetpwdfinalBinding
import com.fenlenix.network.model.ResetPasswordFinalModel
import com.fenlenix.network.model.ResponseResetPasswordFinalModel
import com.fenlenix.ui.Login.LoginActivity

class ResetPasswordActivity : AppCompatActivity(), ResetPasswordConstruct.View {

    /**
     * Set from the intent extra in onCreate and null if that extra is absent; it goes unchanged
     * into the analytics event and the request model.
     */
    var email: String? = null
    /**
     * These field references are filled from the binding in onCreate, so the !! uses in validate
     * and resetPassword require that onCreate has already run.
     */
    var code: EditText? = null
    var confirm: EditText? = null
    var password: EditText? = null
    private lateinit var binding: ActivityResetpwdfinalBinding
    private var presenter: ResetPasswordPresenter? = null
    private var myProgressDialog: KProgressHUD? = null
    private lateinit var myAnalytics: FirebaseAnalytics
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_resetpwdfinal)
        myAnalytics = FirebaseAnalytics.getInstance(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resetpwdfinal)
        email = intent.getStringExtra("email")
        Log.e("email", email.toString())
        password = binding.pwd
        confirm = binding.cnfrmpwd
        code = binding.activationcode
        presenter = ResetPasswordPresenter()
        // Binding happens before the button can be pressed, so presenter callbacks for the first
        // request reach this activity.
        presenter!!.bind(this)
        binding.resetBtn.setOnClickListener {
            resetPassword()
        }

        this.setHeader()
    }

    override fun onDestroy() {
        presenter!!.unbind()
        super.onDestroy()
    }

    /**
     * The request is sent only when validate passes; otherwise this generic alert appears in
     * addition to the field error that validate set.
     */
    fun resetPassword() {
        if (validate()) {
            var params = Bundle()
            params.putString("email", email)
            myAnalytics.logEvent("Forgot_Password_Action", params)
            val model = ResetPasswordFinalModel()
            model.email = email
            // The activation code is sent as key; the confirmation text is not sent because
            // validate has already required it to equal the password.
            model.key = code!!.text.toString()
            model.newPassword = password!!.text.toString()
            presenter!!.resetPasswordFinal(model)
        } else {
            var ad = AlertDialog.Builder(this)

            ad.setTitle("Alert")

            ad.setMessage("Either Passwords do not match or Activation Code is incorrect. Please try again!")

            ad.setPositiveButton("Okay") { dialog, which ->
                dialog.dismiss()
            }
            val dialog: AlertDialog = ad.create()
            dialog.show()
        }
    }

    /**
     * Checks run in order and stop at the first failure, marking only that field. For example,
     * "abcd" in password flags password alone, while "abcde" against "abcdf" with a code entered
     * flags both password fields. Earlier errors are cleared only when every check passes.
     */
    fun validate(): Boolean {

        val pwd1 = password!!.text.toString()
        val pwd2 = confirm!!.text.toString()
        val activationCode = code!!.text.toString()
        if (pwd1.isEmpty() || pwd1.length < 5) {
            password!!.error = "password should not be less than 5"
        } else if (pwd2.isEmpty() || pwd2.length < 5) {
            confirm!!.error = "password should not be less than 5"
        } else if (activationCode.isEmpty()) {
            code!!.error = "enter the code sent to your email"
        } else if (pwd1 != pwd2) {
            confirm!!.error = "password and confirm password should be matched"
            password!!.error = "password and confirm " + "password should be matched"
        } else {
            password!!.error = null
            confirm!!.error = null
            code!!.error = null
            return true
        }
        return false
    }

    override fun showErrorDialog(localizedMessage: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.label_alert))
        builder.setMessage(localizedMessage)
        builder.setPositiveButton(getString(R.string.label_okay)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Each true creates a new HUD, and false dismisses only the most recent one; false needs an
     * earlier true because myProgressDialog stays null until then.
     */
    override fun showProgressBar(visible: Boolean) {
        if (visible) {
            myProgressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(this.getString(R.string.please_wait))
                .setMaxProgress(100)
                .setAutoDismiss(true)
                .setCancellable(true)
                .show()
        } else {
            myProgressDialog!!.dismiss()
        }
    }

    private fun showAlertDialog() {
        var ad = AlertDialog.Builder(this)
        ad.setTitle("Alert")
        ad.setMessage("Your Password has been reset" + " successfully!. Please use your new password to sign in")
        // Pressing OK takes the user back to the login screen
        ad.setPositiveButton(
            "OK"
        ) { dialog, which ->
            val intent = Intent(this, LoginActivity::class.java)
            // LoginActivity is started without finishing this activity, so this activity stays on
            // the back stack beneath it.
            startActivity(intent)
            dialog.dismiss()
        }
        val dialog: AlertDialog = ad.create()
        dialog.show()
    }

    override fun onResetPassword(it: ResponseResetPasswordFinalModel) {
        // Only the exact status "SUCCESS" causes a visible reaction; any other status leaves the
        // screen unchanged.
        if (it.status=="SUCCESS"){
            showAlertDialog()
        }
    }

    fun setHeader() {
        val title = binding.title
        val back = binding.backImageView
        title.text = "Forgot Password"

        // The back arrow closes only this activity and returns to whatever launched it.
        back.setOnClickListener {
            finish()
        }
    }

}
