/*
 * Base for Compose screens: it draws each subclass's BuildContent with LoginClashHintDialog in one
 * Box and makes the screen the process-wide 403 listener. A 403 is ignored while LoginActivity is
 * on top. A refresh-token failure marks auth as expired, and any other 403 reason asks the
 * ViewModel for the current IP location and last login.
 */
package com.valrelia.xtjonline.ui.compose

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.blankj.utilcode.util.ActivityUtils
import com.library.net.Error403Code
import com.valrelia.xtjonline.ui.activity.LoginActivity
import com.valrelia.xtjonline.viewmodel.BaseActivityViewModel

abstract class BaseComponentActivity:ComponentActivity(),Error403Code.OnError403Listener {

    /**
     * Activity-scoped ViewModel that does the 403 follow-up work.
     */
    private val mViewModel by viewModels<BaseActivityViewModel>()

    override fun callBack403() {
        if (ActivityUtils.getTopActivity() is LoginActivity)return

        // This branch returns early, so an expired refresh token never triggers the location and
        // last-login lookups.
        if (Error403Code.currentReason() == Error403Code.Reason.REFRESH_TOKEN_AUTH_FAILED) {
            mViewModel.markAuthExpired()
            return
        }
        mViewModel.getNowIpLocation()
        mViewModel.getLastTimeLogin()
    }

    override fun onResume() {
        super.onResume()
        // The screen in front takes 403s again when it comes back.
        Error403Code.setListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is set before super.onCreate, so the content is laid out behind the system
        // bars from the start.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Registering here as well as in onResume covers the first 403 before the screen is
        // resumed.
        Error403Code.setListener(this)


        try {
            setContent{
                // With padding on, the content starts below the status bar; otherwise it draws
                // under it.
                Box(modifier = if (applyStatusBarPadding)Modifier.statusBarsPadding() else Modifier,
                    contentAlignment = Alignment.TopStart,
                    ) {
                    //setContent里面可以包含很多compose函数
                    BuildContent()
                    LoginClashHintDialog()
                }
            }
        } catch (e: IllegalStateException) {


            val message = e.message
            // Only this message is recovered from; any other IllegalStateException is rethrown
            // below.
            if (message?.contains("Restoring the Navigation back stack failed") == true) {//恢复导航返回栈失败时，丢弃保存的状态重新创建
                // Passing null drops the saved state, so navigation starts with a fresh back
                // stack.
                super.onCreate(null)
                setContent{
                    Box(modifier = if (applyStatusBarPadding)Modifier.statusBarsPadding() else Modifier,
                        contentAlignment = Alignment.TopStart,
                        content = {
                            //setContent里面可以包含很多compose函数
                            BuildContent()
                            LoginClashHintDialog()
                        })
                }
            } else {
                throw e
            }
        }
    }

    /**
     * Subclasses override this with false to draw their content under the status bar.
     */
    open val applyStatusBarPadding:Boolean=true

    @Composable
    abstract fun BuildContent()

}
