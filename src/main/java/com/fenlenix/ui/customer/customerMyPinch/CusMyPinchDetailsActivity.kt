/*
 * Shows one pinch taken from the intent and lets the customer act on it. onCreate reads the model,
 * then setupEvent wires the buttons and showPinch draws every view from that model. Each button
 * hands the current model to the presenter. Each presenter answer comes back through update, which
 * replaces the model and redraws, so the shown buttons follow the new status. Cancel and approve
 * answers also close the pinch's Firestore chat room, and errors go through showCallError.
 */
package com.fenlenix.ui.customer.customerMyPinch

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.firebase.firestore.FirebaseFirestore
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.ActivityCusMyPinchDetailsBinding
import com.fenlenix.network.model.ResponseImageUpload
import com.fenlenix.network.model.ResponseMyPinchModel
import com.fenlenix.network.model.ResponsePinchITModel
import com.fenlenix.ui.chat.chatRoomName
import com.fenlenix.ui.myPinch.pinchDetails.RemoteImageAdapter
import com.fenlenix.utils.TimeAgo
import com.fenlenix.utils.addressText
import com.fenlenix.utils.setScreenHeader
import com.fenlenix.utils.showProgressHud
import java.time.Instant

/**
 * One of the customer's pinches: where and what, its status, the provider who took it and the
 * photos of the finished work, with the actions its status allows (cancel while OPEN or IN
 * PROGRESS, approve or dispute once the work is done, resolve a dispute).
 */
class CusMyPinchDetailsActivity : AppCompatActivity(), CusMyPinchDetailsConstruct.View {

