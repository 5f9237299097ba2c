/*
 * Shows the confirmation screen for ordering one service at one property, prices it by expedite
 * option and optional coupon, and sends the order. onCreate reads the property, service id and
 * service name from the intent extras and fills in the address and base cost. It then binds a
 * ConfirmPinchPresenter and asks it for the expedite lookups; getExpediteLookups fills the
 * spinner, whose selection listener recomputes the customer cost, supplier cost and coupon
 * discount. Coupon results arrive in onCouponResponse, which shares myCouponModel, myDiscountValue
 * and myCouponAppliedKey with that listener and with showPromoError. The create button copies
 * those fields into a CreatePinchModel. The coupon and spinner handlers look values up by the
 * spinner's selected label, so results depend on which option is selected when they run.
 */
package com.fenlenix.ui.customer.confirmPinch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.ActivityConfirmPinchBinding
import com.fenlenix.network.model.CreatePinchModel
import com.fenlenix.network.model.ResponseCouponModel
import com.fenlenix.network.model.ResponseCreatePinchModel
import com.fenlenix.network.model.ResponseExpediteLookupModel
import com.fenlenix.network.model.ResponseInitPinch
import com.fenlenix.network.model.ResponseInitUpdateModel
import com.fenlenix.network.model.ResponseMyPropertyModel
import com.fenlenix.network.model.ResponseUserDetailsModel
import com.fenlenix.ui.Login.LoginActivity
import com.fenlenix.ui.checkoutflow.CheckOutActivity
import com.fenlenix.ui.customer.myProperty.cusMyPropertyActivity
import com.fenlenix.ui.settings.HelpMenuActivity
import com.fenlenix.utils.PinchPrefs
import okhttp3.MultipartBody
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Implements ConfirmPinchConstruct.View, so the presenter reports results back through the
 * override methods below; each of them updates the binding's views and the pricing fields shared
 * with the spinner listener.
 */
class ConfirmPinchActivity : Activity(), ConfirmPinchConstruct.View {

    /**
     * Created and bound in onCreate and dereferenced with !! everywhere, so every presenter call
     * here relies on onCreate having run first.
     */
    private var presenter: ConfirmPinchPresenter? = null
    /**
     * Holds only the HUD most recently created by showProgressBar(true); both
     * showProgressBar(false) and getExpediteLookups dismiss that one instance.
     */
    private var myProgressDialog: KProgressHUD? = null

    private lateinit var binding: ActivityConfirmPinchBinding
    /**
     * Replaced in onCreate by the model from the intent; its id is sent as the location id, and
     * its costList holds the per-service customer, supplier and fee values looked up by
     * myServiceId.
     */
    var aPinchITModel = ResponseMyPropertyModel()
    var myServiceName: String? = null
    var myServiceId: Int? = null
    /**
     * Customer price for the selected option, before any discount, as a two-decimal string such as
     * "45.50"; it is sent as totalAmount and is the base that discounts are subtracted from.
     */
    var myTotalCost: String? = null
    /**
     * Kept in step with what totalCostTxt shows after a discount; the create button sends
     * myTotalCost rather than this value.
     */
    var myFinalTotalCost: String? = null
    /**
     * Supplier price as a string, taken first from the matching costList entry and then from the
     * supplier expediteCostMap when an option is selected; sent as supplierCost.
     */
    var mySupplierCost: String? = null
    var htmlText: String? = null
    /**
     * Spinner label last found in the customer expediteCostMap, e.g. "2 Days"; the create button
     * turns it into a number of hours.
     */
    var myTotalDays: String? = null
    /**
     * Last coupon check result; the spinner listener applies a discount only while its customer is
     * not null, and editing the code replaces it with a fresh model.
     */
    var myCouponModel  = ResponseCouponModel()
    var file: MultipartBody.Part? = null
    /**
     * Discount for the selected option as a string; it starts at "0", so the subtraction gives the
     * full price until a discount key matches.
     */
    var myDiscountValue : String? = "0"
    /**
     * Set to true only after a discount has been shown for the current code and option; cleared by
     * editing the code and by showPromoError.
     */
    var myCouponAppliedKey : Boolean? = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before setupEvent and setHeader run, because both reach views through
        // it or through findViewById on this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_pinch)
        val htmlPart = binding.htmlPart
        setupEvent()
        setHeader()

