/*
 * Groups two Gson-mapped inner types: City, a record of id, city name and active flag, and
 * Location, which keeps every mapped field of the parent location type and adds a list of service
 * line strings. The outer class holds no data of its own and serves only as the enclosing type.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateProfileDataModel
{

    /**
     * City is an inner class, not a static one, so Java code must create it through an outer
     * instance, as in new UpdateProfileDataModel().new City().
     */
    public class City
    {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("active")
        @Expose
        private Boolean active;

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

        public Boolean getActive()
        {
            return active;
        }

        public void setActive(Boolean active)
        {
            this.active = active;
        }
    }

    public class Location extends ResponseUserDetailsModel.Location
    {
        /**
         * Read from a JSON array of strings; when the key is absent the list stays null.
         */
        @SerializedName("serviceLines")
        @Expose
        private List<String> serviceLines;

        public List<String> getServiceLines()
        {
            return serviceLines;
        }

        public void setServiceLines(List<String> serviceLines)
        {
            this.serviceLines = serviceLines;
        }
    }
}
