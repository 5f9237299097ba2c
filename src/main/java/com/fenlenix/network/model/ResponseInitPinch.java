/*
 * Reads three Integers from a reply: the record's own id, a location id and a service id. A
 * missing key leaves its field null rather than 0, so check each one before unboxing.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseInitPinch
{
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("locationId")
    @Expose
    private Integer locationId;
    @SerializedName("serviceId")
    @Expose
    private Integer serviceId;

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public Integer getLocationId()
    {
        return locationId;
    }

    public void setLocationId(Integer locationId)
    {
        this.locationId = locationId;
    }

    public Integer getServiceId()
    {
        return serviceId;
    }

    public void setServiceId(Integer serviceId)
    {
        this.serviceId = serviceId;
    }
}
