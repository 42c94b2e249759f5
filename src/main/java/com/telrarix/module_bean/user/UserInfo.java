/*
 * Holds one user's profile strings, token, guid and admin flag as a serializable bean. It can be
 * filled through the five-argument constructor or field by field through the setters.
 */
package com.telrarix.module_bean.user;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private String nickName;
    private String mobile;
    private String avatar;
    private String token;
    private String guid;
    /**
     * JavaBeans introspection sees this field through isAdmin()/setAdmin as a property named
     * admin, while tools that map fields directly use the name isAdmin.
     */
    private boolean isAdmin;

    public UserInfo() {

    }

    /**
     * Sets every field except isAdmin, which stays false until setAdmin is called.
     */
    public UserInfo(String nickName, String mobile, String avatar, String token, String guid) {
        this.nickName = nickName;
        this.mobile = mobile;
        this.avatar = avatar;
        this.token = token;
        this.guid = guid;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGuid() {
        return guid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getToken() {
        return token;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
