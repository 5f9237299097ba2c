/*
 * Collects a card number, expiry and security code through a three-page swipe flow, plus billing
 * address fields, then sends them as the first payout entry of the user's details through
 * CardPresenter. On start the activity binds the presenter and asks it for the user's details; the
 * presenter calls back updateFields, which stores the model in aUserDetailsModel and prefills the
 * pages and address fields. Moving to the last page flips a front/back card fragment pair through
 * the fragment back stack, and leaving it flips the card back. The update button validates the
 * input, builds the payout from the pages and fields, and hands the changed model to the
 * presenter, whose callbacks drive the progress and result dialogs.
 */
package com.fenlenix.ui.checkoutflow

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.network.model.ResponseRegistrationModel
import com.fenlenix.network.model.ResponseUserDetailsModel
import com.fenlenix.ui.checkoutflow.CCFragment.CCNameFragment
import com.fenlenix.ui.checkoutflow.CCFragment.CCNumberFragment
import com.fenlenix.ui.checkoutflow.CCFragment.CCSecureCodeFragment
import com.fenlenix.ui.checkoutflow.CCFragment.CCValidityFragment
import com.fenlenix.utils.CreditCardUtils
import com.fenlenix.utils.PinchPrefs
import com.fenlenix.utils.ViewPagerAdapter

/**
 * Acts as the CardConstruct.View the presenter reports to, and as a back stack listener so that
 * mShowingBack tracks whether the card back is on screen.
 */
class CheckOutActivity : FragmentActivity(), FragmentManager.OnBackStackChangedListener, CardConstruct.View {

    /**
     * The front is placed in the container on a fresh start; the back is swapped in only by
     * flipCard.
     */
    var cardFrontFragment: CardFrontFragment? = null
    var cardBackFragment: CardBackFragment? = null
    var nameFragment: CCNameFragment? = null
    var numberFragment: CCNumberFragment? = null
    var validityFragment: CCValidityFragment? = null
    var secureCodeFragment: CCSecureCodeFragment? = null

    var btnBack: Button? = null
    var btnNext: Button? = null
    /**
     * Copies of the page values taken when checking or saving, not kept in sync with the pages as
     * the user types.
     */
    var cardName: String? = null
    var cardNumber: String? = null
    var cardValidity: String? = null
    var cardCVV: String? = null

    /**
     * True while the back-of-card fragment is on the back stack; flipCard reads it to choose
     * between popping and pushing.
     */
    private var mShowingBack = false
    /**
     * Index of the last ViewPager page, set in setupViewPager as page count minus one; with three
     * pages it is 2.
     */
    var total_item: Int = 0
    private lateinit var viewPager: ViewPager

