/*
 * Shows the user's handouts, offline wrong-question notebooks and notebooks in three ViewPager2
 * tabs, and drives the smart pen's unsynced-handwriting flow. Each list is fetched through
 * SmartPenViewModel, and its observer switches that tab's page between list, empty and error
 * layouts. On start the activity gets Bluetooth permission, turns the adapter on if needed and
 * starts the sync service once. EventBus connect, disconnect and offline-sync-finished events then
 * start a query for unbound handwriting on the connected mac, show a selection dialog and send a
 * bind request. Request ids, a session counter and the mac check throw away stale responses and
 * retries. Dialogs asked for while the activity is paused are stored and shown again from
 * onResume.
 */
package com.valrelia.starway.app.ui.pen

import account.AccountHolder
import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresPermission
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.clj.fastble.BleManager
import com.clj.fastble.scan.BleScanRuleConfig
import com.telrarix.module_bean.user.UserInfo
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.permission.base.IPermission
import com.library.common.ext.getVersionName
import com.valrelia.starway.R
import com.valrelia.starway.adapter.LectureNoteAdapter
import com.valrelia.starway.adapter.NotebookAdapter
import com.valrelia.starway.adapter.SmartPenPageAdapter
import com.valrelia.starway.adapter.ViewType
import com.valrelia.starway.app.global.GlobalApplication
import com.valrelia.starway.app.ui.pen.details.SmartPenDetailsActivity
import com.valrelia.starway.bean.Events
import com.valrelia.starway.bean.HandoutsListItem
import com.valrelia.starway.bean.MsgEvent
import com.valrelia.starway.bean.NotebookListItem
import com.valrelia.starway.bean.PageNewDotDataBeanItem
import com.valrelia.starway.bean.UnboundHandwritingItem
import com.valrelia.starway.childbase.BaseBindActivity
import com.valrelia.starway.commonjetpackmvvm.ext.parseState
import com.valrelia.starway.commonjetpackmvvm.ext.view.gone
import com.valrelia.starway.commonjetpackmvvm.ext.view.visible
import com.valrelia.starway.commonjetpackmvvm.state.ResultState
import com.valrelia.starway.commonjetpackmvvm.util.EventBusRegister
import com.valrelia.starway.databinding.ActivitySmartPenBinding
import com.valrelia.starway.databinding.PageSmartPenListBinding
import com.valrelia.starway.module.SmartPenViewModel
import com.valrelia.starway.room.PendingStrokeDao
import com.valrelia.starway.room.SimpleMyDataBase
import com.valrelia.starway.util.BluetoothLocationHelper
import com.valrelia.starway.util.CommonUtils
import com.valrelia.starway.util.showShortCenterIconToast
import ui.dialog.DataSyncingDialog
import listener.OnItemClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pen.runtime.PenRuntimeProvider
import app.dorlalio.BbbPenServiceController
import app.dorlalio.PenConnectionManager
import pensdk.SyncStateHolder
import com.library.permission.PermissionHelper
import com.library.permission.PermissionInterceptor
import java.util.HashMap
import java.util.concurrent.Executors

/**
 * The activity is its own click listener for the lecture adapter, so handout taps arrive in
 * onItemClickListener below.
 */
