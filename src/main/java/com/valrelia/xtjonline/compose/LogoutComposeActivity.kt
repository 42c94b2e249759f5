package com.valrelia.xtjonline.compose

import android.app.Activity
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.launchActivity
import com.library.common.ext.saveAreaCode
import com.library.common.ext.saveAreaName
import com.library.common.ext.saveLoginState
import com.library.common.ext.saveUserInfo
import com.valrelia.xtjonline.ui.activity.MainActivity
import com.valrelia.xtjonline.viewmodel.LogoutViewModel

class LogoutComposeActivity : BaseComponentActivity() {

    private val viewModel: LogoutViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        // The cast throws if the current lifecycle owner is not this activity.
        val activity: Activity = LocalLifecycleOwner.current as LogoutComposeActivity
        // Once the logout result arrives, reset the stored region and session and go back to the main screen
        val logoutResult = viewModel.getLogoutResult().observeAsState().value
        LaunchedEffect(logoutResult) { logoutResult?.apply {
            // Any non-null result triggers the reset, whatever its content; null means no result
            // yet.
            saveAreaName("全国")
            saveAreaCode("100000")
            saveUserInfo(null)
            // This runs in an effect keyed on the result, so a recomposition with the same value
            // does not repeat these steps.
            launchActivity(MainActivity::class.java)
            saveLoginState(false)
            activity.finish()
            ToastUtils.showShort("注销成功")
        } }

        LogoutCompose()
    }

}
