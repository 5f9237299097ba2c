/*
 * Describes one order and the two parties on it: the user and the supplier, each with id, login,
 * full name, phone and image. It also holds the property and service the order concerns, both as
 * ids and as embedded objects. It carries status, notes, dispute reason, expiry and expedite
 * flags, money fields and attached media. Because one object serves as reply and as request body,
 * a reply can be changed through its setters and sent again, and Gson writes every non-null field.
 * Numeric and flag fields use wrapper types and are null whenever the JSON lacks them.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An order (a pinch) as api/orders and the order actions return it; also the body of those actions.
 * The location and service parts are those of ResponseCreatePinchModel.
 */
public class ResponseMyPinchModel implements Serializable
{
    /**
     * Java serialization throws on any non-transient field that holds a non-Serializable object,
     * so the embedded ResponseCreatePinchModel types must be Serializable too for a whole order to
     * serialize; MediasDTO is.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Status is free text, not limited to any set of values here, so comparisons must match the
     * server's exact spelling.
     */
    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;
    /**
     * An Integer here, while PayoutDTO stores userId as a String.
     */
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("userLogin")
    @Expose
    private String userLogin;
    @SerializedName("userFullName")
    @Expose
    private String userFullName;
    @SerializedName("userPhone")
    @Expose
    private String userPhone;
    @SerializedName("userImageLocation")
    @Expose
    private String userImageLocation;
    /**
     * The supplier fields mirror the user fields one for one, and each stays null when the reply
     * omits it.
     */
    @SerializedName("supplierId")
    @Expose
    private Integer supplierId;
    @SerializedName("supplierLogin")
    @Expose
    private String supplierLogin;
    @SerializedName("supplierFullName")
    @Expose
    private String supplierFullName;
    @SerializedName("supplierPhone")
    @Expose
    private String supplierPhone;
    @SerializedName("supplierImageLocation")
    @Expose
    private String supplierImageLocation;
    @SerializedName("locationId")
    @Expose
    private Integer locationId;
    /**
     * The id and the embedded object are separate keys; nothing ties them together, so changing
     * one leaves the other as it was.
     */
    @SerializedName("locationDTO")
    @Expose
    private ResponseCreatePinchModel.LocationDTO locationDTO;
    @SerializedName("servicesId")
    @Expose
    private Integer servicesId;
    @SerializedName("serviceType")
    @Expose
    private String serviceType;
    @SerializedName("servicesDTO")
    @Expose
    private ResponseCreatePinchModel.ServicesDTO servicesDTO;
    /**
     * A nullable Boolean; Boolean.TRUE.equals(...) tests it without the NullPointerException that
     * unboxing a null would throw.
     */
    @SerializedName("customService")
    @Expose
    private Boolean customService;
    /**
     * The annotation fixes the JSON key, so renaming the field or its accessors leaves the wire
     * format unchanged.
     */
    @SerializedName("customServiceLable")
    @Expose
    private String customServiceLable;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("disputeReason")
    @Expose
    private String disputeReason;
    /**
     * An Integer that stays null when the key is absent; 0 is a real value, distinct from missing.
     */
    @SerializedName("expiryTime")
    @Expose
    private Integer expiryTime;
    /**
     * Likewise a nullable Boolean.
     */
    @SerializedName("expediteService")
    @Expose
    private Boolean expediteService;
    /**
     * The total arrives as text while supplierCost, stripeFee and stripeTax are Double and
     * pinchFee is an Integer, so sums across them need parsing first, e.g.
     * Double.parseDouble(totalAmount) + stripeFee. Gson reads a JSON number into this String as
     * its text, so either form works.
     */
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;
    @SerializedName("supplierCost")
    @Expose
    private Double supplierCost;
    @SerializedName("couponCode")
    @Expose
    private String couponCode;
    /**
     * A whole number like 2 reads fine, but a fraction like 2.5 makes Gson throw a
     * JsonSyntaxException, because the Integer adapter accepts exact integers only.
     */
    @SerializedName("pinchFee")
    @Expose
    private Integer pinchFee;
    /**
     * Double fees hold binary fractions, so a value like 0.1 is not exact; round when showing or
     * adding money.
     */
    @SerializedName("stripeFee")
    @Expose
    private Double stripeFee;
    @SerializedName("stripeTax")
    @Expose
    private Double stripeTax;
    /**
     * Gson builds this class through its no-argument constructor, so a reply without mediasDTO
     * keeps the empty list, while an explicit null sets it to null.
     */
    @SerializedName("mediasDTO")
    @Expose
    private List<MediasDTO> mediasDTO = new ArrayList<>();
    @SerializedName("createdBy")
    @Expose
    private String createdBy;
    /**
     * Audit dates are raw strings, so sorting orders by them compares characters, not times.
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

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public String getOrderStatus()
    {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus)
    {
        this.orderStatus = orderStatus;
    }

    public Integer getUserId()
    {
        return userId;
    }

    public void setUserId(Integer userId)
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

    public String getUserFullName()
    {
        return userFullName;
    }

    public void setUserFullName(String userFullName)
    {
        this.userFullName = userFullName;
    }

    public String getUserPhone()
    {
        return userPhone;
    }

    public void setUserPhone(String userPhone)
    {
        this.userPhone = userPhone;
    }

    public String getUserImageLocation()
    {
        return userImageLocation;
    }

    public void setUserImageLocation(String userImageLocation)
    {
        this.userImageLocation = userImageLocation;
    }

    public Integer getSupplierId()
    {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId)
    {
        this.supplierId = supplierId;
    }

    public String getSupplierLogin()
    {
        return supplierLogin;
    }

    public void setSupplierLogin(String supplierLogin)
    {
        this.supplierLogin = supplierLogin;
    }

    public String getSupplierFullName()
    {
        return supplierFullName;
    }

    public void setSupplierFullName(String supplierFullName)
    {
        this.supplierFullName = supplierFullName;
    }

    public String getSupplierPhone()
    {
        return supplierPhone;
    }

    public void setSupplierPhone(String supplierPhone)
    {
        this.supplierPhone = supplierPhone;
    }

    public String getSupplierImageLocation()
    {
        return supplierImageLocation;
    }

    public void setSupplierImageLocation(String supplierImageLocation)
    {
        this.supplierImageLocation = supplierImageLocation;
    }

    public Integer getLocationId()
    {
        return locationId;
    }

    public void setLocationId(Integer locationId)
    {
        this.locationId = locationId;
    }

    /**
     * Returns the embedded object itself, so changes made through it appear in this order's JSON
     * when it is sent.
     */
    public ResponseCreatePinchModel.LocationDTO getLocationDTO()
    {
        return locationDTO;
    }

