/*
 * Maps one JSON object and its nested objects onto a tree of plain beans. The top-level order
 * record holds a ServicesDTO, which has ServiceLine and PriceDetail lists, and a LocationDTO,
 * whose CostList entries each pair a Customer and a Supplier amount with a per-day expedite map.
 * Gson binds each field through the key given in its @SerializedName. @Expose marks the field for
 * inclusion when the Gson instance is built to honour that annotation. No method computes
 * anything: getters return the stored value or reference and setters replace it, so a JSON key
 * that is absent or null shows up as null. Every nested type is a non-static inner class that
 * implements Serializable, so each instance keeps a hidden reference to an enclosing
 * ResponseCreatePinchModel.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level record whose field types copy the JSON as the code declares it: Object, String, boxed
 * numbers and nested beans. Object-typed fields receive whatever Gson's default Object handling
 * produces: null, a String, a Double for any number, a Boolean, a List or a map. Callers must
 * therefore test with instanceof before casting any of them.
 */
public class ResponseCreatePinchModel implements Serializable
{
    /**
     * The fixed serialVersionUID keeps Java serialization of this class stable across compatible
     * changes such as added fields. If it changes, streams written with the old value fail on read
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -7526754673944400883L;

    /**
     * Typed as Object, so comments may arrive as a String, a map or null, depending on the JSON
     * shape at this key.
     */
    @SerializedName("adminComments")
    @Expose
    private Object adminComments;
    @SerializedName("serviceType")
    @Expose
    private Object serviceType;
    /**
     * Read as an Integer, so a JSON value with a fractional part, or one beyond int range, makes
     * Gson throw instead of truncating. A missing key leaves it null.
     */
    @SerializedName("expiryTime")
    @Expose
    private Integer expiryTime;
    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;
    /**
     * Kept as text. Gson's String handling also accepts a bare JSON number here and stores its
     * literal form, so 42.5 in the JSON arrives as "42.5" and must be parsed before any
     * arithmetic.
     */
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("lastModifiedBy")
    @Expose
    private String lastModifiedBy;
    @SerializedName("supplierDeviceToken")
    @Expose
    private Object supplierDeviceToken;
    /**
     * Typed as Object, so a numeric id such as 7 comes back from Gson as the Double 7.0, not an
     * Integer. Compare userId, which is declared Integer and keeps whole numbers as ints.
     */
    @SerializedName("supplierId")
    @Expose
    private Object supplierId;
    @SerializedName("userDeviceToken")
    @Expose
    private Object userDeviceToken;
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    /**
     * Unlike supplierId, declared Integer, so a JSON value of 7 binds as 7, and 7.5 would fail
     * deserialization instead of being rounded.
     */
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("userPhone")
    @Expose
    private Object userPhone;
    /**
     * Plain id alongside the nested locationDTO. Nothing here keeps the two in agreement, so each
     * is whatever the JSON held.
     */
    @SerializedName("locationId")
    @Expose
    private Integer locationId;
    @SerializedName("userFullName")
    @Expose
    private String userFullName;
    @SerializedName("lastModifiedDate")
    @Expose
    private String lastModifiedDate;
    @SerializedName("userImageLocation")
    @Expose
    private Object userImageLocation;
    /**
     * Nested service description; see ServicesDTO for its serviceLines and priceDetails lists.
     * Null when the key is absent or JSON null.
     */
    @SerializedName("servicesDTO")
    @Expose
    private ServicesDTO servicesDTO;
    @SerializedName("supplierPhone")
    @Expose
    private Object supplierPhone;
    /**
     * The element type is Object, so each media entry arrives as a Gson map or primitive, not a
     * typed bean. The explicit null initializer equals the default, so a missing key leaves the
     * list null, not empty.
     */
    @SerializedName("mediasDTO")
    @Expose
    private List<Object> mediasDTO = null;
    @SerializedName("createdBy")
    @Expose
    private String createdBy;
    /**
     * Double, so fractional amounts are kept. A JSON string at this key that does not parse as a
     * number makes Gson throw.
     */
    @SerializedName("stripeTax")
    @Expose
    private Double stripeTax;
    /**
     * Same handling as mediasDTO: untyped elements, and null rather than an empty list when the
     * key is missing.
     */
    @SerializedName("feedbacks")
    @Expose
    private List<Object> feedbacks = null;
    @SerializedName("sessionId")
    @Expose
    private String sessionId;
    @SerializedName("paymentIntentId")
    @Expose
    private String paymentIntentId;
    @SerializedName("supplierImageLocation")
    @Expose
    private Object supplierImageLocation;
    @SerializedName("userLogin")
    @Expose
    private Object userLogin;
    /**
     * Nested location whose costList carries the per-service Customer and Supplier pricing.
     */
    @SerializedName("locationDTO")
    @Expose
    private LocationDTO locationDTO;
    /**
     * An Integer, unlike the Double fee fields stripeTax, stripeFee and supplierCost, so a JSON
     * value such as 2.5 fails deserialization instead of being rounded.
     */
    @SerializedName("pinchFee")
    @Expose
    private Integer pinchFee;
    /**
     * Not a list type. Whatever JSON shape arrives is kept in Gson's generic form, an ArrayList
     * for an array or a map for an object, so callers must inspect its runtime type.
     */
    @SerializedName("orderLines")
    @Expose
    private Object orderLines;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("servicesId")
    @Expose
    private Integer servicesId;
    @SerializedName("supplierFullName")
    @Expose
    private Object supplierFullName;
    /**
     * Boxed, so it has three states: true, false, or null when absent. Unboxing it straight into a
     * boolean throws NullPointerException in the null case.
     */
    @SerializedName("expediteService")
    @Expose
    private Boolean expediteService;
    /**
     * Double, read from a JSON number. As with every boxed field here, it is null when the key is
     * missing.
     */
    @SerializedName("supplierCost")
    @Expose
    private Double supplierCost;
    @SerializedName("stripeFee")
    @Expose
    private Double stripeFee;
    /**
     * Held as a plain string. If the JSON puts an object at this key instead of a string, Gson's
     * String handling rejects it, so embedded JSON must arrive as an escaped string and be parsed
     * separately.
     */
    @SerializedName("paymentJson")
    @Expose
    private String paymentJson;
    @SerializedName("supplierLogin")
    @Expose
    private Object supplierLogin;

