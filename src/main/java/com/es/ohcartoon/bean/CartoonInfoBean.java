/*
 * Read-only pair of a name and a UrlBean; it has no setters.
 */
package com.es.ohcartoon.bean;

public class CartoonInfoBean {

    private UrlBean info;
    private String name;

    public UrlBean getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }
}
