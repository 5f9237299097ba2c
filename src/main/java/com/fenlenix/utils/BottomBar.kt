/*
 * Builds a four-tab bottom bar by inflating R.layout.bottom_bar into this LinearLayout and keeping
 * references to each tab's container, icon, label and badge. A tab is marked as selected by
 * tinting its icon and label with a primary color and every other tab with colorControlNormal.
 * When the bar comes from XML, an integer attribute at index 0 of R.styleable.BottomBar picks a
 * tab to highlight; that path also shows a FancyShowCaseView help overlay on the tab, once per
 * PinchPrefs flag. A tap on a tab goes through onClick, which recolors the bar and starts that
 * tab's activity, while the badge methods put a count on a tab.
 */
package com.fenlenix.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.fenlenix.R
import com.fenlenix.ui.chat.ChatMainActivity
import com.fenlenix.ui.customer.customerMyPinch.MyPinchActivity
import com.fenlenix.ui.customer.myProperty.cusMyPropertyActivity
import com.fenlenix.ui.settings.SettingsActivity

import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.OnViewInflateListener

/**
 * Both the View.OnClickListener role and the highlight state live in this one view. Every
 * constructor calls init() first, so all the tab references exist before any highlight method
 * dereferences them with !!.
 */
class BottomBar : LinearLayout ,View.OnClickListener {

    /**
     * Set only by the two XML constructors, before init() runs, so that init can read it; it stays
     * null for the one-argument constructor and for the Builder.
     */
    var attributeSet: AttributeSet? = null
    /**
     * Defaults to 1. setTypeArray both stores this value and applies its highlight, but
     * setSelectedItem and Builder.setSeletedItem only store it. Taps do not update it.
     */
    var seletedpos:Int=1

    /**
     * This path reads no attributes, so no tab is highlighted and no help overlay is shown until a
     * tab is tapped.
     */
    constructor(context: Context) : super(context){
        init()
    }

    /**
     * attrs goes to super, so the bar keeps its XML id and layout attributes. attributeSet is
     * assigned before init(), as in the three-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        attributeSet = attrs
        init()

        // The attributes are read only after init(), because setTypeArray recolors views that init
        // looks up.
        val typedArray = context.obtainStyledAttributes(attributeSet,
            R.styleable.BottomBar)

        // The try/finally recycles the TypedArray even if a highlight method throws, for example
        // when the cast of context to Activity fails.
        try {
            setTypeArray(typedArray)
        }finally {
            typedArray.recycle()
        }
    }

    /**
     * Performs the same read-apply-recycle sequence as the two-argument constructor, for the
     * three-argument one.
     */
    private fun getAttrs(attributeSet: AttributeSet?, defStyle: Int) {
        val attrs: TypedArray = context.obtainStyledAttributes(attributeSet,R.styleable.BottomBar)
        try {
            setTypeArray(attrs)
        } finally {
            attrs.recycle()
        }
    }

    /**
     * Acts only when index 0 has a value; 1 to 4 select property, pinch, chat and settings. For
     * example, a value of 3 calls myChatCall. Any other value, such as 0 or 5, is stored but
     * changes no color and shows no overlay.
     */
    private fun setTypeArray(typedArray: TypedArray) {
        if (typedArray.hasValue(0)){
            seletedpos=typedArray.getInteger(0,1)
            if (seletedpos==1){
                myPropertyCall()
            }else if (seletedpos==2){
                myPinchCall()
            }else if (seletedpos==3){
                myChatCall()
            }else if (seletedpos==4){
                mySettingsCall()
            }
        }
    }


