/*
 * Serializable pair of boolean login flags, set either through the two-argument constructor or
 * through setters, with toString printing both values.
 */
package com.telrarix.module_bean.login;

import java.io.Serializable;

public class LoginStatus implements Serializable {
    // 是否第一次登录
    private boolean isFirstLogin;
    // 当前的登录状态
    private boolean currentLoginStatus;

    public LoginStatus() {
    }

    public boolean isCurrentLoginStatus() {
        return currentLoginStatus;
    }

    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public void setCurrentLoginStatus(boolean currentLoginStatus) {
        this.currentLoginStatus = currentLoginStatus;
    }

    public void setFirstLogin(boolean firstLogin) {
        isFirstLogin = firstLogin;
    }

    @Override
    public String toString() {
        // Prints both flags in the form LoginStatus{isFirstLogin=true, currentLoginStatus=false}.
        return "LoginStatus{" +
                "isFirstLogin=" + isFirstLogin +
                ", currentLoginStatus=" + currentLoginStatus +
                '}';
    }

    /**
     * Assigns both flags in one step, whereas the no-arg constructor leaves both false.
     */
    public LoginStatus(boolean isFirstLogin, boolean currentLoginStatus) {
        this.isFirstLogin = isFirstLogin;
        this.currentLoginStatus = currentLoginStatus;
    }
}
