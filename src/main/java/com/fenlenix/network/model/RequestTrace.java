/*
 * Carries four text fields describing an API call: the api, its body, a date-time and a trace.
 * Each is bound to the JSON key of the same name for Gson, and the class is Serializable for Java
 * object serialization.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestTrace implements Serializable
{

    @SerializedName("api")
    @Expose
    private String api;
    @SerializedName("apiBody")
    @Expose
    private String apiBody;
    /**
     * Kept as a String, so no date format is enforced; whatever text is set or received passes
     * through unchanged.
     */
    @SerializedName("datetime")
    @Expose
    private String datetime;
    @SerializedName("trace")
    @Expose
    private String trace;
    /**
     * Static and therefore ignored by Gson; it fixes the Java serialization version of this class.
     */
    private final static long serialVersionUID = -5652147839742254690L;

    /**
     * 
     * @return
     *     The api
     */
    public String getApi() {
        return api;
    }

    /**
     * 
     * @param api
     *     The api
     */
    public void setApi(String api) {
        this.api = api;
    }

    /**
     * 
     * @return
     *     The apiBody
     */
    public String getApiBody() {
        return apiBody;
    }

    /**
     * 
     * @param apiBody
     *     The apiBody
     */
    public void setApiBody(String apiBody) {
        this.apiBody = apiBody;
    }

    /**
     * 
     * @return
     *     The datetime
     */
    public String getDatetime() {
        return datetime;
    }

    /**
     * 
     * @param datetime
     *     The datetime
     */
    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    /**
     * 
     * @return
     *     The trace
     */
    public String getTrace() {
        return trace;
    }

    /**
     * 
     * @param trace
     *     The trace
     */
    public void setTrace(String trace) {
        this.trace = trace;
    }

}
