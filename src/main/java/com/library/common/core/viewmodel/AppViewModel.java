package com.library.common.core.viewmodel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.library.common.base.BaseViewModel;
import com.library.common.base.bean.UserInfoBean;
import com.library.common.ext.MmkvExtKt;

/**
 * App内部共享ViewModel
 */
public final class AppViewModel extends BaseViewModel {

    private UnPeekLiveData<UserInfoBean> userInfo = new UnPeekLiveData.Builder<UserInfoBean>().setAllowNullValue(true).create();

    public AppViewModel() {
        // setValue must run on the main thread, so construct this there; a null user is stored
        // as-is.
        userInfo.setValue(MmkvExtKt.getUser());
    }

    public final UnPeekLiveData<UserInfoBean> getUserInfo() {
        return userInfo;
    }

    /**
     * Observers attached to the previous instance are not moved to the new one.
     */
    public final void setUserInfo(UnPeekLiveData<UserInfoBean> userInfo) {
        this.userInfo = userInfo;
    }
}
