/*
 * Book entry that Gson fills from JSON, mapping the keys coverIcon, bookName and bookUrl onto
 * fields with different names. The same type backs the locally stored book list shown by
 * LocalBookAdapter, where equality by name decides which entry a lookup finds.
 */
package com.es.ohcartoon.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RankBean implements Serializable {

    /**
     * Gson reads and writes this field under the JSON key coverIcon, not its Java name.
     */
    @SerializedName("coverIcon")
    private String cartoonIcon;
    @SerializedName("bookName")
    private String cartoonName;
    private int cartoonType;

    private String localName;

    private int bookType;


    /**
     * 漫画地址
     */
    @SerializedName("bookUrl")
    private String cartoonUrl;

    /**
     * Two books are equal when their names are equal, whatever their URLs or types. The argument
     * must be a RankBean and this book's name must be non-null; otherwise the cast or the equals
     * call throws.
     */
    @Override
    public boolean equals(Object obj) {
        RankBean cBean = (RankBean) obj;
        return getCartoonName().equals(cBean.getCartoonName());
    }

    public int getBookType() {
        return bookType;
    }

    public String getCartoonIcon() {
        return cartoonIcon;
    }

    public String getCartoonName() {
        return cartoonName;
    }

    public int getCartoonType() {
        return cartoonType;
    }

    public String getCartoonUrl() {
        return cartoonUrl;
    }

    public String getLocalName() {
        return localName;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public void setCartoonIcon(String cartoonIcon) {
        this.cartoonIcon = cartoonIcon;
    }

    public void setCartoonName(String cartoonName) {
        this.cartoonName = cartoonName;
    }

    public void setCartoonType(int cartoonType) {
        this.cartoonType = cartoonType;
    }

    public void setCartoonUrl(String cartoonUrl) {
        this.cartoonUrl = cartoonUrl;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }
}
