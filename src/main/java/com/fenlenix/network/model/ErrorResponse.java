/*
 * Holds the parsed error body; each getter returns whatever Gson read, or null when the key was
 * absent.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The JSON body of every error answer: {title, status, detail}.
 */
public class ErrorResponse
{
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * An Integer, so a body without status gives null, and unboxing getStatus() into an int would
     * throw NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("detail")
    @Expose
    private String detail;

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public Integer getStatus()
    {
        return status;
    }

    public void setStatus(Integer status)
    {
        this.status = status;
    }

    public String getDetail()
    {
        return detail;
    }

    public void setDetail(String detail)
    {
        this.detail = detail;
    }
}
