/*
 * Gson maps the user's scalar fields and seven nested lists through @SerializedName. The list
 * items are strings, ResponseProfileImageModel entries or the nested types here, and CityGroup and
 * Payouts take their mapping from ResponseCityGroupModel and PayoutDTO. Each getter hands back the
 * held field and each setter replaces it, with no checks or copies, so a list edited through a
 * getter changes what is later written. Location is the only static nested class; the others are
 * inner classes tied to an enclosing instance.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A user as GET api/users returns it, and the body of PUT api/register. The lists start empty, as
 * the screens add to a fresh object.
 */
public class ResponseUserDetailsModel implements Serializable
{
    /**
     * Fixed at 1 so Java serialization keeps one stream version as fields change; Location,
     * SupplierService and Document pin theirs to 1 as well.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so it is null on a freshly built user before any reply fills it, and unboxing it then
     * throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("login")
    @Expose
    private String login;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("businessType")
    @Expose
    private String businessType;
    @SerializedName("businessName")
    @Expose
    private String businessName;
    @SerializedName("website")
    @Expose
    private String website;
    @SerializedName("langKey")
    @Expose
    private String langKey;
    /**
     * Null when the reply omits activated, so unboxing it into a boolean throws
     * NullPointerException. A quoted "true" reads as true, and any other string reads as false.
     */
    @SerializedName("activated")
    @Expose
    private Boolean activated;
    /**
     * Kept as the reply's raw text; this class parses no dates.
     */
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    /**
     * Arrives as a JSON array of strings. An absent key leaves the empty list, while
     * "authorities": null sets the field to null, and a contains call on it would then throw.
     */
    @SerializedName("authorities")
    @Expose
    private List<String> authorities = new ArrayList<>();
    /**
     * Each entry is a ResponseProfileImageModel, so every item carries only an id and a
     * fileLocation.
     */
    @SerializedName("medias")
    @Expose
    private List<ResponseProfileImageModel> medias = new ArrayList<>();
    @SerializedName("cityGroups")
    @Expose
    private List<CityGroup> cityGroups = new ArrayList<>();
    @SerializedName("locations")
    @Expose
    private List<Location> locations = new ArrayList<>();
    /**
     * Declared as ArrayList, unlike the List fields beside it, so the getter and setter use that
     * concrete class.
     */
    @SerializedName("supplierServices")
    @Expose
    private ArrayList<SupplierService> supplierServices = new ArrayList<>();
    @SerializedName("documents")
    @Expose
    private List<Document> documents = new ArrayList<>();
    @SerializedName("payouts")
    @Expose
    private List<Payouts> payouts = new ArrayList<>();

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public String getLogin()
    {
        return login;
    }

