/*
 * Holds one chat room entry as Gson maps it from JSON, with each property bound to the key named
 * in its SerializedName.
 */
package com.fenlenix.ui.chat.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its value
 * null; propertyAddress and inputStatus are val and cannot be reassigned after parsing.
 */
data class ChatRoomModel(
        @SerializedName("supplierName")
        var supplierName: String? = null,

        @SerializedName("propertyImage")
        var propertyImage: String? = null,

        @SerializedName("supplierId")
        var supplierId: String? = null,

        @SerializedName("propertyAddress")
        val propertyAddress: String? = null,

        @SerializedName("inputStatus")
        val inputStatus: String? = null,

        @SerializedName("supplierUnReadCount")
        var supplierUnReadCount: Int? = null,

        @SerializedName("pinchStatus")
        var pinchStatus: String? = null,

        @SerializedName("userUnReadCount")
        var userUnReadCount: Int? = null,

        @SerializedName("servieType")
        var servieType: String? = null,

        @SerializedName("userName")
        var userName: String? = null,

        @SerializedName("userId")
        var userId: Int? = null,

        @SerializedName("hideStatusCustomer")
        var hideStatusCustomer: String? = null,

        @SerializedName("timeStamp")
        var timeStamp: Long? = null,

        @SerializedName("lastUpdated")
        var lastUpdated: String? = null,

        @SerializedName("pinchId")
        var pinchId: Int? = null,

        @SerializedName("hideStatusSupplier")
        var hideStatusSupplier: String? = null
)