@EventBusRegister
class SmartPenActivity : BaseBindActivity<SmartPenViewModel, ActivitySmartPenBinding>(), OnItemClickListener<HandoutsListItem> {
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Holds the full result of the last successful unbound query. The bind request sends it along
     * with whichever items the user picked.
     */
    private var unboundItems: List<UnboundHandwritingItem> = emptyList()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val syncHelper = BbbPenServiceController()
    private var loadingDialog: DataSyncingDialog? = null
    private var selectDialog: UnboundHandwritingDialog? = null
    private var alertDialog: AlertDialog? = null
    /**
     * True while an unbound query is in flight. While it is set, new queries, retries and the
     * retry dialog's button do nothing. It is cleared when the response arrives or the pen
     * disconnects.
     */
    private var queryingUnbound = false
    /**
     * True while a bind request is in flight. Further bind attempts return early until the bind
     * observer or a disconnect clears it.
     */
    private var bindingUnbound = false
    /**
     * Picks the wording of the success toast in the bind observer: manual when the user chose the
     * dialog's second action, automatic otherwise.
     */
    private var manualBind = false
    /**
     * One counter shared by query and bind requests, so every request gets a distinct id. For
     * example, a query takes 1 and the following bind takes 2, so a late query response can never
     * match bindRequestId.
     */
    private var requestSeq = 0L
    /**
     * Id of the query response the observer still waits for. Zero means none is expected, and any
     * response whose id differs is ignored.
     */
    private var unboundRequestId = 0L
    private var bindRequestId = 0L
    /**
     * Increased by resetSession. Retry runnables and retry dialogs capture it when created and do
     * nothing if it has changed by the time they run.
     */
    private var sessionId = 0L
    /**
     * Set when a query is started for the current offline sync. Duplicate OfflineSyncFlowFinished
     * events and pending retries check it and back off. It is cleared on query failure, a blank
     * mac or a disconnect, so a later attempt can run.
     */
    private var offlineSyncHandled = false
    /**
     * Automatic retries used since the last success or the last fresh start. It is compared
     * against MAX_RETRY_COUNT.
     */
    private var retryCount = 0
    /**
     * The retry posted on mainHandler, kept so it can be removed before a new query starts or when
     * the session resets.
     */
    private var pendingRetry: Runnable? = null
    /**
     * Items whose selection dialog could not be shown because the activity was not alive.
     * resumePendingBind shows them later.
     */
    private var pendingItems: List<UnboundHandwritingItem>? = null
    /**
     * Set when the retry dialog was due while the activity was paused. resumePendingBind shows it
     * on resume if no query is running.
     */
    private var pendingAlert = false
    private var lectureAdapter: LectureNoteAdapter? = null
    /**
     * Guards startSyncService so the sync service is started at most once for this activity.
     */
    private var syncStarted = false
    /**
     * True while a permission request is on screen. It stops requestPermission from stacking
     * requests and stops onResume from re-entering the setup.
     */
    private var permissionPending = false
    private var enableRequested = false
    /**
     * Set when the user declines to enable Bluetooth. Only a later successful launcher result
     * clears it, so ensureBluetoothReady does not ask again after a refusal.
     */
    private var enableDenied = false
    private lateinit var bluetoothEnableLauncher: ActivityResultLauncher<Intent>
    private var offlineWrongAdapter: NotebookAdapter? = null
    private var notebookAdapter: NotebookAdapter? = null
    /**
     * Page bindings are stored when the pager binds each page. They stay null until then, which is
     * why every use goes through safe calls.
     */
    private var lecturePage: PageSmartPenListBinding? = null
    private var offlineWrongPage: PageSmartPenListBinding? = null
    private var notebookPage: PageSmartPenListBinding? = null
    /**
     * Loaded flags make the page-change callback fetch a notebook tab only the first time it is
     * shown. reloadCurrentTab clears them when the keyword changes.
     */
    private var offlineWrongLoaded = false
    private var notebookLoaded = false
    private var deviceSyncPending = false
    private var messageHandled = false
    private var showLoading = false
    /**
     * Null is sent as an empty keyword through orEmpty.
     */
    private var searchKeyword: String? = null
    private var connectedMac: String? = null
    /**
     * 查询未同步笔迹时所用的智慧笔mac地址。
     */
    private var deviceMac: String? = null
    /**
     * Mac of the pen a bind request was sent for. Bind responses are dropped unless it still
     * equals the connected mac, compared case-insensitively.
     */
    private var bindingMac: String? = null
    private var pageDots: List<PageNewDotDataBeanItem> = mutableListOf()
    private val pageDotsByKey = HashMap<String, PageNewDotDataBeanItem>()
    private var disconnectPending: Boolean = false
    private var reconnectPending: Boolean = false
    private var lastSyncTime = 0L
    private var lastPauseTime = 0L
    /**
     * 页面是否准备就绪
     */
    private var pageReady = false
    /**
     * APP是否已经运行到后台。
     */
    private var paused = false
    private var pageNumber = 1
    /**
     * The last line uses append rather than appendLine, so the block ends without a newline and
     * copyDebugInfo controls the blank lines between sections.
     */
    private fun getDeviceInfo(): String {
        val sb = StringBuilder()
        sb.appendLine("设备型号: ${Build.MODEL}")
        sb.appendLine("设备品牌: ${Build.BRAND}")
        sb.appendLine("Android版本: ${Build.VERSION.RELEASE}")
        sb.append("API级别: ${Build.VERSION.SDK_INT}")
        return sb.toString()
    }

    /**
     * The phone number is masked: a value longer than seven characters keeps its first three and
     * last four, so "12345678901" becomes "123****8901". Shorter values become "****", and a null
     * value reports not logged in. The token is reported only as present or absent.
     */
    private fun getUserInfo(): String {
        val sb = StringBuilder()
        val userInfo: UserInfo = AccountHolder.getInstance().userInfo
        val mobile = userInfo.mobile
        val token = userInfo.token
        val guid = userInfo.guid
        sb.appendLine("手机号: ${mobile?.let { if (it.length > 7) it.take(3) + "****" + it.takeLast(4) else "****" } ?: "未登录"}")
        sb.appendLine("Token: ${if (token.isNullOrEmpty()) "未获取" else "已获取"}")
        sb.append("GUID: ${guid ?: "未获取"}")
        return sb.toString()
    }

