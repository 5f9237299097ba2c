/*
 * Edits the signed-in user's profile: a load fills the form, and the user can then change name,
 * phone, business details, licenses, offered services and photo before saving. onCreate binds the
 * presenter, onResume asks it to load, and results come back through the contract overrides, where
 * updateAllFields keeps the first profile in aUpdateProfile. License rows, service checks and the
 * save all change that one object, which updateProfile validates and sends. A photo from camera or
 * gallery becomes the multipart part file, which is uploaded only after the profile update
 * succeeds. Either picker may first go through a runtime permission request.
 */
package com.fenlenix.ui.Profile

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.ActivityEditProfileBinding
import com.fenlenix.network.model.RegistrationModel
import com.fenlenix.network.model.ResponseProfileImageModel
import com.fenlenix.network.model.ResponseRegistrationModel
import com.fenlenix.network.model.ResponseServicesModel
import com.fenlenix.network.model.ResponseUserDetailAllModel
import com.fenlenix.network.model.ResponseUserDetailsModel
import com.fenlenix.network.model.UpdateProfileDataModel
import com.fenlenix.ui.Profile.EditCityState.EditCityStateActivity
import com.fenlenix.ui.settings.HelpMenuActivity
import com.fenlenix.utils.BitmapUtils
import com.fenlenix.utils.ImageUtils
import com.fenlenix.utils.PinchPrefs
import com.fenlenix.utils.RoundedImageView

import java.io.File
import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Acts as the presenter's view and as the check listener for both service adapters. All its state
 * lives for one screen instance.
 */
class EditProfileActivity : AppCompatActivity(), EditProfileConstruct.View, ServiceAdapter.OnItemCheckListener, EditServiceAdapter.OnItemCheckListener, View.OnClickListener {
    lateinit var binding: ActivityEditProfileBinding
    var mPrefs: SharedPreferences? = null
    private var presenter: EditProfilePresenter? = null
    private var myProgressDialog: KProgressHUD? = null
    /**
     * Service catalogue. updateAllFields requests it only while this list is empty, and
     * updateServiceList appends each response to it.
     */
    val services = ArrayList<ResponseServicesModel>()
    val areas = ArrayList<ResponseUserDetailAllModel.City>()
    /**
     * The camera's request code. Gallery picks use request code
     * 0, so the two codes must stay distinct.
     */
    private val REQUEST_IMAGE_CAPTURE = 1

    /**
     * Must equal the authority of a FileProvider declared by the app; FileProvider.getUriForFile
     * throws IllegalArgumentException when no provider is configured for it.
     */
    private val FILE_PROVIDER_AUTHORITY = "com.fenlenix"

    /**
     * Absolute path of the photo to use. It is either the camera's temp file, set before the
     * capture starts, or the file path read from a gallery pick. processAndSetImage reads it, and
     * a cancelled capture deletes the file it names.
     */
    private var mTempPhotoPath: String? = null

    /**
     * Upload part built by processAndSetImage. It stays null until a photo has been processed, and
     * updateRegisterResponse uses its presence to decide whether an image upload follows the
     * profile update.
     */
    var file: MultipartBody.Part? = null

    var aRegister = RegistrationModel()
    /**
     * Working copy of the profile. Each load replaces it with the first result. License adds and
     * deletes, service checks and the form values on save then change it in place, and it is sent
     * whole to the presenter.
     */
    var aUpdateProfile = ResponseUserDetailsModel()
    /**
     * Set by onActivityResult, which Android delivers before onResume when returning from the
     * camera or gallery. onResume then skips one reload, because a reload would replace
     * aUpdateProfile, reset the form fields and could load the stored photo over the preview just
     * set.
     */
    var isOnActivityResult = false

    /**
     * The loaded profile's supplierServices. It is handed to EditServiceAdapter together with the
     * catalogue when the catalogue arrives.
     */
    var mySupplierServiceList = ArrayList<ResponseUserDetailsModel.SupplierService>()

