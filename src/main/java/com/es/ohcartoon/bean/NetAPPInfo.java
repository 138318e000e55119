/*
 * Serializable description of an app version offered by the server: download URL, change text,
 * version number and an int status code.
 */
package com.es.ohcartoon.bean;

import java.io.Serializable;

public class NetAPPInfo implements Serializable {

    private String downloadUrl;
    private String versionContent;
    private int versionNum;
    private int versionStatus;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getVersionContent() {
        return versionContent;
    }

    public int getVersionNum() {
        return versionNum;
    }

    /**
     * Turns the int status into a boolean: only 1 gives true; any other value, including the
     * default 0, gives false.
     */
    public boolean getVersionStatus() {
        return versionStatus == 1;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setVersionContent(String versionContent) {
        this.versionContent = versionContent;
    }

    public void setVersionNum(int versionNum) {
        this.versionNum = versionNum;
    }

    public void setVersionStatus(int versionStatus) {
        this.versionStatus = versionStatus;
    }
}
