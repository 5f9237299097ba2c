/*
 * Holds one order record as a flat set of String properties plus one Boolean, each bound
 * one-to-one to a JSON key through Gson's SerializedName so that Gson can read it from or write it
 * to a JSON body. There is no logic beyond getters and setters, so nothing is validated, converted
 * or derived: identifiers, amounts, dates and notes are kept as exactly the text that was set or
 * received. Implementing Serializable also lets an instance pass through Java object
 * serialization.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreatePinchModel implements Serializable
{

    /**
     * Each JSON key here equals its Java field name; SerializedName fixes that key so renaming the
     * field does not change the wire format. Expose only matters when the Gson instance is built
     * to skip fields that lack it.
     */
    @SerializedName("couponCode")
    @Expose
    private String couponCode;
    @SerializedName("servicesId")
    @Expose
    private String servicesId;
    @SerializedName("lastModifiedBy")
    @Expose
    private String lastModifiedBy;
    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;
    @SerializedName("supplierId")
    @Expose
    private String supplierId;
    @SerializedName("paymentIntentId")
    @Expose
    private String paymentIntentId;
    @SerializedName("sessionId")
    @Expose
    private String sessionId;
    @SerializedName("locationId")
    @Expose
    private String locationId;
    @SerializedName("supplierLogin")
    @Expose
    private String supplierLogin;
    @SerializedName("createdBy")
    @Expose
    private String createdBy;
    /**
     * The fee, tax, cost and total fields are Strings, so Gson writes them as quoted JSON strings
     * and this class does no arithmetic or rounding; a caller needing a number must parse the text
     * and handle malformed input itself.
     */
    @SerializedName("pinchFee")
    @Expose
    private String pinchFee;
    @SerializedName("lastModifiedDate")
    @Expose
    private String lastModifiedDate;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    @SerializedName("stripeTax")
    @Expose
    private String stripeTax;
    @SerializedName("supplierCost")
    @Expose
    private String supplierCost;
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("expiryTime")
    @Expose
    private String expiryTime;
    @SerializedName("stripeFee")
    @Expose
    private String stripeFee;
    /**
     * A boxed Boolean has three states: null when never set or absent from the JSON, otherwise
     * true or false. With Gson's default settings a null field is left out of the generated JSON
     * rather than written as null.
     */
    @SerializedName("expediteService")
    @Expose
    private Boolean expediteService;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * Static, so Gson does not write it; it only versions Java serialization, and changing it
     * makes previously serialized instances fail to load with an InvalidClassException.
     */
    private final static long serialVersionUID = 937455107355277312L;

    /**
     * Every getter returns the stored reference unchanged, which is null for any field never set
     * or missing from the JSON.
     */
    public String getCouponCode()
    {
        return couponCode;
    }

    public void setCouponCode(String couponCode)
    {
        this.couponCode = couponCode;
    }

    public String getServicesId()
    {
        return servicesId;
    }

    public void setServicesId(String servicesId)
    {
        this.servicesId = servicesId;
    }

    public String getLastModifiedBy()
    {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String lastModifiedBy)
    {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getOrderStatus()
    {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus)
    {
        this.orderStatus = orderStatus;
    }

    public String getSupplierId()
    {
        return supplierId;
    }

    public void setSupplierId(String supplierId)
    {
        this.supplierId = supplierId;
    }

    public String getPaymentIntentId()
    {
        return paymentIntentId;
    }

    public void setPaymentIntentId(String paymentIntentId)
    {
        this.paymentIntentId = paymentIntentId;
    }

    public String getSessionId()
    {
        return sessionId;
    }

    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    public String getLocationId()
    {
        return locationId;
    }

    public void setLocationId(String locationId)
    {
        this.locationId = locationId;
    }

    public String getSupplierLogin()
    {
        return supplierLogin;
    }

    public void setSupplierLogin(String supplierLogin)
    {
        this.supplierLogin = supplierLogin;
    }

    public String getCreatedBy()
    {
        return createdBy;
    }

    public void setCreatedBy(String createdBy)
    {
        this.createdBy = createdBy;
    }

    public String getPinchFee()
    {
        return pinchFee;
    }

    public void setPinchFee(String pinchFee)
    {
        this.pinchFee = pinchFee;
    }

    public String getLastModifiedDate()
    {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate)
    {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getCreatedDate()
    {
        return createdDate;
    }

    public void setCreatedDate(String createdDate)
    {
        this.createdDate = createdDate;
    }

    public String getStripeTax()
    {
        return stripeTax;
    }

    public void setStripeTax(String stripeTax)
    {
        this.stripeTax = stripeTax;
    }

    public String getSupplierCost()
    {
        return supplierCost;
    }

    public void setSupplierCost(String supplierCost)
    {
        this.supplierCost = supplierCost;
    }

    public String getTotalAmount()
    {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount)
    {
        this.totalAmount = totalAmount;
    }

    public String getNotes()
    {
        return notes;
    }

    public void setNotes(String notes)
    {
        this.notes = notes;
    }

    public String getExpiryTime()
    {
        return expiryTime;
    }

    public void setExpiryTime(String expiryTime)
    {
        this.expiryTime = expiryTime;
    }

    public String getStripeFee()
    {
        return stripeFee;
    }

    public void setStripeFee(String stripeFee)
    {
        this.stripeFee = stripeFee;
    }

    /**
     * Unboxing this result directly, as in if (model.getExpediteService()), throws
     * NullPointerException when the value is null.
     */
    public Boolean getExpediteService()
    {
        return expediteService;
    }

    public void setExpediteService(Boolean expediteService)
    {
        this.expediteService = expediteService;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

}
