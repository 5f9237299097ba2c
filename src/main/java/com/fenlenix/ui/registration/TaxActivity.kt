/*
 * Collects a registrant's first name, last name, phone number and tax ID format, then passes the
 * registration model it received on to the next screen. onCreate reads the model from the intent
 * extras and wires up the views. It also starts a background location lookup whose callback writes
 * a pipe-separated address into whichever model aRegister holds when the callback runs. In
 * supplier mode the tax format choice and a six-step indicator are shown, and a confirmation
 * dialog comes before SearchPlacesActivity. Otherwise the format controls are hidden, three steps
 * are shown, and TermsAndConditionsActivity opens directly.
 */
package com.fenlenix.ui.registration

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.fenlenix.R
import com.fenlenix.databinding.ActivityTaxBinding
import com.fenlenix.network.model.RegistrationModel
import com.fenlenix.utils.PinchPrefs

import java.io.IOException
import java.util.Locale

class TaxActivity : Activity() {

    private lateinit var binding: ActivityTaxBinding
    /**
     * Only a placeholder: onCreate replaces it with the model from the extras, and every later
     * write goes to that model.
     */
    var aRegister: RegistrationModel = RegistrationModel()
    /**
     * Holds "Individual" or "Company" and is copied into businessType on proceed. Only the radio
     * group listener changes it.
     */
    var aTaxformat: String = "Individual"
    /**
     * Stays empty unless reverse geocoding returns an address. The location callback copies it
     * into the model even after a failure, so an empty string may be stored.
     */
    var deviceLocation: String = ""
    lateinit var mFusedLocationClient: FusedLocationProviderClient
    lateinit var latLng: LatLng

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tax)
        getLocation()
        setupEvent()
        setHeader()

        if (PinchPrefs.isSupplier) {
            binding.stepsLay.stepCount = 6
            binding.stepsLay.currentStep = 0
        } else {
            binding.taxInfoTXT.visibility = View.INVISIBLE
            binding.taxFormatRadioGroup.visibility = View.INVISIBLE
            binding.stepsLay.stepCount = 3
            binding.stepsLay.currentStep = 0
        }
        // The previous screen must put a RegistrationModel under "VENDOR_MODEL". Missing extras
        // throw at the non-null assertion, and a different type throws at the cast.
        aRegister = intent.extras!!["VENDOR_MODEL"] as RegistrationModel
        Log.e("TAX", aRegister.email)
        // Reads the first authority, so the incoming model must carry at least one.
        Log.e("TAX", aRegister.authorities[0])
    }

    fun setHeader() {
        val mHeadertitle = findViewById<TextView>(R.id.titleTextView)
        val mBackHeader = findViewById<ImageView>(R.id.back_ImageView)
        mHeadertitle.text = getString(R.string.label_profile)
        mBackHeader.setOnClickListener { finish() }
    }


    @SuppressLint("MissingPermission")
    private fun getLocation() {
        try {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            // Returns with a toast only when both fine and coarse permission are denied. Either
            // one being granted is enough to continue, and no permission is requested here.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager
                    .PERMISSION_GRANTED
            ) {
                Toast.makeText(this, "Please allow location permission", Toast.LENGTH_SHORT).show()
                return
            }
            // The last known location can complete with a null result when the device has no
            // cached fix, so the result is checked before use.
            val locationResult = mFusedLocationClient.lastLocation
            if (locationResult != null) {
                locationResult
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful && task.result != null) {
                            val mLastKnownLocation: Location = task.result!!
                            latLng = LatLng(mLastKnownLocation.latitude, mLastKnownLocation.longitude)
                            val geocoder: Geocoder = Geocoder(this@TaxActivity, Locale.getDefault())
                            // No geocoder service or no network throws, and a place without an
                            // address gives null: then no device location is stored.
                            val addresses: List<Address> = try {
                                geocoder.getFromLocation(
                                    mLastKnownLocation.latitude,
                                    mLastKnownLocation.longitude,
                                    1
                                ).orEmpty()
                            } catch (e: IOException) {
                                emptyList()
                            }
                            if (addresses.isNotEmpty()) {
                                addresses[0].getAddressLine(0)
                                val city = addresses[0].locality
                                val state = addresses[0].adminArea
                                val country = addresses[0].countryName
                                val postalCode = addresses[0].postalCode
                                val knownName = addresses[0].featureName
                                // The street brings its own trailing pipe only when present, so a
                                // missing thoroughfare drops that field instead of leaving an
                                // empty slot. For example, feature "10", no street and city
                                // "Austin" give "10|Austin|...". Any other null field is written
                                // as the text "null" by the string template.
                                val street = if (addresses[0].thoroughfare == null) "" else addresses[0].thoroughfare + "|"
                                // Pipe-separated: feature|street|city|state|country|postal code
                                deviceLocation = "$knownName|$street$city|$state|$country|$postalCode"
                            }
                        } else {
                            Log.w("Location", "Failed to get location.")
                        }
                        // Runs after both success and failure, so the model always ends up with
                        // the current deviceLocation value, possibly empty.
                        aRegister.deviceLocation = deviceLocation
                    }
            }
        } catch (se: Exception) {
            // Any exception thrown while setting up the lookup is only logged, and the model's
            // deviceLocation is left untouched.
            Log.e("Location", "Lost location permission." + se)
        }
    }

    fun setupEvent() {
        // The three text fields and the tax format are copied into the model only after validate
        // passes.
        binding.proceedBtn.setOnClickListener { userView ->
            if (validate()) {
                aRegister.firstName = binding.firstName.text.toString()
                aRegister.lastName = binding.lastName.text.toString()
                aRegister.phone = binding.phone.text.toString()
                aRegister.businessType = aTaxformat
                if (PinchPrefs.isSupplier) {
                    val builder = AlertDialog.Builder(this@TaxActivity)
                    builder.setTitle("Confirm Tax ID Format")
                    if (aTaxformat == "Individual") {
                        builder.setMessage("You have selected (XXX-XX-XXXX) as your Tax ID Format.  Changing your Tax ID Format will require creating a new account. Do you wish to proceed?")
                    } else {
                        builder.setMessage("You have selected (XX-XXXXXXX) as your Tax ID Format.  Changing your Tax ID Format will require creating a new account. Do you wish to proceed?")
                    }
                    // "Yes" is wired to the negative button and "No" to the positive one. Only
                    // "Yes" moves on to SearchPlacesActivity with the updated model. "No" just
                    // closes the dialog and leaves the user on this screen.
                    builder.setNegativeButton(
                        "Yes"
                    ) { dialog, _ ->
                        dialog.dismiss()
                        val intent = Intent(this@TaxActivity.applicationContext, SearchPlacesActivity::class.java)
                        intent.putExtra("VENDOR_MODEL", aRegister)
                        startActivity(intent)
                    }
                    builder.setPositiveButton(
                        "No"
                    ) { dialog, _ -> dialog.dismiss() }
                    builder.show()
                } else {
                    val intent = Intent(this@TaxActivity.applicationContext, TermsAndConditionsActivity::class.java)
                    intent.putExtra("VENDOR_MODEL", aRegister)
                    startActivity(intent)
                }

            }
        }
        // Picks the format by comparing the checked button's label with the social security number
        // string. Any other checked button means "Company".
        binding.taxFormatRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radio = findViewById<RadioButton>(checkedId)
            Log.e("Radio_VAL", "You Selected " + radio.text)
            if (radio.text == getString(R.string.social_security_number)) {
                aTaxformat = "Individual"
            } else {
                aTaxformat = "Company"
            }
        }
        binding.applyTXT.movementMethod = LinkMovementMethod.getInstance()
        // The link text comes from an HTML string resource, and LinkMovementMethod makes its links
        // clickable.
        binding.applyTXT.text = Html.fromHtml(getString(R.string.mlink))
    }

    /**
     * Checks every field without stopping at the first failure, so one tap sets or clears the
     * error on all three inputs.
     */
    fun validate(): Boolean {
        var aValidate = true
        val fName = binding.firstName.text.toString()
        val lName = binding.lastName.text.toString()
        val phone = binding.phone.text.toString()

        if (fName.isEmpty()) {
            binding.firstName.error = "Please enter a valid first name"
            aValidate = false
        } else {
            binding.firstName.error = null
        }
        if (lName.isEmpty()) {
            binding.lastName.error = "Please enter a valid last name"
            aValidate = false
        } else {
            binding.lastName.error = null
        }
        // Accepts exactly 10 characters of any kind. For example, "555123456" (9 characters)
        // fails, while ten letters would pass.
        if (phone.isEmpty() || phone.length < 10 || phone.length > 10) {
            binding.phone.error = "Please enter vaild mobile number"
            aValidate = false
        } else {
            binding.phone.error = null
        }
        return aValidate

    }
}
