/*
 * Gson fills authorizeURL from the JSON key of that name; getUrl and setUrl rename it only for
 * Java callers, since Gson binds fields, not accessors.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseAuthUrlModel
{
    @SerializedName("authorizeURL")
    @Expose
    private String authorizeURL;

    /**
     * @return The url
     */
    public String getUrl()
    {
        return authorizeURL;
    }

    /**
     * @param url The url
     */
    public void setUrl(String url)
    {
        this.authorizeURL = url;
    }
}