    /**
     * Non-null once license rows have been built from a loaded profile. Later loads, such as the
     * one after returning from the city screen, skip building them, so rows are not added twice.
     * It stays null when the profile had no licenses.
     */
    var myDocView: View? = null
    /**
     * Chooses supplier or customer wording and bottom bar from PinchPrefs.isSupplier, wires the
     * buttons and binds the presenter. The profile itself is not loaded here; onResume, which runs
     * after this, starts the first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        mPrefs = getPreferences(Context.MODE_PRIVATE)
        if (PinchPrefs.isSupplier) {
            binding.supplierInfo.text = "Provider Information"
            binding.SupplierBottomLayout.visibility = View.VISIBLE
            binding.CustomerBottomLayout.visibility = View.GONE
            binding.settingsTitle.text = "Business Profile"
        } else {
            binding.supplierInfo.text = "Profile Information"
            binding.SupplierBottomLayout.visibility = View.GONE
            binding.CustomerBottomLayout.visibility = View.VISIBLE
            binding.settingsTitle.text = "Profile"
        }
        binding.editBtn.setOnClickListener {
            selectImage()
        }
        binding.addlicenseBtn.setOnClickListener {
            addNewLicense()
        }
        // Created here before any use, because onResume and the save and upload paths dereference
        // presenter with !!.
        presenter = EditProfilePresenter()
        presenter!!.bind(this)
        binding.updateProfileBtn.setOnClickListener {
            updateProfile()
        }

        binding.backImageView.setOnClickListener {
            finish()
        }
        binding.helpSettingsImageView.setOnClickListener {
            val intent = Intent(this, HelpMenuActivity::class.java)
            startActivity(intent)
        }

        // Opened with startActivity rather than for a result, so returning does not set
        // isOnActivityResult and onResume reloads the profile.
        binding.checklist.setOnClickListener {
            val intent = Intent(this, EditCityStateActivity::class.java)
            intent.putExtra("USER_DETAILS",aUpdateProfile)
            startActivity(intent)
        }
        // The unread badge is shown only when the stored count is not "0". Otherwise it keeps its
        // layout visibility. Both bars hold a badge with this id: it is the one of the bar shown.
        val bar: View = if (PinchPrefs.isSupplier) binding.SupplierBottomBar else binding.bottomBar
        if(PinchPrefs.perfSupplierUnReadCount.toString()!="0"){
            bar.findViewById<TextView>(R.id.badgeChatTextView).visibility =  View.VISIBLE
            bar.findViewById<TextView>(R.id.badgeChatTextView).text = PinchPrefs.perfSupplierUnReadCount.toString()
        }
    }
    /**
     * Loads the profile for PinchPrefs.userID on each resume, except the first resume after a
     * picker result.
     */
    override fun onResume() {
        if(!isOnActivityResult) {
            presenter!!.onLoad(PinchPrefs.userID)
        }

        // Cleared on every resume, so only the one resume right after a result is skipped and the
        // next resume loads again.
        isOnActivityResult = false
        super.onResume()
    }

    // A save still running when the screen is gone no longer shows its dialogs on it.
    override fun onDestroy() {
        presenter!!.unbind()
        super.onDestroy()
    }


