/*
 * Gson model for a response holding an account id and whether payouts are enabled; @SerializedName
 * with @Expose binds each field to the JSON key of the same name, and the fixed serialVersionUID
 * keeps Java serialization stable for this class.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseStripePayoutModel implements Serializable {

    private final static long serialVersionUID = -7607223430256418136L;
    @SerializedName("accountId")
    @Expose
    private String accountId;
    @SerializedName("payoutsEnabled")
    @Expose
    private Boolean payoutsEnabled;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Boxed Boolean: a response without payoutsEnabled leaves it null rather than false, so check
     * for null before unboxing.
     */
    public Boolean getPayoutsEnabled() {
        return payoutsEnabled;
    }

    public void setPayoutsEnabled(Boolean payoutsEnabled) {
        this.payoutsEnabled = payoutsEnabled;
    }
}
