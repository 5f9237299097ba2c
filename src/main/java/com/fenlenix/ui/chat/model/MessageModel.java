/*
 * Plain bean holding one message for Firestore's property-name mapping, with a no-argument
 * constructor and a getter and setter per field. Every text field stays null when the stored
 * message lacks it.
 */
package com.fenlenix.ui.chat.model;

/**
 * One chat message, as stored under NEW_CHAT/MESSAGES/<room>. messageType is PLAIN_TEXT, IMAGE
 * or PINCH (the support message that opens a room).
 */
public class MessageModel {
    private String text;
    private String contentType;
    private String imageUrl;
    /**
     * A plain string, so a value in another case or spelling matches none of the three kinds.
     */
    private String messageType;
    private String name;
    private String date;
    private String userUID;
    private String group;
    /**
     * A primitive, so a message stored without it maps to 0 rather than null.
     */
    private long timeStamp;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUserUID() {
        return userUID;
    }

    public void setUserUID(String userUID) {
        this.userUID = userUID;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
