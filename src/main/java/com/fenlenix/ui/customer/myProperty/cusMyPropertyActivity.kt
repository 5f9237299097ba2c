/*
 * Lists the signed-in user's active properties and keeps the bottom bar's badges current. Each
 * resume starts three presenter calls: the property list, the location count and the order count;
 * their answers fill the list and the two badges. A delete from a list row goes to the presenter,
 * and its answer triggers a fresh list fetch. The HUD reference is shared by every call that shows
 * progress.
 */
package com.fenlenix.ui.customer.myProperty

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.FragmentMypropertyBinding
import com.fenlenix.network.model.ResponseImageUpload
import com.fenlenix.network.model.ResponseMyPropertyModel
import com.fenlenix.ui.customer.addProperty.PickAddressActivity
import com.fenlenix.ui.customer.customerMyPinch.showCallError
import com.fenlenix.utils.PinchPrefs
import com.fenlenix.utils.setScreenHeader
import com.fenlenix.utils.showProgressHud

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
        setScreenHeader(getString(R.string.my_property))
        binding.propertyRCV.layoutManager = LinearLayoutManager(this)
        binding.addPropertyBtn.setOnClickListener {
            startActivity(Intent(this, PickAddressActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Only "Active" properties are asked for, so a deleted property drops out after the
        // reload.
        presenter!!.onPropertyListFetch(PinchPrefs.userID, "Active")
        // The LOCATION count drives the property badge and the ORDER count drives the pinch badge;
        // both flags are passed as false.
        presenter!!.onNotificationCount("LOCATION", false, PinchPrefs.userID)
        presenter!!.getPinchNotificationCount("ORDER", false, PinchPrefs.userID)
    }

    override fun onDestroy() {
        presenter?.unbind()
        super.onDestroy()
    }

    override fun onFetchMyProperty(aModel: List<ResponseMyPropertyModel>) {
        if (aModel.isNotEmpty()) {
            binding.noPropertyTXT.visibility = View.GONE
            binding.propertyRCV.visibility = View.VISIBLE
        } else {
            binding.noPropertyTXT.visibility = View.VISIBLE
            binding.propertyRCV.visibility = View.GONE
        }
        // An adapter is set even for an empty list, so stale rows from an earlier load never stay.
        binding.propertyRCV.adapter = cusListViewAdapter(aModel, this, this)
    }

    override fun onDeleteProperty(propertyId: Int?) {
        // The list row's callback may pass a null id, and this line throws on one.
        presenter!!.onDeleteProperty(propertyId!!)
    }

    /**
     * Same name as the row callback, but with the server's delete answer; Kotlin picks this
     * overload by the argument type.
     */
    override fun onDeleteProperty(aModel: ResponseImageUpload) {
        // The delete's own HUD is dismissed here, before the reload shows the next one.
        myProgressDialog!!.dismiss()
        // A fresh fetch, rather than removing the row locally, makes the list match the server.
        presenter!!.onPropertyListFetch(PinchPrefs.userID, "Active")
    }

    override fun updateNotificationCount(aValue: String) {
        // A count of "0" adds no badge; for example "3" becomes badge 3. Text that is not a number
        // throws at toInt.
        if (aValue != "0") binding.bottomBar.badgeMyProporty(aValue.toInt())
    }

    override fun updatePinchNotificationCount(aValue: String) {
        // Same rule as the property badge, applied to the pinch tab.
        if (aValue != "0") binding.bottomBar.badgePinch(aValue.toInt())
    }

    override fun showErrorDialog(localizedMessage: String, status: Int) = showCallError(localizedMessage, status)

    override fun showProgressBar(visible: Boolean) {
        if (visible) {
            myProgressDialog = showProgressHud()
        } else {
            // A hide needs a show first, since the reference is asserted non-null.
            myProgressDialog!!.dismiss()
        }
    }
}
