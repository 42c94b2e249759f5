/*
 * Exposes the stored account to a web page's JavaScript: getUserInfo serializes it to JSON on each
 * call, so later changes to that same account object show up.
 */
package com.valrelia.xtjonline.data.model.bean;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;

import com.library.common.base.bean.LoginByAccount;

import app.util.JsonUtils;

public class AndroidInterface {
    private LoginByAccount user;

    public AndroidInterface(LoginByAccount loginByAccount) {
        this.user = loginByAccount;
    }

    @JavascriptInterface
    @SuppressLint({"JavascriptInterface"})
    public String getUserInfo() {
        return JsonUtils.toJson(this.user);
    }
}
