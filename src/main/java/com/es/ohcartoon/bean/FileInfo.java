/*
 * Holds just the path of one local file, set once in the constructor and only read afterwards.
 */
package com.es.ohcartoon.bean;

/**
 * A local file found on the device.
 */
public class FileInfo {

    private String filePath;

    public FileInfo(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