    public void setLocationDTO(ResponseCreatePinchModel.LocationDTO locationDTO)
    {
        this.locationDTO = locationDTO;
    }

    public Integer getServicesId()
    {
        return servicesId;
    }

    public void setServicesId(Integer servicesId)
    {
        this.servicesId = servicesId;
    }

    public String getServiceType()
    {
        return serviceType;
    }

    public void setServiceType(String serviceType)
    {
        this.serviceType = serviceType;
    }

    public ResponseCreatePinchModel.ServicesDTO getServicesDTO()
    {
        return servicesDTO;
    }

    public void setServicesDTO(ResponseCreatePinchModel.ServicesDTO servicesDTO)
    {
        this.servicesDTO = servicesDTO;
    }

    public Boolean getCustomService()
    {
        return customService;
    }

    public void setCustomService(Boolean customService)
    {
        this.customService = customService;
    }

    public String getCustomServiceLable()
    {
        return customServiceLable;
    }

    public void setCustomServiceLable(String customServiceLable)
    {
        this.customServiceLable = customServiceLable;
    }

    public String getNotes()
    {
        return notes;
    }

    public void setNotes(String notes)
    {
        this.notes = notes;
    }

    public String getDisputeReason()
    {
        return disputeReason;
    }

    public void setDisputeReason(String disputeReason)
    {
        this.disputeReason = disputeReason;
    }

    public Integer getExpiryTime()
    {
        return expiryTime;
    }

    public void setExpiryTime(Integer expiryTime)
    {
        this.expiryTime = expiryTime;
    }

    public Boolean getExpediteService()
    {
        return expediteService;
    }

    public void setExpediteService(Boolean expediteService)
    {
        this.expediteService = expediteService;
    }

    public String getTotalAmount()
    {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount)
    {
        this.totalAmount = totalAmount;
    }

    public Double getSupplierCost()
    {
        return supplierCost;
    }

    public void setSupplierCost(Double supplierCost)
    {
        this.supplierCost = supplierCost;
    }

    public String getCouponCode()
    {
        return couponCode;
    }

    public void setCouponCode(String couponCode)
    {
        this.couponCode = couponCode;
    }

    public Integer getPinchFee()
    {
        return pinchFee;
    }

    public void setPinchFee(Integer pinchFee)
    {
        this.pinchFee = pinchFee;
    }

    public Double getStripeFee()
    {
        return stripeFee;
    }

    public void setStripeFee(Double stripeFee)
    {
        this.stripeFee = stripeFee;
    }

    public Double getStripeTax()
    {
        return stripeTax;
    }

    public void setStripeTax(Double stripeTax)
    {
        this.stripeTax = stripeTax;
    }

    /**
     * Returns the live list; entries added to it are sent with the order.
     */
    public List<MediasDTO> getMediasDTO()
    {
        return mediasDTO;
    }

    public void setMediasDTO(List<MediasDTO> mediasDTO)
    {
        this.mediasDTO = mediasDTO;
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

    /**
     * A non-static inner class holding one attachment's id and file location; each instance
     * references an enclosing order, which Java serialization writes too, and outside code creates
     * one with order.new MediasDTO().
     */
    public class MediasDTO implements Serializable
    {
        private static final long serialVersionUID = 1L;

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("fileLocation")
        @Expose
        private String fileLocation;

        public Integer getId()
        {
            return id;
        }

        public void setId(Integer id)
        {
            this.id = id;
        }

        public String getFileLocation()
        {
            return fileLocation;
        }

        public void setFileLocation(String fileLocation)
        {
            this.fileLocation = fileLocation;
        }
    }
}
