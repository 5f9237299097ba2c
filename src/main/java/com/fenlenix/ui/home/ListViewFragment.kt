/*
 * Shows the supplier's list of new pinches, lets them accept one, and keeps them informed about
 * the state of their Stripe payout account through coloured top banners. HomePresenter does the
 * network work, and its results come back through the HomeConstruct.View callbacks implemented
 * here. Accepting a pinch runs from the adapter click to onPinchIt, then to the presenter, then to
 * onPinchIT, which signs in to Firebase, creates a Firestore chat room if none exists, posts an
 * automatic message and asks the presenter to push a notification. Flags stored in PinchPrefs
 * carry state between visits and decide which banner onStripeStatusResponse shows.
 */
package com.fenlenix.ui.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.FragmentListviewBinding
import com.fenlenix.network.model.ResponseAuthUrlModel
import com.fenlenix.network.model.ResponseImageUpload
import com.fenlenix.network.model.ResponseNewPinchModel
import com.fenlenix.network.model.ResponsePinchITModel
import com.fenlenix.network.model.ResponseStripePayoutModel
import com.fenlenix.ui.Login.LoginActivity
import com.fenlenix.ui.Stripe.StripeActivity
import com.fenlenix.ui.chat.ChatActivity
import com.fenlenix.ui.chat.model.ChatRoom
import com.fenlenix.ui.chat.model.MessageModel
import com.fenlenix.ui.chat.toString
import com.fenlenix.utils.FirebaseAccount
import com.fenlenix.utils.PinchPrefs
import com.shasin.notificationbanner.Banner
import java.io.Serializable
import java.util.Calendar

/**
 * Serves both as the presenter's view and as the adapter's click listener, so list taps and
 * network results both arrive in this class.
 */
class ListViewFragment : Fragment(),HomeConstruct.View, ListViewAdapter.OnPinchItClickListener {

    private lateinit var binding: FragmentListviewBinding
    /**
     * Each non-empty fetch replaces this with a new ListViewAdapter instead of updating the
     * existing one.
     */
    lateinit var mAdapter:ListViewAdapter
    /**
     * Holds the most recent HUD from showProgressBar; most callbacks dismiss it inside try/catch
     * because it may still be null.
     */
    private var myProgressDialog: KProgressHUD? = null
    private var myLinearLayoutManager: LinearLayoutManager? = null
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    /**
     * Assigned in onViewCreated; while it is null, login_user's safe call does nothing.
     */
    var mauth:FirebaseAuth? = null
    private var presenter:HomePresenter?=null
    /**
     * Snapshot registrations made by createChatRoom, kept so onDestroy can remove them.
     */
    private val listeners = ArrayList<ListenerRegistration>()
    /**
     * Kept as a field, unlike the other Handlers, so onDestroy can cancel the pending five-minute
     * banner switch.
     */
    private val bannerHandler = Handler()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The lateinit binding is read by every later view method, so none of them may run before
        // this assignment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_listview, container, false);
        return binding.root;

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every presenter!! in the class relies on this assignment having already happened.
        presenter = HomePresenter()
        presenter!!.bind(this)
        setupEvent()
        mauth = FirebaseAuth.getInstance()


