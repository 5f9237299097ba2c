/*
 * Holds one status string read by Gson. ResponseChangePasswordModel and
 * ResponseForgotPasswordInitModel extend it unchanged, so a field added here joins all three
 * replies.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A status reply; the callers compare status with "SUCCESS".
 */
public class ResponseImageUpload implements Serializable
{
    private static final long serialVersionUID = 1L;

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }
}
