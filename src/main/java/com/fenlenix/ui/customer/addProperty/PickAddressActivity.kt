/*
 * Lets the user pick a property address on a Google map or from typed suggestions, then asks the
 * presenter for service lines at that address and opens CreatePropertyActivity with the reply.
 * When the map is ready and fine-location permission is granted, initLocation reads the last fix
 * once and centres the map there. It also installs a camera-idle listener that reverse-geocodes
 * the map centre into the my* fields and the search box. Typed text goes to the presenter for a
 * city list; picking an entry fetches coordinates both through the presenter, whose
 * ResponseLatLngDTO arrives in getLatLngFrom, and through the Places client. The latLng field is
 * shared by every path, and proceed sends whichever my* values were filled last.
 */
package com.fenlenix.ui.customer.addProperty

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.ActivityPickAddressBinding
import com.fenlenix.network.model.RegistrationModel
import com.fenlenix.network.model.ResponseCityListDTO
import com.fenlenix.network.model.ResponseLatLngDTO
import com.fenlenix.network.model.ResponseServiceLinesModel
import com.fenlenix.ui.settings.HelpMenuActivity

import java.io.IOException
import java.util.Arrays
import java.util.Locale

/**
 * Serves as its own OnMapReadyCallback for getMapAsync and as the PickAddressConstruct.View bound
 * to the presenter in onCreate, so presenter results come back through the override methods
 * further down.
 */
class PickAddressActivity : AppCompatActivity(), OnMapReadyCallback, PickAddressConstruct.View {
    lateinit var binding: ActivityPickAddressBinding
    /**
     * Null until onMapReady runs; every map call goes through ?., so a move asked for before then
     * does nothing.
     */
    var googleMap: GoogleMap? = null
    lateinit var latLng: LatLng
    /**
     * Stay 0.0 until the camera-idle fill or getLatLngFrom sets them; these, not latLng, are
     * copied into the model handed to the next screen.
     */
    var myLatitude: Double = 0.0
    var myLongitude: Double = 0.0
    var presenter: PickAddressPresenter? = null

    private var myProgressDialog: KProgressHUD? = null

    lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Set by the location callback and by getLastLocation; the current-location button checks
     * isInitialized before reading it.
     */
    lateinit var location: Location

    lateinit var mLocationRequest: LocationRequest
    lateinit var mLocationSettingsRequest: LocationSettingsRequest
    lateinit var mSettingsClient: SettingsClient
    lateinit var mLocationCallback: LocationCallback
    /**
     * Request code passed to startResolutionForResult when location settings need the system
     * dialog.
     */
    private val REQUEST_CHECK_SETTINGS: Int = 0x1
    /**
     * Request code for the permission dialog, matched in onRequestPermissionsResult.
     */
    val REQUEST_LOCATION: Int = 1011

    /**
     * The address fields are filled by two paths: the camera-idle listener, only while
     * isAddressSet is false, and getLatLngFrom, which clears them to "" on each reply before
     * refilling.
     */
    var myAddressline1: String = ""
    var myAddressline2: String = ""
    var myCity: String = ""
    var myState: String = ""
    var myCountry: String = ""
    var myPostalCode: String = ""
    var myKnownName = ""

    var placesClient: PlacesClient? = null


