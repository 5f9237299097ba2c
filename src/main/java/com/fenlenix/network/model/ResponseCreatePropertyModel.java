/*
 * Reads only the numeric id from a reply; Gson ignores any other keys in the JSON.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCreatePropertyModel
{
    @SerializedName("id")
    @Expose
    private Integer id;

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }
}
