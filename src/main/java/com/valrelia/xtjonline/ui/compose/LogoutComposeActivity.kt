/*
 * Shows the logout page as this activity's Compose content, with a LogoutViewModel scoped to the
 * activity.
 */
package com.valrelia.xtjonline.ui.compose

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.valrelia.xtjonline.viewmodel.LogoutViewModel

class LogoutComposeActivity : BaseComponentActivity() {
    /**
     * The viewModels() delegate creates this lazily on first access and keeps it across
     * configuration changes.
     */
    val viewModel: LogoutViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        val activity = LocalLifecycleOwner.current as LogoutComposeActivity

        showLogoutPage()
    }
}
