/*
 * Reads an Integer id and an imageURL string from the reply. Unlike ResponseProfileImageModel, it
 * is not Serializable, so Java serialization cannot write it as it stands.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponsePropertyImageUploadModel
{
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("imageURL")
    @Expose
    private String imageURL;

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public String getImageURL()
    {
        return imageURL;
    }

    public void setImageURL(String imageURL)
    {
        this.imageURL = imageURL;
    }
}
