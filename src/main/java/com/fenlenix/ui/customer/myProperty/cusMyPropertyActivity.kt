package com.fenlenix.ui.customer.myProperty

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.auth.FirebaseAuth
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.FragmentMypropertyBinding
import com.fenlenix.network.model.ResponseImageUpload
import com.fenlenix.network.model.ResponseMyPropertyModel
import com.fenlenix.ui.Login.LoginActivity
import com.fenlenix.ui.customer.addProperty.PickAddressActivity
import com.fenlenix.ui.settings.HelpMenuActivity
import com.fenlenix.utils.PinchPrefs

/**
 * The customer's home: the active properties of the signed-in user, each with edit, delete and
 * create-pinch actions, an add button that starts the address pick, and the bottom bar on tab 1.
 * The list is fetched again on every resume, so added, edited and deleted properties show.
 */
class cusMyPropertyActivity : AppCompatActivity(), myPropertyConstruct.View, cusListViewAdapter.OnPinchItClickListener {
    private lateinit var binding: FragmentMypropertyBinding
    private var presenter: myPropertyPresenter? = null
    private var myProgressDialog: KProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_myproperty)
        presenter = myPropertyPresenter()
        presenter!!.bind(this)
        setHeader()
        binding.propertyRCV.layoutManager = LinearLayoutManager(this)
        binding.addPropertyBtn.setOnClickListener {
            startActivity(Intent(this, PickAddressActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        presenter!!.onPropertyListFetch(PinchPrefs.userID, "Active")
        presenter!!.onNotificationCount("LOCATION", false, PinchPrefs.userID)
        presenter!!.getPinchNotificationCount("ORDER", false, PinchPrefs.userID)
    }

    override fun onDestroy() {
        presenter?.unbind()
        super.onDestroy()
    }

    fun setHeader() {
        val titleTXT = findViewById<TextView>(R.id.titleTextView)
        val btnBack = findViewById<ImageView>(R.id.back_ImageView)
        val helpIcon = findViewById<ImageView>(R.id.help_ImageView)
        titleTXT.text = getString(R.string.my_property)
        btnBack.setOnClickListener { finish() }
        helpIcon.setOnClickListener {
            startActivity(Intent(this, HelpMenuActivity::class.java))
        }
    }

    override fun onFetchMyProperty(aModel: List<ResponseMyPropertyModel>) {
        if (aModel.isNotEmpty()) {
            binding.noPropertyTXT.visibility = View.GONE
            binding.propertyRCV.visibility = View.VISIBLE
        } else {
            binding.noPropertyTXT.visibility = View.VISIBLE
            binding.propertyRCV.visibility = View.GONE
        }
        binding.propertyRCV.adapter = cusListViewAdapter(aModel, this, this)
    }

    override fun onDeleteProperty(item: Int?) {
        presenter!!.onDeleteProperty(item!!)
    }

    override fun onDeleteProperty(aModel: ResponseImageUpload) {
        // The delete's own HUD is dismissed here, before the reload shows the next one.
        myProgressDialog!!.dismiss()
        presenter!!.onPropertyListFetch(PinchPrefs.userID, "Active")
    }

    override fun updateNotificationCount(aValue: String) {
        if (aValue != "0") binding.bottomBar.badgeMyProporty(aValue.toInt())
    }

    override fun updatePinchNotificationCount(aValue: String) {
        if (aValue != "0") binding.bottomBar.badgePinch(aValue.toInt())
    }

    override fun showErrorDialog(localizedMessage: String, status: Int) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(getString(R.string.label_alert))
        if (status != 408) {
            alertDialog.setMessage(localizedMessage)
            alertDialog.setPositiveButton(getString(R.string.label_okay)) { dialog, _ ->
                dialog.dismiss()
            }
        } else {
            alertDialog.setMessage(getString(R.string.session_expired))
            alertDialog.setCancelable(false)
            alertDialog.setPositiveButton(getString(R.string.label_okay)) { dialog, _ ->
                dialog.dismiss()
                PinchPrefs.initialize()
                FirebaseAuth.getInstance().signOut()
                val intent = Intent(this, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
        alertDialog.show()
    }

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
}
