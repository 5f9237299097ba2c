/*
 * Maps the reply's snake_case id_token key onto the idToken field; it stays null when the key is
 * missing, so check it before storing.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The JWT that goes into PinchPrefs.token.
 */
public class ResponseSigninModel
{
    @SerializedName("id_token")
    @Expose
    private String idToken;

    public String getIdToken()
    {
        return idToken;
    }

    public void setIdToken(String idToken)
    {
        this.idToken = idToken;
    }
}
