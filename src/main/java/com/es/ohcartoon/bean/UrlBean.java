/*
 * Read-only holder for one URL string.
 */
package com.es.ohcartoon.bean;

public class UrlBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
