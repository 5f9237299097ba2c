/*
 * Describes one property, with its address, coordinates, type, description, image and status, plus
 * one entry per service line. When one object is read and then sent back, Gson writes every
 * non-null field it read, so a change made through the setters or the live serviceLines list goes
 * out with everything else. Each ServiceLine holds a name, field type, default value and tooltip
 * alongside its value and file location.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A property with its service-line answers (GET api/locations/init-update), and the body of
 * PUT api/locations/update.
 */
public class ResponseInitUpdateModel implements Serializable
{
    /**
     * Fixed serialization version; ServiceLine has its own, and both must stay fixed for
     * serialized copies to read back.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * An Integer here, while PayoutDTO keeps userId as a String, so passing the value between them
     * needs a conversion.
     */
    @SerializedName("userId")
    @Expose
    private Integer userId;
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
     * Coordinates are text, so code needing numbers must parse them and handle null or malformed
     * values; Gson reads a JSON number here as its text.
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
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Declared as ArrayList, so the setter takes only an ArrayList. Gson builds this class through
     * its no-argument constructor, so a reply without the key keeps the empty list, while an
     * explicit null sets it to null.
     */
    @SerializedName("serviceLines")
    @Expose
    private ArrayList<ServiceLine> serviceLines = new ArrayList<>();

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

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * Hands out the list itself, so changing the list or its entries changes the serialized body.
     */
    public ArrayList<ServiceLine> getServiceLines()
    {
        return serviceLines;
    }

    public void setServiceLines(ArrayList<ServiceLine> serviceLines)
    {
        this.serviceLines = serviceLines;
    }

    /**
     * A non-static inner class: each entry holds a reference to its enclosing property object,
     * which Java serialization also writes; outside code creates one with model.new ServiceLine().
     */
    public class ServiceLine implements Serializable
    {
        private static final long serialVersionUID = 1L;

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("serviceLineName")
        @Expose
        private String serviceLineName;
        @SerializedName("fieldType")
        @Expose
        private String fieldType;
        /**
         * Nothing here copies defaultValue into value, so a line whose value was never set stays
         * null even when a default exists.
         */
        @SerializedName("defaultValue")
        @Expose
        private String defaultValue;
        @SerializedName("value")
        @Expose
        private String value;
        @SerializedName("fileLocation")
        @Expose
        private String fileLocation;
        @SerializedName("tooltip")
        @Expose
        private String tooltip;

        public Integer getId()
        {
            return id;
        }

        public void setId(Integer id)
        {
            this.id = id;
        }

        public String getServiceLineName()
        {
            return serviceLineName;
        }

        public void setServiceLineName(String serviceLineName)
        {
            this.serviceLineName = serviceLineName;
        }

        public String getFieldType()
        {
            return fieldType;
        }

        public void setFieldType(String fieldType)
        {
            this.fieldType = fieldType;
        }

        public String getDefaultValue()
        {
            return defaultValue;
        }

        public void setDefaultValue(String defaultValue)
        {
            this.defaultValue = defaultValue;
        }

        public String getValue()
        {
            return value;
        }

        public void setValue(String value)
        {
            this.value = value;
        }

        public String getFileLocation()
        {
            return fileLocation;
        }

        public void setFileLocation(String fileLocation)
        {
            this.fileLocation = fileLocation;
        }

        public String getTooltip()
        {
            return tooltip;
        }

        public void setTooltip(String tooltip)
        {
            this.tooltip = tooltip;
        }
    }
}
