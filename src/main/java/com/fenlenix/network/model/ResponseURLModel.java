/*
 * Carries a single string read from the url key, which is null if the reply omits it.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseURLModel
{
    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }
}
