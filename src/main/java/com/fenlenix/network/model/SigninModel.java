/*
 * Request body for signing in, carrying device token, email, OS type, password and a remember-me
 * flag; Gson writes each m-prefixed field under the key named in its @SerializedName, so renaming
 * a Java field leaves the JSON unchanged.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.SerializedName;

public class SigninModel {
    @SerializedName("deviceToken")
    private String mDeviceToken;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("osType")
    private String mOsType;

    @SerializedName("password")
    private String mPassword;

    /**
     * Boxed Boolean: if it is never set it stays null, and Gson by default omits null fields, so
     * the key is then absent from the JSON rather than sent as false.
     */
    @SerializedName("rememberMe")
    private Boolean mRememberMe;

    public String getDeviceToken() {
        return mDeviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        mDeviceToken = deviceToken;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getOsType() {
        return mOsType;
    }

    public void setOsType(String osType) {
        mOsType = osType;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public Boolean getRememberMe() {
        return mRememberMe;
    }

    public void setRememberMe(Boolean rememberMe) {
        mRememberMe = rememberMe;
    }

}
