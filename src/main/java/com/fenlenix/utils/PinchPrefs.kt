/*
 * Keeps app-wide settings in one SharedPreferences file through Kotpref delegates. Each var reads
 * its stored value, or the given default when nothing is stored, and writes back when assigned.
 * initialize clears the session-related values together, while the remaining values and the help
 * flags stay. Kotpref has to be initialised with a context before any property here is read or
 * written.
 */
package com.fenlenix.utils

import com.chibatching.kotpref.KotprefModel

/**
 * Kotpref model for storing/retrieving shared preferences data
 */
object PinchPrefs : KotprefModel() {
    /**
     * Kotpref uses this as the preferences file name, so changing it points every property at an
     * empty file and earlier values stop being read.
     */
    override val kotprefName = "PINCH"
    /**
     * Used both as token's default and as its value after initialize, so an empty store and a
     * reset both read back the same value.
     */
    private const val DEFAULT_TOKEN = ""
    private val USER_INFO = null
    private const val PUSH_NOTIFICATION_TOKEN = ""
    private const val CREDIT_CARD_ADDED = false
    private const val CUSTOMER_UN_READ_COUNT = 0
    private const val FP_EMAIL = ""
    private const val FP_PWD = ""
    private const val HELP_CUS_CHAT = false
    private const val HELP_CUS_PINCH = false
    private const val HELP_CUS_PROPERTY = false
    private const val HELP_CUS_SETTINGS = false
    private const val HELP_SETTINGS = false
    private const val HELP_SUP_CHAT = false
    private const val HELP_SUP_NEWPINCH = false
    private const val HELP_SUP_PINCH = false
    private const val HELP_SUP_SETTINGS = false
    private const val HIDE_LAWN_SERVICE = false
    private const val PAYMENT_STATUS = false
    private const val ROLE_SUPPLIER = false
    private const val SHOW_SUCCESS_BANNER = false
    private const val SUPPLIER_UN_READ_COUNT = 0
    private const val USER_EMAIL = ""
    private const val USER_ID = 0
    private const val USER_IMAGE = ""
    private const val USER_IMAGE_REGISTRATION = ""
    private const val USER_NAME = ""
    private const val USER_PAYMENT_STATUS_WARNING = false
    private const val USER_PAYMENT_TIME = false
    private const val USER_UID = ""

    /**
     * The key string, not the property name, is what gets stored, so keys must stay the same
     * across releases or saved values are lost. For example, perfSupplierUnReadCount is stored
     * under "supplierunRead".
     */
    var token by stringPref(DEFAULT_TOKEN, key = "token")
    /**
     * Reads 0 until a value is stored, and initialize does not reset it.
     */
    var userID by intPref(0, key = "userID")
    var userName by stringPref("", key = "userName")
    var isSupplier by booleanPref(false, key = "isSupplier")
    var userUID by stringPref("", key = "userUID")
    var USEREMAIL by stringPref("", key = "userEmail")
    var userPaymentStatus by booleanPref(false, key = "userPaymentStatus")
    var userPaymentStatusWarning by booleanPref(false, key = "userPaymentStatusWarning")
    var userPaymentTime by booleanPref(false, key = "userPaymentTime")
    var cardAdded by booleanPref(false, key = "cardAdded")
    var pushNotificationToken by stringPref(PUSH_NOTIFICATION_TOKEN, key = "pushNotificationToken")
    /**
     * Unread counters start at 0 on a fresh install and return to 0 after initialize.
     */
    var PrefcustomerUnReadCount by intPref(0, key = "customerUnread")
    var perfSupplierUnReadCount by intPref(0, key = "supplierunRead")
    var userImage by stringPref("", key = "userImage")
    var user_image_registration by stringPref("", key = "user_image_registration")
    /**
     * Cleared by initialize, unlike hideLawnService on the next line, which keeps its value.
     */
    var showAlertFromWebView by  booleanPref(false,key ="showAlertFromWebView" )
    var hideLawnService by booleanPref(false,key ="hideLawnService" )
    var fp_user_email by stringPref("", key = "fp_user_email")
    var fp_pwd by stringPref("", key = "fp_pwd")

    /**
     * Each help flag reads false until set, and only an explicit assignment changes it.
     */
    var showCusPropertyHelp by booleanPref(false,key ="showCusPropertyHelp" )
    var showCusPinchHelp by booleanPref(false,key ="showCusPinchHelp" )
    var showCusChatHelp by booleanPref(false,key ="showCusChatHelp" )
    var showCusSettingHelp by booleanPref(false,key ="showCusSettingHelp" )

    var showSupSettingHelp by booleanPref(false,key ="showSupSettingHelp" )
    var showSupChatHelp by booleanPref(false,key ="showSupChatHelp" )
    var showSupMyPinchHelp by booleanPref(false,key ="showSupMyPinchHelp" )
    var showSupNewPinchHelp by booleanPref(false,key ="showSupNewPinchHelp" )
    var showsettingsHelp by booleanPref(false,key ="showsettingsHelp" )



    /**
     * Resets the session values listed below to their defaults. userID, userUID, USEREMAIL,
     * pushNotificationToken, fp_user_email, fp_pwd, hideLawnService and all help flags are left as
     * they are, so they keep their values after a call.
     */
    fun initialize() {
        // Every assignment in this block goes through a delegate and writes to the preferences
        // file, not just to memory.
        token = DEFAULT_TOKEN
        isSupplier = false
        userPaymentStatus = false
        userPaymentStatusWarning = false
        userPaymentTime = false
        cardAdded = false
        userImage = ""
        user_image_registration = ""
        PrefcustomerUnReadCount = 0
        perfSupplierUnReadCount = 0
        showAlertFromWebView = false
        userName = ""
    }

}
