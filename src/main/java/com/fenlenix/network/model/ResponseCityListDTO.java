/*
 * Maps the status and the predictions of a place-search reply. Each Prediction gives the
 * description text and the place_id and reference strings. Unlike most models here, neither class
 * is Serializable.
 */
package com.fenlenix.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Places Autocomplete answer.
 */
public class ResponseCityListDTO
{
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This list has no initializer, so it is null, not empty, when the reply lacks the key; check
     * it before looping.
     */
    @SerializedName("predictions")
    @Expose
    private List<Prediction> predictions;

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public List<Prediction> getPredictions()
    {
        return predictions;
    }

    public void setPredictions(List<Prediction> predictions)
    {
        this.predictions = predictions;
    }

    public class Prediction
    {
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("place_id")
        @Expose
        private String placeId;
        @SerializedName("reference")
        @Expose
        private String reference;

        public String getDescription()
        {
            return description;
        }

        public void setDescription(String description)
        {
            this.description = description;
        }

        public String getPlaceId()
        {
            return placeId;
        }

        public void setPlaceId(String placeId)
        {
            this.placeId = placeId;
        }

        public String getReference()
        {
            return reference;
        }

        public void setReference(String reference)
        {
            this.reference = reference;
        }
    }
}
