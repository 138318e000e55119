/*
 * Serializable data holder for a banner: two strings, the icon and image URL, and an int location.
 * It has only plain getters and setters, so it can be filled field by field or passed between
 * components as a whole.
 */
package com.es.ohcartoon.bean;

import java.io.Serializable;

public class BannerBean implements Serializable{

    private String bannerIcon;
    private String imgUrl;
    private int location;

    public String getBannerIcon() {
        return bannerIcon;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getLocation() {
        return location;
    }

    public void setBannerIcon(String bannerIcon) {
        this.bannerIcon = bannerIcon;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLocation(int location) {
        this.location = location;
    }
}
