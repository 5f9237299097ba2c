/*
 * Carries the email, the key and the new password of a password reset to Gson under the keys
 * email, key and newPassword. Fields stay null until set, and Gson leaves null fields out by
 * default.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResetPasswordFinalModel
{
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("newPassword")
    @Expose
    private String newPassword;

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getKey()
    {
        return key;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

    public String getNewPassword()
    {
        return newPassword;
    }

    public void setNewPassword(String newPassword)
    {
        this.newPassword = newPassword;
    }
}
