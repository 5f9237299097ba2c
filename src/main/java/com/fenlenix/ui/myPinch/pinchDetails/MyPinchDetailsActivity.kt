/*
 * Shows one taken pinch that arrives in the intent extra, wires its action buttons and lets the
 * supplier add photos of the work. onCreate binds a MyPinchDetailsPresenter, reads the model,
 * fills the views and then sets the listeners; the presenter answers through the View callbacks
 * further down. A photo goes from selectImage to either a direct launch or a permission request,
 * then to the camera or gallery, then to onActivityResult and processAndUploadImage, with
 * mTempPhotoPath carrying the file path between those steps. The cancel and completion answers
 * also close this pinch's Firestore chat room.
 */
package com.fenlenix.ui.myPinch.pinchDetails

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.ActivityMyPinchDetailsBinding
import com.fenlenix.network.model.ResponseImageUpload
import com.fenlenix.network.model.ResponseMyPinchModel
import com.fenlenix.network.model.ResponsePinchITModel
import com.fenlenix.ui.chat.ChatActivity
import com.fenlenix.ui.chat.chatRoomName
import com.fenlenix.utils.BitmapUtils
import com.fenlenix.utils.ImageUtils
import com.fenlenix.utils.MultipleImageUpload.utils.PictureFacer
import com.fenlenix.utils.TimeAgo
import com.fenlenix.utils.addressText
import com.fenlenix.utils.setScreenHeader
import com.fenlenix.utils.showProgressHud
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException
import java.time.Instant

/**
 * One pinch the supplier has taken ("PINCH_DETAILS_MODEL"): its details, the photos of the work
 * (uploaded ones, then those added here, each uploaded as soon as it is taken or picked), and the
 * actions: call the customer, directions, cancel, request completion and the chat.
 */
class MyPinchDetailsActivity : AppCompatActivity(), MyPinchDetailsConstruct.View {

