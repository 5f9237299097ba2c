/*
 * Shows one property passed in through the intent, lets the customer pick a service from a grid,
 * and sends the property and the chosen service to ConfirmPinchActivity. onCreate inflates the
 * binding, wires the header and confirm button, fills in the address, room counts and image, binds
 * a presenter and asks it for services. The presenter answers through showProgressBar,
 * updateServiceList and showErrorDialog. The adapter reports a tapped service through onItemCheck,
 * which fills the three selection fields the confirm button reads.
 */
package com.fenlenix.ui.customer.createPinch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.ActivityCreatePinchBinding
import com.fenlenix.network.model.ResponseMyPropertyModel
import com.fenlenix.network.model.ResponseServicesModel
import com.fenlenix.ui.customer.confirmPinch.ConfirmPinchActivity
import com.fenlenix.ui.settings.HelpMenuActivity
import com.fenlenix.utils.PinchPrefs

import java.io.Serializable

import okhttp3.MultipartBody

class CreatePinchActivity : Activity(), CreatePinchConstruct.View, CreatePincheServiceAdapter.OnItemCheckListener {
    private var presenter: CreatePinchPresenter? = null
    private var myProgressDialog: KProgressHUD? = null
    var aPinchITModel = ResponseMyPropertyModel()
    var file: MultipartBody.Part? = null
    private var binding : ActivityCreatePinchBinding? = null

    /**
     * Stays null until onItemCheck runs; the confirm button treats null as no service chosen.
     */
    var myServiceId : Int? = null
    var myServiceName : String? = null
    var myServiceCode : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_pinch)
        setupEvent()
        setHeader()

        // Throws if the extras are missing or the value is not a ResponseMyPropertyModel.
        aPinchITModel = intent.extras!!.get("PINCH_DETAILS_MODEL") as ResponseMyPropertyModel
        presenter = CreatePinchPresenter()
        presenter!!.bind(this)

        // Only non-empty parts are added, so "1 Main St", "Austin", "TX", "78701" gives "1 Main
        // St, Austin, TX - 78701".
        var address = ""
        if (!aPinchITModel.addressLine1.isNullOrEmpty()) {
            address = aPinchITModel.addressLine1 + ", "
        }
        if (!aPinchITModel.city.isNullOrEmpty()) {
            address = address + aPinchITModel.city + ", "
        }

        if (!aPinchITModel.state.isNullOrEmpty()) {
            address = address + aPinchITModel.state
        }

        if (!aPinchITModel.zip.isNullOrEmpty()) {
            address = address + " - " + aPinchITModel.zip
        }
        binding!!.createdTimeTxt.text = address

        // Throws if bedrooms or bathrooms is null.
        binding!!.bedTXT.text = "${aPinchITModel.bedrooms!!.toInt()} ${getString(R.string.bedrooms)}"
        binding!!.bathTXT.text = "${aPinchITModel.bathrooms!!.toInt()} ${getString(R.string.bathrooms)}"

        // The full URL is the image_base_url string followed by imageURL; no_image shows while
        // loading and when loading fails.
        Glide.with(this)
            .load(getString(R.string.image_base_url) + aPinchITModel.imageURL)
            .placeholder(R.drawable.no_image)
            .error(R.drawable.no_image)
            .into(binding!!.pinchIMG)

        // This runs after bind, so the presenter has a view to send progress, the list or an error
        // to.
        presenter!!.onFetchServices()


    }

    fun setupEvent() {
        // The badge is shown only when the unread count's text is not "0".
        if (PinchPrefs.perfSupplierUnReadCount.toString() != "0") {
            val chatTextView = findViewById<TextView>(R.id.badgeChatTextView)
            chatTextView.visibility = View.VISIBLE
            chatTextView.text = PinchPrefs.perfSupplierUnReadCount.toString()
        }

        binding!!.confirmServiceBtn.setOnClickListener {
            if(myServiceId != null) {
                val i = Intent(this, ConfirmPinchActivity::class.java)
                // The whole property model goes on as a Serializable extra, together with the
                // three selection values.
                i.putExtra("PINCH_DETAILS_MODEL", aPinchITModel as Serializable)
                i.putExtra("SERVICE_ID", myServiceId!!)
                i.putExtra("SERVICE_NAME", myServiceName)
                i.putExtra("SERVICE_CODE", myServiceCode)
                startActivity(i)
            } else {
                val alertDialog = AlertDialog.Builder(this)
                alertDialog.setTitle("Alert")
                alertDialog.setMessage("Please select a service")
                alertDialog.setPositiveButton("Okay") { dialog, _ ->
                    dialog.dismiss()
                }
                alertDialog.show()


            }


        }
    }

    fun setHeader() {
        val titleTXT = findViewById<TextView>(R.id.titleTextView)
        val btnBack = findViewById<ImageView>(R.id.back_ImageView)
        val helpIcon = findViewById<ImageView>(R.id.help_ImageView)
        titleTXT.text = getString(R.string.create_pinch)
        btnBack.setOnClickListener { finish() }
        helpIcon.setOnClickListener {
            val i = Intent(this, HelpMenuActivity::class.java)
            startActivity(i)
        }
    }

    override fun onDestroy() {
        // Drops the view and disposes any running request, so no callback reaches a destroyed
        // activity.
        presenter?.unbind()
        super.onDestroy()
    }

    override fun showErrorDialog(localizedMessage: String?) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(getString(R.string.label_alert))
        alertDialog.setMessage(localizedMessage)
        alertDialog.setPositiveButton(getString(R.string.label_okay)) { dialog, _ ->
            dialog.dismiss()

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
            // This dismisses the HUD made by an earlier show call; the presenter pairs them
            // through doOnSubscribe and doFinally.
            myProgressDialog!!.dismiss()
        }
    }

    override fun updateServiceList(it: ArrayList<ResponseServicesModel>) {
        // A grid with two columns.
        binding!!.serviceRCV.layoutManager = GridLayoutManager(this, 2)

        // Only a propertyType of exactly "Home" gets the full list.
        if(aPinchITModel.propertyType == "Home") {
            binding!!.serviceRCV.adapter =
                CreatePincheServiceAdapter(it, this, this, aPinchITModel.costList, aPinchITModel.propertyType)
        } else {
            // Properties other than homes only offer the first service (none when none came)
            val newList: ArrayList<ResponseServicesModel> = ArrayList(it.take(1))
            binding!!.serviceRCV.adapter =
                CreatePincheServiceAdapter(newList, this, this, aPinchITModel.costList, aPinchITModel.propertyType)
        }
    }

    /**
     * item is the service id that the confirm button passes on as SERVICE_ID.
     */
    override fun onItemCheck(item: Int, serviceName: String, serviceCode: String) {
        myServiceId = item
        myServiceName = serviceName
        myServiceCode = serviceCode
    }
}
