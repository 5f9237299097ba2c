/*
 * Collects an email address, checks its format on the device and sends a reset request through
 * ForgotPasswordPresenter, which reports progress, errors and the server response back through the
 * View callbacks. The presenter is bound in onCreate and unbound in onDestroy, so every callback
 * arrives between those two calls. A response whose status is SUCCESS opens ResetPasswordActivity
 * with the entered email. The back arrow and any options-menu item start LoginActivity.
 */
package com.fenlenix.ui.ForgotPassword

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.MenuItem
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.ActivityForgotpwdBinding
import com.fenlenix.network.model.ForgotPasswordInitModel
import com.fenlenix.network.model.ResponseForgotPasswordInitModel
import com.fenlenix.ui.Login.LoginActivity

class ForgotPasswordActivity : AppCompatActivity(), ForgotPasswordConstruct.View {
    /**
     * Non-null from onCreate until destruction; the force-unwraps below rely on onCreate having
     * run first.
     */
    private var presenter: ForgotPasswordPresenter? = null
    private lateinit var binding: ActivityForgotpwdBinding
    private var myProgressDialog: KProgressHUD? = null
    /**
     * Refers to the same EditText as binding.email and is the field that validate reads and marks
     * with an error.
     */
    var _emailText: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgotpwd)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgotpwd)
        _emailText = binding.email
        presenter = ForgotPasswordPresenter()
        // Binding before the click listener is set ensures the presenter has a view to report
        // progress and results to.
        presenter!!.bind(this)
        binding.forgotButton.setOnClickListener {
            resetPassword()
        }
        setHeader()
    }

    override fun onDestroy() {
        presenter!!.unbind()
        super.onDestroy()
    }

    /**
     * Every item, including the action-bar Up item, opens LoginActivity and reports the event as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val intent = Intent(applicationContext, LoginActivity::class.java)
        startActivity(intent)
        return true
    }


    /**
     * Only an address that passes validate is sent, with status set to the literal "a"; the
     * progress HUD and onReset are then driven by presenter callbacks.
     */
    fun resetPassword() {
        if (validate()) {
            val model = ForgotPasswordInitModel()
            model.email = binding.email.text.toString()
            model.status = "a"
            presenter!!.resetPassword(model)
        } else {
            val builder = AlertDialog.Builder(this@ForgotPasswordActivity)
            builder.setTitle("Alert")
            builder.setMessage("Email doesn't exists.Please check your Email!!")
            builder.setPositiveButton("Okay") { dialogInterface, i -> dialogInterface.dismiss() }
            builder.show()

        }
    }

    fun validate(): Boolean {
        var valid = true
        val email = _emailText!!.text.toString()
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            _emailText!!.error = "enter a valid email address"
            valid = false
        } else {
            _emailText!!.error = null
        }
        return valid
    }

    override fun showErrorDialog(localizedMessage: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.label_alert)
        builder.setMessage(localizedMessage)
        builder.setPositiveButton(R.string.label_okay) { dialogInterface, i -> dialogInterface.dismiss() }
        builder.show()
    }

    /**
     * True builds and shows a new HUD, and false dismisses the one most recently created, so a
     * false call must come after a true one.
     */
    override fun showProgressBar(visible: Boolean) {
        if (visible) {
            myProgressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setMaxProgress(100)
                .setAutoDismiss(true)
                .setCancellable(true)
                .show()
        } else {
            myProgressDialog!!.dismiss()
        }
    }

    /**
     * Only the exact status string "SUCCESS" moves on, passing the current field text under the
     * extra key "email"; any other status shows a generic server-error dialog.
     */
    override fun onReset(it: ResponseForgotPasswordInitModel) {
        if (it.status == "SUCCESS") {

            val intent = Intent(this@ForgotPasswordActivity, ResetPasswordActivity::class.java)
            intent.putExtra("email", binding.email.text.toString())
            startActivity(intent)
        } else {
            val builder = AlertDialog.Builder(this@ForgotPasswordActivity)
            builder.setTitle("Alert")
            builder.setMessage("Some Server error occurred. Please try again!")
            builder.setPositiveButton("Okay") { dialogInterface, i -> dialogInterface.dismiss() }
            builder.show()
        }
    }

    /**
     * Sets the title text and makes the back arrow start LoginActivity without calling finish on
     * this screen.
     */
    fun setHeader() {
        val header: TextView = binding.title
        val back: ImageView = binding.backImageView
        header.setText("Forgot Password")
        back.setOnClickListener {
            val intent = Intent(applicationContext, LoginActivity::class.java)
            startActivity(intent)
        }
    }

}