    var adapter: pickAddressAdapter? = null
    /**
     * Becomes true after the first camera-idle fill; from then on idle events no longer change the
     * address fields or the search text.
     */
    var isAddressSet = false
    /**
     * While false, each location update overwrites location and latLng.
     */
    var isAutoCompleteLocation = false
    /**
     * Replaced on every city-list reply; autocompleteClickListener reads the chosen item from it
     * by position.
     */
    var apiAdapter: apiPickAddressAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this@PickAddressActivity, R.layout.activity_pick_address)
        presenter = PickAddressPresenter()
        // The presenter gets this view before any listener below can call it, so its replies have
        // somewhere to go.
        presenter!!.bind(this)
        var apiKey = getString(R.string.google_maps_key)
        MapsInitializer.initialize(this@PickAddressActivity)

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
        // Places is initialised once per process; createClient on the next line needs that done
        // first.
        if (!Places.isInitialized()) {
            apiKey.let { Places.initialize(applicationContext, it) }
        }
        placesClient = Places.createClient(this@PickAddressActivity)
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val mCurrentLocation = locationResult.lastLocation
                if (!isAutoCompleteLocation) {
                    location = mCurrentLocation
                    // latLng is lateinit and must be assigned before assignToMap reads it. This
                    // callback, getLastLocation, getLatLngFrom, the place fetch and the
                    // current-location button are the places that set it.
                    latLng = LatLng(location.latitude, location.longitude)
                }
            }
        }
        // setInterval takes milliseconds, so 1,000,000 asks for an update about every 16.7 minutes
        // at high accuracy; the settings request below is built from this same request so the
        // check matches it.
        mLocationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(1000000)
        mSettingsClient = LocationServices.getSettingsClient(this)
        // building the location settings request
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        mLocationSettingsRequest = builder.build()
        binding.enterPlace.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // count is the number of characters just inserted. An insertion sends the whole text
            // to the presenter, whose reply arrives in getCityList. A deletion, even one that
            // leaves text, only hides the cancel button.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (count > 0) {
                    binding.enterPlace.let {
                        presenter!!.onCityListFetch(s.toString())
                        findViewById<AppCompatImageView>(R.id.cancel).visibility = View.VISIBLE
                    }
                } else {
                    findViewById<AppCompatImageView>(R.id.cancel).visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Clearing the text fires onTextChanged with count 0, which hides the cancel button again.
        findViewById<AppCompatImageView>(R.id.cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<AutoCompleteTextView>(R.id.enter_place).setText("")
            }
        })
        binding.proceedBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only the box text is checked; the address fields may still hold values from an
                // earlier fill.
                if (binding.enterPlace.getText().toString().length == 0) {
                    AlertDialog.Builder(this@PickAddressActivity).apply {
                        setTitle("Alert")
                        setMessage("Please select the address")
                        setPositiveButton("OK") { dialog, which ->
                            dialog.dismiss()
                        }
                        show()
                    }
                } else {
                    val location: RegistrationModel.Location = RegistrationModel().Location()
                    location.addressLine1 = myKnownName
                    location.city = myCity
                    location.state = myState
                    location.zip = myPostalCode
                    location.latitude = myLatitude.toString()
                    location.longitude = myLongitude.toString()
                    location.status = "Active"
                    // Sends the fields from the last fill. Choosing a suggestion changes the box
                    // text and the map through the Places fetch, but only getLatLngFrom changes
                    // these fields on that path.
                    presenter!!.onFetchServiceLines(myAddressline1, myAddressline2, myCity, myState,myPostalCode)
                }
            }
        })
        binding.currentLocation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (checkPermissions()) {
                    // Without fine-location permission the request is made instead, and the answer
                    // arrives in onRequestPermissionsResult. The map goes back to the device's last
                    // fix, even after a search; before the first fix there is no position to move to.
                    if (::location.isInitialized) { latLng = LatLng(location.latitude, location.longitude); assignToMap(latLng) }
                } else {
                    requestPermissions()
                }
            }
        })
        setHeader()
    }

    override fun onDestroy() {
        // Location updates started by initLocation end with the screen.
        if (::mFusedLocationClient.isInitialized) mFusedLocationClient.removeLocationUpdates(mLocationCallback)
        super.onDestroy()
    }

    /**
     * Wires the shared header: the title is set from a string resource, back finishes this screen
     * and help opens HelpMenuActivity.
     */
    fun setHeader() {
        val titleTextView = findViewById<TextView>(R.id.titleTextView)
        val backImageView = findViewById<ImageView>(R.id.back_ImageView)
        val help_ImageView = findViewById<ImageView>(R.id.help_ImageView)
        titleTextView.text = getString(R.string.address_selection)
        backImageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        help_ImageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@PickAddressActivity, HelpMenuActivity::class.java)
                startActivity(intent)
            }
        })
    }

    private fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = view.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    /**
     * Reads the latLng field rather than the parameter; each caller here assigns that field just
     * before, so both hold the same point. The camera jumps to the point, then animates to zoom
     * 15.
     */
    internal fun assignToMap(latLng: LatLng) {
        googleMap?.clear()
        googleMap?.let { map ->

            map.moveCamera(CameraUpdateFactory.newLatLng(this.latLng))
            map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    this.latLng,
                    15.0f
                )
            )

        }
    }

    private fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor? {
        val vectorDrawable: Drawable? = ContextCompat.getDrawable(context, vectorResId)
        var bitmap: BitmapDescriptor? = null
        if (vectorDrawable != null) {
            vectorDrawable.setBounds(
                0,
                0,
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight
            )
            val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            vectorDrawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
        return bitmap
    }

    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        try {
            mFusedLocationClient.lastLocation
                .addOnCompleteListener(OnCompleteListener<Location?> { task ->
                    if (task.isSuccessful && task.result != null) {
                        location = task.result!!
                        latLng = LatLng(location.latitude, location.longitude)
                        // Only this path installs the camera-idle listener, and it runs once per
                        // initLocation call.
                        assignToMapOneTime(latLng)
                    } else {
                        Log.w("Location", "Failed to get location.")
                    }
                })
        } catch (unlikely: SecurityException) {
            Log.e("Location", "Lost location permission." + unlikely)
        }
    }

    /**
     * Requires fine-location permission, so onMapReady and onRequestPermissionsResult call it only
     * after a granted check. It creates the client, reads the last fix, then checks the settings
     * and starts periodic updates.
     */
    private fun initLocation() {
        try {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            getLastLocation()
            try {
                // The check runs against mLocationSettingsRequest built in onCreate; success
                // starts updates and failure may prompt the user.
                mSettingsClient
                    .checkLocationSettings(mLocationSettingsRequest)
                    .addOnSuccessListener(this, object : OnSuccessListener<LocationSettingsResponse?> {
                        @SuppressLint("MissingPermission")
                        override fun onSuccess(locationSettingsResponse: LocationSettingsResponse?) {
                            // Looper.myLooper() is the main looper here, so updates are delivered
                            // to mLocationCallback on the UI thread; onDestroy removes that
                            // callback.
                            mFusedLocationClient
                                .requestLocationUpdates(
                                    mLocationRequest, mLocationCallback,
                                    Looper.myLooper()
                                )
                        }
                    })
                    .addOnFailureListener(this, object : OnFailureListener {
                        override fun onFailure(e: Exception) {
                            val statusCode = (e as ApiException).statusCode
                            // Only the two codes below are handled; any other status ends
                            // silently.
                            when (statusCode) {
                                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                                    Log.i(
                                        "Location",
                                        "Location settings are not satisfied. Attempting to upgrade location settings "
                                    )
                                    try {
                                        // Show the dialog by calling startResolutionForResult().
                                        val rae = e as ResolvableApiException
                                        // Opens the system dialog for turning on location; its
                                        // answer comes back tagged with REQUEST_CHECK_SETTINGS.
                                        rae.startResolutionForResult(
                                            this@PickAddressActivity,
                                            REQUEST_CHECK_SETTINGS
                                        )
                                    } catch (sie: IntentSender.SendIntentException) {
                                        Log.i("Location", "PendingIntent unable to execute request.")
                                    }
                                }
                                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                                    val errorMessage =
                                        "Location settings are inadequate, and cannot be \"+\n" +
                                                "                                    \"fixed here. Fix in Settings."
                                    Toast.makeText(this@PickAddressActivity, errorMessage, Toast.LENGTH_LONG)
                                        .show()
                                }
                            }
                        }
                    })
            } catch (unlikely: SecurityException) {
                Log.e("Location", "Lost location permission. Could not request updates. " + unlikely)
            }
        } catch (unlikely: SecurityException) {
            unlikely.printStackTrace()
        } catch (unlikely: Exception) {
            unlikely.printStackTrace()
        }
    }

    override fun onMapReady(map: GoogleMap?) {
        Log.v("googleMap", "googleMap==" + googleMap)
        googleMap = map
        // Zoom buttons are off, and the compass and my-location button are on.
        googleMap?.setMapType(GoogleMap.MAP_TYPE_NORMAL)
        googleMap?.getUiSettings()?.setZoomControlsEnabled(false)
        googleMap?.getUiSettings()?.setCompassEnabled(true)
        googleMap?.getUiSettings()?.setMyLocationButtonEnabled(true)
        // Without permission the request is made instead, and initLocation runs later from
        // onRequestPermissionsResult if it is granted.
        if (checkPermissions()) {
            initLocation()
        } else {
            requestPermissions()

        }
    }

    /**
     * Needs a focused view for its window token; with none, the !! throws, the catch logs it and
     * the keyboard stays.
     */
    fun hideKeyboard() {
        try {
            val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            val view: View = getCurrentFocus()!!

            imm.hideSoftInputFromWindow(view.windowToken, 0)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the location request code is handled; the first grant result decides the branch.
        if (requestCode == REQUEST_LOCATION) {
            if (grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
                initLocation()
            } else {
                AlertDialog.Builder(this).apply {
                    setTitle("Alert")
                    setMessage("Pinch requires access to your location to provide you directions. Please go to you device settings to grant permission for Pinch.");
                    setPositiveButton("Okay") { dialog, which ->
                        dialog.dismiss()
                        // The Okay button opens this app's details page in system settings, where
                        // the permission can be granted by hand.
                        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", getPackageName(), null)
                        intent.setData(uri)
                        startActivity(intent);
                    }
                    setNegativeButton("Cancel") { dialog, which ->
                        dialog.dismiss()
                    }
                    show()
                }

            }
        }
    }

    private fun checkPermissions(): Boolean {
        // Only fine location counts; coarse permission alone still returns false.
        val state = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        if (state == PackageManager.PERMISSION_GRANTED) {
            return true
        }

        return false
    }

    private fun requestPermissions() {
        // The user's answer arrives in onRequestPermissionsResult with REQUEST_LOCATION.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            REQUEST_LOCATION
        )
    }

    private fun initAutoCompleteTextView() {
        binding.enterPlace.threshold = 1
        adapter = pickAddressAdapter(
            this@PickAddressActivity,
            placesClient,
        )
        binding.enterPlace.setAdapter(adapter)
    }

    /**
     * Shows the given message in a dismiss-only dialog; the title is fixed.
     */
    override fun showErrorDialog(localizedMessage: String?) {
        AlertDialog.Builder(this@PickAddressActivity).apply {
            setTitle("Alert")
            setMessage(localizedMessage)
            setPositiveButton("OK") { dialog, which ->
                dialog.dismiss()
            }
            show()
        }
    }

    override fun showProgressBar(flag: Boolean) {
        // Each true call builds and shows a new HUD and keeps only the newest in myProgressDialog;
        // false dismisses that one.
        if (flag) {
            myProgressDialog = KProgressHUD.create(this@PickAddressActivity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(this@PickAddressActivity.getString(R.string.please_wait))
                .setMaxProgress(100)
                .setAutoDismiss(true)
                .setCancellable(true)
                .show()
        } else {
            myProgressDialog!!.dismiss()

        }
    }

    /**
     * Writes the picked coordinates into the reply model, then passes it to CreatePropertyActivity
     * under the key SERVICE_LINE_MODEL.
     */
    override fun getServiceLineDetails(it: ResponseServiceLinesModel) {
        var intent = Intent(this@PickAddressActivity, CreatePropertyActivity::class.java)
        it.latitude = myLatitude
        it.longitude = myLongitude
        intent.putExtra("SERVICE_LINE_MODEL", it)
        startActivity(intent)
    }

    override fun getCityList(it: ResponseCityListDTO) {
        // Threshold 1 shows suggestions from the first typed character. The click listener and a
        // new adapter are set on every reply, so the list always reflects the last fetched cities.
        binding.enterPlace.threshold = 1
        binding.enterPlace.onItemClickListener = autocompleteClickListener
        apiAdapter = apiPickAddressAdapter(this@PickAddressActivity, it)
        binding.enterPlace.setAdapter(apiAdapter)
    }

    /**
     * Nothing happens if result is null. Otherwise the fields are cleared first, so nothing from
     * an earlier pick survives, then refilled from the components and coordinates, and the map is
     * moved.
     */
    override fun getLatLngFrom(it: ResponseLatLngDTO) {
        if (it.result != null) {
            myAddressline1 = ""
            myAddressline2 = ""
            myCity = ""
            myState = ""
            myCountry = ""
            myPostalCode = ""
            Log.e("LAT", it.result.geometry!!.location!!.lat.toString())
            Log.e("LNG", it.result.geometry!!.location!!.lng.toString())
            for (j in 0 until it.result.addressComponents.size) {
                if (it.result.addressComponents.get(j).types.get(0) != null) {
                    if (it.result.addressComponents.get(j).types.get(0) == "street_number") {
                        myAddressline1 = it.result.addressComponents.get(j).longName
                    }

                    if (it.result.addressComponents.get(j).types.get(0) == "route") {
                        myAddressline2 = it.result.addressComponents.get(j).longName
                        myAddressline1 = myAddressline1 + " " + myAddressline2
                    }

                    if (it.result.addressComponents.get(j).types.get(0) == "locality") {
                        myCity = it.result.addressComponents.get(j).longName
                    }
                    // City keeps the long name; state, country and postal code take the short
                    // names.
                    if (it.result.addressComponents.get(j).types.get(0) == "administrative_area_level_1") {
                        myState = it.result.addressComponents.get(j).shortName
                    }

                    if (it.result.addressComponents.get(j).types.get(0) == "country") {
                        myCountry = it.result.addressComponents.get(j).shortName
                    }

                    if (it.result.addressComponents.get(j).types.get(0) == "postal_code") {
                        myPostalCode = it.result.addressComponents.get(j).shortName
                    }
                }
            }
            // These coordinates feed both the model sent on proceed and the map move below.
            myLatitude = it.result.geometry!!.location!!.lat
            myLongitude = it.result.geometry!!.location!!.lng
            latLng = LatLng(it.result.geometry!!.location!!.lat, it.result.geometry!!.location!!.lng)
            assignToMap(latLng)
        }
    }

    /**
     * Handles a tap on a suggestion. Any exception, including a missing adapter or item, is caught
     * and printed, leaving the screen as it was.
     */
    private val autocompleteClickListener =
        AdapterView.OnItemClickListener { parent, view, position, id ->
            try {
                val item = apiAdapter!!.getItem(position)!!
                var placeID: String? = null
                var placeDescription: String? = null
                if (item != null) {
                    placeID = item.placeId
                    placeDescription = item.description
                    var description: Array<String> = placeDescription?.split(",")!!.toTypedArray()
                    // The item's reference goes to the presenter; the coordinates and address
                    // parts come back through getLatLngFrom.
                    presenter!!.onLatLngFetch(item.reference)
                }

                // Only ID, name, address and coordinates are asked for; the success handler reads
                // the address and latLng.
                var placeFields = Arrays.asList(
                    Place.Field.ID, Place.Field.NAME,
                    Place.Field.ADDRESS, Place.Field.LAT_LNG
                )
                var request: FetchPlaceRequest? = null
                if (placeID != null) {
                    request = FetchPlaceRequest.builder(placeID, placeFields)
                        .build()
                }

                if (request != null) {
                    // On success the box text becomes the place address, which fires onTextChanged
                    // with a positive count and so one more city fetch. latLng is then set, the
                    // map moved and the keyboard hidden; a failure is only printed.
                    placesClient!!.fetchPlace(request)
                        .addOnSuccessListener { response ->
                            binding.enterPlace.setText(response!!.place.address)
                            latLng = response.place.latLng!!
                            assignToMap(latLng)
                            hideKeyboard()
                        }
                        .addOnFailureListener { e ->
                            e.printStackTrace()
                        }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }


    /**
     * Moves the camera the same way as assignToMap and also installs the camera-idle listener,
     * which fills the address from whatever point the map centre rests on.
     */
    private fun assignToMapOneTime(latLng: LatLng) {
        googleMap?.clear()
        googleMap?.let { map ->

            map.moveCamera(CameraUpdateFactory.newLatLng(this.latLng))
            map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    this.latLng,
                    15.0f
                )
            )
        }
        // Runs whenever the camera stops: after the animation just started, and after each pan or
        // search move, although only the first fill passes the isAddressSet check.
        googleMap?.setOnCameraIdleListener {
            val lat = googleMap!!.cameraPosition.target.latitude
            val lng = googleMap!!.cameraPosition.target.longitude
            Log.e("GOOGLE_MAP", "LAT_" + lat + " LNG_" + lng)

            try {
                // Geocoder uses the device locale, so the returned names follow the phone's
                // language.
                val geocoder = Geocoder(this, Locale.getDefault())
                var addresses = geocoder.getFromLocation(
                    lat,
                    lng,
                    1
                )
                // Only one result is requested, so index 0 is the only address read. With none
                // (a spot with no address), the fields keep their values.
                if (addresses.isNullOrEmpty()) return@setOnCameraIdleListener
                val address = addresses[0].getAddressLine(0)
                // A part the address lacks reads as "".
                val city = addresses[0]!!.locality ?: ""
                val state = addresses[0]!!.adminArea ?: ""
                // As the code reads, myAddressline2 gets the thoroughfare, myCountry the country
                // code and myAddressline1 the feature name.
                val country =
                    if (addresses[0]!!.thoroughfare != null) addresses[0]!!.thoroughfare else ""
                val zipCode = addresses[0]!!.countryCode ?: ""
                val knownName = addresses[0]!!.featureName ?: ""
                if (!isAddressSet) {
                    myAddressline1 = knownName // "Address line 1"
                    myAddressline2 = country // "address line 2"
                    myCity = city
                    myState = state
                    myCountry = zipCode
                    myPostalCode = addresses[0].postalCode ?: ""
                    myKnownName = knownName
                    myLatitude = lat
                    myLongitude = lng
                    // Empty parts are skipped and the rest joined with ", ", but the postal code
                    // gets no separator after it. So parts "a" and "b" with no postal code give
                    // "a, b, ", while "a" with postal "p" gives "a, p".
                    var address_Location = ""
                    if (myAddressline1 != "") address_Location = myAddressline1 + ", "
                    if (myAddressline2 != "") address_Location += myAddressline2 + ", "
                    if (myCity != "") address_Location += myCity + ", "
                    if (myState != "") address_Location += myState + ", "
                    if (myCountry != "") address_Location += myCountry + ", "
                    if (myPostalCode != "") address_Location += myPostalCode
                    // Setting the text fires onTextChanged with a positive count, which triggers a
                    // city fetch for this address string.
                    binding.enterPlace.setText(address_Location)
                    isAddressSet = true
                }

            } catch (e: IOException) {
                // the geocoder's "grpc failed" error is ignored; any other (no network) is logged,
                // and the fields keep their values
                if (e.message != "grpc failed")
                    e.printStackTrace()

            }
        }
    }
}
