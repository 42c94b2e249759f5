/*
 * Lets the user pick a DLNA renderer on the network and send it the video whose url and name
 * arrive as intent extras. initView starts a device search and a 20-second timer task. The cast
 * manager reports devices through the registry callbacks, which fill devicesList and the adapter
 * and cancel that timeout. Tapping a row casts the URL directly, or for paths containing
 * Download/course/ casts a file served by a newly started local MediaServer, then switches the
 * window to the casting page. onStop empties the list so that onRestart searches again, and
 * onDestroy releases the timer, server and listener.
 */
package com.valrelia.xtjonline.ui.activity

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.library.common.ext.finishActivityByClass
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.library.widget.cling.core.Utils
import com.library.widget.cling.dmc.DLNACastManager
import com.library.widget.cling.dmc.OnDeviceRegistryListener
import com.library.widget.cling.dms.MediaServer
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CastObject
import com.valrelia.xtjonline.databinding.ActivitySearchProjectionScreenBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.ClingProjectionAdapter
import com.valrelia.xtjonline.utils.ViewAnimationUtil
import com.valrelia.xtjonline.utils.VideoNotificationHelper
import com.valrelia.xtjonline.viewmodel.SearchProjectionScreenViewModel
import network.NetState
import network.NetworkUtils
import org.fourthline.cling.model.meta.Device
import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

/**
 *@描述 搜索投屏设备界面
 */
