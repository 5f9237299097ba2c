/*
 * The outer class declares no fields, so Gson reading a reply into it keeps nothing. Only the
 * inner City maps keys, an Integer id and a city string, and it is built as outer.new City().
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseUserDetailAllModel
{

    public class City
    {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("city")
        @Expose
        private String city;

        public Integer getId()
        {
            return id;
        }

        public void setId(Integer id)
        {
            this.id = id;
        }

        public String getCity()
        {
            return city;
        }

        public void setCity(String city)
        {
            this.city = city;
        }
    }
}
