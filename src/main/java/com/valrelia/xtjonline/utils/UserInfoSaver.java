/*
 * Persists the login fields of a user info response through LearningReportNavigator, or clears
 * them when no response is given. Callers use it through INSTANCE.
 */
package com.valrelia.xtjonline.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.library.common.base.bean.LoginByAccount;
import com.library.common.base.bean.UserInfoBean;

import smartpen.LearningReportNavigator;

@StabilityInferred(parameters = 1)
public final class UserInfoSaver {
    @org.jetbrains.annotations.NotNull
    public static final com.valrelia.xtjonline.utils.UserInfoSaver INSTANCE = new com.valrelia.xtjonline.utils.UserInfoSaver();
    
    public final void saveUserInfo(@org.jetbrains.annotations.Nullable
    UserInfoBean data) {
        // 无用户信息时清除已保存的登录信息
        if (data == null) {
            LearningReportNavigator.clearLoginInfo();
            return;
        }
        // Requires getData() and getLoginByAccount() to be non-null; otherwise a
        // NullPointerException is thrown. The five fields are passed in order: guid, token,
        // nickname, mobile, avatar.
        LoginByAccount loginByAccount = data.getData().getLoginByAccount();
        LearningReportNavigator.saveLoginInfo(loginByAccount.getGuid(), loginByAccount.getToken(), loginByAccount.getNickName(),
                loginByAccount.getMobile(), loginByAccount.getAvatar());
    }
}
