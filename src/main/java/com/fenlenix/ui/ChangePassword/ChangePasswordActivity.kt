/*
 * Collects the current, new and confirmation passwords, checks them on the device, and passes a
 * ChangePasswordModel to ChangePasswordPresenter. The presenter reports back through the View
 * methods: the spinner, the error dialog and the result toast. The presenter is bound in onCreate
 * and unbound in onDestroy. After unbinding, late callbacks find no view and are dropped.
 */
package com.fenlenix.ui.ChangePassword

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.ActivityChangepasswordBinding
import com.fenlenix.network.model.ChangePasswordModel
import com.fenlenix.network.model.ResponseChangePasswordModel
import com.fenlenix.network.model.ResponseUserDetailsModel

class ChangePasswordActivity : AppCompatActivity(), ChangePasswordConstruct.View {

    /**
     * Replaced on each showProgressBar(true); the hide branch dismisses only the most recently
     * created spinner.
     */
    private var myProgressDialog: KProgressHUD? = null
    private var presenter: ChangePasswordPresenter? = null
    private lateinit var binding: ActivityChangepasswordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_changepassword )

        // Created and bound before the click listeners are set, so a click always finds a
        // presenter with this view attached.
        presenter = ChangePasswordPresenter()
        presenter!!.bind(this)

        binding.resetBtn.setOnClickListener {
            changePassword()
        }

        binding.cancelBtn.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        // Unbinding before super drops the view reference and disposes pending requests, so no
        // response reaches a destroyed activity.
        presenter!!.unbind()
        super.onDestroy()
    }

    /**
     * The confirmation field is never sent; it is only compared on the device inside validate().
     */
    fun changePassword() {
        Log.e("coming? :", "yes")
        if (validate()) {
            val model = ChangePasswordModel()
            model.currentPassword = binding.cpwd.text.toString()
            model.newPassword = binding.newpwd.text.toString()

            presenter!!.changePassword(model)
        } else {
            Toast.makeText(this, "Invalid Details", Toast.LENGTH_SHORT).show()
        }
    }

    // Valid only when every field passes and the confirmation matches the new password
    fun validate(): Boolean {
        Log.e("validate()", "yes")

        // The text is read raw and not trimmed, so five spaces pass the length checks below.
        val currentpwd = binding.cpwd.text.toString()
        val newpwd = binding.newpwd.text.toString()
        val cpassword = binding.cnfrmpwd.text.toString()

        var valid = true

        // Each check either sets or clears its own field's error, so an old error goes away once
        // it is fixed. Because valid only ever turns false, all three fields are marked in one
        // pass.
        if (currentpwd.isEmpty()) {
            binding.cpwd.error = "enter your current password"
            valid = false
        } else {
            binding.cpwd.error = null
        }

        // Only length is checked: "abcd" (4) fails and "abcde" (5) passes, with no test of
        // character classes.
        if (!newpwd.isEmpty() && newpwd.length >= 5) {
            binding.newpwd.error = null
        } else {
            binding.newpwd.error = "should not less than 5 alphanumeric characters"
            valid = false
        }

        if (!cpassword.isEmpty() && cpassword.length >= 5) {
            // A mismatch is reported only once the confirmation itself is at least 5 long. For
            // example, new "abcde" with confirm "abcdf" shows the mismatch message.
            if (newpwd != cpassword) {
                binding.cnfrmpwd.error = "Password and Confirm Password is mismatched"
                valid = false
            } else {
                binding.cnfrmpwd.error = null
            }
        } else {
            binding.cnfrmpwd.error = "should not less than 5 alphanumeric characters"
            valid = false
        }
        return valid
    }

    override fun showErrorDialog(localizedMessage: String?, status: Int) {
        Log.e("ERROR", localizedMessage)
        val builder = AlertDialog.Builder(this)
        builder.setMessage(localizedMessage)
        builder.setPositiveButton(R.string.label_okay)
        { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    override fun showProgressBar(visible: Boolean) {
        if (visible) {
            // Auto-dismiss and cancellable let the user close the spinner early. The request keeps
            // running and its doFinally still calls showProgressBar(false).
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

    override fun onPasswordChange(it: ResponseChangePasswordModel) {
        Log.e("comes to onpassword change response : ", it.status)
        // This is an exact, case-sensitive match on the status string; any other value shows the
        // generic error toast. The screen stays open in both cases.
        if (it.status == "SUCCESS") {
            Toast.makeText(this, "reset password successfully!!", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Some error occured", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Left empty to satisfy the View contract, so user details delivered by the presenter are not
     * displayed on this screen.
     */
    override fun updateUserDetails(it: List<ResponseUserDetailsModel>) {
    }
}
