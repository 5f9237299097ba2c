/*
 * Holds one card or payout record as plain strings that Gson maps to and from JSON by the
 * @SerializedName keys, covering the card, the billing address, the Stripe card identifiers and
 * audit fields. Every field is a String, including ids and dates, so nothing is parsed or
 * converted here and a missing key leaves null. The class is Serializable, so a whole record can
 * move as one object. Its getters and setters only read and write fields, with no checks or side
 * effects.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A card on file (body and answer of PUT api/payouts/update-card, and each of a user's payouts).
 */
public class PayoutDTO implements Serializable
{
    /**
     * Java serialization checks this value when reading an object back; keeping it at 1L lets
     * copies written before a compatible change, such as an added field, still load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The id is kept as text even if the server sends a number, because Gson reads a JSON number
     * into a String field as its text; userId below behaves the same.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("accountType")
    @Expose
    private String accountType;
    @SerializedName("payoutType")
    @Expose
    private String payoutType;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("userLogin")
    @Expose
    private String userLogin;
    @SerializedName("cardName")
    @Expose
    private String cardName;
    /**
     * Card number, expiry and cvv are strings, so leading zeros and separators survive; no format
     * or length check happens here, so any validation must happen before the setter is called.
     */
    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;
    @SerializedName("expDate")
    @Expose
    private String expDate;
    @SerializedName("cvv")
    @Expose
    private String cvv;
    @SerializedName("routingNumber")
    @Expose
    private String routingNumber;
    @SerializedName("addressLine1")
    @Expose
    private String addressLine1;
    @SerializedName("addressLine2")
    @Expose
    private String addressLine2;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("zip")
    @Expose
    private String zip;
    /**
     * These Stripe identifiers are written back unchanged whenever this object is serialized as a
     * request body with them set.
     */
    @SerializedName("stripeCardId")
    @Expose
    private String stripeCardId;
    @SerializedName("stripeFingerprint")
    @Expose
    private String stripeFingerprint;
    /**
     * Raw JSON text held as a string: Gson writes it as one escaped string value, and reading
     * fails with a syntax error if the reply holds a JSON object under this key instead of a
     * string.
     */
    @SerializedName("stripeResponseJson")
    @Expose
    private String stripeResponseJson;
    @SerializedName("createdBy")
    @Expose
    private String createdBy;
    /**
     * Dates are unparsed text, so sorting or comparing them works on characters, not on time.
     */
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    @SerializedName("lastModifiedBy")
    @Expose
    private String lastModifiedBy;
    @SerializedName("lastModifiedDate")
    @Expose
    private String lastModifiedDate;

    public String getId()
    {
        return id;
    }

    /**
     * Setters store the value as given, with no trimming or validation; a null clears the field,
     * and Gson then leaves that key out of its JSON by default.
     */
    public void setId(String id)
    {
        this.id = id;
    }

    public String getAccountType()
    {
        return accountType;
    }

    public void setAccountType(String accountType)
    {
        this.accountType = accountType;
    }

    public String getPayoutType()
    {
        return payoutType;
    }

    public void setPayoutType(String payoutType)
    {
        this.payoutType = payoutType;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public String getUserLogin()
    {
        return userLogin;
    }

    public void setUserLogin(String userLogin)
    {
        this.userLogin = userLogin;
    }

    public String getCardName()
    {
        return cardName;
    }

    public void setCardName(String cardName)
    {
        this.cardName = cardName;
    }

    public String getCardNumber()
    {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber)
    {
        this.cardNumber = cardNumber;
    }

    public String getExpDate()
    {
        return expDate;
    }

    public void setExpDate(String expDate)
    {
        this.expDate = expDate;
    }

    public String getCvv()
    {
        return cvv;
    }

    public void setCvv(String cvv)
    {
        this.cvv = cvv;
    }

    public String getRoutingNumber()
    {
        return routingNumber;
    }

    public void setRoutingNumber(String routingNumber)
    {
        this.routingNumber = routingNumber;
    }

    public String getAddressLine1()
    {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1)
    {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2()
    {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2)
    {
        this.addressLine2 = addressLine2;
    }

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getState()
    {
        return state;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public String getCountry()
    {
        return country;
    }

    public void setCountry(String country)
    {
        this.country = country;
    }

    public String getZip()
    {
        return zip;
    }

    public void setZip(String zip)
    {
        this.zip = zip;
    }

    public String getStripeCardId()
    {
        return stripeCardId;
    }

    public void setStripeCardId(String stripeCardId)
    {
        this.stripeCardId = stripeCardId;
    }

    public String getStripeFingerprint()
    {
        return stripeFingerprint;
    }

    public void setStripeFingerprint(String stripeFingerprint)
    {
        this.stripeFingerprint = stripeFingerprint;
    }

    public String getStripeResponseJson()
    {
        return stripeResponseJson;
    }

    public void setStripeResponseJson(String stripeResponseJson)
    {
        this.stripeResponseJson = stripeResponseJson;
    }

    public String getCreatedBy()
    {
        return createdBy;
    }

    public void setCreatedBy(String createdBy)
    {
        this.createdBy = createdBy;
    }

    public String getCreatedDate()
    {
        return createdDate;
    }

    public void setCreatedDate(String createdDate)
    {
        this.createdDate = createdDate;
    }

    public String getLastModifiedBy()
    {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String lastModifiedBy)
    {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getLastModifiedDate()
    {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate)
    {
        this.lastModifiedDate = lastModifiedDate;
    }
}