        // All three extras are read with !! and hard casts, so the starting screen has to put the
        // property model, an Int service id and a String service name.
        val mPinchModel =
            this.intent.extras!!["PINCH_DETAILS_MODEL"] as ResponseMyPropertyModel
        myServiceId =
            this.intent.extras!!["SERVICE_ID"] as Int
        myServiceName =
            this.intent.extras!!["SERVICE_NAME"] as String
        aPinchITModel = mPinchModel

        // The presenter is bound here, before the lookup and capture calls at the end of onCreate.
        presenter = ConfirmPinchPresenter()
        presenter!!.bind(this)

        binding.serviceNameTxt.text = myServiceName


        //for address
        var address = ""
        // Builds "line1, city, state - zip", skipping any null or empty part; for example, with no
        // line1, city "Austin", state "TX" and zip "78701" the text is "Austin, TX - 78701".
        if (aPinchITModel.addressLine1.isNullOrEmpty()) {
            address += ""
        } else {
            address += aPinchITModel.addressLine1 + ", "
        }
        if (!aPinchITModel.city.isNullOrEmpty()) {
            address += aPinchITModel.city + ", "
        }
        if (!aPinchITModel.state.isNullOrEmpty()) {
            address += aPinchITModel.state
        }

        if (!aPinchITModel.zip.isNullOrEmpty()) {
            address += " - " + aPinchITModel.zip
        }
        binding.addressTxt.text = address




        // Finds the cost entry for the chosen service; if several match, the last one wins, and if
        // none matches, the cost text stays unset and the cost fields stay null.
        for (i in 0 until aPinchITModel.costList.size) {
            if (aPinchITModel.costList[i].serviceId == myServiceId) {
                // "0.00" always gives two decimals, a point and no grouping in any locale, e.g.
                // 45.5 becomes "45.50" and 1234.5 becomes "1234.50".
                val pinchCost = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
                val amount = pinchCost.format(aPinchITModel.costList[i].customer.cost)
                binding.costTxt.text = "$ " + amount
                myTotalCost = amount
                myFinalTotalCost = amount
                mySupplierCost = aPinchITModel.costList[i].supplier.cost.toString()
            }
        }



        // Picks the local HTML description shown in the web view; any service name other than
        // "Home Cleaning" loads the mow page.
        if (myServiceName == "Home Cleaning") {
            htmlPart.loadUrl("file:///android_asset/demo/homecleaning.html")
        } else {
            htmlPart.loadUrl("file:///android_asset/demo/mow.html")
        }


        // The lookup result arrives in getExpediteLookups, which builds the spinner and then asks
        // for the init update.
        presenter!!.onFetchExpediteLookups()

