/*
 * Shows the About Me screen in Compose, checks for an app update, and installs a downloaded APK.
 * Building the content launches the update check on the activity's own IO coroutine scope, which
 * is cancelled in onDestroy. When the view model signals that a download has finished, an install
 * intent is built for the file at the view model's download path.
 */
package com.valrelia.xtjonline.ui.compose

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.content.FileProvider
import com.library.common.base.AppGlobals
import com.valrelia.xtjonline.viewmodel.AboutMeViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import theme.AppTheme

class AboutMeComposeActivity: BaseComponentActivity() {

    private val viewModel by viewModels<AboutMeViewModel>()
    private var scope = CoroutineScope(Dispatchers.IO)

    @SuppressLint("CoroutineCreationDuringComposition")
    @Composable
    override fun BuildContent() {
        AppTheme {
            Surface(
                modifier = Modifier
                    .fillMaxSize(),
                color = Color.White
            ) {
                AboutMeWindowLayout()
                // The launch happens inside composition, so it runs each time this content block
                // is composed.
                scope.launch(Dispatchers.IO) {
                    viewModel.getUpdateAppStatus(AppGlobals.application)
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any value posted here starts the install, whatever it is. The file-exists check is the
        // only guard.
        viewModel.isDownloadSuccess.observe(this) {
            startInstallApk()
        }
    }

    fun startInstallApk() {
        val apkFile = File(viewModel.downloadLocalPath)
        if (!apkFile.exists()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        // Above API 23 the APK is shared as a content URI with a read grant. The authority string
        // must match a FileProvider declared for the app, or getUriForFile throws.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            val uri = FileProvider.getUriForFile(
                AppGlobals.application, "com.valrelia.xtjonline.fileProvider",
                apkFile
            )
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(
                Uri.parse("file://$apkFile"), "application/vnd.android.package-archive"
            )
        }
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
