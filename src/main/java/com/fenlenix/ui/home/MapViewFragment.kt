/*
 * Shows pinches fetched through a HomePresenter as clustered markers on a Google map, and lets the
 * user claim one from a marker's info window. When the view is created it requests the map, binds
 * the presenter and signs in to Firebase. Each onResume asks the presenter for the pinch list,
 * which arrives in onFetchNewPinches and becomes cluster items whose snippet packs address, image
 * URL and pinch id. A tap on an info window sends the matching pinch to the presenter as assigned;
 * onPinchIT then shows a start dialog, creates the Firestore chat room if it is absent and posts a
 * first message, whose success triggers a push notification. Snapshot listeners are collected and
 * removed in onDestroy.
 */
package com.fenlenix.ui.home

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.FragmentMapviewBinding
import com.fenlenix.network.model.ResponseAuthUrlModel
import com.fenlenix.network.model.ResponseImageUpload
import com.fenlenix.network.model.ResponseNewPinchModel
import com.fenlenix.network.model.ResponsePinchITModel
import com.fenlenix.network.model.ResponseStripePayoutModel
import com.fenlenix.ui.Login.LoginActivity
import com.fenlenix.ui.chat.ChatActivity
import com.fenlenix.ui.chat.toString
import com.fenlenix.ui.chat.model.ChatRoom
import com.fenlenix.ui.chat.model.MessageModel
import com.fenlenix.utils.FirebaseAccount
import com.fenlenix.utils.PinchPrefs
import java.io.Serializable
import java.text.DecimalFormat
import java.util.Calendar

/**
 * Acts as the presenter's view and as the map-ready callback, so pinch data can arrive before or
 * after the map exists; onMapReady replays any list already received.
 */
class MapViewFragment : Fragment(), HomeConstruct.View, OnMapReadyCallback {

    private lateinit var binding: FragmentMapviewBinding
    /**
     * Shared Firestore instance used both to watch and create chat rooms and to add the automatic
     * message.
     */
    val firestore = FirebaseFirestore.getInstance()

    private lateinit var mMap: GoogleMap
    /**
     * Null until onMapReady runs; every later use goes through !!, so readItems and
     * onFetchNewPinches throw if they run before the map is ready (onFetchNewPinches catches it).
     */
    private var mClusterManager: ClusterManager<MyItem>? = null
    /**
     * Holds only the most recently shown HUD; showProgressBar(false) and the dismiss calls act on
     * that one instance.
     */
    private var myProgressDialog: KProgressHUD? = null
    private var presenter: HomePresenter? = null
    /**
     * Last non-empty list passed to onFetchNewPinches; the info-window click handler searches it
     * by id, and onMapReady replays it.
     */
    private var myPinchList: List<ResponseNewPinchModel>? = null
    /**
     * Added to raw coordinates in degrees, scaled by a cosine or sine, so each pin moves at most
     * this much in latitude and in longitude.
     */
    private val DEFAULT_RADIUS = 0.00043
    /**
     * Written by getInfoWindow from the snippet of the marker being rendered, then read by the
     * click handler; a window must be drawn before it can be clicked, so it holds the id of the
     * marker the user sees.
     */
    private var myPinchId: String? = null
    /**
     * Every snapshot registration made by createChatRoom is kept here so onDestroy can remove it.
     */
    private val listeners = ArrayList<ListenerRegistration>()

