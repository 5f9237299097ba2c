/*
 * Step one of supplier registration takes the RegistrationModel from "VENDOR_MODEL" and lets the
 * supplier find an office address. Typing calls onCityListFetch, whose suggestions reach
 * getCityList and fill the autocomplete field. Picking a suggestion calls onLatLngFetch with its
 * reference, and the details reach getLatLngFrom, which builds myLocation. Proceed requires
 * myLocation, appends it to the model's locations and passes the model on to
 * CityStateSelectionActivity.
 */
package com.fenlenix.ui.registration

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.SearchPlaceBinding
import com.fenlenix.network.model.RegistrationModel
import com.fenlenix.network.model.ResponseCityListDTO
import com.fenlenix.network.model.ResponseLatLngDTO
import com.fenlenix.network.model.ResponseServiceLinesModel
import com.fenlenix.ui.customer.addProperty.PickAddressConstruct
import com.fenlenix.ui.customer.addProperty.PickAddressPresenter
import com.fenlenix.ui.customer.addProperty.apiPickAddressAdapter
import com.fenlenix.ui.registration.cityState.CityStateSelectionActivity
import com.fenlenix.utils.showAlert
import com.fenlenix.utils.showProgressHud

/**
 * Supplier registration step 1: the office address, found by Places search. It is added to the
 * model's locations and its state decides the city groups offered on the next step.
 */
class SearchPlacesActivity : AppCompatActivity(), PickAddressConstruct.View {

    private lateinit var binding: SearchPlaceBinding
    private var presenter: PickAddressPresenter? = null
    private var myProgressDialog: KProgressHUD? = null
    private var apiAdapter: apiPickAddressAdapter? = null
    var aRegister = RegistrationModel()
    /** Filled from the details of the picked suggestion; empty until one is picked. */
    var myLocation: RegistrationModel.Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.search_place)
        presenter = PickAddressPresenter()
        presenter!!.bind(this)
        aRegister = intent.extras!!.get("VENDOR_MODEL") as RegistrationModel

        // A threshold of 1 shows the dropdown after the first character.
        binding.enterPlace.threshold = 1
        binding.enterPlace.setOnItemClickListener { _, _, position, _ ->
            presenter!!.onLatLngFetch(apiAdapter!!.getItem(position)!!.reference)
        }
        binding.enterPlace.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Typing fetches suggestions; a picked suggestion's text replaces the whole field.
                if (count > 0 && !binding.enterPlace.isPerformingCompletion) {
                    // Inserted text drops any earlier pick, so proceed refuses until a new
                    // suggestion's details arrive; deleting characters (count 0) keeps the pick.
                    myLocation = null
                    presenter!!.onCityListFetch(s.toString())
                }
                // The clear cross shows only while the field has text.
                binding.cancel.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.cancel.setOnClickListener { binding.enterPlace.setText("") }
        binding.proceedBtn.setOnClickListener {
            if (myLocation == null) {
                showErrorDialog("Please select the address")
            } else {
                aRegister.locations.add(myLocation!!)
                val intent = Intent(applicationContext, CityStateSelectionActivity::class.java)
                intent.putExtra("VENDOR_MODEL", aRegister)
                startActivity(intent)
            }
        }
        findViewById<TextView>(R.id.titleTextView).text = "Office address"
        findViewById<ImageView>(R.id.back_ImageView).setOnClickListener { finish() }
    }

    override fun onDestroy() {
        presenter!!.unbind()
        super.onDestroy()
    }

    override fun getCityList(it: ResponseCityListDTO) {
        // Each list of suggestions gets a new adapter, which replaces the one the item click
        // reads.
        apiAdapter = apiPickAddressAdapter(this, it)
        binding.enterPlace.setAdapter(apiAdapter)
    }

    /** The address parts of the picked place, read as PickAddressActivity reads them. */
    override fun getLatLngFrom(it: ResponseLatLngDTO) {
        // A null result leaves myLocation as it was, which is still null after typing.
        val result = it.result ?: return
        val location = RegistrationModel().Location()
        var street = ""
        for (component in result.addressComponents) {
            // Only each component's first type is checked. A street number replaces street, and a
            // route is appended after a space: "12" then "Main St" gives "12 Main St", a route
            // alone gives " Main St", and a route that comes before the number is lost.
            when (component.types[0]) {
                "street_number" -> street = component.longName
                "route" -> street = street + " " + component.longName
                "locality" -> location.city = component.longName
                "administrative_area_level_1" -> location.state = component.shortName
                "postal_code" -> location.zip = component.shortName
            }
        }
        location.addressLine1 = street
        // A result without geometry or location throws here.
        location.latitude = result.geometry!!.location!!.lat.toString()
        location.longitude = result.geometry!!.location!!.lng.toString()
        location.status = "Active"
        myLocation = location
    }

    override fun getServiceLineDetails(it: ResponseServiceLinesModel) {
        // Only property addresses ask for service lines; an office address does not.
    }

    override fun showErrorDialog(localizedMessage: String?) = showAlert(localizedMessage)

    override fun showProgressBar(visible: Boolean) {
        if (visible) {
            // Only the newest HUD is kept, so only that one is dismissed.
            myProgressDialog = showProgressHud()
        } else {
            myProgressDialog!!.dismiss()
        }
    }
}
