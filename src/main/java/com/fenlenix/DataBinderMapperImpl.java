/*
 * Turns an inflated root view plus a layout id into the matching binding object for 53 layouts,
 * and answers the reverse and helper lookups that the data binding library asks of a mapper. A
 * layout id is first narrowed through a sparse table to a local number from 1 to 53. A switch on
 * that number then checks the root view's tag against one expected string before it constructs the
 * binding. A second, string-keyed table maps those same tags back to layout ids, and a tiny table
 * names the single variable id. Both tables and the switch must list the same layouts with the
 * same tag strings.
 */
package com.fenlenix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenix.databinding.ActivityChangepasswordBindingImpl;
import com.fenlenix.databinding.ActivityChatBindingImpl;
import com.fenlenix.databinding.ActivityChooseUsertypeBindingImpl;
import com.fenlenix.databinding.ActivityConfirmPinchBindingImpl;
import com.fenlenix.databinding.ActivityCreatePinchBindingImpl;
import com.fenlenix.databinding.ActivityCreatePropertyBindingImpl;
import com.fenlenix.databinding.ActivityCusMyPinchDetailsBindingImpl;
import com.fenlenix.databinding.ActivityEditProfileBindingImpl;
import com.fenlenix.databinding.ActivityForgotpwdBindingImpl;
import com.fenlenix.databinding.ActivityHelpMenuBindingImpl;
import com.fenlenix.databinding.ActivityHomeBindingImpl;
import com.fenlenix.databinding.ActivityHomeCustomerBindingImpl;
import com.fenlenix.databinding.ActivityLoginBindingImpl;
import com.fenlenix.databinding.ActivityLoginSignupBindingImpl;
import com.fenlenix.databinding.ActivityMenuContentBindingImpl;
import com.fenlenix.databinding.ActivityMyPinchDetailsBindingImpl;
import com.fenlenix.databinding.ActivityNewprofileBindingImpl;
import com.fenlenix.databinding.ActivityOfficeaddressBindingImpl;
import com.fenlenix.databinding.ActivityOtpScreenBindingImpl;
import com.fenlenix.databinding.ActivityPickAddressBindingImpl;
import com.fenlenix.databinding.ActivityPinchDetailsBindingImpl;
import com.fenlenix.databinding.ActivityPinchitBindingImpl;
import com.fenlenix.databinding.ActivityPrivacyPolicyBindingImpl;
import com.fenlenix.databinding.ActivityRegistrationBindingImpl;
import com.fenlenix.databinding.ActivityRegistrationSuccessfullBindingImpl;
import com.fenlenix.databinding.ActivityResetpwdfinalBindingImpl;
import com.fenlenix.databinding.ActivitySplashBindingImpl;
import com.fenlenix.databinding.ActivityStripeBindingImpl;
import com.fenlenix.databinding.ActivityTaxBindingImpl;
import com.fenlenix.databinding.ActivityTermsAndConditionsBindingImpl;
import com.fenlenix.databinding.ActivityViewProfileBindingImpl;
import com.fenlenix.databinding.ChatImageViewBindingImpl;
import com.fenlenix.databinding.ChatMessageViewBindingImpl;
import com.fenlenix.databinding.ChatOutgoingImageViewBindingImpl;
import com.fenlenix.databinding.ChatOutgoingMessageViewBindingImpl;
import com.fenlenix.databinding.ChatPinchMessageViewBindingImpl;
import com.fenlenix.databinding.ChatRoomItemBindingImpl;
import com.fenlenix.databinding.CityStateSelectionBindingImpl;
import com.fenlenix.databinding.CustomInfoWindowBindingImpl;
import com.fenlenix.databinding.EditCityStateSelectionBindingImpl;
import com.fenlenix.databinding.FragmentChatBindingImpl;
import com.fenlenix.databinding.FragmentCusMypinchBindingImpl;
import com.fenlenix.databinding.FragmentHomeBindingImpl;
import com.fenlenix.databinding.FragmentListviewBindingImpl;
import com.fenlenix.databinding.FragmentMapviewBindingImpl;
import com.fenlenix.databinding.FragmentMypinchBindingImpl;
import com.fenlenix.databinding.FragmentMypropertyBindingImpl;
import com.fenlenix.databinding.FragmentSettingsBindingImpl;
import com.fenlenix.databinding.LayoutInflateCusMyPinchItemsBindingImpl;
import com.fenlenix.databinding.LayoutInflateMyPinchItemsBindingImpl;
import com.fenlenix.databinding.LayoutInflateNewPinchItemsBindingImpl;
import com.fenlenix.databinding.LayoutMyPropertyItemsBindingImpl;
import com.fenlenix.databinding.SearchPlaceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper queried with a layout id and either one root view or an array of roots. It returns null
 * for layout ids it does not list, leaving them to other mappers such as the one from
 * collectDependencies. All state is static and filled during class initialization, so instances
 * hold nothing of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 53 with no gaps or repeats. Zero is left unused,
   * which lets a missing key in INTERNAL_LAYOUT_ID_LOOKUP (read back as 0) mean "not this mapper".
   * The switch labels in getDataBinder also need these values to be distinct for the code to
   * compile.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYCHAT = 2;

  private static final int LAYOUT_ACTIVITYCHOOSEUSERTYPE = 3;

  private static final int LAYOUT_ACTIVITYCONFIRMPINCH = 4;

  private static final int LAYOUT_ACTIVITYCREATEPINCH = 5;

  private static final int LAYOUT_ACTIVITYCREATEPROPERTY = 6;

  private static final int LAYOUT_ACTIVITYCUSMYPINCHDETAILS = 7;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 8;

  private static final int LAYOUT_ACTIVITYFORGOTPWD = 9;

  private static final int LAYOUT_ACTIVITYHELPMENU = 10;

  private static final int LAYOUT_ACTIVITYHOME = 11;

  private static final int LAYOUT_ACTIVITYHOMECUSTOMER = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYLOGINSIGNUP = 14;

  private static final int LAYOUT_ACTIVITYMENUCONTENT = 15;

  private static final int LAYOUT_ACTIVITYMYPINCHDETAILS = 16;

  private static final int LAYOUT_ACTIVITYNEWPROFILE = 17;

  private static final int LAYOUT_ACTIVITYOFFICEADDRESS = 18;

  private static final int LAYOUT_ACTIVITYOTPSCREEN = 19;

  private static final int LAYOUT_ACTIVITYPICKADDRESS = 20;

  private static final int LAYOUT_ACTIVITYPINCHDETAILS = 21;

  private static final int LAYOUT_ACTIVITYPINCHIT = 22;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 23;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 24;

  private static final int LAYOUT_ACTIVITYREGISTRATIONSUCCESSFULL = 25;

  private static final int LAYOUT_ACTIVITYRESETPWDFINAL = 26;

  private static final int LAYOUT_ACTIVITYSPLASH = 27;

  private static final int LAYOUT_ACTIVITYSTRIPE = 28;

  private static final int LAYOUT_ACTIVITYTAX = 29;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 30;

  private static final int LAYOUT_ACTIVITYVIEWPROFILE = 31;

  /**
   * Item and helper layouts (chat views, selectors, info window, search) share one numbering space
   * with the screen layouts; nothing below treats them differently.
   */
  private static final int LAYOUT_CHATIMAGEVIEW = 32;

  private static final int LAYOUT_CHATMESSAGEVIEW = 33;

  private static final int LAYOUT_CHATOUTGOINGIMAGEVIEW = 34;

  private static final int LAYOUT_CHATOUTGOINGMESSAGEVIEW = 35;

  private static final int LAYOUT_CHATPINCHMESSAGEVIEW = 36;

  private static final int LAYOUT_CHATROOMITEM = 37;

  private static final int LAYOUT_CITYSTATESELECTION = 38;

  private static final int LAYOUT_CUSTOMINFOWINDOW = 39;

  private static final int LAYOUT_EDITCITYSTATESELECTION = 40;

  /**
   * Fragment layouts take 41 to 48; the prefix of a layout name plays no part in how it is looked
   * up or matched.
   */
  private static final int LAYOUT_FRAGMENTCHAT = 41;

  private static final int LAYOUT_FRAGMENTCUSMYPINCH = 42;

  private static final int LAYOUT_FRAGMENTHOME = 43;

  private static final int LAYOUT_FRAGMENTLISTVIEW = 44;

  private static final int LAYOUT_FRAGMENTMAPVIEW = 45;

  private static final int LAYOUT_FRAGMENTMYPINCH = 46;

  private static final int LAYOUT_FRAGMENTMYPROPERTY = 47;

  private static final int LAYOUT_FRAGMENTSETTINGS = 48;

  private static final int LAYOUT_LAYOUTINFLATECUSMYPINCHITEMS = 49;

  private static final int LAYOUT_LAYOUTINFLATEMYPINCHITEMS = 50;

  private static final int LAYOUT_LAYOUTINFLATENEWPINCHITEMS = 51;

  private static final int LAYOUT_LAYOUTMYPROPERTYITEMS = 52;

  /**
   * 53 is both the highest local number and the count of layouts. It matches the initial capacity
   * of both lookup tables, and the constants follow the alphabetical order of the layout names.
   */
  private static final int LAYOUT_SEARCHPLACE = 53;

  /**
   * Keyed by R.layout value, valued by local number. A layout id that was never put here reads
   * back as 0 from get, which getDataBinder treats as unknown. The capacity is sized for the 53
   * puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each put pairs one layout with its local number. Putting the same R.layout value twice would
    // keep only the later number, so each layout must appear exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_changepassword, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_usertype, LAYOUT_ACTIVITYCHOOSEUSERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_pinch, LAYOUT_ACTIVITYCONFIRMPINCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_pinch, LAYOUT_ACTIVITYCREATEPINCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_property, LAYOUT_ACTIVITYCREATEPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cus_my_pinch_details, LAYOUT_ACTIVITYCUSMYPINCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgotpwd, LAYOUT_ACTIVITYFORGOTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_menu, LAYOUT_ACTIVITYHELPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_customer, LAYOUT_ACTIVITYHOMECUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_signup, LAYOUT_ACTIVITYLOGINSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_content, LAYOUT_ACTIVITYMENUCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_pinch_details, LAYOUT_ACTIVITYMYPINCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newprofile, LAYOUT_ACTIVITYNEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_officeaddress, LAYOUT_ACTIVITYOFFICEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_screen, LAYOUT_ACTIVITYOTPSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_address, LAYOUT_ACTIVITYPICKADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pinch_details, LAYOUT_ACTIVITYPINCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pinchit, LAYOUT_ACTIVITYPINCHIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_successfull, LAYOUT_ACTIVITYREGISTRATIONSUCCESSFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resetpwdfinal, LAYOUT_ACTIVITYRESETPWDFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stripe, LAYOUT_ACTIVITYSTRIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tax, LAYOUT_ACTIVITYTAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_profile, LAYOUT_ACTIVITYVIEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_image_view, LAYOUT_CHATIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_view, LAYOUT_CHATMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_outgoing_image_view, LAYOUT_CHATOUTGOINGIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_outgoing_message_view, LAYOUT_CHATOUTGOINGMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_pinch_message_view, LAYOUT_CHATPINCHMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_item, LAYOUT_CHATROOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_state_selection, LAYOUT_CITYSTATESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_info_window, LAYOUT_CUSTOMINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_city_state_selection, LAYOUT_EDITCITYSTATESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cus_mypinch, LAYOUT_FRAGMENTCUSMYPINCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listview, LAYOUT_FRAGMENTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mapview, LAYOUT_FRAGMENTMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mypinch, LAYOUT_FRAGMENTMYPINCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myproperty, LAYOUT_FRAGMENTMYPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_inflate_cus_my_pinch_items, LAYOUT_LAYOUTINFLATECUSMYPINCHITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_inflate_my_pinch_items, LAYOUT_LAYOUTINFLATEMYPINCHITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_inflate_new_pinch_items, LAYOUT_LAYOUTINFLATENEWPINCHITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_property_items, LAYOUT_LAYOUTMYPROPERTYITEMS);
    // A layout added here also needs a case with its own tag string in the single-view switch,
    // plus an entry in InnerLayoutIdLookup. With only this line, getDataBinder would check the tag
    // for null and then return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_place, LAYOUT_SEARCHPLACE);
  }

  /**
   * Builds the binding for one root view. The layout id selects the case, and the view's tag must
   * then equal that layout's tag string exactly. A mismatch throws rather than binding the view
   * with the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_home yields 11 and R.layout.search_place yields 53. Any
    // layout id absent from the table, including ids owned by other mappers, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers belong to this mapper. For 0 the tag is never read and the
    // method goes straight to returning null, so an untagged view is not an error for unknown
    // layouts.
    if(localizedLayoutId > 0) {
      // The tag is compared through equals on the literal strings below. A tag that is not an
      // equal String never matches and leads to the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be checked at all, so it fails here,
      // before any case branch is entered.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern. It compares the tag with the layout's expected string and,
      // on a match, constructs the matching binding class with the component and view; otherwise
      // it throws. No case falls through, since every branch ends in return or throw.
      switch(localizedLayoutId) {
        // Trace: a root inflated from activity_changepassword with tag
        // "layout/activity_changepassword_0" maps to local 1. It matches here and returns a new
        // ActivityChangepasswordBindingImpl built from the same component and view.
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_changepassword_0".equals(tag)) {
            return new ActivityChangepasswordBindingImpl(component, view);
          }
          // Reached when the id and tag disagree, for example the activity_changepassword id
          // paired with a root tagged "layout/activity_chat_0". The message carries the received
          // tag, which names the layout the view actually came from.
          throw new IllegalArgumentException("The tag for activity_changepassword is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEUSERTYPE: {
          if ("layout/activity_choose_usertype_0".equals(tag)) {
            return new ActivityChooseUsertypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_usertype is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMPINCH: {
          if ("layout/activity_confirm_pinch_0".equals(tag)) {
            return new ActivityConfirmPinchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_pinch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPINCH: {
          if ("layout/activity_create_pinch_0".equals(tag)) {
            return new ActivityCreatePinchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_pinch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPROPERTY: {
          if ("layout/activity_create_property_0".equals(tag)) {
            return new ActivityCreatePropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_property is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSMYPINCHDETAILS: {
          if ("layout/activity_cus_my_pinch_details_0".equals(tag)) {
            return new ActivityCusMyPinchDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cus_my_pinch_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPWD: {
          if ("layout/activity_forgotpwd_0".equals(tag)) {
            return new ActivityForgotpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgotpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPMENU: {
          if ("layout/activity_help_menu_0".equals(tag)) {
            return new ActivityHelpMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_menu is invalid. Received: " + tag);
        }
        // Matching is exact, not by prefix. A root tagged "layout/activity_home_customer_0" fails
        // here and throws, because only local number 12 accepts that tag.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMECUSTOMER: {
          if ("layout/activity_home_customer_0".equals(tag)) {
            return new ActivityHomeCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The same rule holds for the login pair: "layout/activity_login_0" is accepted only under
        // local 13, and "layout/activity_login_signup_0" only under 14.
        case  LAYOUT_ACTIVITYLOGINSIGNUP: {
          if ("layout/activity_login_signup_0".equals(tag)) {
            return new ActivityLoginSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENUCONTENT: {
          if ("layout/activity_menu_content_0".equals(tag)) {
            return new ActivityMenuContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPINCHDETAILS: {
          if ("layout/activity_my_pinch_details_0".equals(tag)) {
            return new ActivityMyPinchDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_pinch_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPROFILE: {
          if ("layout/activity_newprofile_0".equals(tag)) {
            return new ActivityNewprofileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_newprofile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFICEADDRESS: {
          if ("layout/activity_officeaddress_0".equals(tag)) {
            return new ActivityOfficeaddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_officeaddress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPSCREEN: {
          if ("layout/activity_otp_screen_0".equals(tag)) {
            return new ActivityOtpScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKADDRESS: {
          if ("layout/activity_pick_address_0".equals(tag)) {
            return new ActivityPickAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINCHDETAILS: {
          if ("layout/activity_pinch_details_0".equals(tag)) {
            return new ActivityPinchDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pinch_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINCHIT: {
          if ("layout/activity_pinchit_0".equals(tag)) {
            return new ActivityPinchitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pinchit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONSUCCESSFULL: {
          if ("layout/activity_registration_successfull_0".equals(tag)) {
            return new ActivityRegistrationSuccessfullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_successfull is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPWDFINAL: {
          if ("layout/activity_resetpwdfinal_0".equals(tag)) {
            return new ActivityResetpwdfinalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resetpwdfinal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRIPE: {
          if ("layout/activity_stripe_0".equals(tag)) {
            return new ActivityStripeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stripe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAX: {
          if ("layout/activity_tax_0".equals(tag)) {
            return new ActivityTaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tax is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
          if ("layout/activity_terms_and_conditions_0".equals(tag)) {
            return new ActivityTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPROFILE: {
          if ("layout/activity_view_profile_0".equals(tag)) {
            return new ActivityViewProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_profile is invalid. Received: " + tag);
        }
        // Chat item layouts, starting here at local 32, are matched the same way as screens. Each
        // successful case calls new, so every call for an item root produces its own binding
        // instance.
        case  LAYOUT_CHATIMAGEVIEW: {
          if ("layout/chat_image_view_0".equals(tag)) {
            return new ChatImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMESSAGEVIEW: {
          if ("layout/chat_message_view_0".equals(tag)) {
            return new ChatMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATOUTGOINGIMAGEVIEW: {
          if ("layout/chat_outgoing_image_view_0".equals(tag)) {
            return new ChatOutgoingImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_outgoing_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATOUTGOINGMESSAGEVIEW: {
          if ("layout/chat_outgoing_message_view_0".equals(tag)) {
            return new ChatOutgoingMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_outgoing_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATPINCHMESSAGEVIEW: {
          if ("layout/chat_pinch_message_view_0".equals(tag)) {
            return new ChatPinchMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_pinch_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMITEM: {
          if ("layout/chat_room_item_0".equals(tag)) {
            return new ChatRoomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYSTATESELECTION: {
          if ("layout/city_state_selection_0".equals(tag)) {
            return new CityStateSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_state_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMINFOWINDOW: {
          if ("layout/custom_info_window_0".equals(tag)) {
            return new CustomInfoWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_info_window is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITCITYSTATESELECTION: {
          if ("layout/edit_city_state_selection_0".equals(tag)) {
            return new EditCityStateSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_city_state_selection is invalid. Received: " + tag);
        }
        // fragment_chat (41) and activity_chat (2) are different layouts with different tags.
        // Pairing one's id with the other's root throws instead of returning the other binding
        // class.
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSMYPINCH: {
          if ("layout/fragment_cus_mypinch_0".equals(tag)) {
            return new FragmentCusMypinchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cus_mypinch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTVIEW: {
          if ("layout/fragment_listview_0".equals(tag)) {
            return new FragmentListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPVIEW: {
          if ("layout/fragment_mapview_0".equals(tag)) {
            return new FragmentMapviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mapview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPINCH: {
          if ("layout/fragment_mypinch_0".equals(tag)) {
            return new FragmentMypinchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mypinch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROPERTY: {
          if ("layout/fragment_myproperty_0".equals(tag)) {
            return new FragmentMypropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myproperty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFLATECUSMYPINCHITEMS: {
          if ("layout/layout_inflate_cus_my_pinch_items_0".equals(tag)) {
            return new LayoutInflateCusMyPinchItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inflate_cus_my_pinch_items is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFLATEMYPINCHITEMS: {
          if ("layout/layout_inflate_my_pinch_items_0".equals(tag)) {
            return new LayoutInflateMyPinchItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inflate_my_pinch_items is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFLATENEWPINCHITEMS: {
          if ("layout/layout_inflate_new_pinch_items_0".equals(tag)) {
            return new LayoutInflateNewPinchItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inflate_new_pinch_items is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYPROPERTYITEMS: {
          if ("layout/layout_my_property_items_0".equals(tag)) {
            return new LayoutMyPropertyItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_property_items is invalid. Received: " + tag);
        }
        // Last case, local 53. Its tag string is also the last key put into InnerLayoutIdLookup,
        // and the two strings must stay identical.
        case  LAYOUT_SEARCHPLACE: {
          if ("layout/search_place_0".equals(tag)) {
            return new SearchPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_place is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are not in the table, since all 53 cases either return or throw.
    // The null tells the caller that this mapper has no binding for the id.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. It applies the same guards as the
   * single-view method but reads the tag from the first root only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Protects the index on views below. A null or empty array returns null before the table is
    // consulted, so the index cannot throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same membership test as the single-view variant: unknown ids return null without reading any
    // view.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Only the first root's tag is checked; a null tag throws before the switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // The switch above lists no layouts, so every input that gets past the tag check ends here
    // with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/fragment_home_0" to the R.layout value it
   * belongs to; 0 stands for an unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answers 0 for a null tag without touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its class initialization, which fills the
    // map, so the string table is built only when a tag lookup is first needed. Keys must match
    // exactly, including the trailing _0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 so that callers test for 0 just as with the
    // layout table; a found value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id for the binding library. The only id known here is 0, which gives "_all";
   * any other id gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists mappers that own layouts this one does not. The single dependency is the library's
   * base-adapters mapper, and a new instance is created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that mapper has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id names used by convertBrIdToString; its static block runs on first
   * access.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by variable id, with room for two entries, of which one is filled below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all", the string convertBrIdToString returns for 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Keeping it in its own class means the
   * map is built only when getLayoutId first reaches it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 53 entries, one per layout. Each key is the same tag string that the matching getDataBinder
     * case compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Inverse of local 1's case. getLayoutId on "layout/activity_changepassword_0" gives
      // R.layout.activity_changepassword, which INTERNAL_LAYOUT_ID_LOOKUP turns back into 1, so
      // the two lookups round-trip.
      sKeys.put("layout/activity_changepassword_0", R.layout.activity_changepassword);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_choose_usertype_0", R.layout.activity_choose_usertype);
      sKeys.put("layout/activity_confirm_pinch_0", R.layout.activity_confirm_pinch);
      sKeys.put("layout/activity_create_pinch_0", R.layout.activity_create_pinch);
      sKeys.put("layout/activity_create_property_0", R.layout.activity_create_property);
      sKeys.put("layout/activity_cus_my_pinch_details_0", R.layout.activity_cus_my_pinch_details);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_forgotpwd_0", R.layout.activity_forgotpwd);
      sKeys.put("layout/activity_help_menu_0", R.layout.activity_help_menu);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home_customer_0", R.layout.activity_home_customer);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_signup_0", R.layout.activity_login_signup);
      sKeys.put("layout/activity_menu_content_0", R.layout.activity_menu_content);
      sKeys.put("layout/activity_my_pinch_details_0", R.layout.activity_my_pinch_details);
      sKeys.put("layout/activity_newprofile_0", R.layout.activity_newprofile);
      sKeys.put("layout/activity_officeaddress_0", R.layout.activity_officeaddress);
      sKeys.put("layout/activity_otp_screen_0", R.layout.activity_otp_screen);
      sKeys.put("layout/activity_pick_address_0", R.layout.activity_pick_address);
      sKeys.put("layout/activity_pinch_details_0", R.layout.activity_pinch_details);
      // activity_pinch_details and activity_pinchit are separate keys; HashMap matching is exact,
      // so neither tag resolves to the other's layout.
      sKeys.put("layout/activity_pinchit_0", R.layout.activity_pinchit);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_registration_successfull_0", R.layout.activity_registration_successfull);
      sKeys.put("layout/activity_resetpwdfinal_0", R.layout.activity_resetpwdfinal);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stripe_0", R.layout.activity_stripe);
      sKeys.put("layout/activity_tax_0", R.layout.activity_tax);
      sKeys.put("layout/activity_terms_and_conditions_0", R.layout.activity_terms_and_conditions);
      sKeys.put("layout/activity_view_profile_0", R.layout.activity_view_profile);
      sKeys.put("layout/chat_image_view_0", R.layout.chat_image_view);
      sKeys.put("layout/chat_message_view_0", R.layout.chat_message_view);
      sKeys.put("layout/chat_outgoing_image_view_0", R.layout.chat_outgoing_image_view);
      sKeys.put("layout/chat_outgoing_message_view_0", R.layout.chat_outgoing_message_view);
      sKeys.put("layout/chat_pinch_message_view_0", R.layout.chat_pinch_message_view);
      sKeys.put("layout/chat_room_item_0", R.layout.chat_room_item);
      sKeys.put("layout/city_state_selection_0", R.layout.city_state_selection);
      sKeys.put("layout/custom_info_window_0", R.layout.custom_info_window);
      sKeys.put("layout/edit_city_state_selection_0", R.layout.edit_city_state_selection);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_cus_mypinch_0", R.layout.fragment_cus_mypinch);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_listview_0", R.layout.fragment_listview);
      sKeys.put("layout/fragment_mapview_0", R.layout.fragment_mapview);
      sKeys.put("layout/fragment_mypinch_0", R.layout.fragment_mypinch);
      sKeys.put("layout/fragment_myproperty_0", R.layout.fragment_myproperty);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/layout_inflate_cus_my_pinch_items_0", R.layout.layout_inflate_cus_my_pinch_items);
      sKeys.put("layout/layout_inflate_my_pinch_items_0", R.layout.layout_inflate_my_pinch_items);
      sKeys.put("layout/layout_inflate_new_pinch_items_0", R.layout.layout_inflate_new_pinch_items);
      sKeys.put("layout/layout_my_property_items_0", R.layout.layout_my_property_items);
      // Last of the 53 keys. A layout added to this mapper needs a key here too, or getLayoutId
      // returns 0 for its tag even though getDataBinder accepts that tag.
      sKeys.put("layout/search_place_0", R.layout.search_place);
    }
  }
}
