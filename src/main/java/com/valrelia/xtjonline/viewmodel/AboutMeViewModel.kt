/*
 * Checks for an app update and downloads the new apk, publishing state to the screen through
 * LiveData. checkUpdate runs getUpdateAppStatus on the IO dispatcher. That call fetches the update
 * info and then the app config for that version, sets the result's platform, and posts it to
 * updateResult on the main thread. startDownload reads updateResult, so it does nothing until a
 * check has succeeded. The two consumer classes report the download's success or failure back into
 * the same LiveData fields.
 */
package com.valrelia.xtjonline.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.functions.Consumer
import com.library.common.base.AppGlobals
import com.valrelia.xtjonline.data.model.bean.UpdateAppBean
import api.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp
import java.io.File

class AboutMeViewModel : BaseActivityViewModel() {

    var updateResult = MutableLiveData<UpdateAppBean>()
    var currentDownloadProgressFloat = MutableLiveData<Float>()
    var currentDownloadTitle = MutableLiveData<String>()
    var isDownloadSuccess = MutableLiveData<Boolean>()
    var downloadLocalPath = ""

    suspend fun getUpdateAppStatus(context: Context) {
        try {
            // The two requests run one after the other, since each async is awaited at once and
            // the config call needs the version returned by the first.
            val updateResultBean = coroutineScope {
                var updateResultBean =
                    async { ApiService.async.getUpdateAppInfo(context).await() }.await()
                val appConfigBean =
                    async { ApiService.async.getAppConfig(updateResultBean.data.version).await() }.await()
                // Approved builds are updated through the app market, others by direct apk download
                if (appConfigBean.data.approve == "1") {
                    updateResultBean.data.platform = "market"
                } else {
                    updateResultBean.data.platform = "apk"
                }
                updateResultBean
            }
            // LiveData.value must be set on the main thread, hence the switch; an exception from
            // either request is swallowed and leaves updateResult unchanged.
            withContext(Dispatchers.Main) {
                updateResult.value = updateResultBean
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 检查更新：结果进 updateResult。版本接口不带品牌，brand 只是调用方按 Rom.brands() 归并后的值。
     */
    fun checkUpdate(context: Context, brand: String) {
        // The brand argument is not used here.
        viewModelScope.launch(Dispatchers.IO) { getUpdateAppStatus(context) }
    }

    //更新apk下载
    fun startDownload() {
        // A null value or null data means no check has succeeded yet, so the call does nothing.
        val data = updateResult.value?.data
        if (data != null) {
            val externalCacheDir =
                AppGlobals.application.getExternalFilesDir("Download/apk/")!!
            val apkFile = File(externalCacheDir, "${data.version}.apk")
            // Rejects a version string that would place the file outside the download folder, such
            // as one containing "../"; the title then reports failure and no download starts.
            if (!apkFile.canonicalPath.startsWith(externalCacheDir.canonicalPath + File.separator)) {
                currentDownloadTitle.value = "新版本下载失败"
                return
            }
            downloadLocalPath = "${externalCacheDir.path}/${data.version}.apk"
            viewModelScope.launch {
                RxHttp
                    .get(data.file_url)
                    .toDownloadObservable(downloadLocalPath, false)
                    .onMainProgress {
                        // Progress arrives as a percent, so 45 becomes 0.45.
                        currentDownloadProgressFloat.value = it.progress * 1f / 100
                        currentDownloadTitle.value = "新版本下载中"
                    }
                    .doFinally {
                    }
                    .subscribe(DownloadSuccessConsumer(this@AboutMeViewModel),
                        DownloadErrorConsumer(this@AboutMeViewModel))
            }
        }
    }

    private class DownloadSuccessConsumer(
        private val model: AboutMeViewModel,
    ) : Consumer<String> {

        override fun accept(t: String) {
            //下载成功
            model.currentDownloadProgressFloat.value = 1f
            model.currentDownloadTitle.value = "新版本下载完成"
            model.isDownloadSuccess.value = true
        }
    }

    private class DownloadErrorConsumer(
        private val model: AboutMeViewModel,
    ) : Consumer<Throwable> {

        /**
         * Progress and isDownloadSuccess keep their last values on failure.
         */
        override fun accept(t: Throwable) {
            //下载失败
            model.currentDownloadTitle.value = "新版本下载失败"
        }
    }

}
