/*
 * Pairs an Integer id with a fileLocation string under the same JSON keys. It is Serializable with
 * a fixed version id, and ResponseUserDetailsModel holds a list of these as medias.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseProfileImageModel implements Serializable
{
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("fileLocation")
    @Expose
    private String fileLocation;

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public String getFileLocation()
    {
        return fileLocation;
    }

    public void setFileLocation(String fileLocation)
    {
        this.fileLocation = fileLocation;
    }
}