        // On success, login_user stores the Firebase UID in PinchPrefs.userUID, which
        // sendAutomaticMessage later writes onto each message.
        login_user(FirebaseAccount.email(PinchPrefs.userID), FirebaseAccount.PASSWORD);


    }

    private fun setupEvent(){

        // The spinner is cleared after a fixed 2000 ms, whether or not the fetch has answered by
        // then.
        binding.swipe.setOnRefreshListener {
            binding.swipe.isRefreshing=true
            presenter!!.onNewPinchListFetch(PinchPrefs.userID ,System.currentTimeMillis().toString())
            Handler().postDelayed({
                binding.swipe.isRefreshing=false;
            }, 2000)

        }


    }

    /**
     * When the fragment becomes visible while already resumed, for example inside a pager,
     * onResume is run again so the list and Stripe status are refreshed.
     */
    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        if (visible && isResumed) {
            onResume();
        }
    }

    /**
     * Every resume refetches the list, but the Stripe status is checked only while
     * userPaymentStatus is false; once onStripeStatusResponse sets it to true, later resumes skip
     * the check.
     */
    override fun onResume() {

        presenter!!.onNewPinchListFetch(PinchPrefs.userID ,System.currentTimeMillis().toString())

        super.onResume()

        if(!PinchPrefs.userPaymentStatus){
            Log.e("Stripe Called","ONRESUME")

            presenter!!.checkStripeStatus(PinchPrefs.userID ,System.currentTimeMillis().toString())
        }


    }

    /**
     * Exactly one branch runs. Status 408 means an expired session; a detail equal to the exact
     * Stripe string prompts account setup; otherwise, if a message is present, it may show the
     * empty state. A null message with any other status shows nothing.
     */
    override fun showErrorDialog(localizedMessage: String?, status: Int,detail:String?) {
        try {
            myProgressDialog!!.dismiss()
        } catch (aE: Exception) {

        }

        // The dialog cannot be cancelled. OK resets the prefs, signs out and starts LoginActivity
        // with CLEAR_TASK and NEW_TASK, so the existing back stack is cleared.
        if (status == 408) {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(getString(R.string.label_alert))
            builder.setMessage(getString(R.string.session_expired))
            builder.setCancelable(false)
            builder.setPositiveButton(getString(R.string.label_okay)) { di, id ->
                di.dismiss()
                PinchPrefs.initialize()
                FirebaseAuth.getInstance().signOut()
                val intent = Intent(requireContext(), LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            builder.show()
        } else if (detail == "Stripe is not integrated") {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(getString(R.string.label_alert))
            builder.setMessage("You must enter your account information to accept a PINCH.Please click the red banner at the top of the screen to enter your account information.  ")
            builder.setPositiveButton(getString(R.string.label_okay)) { di, id ->
                di.dismiss()
            }
            builder.show()

        }else if (localizedMessage != null) {
                    // Messages containing "Supplier" are suppressed entirely. Any other message
                    // switches to the empty-state views and shows the detail text, not the
                    // message, in the dialog.
                    if (!localizedMessage.contains("Supplier")) {
                        binding.animationView.visibility = View.VISIBLE;
                        binding.noPinchTxt.visibility = View.VISIBLE;
                        binding.newpinchesRCV.visibility = View.GONE;
                        val builder = AlertDialog.Builder(requireContext())
                        builder.setTitle(getString(R.string.label_alert))
                        builder.setMessage(detail)
                        builder.setPositiveButton(getString(R.string.label_okay)) { di, id ->
                            di.dismiss()
                        }
                        builder.show()

                    }

        }
    }

    /**
     * Each true call creates a new HUD and overwrites the reference, so only the newest one can be
     * dismissed through the false branch.
     */
    override fun showProgressBar(visible: Boolean) {
        if (visible) {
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
     * A list of 3 shows the recycler with a fresh layout manager and adapter; a list of 0 shows
     * the animation and text instead. In both cases it then requests the ORDER notification count,
     * which comes back in updatePinchNotificationCount.
     */
    override fun onFetchNewPinches(aModel: List<ResponseNewPinchModel>) {
        try {
            myProgressDialog!!.dismiss()
        } catch (aE: Exception) {

        }
        if (aModel.size>0){
            binding.animationView.visibility = View.GONE;
            binding.noPinchTxt.visibility = View.GONE;
            binding.newpinchesRCV.visibility = View.VISIBLE;

            myLinearLayoutManager = LinearLayoutManager(requireContext())
            binding.newpinchesRCV.layoutManager = myLinearLayoutManager
            mAdapter = ListViewAdapter(aModel, requireContext(), this)
            binding.newpinchesRCV.adapter = mAdapter;

        }
        else
        {
            binding.animationView.visibility = View.VISIBLE;
            binding.noPinchTxt.visibility = View.VISIBLE;
            binding.newpinchesRCV.visibility = View.GONE;
        }

        presenter!!.getPinchNotificationCount("ORDER",false, PinchPrefs.userID)





    }

    /**
     * Called after the presenter accepts the pinch. The dialog cannot be cancelled, and its start
     * button is the only way out. The sign-in and chat-room creation below are asynchronous, so
     * the dialog appears without waiting for them.
     */
    override fun onPinchIT(aModel: ResponsePinchITModel) {

        try {
            myProgressDialog!!.dismiss()
        } catch (aE: Exception) {

        }
        val builder = AlertDialog.Builder(requireContext())
        val builderInflater = layoutInflater
        val dialogLayout: View = builderInflater.inflate(R.layout.activity_pinchit, null)
        builder.setView(dialogLayout)
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        val start = dialogLayout.findViewById<Button>(R.id.start);

        login_user(FirebaseAccount.email(PinchPrefs.userID), FirebaseAccount.PASSWORD);
        createChatRoom(aModel)

        start.setOnClickListener{
            val intent = Intent(activity, ChatActivity::class.java)
            // The model travels to ChatActivity as a Serializable extra under "model", with
            // "chatRoom" set to true.
            intent.putExtra("model",aModel as Serializable)
            intent.putExtra("chatRoom",true)
            startActivity(intent)
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Answer to getAuthUrl, which the danger banner's tap requests; the URL goes to StripeActivity
     * under "AUTH_URL".
     */
    override fun onAuthUrl(aModel: ResponseAuthUrlModel) {
        try {
            myProgressDialog!!.dismiss()
        } catch (aE: Exception) {

        }

        val intent = Intent(
            context, StripeActivity::class.java
        )
        intent.putExtra("AUTH_URL",aModel.url)
        startActivity(intent)
    }

    /**
     * If payouts are enabled, userPaymentStatus becomes true, which stops future checks in
     * onResume, and the success banner shows only when returning from the web view. If not, an
     * empty accountId gives the danger banner. A non-empty one gives either the warning banner or
     * the blue banner, depending on the flags.
     */
    override fun onStripeStatusResponse(aModel: ResponseStripePayoutModel) {

        try {
            myProgressDialog!!.dismiss()
        } catch (aE: Exception) {

        }
        val payoutStatus = aModel.payoutsEnabled

        if(payoutStatus){
            PinchPrefs.userPaymentStatus = true

            if(PinchPrefs.showAlertFromWebView) {

                displaySuccessBanner()
                PinchPrefs.showAlertFromWebView = false

            }
        }else{

            // Example: with userPaymentTime false, the first pass sets the warning flag and shows
            // the warning banner, which starts the timer. After the timer sets userPaymentTime,
            // every later pass has both flags true and goes straight to the blue banner.
            if(aModel.accountId.length>0){

                if(PinchPrefs.userPaymentTime&&PinchPrefs.userPaymentStatusWarning) {

                    displayBlueBanner()
                }
                else {

                    PinchPrefs.userPaymentStatusWarning = true
                    dispalyBannerWarning()
                }

            }else{

                displayDangerBanner()
            }
        }

    }

    override fun showStripeErrorDialog(localizedMessage: String?) {
        // Only a message containing this exact substring leads to the danger banner; every other
        // Stripe error is ignored here.
        if(localizedMessage!!.contains("is NOT conntected to Stripe yet")){

            displayDangerBanner()
        }

    }


    /**
     * Marks the adapter's own item as assigned to the current user before handing it over; the
     * presenter's reply arrives in onPinchIT.
     */
    override fun onPinchIt(item: ResponseNewPinchModel) {
        item.orderStatus = "ASSIGNED"
        item.supplierId = PinchPrefs.userID
        presenter!!.onPinchItClicked(item)

    }
    /**
     * Shown when no account exists. Tapping dismisses the banner and requests an auth URL, which
     * onAuthUrl opens in StripeActivity.
     */
    fun displayDangerBanner() {

        try {
            myProgressDialog!!.dismiss()
        } catch (aE: Exception) {

        }

        // Banner.make must come first, because each getInstance lookup below reads the banner that
        // make just built inside topLay.
        Banner.make(binding.topLay,requireActivity(),Banner.TOP, R.layout.banner);

        val bannerTitle: TextView = Banner.getInstance().getBannerView().findViewById(R.id.status_text)
        val bannerDescription: TextView = Banner.getInstance().getBannerView().findViewById(R.id.status_server)
        val bannerLayout: RelativeLayout = Banner.getInstance().getBannerView().findViewById(R.id.root_LAY)
        bannerLayout.setBackgroundColor(Color.parseColor("#ED291A"));
        bannerDescription.setText(
            "Hi " + PinchPrefs.userName + ","
        )
        bannerTitle.setText(
            "Please add your account details in order to get PINCHES. Tap here to add the account details"
        )
        Banner.getInstance().setCustomAnimationStyle(R.style.NotificationAnimationTop)
        Banner.getInstance().show()

        bannerTitle.setOnClickListener {
            Log.e("Action Button --->>", "onClick triggered")
            Banner.getInstance().dismissBanner();
            presenter!!.getAuthUrl(PinchPrefs.userID)
        }

    }

    /**
     * Tapping dismisses the banner and refetches the pinch list 500 ms later.
     */
    fun displaySuccessBanner() {


        Banner.make(binding.topLay,requireActivity(),Banner.TOP, R.layout.banner);

        val bannerTitle: TextView = Banner.getInstance().getBannerView().findViewById(R.id.status_text)
        val bannerDescription: TextView = Banner.getInstance().getBannerView().findViewById(R.id.status_server)
        val bannerLayout: RelativeLayout = Banner.getInstance().getBannerView().findViewById(R.id.root_LAY)
        bannerLayout.setBackgroundColor(Color.parseColor("#00b200"));
        bannerDescription.setText(
            "Hi " + PinchPrefs.userName + ","
        )
        bannerTitle.setText(
            "Your stripe account setup has been completed successfully. Tap here to view the details or swipe away to dismiss"
        )
        Banner.getInstance().setCustomAnimationStyle(R.style.NotificationAnimationTop)
        Banner.getInstance().show()

        bannerTitle.setOnClickListener {
            Banner.getInstance().dismissBanner();
            Handler().postDelayed({
                presenter!!.onNewPinchListFetch(PinchPrefs.userID ,System.currentTimeMillis().toString())
            }, 500)

      }

    }
    /**
     * The banner for verification in progress. When the user has just returned from the web view,
     * the text becomes a thank-you version and the flag is cleared, so that version shows only
     * once. Tapping opens StripeActivity with the literal string "NULL" as the URL.
     */
    fun dispalyBannerWarning(){

        Banner.make(binding.topLay,requireActivity(),Banner.TOP, R.layout.banner);

        val bannerTitle: TextView = Banner.getInstance().getBannerView().findViewById(R.id.status_text)
        val bannerDescription: TextView = Banner.getInstance().getBannerView().findViewById(R.id.status_server)
        val bannerLayout: RelativeLayout = Banner.getInstance().getBannerView().findViewById(R.id.root_LAY)
        bannerLayout.setBackgroundColor(Color.parseColor("#FFFF9800"));
        bannerDescription.setText(
            "Hi " + PinchPrefs.userName + ","
        )
        bannerTitle.setText(
            "Stripe is verifying your identity and account. Estimated time frame is 2-5 minutes"
        )
        if(PinchPrefs.showAlertFromWebView){

            bannerTitle.setText(
                "Thank you for registering your payment details. Stripe is verifying your identity and account.  Estimated timeframe is 2-5 minutes"
            )
            PinchPrefs.showAlertFromWebView = false
        }

        Banner.getInstance().setCustomAnimationStyle(R.style.NotificationAnimationTop)
        Banner.getInstance().show()

        bannerTitle.setOnClickListener {
            Banner.getInstance().dismissBanner();
            val intent = Intent(
                activity, StripeActivity::class.java
            )
            intent.putExtra("AUTH_URL","NULL")
            startActivity(intent)

        }
        try{
            // Once the timer has fired and set userPaymentTime, later calls do not schedule it
            // again.
            if(!PinchPrefs.userPaymentTime){

                Log.e("TIMER","STARTED")
                // After five minutes, switch to the "additional verification" banner (dropped if
                // the screen is destroyed first; the next one starts the timer again)
                bannerHandler.postDelayed({

                    // With userPaymentTime now true, later status checks that find the warning
                    // flag set go straight to displayBlueBanner.
                    PinchPrefs.userPaymentTime = true

                    Banner.getInstance().dismissBanner();
                    displayBlueBanner()
                    Log.e("TIMER","SUCCESS")

                }, 300000)

          }

        }catch (e:Exception){

            e.printStackTrace();
        }

    }

    /**
     * Shown when verification needs more information. Like the warning banner, tapping opens
     * StripeActivity with "NULL" as the URL.
     */
    fun displayBlueBanner() {

        Banner.make(binding.topLay,requireActivity(),Banner.TOP, R.layout.banner);

        val bannerTitle: TextView = Banner.getInstance().getBannerView().findViewById(R.id.status_text)
        val bannerDescription: TextView = Banner.getInstance().getBannerView().findViewById(R.id.status_server)
        val bannerLayout: RelativeLayout = Banner.getInstance().getBannerView().findViewById(R.id.root_LAY)
        bannerLayout.setBackgroundColor(Color.parseColor("#FF1194CF"));
        bannerDescription.setText(
            "Hi " + PinchPrefs.userName + ","
        )
        bannerTitle.setText(
            "Stripe requires additional ID verification.  Tap here to update your account details."
        )
        Banner.getInstance().setCustomAnimationStyle(R.style.NotificationAnimationTop)
        Banner.getInstance().show()

        bannerTitle.setOnClickListener {
            Banner.getInstance().dismissBanner();
            val intent = Intent(
                activity, StripeActivity::class.java
            )
            intent.putExtra("AUTH_URL","NULL")
            startActivity(intent)

        }

    }



    /**
     * The badge lives in the hosting activity. A value of "0" leaves it as it is rather than
     * hiding it, and any exception, such as a missing view or a detached fragment, is swallowed.
     */
    override fun updateNotificationCount(aValue: String) {

        try {
            if(!aValue.equals("0")) {
                requireActivity().findViewById<TextView>(R.id.badgeMyPropertyTextview).visibility =
                    View.VISIBLE
                requireActivity().findViewById<TextView>(R.id.badgeMyPropertyTextview).text =
                    aValue
            }
        }catch (e:Exception){

         }

    }

    /**
     * The finally block runs whatever happened above: 2000 ms later it asks the presenter to reset
     * notifications, and the reply arrives in onResetNotification.
     */
    override fun updatePinchNotificationCount(aValue: String) {


        try {
            if(!aValue.equals("0")) {
                requireActivity().findViewById<TextView>(R.id.badgePinchTextView).visibility =
                    View.VISIBLE
                requireActivity().findViewById<TextView>(R.id.badgePinchTextView).text =
                    aValue
            }
        }catch (e:Exception){

         }
        finally {
            Handler().postDelayed({
                presenter!!.onResetNotifications("false", "true",PinchPrefs.userID)
            }, 2000)

         }


    }

    /**
     * Ignores the reply model and only hides badgeMyPropertyTextview, printing any failure.
     */
    override fun onResetNotification(aModel: ResponseImageUpload) {
        try{
            requireActivity().findViewById<TextView>(R.id.badgeMyPropertyTextview).visibility = View.GONE;

        }catch (e:Exception){

            e.printStackTrace();
        }
    }


    override fun onNotificationSuccess(aModel: ResponseImageUpload) {

        Log.e("Notification sent","Notification sent")
    }

    /**
     * The listener is tied to the activity's lifecycle. Both outcomes dismiss the HUD, and a
     * failure is not reported any further. A null uid is stored as the text "null".
     */
    private fun login_user(email:String,password:String) {

        mauth?.signInWithEmailAndPassword(email,password)
            ?.addOnCompleteListener(requireActivity()
            ) { task ->
                if (task.isSuccessful) {
                    myProgressDialog?.dismiss()
                    val uId: String? = task.result?.getUser()?.getUid()
                    Log.e("UserID----------->",uId.toString())

                    Log.e("FIREBASE LOGIN--","SUCCESS")
                    PinchPrefs.userUID = uId.toString()

                } else {
                    myProgressDialog?.dismiss()

                }
            }

    }

    /**
     * Builds the chat room from the accepted pinch. The ids are passed through toInt() so that
     * they are stored as integer text, and both unread counts start at "0".
     */
    private fun createChatRoom(aModel: ResponsePinchITModel) {


        val chatRoom = ChatRoom()


        chatRoom.pinchId = aModel.id.toInt().toString()
        chatRoom.propertyImage = getString(R.string.image_base_url)+aModel.getLocationDTO().imageURL
        chatRoom.servieType = aModel.getServicesDTO().serviceName

        chatRoom.timeStamp = System.currentTimeMillis()
        chatRoom.userId = aModel.userId.toInt().toString()
        chatRoom.userName = aModel.userLogin
        chatRoom.userUnReadCount = "0"
        chatRoom.supplierId = aModel.supplierId.toInt().toString()
        chatRoom.supplierName = aModel.supplierLogin
        chatRoom.supplierUnReadCount = "0"
        chatRoom.pinchStatus = "true"
        chatRoom.inputStatus = "true"
        chatRoom.hideStatusCustomer = "false"
        chatRoom.hideStatusSupplier = "false"
        chatRoom.lastUpdated = aModel.lastModifiedDate
        chatRoom.userImage = getString(R.string.image_base_url)+aModel.getUserImageLocation()
        chatRoom.supplierImage = PinchPrefs.userImage
        var address: String = ""
        // Example: "12 Main St", "Springfield", "IL" and "62701" become "12 Main St, Springfield,
        // IL - 62701".
        if (!aModel.getLocationDTO().addressLine1.isNullOrEmpty()) address += aModel.getLocationDTO().addressLine1 + ", "
        if (!aModel.getLocationDTO().city.isNullOrEmpty()) address += aModel.getLocationDTO().city + ", "
        if (!aModel.getLocationDTO().state.isNullOrEmpty()) address += aModel.getLocationDTO().state
        if (!aModel.getLocationDTO().zip.isNullOrEmpty()) address += " - " + aModel.getLocationDTO().zip

        chatRoom.setPropertyAddress(address)

        val rootCollectionRef = firestore.collection("NEW_CHAT_ROOMS")
        // Example: user 7, supplier "3" and pinch 42 give "pinch:42-user:7@-supplier:3@".
        // getGroupName builds the same string, so the room id matches the name of its message
        // subcollection.
        val documentRef =
            rootCollectionRef.document(getRoomName(aModel.getUserId(), aModel.supplierId.toInt().toString(),aModel.id.toInt()))
        // Create the room only if it does not exist yet
        listeners.add(documentRef.addSnapshotListener { snapshot, e ->

                if (e != null) {
                    Log.w("CHECK_CHAT_ROOM", "Listen failed.", e)
                    return@addSnapshotListener
                }
                // The listener stays registered until onDestroy, so it fires again after the set
                // call below succeeds. That later snapshot exists and only logs, which is why the
                // room and its automatic message are written only while the document is missing.
                if (snapshot != null && snapshot.exists()) {

                    Log.e("Room Already there","Room Already there")

                } else {


                    firestore.collection("NEW_CHAT_ROOMS")
                        .document(getRoomName(aModel.getUserId(), aModel.supplierId.toInt().toString(),aModel.id.toInt()))
                        .set(chatRoom).addOnCompleteListener { task: Task<Void?> ->
                            if (task.isSuccessful) {
                                Log.e("Room Created","Successfully")

                                // The automatic message is sent only after the room write
                                // succeeds.
                                sendAutomaticMessage(aModel.getUserId().toInt(), aModel.supplierId.toInt().toString(),aModel.id.toInt())


                            } else {
                                Log.e("Room Create Is Failed","Failed")
                             }
                        }
                }
            })

    }

    /**
     * Adds the welcome message to a subcollection of NEW_CHAT/MESSAGES named by the group, and
     * pushes a notification to the other party only if the add succeeds.
     */
    fun sendAutomaticMessage(userId: Int,supplierId:String,id:Int) {

        val currentTime = Calendar.getInstance().time
        // Uses the toString extension imported from the chat package, with the pattern
        // month/day/year hour:minute AM/PM.
        val date = currentTime.toString("MM/dd/yyyy hh:mm a")

        val messagemodel = MessageModel()
        messagemodel.setText("Hi, your cleaner will be reaching out to you soon. Use this chat for all communication with your provider and please check your phone settings to make sure your notifications are turned on so you don't miss a message. Thank you!")
        messagemodel.setContentType("")
        messagemodel.setImageUrl("")
        messagemodel.setMessageType("PINCH")
        messagemodel.setName("From PINCH Support")
        messagemodel.setDate(date)
        messagemodel.setTimeStamp(System.currentTimeMillis())
        messagemodel.setUserUID(PinchPrefs.userUID)
        messagemodel.setGroup(getGroupName(userId,supplierId,id))

        val documentRef = firestore.document("NEW_CHAT/MESSAGES")
        val collectionRef = documentRef.collection(getGroupName(userId,supplierId,id))

        collectionRef.add(messagemodel).addOnCompleteListener { task: Task<DocumentReference?> ->
            if (task.isSuccessful) {

                // Example: with isSupplier true and userId 7, the push goes to 7. Otherwise
                // supplierId is parsed, so "3" gives 3.
                val userIdToSend = if (PinchPrefs.isSupplier) userId else supplierId.toInt()
                val message = messagemodel.text;

                presenter!!.onSendPushNotifications(userIdToSend,message,id);

            }
        }

    }

    override fun onDestroy() {
        // Passing null removes every pending callback on bannerHandler, including the five-minute
        // switch. The Firestore listeners are removed before super.onDestroy.
        bannerHandler.removeCallbacksAndMessages(null)
        for (listener in listeners) listener.remove()
        super.onDestroy()
    }

    /**
     * userId may be null, and then it appears as "null" in the name.
     */
    fun getRoomName(userId: Int?, supplierId: String,id:Int): String {

        return "pinch:" + id + "-user:" + userId + "@-supplier:" + supplierId + "@"
    }

    /**
     * Uses the same format as getRoomName and logs the name before returning it.
     */
    private fun getGroupName(userId: Int, supplierId: String,id: Int): String {
        val group ="pinch:" +id+  "-user:" +userId+ "@-supplier:" + supplierId + "@"
        Log.e("GroupName",group)
        return group
    }


}
