/*
 * Maps a place-details reply to the parts its nested types expose: formatted address, place id,
 * the coordinates under geometry.location, and address components with long and short names and
 * type tags. Reading a coordinate takes a chain such as
 * getResult().getGeometry().getLocation().getLat(), and each step returns null when its JSON key
 * is absent. None of the nested classes is Serializable, and all are non-static inner classes that
 * Gson fills by reflection.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Place Details answer.
 */
public class ResponseLatLngDTO
{
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the reply has no result key, for example a reply carrying only a failing status,
     * so check it before going deeper.
     */
    @SerializedName("result")
    @Expose
    private Result result;

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public Result getResult()
    {
        return result;
    }

    public void setResult(Result result)
    {
        this.result = result;
    }

    public class Result
    {
        @SerializedName("place_id")
        @Expose
        private String placeId;
        @SerializedName("formatted_address")
        @Expose
        private String formattedAddress;
        @SerializedName("geometry")
        @Expose
        private Geometry geometry;
        /**
         * No initializer, so this is null, not empty, when the key is missing.
         */
        @SerializedName("address_components")
        @Expose
        private List<AddressComponent> addressComponents;

        public String getPlaceId()
        {
            return placeId;
        }

        public void setPlaceId(String placeId)
        {
            this.placeId = placeId;
        }

        public String getFormattedAddress()
        {
            return formattedAddress;
        }

        public void setFormattedAddress(String formattedAddress)
        {
            this.formattedAddress = formattedAddress;
        }

        public Geometry getGeometry()
        {
            return geometry;
        }

        public void setGeometry(Geometry geometry)
        {
            this.geometry = geometry;
        }

        public List<AddressComponent> getAddressComponents()
        {
            return addressComponents;
        }

        public void setAddressComponents(List<AddressComponent> addressComponents)
        {
            this.addressComponents = addressComponents;
        }
    }

    public class Geometry
    {
        @SerializedName("location")
        @Expose
        private Location location;

        public Location getLocation()
        {
            return location;
        }

        public void setLocation(Location location)
        {
            this.location = location;
        }
    }

    /**
     * Distinct from ResponseUserDetailsModel.Location; inside this class the simple name means
     * this nested type.
     */
    public class Location
    {
        /**
         * Double wrappers: unboxing a missing lat or lng throws a NullPointerException.
         */
        @SerializedName("lat")
        @Expose
        private Double lat;
        @SerializedName("lng")
        @Expose
        private Double lng;

        public Double getLat()
        {
            return lat;
        }

        public void setLat(Double lat)
        {
            this.lat = lat;
        }

        public Double getLng()
        {
            return lng;
        }

        public void setLng(Double lng)
        {
            this.lng = lng;
        }
    }

    public class AddressComponent
    {
        @SerializedName("long_name")
        @Expose
        private String longName;
        @SerializedName("short_name")
        @Expose
        private String shortName;
        /**
         * A component can carry several type tags, so finding one by type means scanning the
         * components and testing types.contains(...) on each.
         */
        @SerializedName("types")
        @Expose
        private List<String> types;

        public String getLongName()
        {
            return longName;
        }

        public void setLongName(String longName)
        {
            this.longName = longName;
        }

        public String getShortName()
        {
            return shortName;
        }

        public void setShortName(String shortName)
        {
            this.shortName = shortName;
        }

        public List<String> getTypes()
        {
            return types;
        }

        public void setTypes(List<String> types)
        {
            this.types = types;
        }
    }
}
