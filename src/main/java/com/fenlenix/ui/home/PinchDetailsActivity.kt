/*
 * Shows the details of one pinch handed over in the launching intent. onCreate binds the layout,
 * wires the header buttons, reads the model from the extras, then fills each view: a joined
 * address, a label for the time until or since expiry, status, id, notes, service name, room
 * counts and two remote images. The expiry label comes from the created timestamp plus the expiry
 * hours, made relative by TimeAgo and then rewritten by matching its text. All state lives in the
 * model field and the binding, both set in onCreate.
 */
package com.fenlenix.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.fenlenix.R
import com.fenlenix.databinding.ActivityPinchDetailsBinding
import com.fenlenix.network.model.ResponseNewPinchModel
import com.fenlenix.ui.settings.HelpMenuActivity
import com.fenlenix.utils.TimeAgo
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

class PinchDetailsActivity  : Activity() {

    /**
     * Starts as an empty model and is replaced in onCreate by the one from the intent, so every
     * view reads the passed pinch.
     */
    var aPinchITModel: ResponseNewPinchModel = ResponseNewPinchModel()
    private lateinit var binding: ActivityPinchDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupEvent and setupHeader run, since setupHeader writes
        // to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pinch_details)
        setupEvent()
        setupHeader()


        // The caller must put the model under this key; with no extras the !! throws, and a
        // missing or differently typed value makes the cast throw.
        aPinchITModel = this.intent.extras!!.get("PINCH_DETAILS_MODEL") as ResponseNewPinchModel

        // Built from the non-empty parts, for example "12 Elm St", "Springfield", "OR", "97000"
        // gives "12 Elm St, Springfield, OR - 97000"; an empty state leaves a trailing ", " after
        // the city.
        var address: String = ""

        if (!aPinchITModel.locationDTO.addressLine1.isNullOrEmpty()) {
            address = address + aPinchITModel.locationDTO.addressLine1 + ", "
        }

        if (!aPinchITModel.locationDTO.city.isNullOrEmpty()) {
            address = address + aPinchITModel.locationDTO.city + ", "
        }

        if (!aPinchITModel.locationDTO.state.isNullOrEmpty()) {
            address = address + aPinchITModel.locationDTO.state
        }

        if (!aPinchITModel.locationDTO.zip.isNullOrEmpty()) {
            address = address + " - " + aPinchITModel.locationDTO.zip
        }

        binding.addressTxt.text = address

        val createdDate = aPinchITModel.createdDate
        // The 'Z' is a quoted literal, so the text is parsed as a zone-less LocalDateTime and only
        // the next step pins it to UTC; a string in another shape makes parse throw.
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        val localDateTime = LocalDateTime.parse(createdDate, dateFormatter)
        val millisUTC = localDateTime.atOffset(ZoneOffset.UTC).toInstant().toEpochMilli()


        Log.d("TAG", "Date in milli :: FOR API >= 26 >>> "+millisUTC);

        // Hours to milliseconds in Int arithmetic, for example 48 hours gives 48 × 3,600,000 =
        // 172,800,000.
        var expiryMillis =  aPinchITModel.expiryTime.toInt() *60 *60 * 1000;

        Log.e("Exprie hours in timeinMilli", ""+expiryMillis)

         // Passes the expiry moment, creation time plus the expiry span, so the text describes the
         // distance to expiry rather than to creation.
         val  agoTimeString = TimeAgo().getlongtoago(millisUTC+expiryMillis);