    var mauth: FirebaseAuth? = null
    //------------------------------------------
    // * onCreateView
    //------------------------------------------
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated through data binding; the map itself is a child SupportMapFragment looked up by
        // id in setupEvent.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mapview, container, false)
        return binding.root
    }

    //------------------------------------------
    // * onViewCreated
    //------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists because setupEvent finds the map fragment in the child
        // fragment manager.
        setupEvent()
    }

    /**
     * Used with pager-style hosts: when the page becomes visible while the fragment is already
     * resumed, onResume is called again by hand so the pinch list is fetched anew.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            onResume()
        }
    }

    //------------------------------------------
    // ** Initial Methods **
    //------------------------------------------
    private fun setupEvent() {
        mauth = FirebaseAuth.getInstance()
        // The cast assumes the layout holds a SupportMapFragment with this id; any other type
        // throws ClassCastException.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        // The presenter must exist before onResume, which calls it with !!; onViewCreated runs
        // before onResume, so the order holds.
        presenter = HomePresenter()
        presenter!!.bind(this)
        // The Firebase email is built from the stored user id, and FirebaseAccount supplies the
        // password; a successful sign-in stores the UID that sendAutomaticMessage later writes
        // into messages.
        login_user(FirebaseAccount.email(PinchPrefs.userID), FirebaseAccount.PASSWORD)

    }

    /**
     * Loads cluster items from a raw JSON resource through MyItemReader; it needs mClusterManager,
     * so it is valid only after onMapReady.
     */
    private fun readItems() {
        val inputStream = resources.openRawResource(R.raw.radar_search)
        val items = MyItemReader().read(inputStream)
        mClusterManager!!.addItems(items)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        if (googleMap != null) {
            this.mMap = googleMap
        }
        // A fresh ClusterManager replaces any earlier one; the camera idle listener lets it
        // recluster after each pan or zoom.
        mClusterManager = ClusterManager(requireContext(), mMap)
        mMap.setOnCameraIdleListener(mClusterManager)
        mClusterManager!!.markerCollection.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {

            // Snippet holds "address^imageUrl^pinchId"
            override fun getInfoWindow(marker: Marker): View {
                val view = LayoutInflater.from(requireContext())
                        .inflate(R.layout.custom_info_window, null)
                val textViewTitle = view.findViewById<TextView>(R.id.textViewTitle)
                textViewTitle.text = marker.title ?: "Cluster Item"
                val pinchImgView = view.findViewById<ImageView>(R.id.imageViewMap)
                val addressTxt = view.findViewById<TextView>(R.id.addressTxt)
                val pinchBtn = view.findViewById<Button>(R.id.btnPinchIt)
                // Snippets are built only in onFetchNewPinches with two "^" separators; a marker
                // with fewer parts would throw IndexOutOfBoundsException here.
                val parts = marker.snippet.split("^")
                val address = parts[0]
                val imageURL = parts[1]
                myPinchId = parts[2]
                addressTxt.text = address
                // Google Maps draws an info window once as a bitmap, so an image that arrives
                // later does not appear until the window is shown again.
                Glide.with(this@MapViewFragment)
                        .load(imageURL)
                        .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.pinch_logo))
                        .listener(object : RequestListener<Drawable> {
                            // Returning true tells Glide the failure was handled, so the
                            // placeholder stays on screen.
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                return true
                            }

                            // Returning true stops Glide from setting the target itself; the
                            // drawable is set by hand just above.
                            override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                Log.d("## FIRST RESOURCE-", "-" + isFirstResource)
                                Log.d("## FIRST DATA SOURCE-", "-" + dataSource?.name)
                                pinchImgView.setImageDrawable(resource)
                                // Re-show the window so the cached image appears in it
                                if (dataSource?.name == "DATA_DISK_CACHE") {
                                    // Calling showInfoWindow again redraws the bitmap so it now
                                    // includes the loaded image.
                                    marker.showInfoWindow()
                                }
                                return true
                            }
                        })
                        .into(pinchImgView)
                return view
            }

            override fun getInfoContents(marker: Marker): View? {
                return null
            }
        })
        // Claims the pinch whose id matches myPinchId: its status becomes "ASSIGNED" and the
        // supplier becomes the stored user id before it goes to the presenter; duplicate ids would
        // each be sent.
        mClusterManager!!.markerCollection.setOnInfoWindowClickListener(object : GoogleMap.OnInfoWindowClickListener {
            override fun onInfoWindowClick(marker: Marker) {
                // Throws if no list has arrived yet, since myPinchList is read with !!.
                for (i in myPinchList!!.indices) {
                    if (myPinchList!![i].id.toString() == myPinchId) {
                        val pinchItModel = myPinchList!![i]
                        pinchItModel.orderStatus = "ASSIGNED"
                        pinchItModel.supplierId = PinchPrefs.userID
                        presenter!!.onPinchItClicked(pinchItModel)
                    }
                }
                // Clears the visible markers at once; they return when the next fetch reaches
                // onFetchNewPinches.
                mClusterManager!!.markerCollection.clear()
            }

        })
        // Zooms to fit every item in the tapped cluster with 300 px of padding; returning true
        // stops the default cluster handling.
        mClusterManager!!.setOnClusterClickListener(object : ClusterManager.OnClusterClickListener<MyItem> {
            override fun onClusterClick(cluster: Cluster<MyItem>): Boolean {
                val builder = LatLngBounds.builder()
                for (item in cluster.items) {
                    builder.include(item.position)
                }
                // Get the LatLngBounds
                val bounds = builder.build()

                // Animate camera to the bounds
                mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 300))
                return true
            }
        })
        // The first camera view is a fixed bounding box framed with 25 px of padding.
        val southwest = LatLng(25.820000, -124.390000)
        val northeast = LatLng(49.380000, -66.940000)
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(LatLngBounds(southwest, northeast), 25)
        mMap.animateCamera(cameraUpdate)
        // Replays a list that arrived before the map was ready; in that case onFetchNewPinches had
        // already saved it and then failed on the null cluster manager.
        myPinchList?.let { onFetchNewPinches(it) }
    }

    /**
     * Picks one dialog: status 408 ends the session, a Stripe detail asks for account setup, and
     * any other non-null message not containing "Supplier" is shown as is; a null message with no
     * match shows nothing.
     */
    override fun showErrorDialog(localizedMessage: String?, status: Int, detail: String?) {
        // Dismissal is wrapped because myProgressDialog is null when no HUD was ever shown, and !!
        // would throw.
        try {
            myProgressDialog!!.dismiss()
        } catch (e: Exception) {
        }

        if (status == 408) {
            val alertDialogBuilder = AlertDialog.Builder(requireContext())
            alertDialogBuilder.setTitle(getString(R.string.label_alert))
            alertDialogBuilder.setMessage(getString(R.string.session_expired))
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton(getString(R.string.label_okay)) { dialogInterface, i ->
                dialogInterface.dismiss()
                // Clears stored preferences and signs out of Firebase before the login screen
                // opens; CLEAR_TASK with NEW_TASK drops the current back stack.
                PinchPrefs.initialize()
                FirebaseAuth.getInstance().signOut()
                val intent = Intent(requireContext(), LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            alertDialogBuilder.show()

        } else if (detail.equals("Stripe is not integrated")) {
            val alertDialogBuilder = AlertDialog.Builder(requireContext())

            alertDialogBuilder.setTitle(getString(R.string.label_alert))
            alertDialogBuilder.setMessage("You must enter your account information to accept a PINCH.Please click the red banner at the top of the screen to enter your account information.  ")
            alertDialogBuilder.setPositiveButton(getString(R.string.label_okay)) { dialogInterface, i -> dialogInterface.dismiss() }
            alertDialogBuilder.show()
        } else if (localizedMessage != null && !localizedMessage.contains("Supplier")) {
            val alertDialogBuilder = AlertDialog.Builder(requireContext())

            alertDialogBuilder.setTitle(getString(R.string.label_alert))
            alertDialogBuilder.setMessage(localizedMessage)
            alertDialogBuilder.setPositiveButton(getString(R.string.label_okay)) { dialogInterface, i -> dialogInterface.dismiss() }
            alertDialogBuilder.show()
        }
    }

    override fun showProgressBar(flag: Boolean) {
        if (flag) {
            // Each true call makes a new HUD; a false call with no earlier true call throws on !!.
            myProgressDialog = KProgressHUD.create(requireContext())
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
     * These presenter callbacks need no action on this screen and are left empty.
     */
    override fun updateNotificationCount(aValue: String) {}

    override fun updatePinchNotificationCount(aValue: String) {}

    override fun onStripeStatusResponse(aModel: ResponseStripePayoutModel) {}

    override fun showStripeErrorDialog(localizedMessage: String?) {}

    /**
     * Builds one cluster item per pinch and swaps them in for the old items; an empty list leaves
     * the markers and myPinchList as they were.
     */
    override fun onFetchNewPinches(aModel: List<ResponseNewPinchModel>) {

        try {
            if (aModel.isNotEmpty()) {
                // Saved before the cluster manager is touched, so if the map is not ready the list
                // is kept for onMapReady to replay.
                myPinchList = aModel
                var latitude: Double?

                var longitude: Double?

                var title: String

                var mSnippet: String

                var decim = DecimalFormat("0.00")

                var img: String?

                var items = ArrayList<MyItem>()
                var angle: Int

                // For index i, angle = (int)(360 / (i + 1)): 360, 180, 120, 90 and so on, so pins
                // that share coordinates get different offsets.
                repeat(aModel.size) {
                    // Offset each pin slightly so pins at the same address don't overlap
                    angle = (360 / (it + 1.toDouble()))
                            .toInt()
                    // The latitude offset is DEFAULT_RADIUS times cos(angle) and the longitude
                    // offset DEFAULT_RADIUS times sin(2 × angle); Math.cos and Math.sin read their
                    // argument as radians.
                    latitude = aModel[it].locationDTO.latitude.toDouble() + DEFAULT_RADIUS * Math.cos(angle.toDouble() * (1))
                    longitude = aModel[it].locationDTO.longitude.toDouble() + DEFAULT_RADIUS * Math.sin(angle.toDouble() * (2))

                    // Title such as "$ 25.50 Deep Clean" for a supplierCost of 25.5, because the
                    // pattern "0.00" always gives two decimals.
                    title = "$ ${decim.format(aModel[it].supplierCost)} ${aModel[it].servicesDTO.serviceName}"
                    mSnippet = ""

                    // Builds "addressLine1, city, state - zip", leaving out any null or empty part
                    // along with its separator.
                    if (!aModel[it].locationDTO.addressLine1.isNullOrEmpty()) {
                        mSnippet += aModel[it].locationDTO.addressLine1 + ", "
                    }
                    if (!aModel[it].locationDTO.city.isNullOrEmpty()) {
                        mSnippet += aModel[it].locationDTO.city + ", "
                    }
                    if (!aModel[it].locationDTO.state.isNullOrEmpty()) {
                        mSnippet += aModel[it].locationDTO.state
                    }
                    if (!aModel[it].locationDTO.zip.isNullOrEmpty()) {
                        mSnippet += " - " + aModel[it].locationDTO.zip
                    }

                    img = getString(R.string.image_base_url) + aModel[it].locationDTO.imageURL
                    // Appends the image URL and pinch id after "^" separators; getInfoWindow
                    // depends on this exact three-part order.
                    mSnippet += "^" + img + "^" + aModel[it].id
                    items.add(MyItem(latitude!!, longitude!!, title, mSnippet))
                    Log.e("1-->LAT1", "" + latitude)
                    Log.e("1-->LNG1", "" + longitude)
                }
                //--------Add Cluster marks----------
                mClusterManager!!.clearItems()
                mClusterManager!!.addItems(items)
                mClusterManager!!.cluster()
                mMap.setOnCameraIdleListener(mClusterManager)
            }
        } catch (e: Exception) {
            // Errors are only logged, so a bad entry (for example a null locationDTO) leaves the
            // map as it was before this call.
            e.printStackTrace()
        }
    }

    /**
     * Handles a successful claim: the chat room is set up right away, even before the user presses
     * start.
     */
    override fun onPinchIT(aModel: ResponsePinchITModel) {
        Log.e("PINCH IT", "Success")
        try {
            myProgressDialog!!.dismiss()
        } catch (e: Exception) {
        }

        val dialogBuilder = AlertDialog.Builder(requireContext())
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.activity_pinchit, null)
        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.create()
        dialog.setCancelable(false)
        val startBtn = dialogView.findViewById<Button>(R.id.start)
        createChatRoom(aModel)
        startBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                /************* Chat Screen navigation *************/
                val chat = Intent(activity, ChatActivity::class.java)
                // ChatActivity receives the claimed pinch as a Serializable under "model", plus
                // the flag "chatRoom".
                chat.putExtra("model", aModel as Serializable)
                chat.putExtra("chatRoom", true)
                startActivity(chat)
                dialog.dismiss()
            }

        })
        dialog.show()
    }

    override fun onAuthUrl(aModel: ResponseAuthUrlModel) {}

    override fun onNotificationSuccess(aModel: ResponseImageUpload) {
        Log.e("Notification sent", "Notification sent")
    }

    override fun onResetNotification(aModel: ResponseImageUpload) {}

    override fun onResume() {
        presenter!!.onNewPinchListFetch(PinchPrefs.userID, System.currentTimeMillis().toString())
        super.onResume()
    }

    /**
     * Builds the room record with zero unread counts and both hide flags false, then writes it
     * only if the room document does not exist yet.
     */
    private fun createChatRoom(aModel: ResponsePinchITModel) {
        var newChatRoom = ChatRoom()

        newChatRoom.pinchId = aModel.id.toString()
        newChatRoom.propertyImage = getString(R.string.image_base_url) + aModel.locationDTO.imageURL
        newChatRoom.servieType = aModel.servicesDTO.serviceName
        newChatRoom.timeStamp = System.currentTimeMillis()
        newChatRoom.userId = aModel.userId.toString()
        newChatRoom.userName = aModel.userLogin
        newChatRoom.userUnReadCount = "0"
        newChatRoom.supplierId = aModel.supplierId.toString()
        newChatRoom.supplierName = aModel.supplierLogin
        newChatRoom.supplierUnReadCount = "0"
        newChatRoom.pinchStatus = "true"
        newChatRoom.inputStatus = "true"
        newChatRoom.hideStatusCustomer = "false"
        newChatRoom.hideStatusSupplier = "false"
        // Address text follows the same "addressLine1, city, state - zip" rules as the marker
        // snippet.
        newChatRoom.lastUpdated = aModel.lastModifiedDate
        newChatRoom.userImage = getString(R.string.image_base_url) + aModel.userImageLocation
        newChatRoom.supplierImage = PinchPrefs.userImage
        var address = ""
        if (!aModel.locationDTO.addressLine1.isNullOrEmpty()) {
            address += aModel.locationDTO.addressLine1 + ", "
        }
        if (!aModel.locationDTO.city.isNullOrEmpty()) {
            address += aModel.locationDTO.city + ", "
        }
        if (!aModel.locationDTO.state.isNullOrEmpty()) {
            address += aModel.locationDTO.state
        }
        if (!aModel.locationDTO.zip.isNullOrEmpty()) {
            address += " - " + aModel.locationDTO.zip
        }
        newChatRoom.propertyAddress = address

        // The listener stays registered, so after the set below succeeds it fires again with an
        // existing document and only logs; the automatic message is therefore sent once per room
        // creation.
        listeners.add(firestore
                .collection("NEW_CHAT_ROOMS")
                .document(getRoomName(aModel.userId, aModel.supplierId.toString(), aModel.id))
                .addSnapshotListener(object : EventListener<DocumentSnapshot> {
                    override fun onEvent(snapshot: DocumentSnapshot?, e: FirebaseFirestoreException?) {
                        if (e != null) {
                            Log.w("CHECK_CHAT_ROOM", "Listen failed.", e)
                            return
                        }
                        if (snapshot != null && snapshot.exists()) {
                            Log.e("Room Already there", "Room Already there")
                        } else {
                            firestore
                                    .collection("NEW_CHAT_ROOMS")
                                    .document(getRoomName(aModel.userId, aModel.supplierId.toString(), aModel.id))
                                    .set(newChatRoom)
                                    .addOnCompleteListener {
                                        if (it.isSuccessful) {
                                            Log.e("Room Created", "Successfully")
                                            // The first message is posted only after the room
                                            // document is written.
                                            sendAutomaticMessage(aModel.userId, aModel.supplierId.toString(), aModel.id)
                                        } else {
                                            Log.e("Room Create Is Failed", "Failed")
                                        }
                                    }
                        }
                    }

                }))
    }

    override fun onDestroy() {
        // Stops all chat-room snapshot listeners so they no longer fire after the fragment is
        // gone.
        for (listener in listeners) listener.remove()
        super.onDestroy()
    }

    /**
     * Room key such as "pinch:57-user:12@-supplier:34@"; a null userId gives "user:null", since
     * toString on a null Int gives "null".
     */
    fun getRoomName(userId: Int?, supplierId: String, pinchId: Int): String {
        return "pinch:" + pinchId + "-user:" + userId.toString() + "@-supplier:" + supplierId.toString() + "@"
    }

    //  -------------------------------------- Automatic send msg on pinchIT -------------------------
    fun sendAutomaticMessage(userId: Int, supplierId: String, pinchId: Int) {
        val c = Calendar.getInstance()
        // Formats the current time as "MM/dd/yyyy hh:mm a" using the toString extension from the
        // chat package.
        var date = c.time.toString("MM/dd/yyyy hh:mm a")
        var newMessage = MessageModel()
        newMessage.text = "Hi, your cleaner will be reaching out to you soon. Use this chat for all communication with your provider and please check your phone settings to make sure your notifications are turned on so you don't miss a message. Thank you!"
        newMessage.contentType = ""
        newMessage.imageUrl = ""
        newMessage.messageType = "PINCH"
        newMessage.name = "From PINCH Support"
        newMessage.date = date
        newMessage.timeStamp = System.currentTimeMillis()
        newMessage.userUID = PinchPrefs.userUID
        // The group key uses the same format as getRoomName, so the message group and the room
        // document share one name.
        newMessage.group = getGroupName(userId, supplierId, pinchId)

        // Messages live in a subcollection named by the group key under the document
        // NEW_CHAT/MESSAGES.
        firestore
                .document("NEW_CHAT/MESSAGES")
                .collection(getGroupName(userId, supplierId, pinchId))
                .add(newMessage)
                .addOnCompleteListener(object : OnCompleteListener<DocumentReference> {
                    override fun onComplete(task: Task<DocumentReference>) {
                        if (task.isSuccessful) {
                            // The push goes to the other party: the customer when the current user
                            // is a supplier, otherwise the supplier; toInt throws
                            // NumberFormatException if supplierId is not numeric.
                            val recipientId = if (PinchPrefs.isSupplier) userId else supplierId.toInt()
                            presenter!!.onSendPushNotifications(recipientId, newMessage.text.toString(), pinchId)
                        }
                    }
                })
    }

    /**
     * Same format as getRoomName, but with a non-null userId.
     */
    private fun getGroupName(userId: Int, supplierId: String, pinchId: Int): String {
        var groupName = "pinch:" + pinchId + "-user:" + userId.toString() + "@-supplier:" + supplierId.toString() + "@"
        Log.e("GroupName", groupName)
        return groupName
    }

    //-------------FIREBASE LOGIN-----------------//
    private fun login_user(email: String, password: String) {
        // Binding the listener to the activity drops the callback if the activity stops before
        // sign-in finishes.
        mauth?.signInWithEmailAndPassword(email, password)?.addOnCompleteListener(requireActivity()) { task ->
            if (task.isSuccessful) {
                myProgressDialog?.dismiss()
                val userId: String? = task.result?.user?.uid
                Log.e("UserID----------->", userId.toString())
                Log.e("FIREBASE LOGIN--", "SUCCESS")
                // Stored for sendAutomaticMessage, which writes it as the message's userUID; it
                // stays unchanged if sign-in fails.
                PinchPrefs.userUID = task.result?.user?.uid.toString()
            } else {
                //--------Hide progress dialog---------
                myProgressDialog?.dismiss()
            }
        }
    }
}
