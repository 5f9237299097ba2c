/*
 * Reads a property's numeric id and type string through Gson; other keys are ignored, and a
 * missing id stays null, so check it before unboxing.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseGetPropertyModel
{
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("propertyType")
    @Expose
    private String propertyType;

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public String getPropertyType()
    {
        return propertyType;
    }

    public void setPropertyType(String propertyType)
    {
        this.propertyType = propertyType;
    }
}
