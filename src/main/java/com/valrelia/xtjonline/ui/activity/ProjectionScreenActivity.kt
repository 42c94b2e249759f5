/*
 * Casts a media URL to a device chosen on the search screen, and closes both screens when casting
 * ends or the user stops it. initView reads the URL, the display name, the device name and a
 * parcelable LelinkServiceInfo from the intent, and turns the title bar black with white text. It
 * then connects the SDK to the device, records the device in ProjectionManager and registers
 * playerListener before starting playback. The stop button and onCompletion share one path: stop
 * playback, finish SearchProjectionScreenActivity, then finish this screen. onError turns a few
 * error codes into toast messages on the UI thread.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.hpplay.sdk.source.api.ILelinkPlayerListener
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.library.common.base.presentation.activity.BaseVmActivity
import com.library.common.ext.finishActivityByClass
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityProjectionScreenBinding
import com.valrelia.xtjonline.projection.ProjectionManager
import com.valrelia.xtjonline.projection.ProjectionPlayerManager
import com.valrelia.xtjonline.viewmodel.SearchProjectionScreenViewModel

class ProjectionScreenActivity : BaseVmActivity<SearchProjectionScreenViewModel, ActivityProjectionScreenBinding>(), View.OnClickListener {

    /**
     * URL handed to the receiver in startPlayMediaImmed; it is empty when the "url" extra is
     * missing.
     */
    private var mediaUrl = ""
    //投屏显示的文件
    private var screenName = ""
    //投屏设备的名字
    private var deviceName = ""
    //投屏设备的详细信息
    private lateinit var serviceInfo: LelinkServiceInfo

    /**
     * 初始化观察者
     */
    override fun initObserver() {

    }

    /**
     * 初始化监听
     */
    override fun initListener() {
        subBinding.includeTitle.backIv.setOnClickListener(this)
        subBinding.includeTitle.rightIv.setOnClickListener(this)
    }

    /**
     * 初始化沉浸式状态栏和导航栏
     */
    override fun initStatusBar() {
        super.initStatusBar()
        ImmersionBar.with(this).run {
            navigationBarColor(R.color.black)
            init()
        }
    }

    /**
     * 初始化页面
     */
    override fun initView(savedInstanceState: Bundle?) {
        mediaUrl = intent.getStringExtra("url") ?: ""
        screenName = intent.getStringExtra("name") ?: ""
        deviceName = intent.getStringExtra("deviceName") ?: ""
        // Every later step in this method reads serviceInfo, so it has to be assigned here before
        // connect is called.
        intent.getParcelableExtra<LelinkServiceInfo>("serviceInfo")?.let { serviceInfo = it }
        subBinding.includeTitle.titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
        subBinding.includeTitle.titleTv.text = deviceName
        subBinding.nameTv.text = screenName
        subBinding.includeTitle.titleTv.setTextColor(ContextCompat.getColor(this, R.color.white))
        subBinding.includeTitle.backIv.setColorFilter(ContextCompat.getColor(this, R.color.white))
        subBinding.includeTitle.rightIv.setVisible()
        subBinding.includeTitle.rightIv.setImageResource(R.drawable.icon_current_projection_screen)
        val lelinkSourceSDK = LelinkSourceSDK.getInstance()
        lelinkSourceSDK.connect(serviceInfo)
        ProjectionManager.getInstance().setServiceInfo(serviceInfo)
        // Replaces the deviceName shown a few lines above with the name carried by serviceInfo
        // itself.
        subBinding.includeTitle.titleTv.text = serviceInfo.name
        val playerManager = ProjectionPlayerManager.getInstance()
        // Registers playerListener with the shared ProjectionPlayerManager before playback starts.
        // The SDK's play listener was set to that manager's listener on the search screen.
        playerManager.setPlayerListener(playerListener)
        lelinkSourceSDK.startPlayMediaImmed(serviceInfo, mediaUrl, 102, false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_iv -> {
                finish()
            }
            // Stopping from the title bar ends playback and also finishes the device list, so the
            // user does not land back on the search page.
            R.id.right_iv -> {
                LelinkSourceSDK.getInstance().stopPlay()
                finishActivityByClass(SearchProjectionScreenActivity::class.java)
                finish()
            }
        }
    }


    /**
     * Only onCompletion and onError take any action; every other callback is empty.
     */
    private val playerListener = object : ILelinkPlayerListener {
        override fun onStart() {

        }

        override fun onPause() {
        }

        override fun onStop() {
        }

        override fun onVolumeChanged(percent: Float) {
        }

        override fun onLoading() {

        }

        override fun onInfo(what: Int, extra: Int) {

        }

        // When playback finishes, the same teardown runs as for the stop button.
        override fun onCompletion() {
            LelinkSourceSDK.getInstance().stopPlay()
            finishActivityByClass(SearchProjectionScreenActivity::class.java)
            finish()
        }

        override fun onPositionUpdate(duration: Long, position: Long) {
        }

        override fun onError(type: Int, errorCode: Int) {
            // For example, errorCode 210004 becomes the receiver-offline message. Codes -2 and 0
            // both map to SDK authentication failure, and any unmatched code gives the
            // unknown-error text.
            val error = when (errorCode) {
                -2, 0 -> {
                    "SDK认证失败"
                }
                210004 -> {
                    "接收端不在线"
                }
                210011 -> {
                    "网络通讯异常"
                }
                211026 -> {
                    "请输入密码"
                }
                else -> {
                    "未知异常"
                }
            }
            if (!TextUtils.isEmpty(error)) {
                val msg = "推送 onError $type/$errorCode"
                // The callback may arrive off the main thread, so the toast is posted through
                // runOnUiThread.
                runOnUiThread { Toast.makeText(this@ProjectionScreenActivity, error, Toast.LENGTH_SHORT).show() }
            }
        }

        override fun onSeekComplete(position: Int) {
        }

        override fun onInfo(type: Int, extra: String) {

        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityProjectionScreenBinding {
        return ActivityProjectionScreenBinding.inflate(inflater)
    }
}
