/*
 * Shared ViewModel that holds app-wide observable state in UnPeekLiveData holders. These are the
 * current user, which is seeded from storage when the model is built, and logout, nickname and
 * mini-program result events. Callers reach each holder through its getter and then set or observe
 * values on that holder.
 */
package com.library.common.core.viewmodel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.library.common.base.BaseViewModel;
import com.library.common.base.bean.UserInfoBean;
import com.library.common.ext.MmkvExtKt;

/**
 * App内部共享ViewModel
 */
public final class AppViewModel extends BaseViewModel {

    /**
     * The builder allows null values, so the constructor can store whatever getUser returns,
     * including null.
     */
    private UnPeekLiveData<UserInfoBean> userInfo = new UnPeekLiveData.Builder<UserInfoBean>().setAllowNullValue(true).create();

    // 注销账号确认
    private final UnPeekLiveData<Boolean> logoutEvent = new UnPeekLiveData<>();

    // 修改昵称
    private final UnPeekLiveData<String> nickName = new UnPeekLiveData<>();

    // 微信小程序返回的错误码
    private final UnPeekLiveData<String> miniProgramResult = new UnPeekLiveData<>();

    public AppViewModel() {
        userInfo.setValue(MmkvExtKt.getUser());
    }

    public final UnPeekLiveData<UserInfoBean> getUserInfo() {
        return userInfo;
    }

    public final UnPeekLiveData<Boolean> getLogoutEvent() {
        return logoutEvent;
    }

    public final UnPeekLiveData<String> getNickName() {
        return nickName;
    }

    public final UnPeekLiveData<String> getMiniProgramResult() {
        return miniProgramResult;
    }

    /**
     * Replaces the holder itself, not its value, so observers attached to the previous holder stay
     * on that holder and do not see values set on this one.
     */
    public final void setUserInfo(UnPeekLiveData<UserInfoBean> userInfo) {
        this.userInfo = userInfo;
    }
}