    public void setLogin(String login)
    {
        this.login = login;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public String getPhone()
    {
        return phone;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public String getBusinessType()
    {
        return businessType;
    }

    public void setBusinessType(String businessType)
    {
        this.businessType = businessType;
    }

    public String getBusinessName()
    {
        return businessName;
    }

    public void setBusinessName(String businessName)
    {
        this.businessName = businessName;
    }

    public String getWebsite()
    {
        return website;
    }

    public void setWebsite(String website)
    {
        this.website = website;
    }

    public String getLangKey()
    {
        return langKey;
    }

    public void setLangKey(String langKey)
    {
        this.langKey = langKey;
    }

    public Boolean getActivated()
    {
        return activated;
    }

    public void setActivated(Boolean activated)
    {
        this.activated = activated;
    }

    public String getCreatedDate()
    {
        return createdDate;
    }

    public void setCreatedDate(String createdDate)
    {
        this.createdDate = createdDate;
    }

    public List<String> getAuthorities()
    {
        return authorities;
    }

    /**
     * Stores the caller's list itself, not a copy, and every list setter in this class does the
     * same.
     */
    public void setAuthorities(List<String> authorities)
    {
        this.authorities = authorities;
    }

    public List<ResponseProfileImageModel> getMedias()
    {
        return medias;
    }

    public void setMedias(List<ResponseProfileImageModel> medias)
    {
        this.medias = medias;
    }

    public List<CityGroup> getCityGroups()
    {
        return cityGroups;
    }

    public void setCityGroups(List<CityGroup> cityGroups)
    {
        this.cityGroups = cityGroups;
    }

    public List<Location> getLocations()
    {
        return locations;
    }

    public void setLocations(List<Location> locations)
    {
        this.locations = locations;
    }

    /**
     * Returns the held list itself, so items added through it are part of the body when the object
     * is written out.
     */
    public ArrayList<SupplierService> getSupplierServices()
    {
        return supplierServices;
    }

    public void setSupplierServices(ArrayList<SupplierService> supplierServices)
    {
        this.supplierServices = supplierServices;
    }

    public List<Document> getDocuments()
    {
        return documents;
    }

    public void setDocuments(List<Document> documents)
    {
        this.documents = documents;
    }

    public List<Payouts> getPayouts()
    {
        return payouts;
    }

    public void setPayouts(List<Payouts> payouts)
    {
        this.payouts = payouts;
    }

    /**
     * Adds no members, so it reads and writes exactly the keys ResponseCityGroupModel maps; as an
     * inner class, it is built as user.new CityGroup().
     */
    public class CityGroup extends ResponseCityGroupModel
    {
    }

    /**
     * The one static nested class here, so it can be built as new
     * ResponseUserDetailsModel.Location() with no enclosing user, and Java serialization writes
     * only its own fields.
     */
    public static class Location implements Serializable
    {
        private static final long serialVersionUID = 1L;

        @SerializedName("id")
        @Expose
        private Integer id;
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
        /**
         * Latitude and longitude are strings here, so a numeric JSON value such as 51.5 is stored
         * as the text "51.5".
         */
        @SerializedName("latitude")
        @Expose
        private String latitude;
        @SerializedName("longitude")
        @Expose
        private String longitude;
        @SerializedName("status")
        @Expose
        private String status;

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

        public String getStatus()
        {
            return status;
        }

        public void setStatus(String status)
        {
            this.status = status;
        }
    }

    /**
     * An inner class, so outside code builds one as user.new SupplierService(), and Java
     * serialization writes its hidden enclosing-user field along with it.
     */
    public class SupplierService implements Serializable
    {
        private static final long serialVersionUID = 1L;

        @SerializedName("id")
        @Expose
        private Integer id;
        /**
         * The key is servicesId, spelled with an s, unlike serviceId in
         * ResponseMyPropertyModel.CostList; changing the string would stop Gson matching the
         * reply.
         */
        @SerializedName("servicesId")
        @Expose
        private Integer servicesId;
        @SerializedName("userId")
        @Expose
        private Integer userId;
        @SerializedName("status")
        @Expose
        private String status;

        public Integer getId()
        {
            return id;
        }

        public void setId(Integer id)
        {
            this.id = id;
        }

        public Integer getServicesId()
        {
            return servicesId;
        }

        public void setServicesId(Integer servicesId)
        {
            this.servicesId = servicesId;
        }

        public Integer getUserId()
        {
            return userId;
        }

        public void setUserId(Integer userId)
        {
            this.userId = userId;
        }

        public String getStatus()
        {
            return status;
        }

        public void setStatus(String status)
        {
            this.status = status;
        }
    }

    /**
     * An inner class, built as user.new Document(), that keeps the id, owner and document strings
     * exactly as read.
     */
    public class Document implements Serializable
    {
        private static final long serialVersionUID = 1L;

        /**
         * A String, unlike the Integer ids elsewhere in this file. Gson stores a numeric id as its
         * text, so 42 becomes "42".
         */
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("userId")
        @Expose
        private Integer userId;
        @SerializedName("userLogin")
        @Expose
        private String userLogin;
        @SerializedName("documentName")
        @Expose
        private String documentName;
        @SerializedName("documentNumber")
        @Expose
        private String documentNumber;
        @SerializedName("documentType")
        @Expose
        private String documentType;
        @SerializedName("createdBy")
        @Expose
        private String createdBy;

        public String getId()
        {
            return id;
        }

        public void setId(String id)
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

        public String getDocumentName()
        {
            return documentName;
        }

        public void setDocumentName(String documentName)
        {
            this.documentName = documentName;
        }

        public String getDocumentNumber()
        {
            return documentNumber;
        }

        public void setDocumentNumber(String documentNumber)
        {
            this.documentNumber = documentNumber;
        }

        public String getDocumentType()
        {
            return documentType;
        }

        public void setDocumentType(String documentType)
        {
            this.documentType = documentType;
        }

        public String getCreatedBy()
        {
            return createdBy;
        }

        public void setCreatedBy(String createdBy)
        {
            this.createdBy = createdBy;
        }
    }

    /**
     * Adds no members, so it maps exactly what PayoutDTO maps; as an inner class, it is built as
     * user.new Payouts().
     */
    public class Payouts extends PayoutDTO
    {
    }
}