    /**
     * Options are matched by their label text, so a renamed label must also be renamed in the
     * comparison. Each choice first checks its permission. When the permission is missing, the
     * request is made, and onRequestPermissionsResult starts the same action once it is granted.
     * The gallery pick uses request code 0, which the first branch of onActivityResult handles.
     */
    private fun selectImage() {
        val options = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Cancel")
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("Choose your profile picture")
        builder.setItems(options) { dialog, option ->
            if (options[option] == "Take Photo") {
                if (checkPermissionsforCamera()){
                    launchCamera()
                }else{
                    requestPermissionsforCamera()
                }
            } else if (options[option] == "Choose from Gallery") {
                if (checkPermissionsforGallery()){
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(intent, 0)
                }else{
                    requestPermissionsforGallery()
                }

            } else if (options[option] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }



    /**
     * Does nothing when no app handles the capture intent or the temp file cannot be created.
     * Otherwise the path is stored before the camera starts. The camera writes the full picture
     * into that file through the content URI in EXTRA_OUTPUT, so the result branch reads the file
     * and not the returned intent.
     */
    private fun launchCamera() {
        // Create the capture image intent
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the temporary File where the photo should go
            val photoFile: File? = try {
                BitmapUtils.createTempImageFile(this)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                ex.printStackTrace()
                null
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                mTempPhotoPath = photoFile.absolutePath
                val photoURI = FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    /**
     * Every result, even a cancelled or unknown one, marks isOnActivityResult, so the following
     * onResume does not reload.
     */
    override fun  onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        isOnActivityResult = true
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0 -> if (resultCode == RESULT_OK && data != null) {
                // For a gallery pick, the picture's file path is read from the MediaStore DATA
                // column of the returned URI and stored in mTempPhotoPath before processing. The
                // cursor is closed only after the image has been processed.
                val selectedImage : Uri? = data.data
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                if (selectedImage != null) {
                    val cursor = contentResolver.query(selectedImage,
                            filePathColumn, null, null, null)
                    if (cursor != null) {
                        cursor.moveToFirst()
                        val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                        val picturePath = cursor.getString(columnIndex)
                        mTempPhotoPath = picturePath
                        processAndSetImage()
                        cursor.close()
                    }
                }
            }
            // This is the camera. When the capture is cancelled or fails, the temp file
            // created in launchCamera is deleted.
            REQUEST_IMAGE_CAPTURE -> if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
                processAndSetImage()
            } else {
                BitmapUtils.deleteImageFile(this, mTempPhotoPath)
            }
        }
    }

    private fun processAndSetImage() {
        if (mTempPhotoPath != null) {
            val imageFile: File = ImageUtils.getInstant().getCompressedImageFile(File(mTempPhotoPath!!), this)

            val reqFile: RequestBody = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
            file = MultipartBody.Part.createFormData("file", imageFile.name, reqFile)

            // Resample the saved image to fit the ImageView
            findViewById<RoundedImageView>(R.id.profile_img).setImageBitmap(BitmapUtils.resamplePic(this, mTempPhotoPath))
        }
    }

    /**
     * Shows a dialog for one new license. The row view is inflated when the dialog opens but
     * attached to testLL only when Add is pressed. Add also appends a Document with an empty id to
     * aUpdateProfile.documents, so the license is only sent with the next save.
     */
    fun addNewLicense() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.activity_newprofile_modal, null)
        dialogBuilder.setView(dialogView)
        var alertDialog = dialogBuilder.create()

        val name = dialogView.findViewById<EditText>(R.id.lname)
        val number = dialogView.findViewById<EditText>(R.id.lno)
        val authby = dialogView.findViewById<EditText>(R.id.lauth)
        val addBtn = dialogView.findViewById<Button>(R.id.addBtn)
        val calBtn = dialogView.findViewById<Button>(R.id.cancelBtn)

        val inflaterLic = this.layoutInflater
        val licdialogView: View = inflaterLic.inflate(R.layout.layout_license_details, null)
        val ll: ViewGroup = findViewById(R.id.testLL);
        val delIMG = licdialogView.findViewById<ImageView>(R.id.delete_license_IMG)
        val onLicText = licdialogView.findViewById<TextView>(R.id.license_name_TXT)
        val onLicNumber = licdialogView.findViewById<TextView>(R.id.license_number_TXT)
        addBtn.setOnClickListener {
            ll.addView(licdialogView);
            binding.noLic.visibility = View.GONE

            var aNewLIc = RegistrationModel().Document()
            aNewLIc.documentName = name.text.toString()
            aNewLIc.documentNumber = number.text.toString()
            aNewLIc.documentType = authby.text.toString()

            var aProfLic = ResponseUserDetailsModel().Document()
            aProfLic.createdBy = "system"
            aProfLic.documentName = name.text.toString()
            aProfLic.documentNumber = number.text.toString()
            aProfLic.documentType = authby.text.toString()
            aProfLic.id = ""
            aProfLic.userId = PinchPrefs.userID
            aProfLic.userLogin = PinchPrefs.USEREMAIL

            aUpdateProfile.documents.add(aProfLic)

            onLicText.text = name.text.toString()
            onLicNumber.text = number.text.toString()

            alertDialog.dismiss()
        }

