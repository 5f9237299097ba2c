/*
 * Collects what a new account needs, including login details, personal and business data, device
 * info and the chosen city groups, locations, documents and supplier services, into one object
 * that Gson turns into JSON by the @SerializedName keys. It can be filled field by field through
 * its setters and passed along whole because it is Serializable. All five lists start empty rather
 * than null, so code can call add on them at once. The nested CityGroups, Location and Document
 * types give the shape of each list entry.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The body of POST api/register, handed from screen to screen as "VENDOR_MODEL".
 */
public class RegistrationModel implements Serializable
{
    /**
     * Must match between writer and reader of a serialized copy; each nested Serializable class
     * carries its own value.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("login")
    @Expose
    private String login;
    @SerializedName("password")
    @Expose
    private String password;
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
    /**
     * A Boolean, not boolean: it is null until set, so unboxing it in a condition throws a
     * NullPointerException, and Gson omits the key by default while it is null.
     */
    @SerializedName("termsAndConditions")
    @Expose
    private Boolean termsAndConditions;
    @SerializedName("deviceLocation")
    @Expose
    private String deviceLocation;
    @SerializedName("deviceToken")
    @Expose
    private String deviceToken;
    @SerializedName("langKey")
    @Expose
    private String langKey;
    @SerializedName("osType")
    @Expose
    private String osType;
    /**
     * Starts empty so roles can be added right away. Gson builds this class through its
     * no-argument constructor, so a reply without the key keeps the empty list, while an explicit
     * JSON null replaces it with null.
     */
    @SerializedName("authorities")
    @Expose
    private List<String> authorities = new ArrayList<>();
    @SerializedName("cityGroups")
    @Expose
    private List<CityGroups> cityGroups = new ArrayList<>();
    @SerializedName("locations")
    @Expose
    private List<Location> locations = new ArrayList<>();
    @SerializedName("documents")
    @Expose
    private List<Document> documents = new ArrayList<>();
    /**
     * Entries reuse the supplier-service type of ResponseUserDetailsModel, so each entry's JSON
     * keys come from that class.
     */
    @SerializedName("supplierServices")
    @Expose
    private List<ResponseUserDetailsModel.SupplierService> supplierServices = new ArrayList<>();

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getLogin()
    {
        return login;
    }

    public void setLogin(String login)
    {
        this.login = login;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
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

    public Boolean getTermsAndConditions()
    {
        return termsAndConditions;
    }

    public void setTermsAndConditions(Boolean termsAndConditions)
    {
        this.termsAndConditions = termsAndConditions;
    }

    public String getDeviceLocation()
    {
        return deviceLocation;
    }

    public void setDeviceLocation(String deviceLocation)
    {
        this.deviceLocation = deviceLocation;
    }

    public String getDeviceToken()
    {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken)
    {
        this.deviceToken = deviceToken;
    }

    public String getLangKey()
    {
        return langKey;
    }

    public void setLangKey(String langKey)
    {
        this.langKey = langKey;
    }

    public String getOsType()
    {
        return osType;
    }

    public void setOsType(String osType)
    {
        this.osType = osType;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes what Gson serializes.
     */
    public List<String> getAuthorities()
    {
        return authorities;
    }

    /**
     * Keeps the passed list itself; passing null makes later get-then-add calls throw.
     */
    public void setAuthorities(List<String> authorities)
    {
        this.authorities = authorities;
    }

    public List<CityGroups> getCityGroups()
    {
        return cityGroups;
    }

    public void setCityGroups(List<CityGroups> cityGroups)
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

    public List<Document> getDocuments()
    {
        return documents;
    }

    public void setDocuments(List<Document> documents)
    {
        this.documents = documents;
    }

    /**
     * This list has no setter, so entries are added through the returned list, and Gson fills it
     * by reflection when reading.
     */
    public List<ResponseUserDetailsModel.SupplierService> getSupplierServices()
    {
        return supplierServices;
    }

    /**
     * A non-static inner class: outside code creates one with model.new CityGroups(), and each
     * instance keeps a reference to its enclosing RegistrationModel that Java serialization writes
     * too.
     */
    public class CityGroups implements Serializable
    {
        private static final long serialVersionUID = 1L;

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("city")
        @Expose
        private String city;

        public Integer getId()
        {
            return id;
        }

        public void setId(Integer id)
        {
            this.id = id;
        }

        public String getCity()
        {
            return city;
        }

        public void setCity(String city)
        {
            this.city = city;
        }
    }

    /**
     * Adds nothing to ResponseUserDetailsModel.Location, so each entry has exactly that class's
     * fields and JSON keys.
     */
    public class Location extends ResponseUserDetailsModel.Location
    {
    }

    /**
     * One document entry, described by name, number and type, all free text that is not checked
     * here.
     */
    public class Document implements Serializable
    {
        private static final long serialVersionUID = 1L;

        @SerializedName("documentName")
        @Expose
        private String documentName;
        @SerializedName("documentNumber")
        @Expose
        private String documentNumber;
        @SerializedName("documentType")
        @Expose
        private String documentType;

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
    }
}
