/*
 * Pairs the state key with the stateName key as two plain strings. No checks run, so either one
 * may be null or empty.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseStateModel
{
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("stateName")
    @Expose
    private String stateName;

    public String getState()
    {
        return state;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public String getStateName()
    {
        return stateName;
    }

    public void setStateName(String stateName)
    {
        this.stateName = stateName;
    }
}
