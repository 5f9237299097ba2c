/*
 * Gson maps a property reply onto these fields key by key through each @SerializedName, and the
 * nested CostList entries fill costList. Nothing else runs: every getter only returns its field
 * and every setter only replaces it, with no checks or copies. Boxed number and Boolean fields
 * stay null when the reply leaves a key out. The whole parse fails when a value cannot fit its
 * field type. Implementing Serializable lets a filled model, with its cost entries, be written out
 * by Java serialization.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A property (api/locations) with its computed cost list, one entry per service. Same shape as
 * ResponseCreatePinchModel.LocationDTO.
 */
public class ResponseMyPropertyModel implements Serializable
{
    /**
     * Fixed at 1 so Java serialization keeps the same stream version when fields are added or
     * dropped; without it, the JVM would derive one from the class members and refuse data written
     * by an older shape.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("userLogin")
    @Expose
    private String userLogin;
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
    @SerializedName("zip")
    @Expose
    private String zip;
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * Held as text, because Gson also fills a String field from a JSON number and keeps its
     * digits, so 40.7128 arrives as "40.7128"; ResponseServiceLinesModel holds the same keys as
     * Double.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("propertyType")
    @Expose
    private String propertyType;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("imageURL")
    @Expose
    private String imageURL;
    @SerializedName("bedrooms")
    @Expose
    private Integer bedrooms;
    @SerializedName("bathrooms")
    @Expose
    private Integer bathrooms;
    /**
     * builtArea must be a whole number, while lotArea below is a String and takes any value. A
     * builtArea of 1200 parses, but 1200.5 makes Gson throw and no model is returned; a lotArea of
     * 1200.5 simply becomes "1200.5".
     */
    @SerializedName("builtArea")
    @Expose
    private Integer builtArea;
    @SerializedName("lotArea")
    @Expose
    private String lotArea;
    /**
     * Null when the key is missing, so unboxing as in if (getLawn()) throws NullPointerException,
     * while Boolean.TRUE.equals(getLawn()) treats null as false.
     */
    @SerializedName("lawn")
    @Expose
    private Boolean lawn;
    @SerializedName("lawnDescription")
    @Expose
    private String lawnDescription;
    /**
     * Gson also accepts a quoted value here: "true" in any letter case reads as true, and any
     * other string, such as "yes", reads as false.
     */
    @SerializedName("activePinches")
    @Expose
    private Boolean activePinches;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("createdBy")
    @Expose
    private String createdBy;
    /**
     * Kept as the reply's raw text; this class parses no dates.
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
    /**
     * Starts as an empty list, and a reply without the costList key leaves it in place, so a loop
     * over it runs zero times. A reply with "costList": null replaces it with null.
     */
    @SerializedName("costList")
    @Expose
    private List<CostList> costList = new ArrayList<>();

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer id)
    {
        this.id = id;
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

    public String getZip()
    {
        return zip;
    }

    public void setZip(String zip)
    {
        this.zip = zip;
    }

    public String getCountry()
    {
        return country;
    }

    public void setCountry(String country)
    {
        this.country = country;
    }

    public String getLatitude()
    {
        return latitude;
    }

    public void setLatitude(String latitude)
    {
        this.latitude = latitude;
    }

    public String getLongitude()
    {
        return longitude;
    }

    public void setLongitude(String longitude)
    {
        this.longitude = longitude;
    }

    public String getPropertyType()
    {
        return propertyType;
    }

    public void setPropertyType(String propertyType)
    {
        this.propertyType = propertyType;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getImageURL()
    {
        return imageURL;
    }

    public void setImageURL(String imageURL)
    {
        this.imageURL = imageURL;
    }

    public Integer getBedrooms()
    {
        return bedrooms;
    }

    public void setBedrooms(Integer bedrooms)
    {
        this.bedrooms = bedrooms;
    }

    public Integer getBathrooms()
    {
        return bathrooms;
    }

    public void setBathrooms(Integer bathrooms)
    {
        this.bathrooms = bathrooms;
    }

    public Integer getBuiltArea()
    {
        return builtArea;
    }

    public void setBuiltArea(Integer builtArea)
    {
        this.builtArea = builtArea;
    }

    public String getLotArea()
    {
        return lotArea;
    }

    public void setLotArea(String lotArea)
    {
        this.lotArea = lotArea;
    }

    public Boolean getLawn()
    {
        return lawn;
    }

    public void setLawn(Boolean lawn)
    {
        this.lawn = lawn;
    }

    public String getLawnDescription()
    {
        return lawnDescription;
    }

    public void setLawnDescription(String lawnDescription)
    {
        this.lawnDescription = lawnDescription;
    }

    public Boolean getActivePinches()
    {
        return activePinches;
    }

    public void setActivePinches(Boolean activePinches)
    {
        this.activePinches = activePinches;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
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

    public List<CostList> getCostList()
    {
        return costList;
    }

    /**
     * Keeps the given list itself, not a copy, so later edits to the caller's list show through
     * getCostList, and passing null makes the getter return null.
     */
    public void setCostList(List<CostList> costList)
    {
        this.costList = costList;
    }

    /**
     * A non-static inner class, so code outside builds one as property.new CostList(). Each
     * instance has a hidden field for its enclosing model, which Java serialization writes along
     * with the entry.
     */
    public class CostList implements Serializable
    {
        private static final long serialVersionUID = 1L;

        @SerializedName("serviceId")
        @Expose
        private Integer serviceId;
        /**
         * pinchFee, minOrderCost and minExpOrderCost are Integer and reject fractions, while
         * stripeFee and stripeTax are Double. A stripeFee of 2.9 reads fine, but the same 2.9 sent
         * as pinchFee makes Gson fail the parse.
         */
        @SerializedName("pinchFee")
        @Expose
        private Integer pinchFee;
        @SerializedName("stripeFee")
        @Expose
        private Double stripeFee;
        @SerializedName("stripeTax")
        @Expose
        private Double stripeTax;
        @SerializedName("minOrderCost")
        @Expose
        private Integer minOrderCost;
        @SerializedName("minExpOrderCost")
        @Expose
        private Integer minExpOrderCost;
        /**
         * Filled from nested objects under the customer and supplier keys, using whatever mapping
         * ResponseCreatePinchModel.Customer and Supplier declare; null when a key is absent.
         */
        @SerializedName("customer")
        @Expose
        private ResponseCreatePinchModel.Customer customer;
        @SerializedName("supplier")
        @Expose
        private ResponseCreatePinchModel.Supplier supplier;

        public Integer getServiceId()
        {
            return serviceId;
        }

        public void setServiceId(Integer serviceId)
        {
            this.serviceId = serviceId;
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

        public Integer getMinOrderCost()
        {
            return minOrderCost;
        }

        public void setMinOrderCost(Integer minOrderCost)
        {
            this.minOrderCost = minOrderCost;
        }

        public Integer getMinExpOrderCost()
        {
            return minExpOrderCost;
        }

        public void setMinExpOrderCost(Integer minExpOrderCost)
        {
            this.minExpOrderCost = minExpOrderCost;
        }

        public ResponseCreatePinchModel.Customer getCustomer()
        {
            return customer;
        }

        public void setCustomer(ResponseCreatePinchModel.Customer customer)
        {
            this.customer = customer;
        }

        public ResponseCreatePinchModel.Supplier getSupplier()
        {
            return supplier;
        }

        public void setSupplier(ResponseCreatePinchModel.Supplier supplier)
        {
            this.supplier = supplier;
        }
    }
}
