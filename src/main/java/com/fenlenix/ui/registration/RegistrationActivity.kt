/*
 * Collects sign-up details for a customer or supplier account, checks them on the device, asks the
 * presenter to check the email, and passes the filled RegistrationModel to the next screen.
 * onCreate first writes the "userType" extra into PinchPrefs.isSupplier. That flag then sets the
 * step count, which tax views show, the role added, and whether a confirmation dialog leads to
 * SearchPlacesActivity or the flow goes straight to OTPScreenActivity. The create-account button
 * runs validate and then presenter.onValidateEmail; updateUserEmail either warns that the email is
 * taken or copies the form into myRegister. getLocation runs once at start and fills
 * myRegister.deviceLocation later, from an asynchronous callback.
 */
package com.fenlenix.ui.registration

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.ActivityRegistrationBinding
import com.fenlenix.network.model.RegistrationModel
import com.fenlenix.ui.registration.OTP.OTPScreenActivity
import com.fenlenix.utils.PinchPrefs
import java.io.IOException
import java.util.Locale

class RegistrationActivity : Activity(),RegistrationConstruct.View{

    private lateinit var binding: ActivityRegistrationBinding
    private var presenter: RegistrationPresenter? = null
    private var myProgressDialog: KProgressHUD? = null
    /**
     * Stays "Individual" until another radio button is checked; it becomes businessType and picks
     * the text of the supplier confirmation dialog.
     */
    var aTaxformat = "Individual"
    lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Stays empty when permission is missing, no last location exists or the geocoder returns no
     * address.
     */
    var deviceLocation=""
    /**
     * Assigned only when the last location comes back non-null, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var latLng: LatLng

    var myRegister: RegistrationModel = RegistrationModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_registration)
        presenter=RegistrationPresenter()
        presenter!!.bind(this)
        myRegister = RegistrationModel()

        // isSupplier is read through the PinchPrefs name, so it outlives this screen; resetting it
        // first stops a true value from an earlier sign-up carrying over.
        PinchPrefs.isSupplier=false

        val  userType=intent.getStringExtra("userType")

        Log.e("user value ", "" + userType)
        // Only the exact extra "supplier" sets the flag; null or any other value leaves a customer
        // sign-up.
        if(userType=="supplier")
            PinchPrefs.isSupplier=true

        setupEvent()
        getLocation()
        setHeader()


        // Suppliers get six steps in the indicator, customers three, and customers never see the
        // tax format choice or the apply link.
        if(PinchPrefs.isSupplier){
            binding.stepsLay.stepCount=6
            binding.stepsLay.currentStep=0
        }
        else{
            binding.taxInfoTXT.visibility= View.GONE
            binding.taxFormatRadioGroup.visibility= View.GONE
            binding.applyTXT.visibility= View.GONE
            binding.stepsLay.stepCount=3
            binding.stepsLay.currentStep=0
        }
    }


    fun setHeader() {
        val imageview: ImageView = findViewById(R.id.back_ImageView)

        imageview.setOnClickListener {
            finish()
        }

    }


    fun setupEvent(){
        binding.createAccount.setOnClickListener {

            // The email check runs only after every field passes validate, so invalid forms never
            // reach the presenter.
            if(validate()){

               var aString: String = binding.email.text.toString()
               Log.e("EDT_VALUE", "" + aString)
                presenter?.onValidateEmail(binding.email.text.toString())
            }
        }
        binding.password.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                val aString: String = binding.email.text.toString()
                Log.e("TAG", "" + aString)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if( s==""){

                }

            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        // The checked id is looked up to read the button text; matching the social_security_number
        // string gives "Individual", and any other button gives "Company".
        binding.taxFormatRadioGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, i ->
            val  radio:RadioButton=findViewById(i)
            Log.e("Radio_VAL", "You Selected " + radio.getText())
            if(radio.text.equals(getString(R.string.social_security_number))){
                aTaxformat="Individual"
            }else{
                aTaxformat="Company"
            }


        })

        // LinkMovementMethod together with the HTML-parsed string makes the links in applyTXT
        // respond to taps.
        binding.applyTXT.setMovementMethod(LinkMovementMethod.getInstance());
        binding.applyTXT.setText(Html.fromHtml(getString(R.string.mlink)));

        binding.termsConditions.setOnClickListener {
            val  intent = Intent(applicationContext, TermsAndConditionsActivity::class.java)
            this.startActivity(intent)
        }
    }


    override fun onDestroy() {
        // The presenter is unbound before super.onDestroy so it stops holding this view once the
        // activity goes away.
        presenter!!.unbind()
        super.onDestroy()
    }

    override fun showErrorDialog(detail: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(detail)
        builder.setPositiveButton(R.string.label_okay) {
                dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    override fun showProgressBar(visible: Boolean) {
        // Each show builds a new HUD and replaces the stored reference, so hiding dismisses only
        // the most recent one.
        if (visible){
            myProgressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setMaxProgress(100)
                .setAutoDismiss(true)
                .setCancellable(true)
                .show()
        }else{
            myProgressDialog!!.dismiss()
        }
    }

    override fun updateUserEmail(aValue: String) {

        Log.e("UserEmail", "" + aValue)
        // "1" means the email is already registered; any other value accepts the form and moves
        // on.
        if(aValue=="1"){
            val builder = android.app.AlertDialog.Builder(this)
            builder.setTitle("Alert")
            builder.setMessage("Email id already in use. Please try another")
            builder.setNegativeButton("OK") { dialog, which ->
                dialog.dismiss()
            }
            builder.show()
        }else{

            myRegister.email=binding.email.text.toString()
            // The email doubles as the login name.
            myRegister.login=binding.email.text.toString()
            myRegister.password=binding.password.text.toString()
            myRegister.firstName=binding.firstName.text.toString()
            myRegister.lastName=binding.lastName.text.toString()
            myRegister.phone=binding.phone.text.toString()
            myRegister.businessType=aTaxformat
            myRegister.termsAndConditions=true

            Log.e("is supplier??", PinchPrefs.isSupplier.toString())

            // Inserting at index 0 puts the role first in authorities.
            if(PinchPrefs.isSupplier){
                myRegister.authorities.add(0,"ROLE_SUPPLIER")
            }else{
                myRegister.authorities.add(0,"ROLE_CUSTOMER")
            }


            // Suppliers must confirm the tax format first, because the dialog warns that changing
            // it later needs a new account; "Yes" opens SearchPlacesActivity with the model, and
            // "No" only closes the dialog and leaves the form open.
            if(PinchPrefs.isSupplier){
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Confirm Tax ID Format")
                if(aTaxformat=="Individual") {
                    builder.setMessage("You have selected (XXX-XX-XXXX) as your Tax ID Format.  Changing your Tax ID Format will require creating a new account. Do you wish to proceed?")
                }else{
                    builder.setMessage("You have selected (XX-XXXXXXX) as your Tax ID Format.  Changing your Tax ID Format will require creating a new account. Do you wish to proceed?")
                }
                builder.setNegativeButton("Yes") { dialog, which ->
                    dialog.dismiss()
                    val intent = Intent(applicationContext, SearchPlacesActivity::class.java)
                    intent.putExtra("VENDOR_MODEL", myRegister)
                    startActivity(intent)
                }
                builder.setPositiveButton("No"){
                        dialog, which ->
                    dialog.dismiss()
                }
                builder.show()
            }else{

                // Customers skip the tax confirmation and go straight to the OTP screen with the
                // model.
                val intent = Intent(applicationContext, OTPScreenActivity::class.java)
                intent.putExtra("VENDOR_MODEL", myRegister)
                startActivity(intent)


            }


        }
    }

    /**
     * Every field is checked, not just up to the first failure, so each bad field shows its own
     * error at once; the result is false if any check fails.
     */
    fun validate(): Boolean {

        var valid = true

        val firstName = binding.firstName.text.toString()
        val lastName = binding.lastName.text.toString()
        val email:String = binding.email.text.toString()
        val mobileNumber = binding.phone.text.toString()
        val password = binding.password.text.toString()
        val confirmPassword = binding.confirmpassword.text.toString()

        if (firstName.length==0) {
            binding.firstName.setError("Please enter a valid first name")
            valid = false
        } else {
            binding.firstName.setError(null)
        }
        if (lastName.length==0) {
            binding.lastName.setError("Please enter a valid last name");
            valid=false;
        } else{
            binding.lastName.setError(null);
        }

        if (email.isEmpty()|| !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.email.setError("enter a valid email address")
            valid = false
        } else {
            binding.email.setError(null)
        }
        
        // The length must be exactly 10: "98765" fails and "9876543210" passes; only the length is
        // tested here, not the digits.
        if (mobileNumber.isEmpty()||mobileNumber.length<10||mobileNumber.length>10) {
            binding.phone.setError("Please enter vaild mobile number")
            valid = false
        } else {
            binding.phone.setError(null)
        }

        // Only the length is tested: "abcd" fails and "abcde" passes.
        if (password.isEmpty()||password.length<5) {
            binding.password.setError("should not less than 5 alphanumeric characters")
            valid = false
        } else {
            binding.password.setError(null)
        }
        // Whether the two passwords match is checked only once the confirmation itself is at least
        // 5 characters long.
        if (confirmPassword.isEmpty()||confirmPassword.length<5) {
            binding.confirmpassword.setError("should not less than 5 alphanumeric characters")
            valid=false
        } else {

            if(password!=confirmPassword){
                binding.confirmpassword.setError("Password and Confirm Password is mismatched")
                valid = false
            }
            else{
                binding.confirmpassword.setError(null)
            }

        }
        return valid
    }
    private fun getLocation() {
        try {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            // Either fine or coarse permission is enough; nothing is requested here, so without
            // both the user sees a toast and deviceLocation stays empty.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                Toast.makeText(this, "Please allow location permission", Toast.LENGTH_SHORT).show()
                return
            }
            // The last known location can be null when the device has no recent fix, which the
            // success branch checks for.
            mFusedLocationClient.lastLocation
                .addOnCompleteListener { task: Task<Location?> ->
                    if (task.isSuccessful && task.result != null) {
                        val mLastLocation = task.result
                        val latitude=mLastLocation!!.latitude
                        val longitude=mLastLocation.longitude
                        latLng=LatLng(latitude,longitude);
                        val gcd = Geocoder(this, Locale.getDefault())
                        // No geocoder service or no network throws, and a place without an
                        // address gives null or no results: then no device location is stored.
                        val addresses: List<Address> = try {
                            gcd.getFromLocation(
                                mLastLocation.latitude,
                                mLastLocation.longitude, 1
                            ).orEmpty()
                        } catch (e: IOException) {
                            emptyList()
                        }
                        if (addresses.isNotEmpty()) {
                             val address = addresses[0].getAddressLine(
                                0
                            )
                             val city = addresses[0].getLocality()
                             val state = addresses[0].getAdminArea()
                             val country = addresses[0].getCountryName()
                             val postalCode = addresses[0].getPostalCode()
                             val knownName = addresses[0].getFeatureName()
                             var street : String = ""

                            // The street carries its own trailing pipe, so when thoroughfare is
                            // null both the field and its separator drop out: "12|Main
                            // St|Springfield|..." becomes "12|Springfield|...". Other null parts
                            // are written as the text "null" by string concatenation.
                            if(addresses[0].thoroughfare!=null){
                                street=addresses[0].thoroughfare +"|"
                            }
                            // Pipe-separated: feature|street|city|state|country|postal code
                            deviceLocation=knownName +"|"+street+city+"|"+state+"|"+country+"|"+postalCode
                        }

                    } else {
                        Log.w("Location", "Failed to get location.")
                    }
                    // This runs on both success and failure, so myRegister always gets the current
                    // value, which may be empty.
                    myRegister.deviceLocation=deviceLocation
                }
        } catch (e: Exception) {
            // Any exception thrown while setting up the request, such as a SecurityException, is
            // only logged, and deviceLocation stays empty.
            Log.e("Location", "Lost location permission." + e)
        }
    }
}
