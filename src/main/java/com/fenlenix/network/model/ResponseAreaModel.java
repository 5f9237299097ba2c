/*
 * Gson maps the JSON keys title1 and title2 onto mtitle1 and mtitle2; having no Expose
 * annotations, both are skipped by a Gson configured to require Expose.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.SerializedName;

public class ResponseAreaModel
{
    @SerializedName("title1")
    private String mtitle1;
    @SerializedName("title2")
    private String mtitle2;

    public String getTitle1()
    {
        return mtitle1;
    }

    public void setTitle1(String mtitle1)
    {
        this.mtitle1 = mtitle1;
    }

    public String getTitle2()
    {
        return mtitle2;
    }

    public void setTitle2(String mtitle2)
    {
        this.mtitle2 = mtitle2;
    }
}