        calBtn.setOnClickListener {
            alertDialog.dismiss()
        }

        // Deletes by name, not by position: the first document whose name equals this row's text
        // is removed along with this row. With two licenses of the same name, the earlier list
        // entry goes. Returning right after the removal matters because the loop bound uses the
        // old size. With three documents, removing index 0 and carrying on would reach index 2 of
        // a two-entry list.
        delIMG.setOnClickListener {
            var size = aUpdateProfile.documents.size
            for (i in 0..size-1){
                val aObj = aUpdateProfile.documents[i]
                if(aObj.documentName.equals(onLicText.text.toString())){
                    aUpdateProfile.documents.removeAt(i)
                    ll.removeView(licdialogView)
                    // Once the last document is gone, the no-license placeholder shows again,
                    // reversing what Add did.
                    if(aUpdateProfile.documents.size == 0){
                        binding.noLic.visibility = View.VISIBLE
                    }
                    return@setOnClickListener
                }
            }

            alertDialog.dismiss()

        }

        alertDialog.show()
    }

    override fun showErrorDialog(localizedMessage: String) {
        val aAlert = AlertDialog.Builder(this)
        aAlert.setTitle(getString(R.string.label_alert))
        aAlert.setMessage(localizedMessage)
        aAlert.setPositiveButton(getString(R.string.label_okay)) { dialog, which ->
            dialog.dismiss()

        }
        aAlert.show()
    }
    /**
     * Each true call creates and shows a new HUD and keeps only the latest one. A false call
     * dismisses that HUD and needs an earlier true call, because myProgressDialog is dereferenced
     * with !!. The user can cancel the HUD.
     */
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

    /**
     * Uses only the first profile in the list, so an empty list throws. The photo URL is the
     * image_base_url string followed by the first media's fileLocation, and the same URL is stored
     * in PinchPrefs.userImage. Suppliers get their fields, areas, services and license rows
     * filled. Customers get the shared fields filled and every supplier-only section hidden.
     */
    override fun updateAllFields(it: List<ResponseUserDetailsModel>) {
        aUpdateProfile = it[0]
        if (it[0].medias.size > 0) {
            Glide.with(this).load(Uri.parse(getString(R.string.image_base_url)+ it[0].medias[0]!!.fileLocation)).placeholder(R.drawable.ic_user_image).error(R.drawable.ic_user_image).centerCrop().into(findViewById<RoundedImageView>(R.id.profile_img))
            PinchPrefs.userImage = getString(R.string.image_base_url)+ it[0].medias[0]!!.fileLocation
        }

        if (PinchPrefs.isSupplier == true) {
            findViewById<EditText>(R.id.supp_fname).setText(it[0].firstName)
            findViewById<EditText>(R.id.supp_lname).setText(it[0].lastName)
            findViewById<EditText>(R.id.supp_phone).setText(it[0].phone)
            findViewById<EditText>(R.id.bnameedit).setText(it[0].businessName)
            findViewById<EditText>(R.id.bwebedit).setText(it[0].website)
            findViewById<TextView>(R.id.email).setText(it[0].login)
            var aCity = UpdateProfileDataModel().City()
            var aLoc = UpdateProfileDataModel().Location()
            var Locationmodel = UpdateProfileDataModel().Location().serviceLines
            for (i in 0..it[0].cityGroups.size - 1) {
                aCity.active = true
                aCity.city = it[0].cityGroups[i]!!.name
                aCity.id = it[0].cityGroups[i]!!.id
            }

            for (i in 0..it[0].locations.size - 1) {
                aLoc.addressLine1 = it[0].locations[i]!!.addressLine1
                aLoc.addressLine2 = it[0].locations[i]!!.addressLine2
                aLoc.city = it[0].locations[i]!!.city
                aLoc.id = it[0].locations[i]!!.id
                aLoc.latitude = it[0].locations[i]!!.latitude
                aLoc.longitude = it[0].locations[i]!!.longitude
                aLoc.state = it[0].locations[i]!!.state
                aLoc.status = it[0].locations[i]!!.status
                aLoc.userId = it[0].locations[i]!!.userId
                aLoc.zip = it[0].locations[i]!!.zip
            }

            // The areas list shows the profile's cityGroups and is rebuilt on every load.
            findViewById<RecyclerView>(R.id.areas_list).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.areas_list).adapter = AreaAdapter(it[0].cityGroups,this)

            mySupplierServiceList = it[0].supplierServices
            // Services are requested only while the catalogue is empty, because updateServiceList
            // appends, so a second fetch would list each service twice.
            if (services.size == 0) {
                presenter!!.getServices()
            }

            val inflater = this.layoutInflater
            val ll: LinearLayout = findViewById(R.id.testLL)
            if (myDocView == null) {
                if (it[0].documents.size > 0) {
                    binding.noLic.visibility = View.GONE
                    // Builds one row per stored document, showing its name and number. Unlike rows
                    // added in addNewLicense, these rows delete through ImageClickLIstener.
                    for (i in 0 until it[0].documents.size) {
                        val licdialogView: View = inflater.inflate(R.layout.layout_license_details, null)
                        val onLicText = licdialogView.findViewById<TextView>(R.id.license_name_TXT)
                        val onLicNumber = licdialogView.findViewById<TextView>(R.id.license_number_TXT)
                        val deleteLicIMG = licdialogView.findViewById<ImageView>(R.id.delete_license_IMG)
                        onLicText.text = it[0].documents[i]!!.documentName
                        onLicNumber.text = it[0].documents[i]!!.documentNumber

                        // The listener reads the profile object current at the click.
                        deleteLicIMG.setOnClickListener(ImageClickLIstener({ aUpdateProfile },ll,licdialogView))

                        ll.addView(licdialogView)
                        // Only whether this is null matters, so holding the last row is enough to
                        // mark the rows as built.
                        myDocView = licdialogView


                    }
                }
            }


        } else {
            findViewById<EditText>(R.id.supp_fname).visibility = View.VISIBLE
            findViewById<EditText>(R.id.supp_lname).visibility = View.VISIBLE
            findViewById<EditText>(R.id.supp_phone).visibility = View.VISIBLE
            findViewById<EditText>(R.id.bnameedit).visibility = View.GONE
            findViewById<EditText>(R.id.bwebedit).visibility = View.GONE
            findViewById<EditText>(R.id.supp_fname).setText(it[0].firstName)
            findViewById<EditText>(R.id.supp_lname).setText(it[0].lastName)
            findViewById<EditText>(R.id.supp_phone).setText(it[0].phone)
            findViewById<TextView>(R.id.email).setText(it[0].login)
            findViewById<RelativeLayout>(R.id.licence_LAY).visibility = View.GONE
            findViewById<LinearLayout>(R.id.add_license_LLY).visibility = View.GONE

            findViewById<TextView>(R.id.serv_info).visibility = View.GONE
            findViewById<RecyclerView>(R.id.services_list).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.area_info_LAY).visibility = View.GONE
            findViewById<RecyclerView>(R.id.areas_list).visibility = View.GONE
        }
    }

    /**
     * Appends the catalogue, then rebuilds the services adapter with it and with the supplier's
     * services from the last load.
     */
    override fun updateServiceList(it: List<ResponseServicesModel>) {
        Log.d("data", it.toString())

        services.addAll(it)

        findViewById<RecyclerView>(R.id.services_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.services_list).adapter = EditServiceAdapter(services, this, this, mySupplierServiceList)
    }

    override fun updateAreaList(it: List<ResponseUserDetailAllModel>) {
    }

    /**
     * Adds an Active SupplierService for the checked id to aUpdateProfile. There is no duplicate
     * check, so checking the same id twice adds two entries.
     */
    override fun onItemCheck(serviceId: Int, serviceName: String, serviceCode: String) {
        Log.e("onItemCheck","onItemCheck")

        var aIDModel = ResponseUserDetailsModel().SupplierService()
        aIDModel.servicesId = serviceId
        aIDModel.userId = PinchPrefs.userID
        aIDModel.status = "Active"
        aUpdateProfile.supplierServices.add(aIDModel)
    }

    /**
     * Removes only the first entry with the unchecked id. The break is needed because the loop
     * bound was taken before removeAt shrank the list. With two entries, removing index 0 and
     * continuing would read index 1 of a one-entry list.
     */
    override fun onItemUncheck(serviceId: Int, serviceName: String, serviceCode: String) {
        var size = aUpdateProfile.supplierServices.size
        for (i in 0..size-1) {
            var aService = aUpdateProfile.supplierServices[i]
            if (aService.servicesId.equals(serviceId)) {

                aUpdateProfile.supplierServices.removeAt(i)
                break
            }
        }

    }


    /**
     * Checks the fields in order and stops at the first failure, marking only that field with an
     * error; nothing is sent then. The phone must have exactly ten characters, so a 9- or
     * 11-character entry fails. The login is copied from the USER_INFO JSON in the "PINCH"
     * preferences, so that entry must hold a saved profile.
     */
    private fun updateProfile() {
        if (binding.suppFname.text.toString().length == 0) {
            binding.suppFname.error = "First Name can not be empty"
        }
        else if (binding.suppLname.text.toString().length == 0) {
            binding.suppLname.error = "Last name cannot be empty"
        }
        else if (binding.suppPhone.text.toString().length == 0) {
            binding.suppPhone.error = "phone number cannot be empty"
        }
        else if (binding.suppPhone.text.toString().length > 10 || binding.suppPhone.text.toString().length < 10) {
            binding.suppPhone.error = "Enter Valid phone number"
        } else {

            var sharedPref: SharedPreferences = getSharedPreferences(
                "PINCH",
                Context.MODE_PRIVATE
            )
            val gson = Gson()
            val aUserModel: ResponseUserDetailsModel = gson.fromJson(sharedPref.getString("USER_INFO", ""), ResponseUserDetailsModel::class.java)

            aUpdateProfile.login = aUserModel.login
            // Both roles copy name and phone. Only suppliers must give a business name and set
            // businessName and website, and the website may be empty. A customer save sends those
            // two fields as they were loaded.
            if(PinchPrefs.isSupplier){
                if(binding.bnameedit.text.toString().length==0){
                    binding.bnameedit.error = "Business name cannot be empty"
                }else{

                    aUpdateProfile.firstName = binding.suppFname.text.toString()
                    aUpdateProfile.lastName = binding.suppLname.text.toString()
                    aUpdateProfile.phone = binding.suppPhone.text.toString()
                    aUpdateProfile.businessName = binding.bnameedit.text.toString()
                    aUpdateProfile.website = binding.bwebedit.text.toString()

                    Log.e("UPDATE", gson.toJson(aUpdateProfile))
                    presenter!!.onUpdateRegister(aUpdateProfile)
                }
            }else{
                //called for customer
                aUpdateProfile.firstName = binding.suppFname.text.toString()
                aUpdateProfile.lastName = binding.suppLname.text.toString()
                aUpdateProfile.phone = binding.suppPhone.text.toString()

                Log.e("UPDATE", gson.toJson(aUpdateProfile))
                presenter!!.onUpdateRegister(aUpdateProfile)
            }
        }
    }

    /**
     * Stores "first last" as PinchPrefs.userName, so the response must carry a firstName. Without
     * a processed photo, the success dialog closes the screen. Otherwise the photo is uploaded for
     * the returned user id, and onCompleteImageUpload shows the dialog instead.
     */
    override fun updateRegisterResponse(aModel: ResponseRegistrationModel) {
        Log.e("SUCCESS", aModel.firstName!!)
        PinchPrefs.userName = aModel.firstName + " " + aModel.lastName

        // Only a picked photo's upload part is sent: a cancelled capture leaves the path set but builds none.
        if(file==null){
            val aAlert = AlertDialog.Builder(this)
            aAlert.setTitle("Alert")
            aAlert.setMessage("Profile has been updatded successfully!")
            aAlert.setPositiveButton("Okay") { dialog, which ->
                dialog.dismiss()
                finish()
            }

            aAlert.show()
        }else{
            if(file!=null){
                presenter!!.onProfileImageUpload(aModel.id!!, file!!)
            }

        }

    }

    /**
     * Runs after the photo upload; the response list is not read. Pressing Okay closes the screen.
     */
    override fun onCompleteImageUpload(it: List<ResponseProfileImageModel>) {
        val aAlert = AlertDialog.Builder(this)
        aAlert.setTitle("Alert")
        aAlert.setMessage("Profile has been updatded successfully!")
        aAlert.setPositiveButton("Okay") { dialog, which ->
            dialog.dismiss()
            finish()
        }

        aAlert.show()
    }

    override fun onClick(v: View?) {
        if(v!!.id == R.id.delete_license_IMG){
            Log.e("clicked", findViewById<TextView>(R.id.license_name_TXT).text.toString())
        }
    }


    val REQUEST_ID_MULTIPLE_PERMISSIONS = 7
    /**
     * Permission request codes for the camera and the gallery, matched in
     * onRequestPermissionsResult.
     */
    val REQUEST_CAMERA = 1034
    val REQUEST_GALLERY = 1035
    private val PERMISSION_REQUEST_CODE = 200

    /**
     * Each request asks for one permission, so grantResults[0] decides. When granted, the action
     * the user chose goes ahead: a camera launch, or a gallery pick with request code 0. When
     * denied, a dialog offers to open this app's system settings page, where the permission can be
     * turned on.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_CAMERA -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera()
                } else {
                    val aAlert = AlertDialog.Builder(this)
                    aAlert.setTitle("Alert")
                    aAlert.setMessage("Pinch requires access to your camera and photo library to make create and attach images.  Please go to you device settings to grant permission for Pinch.")
                    aAlert.setPositiveButton("Okay") { dialog, which ->
                        dialog.dismiss()

                        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // The "package" URI built from this app's own package name opens the
                        // details page for this app and no other.
                        intent.data = Uri.fromParts("package", packageName, null)
                        startActivity(intent)
                    }

                    aAlert.setNegativeButton("Cancel") { dialog, which ->
                        dialog.dismiss()

                    }

                    aAlert.show()
                }

            }

            REQUEST_GALLERY -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(intent, 0)
                } else {
                    val aAlert = AlertDialog.Builder(this)
                    aAlert.setTitle("Alert")
                    aAlert.setMessage("Pinch requires access to your camera and photo library to make create and attach images.  Please go to you device settings to grant permission for Pinch.")
                    aAlert.setPositiveButton("Okay") { dialog, which ->
                        dialog.dismiss()

                        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.fromParts("package", packageName, null)
                        startActivity(intent)
                    }

                    aAlert.setNegativeButton("Cancel") { dialog, which ->
                        dialog.dismiss()

                    }

                    aAlert.show()
                }

            }
        }
    }


    /**
     * Both buttons share okListener, which must check the button argument to tell OK from Cancel.
     */
    private fun showDialogOK(message: String, okListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", okListener)
            .create()
            .show()
    }



    /**
     * True only when CAMERA is granted at the moment of the call; no rationale is shown before the
     * request.
     */
    private fun checkPermissionsforCamera():Boolean{

        val c = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)



        if (c != PackageManager.PERMISSION_GRANTED) {

            return false
        }
        return true
    }

    private fun requestPermissionsforCamera(){
        ActivityCompat.requestPermissions(this,
            arrayOf(Manifest.permission.CAMERA),
            REQUEST_CAMERA)
    }

    /**
     * The gallery path is gated on WRITE_EXTERNAL_STORAGE, both here and in the matching request.
     */
    private fun checkPermissionsforGallery():Boolean{
        val c = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        if (c != PackageManager.PERMISSION_GRANTED) {

            return false
        }
        return true
    }

    private fun requestPermissionsforGallery(){
        ActivityCompat.requestPermissions(this,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            REQUEST_GALLERY)
    }




}
