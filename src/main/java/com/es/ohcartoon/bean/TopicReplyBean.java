/*
 * Holder for one reply's author id and name, its text and its creation time. The fields have no
 * setters and are only read through the getters.
 */
package com.es.ohcartoon.bean;

import java.io.Serializable;

/**
 * One reply (floor) of a topic.
 */
public class TopicReplyBean implements Serializable {

    private int userId;
    private String userName;
    private String messageContent;
    private long createDateTime;

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public long getCreateDateTime() {
        return createDateTime;
    }
}