    //UI Reference
    var address1: EditText? = null
    var address2: EditText? = null
    var city: EditText? = null
    var state: EditText? = null
    var country: EditText? = null
    var zip: EditText? = null
    var backImgView: ImageView? = null
    var btnBillingUpdate: Button? = null
    /**
     * Set when the last page is reached, so that only the next move off that page flips the card
     * back to the front.
     */
    var backTrack: Boolean = false
    private var presenter: CardPresenter? = null
    var myProgressDialog: KProgressHUD? = null
    /**
     * Replaced by updateFields with the fetched user; updateBillingAddress edits its first payout
     * and sends the whole object.
     */
    var aUserDetailsModel = ResponseUserDetailsModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_out)

        presenter = CardPresenter()
        presenter?.bind(this@CheckOutActivity)

        btnBack = findViewById<Button>(R.id.btnback)
        btnNext = findViewById<Button>(R.id.btnNext)

        address1 = findViewById<EditText>(R.id.add1)
        address2 = findViewById<EditText>(R.id.add2)
        city = findViewById<EditText>(R.id.city)
        state = findViewById<EditText>(R.id.state)
        country = findViewById<EditText>(R.id.country)
        zip = findViewById<EditText>(R.id.zip)

        backImgView = findViewById<ImageView>(R.id.back_ImageView)
        btnBillingUpdate = findViewById<Button>(R.id.update_billing_btn)

        cardFrontFragment = CardFrontFragment()
        cardBackFragment = CardBackFragment()


        // A fresh start puts the card front in the container; after recreation the fragment
        // manager restores its own fragments, and a non-empty back stack means the back is
        // showing.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, cardFrontFragment!!).commit()
        } else {
            mShowingBack = supportFragmentManager.backStackEntryCount > 0
        }
        supportFragmentManager.addOnBackStackChangedListener(this)

        viewPager = findViewById(R.id.viewpager)
        // Keeps all three input pages alive, so their values can be read from the fragments
        // whichever page is current.
        viewPager.offscreenPageLimit = 3
        setupViewPager(viewPager)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

                // With total_item 2, selecting page 2 hides Next and turns the card to its back,
                // where the security code page is.
                if (position == total_item) {
                    btnNext!!.visibility = View.GONE
                    flipCard()
                    backTrack = true
                } else {
                    btnNext!!.text = "NEXT"
                }

                Log.d("track", "onPageSelected: $position")

                // Moving from the last page to page 1, or straight to page 0 as the Next handler
                // does, turns the card to the front once and clears backTrack so later moves
                // between the first two pages don't flip it again.
                if (position == total_item - 1 && backTrack) {
                    btnNext!!.visibility = View.VISIBLE
                    flipCard()
                    backTrack = false
                } else if (position == total_item - 2 && backTrack) {
                    btnNext!!.visibility = View.VISIBLE
                    flipCard()
                    backTrack = false
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        btnNext!!.setOnClickListener({
            // Next advances on pages 0 and 1; on the last page, reachable through nextClick
            // because the button is hidden there, it jumps back to page 0.
            if (viewPager.currentItem < total_item) {
                viewPager.currentItem = viewPager.currentItem + 1
            } else if (viewPager.currentItem == 2) {
                viewPager.currentItem = viewPager.currentItem - 2
            } else {
                hideKeyboard()
            }
        })

        btnBack!!.setOnClickListener({
            // Back steps one page; on the first page it only closes the keyboard.
            if (viewPager.currentItem > 0) {
                viewPager.currentItem = viewPager.currentItem - 1
            } else {
                hideKeyboard()
                Log.e("BACK_PRESS", "BACK")
            }
        })

        btnBillingUpdate!!.setOnClickListener({ updateBillingAddress() })
        backImgView!!.setOnClickListener({ finish() })

        // Launched with FROM_SETTINGS true, the button reads as update, and updateBillingAddress
        // treats that label as the signal to keep the existing payout's identifiers.
        if (intent.extras != null && intent.getBooleanExtra("FROM_SETTINGS", false))
            btnBillingUpdate!!.text = getString(R.string.update)

        // Starts the fetch whose result arrives in updateFields.
        presenter!!.onFetchUserDetails(PinchPrefs.userID)

        // The chat badge appears only when the unread count's text is something other than 0.
        if(!PinchPrefs.perfSupplierUnReadCount.toString().equals("0")){
            //badgeChatTextView
            val chatTextView:TextView=findViewById(R.id.badgeChatTextView)
            chatTextView.visibility=View.VISIBLE
            chatTextView.text=PinchPrefs.perfSupplierUnReadCount.toString()
        }
    }

    /**
     * Reads every page and stops at the first failing check with a toast: name and number must be
     * non-empty and pass CreditCardUtils, validity must be a valid date, and the code must only be
     * non-empty.
     */
    fun checkEntries() {
        cardName = nameFragment!!.name
        cardNumber = numberFragment!!.cardNumber
        cardValidity = validityFragment!!.validity
        cardCVV = secureCodeFragment!!.value

        if (TextUtils.isEmpty(cardName)) {
            Toast.makeText(this, "Enter Valid Name", Toast.LENGTH_SHORT).show()
            return
        } else if (!CreditCardUtils.isValidateName(cardName)) {
            Toast.makeText(this, "Enter Valid Name", Toast.LENGTH_SHORT).show()
            return
        }
        //Card Number Validation
        if (TextUtils.isEmpty(cardNumber)) {
            Toast.makeText(this, "Enter Valid card number", Toast.LENGTH_SHORT).show()
            return
        } else if (!CreditCardUtils.isValid(cardNumber?.replace(" ", ""))) {
            Toast.makeText(this, "Enter Valid card number", Toast.LENGTH_SHORT).show()
            return
        }

        //Card Validity Validation
        if (TextUtils.isEmpty(cardValidity)) {
            Toast.makeText(this, "Enter correct validity", Toast.LENGTH_SHORT).show()
            return
        } else if (!CreditCardUtils.isValidDate(cardValidity)) {
            Toast.makeText(this, "Enter correct validity", Toast.LENGTH_SHORT).show()
            return
        }

        //Card Security number Validation
        if (TextUtils.isEmpty(cardCVV)) {
            Toast.makeText(this, "Enter valid security number", Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(this, "Your card is added", Toast.LENGTH_SHORT).show()
    }

    /* Methods */
    override fun onBackStackChanged() {
        mShowingBack = supportFragmentManager.backStackEntryCount > 0
    }

    /**
     * Pages appear in the order number, expiry, security code, at indices 0, 1 and 2, so
     * total_item becomes 3 - 1 = 2.
     */
    private fun setupViewPager(viewPager: ViewPager?) {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        numberFragment = CCNumberFragment()
        nameFragment = CCNameFragment()
        validityFragment = CCValidityFragment()
        secureCodeFragment = CCSecureCodeFragment()
        adapter.addFragment(numberFragment!!)
        adapter.addFragment(validityFragment!!)
        adapter.addFragment(secureCodeFragment!!)
        total_item = adapter.count - 1
        viewPager!!.adapter = adapter
    }

    /**
     * When the back is showing, popping the back stack restores the front and onBackStackChanged
     * clears mShowingBack; otherwise the back replaces the front as a back stack entry, so a later
     * pop or the system Back key returns to the front.
     */
    private fun flipCard() {
        if (mShowingBack) {
            supportFragmentManager.popBackStack()
            return
        }

        // Flip to the back.
        mShowingBack = true

        // Create and commit a new fragment transaction that adds the fragment for the back of
        // the card, uses custom animations, and is part of the fragment manager's back stack.

        supportFragmentManager
                .beginTransaction()

                // Replace the default fragment animations with animator resources representing
                // rotations when switching to the back of the card, as well as animator
                // resources representing rotations when flipping back to the front.
                .setCustomAnimations(
                        R.animator.card_flip_right_in, R.animator.card_flip_right_out,
                        R.animator.card_flip_left_in, R.animator.card_flip_left_out)

                // Replace any fragments currently in the container view with the back of the card.
                .replace(R.id.fragment_container, cardBackFragment!!)

                // Add this transaction to the back stack, allowing users to press Back
                // to get to the front of the card.
                .addToBackStack(null)

                // Commit the transaction.
                .commit()

    }

    /**
     * Fires the Next listener as if tapped, so the pager advances or wraps the same way;
     * performClick runs the listener even while the button is GONE.
     */
    fun nextClick() {
        btnNext!!.performClick()
    }

    /**
     * Checks the values already copied into cardNumber, cardValidity and cardCVV, so these must be
     * refreshed from the pages first; each failure shows one alert and returns false.
     */
    fun validateBillingDetails(): Boolean {
        //Card Number Validation
        if (TextUtils.isEmpty(cardNumber) || !CreditCardUtils.isValid(cardNumber?.replace(" ", ""))) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Alert")
            builder.setMessage("Enter Valid Card Number")
            builder.setPositiveButton("Okay") { dialog, which -> dialog.dismiss() }
            builder.show()
            return false
        }
        //Card Validity Validation
        if (TextUtils.isEmpty(cardValidity) || !CreditCardUtils.isValidDate(cardValidity)) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Alert")
            builder.setMessage("Enter Correct Validity")
            builder.setPositiveButton("Okay") { dialog, which -> dialog.dismiss() }
            builder.show()
            return false
        }

        //Card Security number Validation
        if (TextUtils.isEmpty(cardCVV) || cardCVV?.length!! < 3) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Alert")
            builder.setMessage("Enter Valid CVV Number")
            builder.setPositiveButton("Okay") { dialog, which -> dialog.dismiss() }
            builder.show()
            return false
        }

        // The ZIP must be one to five characters, so 12345 passes and 123456 fails; its characters
        // themselves aren't checked.
        if (zip!!.text.toString().length == 0 || zip!!.text.toString().length > 5) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Alert")
            builder.setMessage("Enter ZIP Code")
            builder.setPositiveButton("Okay") { dialog, which -> dialog.dismiss() }
            builder.show()
            return false
        }
        return true
    }

    /**
     * Only a successful validation leads to the presenter call; otherwise the alert from
     * validateBillingDetails is all the user sees.
     */
    private fun updateBillingAddress() {
        cardNumber = numberFragment!!.cardNumber
        cardValidity = validityFragment!!.validity
        cardCVV = secureCodeFragment!!.value

        if (validateBillingDetails()) {
            val sharedPreferences = this.getSharedPreferences("PINCH", Context.MODE_PRIVATE)
            val response_user_details = sharedPreferences.getString("USER_INFO", "")
            val gson = Gson()
            val userDetailModel = gson.fromJson(response_user_details, ResponseUserDetailsModel::class.java)

            val payoutBean = ResponseUserDetailsModel().Payouts()
            payoutBean.accountType = "individual"
            payoutBean.userLogin = PinchPrefs.USEREMAIL
            payoutBean.userId = PinchPrefs.userID.toString()

            cardName = nameFragment!!.name
            cardNumber = numberFragment!!.cardNumber
            cardValidity = validityFragment!!.validity
            cardCVV = secureCodeFragment!!.value
            // Only the last four digits are sent and kept, to show which card is on file; the
            // security code is never sent.
            payoutBean.cardNumber = cardNumber?.replace(" ", "")?.takeLast(4)

            // The expiry is expected as MM/YY, so 08/27 splits into 08 and 27 and is sent as
            // 08/2027.
            val parsedExpDate = cardValidity!!.split("/".toRegex()).toTypedArray()
            payoutBean.expDate = parsedExpDate[0] + "/" + "20" + parsedExpDate[1]

            payoutBean.cvv = null
            payoutBean.cardName = ""

            payoutBean.addressLine1 = (address1!!.text.toString())
            payoutBean.addressLine2 = (address2!!.text.toString())
            payoutBean.city = (city!!.text.toString())
            payoutBean.state = (state!!.text.toString())
            payoutBean.country = (country!!.text.toString())
            payoutBean.zip = (zip!!.text.toString())

            // Update mode needs both the update label and an existing payout; then the
            // identifiers, timestamps and Stripe fields are copied from payout 0, otherwise they
            // go out as empty strings.
            if (btnBillingUpdate!!.text.equals(getString(R.string.update)) && aUserDetailsModel.payouts.size > 0) {
                //update card case
                payoutBean.createdBy = aUserDetailsModel.payouts[0].createdBy
                payoutBean.createdDate = aUserDetailsModel.payouts[0].createdDate
                payoutBean.id = aUserDetailsModel.payouts[0].id
                payoutBean.lastModifiedBy = aUserDetailsModel.payouts[0].lastModifiedBy
                payoutBean.lastModifiedDate = aUserDetailsModel.payouts[0].lastModifiedDate
                payoutBean.payoutType = aUserDetailsModel.payouts[0].payoutType
                payoutBean.routingNumber = aUserDetailsModel.payouts[0].routingNumber
                payoutBean.stripeCardId = aUserDetailsModel.payouts[0].stripeCardId
                payoutBean.stripeFingerprint = aUserDetailsModel.payouts[0].stripeFingerprint
                payoutBean.stripeResponseJson = aUserDetailsModel.payouts[0].stripeResponseJson
            } else {
                payoutBean.createdBy = ""
                payoutBean.createdDate = ""
                payoutBean.id = ""
                payoutBean.lastModifiedBy = ""
                payoutBean.lastModifiedDate = ""
                payoutBean.payoutType = ""
                payoutBean.routingNumber = ""
                payoutBean.stripeCardId = ""
                payoutBean.stripeFingerprint = ""
                payoutBean.stripeResponseJson = ""
            }

            // The edited payout always ends up at index 0, replacing the first entry or becoming
            // the only one in an empty list.
            if (aUserDetailsModel.payouts.size > 0)
                aUserDetailsModel.payouts.set(0, payoutBean)
            else
                aUserDetailsModel.payouts.add(0, payoutBean)

            // Sends the whole user model, not just the payout.
            presenter!!.onUpdateRegister(aUserDetailsModel)
        }
    }

    /**
     * Presenter Call back
     */
    override fun updateRegisterResponse(model: ResponseRegistrationModel) {
        // The progress dialog may never have been shown, so a null reference here is caught and
        // ignored.
        try {
            myProgressDialog!!.dismiss()
        } catch (e: Exception) {

        }

        PinchPrefs.cardAdded = true
        val builder = AlertDialog.Builder(this@CheckOutActivity)
        builder.setTitle(getString(R.string.label_alert))
        builder.setMessage("Card Updated Successfully!!!")
        // Not cancelable, so the Okay button, which finishes the activity, is the only way to
        // close the dialog.
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.label_okay) { dialog, which ->
            finish()
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Only the first user in the list is used; an empty list or a missing expiry throws and is
     * swallowed, leaving the pages and address fields unfilled.
     */
    override fun updateFields(it: List<ResponseUserDetailsModel>) {
        try {
            aUserDetailsModel = it[0]
            if (it[0].payouts.size > 0) {
                numberFragment!!.setCardNumber(it[0].payouts[0].cardNumber)

                val parsedExpDate = it[0].payouts[0].expDate!!.split("/".toRegex()).toTypedArray()
                var expMMYY = ""
                var temp = ""
                // Reverses the format sent by updateBillingAddress: 08/2027 keeps the last two
                // characters of the year and becomes 08/27, while a two-digit year is used as is.
                temp = parsedExpDate[1]
                if (temp.length > 2) {
                    temp = temp.substring(parsedExpDate[1].length - 2)
                }

                expMMYY = parsedExpDate[0] + "/" + temp
                validityFragment!!.setValidity(expMMYY)

                secureCodeFragment!!.setCvv(it[0].payouts[0].cvv)

                address1!!.setText(it[0].payouts[0].addressLine1)
                address2!!.setText(it[0].payouts[0].addressLine2)
                city!!.setText(it[0].payouts[0].city)
                state!!.setText(it[0].payouts[0].state)
                country!!.setText(it[0].payouts[0].country)
                zip!!.setText(it[0].payouts[0].zip)
            }

        } catch (e: Exception) {

        }
    }

    /**
     * A null or empty message shows nothing.
     */
    override fun showErrorDialog(localizedMessage: String?) {
        if (localizedMessage != null && localizedMessage.isNotEmpty()) {
            Log.e("ERROR", localizedMessage)
            val builder = AlertDialog.Builder(this@CheckOutActivity)
            builder.setTitle(getString(R.string.label_alert))
            builder.setMessage(localizedMessage)
            builder.setPositiveButton(R.string.label_okay) { dialog, which ->
                dialog.dismiss()
            }
            builder.show()
        }
    }

    override fun showProgressBar(visible: Boolean) {
        // Each true call builds and shows a new HUD and replaces the reference; a false call
        // dismisses only the latest one.
        if (visible)
            myProgressDialog = KProgressHUD.create(this@CheckOutActivity)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(getString(R.string.please_wait))
                    .setMaxProgress(100)
                    .setAutoDismiss(true)
                    .setCancellable(true)
                    .show()
        else
            myProgressDialog!!.dismiss()
    }

    /**
     * Without a focused view, currentFocus is null, the exception is caught, and nothing happens.
     */
    fun hideKeyboard() {
        try {
            (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        } catch (e: Exception) {

        }

    }

}