        // Sent only when a service id was read; the matching callback, getCaptureEventResponse,
        // does nothing with the response.
        myServiceId?.let {
            presenter!!.onCapturePinchEvent(aPinchITModel.id,it)
        }




    }


    /**
     * Wires the chat badge, the promo code field, the description toggle and the create button; it
     * has to run after the binding is set in onCreate.
     */
    fun setupEvent() {
        // The badge is shown only when the unread count's string form is not "0", and it shows
        // that count.
        if(PinchPrefs.perfSupplierUnReadCount.toString()!="0"){
            val chatIconView = findViewById<TextView>(R.id.badgeChatTextView)
            chatIconView.visibility = View.VISIBLE
            chatIconView.text = PinchPrefs.perfSupplierUnReadCount.toString()
        }

        // Any edit to the code resets the coupon state: the icon is removed, the error text is
        // hidden and the field returns to its normal colour, so a stale discount cannot be sent.
        binding.promoCode.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // An edited code is not applied until it is checked again.
                myCouponAppliedKey = false
                myCouponModel = ResponseCouponModel()
                binding.promoCode.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )

                binding.promoErrorTXT.visibility = View.GONE

                val mainColor = Color.parseColor("#213167")
                // The last, empty state set matches any state, so the same colour applies whether
                // the box is focused, hovered, enabled or none of these.
                val colorStates = arrayOf(
                    intArrayOf(android.R.attr.state_focused), // focused
                    intArrayOf(android.R.attr.state_hovered), // hovered
                    intArrayOf(android.R.attr.state_enabled), // enabled
                    intArrayOf() // default
                )
                val myErrorList = intArrayOf(
                    Color.parseColor("#213167"),
                    Color.parseColor("#213167"),
                    Color.parseColor("#213167"),
                    Color.parseColor("#213167")
                )
                val csl = ColorStateList(colorStates, myErrorList)
                binding.outlinedTextField.setBoxStrokeColorStateList(csl)
                binding.promoCode.setTextColor(mainColor);
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(s!=""){

                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // On Done with a non-empty code, sends the code, property id and service id for checking;
        // the result comes back in onCouponResponse or showCouponErrorDialog. Returning false lets
        // the editor's default handling of the action still run.
        binding.promoCode.setOnEditorActionListener { textView, id, keyEvent ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                if(!binding.promoCode.text.isNullOrEmpty()){
                    myServiceId?.let { aService ->
                        presenter!!.onCouponCodeAPI(
                            binding.promoCode.text.toString(),
                            aPinchITModel.id,
                            aService
                        )
                    }

                }

            }
            false

        }
        // Compares the shown drawable with ic_arrow_down by constant state: a down arrow means the
        // description is visible, so a tap hides it and shows the up arrow, and a second tap
        // reverses this.
        binding.arrowIMG.setOnClickListener {
            if (binding.arrowIMG.drawable.getConstantState() == getDrawable(R.drawable.ic_arrow_down)?.getConstantState()) {
                binding.arrowIMG.setImageDrawable(ContextCompat.getDrawable(this@ConfirmPinchActivity, R.drawable.ic_arrow_up))
                binding.htmlPart.visibility = View.GONE
            } else {
                binding.arrowIMG.setImageDrawable(ContextCompat.getDrawable(this@ConfirmPinchActivity, R.drawable.ic_arrow_down))
                binding.htmlPart.visibility = View.VISIBLE
            }
        }

        binding.createPinchBtn.setOnClickListener {

            // The stored user JSON decides the path: with at least one payout or a saved card the
            // order is sent, otherwise the user is sent to CheckOutActivity first.
            val sharedPrefs = this.getSharedPreferences("PINCH", Context.MODE_PRIVATE)
            val userDetails = Gson().fromJson(sharedPrefs.getString("USER_INFO", ""), ResponseUserDetailsModel::class.java)
            if(userDetails.payouts.size>0 || PinchPrefs.cardAdded){
                var mPinchCreate = CreatePinchModel()
                mPinchCreate.servicesId = myServiceId.toString()
                mPinchCreate.locationId = aPinchITModel.id.toString()
                mPinchCreate.totalAmount = myTotalCost
                mPinchCreate.notes = binding.notesEDT.text.toString()
                // Turns the expiry label into hours: "1 Day" gives 24, "2 Days" 48 and "3 Days"
                // 72; any other label, or none at all, keeps 24.
                var totalDays = "24"
                if (myTotalDays == "1 Day") {
                    totalDays = "24"
                } else if (myTotalDays == "2 Days") {
                    totalDays = "48"
                } else if (myTotalDays == "3 Days") {
                    totalDays = "72"
                }
                mPinchCreate.expiryTime = totalDays

                // Every order here is marked as expedited, and the server-side fields are sent as
                // empty strings.
                mPinchCreate.expediteService = true
                mPinchCreate.userId = PinchPrefs.userID.toString()
                mPinchCreate.lastModifiedBy = ""
                mPinchCreate.orderStatus = ""
                mPinchCreate.orderStatus = ""
                mPinchCreate.paymentIntentId = ""
                mPinchCreate.sessionId = ""
                mPinchCreate.supplierLogin = ""
                mPinchCreate.createdBy = ""
                mPinchCreate.lastModifiedDate = ""
                mPinchCreate.createdDate = ""
                mPinchCreate.id = ""
                mPinchCreate.supplierId = ""
                mPinchCreate.supplierCost = mySupplierCost

                //for coupon apply
                if (!binding.promoCode.text.isNullOrEmpty()) {
                    // The code is sent only while the last coupon check for the selected option
                    // succeeded. showPromoError clears myCouponAppliedKey whenever the check
                    // fails, and editing the code clears it too.
                    if (myCouponAppliedKey == true) {
                        mPinchCreate.couponCode = binding.promoCode.text.toString()
                    }
                }



                // Fee fields come from the same costList entry as the cost; if several entries
                // match, the last one wins.
                for (i in 0 until aPinchITModel.costList.size) {
                    if (aPinchITModel.costList[i].serviceId == myServiceId) {
                        mPinchCreate.pinchFee = aPinchITModel.costList[i].pinchFee.toString()
                        mPinchCreate.stripeTax = aPinchITModel.costList[i].stripeTax.toString()
                        mPinchCreate.stripeFee = aPinchITModel.costList[i].stripeFee.toString()
                    }
                }


                // The outcome arrives in onCreatePinchResponse or in an error callback.
                presenter!!.onCreatePinchClicked(mPinchCreate)
            }
            else {
                val intent = Intent(this, CheckOutActivity::class.java)
                this.startActivity(intent)

            }





        }


    }

    /**
     * Sets the shared header: the title, a back button that finishes this screen and a help button
     * that opens HelpMenuActivity.
     */
    fun setHeader() {
        val titleTXT = findViewById<TextView>(R.id.titleTextView)
        val backBtn = findViewById<ImageView>(R.id.back_ImageView)
        val infoBtn = findViewById<ImageView>(R.id.help_ImageView)


        titleTXT.text = getString(R.string.create_pinch)
        backBtn.setOnClickListener {
            finish()
        }

        infoBtn.setOnClickListener {
            val intent = Intent(this, HelpMenuActivity::class.java)
            startActivity(intent)


        }

    }

    /**
     * Each true call builds a new HUD and overwrites the field, so a false call dismisses only the
     * most recent one; the HUD is cancellable, so the user can close it too.
     */
    override fun showProgressBar(isProgressShowing: Boolean) {
        if (isProgressShowing){
            myProgressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setMaxProgress(100)
                .setAutoDismiss(true)
                .setCancellable(true)
                .show()
        }
        else{
            myProgressDialog!!.dismiss()
        }

    }

    /**
     * Code 408 is handled as an expired session; any other code shows the description in a plain
     * dismissable alert.
     */
    override fun showErrorDialog(
        errorStsMsg: String?,
        errorStsCode: Int,
        errorStsDescription: String
    ) {

        if (errorStsCode != 408) {
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setTitle(getString(R.string.label_alert))
            alertDialog.setMessage(errorStsDescription)
            alertDialog.setPositiveButton(getString(R.string.label_okay)) { dialog, _ ->
                dialog.dismiss()
            }
            alertDialog.show()
        } else {

            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setTitle(getString(R.string.label_alert))
            alertDialog.setMessage(getString(R.string.session_expired))
            // The session dialog cannot be cancelled, so the only way out is the logout path
            // below.
            alertDialog.setCancelable(false)
            alertDialog.setPositiveButton(
                getString(R.string.label_okay)
            ) { dialog, _ ->
                dialog.dismiss()
                // Clears the stored prefs and the Firebase session, then opens login with
                // CLEAR_TASK and NEW_TASK so the old task, this screen included, is removed.
                PinchPrefs.initialize()
                FirebaseAuth.getInstance().signOut()
                val intent = Intent(this, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            alertDialog.show()
        }
    }

    override fun getCaptureEventResponse(response: ResponseInitPinch) {

    }

    /**
     * Only logs a line on success.
     */
    override fun getInitUpdate(response: ResponseInitUpdateModel) {
        Log.e("INIT_UPDATE","Success")
    }

    /**
     * The labels become the spinner items, and the same labels are the keys looked up in the
     * customer and supplier expediteCostMap and in the coupon discountMap and errorMap. An empty
     * list leaves the spinner untouched, but the HUD is still dismissed and the init update still
     * requested.
     */
    override fun getExpediteLookups(apiResponse: List<ResponseExpediteLookupModel>) {
        if (apiResponse.size > 0) {
            var dayList = ArrayList<String>()
            for (i in 0 until apiResponse.size) {
                dayList.add(apiResponse[i].label)
            }
// Using Basic Spinner and its layout
            val spinnerAdapter = ArrayAdapter<String>(this,R.layout.spinner_text, dayList)
            spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
            binding.serviceSpinner.adapter = spinnerAdapter
            binding.serviceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                // Runs on every selection, including the default one made below. Example: select
                // "2 Days" with a customer map of {"1 Day": 40, "2 Days": 30}, and the result is
                // costTxt "$30.00", myTotalCost "30.00" and myTotalDays "2 Days".
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    for (i in 0 until aPinchITModel.costList.size) {
                        //for customer
                        if (aPinchITModel.costList[i].serviceId == myServiceId) {
                            val gson = Gson()
                            // The map goes through JSON into a HashMap<String, Any> so it can be
                            // walked by label; Gson reads JSON numbers into Any as Double, and
                            // DecimalFormat can format that value.
                            val map: MutableMap<String, Any> = gson.fromJson(
                                gson.toJson(aPinchITModel.costList[i].customer.expediteCostMap),
                                object : TypeToken<HashMap<String, Any>>() {}.type
                            )
                            for ((mkey, value) in map) {
                                if (mkey == binding.serviceSpinner.selectedItem.toString()) {

                                    Log.e("Key", mkey)
                                    Log.e("Value", value.toString())

                                    val pinchCost = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
                                    val amount = pinchCost.format(value)
                                    binding.costTxt.text = "$" + amount
                                    myTotalCost = amount
                                    myTotalDays = mkey
                                    myFinalTotalCost = amount
                                }
                            }




                            //for supplier
                            val gsons = Gson()
                            val mapSupplier: MutableMap<String, Any> = gsons.fromJson(
                                gsons.toJson(aPinchITModel.costList[i].supplier.expediteCostMap),
                                object : TypeToken<HashMap<String, Any>>() {}.type
                            )
                            // If the selected label is missing from the supplier map,
                            // mySupplierCost keeps its earlier value.
                            for ((supKey, value) in mapSupplier) {
                                if (supKey == binding.serviceSpinner.selectedItem.toString()) {
                                    Log.e("Key", supKey)
                                    Log.e("Value", value.toString())
                                    mySupplierCost = value.toString()
                                }
                            }


                            //for coupon
                            if(myCouponModel.customer!=null){
                                //coupon Map for getting discount value here
                                val mapCouponCost: MutableMap<String, Any> = gsons.fromJson(
                                    gsons.toJson(myCouponModel.customer.discountMap),
                                    object : TypeToken<HashMap<String, Any>>() {}.type
                                )

                                // Walks the discount map in order. Each key before the match calls
                                // showPromoError, which clears the applied flag and may show the
                                // error for the selected label; the match then shows the tick and
                                // sets the flag. For example, with {"1 Day": 5, "3 Days": 10} and
                                // "3 Days" selected, the first entry resets and the second applies
                                // 10 off.
                                for ((couponKey, value) in mapCouponCost) {
                                    if (couponKey == binding.serviceSpinner.selectedItem.toString()) {
                                        Log.e("couponKey", couponKey)
                                        Log.e("couponValue", value.toString())
                                        myDiscountValue = value.toString()
                                        // Unlike the cost formatter above, this one uses the
                                        // default locale's symbols.
                                        val coupon =  DecimalFormat("0.00")
                                        val orderSummary =  coupon.format(myDiscountValue?.toDouble()).toString()
                                        binding.promoCode.setCompoundDrawablesWithIntrinsicBounds(
                                            0,
                                            0,
                                            R.drawable.tick_drawable,
                                            0
                                        )
                                        binding.promoRLY.visibility = View.VISIBLE
                                        binding.promoErrorTXT.visibility = View.GONE



                                        val mainColor = Color.parseColor("#213167")
                                        val colorStates = arrayOf(
                                            intArrayOf(android.R.attr.state_focused), // focused
                                            intArrayOf(android.R.attr.state_hovered), // hovered
                                            intArrayOf(android.R.attr.state_enabled), // enabled
                                            intArrayOf() // default
                                        )
                                        val myErrorList = intArrayOf(
                                            Color.parseColor("#213167"),
                                            Color.parseColor("#213167"),
                                            Color.parseColor("#213167"),
                                            Color.parseColor("#213167")
                                        )
                                        val csl = ColorStateList(colorStates, myErrorList)
                                        binding.outlinedTextField.setBoxStrokeColorStateList(csl)
                                        binding.promoCode.setTextColor(mainColor);

                                        binding.promoCostTxt.text = "-$"+orderSummary
                                        // Discounted total is base minus discount; for example,
                                        // "60.00" minus 10 gives "50.00", which is shown and
                                        // stored in myFinalTotalCost.
                                        val myFinalCost = myTotalCost!!.toDouble() - myDiscountValue!!.toDouble()
                                        val totalCost = coupon.format(myFinalCost).toString()
                                        binding.totalCostTxt.text = "$"+totalCost
                                        myFinalTotalCost = totalCost
                                        myCouponAppliedKey = true

                                        // Stops at the first matching label, so later keys do not
                                        // call showPromoError and undo the discount.
                                        break
                                    }
                                    else{
                                        showPromoError(
                                            binding.serviceSpinner.selectedItem.toString(),
                                            value.toString()
                                        )
                                    }

                                }

                            }else{
                                // With no coupon model, the total is the undiscounted cost of the
                                // selected option.
                                binding.totalCostTxt.text = "$"+myTotalCost
                                myFinalTotalCost = myTotalCost
                            }
                        }
                    }



                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }

            }


            // Selects "3 Days" by default, which fires the listener above; if that label is
            // missing, selectSpinnerValue returns 0 and the first option is selected.
            try {
                val myTextSpinner = selectSpinnerValue(dayList,"3 Days")
                binding.serviceSpinner.setSelection(myTextSpinner, true)
            } catch (e: Exception) {
            }
        }

        // Dismisses the most recent HUD and then asks for the init update; its result is only
        // logged.
        myProgressDialog!!.dismiss()

        //init_update
        presenter!!.onFetchInitUpdate(aPinchITModel.id)

    }

    /**
     * The success dialog's Okay opens cusMyPropertyActivity with CLEAR_TOP, which removes the
     * activities above an existing instance of that screen in this task.
     */
    override fun onCreatePinchResponse(response: ResponseCreatePinchModel?) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle("Alert")
        alertDialog.setMessage("Pinch has been created successfully!")
        alertDialog.setPositiveButton("Okay") { dialog, _ ->
            dialog.dismiss()
            val intent = Intent(this, cusMyPropertyActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            this.startActivity(intent)
        }
        alertDialog.show()
    }

    /**
     * Branches on the size of the discount map: with three entries, the tick is shown at once and
     * the selected label's value is used; with one or two, the discount applies only if the
     * selected label is among the keys; with none, the errorMap message for the selected label is
     * shown.
     */
    override fun onCouponResponse(aJsonResponse: ResponseCouponModel) {
        myCouponModel = aJsonResponse
        //coupon Map for getting discount value here
        val gsons = Gson()
        val mapCouponCost: MutableMap<String, Any> = gsons.fromJson(
            gsons.toJson(myCouponModel.customer.discountMap),
            object : TypeToken<HashMap<String, Any>>() {}.type
        )
        if(mapCouponCost.size>0 && mapCouponCost.size==3){
            binding.promoCode.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.tick_drawable,
                0
            )
            binding.promoRLY.visibility = View.VISIBLE
            binding.promoErrorTXT.visibility = View.GONE
            // If no key matches the selected label, myDiscountValue keeps its previous value,
            // which is "0" until a discount has been found.
            for ((mkey, value) in mapCouponCost) {
                if(mkey==binding.serviceSpinner.selectedItem.toString()){
                    Log.e("couponKey", mkey)
                    Log.e("couponValue", value.toString())
                    myDiscountValue = value.toString()

                }
            }

            val coupon =  DecimalFormat("0.00")
            // The cost line is reset to the undiscounted price, while the discount and the total
            // get their own lines.
            binding.costTxt.text = "$"+myTotalCost
            val orderSummary =  coupon.format(myDiscountValue?.toDouble()).toString()
            binding.promoCostTxt.text = "-$"+orderSummary
            val myFinalCost = myTotalCost!!.toDouble() - myDiscountValue!!.toDouble()
            val totalCost = coupon.format(myFinalCost).toString()
            binding.totalCostTxt.text = "$"+totalCost
            myFinalTotalCost = totalCost
            myCouponAppliedKey = true
        }else if (mapCouponCost.size>0 && mapCouponCost.size<3){


            // Example: with {"3 Days": 7.5}, "3 Days" selected and myTotalCost "60.00", the result
            // is "-$7.50" and a total of "$52.50"; a non-matching key met first calls
            // showPromoError before the match overrides it.
            for ((mkey, value) in mapCouponCost) {
                if(mkey==binding.serviceSpinner.selectedItem.toString()){
                    Log.e("couponKey", mkey)
                    Log.e("couponValue", value.toString())
                    myDiscountValue = value.toString()
                    binding.promoCode.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.tick_drawable,
                        0
                    )
                    binding.promoRLY.visibility = View.VISIBLE
                    binding.promoErrorTXT.visibility = View.GONE



                    val coupon =  DecimalFormat("0.00")
                    binding.costTxt.text = "$"+myTotalCost
                    val orderSummary =  coupon.format(myDiscountValue?.toDouble()).toString()
                    binding.promoCostTxt.text = "-$"+orderSummary
                    val myFinalCost = myTotalCost!!.toDouble() - myDiscountValue!!.toDouble()
                    val totalCost = coupon.format(myFinalCost).toString()
                    binding.totalCostTxt.text = "$"+totalCost
                    myFinalTotalCost = totalCost
                    myCouponAppliedKey = true
                    break
                }
                else{
                    showPromoError(
                        binding.serviceSpinner.selectedItem.toString(),
                        value.toString()
                    )
                }
            }





        }
        else{
            //for error
            val mapError: MutableMap<String, Any> = gsons.fromJson(
                gsons.toJson(myCouponModel.customer.errorMap),
                object : TypeToken<HashMap<String, Any>>() {}.type
            )
            // Only the message keyed by the selected label is shown; if that label has no entry,
            // nothing on screen changes.
            for ((mapKey, value) in mapError) {
                if(mapKey==binding.serviceSpinner.selectedItem.toString()){
                    Log.e("couponKey", mapKey)
                    Log.e("couponValue", value.toString())
                    binding.promoErrorTXT.visibility = View.VISIBLE
                    binding.promoErrorTXT.text = value.toString()
                    binding.promoCode.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.error_drawable,
                        0
                    )
                    binding.promoRLY.visibility = View.GONE


                    val mainColor = Color.parseColor("#DC3E29")
                    val colorStates = arrayOf(
                        intArrayOf(android.R.attr.state_focused), // focused
                        intArrayOf(android.R.attr.state_hovered), // hovered
                        intArrayOf(android.R.attr.state_enabled), // enabled
                        intArrayOf() // default
                    )
                    val myErrorList = intArrayOf(
                        Color.parseColor("#DC3E29"),
                        Color.parseColor("#DC3E29"),
                        Color.parseColor("#DC3E29"),
                        Color.parseColor("#DC3E29")
                    )
                    val csl = ColorStateList(colorStates, myErrorList)
                    binding.outlinedTextField.setBoxStrokeColorStateList(csl)
                    binding.promoCode.setTextColor(mainColor);

                }
            }


        }

    }

    /**
     * A failed coupon check other than 408 is shown inline on the promo field in the error colour
     * rather than in a dialog; 408 follows the same session-expiry logout as showErrorDialog.
     */
    override fun showCouponErrorDialog(errorStsMsg: String?, errorStsCode: Int) {
        if (errorStsCode != 408) {

            binding.promoErrorTXT.visibility = View.VISIBLE
            binding.promoErrorTXT.text = errorStsMsg
            binding.promoCode.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.error_drawable,
                0
            )
            binding.promoRLY.visibility = View.GONE


            val mainColor = Color.parseColor("#DC3E29")
            val colorStates = arrayOf(
                intArrayOf(android.R.attr.state_focused), // focused
                intArrayOf(android.R.attr.state_hovered), // hovered
                intArrayOf(android.R.attr.state_enabled), // enabled
                intArrayOf() // default
            )
            val myErrorList = intArrayOf(
                Color.parseColor("#DC3E29"),
                Color.parseColor("#DC3E29"),
                Color.parseColor("#DC3E29"),
                Color.parseColor("#DC3E29")
            )
            val csl = ColorStateList(colorStates, myErrorList)
            binding.outlinedTextField.setBoxStrokeColorStateList(csl)
            binding.promoCode.setTextColor(mainColor);

        } else {

            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setTitle(getString(R.string.label_alert))
            alertDialog.setMessage(getString(R.string.session_expired))
            alertDialog.setCancelable(false)
            alertDialog.setPositiveButton(
                getString(R.string.label_okay)
            ) { dialog, _ ->
                dialog.dismiss()
                PinchPrefs.initialize()
                FirebaseAuth.getInstance().signOut()
                val intent = Intent(this, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            alertDialog.show()
        }
    }

    /**
     * Returns the index of the first label equal to myString, or 0 if there is none or the list is
     * empty; for example, ["1 Day", "2 Days", "3 Days"] with "3 Days" gives 2.
     */
    private fun selectSpinnerValue(dayList: List<String>, myString: String): Int{
        var index = 0
        for (i in 0 until dayList.size){
            if(dayList[i] == myString) {
                index = i
                break
            }
        }
        return index
    }


    /**
     * Clears the applied flag and shows the undiscounted total right away; the error icon, text
     * and colour appear only if errorMap has an entry for aSelectValue.
     */
    private fun showPromoError(aSelectValue: String,aDiscountValue: String){
        myCouponAppliedKey = false
        binding.totalCostTxt.text = "$"+myTotalCost
        val gsons = Gson()
        val mapError: MutableMap<String, Any> = gsons.fromJson(
            gsons.toJson(myCouponModel.customer.errorMap),
            object : TypeToken<HashMap<String, Any>>() {}.type
        )
        for ((mapKey, value) in mapError) {
            if(mapKey==aSelectValue){

                binding.promoErrorTXT.visibility = View.VISIBLE
                binding.promoErrorTXT.text = value.toString()
                binding.promoCode.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.error_drawable,
                    0
                )
                binding.promoRLY.visibility = View.GONE


                val mainColor = Color.parseColor("#DC3E29")
                val colorStates = arrayOf(
                    intArrayOf(android.R.attr.state_focused), // focused
                    intArrayOf(android.R.attr.state_hovered), // hovered
                    intArrayOf(android.R.attr.state_enabled), // enabled
                    intArrayOf() // default
                )
                val myErrorList = intArrayOf(
                    Color.parseColor("#DC3E29"),
                    Color.parseColor("#DC3E29"),
                    Color.parseColor("#DC3E29"),
                    Color.parseColor("#DC3E29")
                )
                val csl = ColorStateList(colorStates, myErrorList)
                binding.outlinedTextField.setBoxStrokeColorStateList(csl)
                binding.promoCode.setTextColor(mainColor);

            }
        }
    }


    /**
     * Builds a rectangle with a stroke of the given pixel width and colour over a fill colour; by
     * default this is a 10 px black border on a transparent fill.
     */
    fun borderDrawable(
        width: Int = 10,
        color: Int = Color.BLACK,
        bgColor: Int = Color.TRANSPARENT
    ): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(width, color)
            setColor(bgColor)
        }
    }

    /**
     * Converts a dp value to pixels with the display density, and toInt truncates; for example, 10
     * dp at density 2.75 gives 27.5, which becomes 27.
     */
    fun Int.dpToPixels(context: Context): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics
        ).toInt()







}
