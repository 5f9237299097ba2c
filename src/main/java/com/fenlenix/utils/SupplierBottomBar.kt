/*
 * Builds a four-tab bottom navigation bar for the property, pinch, chat and settings screens: it
 * highlights one tab, shows optional count badges, and starts the matching activity when a tab is
 * tapped. Every constructor first calls init(), which inflates the layout, binds every child view
 * into the nullable fields and registers this bar as the tab click listener. When XML attributes
 * are present, setTypeArray then reads the position attribute and calls one of the four *Call
 * methods. Those methods recolour the tabs and may show a one-time FancyShowCaseView help overlay,
 * gated by PinchPrefs flags. The set*AnimatedContent methods fill and animate each overlay's
 * custom view after a delay.
 */
package com.fenlenix.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.fenlenix.R
import com.fenlenix.ui.chat.ChatMainActivity
import com.fenlenix.ui.home.SupplierHomeActivity
import com.fenlenix.ui.myPinch.SupplierMyPinchActivity
import com.fenlenix.ui.settings.SettingsActivity
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.OnViewInflateListener

/**
 * Acts as its own OnClickListener, so onClick must tell the tabs apart by view id. The view fields
 * stay null until init() runs, and almost every method dereferences them with !!.
 */
class SupplierBottomBar : LinearLayout, View.OnClickListener {
    var myPinch: RelativeLayout? = null
    var myProperty: RelativeLayout? = null
    var chat: RelativeLayout? = null
    var settings: RelativeLayout? = null
    var myPropertyImageView: ImageView? = null
    /**
     * These four overlay fields are lateinit. Each is assigned inside the matching *Call method
     * just before show(), and it is read again from the overlay's inflate callback, so reading one
     * before that assignment throws.
     */
    internal lateinit var mySupChatView: FancyShowCaseView
    internal lateinit var mySupNewPinchView: FancyShowCaseView
    internal lateinit var mySupSettingsView: FancyShowCaseView
    internal lateinit var mySupPinchView: FancyShowCaseView

    var myPinchImageView: ImageView? = null
    var chatImageView: ImageView? = null
    var settingsImageView: ImageView? = null
    var myPropertyTextView: TextView? = null
    var myPinchTextView: TextView? = null
    var chatTextView: TextView? = null
    var settingTextView: TextView? = null
    var badgeMyPropertyTextview: TextView? = null
    var badgePinchTextView: TextView? = null
    var badgeChatTextView: TextView? = null
    var badgeSettingsTextView: TextView? = null
    var attributeSet: AttributeSet? = null
    /**
     * Defaults to 1, but it only changes what is drawn when setTypeArray calls a *Call method; the
     * one-argument constructor leaves it at 1 without highlighting any tab.
     */
    var seletedpos = 1


