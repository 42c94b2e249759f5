package com.valrelia.xtjonline.compose

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelLazy
import callback.Callback403Handler
import com.blankj.utilcode.util.ActivityUtils
import com.valrelia.xtjonline.ui.activity.LoginActivity
import com.valrelia.xtjonline.viewmodel.BaseActivityViewModel

abstract class BaseComponentActivity : ComponentActivity(), Callback403Handler.Listener {

    private val viewModelLazy =
        ViewModelLazy(BaseActivityViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    private val mViewModel: BaseActivityViewModel by viewModelLazy

    override fun callBack403() {
        if (ActivityUtils.getTopActivity() !is LoginActivity) {
            mViewModel.logout()
        }
    }

    @Composable
    abstract fun BuildContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before content is set, so a 403 can trigger logout from the first frame.
        Callback403Handler.addListener(this)
        setContent {
            BuildContent()
            // Drawn after every subclass's content.
            LoginClashHintDialog()
        }
    }
}
