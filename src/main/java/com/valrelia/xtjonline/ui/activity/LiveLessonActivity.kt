package com.valrelia.xtjonline.ui.activity

import android.Manifest
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.library.common.base.eventViewModel
import com.library.common.ext.launchNewTaskWithExtras
import com.valrelia.xtjonline.data.model.bean.LessonHomeworkBean
import com.valrelia.xtjonline.ui.dialogfragment.BuyCourseNeedAddressNoticeFragment
import com.valrelia.xtjonline.ui.dialogfragment.JumpMiniProgramDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalHintDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.SelectedAddressDialogFragment
import com.valrelia.xtjonline.utils.PermissionUtils
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.widget.CombinePdfView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response
import rxhttp.wrapper.param.RxHttp

private class PdfViewCallback(
    private val activity: LiveLessonActivity
) : CombinePdfView.ClickButtonListener {
    override fun onBackClick() {
        activity.closeHandout()
    }

    override fun onShareClick() {

    }

    override fun onFullscreenClick() {
        // Nothing can be previewed until a local handout path is known. A null or empty path does
        // nothing.
        if (eventViewModel.handoutLocalPathEvent.value.isNullOrEmpty()) {
            return
        }

        //全屏预览
        val isPlay = activity.subBinding.videoPlayer.realPlayer.gsyVideoManager.isPlaying
        // Picture-in-picture is entered only while the video is playing. A paused player stays as
        // it is.
        if (isPlay) {
            //进入了画中画显示
            activity.enterPictureInPicture()
        }
        // Path and title are read from the shared events when clicked, not when this callback was
        // created.
        launchNewTaskWithExtras(PreviewCombinePDFActivity::class.java, Bundle().also {
            it.putString("path", eventViewModel.handoutLocalPathEvent.value)
            it.putString("title", eventViewModel.handoutLocalTitleEvent.value)
        })
    }

}

private class AddressNoticeListener(
    private val activity: LiveLessonActivity
) : BuyCourseNeedAddressNoticeFragment.OnSureListener {
    override fun onSure() {
        val shippingAddressDialog = SelectedAddressDialogFragment.newInstance()
        // Shown with an empty tag, so it cannot be looked up by tag later.
        shippingAddressDialog.show(activity.supportFragmentManager, "")
    }
}
/**
 * 自定义微信小程序跳转
 */
private class JumpProgramListener(
    private val homeworkBean: LessonHomeworkBean
) : JumpMiniProgramDialogFragment.JumpMiniSureListener {
    override fun onSure() {
        WxMiniProgramShare.openHomework(homeworkBean.homeworkId, homeworkBean.homeworkButtonName)
    }
}
private class HintDismissListener(
    private val activity: LiveLessonActivity
) : NormalHintDialogFragment.OnDismissListener {
    override fun dismiss() {
        activity.finish()
    }
}
private class StoragePermissionCallback(
    private val activity: LiveLessonActivity
) : PermissionUtils.PermissionRequestListener {
    override fun onConfirmed() {
        // Storage permission is requested only after the user confirms the prompt.
        activity.requestPermissions.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
private class DefaultFactoryProducer(
    private val componentActivity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * Reads the activity's factory each time it is invoked, not once at construction.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
private class DefaultStoreProducer(
    private val componentActivity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
private class DefaultExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val componentActivity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Extras from the caller take priority. When none are supplied, the activity's defaults
        // are used.
        return extrasProducer?.invoke()
            ?: componentActivity.defaultViewModelCreationExtras
    }
}
private suspend fun LiveLessonActivity.checkLiveUrl(url: String) {
    var available = false
    try {
        val response: Response? = RxHttp.head(url)
            .connectTimeout(200L)
            .readTimeout(200L)
            .writeTimeout(200L)
            .execute()
        // A null response maps to 0, so only an actual 200 counts as available.
        available = (response?.code ?: 0) == 200
    } catch (e: Exception) {
        // Any failure while probing the URL counts as not available.
        available = false
    }
    // The result is shown on the main thread. An available stream triggers nothing here.
    withContext(Dispatchers.Main) {
        if (!available) {
            showLiveNotStarted()
        }
    }
}