    /**
     * Used when the bar is created in code: no attributes exist, so no tab is highlighted and no
     * help overlay is shown.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * attributeSet must be stored before init() because init() checks it; setTypeArray must run
     * after init() because the *Call methods touch the views that init() binds.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attributeSet = attrs
        init()
        // Obtain a typed array of attributes
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.SupplierBottomBar)
        // The try/finally makes sure the TypedArray is recycled even if highlighting a tab or
        // building an overlay throws.
        try {
            setTypeArray(a)
        } finally {
            // Make sure we recycle the TypedArray
            a.recycle()
        }
    }

    /**
     * attributeSet is set before init() here as well. The position attribute is applied through
     * getAttrs.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // As in the two-argument constructor, the field is set first so init() can see the
        // attributes.
        attributeSet = attrs
        init()
        // The defStyle value is passed on here but is not used when the attributes are read.
        this.getAttrs(attributeSet, defStyle)
    }

    /**
     * obtainStyledAttributes is called without the defStyle value, so only attributes written
     * directly on the view or in its style are read.
     */
    private fun getAttrs(attrs: AttributeSet?, defStyle: Int) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SupplierBottomBar)
        try {
            setTypeArray(a)
        } finally {
            // Make sure we recycle the TypedArray
            a.recycle()
        }
    }

    /**
     * Index 0 is the first attribute declared in the SupplierBottomBar styleable. If it is absent,
     * nothing is highlighted and seletedpos keeps its value.
     */
    private fun setTypeArray(a: TypedArray) {
        // Retrieve the values from the TypedArray and store into fields of this class
        if (a.hasValue(0)) {
            // getInteger's default of 1 matters only if hasValue passes but the value can't be
            // read as an integer.
            this.seletedpos = a.getInteger(0, 1)
            // Maps the stored position to a tab, e.g. position 3 leads to myChatCall, which
            // colours the chat tab with colorPrimary. A value outside 1..4 is stored but
            // highlights nothing.
            when (this.seletedpos) {
                1 -> myPropertyCall()
                2 -> myPinchCall()
                3 -> myChatCall()
                4 -> mySettingsCall()
            }
        }

    }

    private fun init() {
        // Inflating with a null root means the layout's own root params are dropped, so
        // match-parent width and wrap-content height are set by hand before addView.
        val v = LinearLayout.inflate(context, R.layout.bottom_bar, null)
        v.layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Attributes from the BottomBar styleable are obtained and recycled straight away; no
        // value is read from them.
        if (attributeSet != null) {
            context.obtainStyledAttributes(attributeSet, R.styleable.BottomBar).recycle()
        }


        // findViewById below finds the children only because the inflated tree has just been added
        // as a child of this bar.
        addView(v)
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
        // The chat badge text is set to a fixed value here but stays at its layout visibility
        // until badgeChat is called.
        badgeChatTextView!!.text="7"
        // Only these four containers get this bar as their listener, so they are the ids that
        // onClick handles.
        myProperty!!.setOnClickListener(this)
        myPinch!!.setOnClickListener(this)
        chat!!.setOnClickListener(this)
        settings!!.setOnClickListener(this)


    }

    /**
     * Highlights the settings tab in colorPrimary and turns the other three to colorControlNormal.
     * Like every *Call method, it also resets the property tab's label to the new_pinch string.
     */
    private fun mySettingsCall() {
        myPropertyTextView!!.setText(context.resources.getString(R.string.new_pinch))
        myPropertyImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        myPropertyTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        myPinchImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        myPinchTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        chatImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        chatTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        settingsImageView!!.setColorFilter(context.resources.getColor(R.color.colorPrimary))
        settingTextView!!.setTextColor(context.resources.getColor(R.color.colorPrimary))
        // The settings overlay is only for suppliers, and only while the stored flag is false.
        // Setting the flag right after show() makes the overlay appear once per stored preference.
        if (PinchPrefs.isSupplier && !PinchPrefs.showSupSettingHelp) {
            // The bar's context must be an Activity for this cast to succeed. The inflate listener
            // passes mySupSettingsView, so the field has to be assigned before the custom view is
            // inflated.
            mySupSettingsView = (if (settings != null) FancyShowCaseView.Builder(context as Activity).focusOn(settings!!).customView(R.layout.layout_animated_view, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    setSettingsAnimatedContent(view, mySupSettingsView)
                }
            }).build() else null)!!
            mySupSettingsView.show()
            PinchPrefs.showSupSettingHelp = true
        }
    }

    /**
     * Same as mySettingsCall, except the chat tab is the highlighted one and its supplier-only
     * overlay is gated by showSupChatHelp.
     */
    private fun myChatCall() {
        myPropertyTextView!!.setText(context.resources.getString(R.string.new_pinch))
        myPropertyImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        myPropertyTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        myPinchImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        myPinchTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        chatImageView!!.setColorFilter(context.resources.getColor(R.color.colorPrimary))
        chatTextView!!.setTextColor(context.resources.getColor(R.color.colorPrimary))
        settingsImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        settingTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        if (PinchPrefs.isSupplier && !PinchPrefs.showSupChatHelp) {
            mySupChatView = (if (chat != null) FancyShowCaseView.Builder(context as Activity).focusOn(chat!!).customView(R.layout.layout_animated_view, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    setChatAnimatedContent(view, mySupChatView)
                }
            }).build() else null)!!
            mySupChatView.show()
            PinchPrefs.showSupChatHelp = true
        }
    }

    /**
     * Highlights the pinch tab. Unlike the chat and settings overlays, this one is not limited to
     * suppliers; it depends only on showSupMyPinchHelp.
     */
    private fun myPinchCall() {
        myPropertyTextView!!.setText(context.resources.getString(R.string.new_pinch))
        myPropertyImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        myPropertyTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        myPinchImageView!!.setColorFilter(context.resources.getColor(R.color.colorPrimary))
        myPinchTextView!!.setTextColor(context.resources.getColor(R.color.colorPrimary))
        chatImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        chatTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        settingsImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        settingTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        if (!PinchPrefs.showSupMyPinchHelp) {
            mySupPinchView = (if (myPinch != null) FancyShowCaseView.Builder(context as Activity).focusOn(myPinch!!).customView(R.layout.layout_animated_view, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    setPinchAnimatedContent(view, mySupPinchView)
                }
            }).build() else null)!!
            mySupPinchView.show()
            PinchPrefs.showSupMyPinchHelp = true
        }
    }

    /**
     * Position 1, also the default position. The property label uses pinchPrimary while its icon
     * uses colorPrimary, the same pairing that myPropertyCliked uses.
     */
    private fun myPropertyCall() {
        myPropertyTextView!!.setText(context.resources.getString(R.string.new_pinch))
        myPropertyImageView!!.setColorFilter(context.resources.getColor(R.color.colorPrimary))
        myPropertyTextView!!.setTextColor(context.resources.getColor(R.color.pinchPrimary))
        myPinchImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        myPinchTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        chatImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        chatTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        settingsImageView!!.setColorFilter(context.resources.getColor(R.color.colorControlNormal))
        settingTextView!!.setTextColor(context.resources.getColor(R.color.colorControlNormal))
        // Like the pinch overlay, this one is gated by its own flag alone, with no isSupplier
        // check.
        if (!PinchPrefs.showSupNewPinchHelp) {
            mySupNewPinchView = (if (myProperty != null) FancyShowCaseView.Builder(context as Activity).focusOn(myProperty!!).customView(R.layout.layout_animated_view, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    setNewPinchAnimatedContent(view, mySupNewPinchView)
                }
            }).build() else null)!!
            mySupNewPinchView.show()
            PinchPrefs.showSupNewPinchHelp = true
        }
    }

    /**
     * Routes a tap on a tab container to the matching *Clicked method, which recolours the tabs
     * and navigates.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.myProperty -> this.myPropertyCliked()
            R.id.myPinch -> this.myPinchClicked()
            R.id.chat -> this.chatClicked()
            R.id.settings -> this.settingsClicked()
            else -> this.myPropertyCall()
        }
    }

    /**
     * Applies the same colours as myPropertyCall but never touches the label text or overlays. It
     * then starts the supplier home activity.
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
        // The intent carries no flags or extras, so each tap asks the system for the target
        // activity again, even from that screen itself.
        context.startActivity(Intent(context, SupplierHomeActivity::class.java))

    }

    /**
     * Highlights the pinch tab, then opens SupplierMyPinchActivity.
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
        context.startActivity(Intent(context, SupplierMyPinchActivity::class.java))
    }

    /**
     * Highlights the chat tab, then opens ChatMainActivity. The chat badge is left as it is.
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
     * Highlights the settings tab, then opens SettingsActivity.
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
     * Each badge method makes its badge visible and shows the count. None of them hides the badge
     * again, so a count of 0 is shown as "0".
     */
    fun badgeMyProporty(count: Int) {
        badgeMyPropertyTextview!!.visibility = View.VISIBLE
        // String concatenation turns the Int into text, e.g. 12 becomes "12"; negative numbers
        // keep their minus sign.
        badgeMyPropertyTextview!!.text = "" + count
    }

    fun badgePinch(count: Int) {
        badgePinchTextView!!.visibility = View.VISIBLE
        badgePinchTextView!!.text = "" + count
    }

    fun badgeChat(count: Int) {
        badgeChatTextView!!.visibility = View.VISIBLE
        badgeChatTextView!!.text = "" + count
    }

    fun badgeSettings(count: Int) {
        badgeSettingsTextView!!.visibility = View.VISIBLE
        badgeSettingsTextView!!.text = "" + count
    }

    /**
     * Runs from the overlay's inflate callback. The 200 ms delay lets the overlay finish appearing
     * before its texts are looked up, wired and animated.
     */
    private fun setNewPinchAnimatedContent(view: View, fancyShowCaseView: FancyShowCaseView) {

        // Handler() with no argument posts to the calling thread's looper, which here is the UI
        // thread that inflated the overlay.
        Handler().postDelayed({
            val mainText = view.findViewById<View>(R.id.tvMain) as TextView
            val subText = view.findViewById<View>(R.id.tvSub) as TextView
            val nextButton = view.findViewById<View>(R.id.btn_next) as TextView
            val dismissButton = view.findViewById<View>(R.id.btn_dismiss) as TextView
            // Each caller passes this very field, so the check holds once the field is assigned
            // and the help text replaces the sub text.
            if (fancyShowCaseView == mySupNewPinchView) {
                subText.text = context.resources.getString(R.string.help_new_pinch)
            }
            // Next and dismiss both just hide the overlay; neither moves on to another tab's help.
            nextButton.setOnClickListener { fancyShowCaseView.hide() }
            dismissButton.setOnClickListener { fancyShowCaseView.hide() }
            val mainAnimation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
            // fillAfter keeps each text at its end position after the slide finishes, instead of
            // jumping back.
            mainAnimation.fillAfter = true
            val subAnimation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
            subAnimation.fillAfter = true
            mainText.startAnimation(mainAnimation)
            // The sub text starts sliding 80 ms after the main text, about 280 ms after inflation,
            // giving a staggered entrance.
            Handler().postDelayed({ subText.startAnimation(subAnimation) }, 80)
        }, 200)

    }

    /**
     * Same timing and wiring as setNewPinchAnimatedContent, but with the help_supp_pinch text
     * checked against mySupPinchView.
     */
    private fun setPinchAnimatedContent(view: View, fancyShowCaseView: FancyShowCaseView) {

        Handler().postDelayed({
            val mainText = view.findViewById<View>(R.id.tvMain) as TextView
            val subText = view.findViewById<View>(R.id.tvSub) as TextView
            val nextButton = view.findViewById<View>(R.id.btn_next) as TextView
            val dismissButton = view.findViewById<View>(R.id.btn_dismiss) as TextView
            if (fancyShowCaseView == mySupPinchView) {
                subText.text = context.resources.getString(R.string.help_supp_pinch)
            }
            nextButton.setOnClickListener { fancyShowCaseView.hide() }
            dismissButton.setOnClickListener { fancyShowCaseView.hide() }
            val mainAnimation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
            mainAnimation.fillAfter = true
            val subAnimation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
            subAnimation.fillAfter = true
            mainText.startAnimation(mainAnimation)
            Handler().postDelayed({ subText.startAnimation(subAnimation) }, 80)
        }, 200)

    }

    /**
     * Same sequence for the chat overlay: after 200 ms, wire both buttons to hide(), set
     * help_supp_chat, then slide the main text and, 80 ms later, the sub text.
     */
    private fun setChatAnimatedContent(view: View, fancyShowCaseView: FancyShowCaseView) {

        Handler().postDelayed({
            val mainText = view.findViewById<View>(R.id.tvMain) as TextView
            val subText = view.findViewById<View>(R.id.tvSub) as TextView
            val nextButton = view.findViewById<View>(R.id.btn_next) as TextView
            val dismissButton = view.findViewById<View>(R.id.btn_dismiss) as TextView
            if (fancyShowCaseView == mySupChatView) {
                subText.text = context.resources.getString(R.string.help_supp_chat)
            }
            nextButton.setOnClickListener { fancyShowCaseView.hide() }
            dismissButton.setOnClickListener { fancyShowCaseView.hide() }
            val mainAnimation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
            mainAnimation.fillAfter = true
            val subAnimation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
            subAnimation.fillAfter = true
            mainText.startAnimation(mainAnimation)
            Handler().postDelayed({ subText.startAnimation(subAnimation) }, 80)
        }, 200)

    }

    /**
     * Same sequence for the settings overlay, using help_supp_settings when the passed overlay is
     * mySupSettingsView.
     */
    private fun setSettingsAnimatedContent(view: View, fancyShowCaseView: FancyShowCaseView) {

        Handler().postDelayed({
            val mainText = view.findViewById<View>(R.id.tvMain) as TextView
            val subText = view.findViewById<View>(R.id.tvSub) as TextView
            val nextButton = view.findViewById<View>(R.id.btn_next) as TextView
            val dismissButton = view.findViewById<View>(R.id.btn_dismiss) as TextView
            if (fancyShowCaseView == mySupSettingsView) {
                subText.text = context.resources.getString(R.string.help_supp_settings)
            }
            nextButton.setOnClickListener { fancyShowCaseView.hide() }
            dismissButton.setOnClickListener { fancyShowCaseView.hide() }
            val mainAnimation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
            mainAnimation.fillAfter = true
            val subAnimation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
            subAnimation.fillAfter = true
            mainText.startAnimation(mainAnimation)
            Handler().postDelayed({ subText.startAnimation(subAnimation) }, 80)
        }, 200)

    }
}
