/*
 * Lists the customer's unfinished pinches and clears the pinch badge. onResume asks the presenter
 * for pinches in four statuses. The answer reaches onFetchMyPinches, which fills the list,
 * switches between the list and the empty text, and then asks for the notification reset; that
 * answer hides the badge.
 */
package com.fenlenix.ui.customer.customerMyPinch

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.FragmentCusMypinchBinding
import com.fenlenix.network.model.ResponseImageUpload
import com.fenlenix.network.model.ResponseMyPinchModel
import com.fenlenix.utils.PinchPrefs
import com.fenlenix.utils.setScreenHeader
import com.fenlenix.utils.showProgressHud

/**
 * The customer's pinches that are not finished yet. It reloads on every resume, and the pinch
 * badge is reset after each load.
 */
class MyPinchActivity : AppCompatActivity(), MyPinchConstruct.View,
    MyPinchListViewAdapter.OnPinchItClickListener {
    private lateinit var binding: FragmentCusMypinchBinding
    private var myProgressDialog: KProgressHUD? = null
    private var presenter: MyPinchPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_cus_mypinch)
        presenter = MyPinchPresenter()
        presenter!!.bind(this)
        setScreenHeader(getString(R.string.my_pinches))
        binding.mypinchRCV.layoutManager = LinearLayoutManager(this)
    }

    override fun onResume() {
        super.onResume()
        // The statuses go as one comma-separated string, and finished pinches are left out.
        // Fetching on each resume shows changes made on other screens.
        presenter!!.onMyPinchListFetch("OPEN,IN PROGRESS,REQUEST_TO_PAY,DISPUTE", PinchPrefs.userID)
    }

    override fun showErrorDialog(localizedMessage: String, status: Int) = showCallError(localizedMessage, status)

    override fun showProgressBar(visible: Boolean) {
        if (visible) myProgressDialog = showProgressHud() else myProgressDialog?.dismiss()
    }

    override fun onFetchMyPinches(aModel: List<ResponseMyPinchModel>) {
        binding.mypinchRCV.adapter = MyPinchListViewAdapter(aModel, this, this)
        // An empty answer shows only the no-pinch text; otherwise only the list shows.
        binding.noPinchTXT.visibility = if (aModel.isEmpty()) View.VISIBLE else View.GONE
        binding.mypinchRCV.visibility = if (aModel.isEmpty()) View.GONE else View.VISIBLE
        // The flags are the strings "false", as the contract asks. The reset follows every load,
        // an empty one included.
        presenter!!.onResetNotifications("false", "false", PinchPrefs.userID)
    }

    override fun onResetMyPinchesNotification(aModel: ResponseImageUpload) {
        // The badge is hidden outright, not set to a count of zero.
        findViewById<TextView>(R.id.badgePinchTextView).visibility = View.GONE
    }

    /**
     * A tap on a list item does nothing on this screen.
     */
    override fun onPinchIt(item: ResponseMyPinchModel) {
    }
}