    /**
     * These accessors and the rest below are plain field access, with no validation, conversion or
     * copying. Their order differs from the field order, which has no effect because Gson binds
     * through the fields themselves, not through getters or setters.
     */
    public Double getSupplierCost()
    {
        return supplierCost;
    }

    public void setSupplierCost(Double supplierCost)
    {
        this.supplierCost = supplierCost;
    }

    public Double getStripeFee()
    {
        return stripeFee;
    }

    public void setStripeFee(Double stripeFee)
    {
        this.stripeFee = stripeFee;
    }

    public String getPaymentJson()
    {
        return paymentJson;
    }

    public void setPaymentJson(String paymentJson)
    {
        this.paymentJson = paymentJson;
    }

    public Object getSupplierLogin()
    {
        return supplierLogin;
    }

    public void setSupplierLogin(Object supplierLogin)
    {
        this.supplierLogin = supplierLogin;
    }

    public Object getAdminComments() {
        return adminComments;
    }

    public void setAdminComments(Object adminComments) {
        this.adminComments = adminComments;
    }

    public Object getServiceType() {
        return serviceType;
    }

    public void setServiceType(Object serviceType) {
        this.serviceType = serviceType;
    }

    public Integer getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(Integer expiryTime) {
        this.expiryTime = expiryTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public Object getSupplierDeviceToken() {
        return supplierDeviceToken;
    }

    public void setSupplierDeviceToken(Object supplierDeviceToken) {
        this.supplierDeviceToken = supplierDeviceToken;
    }

    public Object getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Object supplierId) {
        this.supplierId = supplierId;
    }

    public Object getUserDeviceToken() {
        return userDeviceToken;
    }

