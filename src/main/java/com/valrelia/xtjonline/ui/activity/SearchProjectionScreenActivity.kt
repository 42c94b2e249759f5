/*
 * Finds casting receivers and hands the one the user taps to ProjectionScreenActivity, together
 * with the media URL and name this screen was launched with. initView requests storage and
 * location permissions; bindProjectionSdk then wires ProjectionManager's listeners into
 * LelinkSourceSDK and binds it. Once binding succeeds, browseListener starts a device browse.
 * Found devices, or a browse failure, switch the page between the searching animation, the device
 * list and the no-device view, with each switch posted through mainHandler. Leaving the page stops
 * browsing and playback and unbinds the SDK.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.isAllGranted
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.bean.BrowserConfigBean
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.library.common.base.appContext
import com.library.common.base.presentation.activity.BaseVmActivity
import com.library.common.ext.setGone
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivitySearchProjectionScreenBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.projection.BrowseListener
import com.valrelia.xtjonline.projection.ProjectionManager
import com.valrelia.xtjonline.projection.ProjectionPlayerManager
import com.valrelia.xtjonline.ui.adapter.ProjectionAdapter
import com.valrelia.xtjonline.viewmodel.SearchProjectionScreenViewModel

class SearchProjectionScreenActivity :
    BaseVmActivity<SearchProjectionScreenViewModel, ActivitySearchProjectionScreenBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Handler on the main looper, created in initView; the browse callbacks post their view
         * changes through it.
         */
        private var mainHandler: Handler? = null
    }

    private var mediaUrl = ""
    private var screenName = ""
    /**
     * Starts empty and is replaced by each non-empty device list the browser reports.
     */
    private val projectionAdapter by lazy {
        ProjectionAdapter(
            arrayListOf()
        )
    }

    /**
     * 初始化观察者
     */
    override fun initObserver() {

    }

    /**
     * 初始化监听
     */
    override fun initListener() {
        subBinding.titleDevicelist.backIv.setOnClickListener(this)
        subBinding.searchingLayout.setOnClickListener(this)
        subBinding.againSearch.setOnClickListener(this)
        // Only LelinkServiceInfo entries launch casting. The device goes over as a parcelable, so
        // the next screen can connect to it directly.
        projectionAdapter.setOnItemClickListener { adapter, _, position ->
            if (adapter.data[position] is LelinkServiceInfo) {
                val serviceInfo = adapter.data[position] as LelinkServiceInfo
                launchWithExtras(
                    ProjectionScreenActivity::class.java,
                    Bundle().apply {
                        putString("url", mediaUrl)
                        putString("name", screenName)
                        putString("deviceName", serviceInfo.name)
                        putParcelable("serviceInfo", serviceInfo)
                    })
            }
        }
    }

    /**
     * 初始化页面
     */
    override fun initView(savedInstanceState: Bundle?) {
        mediaUrl = intent.getStringExtra("url") ?: ""
        screenName = intent.getStringExtra("name") ?: ""
        subBinding.titleDevicelist.titleTv.text = "选择投屏设备"
        mainHandler = Handler(Looper.getMainLooper())
        subBinding.recyclerView.setupRecyclerView(LinearLayoutManager(this), projectionAdapter)
        //开启投屏
        requestPermission()
        subBinding.searchingIv.playAnimation()
    }

    private fun requestPermission() {
        val permissions = arrayOf(
            Permission.WRITE_EXTERNAL_STORAGE,
            Permission.ACCESS_FINE_LOCATION,
            Permission.ACCESS_COARSE_LOCATION,
        )
        // Binding runs at once when all three permissions are already held. Otherwise it runs in
        // the request callback, which binds without checking the result.
        if (isAllGranted(*permissions)) {
            bindProjectionSdk()
        } else {
            askForPermissions(*permissions) {
                bindProjectionSdk()
            }
        }
    }

    private val browseListener = object : BrowseListener {
        override fun onUpdateDevices(devices: List<LelinkServiceInfo>) {
            // An empty list is ignored, so the searching view stays up until devices appear or
            // browsing fails.
            if (devices.isNotEmpty()) {
                mainHandler?.post {
                    subBinding.searchingLayout.setGone()
                    subBinding.noDeviceLayout.setGone()
                    subBinding.recyclerView.setVisible()
                    projectionAdapter.setList(devices)
                }
            }
        }

        override fun onBrowseFailed() {
            mainHandler?.post {
                subBinding.noDeviceLayout.setVisible()
                subBinding.recyclerView.setGone()
                subBinding.searchingLayout.setGone()
                // A failed browse is also stopped here; the retry button starts a new one.
                LelinkSourceSDK.getInstance().stopBrowse()
            }
        }

        override fun onBindSuccess() {
            // Browsing begins only after the SDK reports a successful bind, which is why initView
            // does not call startDeviceBrowse directly.
            startDeviceBrowse()
        }

        override fun onConnect(info: LelinkServiceInfo) {
        }

    }

    private fun startDeviceBrowse() {
        val browserConfigBean = BrowserConfigBean()
        browserConfigBean.useLelink = true//使用乐播协议
        browserConfigBean.useDlna = true//使用dlna协议
        browserConfigBean.useBLE = true//使用蓝牙设备
        browserConfigBean.useSonic = true//使用声波协议
        LelinkSourceSDK.getInstance().startBrowse(browserConfigBean)
    }

    private fun bindProjectionSdk() {
        val projectionManager = ProjectionManager.getInstance()
        projectionManager.setBrowseListener(browseListener)
        // All listeners and the init info are set on the builder before bindSdk, so the bind
        // result reaches ProjectionManager's bind listener.
        LelinkSourceSDK.getInstance()
            .setBindSdkListener(projectionManager.getBindSdkListener())
            .setBrowseResultListener(projectionManager.getBrowseResultListener())
            .setConnectListener(projectionManager.getConnectListener())
            .setPlayListener(ProjectionPlayerManager.getInstance().getPlayListener())
            .setSdkInitInfo(appContext, "YOUR_LELINK_APP_ID", "YOUR_LELINK_APP_SECRET")
            .bindSdk()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_iv -> {
                finish()
            }
            // Retry resets the page to the searching state and browses again without binding the
            // SDK a second time.
            R.id.again_search -> {
                subBinding.searchingLayout.setVisible()
                subBinding.noDeviceLayout.setGone()
                subBinding.recyclerView.setGone()
                startDeviceBrowse()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The SDK comes from a shared getInstance, so the session is ended here rather than left
        // running after the page closes.
        LelinkSourceSDK.getInstance().run {
            stopBrowse()
            stopPlay()
            unBindSdk()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivitySearchProjectionScreenBinding {
        return ActivitySearchProjectionScreenBinding.inflate(inflater)
    }
}
