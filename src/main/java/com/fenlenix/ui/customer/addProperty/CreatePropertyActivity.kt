package com.fenlenix.ui.customer.addProperty

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.ActivityCreatePropertyBinding
import com.fenlenix.network.model.ResponseCreatePropertyModel
import com.fenlenix.network.model.ResponseGetPropertyModel
import com.fenlenix.network.model.ResponseInitUpdateModel
import com.fenlenix.network.model.ResponsePropertyImageUploadModel
import com.fenlenix.network.model.ResponseServiceLinesModel
import com.fenlenix.ui.customer.myProperty.cusMyPropertyActivity
import com.fenlenix.utils.BitmapUtils
import com.fenlenix.utils.ImageUtils
import com.fenlenix.utils.addressText
import com.fenlenix.utils.setScreenHeader
import com.fenlenix.utils.showAlert
import com.fenlenix.utils.showProgressHud

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Property details. With SERVICE_LINE_MODEL (the service lines offered at a picked address) it
 * creates a property; with PINCH_ID (a property's id) it edits that property. Either way the
 * property type, the service-line answers, notes and an optional photo are saved, then the list is
 * shown again.
 */
class CreatePropertyActivity : AppCompatActivity(), CreatePropertyConstruct.View,
    CreatePropertyAdapter.OnPropertyFetchListener, EditPropertyAdapter.OnPropertyFetchListener {

    private lateinit var binding: ActivityCreatePropertyBinding
    private var presenter: CreatePropertyPresenter? = null
    private var myProgressDialog: KProgressHUD? = null
    private var myPropertyTypes: List<ResponseGetPropertyModel> = listOf()

    /** Set when creating. */
    private var aServiceLineModel: ResponseServiceLinesModel? = null
    /** Set when editing: the id first, the model once init-update answers. */
    private var myPropertyId: Int? = null
    private var aInitUpdateModel: ResponseInitUpdateModel? = null

    /** The picked photo, uploaded once the property is saved. */
    var file: MultipartBody.Part? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_property)
        presenter = CreatePropertyPresenter()
        presenter!!.bind(this)
        binding.serviceLineRCV.layoutManager = LinearLayoutManager(this)

        if (intent.hasExtra("PINCH_ID")) {
            myPropertyId = intent.getIntExtra("PINCH_ID", 0)
        } else {
            aServiceLineModel = intent.getSerializableExtra("SERVICE_LINE_MODEL") as ResponseServiceLinesModel
            binding.addressTxt.text = addressText(aServiceLineModel!!.addressLine1, aServiceLineModel!!.city,
                aServiceLineModel!!.state, aServiceLineModel!!.zip)
            binding.serviceLineRCV.adapter = CreatePropertyAdapter(this, aServiceLineModel!!.serviceLines, this)
        }
        setScreenHeader(getString(if (myPropertyId != null) R.string.edit_property else R.string.add_property))

        binding.uploadImageView.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 0)
        }
        binding.createProperty.setOnClickListener {
            val propertyType = binding.propertySpinner.selectedItem?.toString()
            val notes = binding.notesEDT.text.toString()
            if (aInitUpdateModel != null) {
                aInitUpdateModel!!.propertyType = propertyType
                aInitUpdateModel!!.description = notes
                presenter!!.onUpdateProperty(aInitUpdateModel!!)
            } else if (aServiceLineModel != null) {
                aServiceLineModel!!.propertyType = propertyType
                aServiceLineModel!!.description = notes
                presenter!!.onCreateProperty(aServiceLineModel!!)
            }
        }

        // When editing, the property is fetched once the types are in, so its type can be selected.
        presenter!!.onFetchPropertyTypes()
    }

    override fun onDestroy() {
        presenter?.unbind()
        super.onDestroy()
    }

    /**
     * A photo from the gallery: copied into a file of this app, shrunk, kept as the upload part
     * and shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val selectedImage = data?.data
        if (requestCode == 0 && resultCode == RESULT_OK && selectedImage != null) {
            val photoFile = BitmapUtils.copyToTempImageFile(this, selectedImage)
            val imageFile = ImageUtils.getInstant().getCompressedImageFile(photoFile, this)
            file = MultipartBody.Part.createFormData("file", imageFile.name,
                imageFile.asRequestBody("image/*".toMediaTypeOrNull()))
            binding.pinchIMG.setImageBitmap(BitmapUtils.resamplePic(this, photoFile.path))
        }
    }

    override fun showProgressBar(visible: Boolean) {
        if (visible) {
            myProgressDialog = showProgressHud()
        } else {
            // init-update hides without having shown.
            myProgressDialog?.dismiss()
        }
    }

    override fun showErrorDialog(localizedMessage: String) = showAlert(localizedMessage)

    override fun getPropertyTypes(models: List<ResponseGetPropertyModel>) {
        myPropertyTypes = models
        val spinnerAdapter = ArrayAdapter(this, R.layout.spinner_text, models.map { it.propertyType })
        spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
        binding.propertySpinner.adapter = spinnerAdapter
        myPropertyId?.let { presenter!!.onFetchInitUpdate(it) }
    }

    override fun getInitUpdate(model: ResponseInitUpdateModel) {
        aInitUpdateModel = model
        binding.addressTxt.text = addressText(model.addressLine1, model.city, model.state, model.zip)
        binding.notesEDT.setText(model.description)
        val typeIndex = myPropertyTypes.indexOfFirst { it.propertyType == model.propertyType }
        if (typeIndex >= 0) binding.propertySpinner.setSelection(typeIndex)
        Glide.with(this)
            .load(getString(R.string.image_base_url) + model.imageURL)
            .placeholder(R.drawable.no_prop_img)
            .error(R.drawable.no_prop_img)
            .into(binding.pinchIMG)
        binding.serviceLineRCV.adapter = EditPropertyAdapter(this, model.serviceLines, this)
    }

    /** Create and update both answer here; the photo, if one was picked, goes up next. */
    override fun onCreatePropertyResponse(model: ResponseCreatePropertyModel) {
        if (file != null) {
            // The save's own HUD is dismissed here, before the upload shows the next one.
            myProgressDialog?.dismiss()
            presenter!!.onCreatePropertyImageUpload(model.id, file!!)
        } else {
            showPropertyList()
        }
    }

    override fun onCompleteImageUpload(model: ResponsePropertyImageUploadModel) {
        showPropertyList()
    }

    private fun showPropertyList() {
        val intent = Intent(this, cusMyPropertyActivity::class.java)
        // Back to the list already in the task, closing the screens above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun onItemCheck(item: ArrayList<ResponseServiceLinesModel.ServiceLine>) {
        aServiceLineModel!!.serviceLines = item
    }

    override fun onEditItemCheck(item: ArrayList<ResponseInitUpdateModel.ServiceLine>?) {
        aInitUpdateModel!!.serviceLines = item
    }
}