    /**
     * Replaced from the intent in onCreate; showStatus later rewrites its orderStatus so the model
     * matches what the screen shows.
     */
    var aPinchITModel: ResponseMyPinchModel = ResponseMyPinchModel()
    var presenter: MyPinchDetailsPresenter? = null
    private lateinit var binding: ActivityMyPinchDetailsBinding
    /**
     * Each showProgressBar(true) stores only the newest HUD, so only that one is dismissed later.
     */
    private var myProgressDialog: KProgressHUD? = null
    private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    /**
     * The backing list of localImageAdapter; every add must be followed by a notify call so the
     * row appears.
     */
    private val localImages = ArrayList<PictureFacer>()
    private lateinit var localImageAdapter: LocalImageAdapter
    /**
     * Set by launchCamera before a capture or by the gallery result, then read by
     * processAndUploadImage, or used to delete the file when a capture is cancelled.
     */
    private var mTempPhotoPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_pinch_details)
        presenter = MyPinchDetailsPresenter()
        // Bound before anything can call the presenter, so its answers have a view to reach.
        presenter!!.bind(this)
        // The screen cannot open without this extra: missing extras fail on !!, and a missing or
        // differently typed value fails the cast.
        aPinchITModel = intent.extras!!.get("PINCH_DETAILS_MODEL") as ResponseMyPinchModel
        setScreenHeader("PINCH Details")
        showDetails()
        setupEvent()
    }

    override fun onDestroy() {
        presenter!!.unbind()
        super.onDestroy()
    }

    private fun showDetails() {
        val location = aPinchITModel.locationDTO
        binding.addressTxt.text = addressText(location.addressLine1, location.city, location.state, location.zip)
        // Instant.parse accepts only an ISO-8601 instant, so createdDate in any other form throws
        // here and the screen fails to open.
        binding.createdTimeTxt.text = TimeAgo().getlongtoago(Instant.parse(aPinchITModel.createdDate).toEpochMilli())
        binding.pinchStatusTXT.text = getString(R.string.pinch_status) + aPinchITModel.orderStatus
        binding.pinchIdTXT.text = getString(R.string.pinch_id) + aPinchITModel.id + " )"
        // Null and empty notes both hide the field, so no bare "Notes" label is shown.
        if (aPinchITModel.notes.isNullOrEmpty()) {
            binding.notesTXT.visibility = View.GONE
        } else {
            binding.notesTXT.text = getString(R.string.notes) + aPinchITModel.notes
        }
        // Comparing with true treats a null customService as false, which falls back to the
        // service's own name.
        binding.serviceText.text = if (aPinchITModel.customService == true) aPinchITModel.customServiceLable else aPinchITModel.servicesDTO.serviceName
        binding.bedTXT.text = "${location.bedrooms} ${getString(R.string.bedrooms)}"
        binding.bathTXT.text = "${location.bathrooms} ${getString(R.string.bathrooms)}"
        binding.sqftTXT.text = "${location.builtArea} ${getString(R.string.sqft)}"
        binding.lawnTXT.text = location.lawnDescription
        // The dispute views are made visible only for this status; for every other status they
        // keep whatever the layout gives them.
        if (aPinchITModel.orderStatus == "DISPUTE") {
            binding.disputeReasonTXT.visibility = View.VISIBLE
            binding.disputeReasonValuesTXT.visibility = View.VISIBLE
            binding.disputeReasonValuesTXT.text = aPinchITModel.disputeReason
        }
        // Both image paths are relative and get their base URL prefixed; the placeholder is also
        // shown when loading fails.
        Glide.with(this).load(getString(R.string.image_base_url) + location.imageURL)
            .placeholder(R.drawable.no_prop_img).error(R.drawable.no_prop_img)
            .into(binding.pinchIMG)
        Glide.with(this).load(getString(R.string.server_url) + aPinchITModel.servicesDTO.fileLocation)
            .placeholder(R.drawable.pinch_logo).error(R.drawable.pinch_logo)
            .into(binding.serviceIMG)
        // The photos already uploaded, then the ones added on this screen
        localImageAdapter = LocalImageAdapter(localImages, this)
        binding.uploadedImgRCV.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // ConcatAdapter lists every item of the first adapter before the second, so uploaded
        // photos come first and new local ones are appended after them.
        binding.uploadedImgRCV.adapter = ConcatAdapter(RemoteImageAdapter(aPinchITModel.mediasDTO, this), localImageAdapter)
    }

    private fun setupEvent() {
        binding.cancelIMG.setOnClickListener(CancelPinchClickListener(this))
        binding.cancelTXT.setOnClickListener(CancelPinchClickListener(this))
        binding.completePinchBtn.setOnClickListener(CompletePinchClickListener(this))
        binding.cameraIMG.setOnClickListener { selectImage() }
        val call = View.OnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + aPinchITModel.userPhone)))
        }
        binding.callIMG.setOnClickListener(call)
        binding.callTXT.setOnClickListener(call)
        val directions = View.OnClickListener {
            val location = aPinchITModel.locationDTO
            // A geo URI with 0,0 and a q query asks a maps app to search for the property's
            // coordinates.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + location.latitude + "," + location.longitude)))
        }
        binding.directionIMG.setOnClickListener(directions)
        binding.directionTXT.setOnClickListener(directions)
        binding.startChat.setOnClickListener {
            // The room's ids, as ChatMainActivity opens a room
            val intent = Intent(this, ChatActivity::class.java)
            // All three ids are passed as strings.
            intent.putExtra("pinchId", aPinchITModel.id.toString())
            intent.putExtra("userId", aPinchITModel.userId.toString())
            intent.putExtra("supplierId", aPinchITModel.supplierId.toString())
            startActivity(intent)
        }
    }

    /**
     * The room's document name is built from the three ids with chatRoomName, so it matches a room
     * only if the room was created with that same helper.
     */
    private fun chatRoom(): DocumentReference = firestore.collection("NEW_CHAT_ROOMS")
        .document(chatRoomName(aPinchITModel.id, aPinchITModel.userId, aPinchITModel.supplierId))

    private fun selectImage() {
        val options = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Cancel")
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Add a photo of the work")
        // The option is matched by its label text, so renaming a label means changing these
        // comparisons too; "Cancel", or any label not matched, just closes the dialog.
        builder.setItems(options) { dialog, option ->
            if (options[option] == "Take Photo") {
                // With the permission already held, the camera opens at once; otherwise the
                // request's answer arrives in onRequestPermissionsResult under REQUEST_CAMERA.
                if (granted(Manifest.permission.CAMERA)) launchCamera()
                else ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
            } else if (options[option] == "Choose from Gallery") {
                if (granted(Manifest.permission.READ_EXTERNAL_STORAGE)) launchGallery()
                else ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_GALLERY)
            } else {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    private fun granted(permission: String) =
        ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    private fun launchGallery() {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY_PICK)
    }

    private fun launchCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With no camera app to handle the intent, nothing happens and the supplier gets no
        // message.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // If the temporary file cannot be made, photoFile is null and no capture starts.
            val photoFile: File? = try {
                BitmapUtils.createTempImageFile(this)
            } catch (ex: IOException) {
                ex.printStackTrace()
                null
            }
            if (photoFile != null) {
                mTempPhotoPath = photoFile.absolutePath
                // The camera writes the full photo to this file through a FileProvider content
                // URI; the authority has to match the provider declared in the manifest, or
                // getUriForFile throws.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, photoFile))
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each request asks for one permission, so only the first result is read; an empty result,
        // as when the request is interrupted, counts as refused.
        val allowed = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        if (requestCode == REQUEST_CAMERA) {
            if (allowed) launchCamera() else permissionAlert("camera", CameraPermissionDismissListener)
        } else if (requestCode == REQUEST_GALLERY) {
            if (allowed) launchGallery() else permissionAlert("photo library", GalleryPermissionDismissListener)
        }
    }

    private fun permissionAlert(what: String, listener: DialogInterface.OnClickListener) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.label_alert))
        builder.setMessage("Pinch needs access to your $what to add photos of the work. Please allow it in your device settings.")
        builder.setPositiveButton(getString(R.string.label_okay), listener)
        builder.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful gallery pick that returns a Uri goes on; a cancelled pick does
        // nothing.
        if (requestCode == REQUEST_GALLERY_PICK && resultCode == RESULT_OK && data?.data != null) {
            // The file path is read from the MediaStore DATA column; a null cursor skips the
            // upload, and use closes the cursor.
            contentResolver.query(data.data!!, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
                it.moveToFirst()
                mTempPhotoPath = it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA))
                processAndUploadImage()
            }
        } else if (requestCode == REQUEST_IMAGE_CAPTURE) {
            // A cancelled capture leaves an empty temporary file, which is deleted here.
            if (resultCode == RESULT_OK) processAndUploadImage() else BitmapUtils.deleteImageFile(this, mTempPhotoPath)
        }
    }

    /**
     * Shows the photo among the others and uploads it, shrunk, as the form field "file".
     */
    private fun processAndUploadImage() {
        // Without a path, nothing is added or uploaded.
        val path = mTempPhotoPath ?: return
        // The photo is shown before its upload finishes.
        localImages.add(PictureFacer(path))
        localImageAdapter.notifyItemInserted(localImages.size - 1)
        // The uploaded file is a compressed copy, while the row shows the original.
        val imageFile = ImageUtils.getInstant().getCompressedImageFile(File(path), this)
        val part = MultipartBody.Part.createFormData("file", imageFile.name, imageFile.asRequestBody("image/*".toMediaTypeOrNull()))
        showProgressBar(true)
        presenter!!.uploadImage(aPinchITModel.id, part)
    }

    override fun onCancelResponse(aModel: ResponseMyPinchModel) {
        // The room goes by the supplier who held the pinch, so it is found before the new status
        // is taken; the chat closes and is hidden on both sides
        val room = chatRoom()
        room.get().addOnCompleteListener(DisableChatNewListener(room))
        // The new status comes from the server's answer and not from the stored model.
        showStatus(aModel.orderStatus, "Your PINCH has been cancelled.")
    }

    override fun onCompletePinchResponse(aModel: ResponsePinchITModel) {
        // The chat stays listed but closes
        val room = chatRoom()
        room.get().addOnCompleteListener(DisableChatListener(room))
        showStatus(aModel.orderStatus, "Your request to complete the PINCH has been sent to the customer.")
    }

    private fun showStatus(orderStatus: String, message: String) {
        // Later actions on this screen see the changed status, not the one the screen opened with.
        aPinchITModel.orderStatus = orderStatus
        binding.pinchStatusTXT.text = getString(R.string.pinch_status) + orderStatus
        showInfo(message)
    }

    override fun onCompleteImageUpload(aModel: ResponseImageUpload) {
        showInfo("Your photo has been uploaded.")
    }

    private fun showInfo(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.label_alert))
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.label_okay), DismissDialogListener)
        builder.show()
    }

    override fun showProgressBar(visible: Boolean) {
        if (visible) {
            myProgressDialog = showProgressHud()
        } else {
            myProgressDialog?.dismiss()
        }
    }

    override fun showErrorDialog(localizedMessage: String?) {
        // Any progress HUD is closed first so it does not stay over the error dialog.
        myProgressDialog?.dismiss()
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.label_alert))
        builder.setMessage(localizedMessage)
        builder.setPositiveButton(getString(R.string.label_okay), ErrorDismissListener)
        builder.show()
    }

    companion object {
        /**
         * Must be the authority declared for the FileProvider in the manifest.
         */
        private const val FILE_PROVIDER_AUTHORITY = "com.fenlenix"
        /**
         * The first two codes come back through onActivityResult and the last two through
         * onRequestPermissionsResult; all four are distinct.
         */
        private const val REQUEST_GALLERY_PICK = 0
        private const val REQUEST_IMAGE_CAPTURE = 1
        private const val REQUEST_CAMERA = 2
        private const val REQUEST_GALLERY = 3
    }
}
