/*
 * Serializable data holder for a circle: icon, label, name, an int type, its own id, a page value
 * and a user id. Each field has a plain getter and setter and no other logic. Nothing here checks
 * or converts values.
 */
package com.es.ohcartoon.bean;

import java.io.Serializable;

public class CommunityBean implements Serializable {

    private String circleIcon;
    private String circleLabel;
    private String circleName;
    /**
     * Kept as a raw int, and no allowed values are defined here.
     */
    private int circleType;
    private int id;
    private String page;
    /**
     * Fields never set read as 0 for ints and null for strings, since no defaults are assigned.
     */
    private int userId;

    public String getCircleIcon() {
        return circleIcon;
    }

    public String getCircleLabel() {
        return circleLabel;
    }

    public String getCircleName() {
        return circleName;
    }

    public int getCircleType() {
        return circleType;
    }

    public int getId() {
        return id;
    }

    public String getPage() {
        return page;
    }

    public int getUserId() {
        return userId;
    }

    public void setCircleIcon(String circleIcon) {
        this.circleIcon = circleIcon;
    }

    public void setCircleLabel(String circleLabel) {
        this.circleLabel = circleLabel;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public void setCircleType(int circleType) {
        this.circleType = circleType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