class ClingSearchProjectionScreenNewActivity : BaseVmActivity<SearchProjectionScreenViewModel, ActivitySearchProjectionScreenBinding>(), View.OnClickListener,
    OnDeviceRegistryListener {

    /**
     * Starts empty and is filled through setList in onDeviceAdded.
     */
    private val projectionAdapter: ClingProjectionAdapter by lazy { ClingProjectionAdapter(mutableListOf()) }
    /**
     * A java.util.TimerTask can be scheduled only once, so scheduleSearchTimeout builds a new
     * instance each time instead of reusing this one.
     */
    private var searchTimeoutTask: SearchTimeoutTask? = null

    /**
     * Created in initView and cancelled in onDestroy; every timeout task runs on its single
     * background thread.
     */
    private var searchTimer: Timer? = null
    /**
     * Set only once a local file is cast, and kept so the server can be removed from the registry
     * and stopped before a replacement starts and in onDestroy.
     */
    private var mediaServer: MediaServer? = null
    /**
     * Filled from the "url" extra; its content decides whether a tap casts the URL directly or
     * through the local server.
     */
    private var mediaUrl = ""
    private var mediaName = ""
    /**
     * Row index i from the item click is used directly as an index into this list, so its order
     * must match the adapter's.
     */
    var devicesList: MutableList<Device<*, *, *>> = mutableListOf()
    /**
     * Shown as the casting page title; stays empty when the device has no details.
     */
    private var selectedDeviceName =""

    private inner class SearchTimeoutTask : TimerTask() {
        override fun run() {
            // Runs on the Timer thread, so the view changes are posted to the UI thread, and only
            // when no device arrived within the delay.
            if (devicesList.size == 0) {
                runOnUiThread { ->
                    com.library.common.ext.setVisible(subBinding.noDeviceContainer)
                    setGone(subBinding.recyclerView)
                    setGone(subBinding.searchDeviceContainer)
                }
            }
        }
    }

    override fun initObserver() {


    }

    /***
     * 取消搜索超时任务
     */
    private fun cancelSearchTimeout() {
        // A null task means no search has run yet; cancelling a task that already ran has no
        // effect.
        searchTimeoutTask?.cancel()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivitySearchProjectionScreenBinding {
        return ActivitySearchProjectionScreenBinding.inflate(inflater)
    }

    override fun initToolbar() {

    }

    private fun startSearch() {
        searchDevices()
    }


    /**
     * Reuses the same window: the list layout is hidden and the casting layout is shown with a
     * dark status bar and title bar, white text and icons, and a right icon that onClick treats as
     * stop-cast.
     */
    private fun showCastingPage() {
        ImmersionBar.with(this).statusBarColor(R.color.color_121328).init()

        setGone(subBinding.layoutDeviceList)
        com.library.common.ext.setVisible(subBinding.layoutSuccess)


        subBinding.successProjectTitle.commonTitleContainer.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.color_121328
            )
        )

        subBinding.successProjectTitle.title.text = selectedDeviceName
        subBinding.tip.text = mediaName
        subBinding.successProjectTitle.title.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )

        subBinding.successProjectTitle.backBtn.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        com.library.common.ext.setVisible(subBinding.successProjectTitle.rightIv)
        subBinding.successProjectTitle.rightIv.setImageResource(R.mipmap.tou_ping_btn_icon)
    }

    /**
     * Only swaps layouts and the status bar colour; the casting title keeps its colours because it
     * is hidden.
     */
    private fun showDeviceListPage() {
        ImmersionBar.with(this).statusBarColor(R.color.white).init()

        setGone(subBinding.layoutSuccess)
        com.library.common.ext.setVisible(subBinding.layoutDeviceList)

    }


    private fun searchDevices() {
        //20s搜索超时
        DLNACastManager.getInstance().search(null, 60)
        // The on-screen timeout is independent of the manager's search, so a device found after
        // the no-device message appears still shows up, because onDeviceAdded hides that message.
        scheduleSearchTimeout()
    }

    private fun scheduleSearchTimeout() {
        // Cancelling first leaves only one pending task when the search is repeated from
        // againSearch or onRestart.
        cancelSearchTimeout()
        searchTimeoutTask = SearchTimeoutTask()
        // If searchTimer is still null, no timeout is scheduled.
        searchTimer?.schedule(searchTimeoutTask, 20000L)
    }


    /**
     * All five clickables are handled in onClick by comparing the view against each binding.
     */
    override fun initListener() {
        subBinding.titleDevicelist.backBtn.setOnClickListener(this)
        subBinding.searchDeviceContainer.setOnClickListener(this)
        subBinding.againSearch.setOnClickListener(this)
        subBinding.successProjectTitle.backBtn.setOnClickListener(this)
        subBinding.successProjectTitle.rightIv.setOnClickListener(this)

        /***
         * * 点击设备项，开始推流视频
         */
        projectionAdapter.setOnItemClickListener { adapter, view, i ->
            if (NetworkUtils.isAvailable(this) && i < devicesList.size) {
                //投屏时清除所有通知栏占用
                VideoNotificationHelper.cancelVideoNotification(this)
                // This is reached only when the network is available and i is still valid, since
                // devicesList can shrink in onDeviceRemoved or onStop; otherwise the network-error
                // toast shows.
                selectedDeviceName = devicesList[i].details?.friendlyName ?: ""
                // The choice rests on a substring test, e.g. a path containing
                // Download/course/a.mp4 takes the local-server branch, while any other URL is cast
                // as is.
                if (mediaUrl.contains("Download/course/")) {
                    //播放本地视频
                    mediaServer?.let {
                        // The previous server is unregistered and stopped first, so each tap
                        // leaves at most one local server running.
                        DLNACastManager.getInstance().removeMediaServer(it.device)
                        it.stop()
                    }
                    val server = MediaServer(view.context)
                    server.start()
                    mediaServer = server
                    //添加服务端到设备仓库中
                    DLNACastManager.getInstance().addMediaServer(mediaServer?.device)
                    //拼接可供播放的文件在Server中的路径
                    val path =
                        Utils.parseUri2Path(this,Uri.fromFile(File(mediaUrl)))
                    // The playable address is the server's baseUrl followed by the file path
                    // parsed from its file Uri; each cast also gets a fresh random UUID as its id.
                    val urlSuffix: String = mediaServer?.baseUrl + path
                    DLNACastManager.getInstance().cast(
                        devicesList[i],
                        CastObject.newInstance(
                            urlSuffix,
                            UUID.randomUUID().toString(),
                            mediaName
                        )
                    )
                } else {
                    //获取控制点，执行投屏操作
                    DLNACastManager.getInstance().cast(
                        devicesList[i],
                        CastObject.newInstance(
                            mediaUrl,
                            UUID.randomUUID().toString(),
                            mediaName
                        )
                    )
                }
                // Play is sent right after cast in both branches, and the page switches without
                // waiting for any result.
                DLNACastManager.getInstance().play()
                showCastingPage()
            } else {
                ToastUtils.showShort(R.string.string_download_net_error)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The timer must exist before startSearch below, or scheduleSearchTimeout would schedule
        // nothing.
        searchTimer = Timer()

        // 接收外部传入的视频URL
        intent.getStringExtra("url")?.let {
            // A missing extra leaves the empty default in place.
            mediaUrl = it
        }
        // 接收外部传入的视频name
        intent.getStringExtra("name")?.let {
            mediaName = it
        }


        subBinding.titleDevicelist.title.text = "选择投屏设备"
        mainHandler = Handler(Looper.getMainLooper())

        val linearLayoutManager = LinearLayoutManager(this)
        subBinding.recyclerView.setupRecyclerView(
            linearLayoutManager, projectionAdapter
        )

        startSearch()

        // The search icon keeps rotating, one turn per 1000 ms.
        ViewAnimationUtil.spinContinuously(subBinding.searchDeviceIcon, 1000L)

        // 注册设备刷新回调
        DLNACastManager.getInstance().registerDeviceListener(this)
        showDeviceListPage()

    }

    override fun onClick(v: View?) {
        when {
            // Back from the list closes the screen, while back from the casting page only returns
            // to the list and leaves the cast running.
            v == subBinding.titleDevicelist.backBtn -> {
                finish()
            }

            // Resets the view to the searching state, then restarts both the search and its
            // timeout.
            v == subBinding.againSearch -> {
                com.library.common.ext.setVisible(subBinding.searchDeviceContainer)
                setGone(subBinding.noDeviceContainer)
                setGone(subBinding.recyclerView)
                startSearch()
            }

            v == subBinding.successProjectTitle.backBtn -> {
                showDeviceListPage()
            }

            // Stops the cast, closes any open instance of this activity class, and then closes
            // this one.
            v == subBinding.successProjectTitle.rightIv -> {
                DLNACastManager.getInstance().stop()
                finishActivityByClass(ClingSearchProjectionScreenNewActivity::class.java)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pending task and its timer are stopped so no view update runs after the activity is
        // gone.
        cancelSearchTimeout()
        searchTimer?.cancel()
        mediaServer?.let {
            DLNACastManager.getInstance().removeMediaServer(it.device)
            it.stop()
            it
        }
        // 注销设备刷新回调
        DLNACastManager.getInstance().unregisterListener(this)
    }

    override fun onDeviceAdded(device: Device<*, *, *>?) {
        // Visibility changes on every call, even for a null or duplicate device.
        setGone(subBinding.searchDeviceContainer)
        setGone(subBinding.noDeviceContainer)
        com.library.common.ext.setVisible(subBinding.recyclerView)
        // Both branches add only a non-null device not yet present, with contains relying on
        // equals; for an empty list the check is simply skipped.
        if (devicesList.size == 0) {
            device?.let { devicesList.add(it) }
            projectionAdapter.setList(devicesList)
        } else if (!devicesList.contains(device)) {
            device?.let { devicesList.add(it) }
            projectionAdapter.setList(devicesList)
        }
        // Any arrival cancels the timeout, so the no-device message cannot appear afterwards.
        cancelSearchTimeout()
    }

    override fun onDeviceUpdated(device: Device<*, *, *>?) {

    }

    /**
     * The device is pruned from devicesList and from the adapter's data separately, each only if
     * present there.
     */
    override fun onDeviceRemoved(device: Device<*, *, *>?) {
        device?.takeIf {
            devicesList.contains(device)
        }?.let {
            devicesList.remove(device)
        }
        device?.takeIf {
            projectionAdapter.data.contains(device)
        }?.let {
            projectionAdapter.remove(device)
        }
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        // A toast is shown on every network state change, whether connected or not.
        if (netState.isConnected()) {
            Toast.makeText(
                this, "网络连接成功",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                this, "网络连接失败",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * onStop has emptied the list by this point, so the search starts from scratch.
     */
    override fun onRestart() {
        super.onRestart()
        startSearch()
    }

    override fun onStart() {
        super.onStart()
        // Bound on every start and unbound in onStop, so the binding only lasts while the screen
        // is visible.
        DLNACastManager.getInstance().bindCastService(this)
    }

    override fun onStop() {
        super.onStop()
        DLNACastManager.getInstance().unbindCastService(this)
        // List and adapter are emptied and the spinner is shown, so the user returns to a fresh
        // searching state; recyclerView visibility is left as it was.
        devicesList.clear()
        projectionAdapter.data.clear()
        projectionAdapter.notifyDataSetChanged()
        com.library.common.ext.setVisible(subBinding.searchDeviceContainer)
        setGone(subBinding.noDeviceContainer)
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by all instances; each initView replaces it with
         * a main-looper Handler.
         */
        private var mainHandler: Handler? = null
    }
}