    public void setUserDeviceToken(Object userDeviceToken) {
        this.userDeviceToken = userDeviceToken;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Object getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(Object userPhone) {
        this.userPhone = userPhone;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId)
    {
        this.locationId = locationId;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public Object getUserImageLocation() {
        return userImageLocation;
    }

    public void setUserImageLocation(Object userImageLocation) {
        this.userImageLocation = userImageLocation;
    }

    public ServicesDTO getServicesDTO() {
        return servicesDTO;
    }

    public void setServicesDTO(ServicesDTO servicesDTO) {
        this.servicesDTO = servicesDTO;
    }

    public Object getSupplierPhone() {
        return supplierPhone;
    }

    public void setSupplierPhone(Object supplierPhone) {
        this.supplierPhone = supplierPhone;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes elements changes this
     * model's contents. It is null when the JSON had no mediasDTO key.
     */
    public List<Object> getMediasDTO() {
        return mediasDTO;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through this model.
     */
    public void setMediasDTO(List<Object> mediasDTO) {
        this.mediasDTO = mediasDTO;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Double getStripeTax() {
        return stripeTax;
    }

    public void setStripeTax(Double stripeTax) {
        this.stripeTax = stripeTax;
    }

    /**
     * Returns the live list reference or null, so iterating it needs a null check first.
     */
    public List<Object> getFeedbacks() {
        return feedbacks;
    }

    public void setFeedbacks(List<Object> feedbacks) {
        this.feedbacks = feedbacks;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getPaymentIntentId() {
        return paymentIntentId;
    }

    public void setPaymentIntentId(String paymentIntentId) {
        this.paymentIntentId = paymentIntentId;
    }

    public Object getSupplierImageLocation() {
        return supplierImageLocation;
    }

    public void setSupplierImageLocation(Object supplierImageLocation) {
        this.supplierImageLocation = supplierImageLocation;
    }

    public Object getUserLogin() {
        return userLogin;
    }

    public void setUserLogin(Object userLogin) {
        this.userLogin = userLogin;
    }

    public LocationDTO getLocationDTO() {
        return locationDTO;
    }

    public void setLocationDTO(LocationDTO locationDTO) {
        this.locationDTO = locationDTO;
    }

    public Integer getPinchFee() {
        return pinchFee;
    }

    public void setPinchFee(Integer pinchFee) {
        this.pinchFee = pinchFee;
    }

    public Object getOrderLines() {
        return orderLines;
    }

    public void setOrderLines(Object orderLines) {
        this.orderLines = orderLines;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getServicesId() {
        return servicesId;
    }

    public void setServicesId(Integer servicesId) {
        this.servicesId = servicesId;
    }

    public Object getSupplierFullName() {
        return supplierFullName;
    }

    public void setSupplierFullName(Object supplierFullName) {
        this.supplierFullName = supplierFullName;
    }

    public Boolean getExpediteService() {
        return expediteService;
    }

    public void setExpediteService(Boolean expediteService) {
        this.expediteService = expediteService;
    }

    /**
     * Nested location record. As a non-static inner class, each instance holds a reference to an
     * enclosing ResponseCreatePinchModel. Because that class is Serializable too, Java
     * serialization of a LocationDTO also writes the enclosing object.
     */
    public class LocationDTO implements Serializable
    {
        /**
         * Each nested class has its own serialVersionUID, so each is versioned independently of
         * the outer class.
         */
        private static final long serialVersionUID = -7390864129558234051L;

        @SerializedName("adminComments")
        @Expose
        private Object adminComments;
        @SerializedName("bathrooms")
        @Expose
        private Integer bathrooms;
        @SerializedName("userId")
        @Expose
        private Integer userId;
        /**
         * This and the other Boolean flags (kitchen, lawn, activePinches) are boxed, so each may
         * be null as well as true or false.
         */
        @SerializedName("living")
        @Expose
        private Boolean living;
        @SerializedName("kitchen")
        @Expose
        private Boolean kitchen;
        @SerializedName("state")
        @Expose
        private String state;
        /**
         * Coordinates are strings, so map or distance code must parse them, for example with
         * Double.parseDouble. That call throws NumberFormatException on non-numeric text and
         * NullPointerException on null.
         */
        @SerializedName("latitude")
        @Expose
        private String latitude;
        @SerializedName("addressLine1")
        @Expose
        private String addressLine1;
        @SerializedName("country")
        @Expose
        private String country;
        @SerializedName("addressLine2")
        @Expose
        private String addressLine2;
        /**
         * Kept as a String, so leading zeros in a code such as "02134" survive. An int field would
         * drop them.
         */
        @SerializedName("zip")
        @Expose
        private String zip;
        @SerializedName("lastModifiedDate")
        @Expose
        private String lastModifiedDate;
        @SerializedName("lawnDescription")
        @Expose
        private String lawnDescription;
        @SerializedName("createdBy")
        @Expose
        private String createdBy;
        @SerializedName("activePinches")
        @Expose
        private Boolean activePinches;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("bedrooms")
        @Expose
        private Integer bedrooms;
        /**
         * builtArea is an Integer but lotArea below is a String, so the two cannot be compared or
         * summed without parsing lotArea first.
         */
        @SerializedName("builtArea")
        @Expose
        private Integer builtArea;
        /**
         * One entry per priced service for this location; each CostList splits into Customer and
         * Supplier amounts. The list is null, not empty, when the key is missing.
         */
        @SerializedName("costList")
        @Expose
        private List<CostList> costList = null;
        @SerializedName("lotArea")
        @Expose
        private String lotArea;
        @SerializedName("imageURL")
        @Expose
        private String imageURL;
        @SerializedName("propertyType")
        @Expose
        private String propertyType;
        /**
         * Another string holding raw JSON text. Its contents are not bound to any bean here.
         */
        @SerializedName("thirdpartyJson")
        @Expose
        private String thirdpartyJson;
        @SerializedName("lawn")
        @Expose
        private Boolean lawn;
        @SerializedName("createdDate")
        @Expose
        private String createdDate;
        @SerializedName("city")
        @Expose
        private String city;
        /**
         * Declared String here, although the top-level record types its own userLogin as Object. A
         * JSON object at this key would therefore fail to bind here but not there.
         */
        @SerializedName("userLogin")
        @Expose
        private String userLogin;
        @SerializedName("longitude")
        @Expose
        private String longitude;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("lastModifiedBy")
        @Expose
        private String lastModifiedBy;

        public Object getAdminComments() {
            return adminComments;
        }

        public void setAdminComments(Object adminComments) {
            this.adminComments = adminComments;
        }

        public Integer getBathrooms() {
            return bathrooms;
        }

        public void setBathrooms(Integer bathrooms) {
            this.bathrooms = bathrooms;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public Boolean getLiving() {
            return living;
        }

        public void setLiving(Boolean living) {
            this.living = living;
        }

        public Boolean getKitchen() {
            return kitchen;
        }

        public void setKitchen(Boolean kitchen) {
            this.kitchen = kitchen;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getAddressLine1() {
            return addressLine1;
        }

        public void setAddressLine1(String addressLine1) {
            this.addressLine1 = addressLine1;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public void setAddressLine2(String addressLine2) {
            this.addressLine2 = addressLine2;
        }

        public String getZip() {
            return zip;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }

        public String getLastModifiedDate() {
            return lastModifiedDate;
        }

        public void setLastModifiedDate(String lastModifiedDate) {
            this.lastModifiedDate = lastModifiedDate;
        }

        public String getLawnDescription() {
            return lawnDescription;
        }

        public void setLawnDescription(String lawnDescription) {
            this.lawnDescription = lawnDescription;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public Boolean getActivePinches() {
            return activePinches;
        }

        public void setActivePinches(Boolean activePinches) {
            this.activePinches = activePinches;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getBedrooms() {
            return bedrooms;
        }

        public void setBedrooms(Integer bedrooms) {
            this.bedrooms = bedrooms;
        }

        public Integer getBuiltArea() {
            return builtArea;
        }

        public void setBuiltArea(Integer builtArea) {
            this.builtArea = builtArea;
        }

        /**
         * Returns the live list reference, or null when the JSON lacked costList, so guard before
         * iterating.
         */
        public List<CostList> getCostList() {
            return costList;
        }

        public void setCostList(List<CostList> costList) {
            this.costList = costList;
        }

        public String getLotArea() {
            return lotArea;
        }

        public void setLotArea(String lotArea) {
            this.lotArea = lotArea;
        }

        public String getImageURL() {
            return imageURL;
        }

        public void setImageURL(String imageURL) {
            this.imageURL = imageURL;
        }

        public String getPropertyType() {
            return propertyType;
        }

        public void setPropertyType(String propertyType) {
            this.propertyType = propertyType;
        }

        public String getThirdpartyJson() {
            return thirdpartyJson;
        }

        public void setThirdpartyJson(String thirdpartyJson) {
            this.thirdpartyJson = thirdpartyJson;
        }

        public Boolean getLawn() {
            return lawn;
        }

        public void setLawn(Boolean lawn) {
            this.lawn = lawn;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getUserLogin() {
            return userLogin;
        }

        public void setUserLogin(String userLogin) {
            this.userLogin = userLogin;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLastModifiedBy() {
            return lastModifiedBy;
        }

        public void setLastModifiedBy(String lastModifiedBy) {
            this.lastModifiedBy = lastModifiedBy;
        }

    }

    /**
     * One pricing row of a service, reached through ServicesDTO.getPriceDetails. Numeric types are
     * mixed: expeditePrice is a String; minOrderCost, minExpOrderCost and pinchFee are Integer;
     * the fees and minSize are Double; pricePerUnit and maxSize are Float. Comparisons across
     * these fields need explicit conversion.
     */
    public class PriceDetail implements Serializable
    {
        private static final long serialVersionUID = 2533342786205882779L;

        /**
         * Text even though it names a price, so it must be parsed before use in arithmetic. A bare
         * JSON number here is still accepted and stored as its literal.
         */
        @SerializedName("expeditePrice")
        @Expose
        private String expeditePrice;
        @SerializedName("minOrderCost")
        @Expose
        private Integer minOrderCost;
        @SerializedName("stripeFee")
        @Expose
        private Double stripeFee;
        @SerializedName("serviceCode")
        @Expose
        private String serviceCode;
        @SerializedName("updatedDate")
        @Expose
        private String updatedDate;
        /**
         * Float keeps about seven significant digits, so 0.1 in the JSON is stored as the nearest
         * float, which widens to 0.10000000149011612 when used as a double.
         */
        @SerializedName("pricePerUnit")
        @Expose
        private Float pricePerUnit;
        @SerializedName("createdBy")
        @Expose
        private String createdBy;
        @SerializedName("minExpOrderCost")
        @Expose
        private Integer minExpOrderCost;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("updatedBy")
        @Expose
        private String updatedBy;
        /**
         * maxSize is a Float while minSize below is a Double. The same JSON text 0.1 yields
         * slightly different values in the two after widening, so an exact equality check between
         * them can fail.
         */
        @SerializedName("maxSize")
        @Expose
        private Float maxSize;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("stripeTax")
        @Expose
        private Double stripeTax;
        @SerializedName("minSize")
        @Expose
        private Double minSize;
        /**
         * Typed as Services_, not Services. The two classes have identical fields but are
         * unrelated types, so an instance of one cannot be assigned to or passed as the other.
         */
        @SerializedName("services")
        @Expose
        private Services_ services;
        @SerializedName("creationDate")
        @Expose
        private String creationDate;
        /**
         * Integer, like the top-level pinchFee, so fractional JSON values here fail
         * deserialization.
         */
        @SerializedName("pinchFee")
        @Expose
        private Integer pinchFee;

        public String getExpeditePrice() {
            return expeditePrice;
        }

        public void setExpeditePrice(String expeditePrice) {
            this.expeditePrice = expeditePrice;
        }

        public Integer getMinOrderCost() {
            return minOrderCost;
        }

        public void setMinOrderCost(Integer minOrderCost) {
            this.minOrderCost = minOrderCost;
        }

        public Double getStripeFee() {
            return stripeFee;
        }

        public void setStripeFee(Double stripeFee) {
            this.stripeFee = stripeFee;
        }

        public String getServiceCode() {
            return serviceCode;
        }

        public void setServiceCode(String serviceCode) {
            this.serviceCode = serviceCode;
        }

        public String getUpdatedDate() {
            return updatedDate;
        }

        public void setUpdatedDate(String updatedDate) {
            this.updatedDate = updatedDate;
        }

        public Float getPricePerUnit() {
            return pricePerUnit;
        }

        public void setPricePerUnit(Float pricePerUnit) {
            this.pricePerUnit = pricePerUnit;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public Integer getMinExpOrderCost() {
            return minExpOrderCost;
        }

        public void setMinExpOrderCost(Integer minExpOrderCost) {
            this.minExpOrderCost = minExpOrderCost;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public Float getMaxSize() {
            return maxSize;
        }

        public void setMaxSize(Float maxSize) {
            this.maxSize = maxSize;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Double getStripeTax() {
            return stripeTax;
        }

        public void setStripeTax(Double stripeTax) {
            this.stripeTax = stripeTax;
        }

        public Double getMinSize() {
            return minSize;
        }

        public void setMinSize(Double minSize) {
            this.minSize = minSize;
        }

        public Services_ getServices() {
            return services;
        }

        public void setServices(Services_ services) {
            this.services = services;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public Integer getPinchFee() {
            return pinchFee;
        }

        public void setPinchFee(Integer pinchFee) {
            this.pinchFee = pinchFee;
        }

    }

    /**
     * Per-day expedite amounts used by Supplier. It has the same three keys as ExpediteCostMap,
     * which Customer uses, but it is a separate type.
     */
    public class ExpediteCostMap_ implements Serializable
    {
        private static final long serialVersionUID = -6047349708765932679L;

        @SerializedName("3 Days")
        @Expose
        private Double _3Days;
        @SerializedName("1 Day")
        @Expose
        private Double _1Day;
        @SerializedName("2 Days")
        @Expose
        private Double _2Days;

        /**
         * The getter names drop the underscore. Gson never calls them and binds through the
         * fields, so renaming a getter does not affect parsing.
         */
        public Double get3Days() {
            return _3Days;
        }

        public void set3Days(Double _3Days) {
            this._3Days = _3Days;
        }

        public Double get1Day() {
            return _1Day;
        }

        public void set1Day(Double _1Day) {
            this._1Day = _1Day;
        }

        public Double get2Days() {
            return _2Days;
        }

        public void set2Days(Double _2Days) {
            this._2Days = _2Days;
        }

    }

    /**
     * Service summary referenced by ServiceLine. Its fields match Services_ exactly and are a
     * subset of ServicesDTO's, without the serviceLines and priceDetails lists.
     */
    public class Services implements Serializable
    {
        private static final long serialVersionUID = 8029500030581148088L;

        @SerializedName("fileLocation")
        @Expose
        private String fileLocation;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("serviceName")
        @Expose
        private String serviceName;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("serviceCode")
        @Expose
        private String serviceCode;

        public String getFileLocation() {
            return fileLocation;
        }

        public void setFileLocation(String fileLocation) {
            this.fileLocation = fileLocation;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getServiceCode() {
            return serviceCode;
        }

        public void setServiceCode(String serviceCode) {
            this.serviceCode = serviceCode;
        }

    }

    /**
     * Customer-side amount for one CostList entry: a base cost plus an ExpediteCostMap keyed by
     * delivery time. Either field is null when the JSON omits it.
     */
    public class Customer implements Serializable
    {
        private static final long serialVersionUID = -721596161747183248L;

        @SerializedName("cost")
        @Expose
        private Double cost;
        /**
         * Typed ExpediteCostMap, while Supplier uses ExpediteCostMap_ for the same JSON key. Code
         * reading both sides needs separate handling even though the shapes match.
         */
        @SerializedName("expediteCostMap")
        @Expose
        private ExpediteCostMap expediteCostMap;

        public Double getCost() {
            return cost;
        }

        public void setCost(Double cost) {
            this.cost = cost;
        }

        public ExpediteCostMap getExpediteCostMap() {
            return expediteCostMap;
        }

        public void setExpediteCostMap(ExpediteCostMap expediteCostMap) {
            this.expediteCostMap = expediteCostMap;
        }

    }

    /**
     * Amounts for the "1 Day", "2 Days" and "3 Days" options. Any of the three is null when the
     * JSON omits that key, so code choosing a delivery speed must check each value before unboxing
     * it.
     */
    public class ExpediteCostMap implements Serializable
    {
        private static final long serialVersionUID = -6443534245352435365L;

        @SerializedName("3 Days")
        @Expose
        private Double _3Days;
        @SerializedName("1 Day")
        @Expose
        private Double _1Day;
        @SerializedName("2 Days")
        @Expose
        private Double _2Days;

        public Double get3Days() {
            return _3Days;
        }

        public void set3Days(Double _3Days) {
            this._3Days = _3Days;
        }

        public Double get1Day() {
            return _1Day;
        }

        public void set1Day(Double _1Day) {
            this._1Day = _1Day;
        }

        public Double get2Days() {
            return _2Days;
        }

        // Setter for "2 Days"
        public void set2Days(Double _2Days) {
            this._2Days = _2Days;
        }

    }

    /**
     * Pairs customer and supplier pricing for the service given by serviceId, along with the order
     * minimums and fees for it. Reached through LocationDTO.getCostList.
     */
    public class CostList implements Serializable
    {
        private static final long serialVersionUID = 4196020661834763394L;

        @SerializedName("customer")
        @Expose
        private Customer customer;
        /**
         * minOrderCost and minExpOrderCost are Integer while stripeTax and stripeFee are Double.
         * Mixing them in one expression promotes the result to double.
         */
        @SerializedName("minOrderCost")
        @Expose
        private Integer minOrderCost;
        @SerializedName("serviceId")
        @Expose
        private Integer serviceId;
        @SerializedName("stripeTax")
        @Expose
        private Double stripeTax;
        @SerializedName("minExpOrderCost")
        @Expose
        private Integer minExpOrderCost;
        @SerializedName("stripeFee")
        @Expose
        private Double stripeFee;
        @SerializedName("pinchFee")
        @Expose
        private Integer pinchFee;
        @SerializedName("supplier")
        @Expose
        private Supplier supplier;

        public Customer getCustomer() {
            return customer;
        }

        public void setCustomer(Customer customer) {
            this.customer = customer;
        }

        public Integer getMinOrderCost() {
            return minOrderCost;
        }

        public void setMinOrderCost(Integer minOrderCost) {
            this.minOrderCost = minOrderCost;
        }

        public Integer getServiceId() {
            return serviceId;
        }

        public void setServiceId(Integer serviceId) {
            this.serviceId = serviceId;
        }

        public Double getStripeTax() {
            return stripeTax;
        }

        public void setStripeTax(Double stripeTax) {
            this.stripeTax = stripeTax;
        }

        public Integer getMinExpOrderCost() {
            return minExpOrderCost;
        }

        public void setMinExpOrderCost(Integer minExpOrderCost) {
            this.minExpOrderCost = minExpOrderCost;
        }

        public Double getStripeFee() {
            return stripeFee;
        }

        public void setStripeFee(Double stripeFee) {
            this.stripeFee = stripeFee;
        }

        public Supplier getSupplier() {
            return supplier;
        }

        public void setSupplier(Supplier supplier) {
            this.supplier = supplier;
        }

        public Integer getPinchFee() {
            return pinchFee;
        }

        public void setPinchFee(Integer pinchFee) {
            this.pinchFee = pinchFee;
        }

    }

    /**
     * One configurable line of a service, reached through ServicesDTO.getServiceLines. value and
     * defaultValue are both strings whatever fieldType holds, so numeric entries must be parsed by
     * the caller.
     */
    public class ServiceLine implements Serializable
    {
        private static final long serialVersionUID = 3054084101961756232L;

        @SerializedName("serviceLineName")
        @Expose
        private String serviceLineName;
        @SerializedName("defaultValue")
        @Expose
        private String defaultValue;
        /**
         * Integer, so a fractional cost in the JSON fails deserialization, while Customer and
         * Supplier keep their cost as Double.
         */
        @SerializedName("cost")
        @Expose
        private Integer cost;
        @SerializedName("value")
        @Expose
        private String value;
        @SerializedName("fieldType")
        @Expose
        private String fieldType;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("tooltip")
        @Expose
        private String tooltip;
        @SerializedName("fileLocation")
        @Expose
        private String fileLocation;
        /**
         * Typed Services, the sibling of the Services_ type used by PriceDetail, so the service
         * objects under lines and under prices are different classes.
         */
        @SerializedName("services")
        @Expose
        private Services services;

        public String getServiceLineName() {
            return serviceLineName;
        }

        public void setServiceLineName(String serviceLineName) {
            this.serviceLineName = serviceLineName;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getDefaultValue() {
            return defaultValue;
        }

        public void setDefaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Integer getCost() {
            return cost;
        }

        public void setCost(Integer cost) {
            this.cost = cost;
        }

        public String getFileLocation() {
            return fileLocation;
        }

        public void setFileLocation(String fileLocation) {
            this.fileLocation = fileLocation;
        }

        public String getTooltip() {
            return tooltip;
        }

        public void setTooltip(String tooltip) {
            this.tooltip = tooltip;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getFieldType() {
            return fieldType;
        }

        public void setFieldType(String fieldType) {
            this.fieldType = fieldType;
        }

        public Services getServices() {
            return services;
        }

        public void setServices(Services services) {
            this.services = services;
        }

    }

    /**
     * Full service record held by the top-level model. It carries the same identifying fields as
     * Services and Services_, plus its serviceLines and priceDetails lists, either of which is
     * null when absent.
     */
    public class ServicesDTO implements Serializable
    {
        private static final long serialVersionUID = 5946140148185856745L;

        @SerializedName("fileLocation")
        @Expose
        private String fileLocation;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("serviceName")
        @Expose
        private String serviceName;
        @SerializedName("id")
        @Expose
        private Integer id;
        /**
         * Elements bind to ServiceLine. Every list field in this model has an explicit null
         * initializer that equals the default, so a missing key gives null, not an empty list.
         */
        @SerializedName("serviceLines")
        @Expose
        private List<ServiceLine> serviceLines = null;
        @SerializedName("serviceCode")
        @Expose
        private String serviceCode;
        @SerializedName("priceDetails")
        @Expose
        private List<PriceDetail> priceDetails = null;

        public String getServiceCode() {
            return serviceCode;
        }

        public void setServiceCode(String serviceCode) {
            this.serviceCode = serviceCode;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        /**
         * Returns the live list reference or null. Sorting or editing it in place changes this
         * DTO.
         */
        public List<ServiceLine> getServiceLines() {
            return serviceLines;
        }

        public void setServiceLines(List<ServiceLine> serviceLines) {
            this.serviceLines = serviceLines;
        }

        public String getFileLocation() {
            return fileLocation;
        }

        public void setFileLocation(String fileLocation) {
            this.fileLocation = fileLocation;
        }

        /**
         * Same live-reference behaviour as getServiceLines. Elements are PriceDetail rows.
         */
        public List<PriceDetail> getPriceDetails() {
            return priceDetails;
        }

        public void setPriceDetails(List<PriceDetail> priceDetails) {
            this.priceDetails = priceDetails;
        }

    }

    /**
     * Service summary referenced by PriceDetail. Its fields are identical to Services, but it is a
     * distinct type.
     */
    public class Services_ implements Serializable
    {
        private static final long serialVersionUID = 5339338842060380601L;

        @SerializedName("fileLocation")
        @Expose
        private String fileLocation;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("serviceName")
        @Expose
        private String serviceName;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("serviceCode")
        @Expose
        private String serviceCode;

        public String getFileLocation() {
            return fileLocation;
        }

        public void setFileLocation(String fileLocation) {
            this.fileLocation = fileLocation;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getServiceCode() {
            return serviceCode;
        }

        public void setServiceCode(String serviceCode) {
            this.serviceCode = serviceCode;
        }

    }

    /**
     * Supplier-side amount for one CostList entry: a base cost plus its own expedite map. Both
     * fields are null when the JSON omits them.
     */
    public class Supplier implements Serializable
    {
        private static final long serialVersionUID = -2116354562068443808L;

        @SerializedName("cost")
        @Expose
        private Double cost;
        /**
         * Shares the JSON key expediteCostMap with Customer but is typed ExpediteCostMap_. A
         * method written for Customer's ExpediteCostMap cannot accept this map without conversion.
         */
        @SerializedName("expediteCostMap")
        @Expose
        private ExpediteCostMap_ expediteCostMap;

        public Double getCost() {
            return cost;
        }

        public void setCost(Double cost) {
            this.cost = cost;
        }

        public ExpediteCostMap_ getExpediteCostMap() {
            return expediteCostMap;
        }

        public void setExpediteCostMap(ExpediteCostMap_ expediteCostMap) {
            this.expediteCostMap = expediteCostMap;
        }

    }
}
