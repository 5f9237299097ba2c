/*
 * Plain bean with a no-argument constructor and a getter and setter per field, the shape
 * Firestore's object mapping needs to fill it from a document by matching property names. A field
 * the document lacks stays null, or 0 for timeStamp.
 */
package com.fenlenix.ui.chat.model;

/**
 * A chat room between a customer and the supplier of one pinch, as stored in Firestore's
 * NEW_CHAT_ROOMS. Counts and flags are kept as text ("0", "true"), the time stamp as a number.
 */
public class ChatRoom {
    private String pinchId;
    private String propertyImage;
    /**
     * Filled only from a document field spelled exactly servieType, since mapping goes by property
     * name.
     */
    private String servieType;
    /**
     * userId and supplierId hold numeric ids as text: the chat list matches user 42 against the
     * string "42", never the number.
     */
    private String userId;
    private String userName;
    /**
     * Unread counts are text such as "3", so arithmetic on them needs parsing first, and a missing
     * count is null, not zero.
     */
    private String userUnReadCount;
    private String supplierId;
    private String supplierName;
    private String supplierUnReadCount;
    private String pinchStatus;
    private String inputStatus;
    /**
     * The chat list shows a room only when the flag for the viewer's side is the string "false"; a
     * Boolean false or a missing field does not match that query.
     */
    private String hideStatusCustomer;
    private String hideStatusSupplier;
    /**
     * Text with no part in the order of the chat list, which sorts by timeStamp alone.
     */
    private String lastUpdated;
    private String userImage;
    private String supplierImage;
    private String propertyAddress;
    /**
     * Sort key of the chat list, newest first. A document without it is left out of that ordered
     * query, while a mapped object without it reads 0.
     */
    private long timeStamp;

    public String getPinchId() {
        return pinchId;
    }

    public void setPinchId(String pinchId) {
        this.pinchId = pinchId;
    }

    public String getPropertyImage() {
        return propertyImage;
    }

    public void setPropertyImage(String propertyImage) {
        this.propertyImage = propertyImage;
    }

    public String getServieType() {
        return servieType;
    }

    public void setServieType(String servieType) {
        this.servieType = servieType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserUnReadCount() {
        return userUnReadCount;
    }

    public void setUserUnReadCount(String userUnReadCount) {
        this.userUnReadCount = userUnReadCount;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierUnReadCount() {
        return supplierUnReadCount;
    }

    public void setSupplierUnReadCount(String supplierUnReadCount) {
        this.supplierUnReadCount = supplierUnReadCount;
    }

    public String getPinchStatus() {
        return pinchStatus;
    }

    public void setPinchStatus(String pinchStatus) {
        this.pinchStatus = pinchStatus;
    }

    public String getInputStatus() {
        return inputStatus;
    }

    public void setInputStatus(String inputStatus) {
        this.inputStatus = inputStatus;
    }

    public String getHideStatusCustomer() {
        return hideStatusCustomer;
    }

    public void setHideStatusCustomer(String hideStatusCustomer) {
        this.hideStatusCustomer = hideStatusCustomer;
    }

    public String getHideStatusSupplier() {
        return hideStatusSupplier;
    }

    public void setHideStatusSupplier(String hideStatusSupplier) {
        this.hideStatusSupplier = hideStatusSupplier;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getSupplierImage() {
        return supplierImage;
    }

    public void setSupplierImage(String supplierImage) {
        this.supplierImage = supplierImage;
    }

    public String getPropertyAddress() {
        return propertyAddress;
    }

    public void setPropertyAddress(String propertyAddress) {
        this.propertyAddress = propertyAddress;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