    private fun getAppVersionInfo(): String {
        return "版本号: ${getVersionName(this)}"
    }

    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("调试信息", text))
    }

    /**
     * Joins the user, system and app sections, separated by blank lines, into one clipboard entry,
     * then confirms with a toast.
     */
    private fun copyDebugInfo() {
        copyToClipboard(
            "用户信息:\n" + getUserInfo() + "\n\n系统信息:\n" + getDeviceInfo() +
                "\n\n应用信息:\n" + getAppVersionInfo()
        )
        showShortCenterIconToast("调试信息已复制到剪切板")
    }

    private var localDao: PendingStrokeDao? = null
    private var tapCount = 0
    private var lastTapMillis = 0L
    private val DEBUG_TAP_COUNT = 8
    private val TAP_WINDOW_MS = 1000

    /**
     * 连续快速点击标题栏八次可以复制调试信息
     */
    private fun handleDebugTap() {
        // The window is measured between consecutive taps, not from the first tap. Taps 900 ms
        // apart keep counting, while a 1200 ms gap restarts the count at 1. The count resets to 0
        // after firing, so the next trigger needs eight more taps.
        val now = System.currentTimeMillis()
        if (now - lastTapMillis < TAP_WINDOW_MS) {
            tapCount++
        } else {
            tapCount = 1
        }
        lastTapMillis = now
        if (tapCount == DEBUG_TAP_COUNT) {
            tapCount = 0
            copyDebugInfo()
        }
    }

    override fun initView(savedInstanceState: android.os.Bundle?) {
        // The launcher is registered in initView because activity result launchers must be
        // registered before the activity is started. Success needs both RESULT_OK and an adapter
        // that actually reports enabled.
        bluetoothEnableLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            enableRequested = false
            if (result.resultCode == Activity.RESULT_OK && BluetoothLocationHelper.isBluetoothEnabled(
                    this
                )
            ) {
                enableDenied = false
                startSyncService()
            } else {
                enableDenied = true
            }
        }
        // FastBle is set up with the application context: one reconnect attempt with a 5000 ms
        // interval, a 10000 ms connect timeout and a 5000 ms operation timeout.
        BleManager.getInstance().init(GlobalApplication.getInstance())
        BleManager.getInstance()
            .enableLog(true)
            .setReConnectCount(1, 5000)
            .setConnectOverTime(10000)
            .setOperateTimeout(5000)
        initBleManager()

        setupUi()

        mViewBind.titleBar.tvTitle.text = "我的文件"


        //连续点击八次复制调试信息
        mViewBind.titleBar.tvTitle.setOnClickListener {
            handleDebugTap()
        }

        //长按设置 MQTT 地址
        mViewBind.titleBar.tvTitle.setOnLongClickListener {
            showMqttServerDialog()
            true
        }

        // The disconnected tip stays visible until a DeviceConnected event hides it.
        val tvDisConnectTips  = mViewBind.tvDisConnectTips
        tvDisConnectTips.visible()
        pageNumber =1
        // Only the lecture tab is loaded eagerly. The two notebook tabs load on first selection.
        requestHandouts(true);
        // Clicks less than 200 ms after the previous one are dropped. lastClickMs belongs to this
        // listener instance and is updated even for dropped clicks.
        mViewBind.titleBar.ivBack.setOnClickListener(object : View.OnClickListener {
            private var lastClickMs = 0L
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                val dur = now - lastClickMs
                lastClickMs = System.currentTimeMillis()
                if (dur < 200) {
                    LogUtils.e("切勿重复点击~~！")
                    return
                }

                confirmExit()
            }
        })

        // The system back gesture goes through the same exit confirmation as the title bar back
        // button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                confirmExit()
            }
        })

        localDao = SimpleMyDataBase.instance.pendingStrokeDao
        loadingDialog = DataSyncingDialog(this)
        // Marked as syncing here and cleared in onDestroy, so the flag covers this activity's
        // whole lifetime.
        SyncStateHolder.getInstance().setSyncing(true)
        ensureBluetoothReady()

    }

    /**
     * Scans stop after 8000 ms.
     */
    private fun initBleManager() {
        // 配置扫描规则
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setScanTimeOut(8000) // 设置扫描超时时间
            .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
    }


    /**
     * Runs in order: permission, then adapter state, then the sync service. Without permission it
     * asks, and when every permission is granted it calls itself again. With the adapter off it
     * launches the enable request once and waits for the launcher callback.
     */
    private fun ensureBluetoothReady() {
        if (syncStarted) return
        if (hasBlePermission()) {
           if (!BluetoothLocationHelper.isBluetoothEnabled(this)) {
                if (!enableRequested && !enableDenied) {
                    enableRequested = true
                    bluetoothEnableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                }
                return
            }
            startSyncService()
            return
        }
        requestPermission { ensureBluetoothReady() }
    }

    private fun hasBlePermission(): Boolean {
        return PermissionHelper.hasBluetoothOrLocationPermission(this)
    }

    /**
     * If any permission is denied, a toast is shown and onGranted is not called. Only a later
     * onResume, which checks hasBlePermission first, can restart the setup.
     */
    private fun requestPermission(onGranted: () -> Unit) {
        if (isFinishing || isDestroyed || permissionPending) return
        permissionPending = true
        PermissionHelper.buildPermissionRequest(this)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onResult(grantedList: MutableList<IPermission>, deniedList: MutableList<IPermission>) {
                    permissionPending = false
                    if (deniedList.isEmpty()) {
                        onGranted()
                    } else {
                        showShortCenterIconToast("请开通蓝牙相关权限后再使用智慧笔")
                    }
                }
            })
    }

    /**
     * The offline wrong-question tab sends type 2 and every other tab sends type 3.
     */
    private fun getNotebookType(tabId: Int) = when (tabId) {
        TAB_OFFLINE_WRONG -> 2
        else -> 3
    }

    /**
     * Each adapter is created only if it is still null, so calling this again does not replace
     * adapters already attached to pages.
     */
    private fun initAdapters() {
        if (lectureAdapter == null) {
            lectureAdapter = LectureNoteAdapter().apply {
                setOnItemPlayClickListener(this@SmartPenActivity)
            }
        }
        if (offlineWrongAdapter == null) {
            offlineWrongAdapter = createNotebookAdapter()
        }
        if (notebookAdapter == null) {
            notebookAdapter = createNotebookAdapter()
        }
    }

    private fun setupUi() {
        initAdapters()
        setupViewPager()
        setupSearch()
    }

    /**
     * With three pages, an offscreen limit of 2 keeps both other pages bound from any position.
     * The page callback stores each binding by position before wiring retry, list and refresh.
     */
    private fun setupViewPager() {
        mViewBind.viewPager.offscreenPageLimit = 2
        mViewBind.viewPager.adapter = SmartPenPageAdapter { position, page ->
            when (position) {
                TAB_LECTURE -> lecturePage = page
                TAB_OFFLINE_WRONG -> offlineWrongPage = page
                TAB_NOTEBOOK -> notebookPage = page
            }
            setupRetry(page, position)
            setupRecyclerView(page, position)
            setupRefresh(page, position)
        }
        // attach fills the TabLayout with tabs, so it must run before setupTabs reads tabCount to
        // set custom views.
        TabLayoutMediator(mViewBind.tabLayout, mViewBind.viewPager) { tab, position ->
            tab.text = getTabTitle(position)
        }.attach()

        setupTabs()
        setTabMargins()
        // 首次切换到错题本或笔记本页时再加载
        mViewBind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == TAB_OFFLINE_WRONG && !offlineWrongLoaded) {
                    loadTab(TAB_OFFLINE_WRONG)
                } else if (position == TAB_NOTEBOOK && !notebookLoaded) {
                    loadTab(TAB_NOTEBOOK)
                }
            }
        })
    }

    /**
     * The selection listener restyles the custom views that createTabView inflated. Tabs without a
     * custom view are skipped.
     */
    private fun setupTabs() {
        for (i in 0 until mViewBind.tabLayout.tabCount) {
            val tab = mViewBind.tabLayout.getTabAt(i) ?: continue
            tab.customView = createTabView(getTabTitle(i), i == mViewBind.viewPager.currentItem)
        }
        mViewBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab.customView, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab.customView, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun createTabView(title: String, selected: Boolean): View {
        val tabView = LayoutInflater.from(this)
            .inflate(R.layout.item_smart_pen_tab, mViewBind.tabLayout, false)
        tabView.findViewById<TextView>(R.id.tvTabTitle).text = title
        updateTabStyle(tabView, selected)
        return tabView
    }

    /**
     * The indicator is set INVISIBLE rather than GONE so it keeps its space and the tab height
     * stays the same. The text stays bold in both states; only its size and colour change.
     */
    private fun updateTabStyle(tabView: View?, selected: Boolean) {
        val titleView = tabView?.findViewById<TextView>(R.id.tvTabTitle) ?: return
        val indicatorView = tabView.findViewById<View>(R.id.viewTabIndicator)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) 18f else 16f)
        titleView.setTextColor(Color.parseColor(if (selected) "#071B3B" else "#3F4D61"))
        titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        indicatorView.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Every text change reloads the current tab with the untrimmed text. The IME search or done
     * action reloads with trimmed text and hides the keyboard.
     */
    private fun setupSearch() {
        val searchEditText = mViewBind.etSearch
        searchEditText.setOnClickListener {
            if (!searchEditText.isFocused) {
                searchEditText.requestFocus()
                showKeyboardDelayed(searchEditText)
            }
        }
        searchEditText.doAfterTextChanged {
            searchKeyword = it.toString()
            reloadCurrentTab()
        }
        searchEditText.setOnEditorActionListener { view, actionId, _ ->
            val isSearchAction = actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
            if (isSearchAction) {
                searchKeyword = view.text.toString().trim()
                reloadCurrentTab()
                hideKeyboard(view)
                return@setOnEditorActionListener true
            }
            false
        }
        mViewBind.searchContainer.setOnClickListener {
            mViewBind.etSearch.requestFocus()
            showKeyboardDelayed(mViewBind.etSearch)
        }
    }

    /**
     * The list layout is shown again before reloading, so a retry that fails again switches back
     * to the error layout through the observer.
     */
    private fun setupRetry(page: PageSmartPenListBinding, tabId: Int) {
        page.btnRetry.setOnClickListener {
            showList(page)
            loadTab(tabId)
        }
    }

    private fun setupRecyclerView(page: PageSmartPenListBinding, tabId: Int) {
        page.recyclerView.layoutManager = LinearLayoutManager(this)
        when (tabId) {
            TAB_LECTURE -> {
                page.recyclerView.adapter = lectureAdapter
                page.tvEmptyText.text = "暂无讲义"
            }
            TAB_OFFLINE_WRONG -> {
                page.recyclerView.adapter = offlineWrongAdapter
                page.tvEmptyText.text = "暂无线下错题本"
            }
            else -> {
                page.recyclerView.adapter = notebookAdapter
                page.tvEmptyText.text = "暂无笔记本"
            }
        }
    }

    /**
     * Load-more is disabled, so pull-to-refresh is the only paging gesture. Refreshing the lecture
     * tab clears the stored handout id, so the observer will not scroll back to it.
     */
    private fun setupRefresh(page: PageSmartPenListBinding, tabId: Int) {
        page.refreshLayout.setEnableLoadMore(false)
        page.refreshLayout.setOnRefreshListener {
            pageNumber = 1
            if(tabId==TAB_LECTURE){
                AccountHolder.getInstance().putString("handoutsId", "");
            }
            loadTab(tabId)
        }
    }


    /**
     * The loaded flag is set before the request returns, so a quick page switch does not send a
     * second request. Both notebook tabs use the same ViewModel call and differ only in the type
     * from getNotebookType.
     */
    private fun loadTab(tabId: Int) {
        if (tabId == TAB_LECTURE) {
            requestHandouts(true)
        } else if (tabId == TAB_OFFLINE_WRONG) {
            offlineWrongLoaded = true
            mViewModel.notebookListRequest(10, 1, searchKeyword.orEmpty(), getNotebookType(tabId))
        } else {
            notebookLoaded = true
            mViewModel.notebookListRequest(10, 1, searchKeyword.orEmpty(), getNotebookType(tabId))
        }

    }

    private fun requestHandouts(showLoading: Boolean) {
        this.showLoading = showLoading
        mViewModel.handoutsListRequest(searchKeyword.orEmpty())
    }

    /**
     * The flags of the tabs not on screen are cleared so they fetch again with the new keyword
     * when next selected. The current tab reloads right away through loadTab, which sets its own
     * flag again.
     */
    private fun reloadCurrentTab() {
        when (mViewBind.viewPager.currentItem) {
            TAB_LECTURE -> {
                offlineWrongLoaded = false
                notebookLoaded = false
            }
            TAB_OFFLINE_WRONG -> notebookLoaded = false
            TAB_NOTEBOOK -> offlineWrongLoaded = false
        }
        loadTab(mViewBind.viewPager.currentItem)
    }

    /**
     * In each list observer, code 0 with items replaces the adapter data and shows the list, and
     * code 0 with no items shows the empty layout. A non-zero code shows the error layout, and a
     * request failure also shows a toast. Every branch ends the refresh animation.
     */
    override fun createObserver() {
        mViewModel.mCurrentHandoutsListState.observe(this) { resultState ->
            parseState(resultState, { bean ->
                if(bean.code == 0){
                    if (!bean.data?.list.isNullOrEmpty()) {
                        lectureAdapter?.replaceItems(bean.data.list)
                        showList(lecturePage)
                    } else {
                        showEmptyState(lecturePage)
                    }
                    // 定位到记录的讲义
                    var outlineId = AccountHolder.getInstance().getString("handoutsId","")
                    if (!outlineId.isNullOrEmpty() && outlineId != ""){
                        var listCount = bean.data.list.size;
                        for (i in 0 until listCount) {
                            if(outlineId == bean.data.list[i].id){
                                lecturePage?.recyclerView?.scrollToPosition(i)
                                break;
                            }
                        }
                    }
                    lecturePage?.refreshLayout?.finishRefresh()
                }else{
                    showErrorState(lecturePage)
                    lecturePage?.refreshLayout?.finishRefresh()

                }


            }, { error ->
                showErrorState(lecturePage)
                lecturePage?.refreshLayout?.finishRefresh()
                showShortCenterIconToast(error.errorMsg)
            })
        }

        mViewModel.mNotebookListState.observe(this) { resultState ->
            parseState(resultState, { bean ->
                if(bean.code == 0){
                    if (bean.data?.list.isNullOrEmpty()) {
                        showEmptyState(notebookPage)
                    } else {
                        notebookAdapter?.replaceItems(bean.data.list)
                        showList(notebookPage)
                    }
                    notebookPage?.refreshLayout?.finishRefresh()
                }else{
                    showErrorState(notebookPage)
                    notebookPage?.refreshLayout?.finishRefresh()
                }

            }, { error ->
                showErrorState(notebookPage)
                notebookPage?.refreshLayout?.finishRefresh()
                showShortCenterIconToast(error.errorMsg)
            })
        }

        mViewModel.mOfflineWrongListState.observe(this) { resultState ->
            parseState(resultState, { bean ->
                if(bean.code == 0){
                    if (bean.data?.list.isNullOrEmpty()) {
                        showEmptyState(offlineWrongPage)
                    } else {
                        offlineWrongAdapter?.replaceItems(bean.data.list)
                        showList(offlineWrongPage)
                    }
                    offlineWrongPage?.refreshLayout?.finishRefresh()
                }else{
                    showErrorState(offlineWrongPage)
                    offlineWrongPage?.refreshLayout?.finishRefresh()
                }

            }, { error ->
                showErrorState(offlineWrongPage)
                offlineWrongPage?.refreshLayout?.finishRefresh()
                showShortCenterIconToast(error.errorMsg)
            })
        }

        // The outer checks drop responses for other request ids before parseState runs. The inner
        // check also needs the pen's session to be valid. A non-empty result opens the selection
        // dialog, while an empty one ends the flow with offlineSyncHandled still set. On failure
        // offlineSyncHandled is cleared because a retry runnable does nothing while it is set.
        mViewModel.mUnboundHandwritingListState.observe(this) { resultState ->
            if (resultState is ResultState.Success && resultState.data.requestId != unboundRequestId) return@observe
            if (resultState is ResultState.Error && resultState.error.requestId != unboundRequestId) return@observe
            parseState(resultState, { data ->
                if (data.requestId != unboundRequestId || !isSessionValid()) return@parseState
                queryingUnbound = false
                unboundRequestId = 0L
                if (data.code == 0) {
                    retryCount = 0
                    unboundItems = data.data?.items ?: emptyList()
                    if (unboundItems.isNotEmpty()) {
                        showSelectDialog(unboundItems)
                        return@parseState
                    }

                } else {
                    showShortCenterIconToast(data.message ?: "未同步笔迹查询失败")
                    offlineSyncHandled = false
                    scheduleRetry()
                }
            }, { error ->
                if (error.requestId != unboundRequestId || !isSessionValid()) return@parseState
                queryingUnbound = false
                unboundRequestId = 0L
                offlineSyncHandled = false
                showShortCenterIconToast(error.errorMsg)
                scheduleRetry()
            })
        }

        // Besides matching the request id and session, the response counts only if the pen that
        // was bound is still connected. Success needs a non-null result with fail_count of 0, and
        // then the handouts are reloaded to show the new handwriting.
        mViewModel.mBindUnboundHandwritingState.observe(this) { resultState ->
            if (resultState is ResultState.Success && resultState.data.requestId != bindRequestId) return@observe
            if (resultState is ResultState.Error && resultState.error.requestId != bindRequestId) return@observe
            parseState(resultState, { data ->
                if (data.requestId != bindRequestId || !isSessionValid()) return@parseState
                if (!bindingMac.equals(PenConnectionManager.getInstance().connectedMac, true)) return@parseState
                bindingUnbound = false
                bindRequestId = 0L
                bindingMac = null
                loadingDialog?.dismiss()
                val bindData = data.data
                if (bindData != null && bindData.fail_count == 0) {
                    showShortCenterIconToast(if (manualBind) "操作成功" else "同步成功")
                    requestHandouts(true)
                } else {
                    showShortCenterIconToast("同步失败")
                }
            }, { error ->
                if (error.requestId != bindRequestId || !isSessionValid()) return@parseState
                if (!bindingMac.equals(PenConnectionManager.getInstance().connectedMac, true)) return@parseState
                bindingUnbound = false
                bindRequestId = 0L
                bindingMac = null
                loadingDialog?.dismiss()
                showShortCenterIconToast("同步失败")
            })
        }
    }


    @RequiresPermission(Manifest.permission.BLUETOOTH_SCAN)
    override fun onPause() {
        super.onPause()
        paused = true
    }

    /**
     * When the pen is no longer connected and a reconnect was pending, the failure toast and
     * dialog cleanup are scheduled on lifecycleScope through CommonUtils.countDownCoroutines. When
     * it is connected, the mac falls back to the last one stored in AccountHolder if the
     * connection manager reports none, and the current tab is reloaded.
     */
    override fun onRestart() {
        super.onRestart()
        pageReady = false
        paused = false
        if (!PenConnectionManager.getInstance().isConnected) {
            if (reconnectPending) {
                CommonUtils.countDownCoroutines(2, {
                    hideLoadingDialog()
                    if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
                    showShortCenterIconToast("数据同步失败");
                    reconnectPending = false;
                }, scope = lifecycleScope);
            }
            val tvDisConnectTips  = mViewBind.tvDisConnectTips
            tvDisConnectTips.visible()
        }else{
            connectedMac = PenConnectionManager.getInstance().connectedMac;
            if(connectedMac.isNullOrEmpty()){
                connectedMac = AccountHolder.getInstance().getLastMac();
            }
            pageNumber = 1
            reloadCurrentTab()
            hideLoadingDialog()
        }
    }

    /**
     * Stored dialogs are brought back first. Bluetooth setup is retried only when permission is
     * already granted, so a refusal does not cause a new permission prompt on every resume.
     */
    override fun onResume() {
        super.onResume()
        pageReady = false
        paused = false
        resumePendingBind()
        if (!syncStarted && !permissionPending && hasBlePermission()) {
            ensureBluetoothReady()
        }
    }


    /**
     * These three helpers keep the list, empty and error layouts mutually exclusive. A null page,
     * not yet bound, is ignored.
     */
    private fun showList(page: PageSmartPenListBinding?) {
        page?.recyclerView?.visible()
        page?.emptyStateLayout?.gone()
        page?.errorStateLayout?.gone()
    }

    private fun showEmptyState(page: PageSmartPenListBinding?) {
        page?.recyclerView?.gone()
        page?.emptyStateLayout?.visible()
        page?.errorStateLayout?.gone()
    }

    private fun showErrorState(page: PageSmartPenListBinding?) {
        page?.recyclerView?.gone()
        page?.emptyStateLayout?.gone()
        page?.errorStateLayout?.visible()
    }

    private fun getTabTitle(position: Int): String = when (position) {
        TAB_LECTURE -> "我的讲义"
        TAB_OFFLINE_WRONG -> "线下错题本"
        else -> "笔记本"
    }

    /**
     * Posting to the view lets the focus request take effect before the soft input is asked for.
     */
    private fun showKeyboardDelayed(view: View) {
        view.post { showKeyboard(view) }
    }

    private fun showKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The TabLayout's first child holds the tab views. Each tab gets a dp_8 margin on both sides,
     * and the method does nothing if that child is not a ViewGroup.
     */
    private fun setTabMargins() {
        val tabStrip = mViewBind.tabLayout.getChildAt(0) as? ViewGroup ?: return
        val margin = resources.getDimensionPixelSize(R.dimen.dp_8)
        for (i in 0 until tabStrip.childCount) {
            val child = tabStrip.getChildAt(i)
            (child.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginStart = margin
                marginEnd = margin
                child.layoutParams = this
            }
        }
    }

    private fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun startSyncService() {
        // syncStarted is set before the service starts, so the launcher callback and onResume
        // cannot start it twice.
        if (syncStarted) return
        if (isFinishing || isDestroyed) return
        syncStarted = true
        syncHelper.start(this)
    }

    // 查询当前连接的智慧笔的未同步笔迹
    private fun queryUnboundHandwriting() {
        // Any retry dialog is closed first. With no connected mac, offlineSyncHandled is cleared
        // so a later event can try again. Otherwise the pending retry is cancelled, the mac is
        // recorded as deviceMac and a new request id is taken from requestSeq.
        if (queryingUnbound) return
        dismissAlert()
        val macValue = PenConnectionManager.getInstance().connectedMac?.takeIf { it.isNotBlank() }
        if (macValue == null) {
            offlineSyncHandled = false
            return
        }
        cancelPendingRetry()
        deviceMac = macValue
        queryingUnbound = true
        val reqId = requestSeq + 1
        requestSeq = reqId
        unboundRequestId = reqId
        mViewModel.unboundHandwritingListRequest(macValue, reqId)
    }


    /**
     * With MAX_RETRY_COUNT 2, the first two failures each post a retry 1500 ms later, and the
     * third failure shows the retry dialog instead. The runnable runs only if the session, the
     * connection and the case-insensitive mac still match and no query is handled or running. It
     * then marks the sync handled and queries.
     */
    private fun scheduleRetry() {
        if (retryCount >= MAX_RETRY_COUNT) {
            showRetryDialog()
            return
        }
        val macValue = deviceMac ?: return
        val sessionValue = sessionId
        retryCount += 1
        cancelPendingRetry()
        pendingRetry = Runnable {
            if (sessionValue != sessionId) return@Runnable
            if (!PenConnectionManager.getInstance().isConnected) return@Runnable
            if (!macValue.equals(PenConnectionManager.getInstance().connectedMac, true)) return@Runnable
            if (offlineSyncHandled || queryingUnbound) return@Runnable
            offlineSyncHandled = true
            queryUnboundHandwriting()
        }
        mainHandler.postDelayed(pendingRetry!!, RETRY_DELAY_MS)
    }

    /**
     * While paused, the dialog is only noted in pendingAlert. Its retry button makes the same
     * checks as a retry runnable and resets retryCount, so two more automatic retries are allowed
     * after it.
     */
    private fun showRetryDialog() {
        val macValue = deviceMac ?: return
        if (!isAlive()) {
            pendingAlert = true
            return
        }
        pendingAlert = false
        if (alertDialog?.isShowing == true) return
        val sessionValue = sessionId
        val dialog = AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("未同步笔迹查询失败，是否重试？")
            .setNegativeButton("取消", null)
            .setPositiveButton("重试") { _, _ ->
                if (sessionValue != sessionId) return@setPositiveButton
                if (!PenConnectionManager.getInstance().isConnected) return@setPositiveButton
                if (!macValue.equals(PenConnectionManager.getInstance().connectedMac, true)) return@setPositiveButton
                if (queryingUnbound) return@setPositiveButton
                retryCount = 0
                offlineSyncHandled = true
                queryUnboundHandwriting()
            }
            .create()
        // Clearing the field on dismiss lets the isShowing checks elsewhere allow a new dialog.
        dialog.setOnDismissListener { alertDialog = null }
        dialog.show()
        alertDialog = dialog
    }

    /**
     * When not alive, the items are kept for resumePendingBind. Otherwise any earlier selection
     * dialog and retry alert are closed. The first callback binds the selected items
     * automatically; the second binds an empty selection as a manual action.
     */
    private fun showSelectDialog(items: List<UnboundHandwritingItem>) {
        if (!isAlive()) {
            pendingItems = items
            return
        }
        pendingItems = null
        pendingAlert = false
        dismissAlert()
        selectDialog?.dismiss()
        selectDialog = UnboundHandwritingDialog(
            this,
            { selectedItems ->
                bindUnboundHandwriting(selectedItems, manualBind = false)
            },
            {
                bindUnboundHandwriting(emptyList(), manualBind = true)
            }
        ).apply {
            setItems(items)
            show()
        }
    }

    private fun bindUnboundHandwriting(items: List<UnboundHandwritingItem>, manualBind: Boolean) {
        // The request needs deviceMac from the query, and a blank mac or a bind already running
        // stops it. The loading dialog is created again if a mac change cleared it.
        val macValue = deviceMac ?: return
        if (bindingUnbound || macValue.isBlank()) return
        bindingUnbound = true
        this.manualBind = manualBind
        val reqId = requestSeq + 1
        requestSeq = reqId
        bindRequestId = reqId
        bindingMac = macValue
        if (loadingDialog == null) loadingDialog = DataSyncingDialog(this)
        loadingDialog?.showDialog()
        mViewModel.bindUnboundHandwritingRequest(unboundItems, items, reqId)
    }

    /**
     * 补全 MQTT 地址的协议头和端口
     */
    private fun normalizeMqttServerUrl(input: String): String {
        var url = input.trim()
        if (url.isBlank()) {
            return ""
        }
        if (!url.startsWith("tcp://") && !url.startsWith("ssl://")) {
            url = "tcp://$url"
        }
        return if (!url.substringAfter("://", "").contains(":")) "$url:1883" else url
    }

    private fun showMqttServerDialog() {
        // The field is filled with the saved address, or the built-in default when none is saved,
        // and the cursor is placed at the end. Only a normalized, non-blank address is stored, and
        // this dialog only saves it.
        val saved = AccountHolder.getInstance().getString("smart_pen_mqtt_server_url", "")
        val effective = if (saved.isNullOrBlank()) "ssl://smart-pen-mqtt.example:8883" else saved
        val input = EditText(this)
        input.inputType = 17
        input.imeOptions = EditorInfo.IME_ACTION_DONE
        input.hint = "例如：10.10.0.120 或 tcp://10.10.0.120:1883"
        input.setSingleLine(true)
        input.setText(effective)
        input.setSelection(input.text?.length ?: 0)
        AlertDialog.Builder(this)
            .setTitle("设置 MQTT 地址")
            .setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val url = normalizeMqttServerUrl(input.text?.toString() ?: "")
                if (url.isBlank()) {
                    showShortCenterIconToast("MQTT 地址不能为空")
                    return@setPositiveButton
                }
                AccountHolder.getInstance().putString("smart_pen_mqtt_server_url", url)
                showShortCenterIconToast("MQTT 地址已保存，重启后生效")
            }
            .show()
    }

    private fun confirmExit() {
        DialogHelper.showExitConfirmDialog(this, "提示", "退出会断开智慧笔连接") { finish() }
    }

    /**
     * Removes the posted retry from the handler queue so it cannot run after a new query or a
     * session reset.
     */
    private fun cancelPendingRetry() {
        pendingRetry?.let { mainHandler.removeCallbacks(it) }
        pendingRetry = null
    }

    private fun dismissAlert() {
        alertDialog?.dismiss()
        alertDialog = null
    }

    /**
     * Raising sessionId makes every retry and retry dialog created before it do nothing.
     * deviceMac, queryingUnbound, bindingUnbound and offlineSyncHandled are left as they are;
     * callers that need them cleared do so themselves.
     */
    private fun resetSession() {
        sessionId += 1
        unboundRequestId = 0L
        bindRequestId = 0L
        bindingMac = null
        retryCount = 0
        cancelPendingRetry()
        alertDialog?.dismiss()
        alertDialog = null
        pendingItems = null
        pendingAlert = false
    }

    /**
     * Stored selection items take precedence over a stored retry alert. Nothing is shown unless
     * the activity is alive and the same pen is still connected.
     */
    private fun resumePendingBind() {
        if (!isAlive() || !isSessionValid()) return
        val items = pendingItems
        if (items != null) {
            showSelectDialog(items)
            return
        }
        if (pendingAlert && !queryingUnbound) {
            showRetryDialog()
        }
    }

    /**
     * With no deviceMac the session is never valid. Otherwise the pen must be connected with the
     * same mac, compared case-insensitively.
     */
    private fun isSessionValid(): Boolean {
        val macValue = deviceMac ?: return false
        return PenConnectionManager.getInstance().isConnected &&
            macValue.equals(PenConnectionManager.getInstance().connectedMac, true)
    }

    private fun isAlive(): Boolean {
        return !paused && !isFinishing && !isDestroyed
    }

    private fun createNotebookAdapter(): NotebookAdapter {
        // The page opened is page_id_start when positive, otherwise page_id_end. For example,
        // start 0 and end 12 opens page 12, and both 0 shows a missing-page toast.
        return NotebookAdapter().apply {
            setOnItemClickListener(object : OnItemClickListener<NotebookListItem> {
                override fun onItemClickListener(
                    itemView: View?,
                    itemViewType: ViewType?,
                    bean: NotebookListItem
                ) {
                    val targetPageId = bean.page_id_start.takeIf { it > 0 } ?: bean.page_id_end
                    if (targetPageId > 0) {
                        val intent = Intent(this@SmartPenActivity, SmartPenDetailsActivity::class.java)
                        intent.putExtra("page_id", targetPageId)
                        intent.putExtra("note_id", bean.id ?: "")
                        intent.putExtra("note_title", bean.title ?: "")
                        startActivity(intent)
                    } else {
                        showShortCenterIconToast("页码不存在")
                    }
                }
            })
        }
    }



    override fun onDestroy() {
        // The syncing flag and the sync helper are stopped before dialogs and session state are
        // cleared, and super.onDestroy runs last.
        SyncStateHolder.getInstance().setSyncing(false)
        syncHelper.stop()
        EventBus.getDefault().unregister(this)
        executor.shutdown()
        selectDialog?.dismiss()
        selectDialog = null
        resetSession()
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MsgEvent?) {
        // Events are told apart by their id string. The detail-page events only reset flags. The
        // list-update event reloads the current tab. Logout disconnects the pen if it is connected
        // and forgets the connected mac.
        when (event?.id) {
            "智慧笔详情页面初始化完成" -> {
                pageReady=true;
                deviceSyncPending = false
                messageHandled = false
            }
            "智慧笔详情页面准备就绪" -> {
                pageReady=true;
                deviceSyncPending = false
                messageHandled = false
            }
            "智慧笔详情页面切换讲义完成" -> {
                messageHandled = false
            }
            "智慧笔详情页面跳转完成" -> {
                messageHandled = false
            }
            "通知更新讲义列表记录信息" -> {
                pageNumber = 1
                reloadCurrentTab()
                messageHandled = false

            }
            "退出当前账号" -> {
                if(PenConnectionManager.getInstance().isConnected){
                    PenRuntimeProvider.disconnect(this)
                }
                connectedMac = null;
            }
            else -> {}
        }
    }


    // 离线同步流程结束后查询当前智慧笔的未同步笔迹
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOfflineSyncFlowFinished(event: Events.OfflineSyncFlowFinished?) {
        // A new offline sync starts a query only when no retry dialog is showing and the event's
        // mac is the connected pen's. retryCount is reset so this sync gets its full number of
        // automatic retries.
        if (event == null) return;
        if (offlineSyncHandled) return;
        if (alertDialog?.isShowing == true) return;
        val macValue = event.macAddress ?: return
        if (!macValue.equals(PenConnectionManager.getInstance().connectedMac, true)) return
        if (!PenConnectionManager.getInstance().isConnected) return
        offlineSyncHandled = true
        retryCount = 0
        queryUnboundHandwriting()


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePenStatus(event: Events.DeviceConnected?) {
        // A different pen, or a first connection when deviceMac is still null, resets the session
        // and every in-flight flag and dialog. Reconnecting the same mac keeps them. In both cases
        // the keyword is dropped, handouts are requested again and the disconnected tip is hidden.
        connectedMac = PenConnectionManager.getInstance().connectedMac
        if (!connectedMac.equals(deviceMac, true)) {
            resetSession()
            offlineSyncHandled = false
            deviceMac = null
            queryingUnbound = false
            bindingUnbound = false
            selectDialog?.dismiss()
            selectDialog = null
            loadingDialog?.dismiss()
            loadingDialog = null
        }
        searchKeyword = null
        mViewModel.handoutsListRequest()
        hideLoadingDialog()
        deviceSyncPending = false
        mViewBind.tvDisConnectTips.gone()



    }

    // 智慧笔蓝牙断开
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePenStatus(event: Events.DeviceDisconnected?) {

        // reconnectPending is cleared before the countdown is scheduled, so onRestart will not
        // schedule a second failure toast.
        if (reconnectPending == true) {
            reconnectPending = false
            CommonUtils.countDownCoroutines(2, {
                hideLoadingDialog()
                if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
                showShortCenterIconToast("数据同步失败");
            }, scope = lifecycleScope);
        }
        // A query or bind that was running when the pen dropped is closed here, since its response
        // would now fail the session check.
        if (queryingUnbound) {
            queryingUnbound = false
            hideLoadingDialog()
        }
        if (bindingUnbound) {
            bindingUnbound = false
            loadingDialog?.dismiss()
            showShortCenterIconToast("同步失败");
        }
        selectDialog?.dismiss()
        selectDialog = null
        alertDialog?.dismiss()
        alertDialog = null

        // The session is reset and deviceMac cleared after the dialogs close, so the next
        // connection starts the flow from nothing.
        resetSession()
        offlineSyncHandled = false
        deviceMac = null

        val tvDisConnectTips  = mViewBind.tvDisConnectTips
        tvDisConnectTips.visible()
    }


    override fun onItemClickListener(itemView: View?, itemViewType: ViewType?, bean: HandoutsListItem) {
        // Uses the first positive page id among page_id_start, then page_ids, then page_id_end.
        // For example, start 0, page_ids [0, 37] and end 40 opens page 37.
        var pageIdToTitle = bean.page_id_start.takeIf { it > 0 } ?: bean.page_ids?.firstOrNull { it > 0 } ?: bean.page_id_end.takeIf { it > 0 }
        if (pageIdToTitle != null) {
            val intent = Intent(this, SmartPenDetailsActivity::class.java)
            intent.putExtra("page_id", pageIdToTitle)
            startActivity(intent)
        } else {
            showShortCenterIconToast("讲义页码不存在")
        }
    }

    /**
     * finishAffinity closes this task's activities, and System.exit then ends the process.
     */
    fun exitApp() {
        finishAffinity()
        System.exit(0)
    }


    companion object {
        /**
         * The tab constants match the pager positions that setupViewPager, getTabTitle and
         * getNotebookType switch on.
         */
        const val TAB_LECTURE = 0
        const val TAB_OFFLINE_WRONG = 1
        const val TAB_NOTEBOOK = 2
        const val MAX_RETRY_COUNT = 2
        const val RETRY_DELAY_MS = 1500L
    }
}
