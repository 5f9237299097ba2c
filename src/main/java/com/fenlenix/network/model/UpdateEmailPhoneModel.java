/*
 * Holds a username with a new email and a new phone number, each under the JSON key of its own
 * name, for Gson to write or read; the accessors only store and return, and @Expose matters only
 * where Gson is built to skip unmarked fields.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateEmailPhoneModel
{
    @SerializedName("newEmail")
    @Expose
    private String newEmail;
    @SerializedName("newPhone")
    @Expose
    private String newPhone;
    @SerializedName("username")
    @Expose
    private String username;

    public String getNewEmail()
    {
        return newEmail;
    }

    public void setNewEmail(String newEmail)
    {
        this.newEmail = newEmail;
    }

    public String getNewPhone()
    {
        return newPhone;
    }

    public void setNewPhone(String newPhone)
    {
        this.newPhone = newPhone;
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }
}
