/*
 * Generic wrapper for a server reply: a result code and message, a payload in either data or rows,
 * and a total count. getData falls back to rows when data is an empty list, so callers can use one
 * getter whichever field carried the items.
 */
package com.es.ohcartoon.bean;

import java.io.Serializable;
import java.util.List;

public class BaseResponse<T> implements Serializable {

    private int resultCode;
    private String resultInfo;
    private T data;
    private T rows;
    private int total;

    /**
     * Example: data is an empty list and rows holds three items, so the rows value is returned.
     * Data that is null, or not a List, is returned unchanged.
     */
    public T getData() {
        if (data != null) {
            if (data instanceof List) {
                List list = (List) data;
                if (list != null && list.size() > 0) {
                    return data;
                } else {
                    return getRows();
                }
            }
        }
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public T getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultInfo(String resultInfo) {
        this.resultInfo = resultInfo;
    }

    public void setRows(T rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // The text shows the code, the message and data, but not rows or total.
        return "BaseResponse{" +
                "resultCode=" + resultCode +
                ", resultInfo='" + resultInfo + '\'' +
                ", data=" + data +
                '}';
    }
}
