/*
 * Collects supplier profile data into the RegistrationModel received as VENDOR_MODEL and sends it
 * on to the OTP screen. Licences come in through a dialog and services through ServiceAdapter's
 * check callbacks, and both change aRegister at once; the business name and website are copied
 * only when proceed passes its check. The service list is asked of the presenter in onCreate and
 * shown by updateServiceList, and the presenter is unbound in onDestroy.
 */
package com.fenlenix.ui.Profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.ActivityNewprofileBinding
import com.fenlenix.network.model.RegistrationModel
import com.fenlenix.network.model.ResponseServicesModel
import com.fenlenix.network.model.ResponseUserDetailsModel
import com.fenlenix.ui.registration.OTP.OTPScreenActivity
import com.fenlenix.utils.BitmapUtils
import com.fenlenix.utils.PinchPrefs
import com.fenlenix.utils.showAlert
import com.fenlenix.utils.showProgressHud

/**
 * Supplier registration step 3: business name, website, licences, the services offered and a
 * profile photo. The photo's path is kept in PinchPrefs.user_image_registration, which the OTP
 * screen uploads together with the activation code.
 */
class AddProfileActivity : AppCompatActivity(), ProfileConstruct.View, ServiceAdapter.OnItemCheckListener {

    private lateinit var binding: ActivityNewprofileBinding
    private var presenter: ProfilePresenter? = null
    private var myProgressDialog: KProgressHUD? = null
    /**
     * Replaced in onCreate by the model from the previous step, so its documents and
     * supplierServices lists grow on this screen and travel on with it.
     */
    var aRegister = RegistrationModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_newprofile)
        presenter = ProfilePresenter()
        presenter!!.bind(this)
        // The extras must exist and hold a RegistrationModel under VENDOR_MODEL; otherwise the !!
        // or the cast throws.
        aRegister = intent.extras!!.get("VENDOR_MODEL") as RegistrationModel

        binding.stepsLay.stepCount = 6
        binding.stepsLay.currentStep = 3
        findViewById<TextView>(R.id.titleTextView).text = getString(R.string.label_profile)
        findViewById<ImageView>(R.id.back_ImageView).setOnClickListener { finish() }

        binding.editBtn.setOnClickListener {
            // Request code 0 is not checked on return, so any OK result carrying a URI is taken as
            // the picked image.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 0)
        }
        binding.addlicenseBtn.setOnClickListener { addNewLicense() }
        binding.proceedBtn.setOnClickListener {
            // Only the business name is required; an empty website is stored as an empty string.
            // Proceeding again after coming back sends the same model with its lists as they stand
            // then.
            if (binding.bname.text.toString().isEmpty()) {
                binding.bname.error = "Business name cannot be empty"
            } else {
                aRegister.businessName = binding.bname.text.toString()
                aRegister.website = binding.bweb.text.toString()
                val intent = Intent(applicationContext, OTPScreenActivity::class.java)
                intent.putExtra("VENDOR_MODEL", aRegister)
                startActivity(intent)
            }
        }
        presenter!!.onFetchServices()
    }

    override fun onDestroy() {
        presenter!!.unbind()
        super.onDestroy()
    }

    /** The picked photo is copied to a file of the app's own, whose path the OTP screen uploads. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result without a URI keeps any earlier path in PinchPrefs.
        if (resultCode == RESULT_OK && data?.data != null) {
            val file = BitmapUtils.copyToTempImageFile(this, data.data!!)
            PinchPrefs.user_image_registration = file.absolutePath
            binding.profileImg.setImageBitmap(BitmapUtils.resamplePic(this, file.absolutePath))
        }
    }

    /** One dialog adds one licence: a row in the list and a document in the model. */
    private fun addNewLicense() {
        val dialogView: View = layoutInflater.inflate(R.layout.activity_newprofile_modal, null)
        val alertDialog = AlertDialog.Builder(this).setView(dialogView).create()
        val name = dialogView.findViewById<EditText>(R.id.lname)
        val number = dialogView.findViewById<EditText>(R.id.lno)
        val authby = dialogView.findViewById<EditText>(R.id.lauth)
        dialogView.findViewById<Button>(R.id.addBtn).setOnClickListener {
            // Document is an inner class, so a throwaway RegistrationModel is made only to create
            // it, and the document itself goes into aRegister. Empty fields are accepted.
            val aNewLIc = RegistrationModel().Document()
            aNewLIc.documentName = name.text.toString()
            aNewLIc.documentNumber = number.text.toString()
            aNewLIc.documentType = authby.text.toString()
            aRegister.documents.add(aNewLIc)

            // Inflated against the list for its layout parameters but not attached, since addView
            // attaches it below.
            val row: View = layoutInflater.inflate(R.layout.layout_license_details, binding.addLicenseLLY, false)
            row.findViewById<TextView>(R.id.license_name_TXT).text = aNewLIc.documentName
            row.findViewById<TextView>(R.id.license_number_TXT).text = aNewLIc.documentNumber
            // Each delete button acts on the very document and row it was built with; when the
            // last licence goes, the no-licences label shows again.
            row.findViewById<ImageView>(R.id.delete_license_IMG).setOnClickListener {
                aRegister.documents.remove(aNewLIc)
                binding.addLicenseLLY.removeView(row)
                if (aRegister.documents.isEmpty()) binding.noLic.visibility = View.VISIBLE
            }
            binding.addLicenseLLY.addView(row)
            binding.noLic.visibility = View.GONE
            alertDialog.dismiss()
        }
        dialogView.findViewById<Button>(R.id.cancelBtn).setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }

    override fun updateServiceList(it: List<ResponseServicesModel>) {
        binding.servicesList.layoutManager = LinearLayoutManager(this)
        // Each call sets a new adapter over a copy of the list.
        binding.servicesList.adapter = ServiceAdapter(ArrayList(it), this, this)
    }

    override fun onItemCheck(item: Int, serviceName: String, serviceCode: String) {
        // Each check appends one service with status Active and keeps only the id; checking the
        // same id twice without an uncheck adds it twice.
        val aService = ResponseUserDetailsModel().SupplierService()
        aService.servicesId = item
        aService.status = "Active"
        aRegister.supplierServices.add(aService)
    }

    override fun onItemUncheck(item: Int, serviceName: String, serviceCode: String) {
        // Removes every entry with that id: ids [4, 7, 4] lose both 4s and keep [7].
        aRegister.supplierServices.removeAll { it.servicesId == item }
    }

    override fun showErrorDialog(localizedMessage: String?) = showAlert(localizedMessage)

    override fun showProgressBar(visible: Boolean) {
        if (visible) {
            myProgressDialog = showProgressHud()
        } else {
            myProgressDialog!!.dismiss()
        }
    }
}
