/*
 * Describes one service as delivered in JSON: its name, code, description, file location and id, a
 * list of PriceDetail entries, a list of ServiceLine entries and a clicked flag. Gson fills the
 * m-prefixed fields from the keys named in SerializedName and builds each list element as an
 * inner-class instance. Each PriceDetail and ServiceLine can in turn carry a Services block that
 * repeats the basic service fields. None of these types implements Serializable, so passing one to
 * an ObjectOutputStream throws NotSerializableException.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseServicesModel {

    @SerializedName("description")
    private String mDescription;
    @SerializedName("fileLocation")
    private String mFileLocation;
    @SerializedName("id")
    private Integer mId;
    /**
     * Both lists are null, not empty, when the JSON lacks their keys. The getters return the very
     * List the model holds, so changing a returned list changes the model.
     */
    @SerializedName("priceDetails")
    private List<PriceDetail> mPriceDetails;
    @SerializedName("serviceCode")
    private String mServiceCode;
    @SerializedName("serviceLines")
    private List<ServiceLine> mServiceLines;
    @SerializedName("serviceName")
    private String mServiceName;

    /**
     * Defaults to false through the field initializer, which runs because Gson can call the
     * implicit no-argument constructor; a JSON value replaces it. After setmClickStatus(null),
     * unboxing the getter's result throws NullPointerException.
     */
    @SerializedName("clicked_status")
    private Boolean mClickStatus=false;

    /**
     * These accessor names keep the m prefix, unlike the others here; Gson binds fields, so the
     * names affect only Java callers.
     */
    public Boolean getmClickStatus() {
        return mClickStatus;
    }

    public void setmClickStatus(Boolean mClickStatus) {
        this.mClickStatus = mClickStatus;
    }


    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getFileLocation() {
        return mFileLocation;
    }

    public void setFileLocation(String fileLocation) {
        mFileLocation = fileLocation;
    }

    public Integer getId() {
        return mId;
    }

    public void setId(Integer id) {
        mId = id;
    }

    public List<PriceDetail> getPriceDetails() {
        return mPriceDetails;
    }

    public void setPriceDetails(List<PriceDetail> priceDetails) {
        mPriceDetails = priceDetails;
    }

    public String getServiceCode() {
        return mServiceCode;
    }

    public void setServiceCode(String serviceCode) {
        mServiceCode = serviceCode;
    }

    public List<ServiceLine> getServiceLines() {
        return mServiceLines;
    }

    public void setServiceLines(List<ServiceLine> serviceLines) {
        mServiceLines = serviceLines;
    }

    public String getServiceName() {
        return mServiceName;
    }

    public void setServiceName(String serviceName) {
        mServiceName = serviceName;
    }



    /**
     * One price entry: a size range from minSize to maxSize, a pricePerUnit, fees, minimum order
     * costs, and creator and update fields. The minimum costs, pinchFee and id are Long, so Gson
     * accepts 2.0 there as 2 but fails the parse on 2.5.
     */
    public class PriceDetail {

        @SerializedName("createdBy")
        private String mCreatedBy;
        @SerializedName("creationDate")
        private String mCreationDate;
        @SerializedName("description")
        private String mDescription;
        /**
         * expeditePrice is text while pricePerUnit is a Double, so the expedite figure is not
         * checked as a number when read and must be parsed by the caller.
         */
        @SerializedName("expeditePrice")
        private String mExpeditePrice;
        @SerializedName("id")
        private Long mId;
        /**
         * Float keeps about seven significant digits; for example, a size of 1234567.8 is stored
         * as 1234567.75.
         */
        @SerializedName("maxSize")
        private Float mMaxSize;
        @SerializedName("minExpOrderCost")
        private Long mMinExpOrderCost;
        @SerializedName("minOrderCost")
        private Long mMinOrderCost;
        @SerializedName("minSize")
        private Float mMinSize;
        @SerializedName("pinchFee")
        private Long mPinchFee;
        @SerializedName("pricePerUnit")
        private Double mPricePerUnit;
        @SerializedName("serviceCode")
        private String mServiceCode;
        /**
         * The nested Services holds only the basic service fields, with no price or line lists, so
         * the JSON nesting ends at that level.
         */
        @SerializedName("services")
        private Services mServices;
        @SerializedName("stripeFee")
        private Double mStripeFee;
        @SerializedName("stripeTax")
        private Double mStripeTax;
        @SerializedName("updatedBy")
        private String mUpdatedBy;
        @SerializedName("updatedDate")
        private String mUpdatedDate;

        public String getCreatedBy() {
            return mCreatedBy;
        }

        public void setCreatedBy(String createdBy) {
            mCreatedBy = createdBy;
        }

        public String getCreationDate() {
            return mCreationDate;
        }

        public void setCreationDate(String creationDate) {
            mCreationDate = creationDate;
        }

        public String getDescription() {
            return mDescription;
        }

        public void setDescription(String description) {
            mDescription = description;
        }

        public String getExpeditePrice() {
            return mExpeditePrice;
        }

        public void setExpeditePrice(String expeditePrice) {
            mExpeditePrice = expeditePrice;
        }

        public Long getId() {
            return mId;
        }

        public void setId(Long id) {
            mId = id;
        }

        public Float getMaxSize() {
            return mMaxSize;
        }

        public void setMaxSize(Float maxSize) {
            mMaxSize = maxSize;
        }

        public Long getMinExpOrderCost() {
            return mMinExpOrderCost;
        }

        public void setMinExpOrderCost(Long minExpOrderCost) {
            mMinExpOrderCost = minExpOrderCost;
        }

        public Long getMinOrderCost() {
            return mMinOrderCost;
        }

        public void setMinOrderCost(Long minOrderCost) {
            mMinOrderCost = minOrderCost;
        }

        public Float getMinSize() {
            return mMinSize;
        }

        public void setMinSize(Float minSize) {
            mMinSize = minSize;
        }

        public Long getPinchFee() {
            return mPinchFee;
        }

        public void setPinchFee(Long pinchFee) {
            mPinchFee = pinchFee;
        }

        public Double getPricePerUnit() {
            return mPricePerUnit;
        }

        public void setPricePerUnit(Double pricePerUnit) {
            mPricePerUnit = pricePerUnit;
        }

        public String getServiceCode() {
            return mServiceCode;
        }

        public void setServiceCode(String serviceCode) {
            mServiceCode = serviceCode;
        }

        public Services getServices() {
            return mServices;
        }

        public void setServices(Services services) {
            mServices = services;
        }

        public Double getStripeFee() {
            return mStripeFee;
        }

        public void setStripeFee(Double stripeFee) {
            mStripeFee = stripeFee;
        }

        public Double getStripeTax() {
            return mStripeTax;
        }

        public void setStripeTax(Double stripeTax) {
            mStripeTax = stripeTax;
        }

        public String getUpdatedBy() {
            return mUpdatedBy;
        }

        public void setUpdatedBy(String updatedBy) {
            mUpdatedBy = updatedBy;
        }

        public String getUpdatedDate() {
            return mUpdatedDate;
        }

        public void setUpdatedDate(String updatedDate) {
            mUpdatedDate = updatedDate;
        }

    }

    /**
     * One line of a service, with fieldType, defaultValue and value all kept as text, plus a Long
     * cost, a tooltip and a file location. This class never copies defaultValue into value, so a
     * caller wanting a fallback must check value for null itself.
     */
    public class ServiceLine {

        @SerializedName("cost")
        private Long mCost;
        @SerializedName("defaultValue")
        private String mDefaultValue;
        @SerializedName("fieldType")
        private String mFieldType;
        @SerializedName("fileLocation")
        private String mFileLocation;
        @SerializedName("id")
        private Long mId;
        @SerializedName("serviceLineName")
        private String mServiceLineName;
        @SerializedName("services")
        private Services mServices;
        @SerializedName("tooltip")
        private String mTooltip;
        @SerializedName("value")
        private String mValue;

        public Long getCost() {
            return mCost;
        }

        public void setCost(Long cost) {
            mCost = cost;
        }

        public String getDefaultValue() {
            return mDefaultValue;
        }

        public void setDefaultValue(String defaultValue) {
            mDefaultValue = defaultValue;
        }

        public String getFieldType() {
            return mFieldType;
        }

        public void setFieldType(String fieldType) {
            mFieldType = fieldType;
        }

        public String getFileLocation() {
            return mFileLocation;
        }

        public void setFileLocation(String fileLocation) {
            mFileLocation = fileLocation;
        }

        public Long getId() {
            return mId;
        }

        public void setId(Long id) {
            mId = id;
        }

        public String getServiceLineName() {
            return mServiceLineName;
        }

        public void setServiceLineName(String serviceLineName) {
            mServiceLineName = serviceLineName;
        }

        public Services getServices() {
            return mServices;
        }

        public void setServices(Services services) {
            mServices = services;
        }

        public String getTooltip() {
            return mTooltip;
        }

        public void setTooltip(String tooltip) {
            mTooltip = tooltip;
        }

        public String getValue() {
            return mValue;
        }

        public void setValue(String value) {
            mValue = value;
        }

    }


    /**
     * Holds the five basic service fields also found at the top level. Its id is Long while
     * ResponseServicesModel's id is Integer, so Long.valueOf(7).equals(Integer.valueOf(7)) is
     * false and a comparison needs a conversion first.
     */
    public class Services {

        @SerializedName("description")
        private String mDescription;
        @SerializedName("fileLocation")
        private String mFileLocation;
        @SerializedName("id")
        private Long mId;
        @SerializedName("serviceCode")
        private String mServiceCode;
        @SerializedName("serviceName")
        private String mServiceName;

        public String getDescription() {
            return mDescription;
        }

        public void setDescription(String description) {
            mDescription = description;
        }

        public String getFileLocation() {
            return mFileLocation;
        }

        public void setFileLocation(String fileLocation) {
            mFileLocation = fileLocation;
        }

        public Long getId() {
            return mId;
        }

        public void setId(Long id) {
            mId = id;
        }

        public String getServiceCode() {
            return mServiceCode;
        }

        public void setServiceCode(String serviceCode) {
            mServiceCode = serviceCode;
        }

        public String getServiceName() {
            return mServiceName;
        }

        public void setServiceName(String serviceName) {
            mServiceName = serviceName;
        }

    }


}
