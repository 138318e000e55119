/*
 * Serializable record of an account: mobile number, level, gold count, login flag, id, member flag
 * and a validity timestamp. The timestamp is available both as the raw long and as a date string
 * formatted by DateUtils.
 */
package com.es.ohcartoon.bean;

import com.es.ohcartoon.util.DateUtils;

import java.io.Serializable;

public class LoginBean implements Serializable {
    private String mobile;
    private int userLevel;
    private int cartoonGold;
    private boolean isLogin;
    private int id;
    private int memberFlag;
    /**
     * A value of zero or less means no validity time is set.
     */
    private long validTime;

    public int getCartoonGold() {
        return cartoonGold;
    }

    public int getId() {
        return id;
    }

    public int getMemberFlag() {
        return memberFlag;
    }

    public String getMobile() {
        return mobile;
    }

    public int getUserLevel() {
        return userLevel;
    }

    /**
     * Example: validTime 0 gives "", while a positive value is passed to DateUtils.formatDate.
     * Callers needing the number should use getValidTimeLong.
     */
    public String getValidTime() {
        return validTime > 0 ? DateUtils.formatDate(validTime) : "";
    }

    public long getValidTimeLong() {
        return validTime;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setCartoonGold(int cartoonGold) {
        this.cartoonGold = cartoonGold;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Follows the bean naming for a boolean property: isLogin reads it and setLogin writes it.
     */
    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setMemberFlag(int memberFlag) {
        this.memberFlag = memberFlag;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    @Override
    public String toString() {
        // Leaves out memberFlag and validTime.
        return "LoginBean{" +
                "mobile='" + mobile + '\'' +
                ", userLevel=" + userLevel +
                ", cartoonGold=" + cartoonGold +
                ", isLogin=" + isLogin +
                ", id=" + id +
                '}';
    }
}