        // Maps the relative time to the expiry moment onto a label: "Expires in ..." while it is
        // ahead (whole days counted up), "Expired ... ago" once it has passed
        if(agoTimeString.contains("Minutes")){
            if(agoTimeString.contains("-")){
                binding.createdTimeTxt.text = "Expires in " + agoTimeString.replace("-","").removeSuffix(" ago")
            }
            else{
                binding.createdTimeTxt.text = "Expired " + agoTimeString
            }
        }
        else if(agoTimeString.contains("Hour")){
            if(agoTimeString.contains("-")){
                binding.createdTimeTxt.text = "Expires in " + agoTimeString.replace("-","").removeSuffix(" ago")
            }
            else{
                binding.createdTimeTxt.text = "Expired " + agoTimeString
            }
        }
        else if(agoTimeString.contains("Hours")){
            if(agoTimeString.contains("-")){
                binding.createdTimeTxt.text = "Expires in " + agoTimeString.replace("-","").removeSuffix(" ago")
            }
            else{
                binding.createdTimeTxt.text = "Expired " + agoTimeString
            }
        }
        else {
            // Both signs of the day strings are matched: a "-" is a day count still ahead, none a
            // day count since the expiry moment.
            if((agoTimeString == "1 Day ago") || (agoTimeString == "-1 Day ago") ){
                binding.createdTimeTxt.text = if (agoTimeString.contains("-")) "Expires in 2 Days" else "Expired 1 Day ago"
            }
            else if  ((agoTimeString == "2 Days ago") || (agoTimeString == "-2 Days ago")){
                    if (agoTimeString.contains("-")){
                        binding.createdTimeTxt.text = "Expires in 3 Days"
                    }
                    else{
                        binding.createdTimeTxt.text = "Expired 2 Days ago"

                    }

            }
            else if((agoTimeString == "3 Days ago") || (agoTimeString == "-3 Days ago")){
                binding.createdTimeTxt.text = if (agoTimeString.contains("-")) "Expires in 4 Days" else "Expired 3 Days ago"
            }
            else if((agoTimeString == "4 Days ago") || (agoTimeString == "-4 Days ago")){
                binding.createdTimeTxt.text = if (agoTimeString.contains("-")) "Expires in 5 Days" else "Expired 4 Days ago"
            }
            else if((agoTimeString == "5 Days ago") || (agoTimeString == "-5 Days ago")){
                binding.createdTimeTxt.text = if (agoTimeString.contains("-")) "Expires in 6 Days" else "Expired 5 Days ago"
            }
            else if((agoTimeString == "6 Days ago") || (agoTimeString == "-6 Days ago")){
                binding.createdTimeTxt.text = if (agoTimeString.contains("-")) "Expires in 7 Days" else "Expired 6 Days ago"
            }
            else{
            // Any text not matched above, such as counts beyond six days, is shown with "Expired "
            // put in front as it stands.
            binding.createdTimeTxt.text = "Expired " + agoTimeString
            }
        }

        binding.pinchStatusTXT.text = getString(R.string.pinch_status)+"${aPinchITModel.orderStatus}"
        // The id sits between the string resource and a closing " )", so the resource text is
        // expected to supply the opening part.
        binding.pinchIdTXT.text = "${getString(R.string.pinch_id)+aPinchITModel.id+" )"}"

        // Notes that are null or empty hide the view entirely instead of showing the bare prefix.
        if(aPinchITModel.notes != null && aPinchITModel.notes != "" ){
            binding.notesTXT.visibility = View.VISIBLE
            binding.notesTXT.text = "${getString(R.string.notes)+aPinchITModel.notes}"
        }
        else{
            binding.notesTXT.visibility = View.GONE
        }

        binding.serviceText.text = aPinchITModel.servicesDTO.serviceName

        // The service name set just above stays unless customService is true; null and false both
        // keep it.
        if(aPinchITModel.customService != null){
            if(aPinchITModel.customService){
                binding.serviceText.text = aPinchITModel.customServiceLable
            }
        }

        // toInt drops any fraction, so 2.5 bathrooms would show as 2.
        binding.bedTXT.text = "${aPinchITModel.locationDTO.bedrooms.toInt().toString()} ${getString(R.string.bedrooms)}"
        binding.bathTXT.text = "${aPinchITModel.locationDTO.bathrooms.toInt().toString()} ${getString(R.string.bathrooms)}"
        binding.sqftTXT.text = "${aPinchITModel.locationDTO.builtArea.toInt().toString()} ${getString(R.string.sqft)}"
        binding.lawnTXT.text = aPinchITModel.locationDTO.lawnDescription

        // The stored image path is relative and is appended to a base URL resource; the
        // placeholder shows while loading and again if the load fails.
        Glide.with(this).load(getString(R.string.image_base_url) + aPinchITModel.locationDTO.imageURL)
            .placeholder(R.drawable.no_prop_img).error(R.drawable.no_prop_img)
            .into(binding.pinchIMG)

        Glide.with(this).load(getString(R.string.server_url) + aPinchITModel.servicesDTO.fileLocation)
            .placeholder(R.drawable.pinch_logo).error(R.drawable.pinch_logo)
            .into(binding.serviceIMG)
        Log.e("ORDER_STATUS", aPinchITModel.orderStatus)
        Log.e("serviceName", aPinchITModel.servicesDTO.serviceName)
    }
    /**
     * Sets the fixed title and wires help to open HelpMenuActivity and back to close this screen.
     */
    fun setupHeader() {
        binding.titleTextView.text = "PINCH Details"
        binding.helpImageView.setOnClickListener {
            val intent = Intent(this, HelpMenuActivity::class.java)
            startActivity(intent)
        }
        binding.backImageView.setOnClickListener {

            finish()
        }
    }
    fun setupEvent() {

    }
}