    /**
     * defStyle goes to super; getAttrs receives it but does not use it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
        attributeSet = attrs
        init()
        getAttrs(attributeSet, defStyle)
    }


    private fun init() {
        // Because the view is inflated with a null parent, the root's XML layout params are not
        // applied. That is why width MATCH_PARENT and height WRAP_CONTENT are set on the next
        // line, before addView.
        val view = LinearLayout.inflate(context, R.layout.bottom_bar, null)
        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        if (attributeSet != null) {
            val attrs = context.obtainStyledAttributes(attributeSet, R.styleable.BottomBar)
            attrs.recycle()
        }

        addView(view)

        // These lookups search this view's children, so they must come after addView; before it,
        // each one would return null, and the !! calls below would throw.
        myPinch = findViewById(R.id.myPinch)
        myProperty = findViewById(R.id.myProperty)
        chat = findViewById(R.id.chat)
        settings = findViewById(R.id.settings)

        myPropertyImageView = findViewById(R.id.myPropertyImageView)
        myPinchImageView = findViewById(R.id.myPinchImageView)
        chatImageView = findViewById(R.id.chatImageView)
        settingsImageView = findViewById(R.id.settingsImageView)

        myPropertyTextView = findViewById(R.id.myPropertyTextView)
        myPinchTextView = findViewById(R.id.myPinchTextView)
        settingTextView = findViewById(R.id.settingTextView)
        chatTextView = findViewById(R.id.chatTextView)

        badgeMyPropertyTextview = findViewById(R.id.badgeMyPropertyTextview)
        badgePinchTextView = findViewById(R.id.badgePinchTextView)
        badgeChatTextView = findViewById(R.id.badgeChatTextView)
        badgeSettingsTextView = findViewById(R.id.badgeSettingsTextView)

        // Only the text of the chat badge is set here; its visibility is whatever the layout gives
        // it, until badgeChat makes it VISIBLE.
        badgeChatTextView!!.text = "7"

        // All four tabs share this object as their listener, and onClick tells them apart by view
        // id.
        myProperty!!.setOnClickListener(this)
        myPinch!!.setOnClickListener(this)
        chat!!.setOnClickListener(this)
        settings!!.setOnClickListener(this)
    }

    /**
     * Colors the settings tab as selected. For a customer whose settings help has not been seen,
     * it also shows the help overlay on that tab once.
     */
    private fun mySettingsCall() {
        myPropertyImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        myPropertyTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        myPinchImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        myPinchTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        chatImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        chatTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        settingsImageView!!.setColorFilter(context.resources.getColor(R.color.colorPrimary))
        settingTextView!!.setTextColor(context.resources.getColor(R.color.colorPrimary))

        if (!PinchPrefs.isSupplier && !PinchPrefs.showCusSettingHelp){
            // The cast needs context to be an Activity, or it throws ClassCastException. If
            // settings is null, the trailing !! throws instead.
            myCusSettingsView = settings?.let {
                FancyShowCaseView.
                Builder(context as Activity)
                    .focusOn(it).customView(R.layout.layout_animated_view,
                    object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        // The listener reads myCusSettingsView when it runs, not when it is
                        // created, so the field has to be assigned by then. Here show() is only
                        // called after that assignment.
                        setSettingsAnimatedContent(view, myCusSettingsView)
                    }
                }).build()
            }!!
            myCusSettingsView.show()
            // The flag is set right after show(), so later calls skip the overlay regardless of
            // how the user closes it.
            PinchPrefs.showCusSettingHelp=true
        }
    }

    /**
     * Colors the chat tab as selected. Like the settings case, its one-time help overlay is
     * limited to users for whom PinchPrefs.isSupplier is false.
     */
    private fun myChatCall() {
        myPropertyImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        myPropertyTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        myPinchImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        myPinchTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        chatImageView!!.setColorFilter(context.resources.getColor(R.color.colorPrimary))
        chatTextView!!.setTextColor(context.resources.getColor(R.color.colorPrimary))
        settingsImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        settingTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))

        if (!PinchPrefs.isSupplier && !PinchPrefs.showCusChatHelp){
            myCusChatView = chat?.let {
                FancyShowCaseView.
                Builder(context as Activity)
                    .focusOn(it).customView(R.layout.layout_animated_view,
                    object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        setChatAnimatedContent(view, myCusChatView)
                    }
                }).build()
            }!!
            myCusChatView.show()
            PinchPrefs.showCusChatHelp=true
        }
    }

    /**
     * Colors the pinch tab as selected. Unlike the chat and settings cases, the help condition
     * here does not check isSupplier, so the overlay appears for any user whose showCusPinchHelp
     * flag is false.
     */
    private fun myPinchCall() {
        myPropertyImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        myPropertyTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        myPinchImageView!!.setColorFilter(context.resources.getColor(R.color.colorPrimary))
        myPinchTextView!!.setTextColor(context.resources.getColor(R.color.colorPrimary))
        chatImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        chatTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        settingsImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        settingTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))

        if (!PinchPrefs.showCusPinchHelp){
            myCusPinchView = myPinch?.let {
                FancyShowCaseView.
                Builder(context as Activity)
                    .focusOn(it).customView(R.layout.layout_animated_view,
                    object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        setPinchAnimatedContent(view, myCusPinchView)
                    }
                }).build()
            }!!
            myCusPinchView.show()
            PinchPrefs.showCusPinchHelp=true
        }
    }

    /**
     * Colors the property tab as selected. The icon uses colorPrimary but the label uses
     * pinchPrimary, and clicking this tab repeats that same pair. The one-time help overlay
     * depends only on showCusPropertyHelp.
     */
    private fun myPropertyCall() {
        myPropertyImageView!!.setColorFilter(context.resources.getColor(R.color.colorPrimary))
        myPropertyTextView!!.setTextColor(context.resources.getColor(R.color.pinchPrimary))
        myPinchImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        myPinchTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        chatImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        chatTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        settingsImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        settingTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))

        if (!PinchPrefs.showCusPropertyHelp){
            myCusPropertyView = myProperty?.let {
                FancyShowCaseView.
                Builder(context as Activity)
                    .focusOn(it).customView(R.layout.layout_animated_view,
                        object : OnViewInflateListener {
                            override fun onViewInflated(view: View) {
                                setPropertyAnimatedContent(view, myCusPropertyView)
                            }
                        }).build()
            }!!
            myCusPropertyView.show()
            PinchPrefs.showCusPropertyHelp=true
        }
    }

    /**
     * Dispatches by view id. Taps go to the *Clicked methods, which recolor and navigate but never
     * show help overlays.
     */
    override fun onClick(v: View) {
        when(v.id){

            R.id.myPinch -> myPinchClicked()

            R.id.myProperty -> myPropertyCliked()

            R.id.chat -> chatClicked()

            R.id.settings-> settingsClicked()

            else->myPropertyCall()
        }
    }


    /**
     * Uses the same colors as myPropertyCall, then starts cusMyPropertyActivity. seletedpos is not
     * changed.
     */
    private fun myPropertyCliked() {
        myPropertyImageView!!.setColorFilter(context.resources.getColor(R.color.colorPrimary))
        myPropertyTextView!!.setTextColor(context.resources.getColor(R.color.pinchPrimary))
        myPinchImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        myPinchTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        chatImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        chatTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        settingsImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        settingTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        // The activity is started from this view's own context, the one the bar was built with.
        context.startActivity(Intent(context, cusMyPropertyActivity::class.java))
    }

    /**
     * Selects the pinch tab's colors and then opens MyPinchActivity; the help-overlay check is not
     * repeated.
     */
    private fun myPinchClicked() {
        myPropertyImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        myPropertyTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        myPinchImageView!!.setColorFilter(context.resources.getColor(R.color.colorPrimary))
        myPinchTextView!!.setTextColor(context.resources.getColor(R.color.colorPrimary))
        chatImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        chatTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        settingsImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        settingTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        context.startActivity(Intent(context, MyPinchActivity::class.java))

    }

    /**
     * Selects the chat tab's colors and then opens ChatMainActivity.
     */
    private fun chatClicked() {
        myPropertyImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        myPropertyTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        myPinchImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        myPinchTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        chatImageView!!.setColorFilter(context.resources.getColor(R.color.colorPrimary))
        chatTextView!!.setTextColor(context.resources.getColor(R.color.colorPrimary))
        settingsImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        settingTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        context.startActivity(Intent(context, ChatMainActivity::class.java))
    }

    /**
     * Selects the settings tab's colors and then opens SettingsActivity.
     */
    private fun settingsClicked() {
        myPropertyImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        myPropertyTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        myPinchImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        myPinchTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        chatImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        chatTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        settingsImageView!!.setColorFilter(context.resources.getColor(R.color.colorPrimary))
        settingTextView!!.setTextColor(context.resources.getColor(R.color.colorPrimary))
        context.startActivity(Intent(context, SettingsActivity::class.java))
    }

    /**
     * Makes the badge visible and shows count as decimal text. A count of 0 still shows the badge
     * reading "0", and nothing in this class hides a badge again. The other three badge methods
     * behave the same way for their tabs.
     */
    fun badgeMyProporty(count:Int){
        badgeMyPropertyTextview!!.visibility= View.VISIBLE
        badgeMyPropertyTextview!!.text=""+count
    }
    fun badgePinch(count:Int){
        badgePinchTextView!!.visibility= View.VISIBLE
        badgePinchTextView!!.text=""+count
    }
    fun badgeChat(count:Int){
        badgeChatTextView!!.visibility= View.VISIBLE
        badgeChatTextView!!.text=""+count
    }
    fun badgeSettings(count:Int){
        badgeSettingsTextView!!.visibility= View.VISIBLE
        badgeSettingsTextView!!.text=""+count
    }
    /**
     * Only stores the value and returns this for chaining; it does not recolor any tab or show any
     * overlay.
     */
    fun setSelectedItem(value: Int): BottomBar {
        this.seletedpos=value
        return this
    }

    /**
     * Each overlay field is assigned only when its help is shown. Reading one earlier, including
     * the comparison in its set*AnimatedContent method, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myCusPropertyView: FancyShowCaseView
    private lateinit var myCusPinchView: FancyShowCaseView
    private lateinit var myCusChatView: FancyShowCaseView
    private lateinit var myCusSettingsView: FancyShowCaseView

    /**
     * Fills in and animates the overlay's custom view 200 ms after it inflates. Handler() binds to
     * the calling thread's Looper, so this has to run on a thread that has one, such as the main
     * thread.
     */
    private fun setPropertyAnimatedContent(view: View, fancyShowCaseView: FancyShowCaseView) {
        Handler().postDelayed({
            // Each id has to exist in layout_animated_view and be a TextView; otherwise the cast
            // throws inside the delayed task.
            val tvMain = view.findViewById<View>(R.id.tvMain) as TextView
            val tvSub = view.findViewById<View>(R.id.tvSub) as TextView
            val btnNext = view.findViewById<View>(R.id.btn_next) as TextView
            val btnDismiss = view.findViewById<View>(R.id.btn_dismiss) as TextView
            // When called from the property listener, this compares the overlay with its own
            // field, so the property help text is set.
            if (fancyShowCaseView == myCusPropertyView) {
                tvSub.setText(context.resources.getString(R.string.help_my_property))
            }
            // Both buttons only hide the overlay. Neither one touches the PinchPrefs flags, which
            // were already set when the overlay was shown.
            btnNext.setOnClickListener { view ->
                fancyShowCaseView.hide()
            }
            btnDismiss.setOnClickListener { view ->
                fancyShowCaseView.hide()
            }
            val mainAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
            // fillAfter keeps each label at the animation's end position rather than snapping
            // back.
            mainAnimation.fillAfter = true
            val subAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
            subAnimation.fillAfter = true
            tvMain.startAnimation(mainAnimation)
            // The sub-label starts 80 ms after the main one, so it begins 280 ms after the overlay
            // inflates.
            Handler().postDelayed({ tvSub.startAnimation(subAnimation) }, 80)
        }, 200)
    }
    /**
     * Works like the property version, but sets help_my_pinch when the overlay is myCusPinchView.
     */
    private fun setPinchAnimatedContent(view: View, fancyShowCaseView: FancyShowCaseView) {
        Handler().postDelayed({
            val tvMain = view.findViewById<View>(R.id.tvMain) as TextView
            val tvSub = view.findViewById<View>(R.id.tvSub) as TextView
            val btnNext = view.findViewById<View>(R.id.btn_next) as TextView
            val btnDismiss = view.findViewById<View>(R.id.btn_dismiss) as TextView
            if (fancyShowCaseView == myCusPinchView) {
                tvSub.setText(context.resources.getString(R.string.help_my_pinch))
            }
            btnNext.setOnClickListener { view ->
                fancyShowCaseView.hide()
            }
            btnDismiss.setOnClickListener { view ->
                fancyShowCaseView.hide()
            }
            val mainAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
            mainAnimation.fillAfter = true
            val subAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
            subAnimation.fillAfter = true
            tvMain.startAnimation(mainAnimation)
            Handler().postDelayed({ tvSub.startAnimation(subAnimation) }, 80)
        }, 200)
    }
    /**
     * Works like the property version, but sets help_chat when the overlay is myCusChatView.
     */
    private fun setChatAnimatedContent(view: View, fancyShowCaseView: FancyShowCaseView) {
        Handler().postDelayed({
            val tvMain = view.findViewById<View>(R.id.tvMain) as TextView
            val tvSub = view.findViewById<View>(R.id.tvSub) as TextView
            val btnNext = view.findViewById<View>(R.id.btn_next) as TextView
            val btnDismiss = view.findViewById<View>(R.id.btn_dismiss) as TextView
            if (fancyShowCaseView == myCusChatView) {
                tvSub.setText(context.resources.getString(R.string.help_chat))
            }
            btnNext.setOnClickListener { view ->
                fancyShowCaseView.hide()
            }
            btnDismiss.setOnClickListener { view ->
                fancyShowCaseView.hide()
            }
            val mainAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
            mainAnimation.fillAfter = true
            val subAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
            subAnimation.fillAfter = true
            tvMain.startAnimation(mainAnimation)
            Handler().postDelayed({ tvSub.startAnimation(subAnimation) }, 80)
        }, 200)
    }
    /**
     * Works like the property version, but sets help_settings when the overlay is
     * myCusSettingsView.
     */
    private fun setSettingsAnimatedContent(view: View, fancyShowCaseView: FancyShowCaseView) {
        Handler().postDelayed({
            val tvMain = view.findViewById<View>(R.id.tvMain) as TextView
            val tvSub = view.findViewById<View>(R.id.tvSub) as TextView
            val btnNext = view.findViewById<View>(R.id.btn_next) as TextView
            val btnDismiss = view.findViewById<View>(R.id.btn_dismiss) as TextView
            if (fancyShowCaseView == myCusSettingsView) {
                tvSub.setText(context.resources.getString(R.string.help_settings))
            }
            btnNext.setOnClickListener { view ->
                fancyShowCaseView.hide()
            }
            btnDismiss.setOnClickListener { view ->
                fancyShowCaseView.hide()
            }
            val mainAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
            mainAnimation.fillAfter = true
            val subAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
            subAnimation.fillAfter = true
            tvMain.startAnimation(mainAnimation)
            Handler().postDelayed({ tvSub.startAnimation(subAnimation) }, 80)
        }, 200)
    }

    /**
     * The tab containers are filled in by init and used as click targets and as overlay focus
     * targets.
     */
    var myPinch: RelativeLayout? = null
    var myProperty: RelativeLayout? = null
    var chat: RelativeLayout? = null
    var settings: RelativeLayout? = null

    /**
     * The tab icons are recolored with setColorFilter by every highlight and click method.
     */
    var myPropertyImageView: ImageView? = null
    var myPinchImageView: ImageView? = null
    var chatImageView: ImageView? = null
    var settingsImageView: ImageView? = null

    /**
     * Note that the label for settings is settingTextView, while its icon and badge use the plural
     * "settings" form.
     */
    var myPropertyTextView: TextView? = null
    var myPinchTextView: TextView? = null
    var settingTextView: TextView? = null
    var chatTextView: TextView? = null

    /**
     * These four TextViews hold the tab badges used by the badge* methods.
     */
    var badgeMyPropertyTextview: TextView? = null
    var badgePinchTextView: TextView? = null
    var badgeChatTextView: TextView? = null
    var badgeSettingsTextView: TextView? = null


    /**
     * Creates the bar with the one-argument constructor, so no XML attribute is read and no tab
     * starts highlighted.
     */
    class Builder(context: Context) {
        val bottomBar = BottomBar(context)
        /**
         * Only stores the value on the wrapped bar, just as setSelectedItem does.
         */
        fun setSeletedItem(value: Int) :Builder {
            this.bottomBar.seletedpos=value
            return this
        }
        /**
         * Returns the same instance every time it is called, rather than a new bar.
         */
        fun build():BottomBar{
            return bottomBar
        }
    }


}