    /**
     * Swapped for the server's copy after every action, and the only source showPinch draws from.
     */
    lateinit var aPinchITModel: ResponseMyPinchModel
    var presenter: CusMyPinchDetailsPresenter? = null
    private lateinit var binding: ActivityCusMyPinchDetailsBinding
    private var myProgressDialog: KProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cus_my_pinch_details)
        // Both the extras and the PINCH_DETAILS_MODEL entry must be present; a missing bundle or a
        // value of another type throws here and the screen never opens.
        aPinchITModel = intent.extras!!.get("PINCH_DETAILS_MODEL") as ResponseMyPinchModel
        presenter = CusMyPinchDetailsPresenter()
        presenter!!.bind(this)
        setScreenHeader(getString(R.string.pinch_details))
        // Listeners are wired once; showPinch can run many times and only changes views, so the
        // click handlers always read the latest aPinchITModel.
        setupEvent()
        showPinch()
    }

    private fun setupEvent() {
        binding.cancelLAY.setOnClickListener(CancelPinchClickListener(this))
        binding.approveBtn.setOnClickListener {
            // The approve button doubles as resolve-dispute: while the status is DISPUTE it
            // resolves at once, with no confirming dialog.
            if (aPinchITModel.orderStatus == "DISPUTE") {
                presenter!!.onResolveDisputeClicked(aPinchITModel)
            } else {
                // The reason field is hidden for approval, since only a dispute sends a reason.
                val dialog = actionDialog(getString(R.string.approve_message), R.string.approve, false)
                dialog.findViewById<View>(R.id.action_close_btn)!!.setOnClickListener(FeedbackDismissListener(dialog))
                dialog.findViewById<View>(R.id.action_btn)!!.setOnClickListener {
                    // Approval sends the model as it stands; the dialog closes without waiting for
                    // the answer.
                    presenter!!.onApproveClicked(aPinchITModel)
                    dialog.dismiss()
                }
            }
        }
        binding.disputeBtn.setOnClickListener {
            val dialog = actionDialog(getString(R.string.dispute_message), R.string.dispute, true)
            dialog.findViewById<View>(R.id.action_close_btn)!!.setOnClickListener(DisputeDismissListener(dialog))
            dialog.findViewById<View>(R.id.action_btn)!!.setOnClickListener {
                val reason = dialog.findViewById<EditText>(R.id.action_reason_EDT)!!.text.toString()
                // A blank reason, for example only spaces, sends nothing and leaves the dialog
                // open so the customer can type one.
                if (reason.isNotBlank()) {
                    // The reason rides on the model itself, because the presenter takes the whole
                    // model, not a separate reason.
                    aPinchITModel.disputeReason = reason
                    presenter!!.onDisputeClicked(aPinchITModel)
                    dialog.dismiss()
                }
            }
        }
        binding.uploadedIMG.setOnClickListener {
            val intent = Intent(this, ImgViewActivity::class.java)
            intent.putExtra("order_status", "REQUEST_TO_PAY")
            // The image is visible only when the photo list is non-empty (see showPinch), and the
            // viewer always gets the fixed status REQUEST_TO_PAY, whatever this pinch's status is.
            intent.putExtra("image_url", getString(R.string.image_base_url) + aPinchITModel.mediasDTO[0].fileLocation)
            startActivity(intent)
        }
    }

    /** A dialog with a message, a Close button and an action button, the reason field if asked. */
    private fun actionDialog(message: String, action: Int, withReason: Boolean): AlertDialog {
        // Inflated with no parent because the dialog, not a layout of this screen, becomes its
        // container.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_pinch_action_dialog, null)
        view.findViewById<TextView>(R.id.action_message_TXT).text = message
        // action is a string resource id, so setText looks up the text, for example
        // R.string.approve.
        view.findViewById<Button>(R.id.action_btn).setText(action)
        view.findViewById<View>(R.id.action_reason_EDT).visibility = if (withReason) View.VISIBLE else View.GONE
        val dialog = AlertDialog.Builder(this).setView(view).create()
        // Returned already showing, so callers only attach handlers to its buttons through
        // dialog.findViewById.
        dialog.show()
        return dialog
    }

    private fun showPinch() {
        val location = aPinchITModel.locationDTO
        binding.addressTxt.text = addressText(location.addressLine1, location.city, location.state, location.zip)
        // createdDate must be ISO-8601 instant text that Instant.parse accepts; any other form
        // throws here.
        binding.createdTimeTxt.text = TimeAgo().getlongtoago(Instant.parse(aPinchITModel.createdDate).toEpochMilli())
        binding.pinchStatusTXT.text = getString(R.string.pinch_status_is, aPinchITModel.orderStatus)
        binding.pinchIdTXT.text = getString(R.string.pinch_id_is, aPinchITModel.id)
        // A null count reads as 0, so a location without bedrooms shows "0" followed by the
        // bedrooms label.
        binding.bedTXT.text = "${location.bedrooms ?: 0} ${getString(R.string.bedrooms)}"
        binding.bathTXT.text = "${location.bathrooms ?: 0} ${getString(R.string.bathrooms)}"
        binding.sqftTXT.text = "${location.builtArea ?: 0} ${getString(R.string.square_feet)}"
        binding.lawnTXT.text = location.lawnDescription
        binding.notesTXT.text = aPinchITModel.notes
        binding.serviceText.text = aPinchITModel.serviceType
        Glide.with(this).load(getString(R.string.image_base_url) + location.imageURL)
            .placeholder(R.drawable.no_prop_img).error(R.drawable.no_prop_img).into(binding.pinchIMG)

        // The provider, once one has taken the pinch
        binding.viewProfileLAY.visibility = if (aPinchITModel.supplierId == null) View.GONE else View.VISIBLE
        // Name and photo are set even when the layout is hidden, so a later redraw that shows it
        // needs no extra step.
        binding.viewProfileTXT.text = aPinchITModel.supplierFullName
        Glide.with(this).load(getString(R.string.image_base_url) + aPinchITModel.supplierImageLocation)
            .placeholder(R.drawable.ic_user_image).error(R.drawable.ic_user_image).into(binding.viewProfileIMG)

        // The photos of the finished work
        val photos = aPinchITModel.mediasDTO ?: emptyList()
        // One visibility for the heading and the large image, so both appear or hide together; the
        // first photo is the large one.
        val photoVisibility = if (photos.isEmpty()) View.GONE else View.VISIBLE
        binding.checkOutTXT.visibility = photoVisibility
        binding.uploadedIMG.visibility = photoVisibility
        if (photos.isNotEmpty()) {
            Glide.with(this).load(getString(R.string.image_base_url) + photos[0].fileLocation)
                .placeholder(R.drawable.pinch_logo).error(R.drawable.pinch_logo).into(binding.uploadedIMG)
        }
        // Layout manager and adapter are rebuilt on each redraw, so the strip always lists the
        // photos of the current model.
        binding.uploadedImgRCV.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.uploadedImgRCV.adapter = RemoteImageAdapter(photos, this)

        // Approve or dispute finished work; a disputed pinch shows its reason and can be resolved
        val status = aPinchITModel.orderStatus
        // The row appears only for REQUEST_TO_PAY or DISPUTE. For example, REQUEST_TO_PAY shows
        // Approve and Dispute with no reason; DISPUTE hides Dispute, relabels Approve as
        // resolve-dispute and shows the reason; OPEN hides the row.
        binding.approveDisputeLAY.visibility =
            if (status == "REQUEST_TO_PAY" || status == "DISPUTE") View.VISIBLE else View.GONE
        binding.disputeBtn.visibility = if (status == "DISPUTE") View.GONE else View.VISIBLE
        binding.approveBtn.setText(if (status == "DISPUTE") R.string.resolve_dispute else R.string.approve)
        binding.disputeReasonTXT.visibility = if (status == "DISPUTE") View.VISIBLE else View.GONE
        // Copied from the label set just above, so the label and its value always share a state;
        // keep this after that line.
        binding.disputeReasonValuesTXT.visibility = binding.disputeReasonTXT.visibility
        binding.disputeReasonValuesTXT.text = aPinchITModel.disputeReason
    }

    /** After a cancel or an approval the pinch's chat room is closed. */
    private fun closeChatRoom(aModel: ResponseMyPinchModel, cancelled: Boolean) {
        // The room document is found by the name chatRoomName builds from the pinch id, the
        // customer id and the supplier id. It is read first, and the result goes to a listener
        // that also holds the reference.
        val roomRef = FirebaseFirestore.getInstance().collection("NEW_CHAT_ROOMS")
            .document(chatRoomName(aModel.id, aModel.userId, aModel.supplierId))
        // A cancel and an approval are handled by different listeners.
        if (cancelled) {
            roomRef.get().addOnCompleteListener(DisableChatNewListener(roomRef))
        } else {
            roomRef.get().addOnCompleteListener(DisableChatListener(roomRef))
        }
    }

    private fun update(aModel: ResponseMyPinchModel) {
        // The model is replaced before the redraw, so showPinch and later clicks use the server's
        // state.
        aPinchITModel = aModel
        showPinch()
    }

    /**
     * A cancel redraws and then closes the chat room; a dispute or a resolved dispute only
     * redraws.
     */
    override fun onCancelResponse(aModel: ResponseMyPinchModel) {
        update(aModel)
        closeChatRoom(aModel, true)
    }

    override fun onApproveResponse(aModel: ResponseMyPinchModel) {
        update(aModel)
        closeChatRoom(aModel, false)
    }

    override fun onDisputeResponse(aModel: ResponseMyPinchModel) = update(aModel)

    override fun onResolveDisputeResponse(aModel: ResponseMyPinchModel) = update(aModel)

    /**
     * Left empty: this screen takes no action on these answers.
     */
    override fun onCompleteImageUpload(aModel: ResponseImageUpload) {
    }

    override fun onCompletePinchResponse(aModel: ResponsePinchITModel) {
    }

    /**
     * A status of 408 ends the session through showCallError; other statuses show the message.
     */
    override fun showErrorDialog(localizedMessage: String, status: Int) = showCallError(localizedMessage, status)

    override fun showProgressBar(visible: Boolean) {
        // Each show keeps the newest HUD, and a hide dismisses that one; a hide with none shown
        // yet does nothing.
        if (visible) myProgressDialog = showProgressHud() else myProgressDialog?.dismiss()
    }
}
