/*
 * Hosts the app's five-page bottom-tab home screen and reacts to view-model results and app-wide
 * events. initView rejects a restored launch, starts the startup network requests, handles any
 * stored push message and then builds the tabs through initMainTabs. Tab titles, icons and types
 * are parallel arrays, and each tab is found by looking up its text in tabTitles. initObserver
 * turns view-model results into dialogs, tab switches and updates to the shared eventViewModel.
 * Some results are handled in two steps: the fields courseId, firstParam and secondParam are
 * written when a request is sent and read later by the observer that handles the reply.
 */
package com.valrelia.xtjonline.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.library.common.base.AppGlobals
import com.library.common.base.AppGlobals.eventViewModel
import com.library.common.base.bean.Activity
import com.library.common.base.bean.PushMessageBean
import com.library.common.base.bean.TencentVoiceKeySecretBean
import com.library.common.ext.NavigationBarHelper
import com.library.common.ext.getAppPackageName
import com.library.common.ext.getColorById
import com.library.common.ext.getProvinceId
import com.library.common.ext.getDeviceToken
import com.library.common.ext.getPushMessageBean
import com.library.common.ext.isInviteFriends
import com.library.common.ext.isLogin
import com.library.common.ext.isUmeng
import com.library.common.ext.launchClearTop
import com.library.common.ext.launchFromActivity
import com.library.common.ext.launchWhenResumed
import com.library.common.ext.launchWithExtras
import com.library.common.ext.removeExpiredCourseHasNewVersion
import com.library.common.ext.setFirst
import com.library.common.ext.setGone
import com.library.common.ext.setLocationId
import com.library.common.ext.setLocationName
import com.library.common.ext.setPushMessageBean
import com.library.common.ext.setUmeng
import com.library.common.ext.saveUser
import com.library.common.ext.setVisible
import com.umeng.message.PushAgent
import com.valrelia.xtjonline.App
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearch
import com.valrelia.xtjonline.databinding.ActivityMainBinding
import com.valrelia.xtjonline.ui.dialogfragment.DownloadingApkDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.OpenClassHintFragment
import com.valrelia.xtjonline.ui.dialogfragment.SendJiFenDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.SendJiFenTypeDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.StudyDataDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.UpdateAppDialogFragment
import com.valrelia.xtjonline.ui.fragment.MainCourseAndBookFragment
import com.valrelia.xtjonline.ui.fragment.MainDataFragment
import com.valrelia.xtjonline.ui.fragment.MainExamFragment
import com.valrelia.xtjonline.ui.fragment.MainInfoFragment
import com.valrelia.xtjonline.ui.fragment.MainPersonFragment
import com.valrelia.xtjonline.utils.AesUtils
import com.valrelia.xtjonline.utils.MarketUtils
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.MainVmShareViewModel

import app.util.TimeUtil
import network.NetState
import network.NetworkUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Every observer is registered with this activity as the lifecycle owner, so callbacks stop when
 * it is destroyed.
 */
class MainActivity : BaseVmActivity<MainVmShareViewModel, ActivityMainBinding>() {
    private var infoFragment: MainInfoFragment? = null
    private var dataFragment: MainDataFragment? = null
    private var examFragment: MainExamFragment? = null
    /**
     * Starts at 0, so the first back press is always more than 2000 ms later and only shows the
     * exit hint.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Holds the most recently created update dialog, so setUpdateDownloadListener attaches to the
     * dialog that was just shown.
     */
    private var updateAppDialog: UpdateAppDialogFragment? = null
    private var courseAndBookFragment: MainCourseAndBookFragment? = null
    private var personFragment: MainPersonFragment? = null

    /**
     * Runs the update check off the main thread and is cancelled in onDestroy, which also stops
     * any check still pending.
     */
    private var ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Position in this array is the tab index, the ViewPager2 page index and the index into the
     * icon and type arrays, so all four arrays must keep the same length and order.
     */
    private val tabTitles = arrayOf("刷题", "资料", "课程", "报考", "我的")

    private val tabNormalIcons = arrayOf(
        R.drawable.bottom_icon_exam,
        R.drawable.main_tab_item_data_normal,
        R.drawable.bottom_course_icon,
        R.drawable.icon_main_info_normal,
        R.drawable.bottom_person_icon
    )
    private val tabSelectedIcons = arrayOf(
        R.drawable.bottom_icon_exam_selected,
        R.drawable.main_tab_item_data_selected,
        R.drawable.bottom_course_icon_selected,
        R.drawable.icon_main_info_select,
        R.drawable.bottom_person_icon_selected
    )

    /**
     * Every entry is the icon-plus-title type, so the "TAB_ITEM_TYPE_ICON" branches in this class
     * never run with the current data.
     */
    private val tabTypes = arrayOf(
        "TAB_ITEM_TYPE_ICON_TITLE",
        "TAB_ITEM_TYPE_ICON_TITLE",
        "TAB_ITEM_TYPE_ICON_TITLE",
        "TAB_ITEM_TYPE_ICON_TITLE",
        "TAB_ITEM_TYPE_ICON_TITLE"
    )
    /**
     * firstParam and secondParam are parsed from a message's text_param and read later by the
     * courseHourResult observer to build the study dialog.
     */
    private var firstParam: String = ""
    private var secondParam: String = ""
    /**
     * Set from a push payload before courseInfoSearch is requested, and read when
     * courseInfoSearchResult arrives to open the live lesson.
     */
    private var courseId: String = ""

    /**
     * Finds the tab's index from its text, so tab.text must equal one of the tabTitles; any other
     * text gives index -1 and the array lookup throws. A selected tab gets the 0054FF colour and
     * its selected icon, and an unselected tab gets 9D9D9D and its normal icon.
     */
    private fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.let {
            val select = tabTypes[tabTitles.indexOf(it.text)]
            when (select) {
                "TAB_ITEM_TYPE_ICON_TITLE" -> {
                    val customView = it.customView
                    val textView = customView?.findViewById<TextView>(R.id.tv_tab_text)
                    val iconView = customView?.findViewById<ImageView>(R.id.lav_tab_img)
                    val color = if (isSelected) getColorById(R.color.color_0054FF) else getColorById(R.color.color_9D9D9D)
                    textView?.setTextColor(color)
                    if (isSelected) {
                        iconView?.setImageResource(tabSelectedIcons[tabTitles.indexOf(it.text)])
                    } else {
                        iconView?.setImageResource(tabNormalIcons[tabTitles.indexOf(it.text)])
                    }
                }

                "TAB_ITEM_TYPE_ICON" -> {

                }
            }
        }
    }

    /**
     * Calls setFirst(false) only when the user is logged in; when logged out nothing changes.
     */
    private fun resetPushFlag() {
        if (isLogin()) {
            setFirst(false)
        }
    }

    /**
     * Returns everything from the first "{" to the end, trimmed. For example "key={\"a\":1} "
     * gives "{\"a\":1}", and input with no brace gives null.
     */
    fun extractJsonAfterEqual(input: String): String? {
        val openBraceIndex = input.indexOf("{")
        return if (openBraceIndex != -1 && openBraceIndex < input.length) {
            input.substring(openBraceIndex).trim()
        } else {
            null
        }
    }


    /**
     * Called by the base class. Each observer below either updates eventViewModel for other
     * screens or starts the next request or dialog.
     */
    override fun initObserver() {
        super.initObserver()
        //腾讯语音API获取app暗钥
        mViewModel.tencentResponseBodyLiveData.observe(this) {
            // Works only on code 0 with non-empty data. The data is decrypted, cut down to its
            // JSON part and parsed. Any exception from decrypting or parsing is printed and
            // swallowed, so the previously stored bean stays in place.
            if (it.code == 0) {
                if (!it.data.isNullOrEmpty()) {
                    try {
                        val jsonStr = AesUtils.decryptAes(it.data, "c2h6eGNxd2VzaHp4Y3F3ZQ")
                        val data_json_str = extractJsonAfterEqual(jsonStr)
                        if (data_json_str != null) {
                            val keyBean = Gson()
                                .fromJson(data_json_str, TencentVoiceKeySecretBean::class.java)
                            if (keyBean != null) {
                                eventViewModel.tencentVoiceKeySecretBean = keyBean
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }

        }
        //获取用户所在省份课程
        mViewModel.getCourseInfosByAreaJsonObject.observe(this) {
            // Null or empty data is published as an empty map, so observers of
            // courseInfoByAreaBeanItemData always receive a map rather than nothing.
            if (!it.data.isNullOrEmpty()) {
                eventViewModel.courseInfoByAreaBeanItemData.value = it.data.toMutableMap()
            } else {
                eventViewModel.courseInfoByAreaBeanItemData.value = hashMapOf()
            }
        }
        //获取是否有课程更新
        mViewModel.getCourseHasNewVersionResult.observe(this) {
            if (!it.data.isNullOrEmpty()) {
                // Only the first element's new_course is used. Expired entries are removed before
                // the new list is published.
                val courseHasNewVersionBeanData = it.data[0]
                if (courseHasNewVersionBeanData != null) {
                    val newCourse = courseHasNewVersionBeanData.new_course
                    if (newCourse != null) {
                        removeExpiredCourseHasNewVersion()
                        eventViewModel.courseHasNewVersionDatas.value = newCourse.toMutableList()
                    }
                }

            }
        }

        eventViewModel.hideRedPointEvent.observe(this) {
            setMineRedPoint(false)
        }
        eventViewModel.showRedPointEvent.observe(this) {
            setMineRedPoint(true)
        }
        eventViewModel.clickPushEvent.observe(this) {
            launchFromActivity(MainActivity::class.java)
        }
        eventViewModel.goToDataTabEvent.observe(this) {
            selectTabByTitle("资料")
        }
        eventViewModel.goToInfoTabEvent.observe(this) {
            selectTabByTitle("报考")
        }
        eventViewModel.goToCourseTabEvent.observe(this) {
            selectTabByTitle("课程")
        }
        eventViewModel.goToExamTabEvent.observe(this) {
            selectTabByTitle("刷题")
        }
        eventViewModel.goToShoppingTabEvent.observe(this) {
            // "商城" is not one of the tabTitles, so the tab lookup in selectTabByTitle finds no tab
            // for it.
            selectTabByTitle("商城")
        }
        eventViewModel.logout403Event.observe(this) {
            // Resets the stored location and clears the saved user before calling switchLoginType.
            setLocationName("全国")
            setLocationId("100000")
            saveUser(null)
            OneKeyLoginUtil.switchLoginType(101)
        }
        //打开直播
        mViewModel.courseInfoSearchResult.observe(this) { v ->
            val bundle = Bundle()
            bundle.putString("courseId", courseId)
            launchWithExtras(LiveLessonActivity::class.java, bundle)
        }

        mViewModel.messageLazyResult.observe(this) {
            // Unread count is refreshed for every message result, before the message itself is
            // examined.
            mViewModel.getUnreadMsg()
            if (it != null) {
                val result = it.result
                if (result != null) {
                    mViewModel.tplTypeId = result.tpl.tpl_type_id
                    val title = result.tpl.title
                    when (title) {
                        "课程上新", "开课提醒" -> {
                            mViewModel.getMsgList()
                            if (TimeUtil.isToday(result.created_at)) {
                                try {
                                    val push =
                                        Gson().fromJson(result.action_content, Activity::class.java)
                                    mViewModel.courseInfoSearchCourseNotify(
                                        push.courseId.toString(),
                                        result.tpl.title
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        else -> {
                            // Expects at least two comma-separated parts. Example: text_param
                            // ["a1","b2"] splits into ["a1" and "b2"]. substring(2, length-1)
                            // trims the first part to a1, and substring(1, length-1) trims the
                            // second to b2. Both values are then sent to getCourseHour.
                            val split = result.text_param.split(",")
                            val first = split[0]
                            val second = split[1]
                            val start = first.substring(2, first.length - 1)
                            firstParam = start
                            val end = second.substring(1, second.length - 1)
                            secondParam = end
                            mViewModel.getCourseHour(arrayListOf(firstParam,secondParam))
                        }
                    }
                }
            }
        }

        // A result from this search opens the hint with update=false, and a result from the
        // course-update search opens it with update=true.
        mViewModel.openCourseCourseInfoSearchResult.observe(this) { v ->
            showOpenClassHint(v.data.courseInfoSearch, false)
        }

        mViewModel.courseUpdateCourseInfoSearchResult.observe(this) { v ->
            showOpenClassHint(v.data.courseInfoSearch, true)
        }
        mViewModel.courseHourResult.observe(this) {
            // Uses the firstParam and secondParam stored when getCourseHour was requested. The
            // dialog is shown through launchWhenResumed.
            val studyDataDialogFragment = StudyDataDialogFragment.newInstance(it.result, firstParam, secondParam)
            lifecycle.launchWhenResumed {
                studyDataDialogFragment.show(supportFragmentManager, "")
            }
        }
        //获取未读消息
        mViewModel.unreadMsgResult.observe(this) {
            if (it.result > 0) {
                setMineRedPoint(true)
            } else {
                setMineRedPoint(false)
            }
        }
        mViewModel.sendJiFenData.observe(this) {
            // Each item is checked on its own, so one result can open both dialogs. task_id 1
            // shows the plain points dialog, 2 shows the typed dialog with item.points, and any
            // other id is ignored.
            it.result?.forEach { item ->
                when (item.task_id) {
                    1 -> {
                        val sendJiFenDialogFragment = SendJiFenDialogFragment.create()
                        lifecycle.launchWhenResumed {
                            sendJiFenDialogFragment.show(supportFragmentManager, "")
                        }
                    }

                    2 -> {
                        val sendJiFenTypeDialogFragment = SendJiFenTypeDialogFragment.newInstance(item.points)
                        lifecycle.launchWhenResumed {
                            sendJiFenTypeDialogFragment.show(supportFragmentManager, "")
                        }
                    }
                }

            }
        }
        //查看app是否需要更新
        mViewModel.updateAppResult.observe(this) {
            // The note is split on commas into the dialog's list; for example "a,b" becomes
            // ["a","b"]. The two branches differ only in the first newInstance argument, which is
            // the value of required_update.
            if (it.data.need_update) {
                val list = arrayListOf<String>()
                val split = it.data.note.split(",")
                for (s in split) {
                    list.add(s)
                }
                if (it.data.required_update) {
                    updateAppDialog = UpdateAppDialogFragment.newInstance(true, list, it.data.version)
                    lifecycle.launchWhenResumed {
                        updateAppDialog?.let { dialog -> dialog.show(supportFragmentManager, "") }
                        // The listener is attached after show, inside the same block, so it goes
                        // onto the dialog stored in updateAppDialog.
                        setUpdateDownloadListener()
                    }
                } else {
                    updateAppDialog = UpdateAppDialogFragment.newInstance(false, list, it.data.version)
                    lifecycle.launchWhenResumed {
                        updateAppDialog?.let { dialog -> dialog.show(supportFragmentManager, "") }
                        setUpdateDownloadListener()
                    }
                }
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // A non-null bundle means the activity is being recreated. It relaunches itself with
        // launchClearTop and finishes instead of rebuilding from saved state, which fits the
        // ViewPager2 having isSaveEnabled set to false.
        if (savedInstanceState != null) {
            launchClearTop(MainActivity::class.java)
            finish()
            return
        }
        mViewModel.getIpPercent()

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // First press shows the hint and records the time. A second press within 2000 ms
                // finishes the activity: a press 1500 ms later exits, while one 2500 ms later
                // shows the hint again.
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    Toast.makeText(this@MainActivity, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                    lastBackPressTime = System.currentTimeMillis()
                } else {
                    finish()
                }
            }
        })

        //友盟推送初始化
        PushAgent.getInstance(AppGlobals.getApplication()).onAppStart()
        // The isUmeng flag makes initWXAPI run only the first time this is reached with the flag
        // unset.
        if (!isUmeng()) {
            setUmeng(true)
            App.instance.initWXAPI()//初始化微信
        }
        //获取省份所有课程id
        val provinceId = getProvinceId()
        // A null provinceId or "-1" skips the by-area request, so courseInfoByAreaBeanItemData is
        // not refreshed on this launch.
        if (provinceId != null && provinceId != "-1") {
            mViewModel.getCourseInfosByArea(provinceId)
        }
        //获取是否有课程更新
        mViewModel.getCourseHasNewVersion()
        //开启滚动通知
        mViewModel.getHomeRollingNotice()
        resetPushFlag()
        //app版本更新
        ioScope.launch(Dispatchers.IO) {
            mViewModel.getUpdateAppStatus(AppGlobals.getApplication())
        }

        if (isLogin()) {
            mViewModel.getPushNotice()
            isInviteFriends()
        }
        val token = getDeviceToken()
        //消息订阅
        if (!token.isNullOrEmpty() && token.isNotEmpty()) {
            if (isLogin()) mViewModel.getPushSubscribe(token)
        }

        //处理离线通知逻辑
        val pushMessageBean = getPushMessageBean()
        // Runs before initMainTabs, so any activity it launches is started before the tabs exist.
        if (pushMessageBean != null) {
            handlePushMessage(pushMessageBean)
        }
        initMainTabs()
        //获取语音识别key和appId
        if (isLogin()) {
            mViewModel.getTencentVoiceKey()
        }

    }

    /**
     * "go_custom" opens the custom URL in WebViewActivity. "go_activity" parses the activity JSON:
     * type 2 requests a course search, and the result opens the live lesson; type 1 opens
     * DrataViaActivity with tplId 1. Other values do nothing. The stored bean is cleared at the
     * end on every path, so the same push is handled only once.
     */
    private fun handlePushMessage(pushMessageBean: PushMessageBean) {
        if (pushMessageBean.body.after_open == "go_custom") {
            val bundle = Bundle()
            bundle.putString("url", pushMessageBean.body.custom)
            bundle.putString("title", "")
            launchWithExtras(WebViewActivity::class.java, bundle)
        } else if (pushMessageBean.body.after_open == "go_activity") {
            try {
                val push =
                    Gson().fromJson(pushMessageBean.body.activity, Activity::class.java)
                if (push != null) {
                    when (push.type) {
                        2 -> {
                            courseId = push.courseId.toString()
                            mViewModel.courseInfoSearch(push.courseId.toString())
                        }

                        1 -> {
                            val bundle = Bundle()
                            bundle.putInt("tplId", 1)
                            bundle.putString("title", "学习报告")
                            launchWithExtras(DrataViaActivity::class.java, bundle)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        setPushMessageBean(null)
    }

    /**
     * select() fires onTabSelected, which switches the page and styles the tab. The extra
     * updateTabStyle call covers a tab that is already selected, because selecting it again only
     * runs the empty onTabReselected. An unknown title gives getTabAt(-1), which is null, so
     * nothing happens.
     */
    private fun selectTabByTitle(title: String) {
        val tabAt = subBinding.tablayoutMain.getTabAt(tabTitles.indexOf(title))
        tabAt?.select()
        updateTabStyle(tabAt, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        ioScope.cancel()
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        // The connection state is published first so other observers get it, then a toast reports
        // it.
        eventViewModel.networkEvent.value = netState.isSuccess
        if (netState.isSuccess) {
            ToastUtils.showShort("网络连接成功")
        } else {
            ToastUtils.showShort("网络连接失败")
        }
    }

    override fun onResume() {
        super.onResume()
        // Unread messages are fetched again on every resume, so the red point reflects changes
        // made on other screens.
        if (isLogin()) {
            mViewModel.getUnreadMsg()
        }
        if (!NetworkUtils.isNetworkAvailable(this@MainActivity)) {
            ToastUtils.showShort("当前无网络，请检查你的网络设置")
        }
        // lookCourse is a one-shot request: it is reset right after switching to "课程", so it is
        // acted on only once.
        if (eventViewModel.lookCourse) {
            selectTabByTitle("课程")
            eventViewModel.lookCourse = false
        }
    }

    override fun getViewBinding(inflater: LayoutInflater) = ActivityMainBinding.inflate(inflater)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While clickPipNotLoadComplete is true, every touch is consumed here and no view in the
        // activity receives it.
        return if (eventViewModel.clickPipNotLoadComplete) {
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    private fun initMainTabs() {
        // Swiping is turned off, so only the tabs change pages. The offscreen limit equals the tab
        // count, so all five pages stay alive once created.
        subBinding.vpMain.isSaveEnabled = false
        subBinding.vpMain.isUserInputEnabled = false
        subBinding.vpMain.offscreenPageLimit = tabTitles.size
        subBinding.vpMain.adapter = object : FragmentStateAdapter(this) {
            // Created fragments are cached in fields and reused. Position is always 0 to 4 because
            // getItemCount is 5, so the else branch and its !! are not reached.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> examFragment ?: MainExamFragment().also { examFragment = it }
                    1 -> dataFragment ?: MainDataFragment().also { dataFragment = it }
                    2 -> courseAndBookFragment
                        ?: MainCourseAndBookFragment().also { courseAndBookFragment = it }

                    3 -> infoFragment ?: MainInfoFragment().also { infoFragment = it }
                    4 -> personFragment ?: MainPersonFragment().also { personFragment = it }
                    else -> null
                }!!
            }

            override fun getItemCount(): Int = tabTitles.size
        }

        tabTypes.forEachIndexed { index, s ->
            val icon = tabNormalIcons[index]
            val title = tabTitles[index]
            when (s) {
                "TAB_ITEM_TYPE_ICON_TITLE" -> {
                    @SuppressLint("InflateParams")
                    val view =
                        LayoutInflater.from(this).inflate(R.layout.item_tab_icon_title, null)
                    val iv = view.findViewById<ImageView>(R.id.lav_tab_img)
                    val tv = view.findViewById<TextView>(R.id.tv_tab_text)
                    iv.setImageResource(icon)
                    tv.setTextColor(this.getColor(R.color.color_9D9D9D))
                    tv.text = title
                    val tab = subBinding.tablayoutMain.newTab()
                    tab.customView = view
                    // updateTabStyle, switchPage and selectTabByTitle all locate a tab through
                    // this text, so it must equal the title.
                    tab.text = title //为了检测到是哪个选项卡所以这个不能少
                    subBinding.tablayoutMain.addTab(tab)
                }

                "TAB_ITEM_TYPE_ICON" -> {
                    val inflateIconView = LayoutInflater.from(this).inflate(R.layout.item_tab_icon, null)
                    val iv = inflateIconView.findViewById<ImageView>(R.id.iv_icon)
                    iv.setImageResource(icon)
                    val tab = subBinding.tablayoutMain.newTab()
                    tab.text = title
                    tab.customView = inflateIconView
                    subBinding.tablayoutMain.addTab(tab)
                }
            }
        }
        ImmersionBar.with(this, false).apply {
            reset()
            fitsSystemWindows(false)
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            init()
        }
        // The listener is added after the tabs, so TabLayout's automatic selection of the first
        // added tab ("刷题") fires no callback. The selectTabByTitle call below then moves to "课程"
        // and styles it.
        subBinding.tablayoutMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position
                    // The page index comes from the tab text, not from position, so the page
                    // always follows the title order in tabTitles.
                    switchPage(tabTitles.indexOf(it.text))
                }
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        NavigationBarHelper.bindHeightInsets(subBinding.tablayoutMain)
        selectTabByTitle("课程")
    }

    /**
     * Jumps without animation. Every index from 0 to 4 applies the same status-bar and
     * navigation-bar setup as initMainTabs, so switching tabs leaves the bars unchanged.
     */
    private fun switchPage(index: Int) {
        subBinding.vpMain.setCurrentItem(index, false)

        when (index) {
            3 -> {
                ImmersionBar.with(this@MainActivity, false).apply {
                    reset()
                    fitsSystemWindows(false)
                    statusBarDarkFont(true)
                    navigationBarColor(R.color.white)
                    init()
                }
            }

            2 -> {
                ImmersionBar.with(this@MainActivity, false).apply {
                    reset()
                    fitsSystemWindows(false)
                    statusBarDarkFont(true)
                    navigationBarColor(R.color.white)
                    init()
                }
            }

            1 -> {
                ImmersionBar.with(this@MainActivity, false).apply {
                    reset()
                    fitsSystemWindows(false)
                    statusBarDarkFont(true)
                    navigationBarColor(R.color.white)
                    init()
                }
            }

            0 -> {
                ImmersionBar.with(this@MainActivity, false).apply {
                    reset()
                    fitsSystemWindows(false)
                    statusBarDarkFont(true)
                    navigationBarColor(R.color.white)
                    init()
                }
            }

            4 -> {
                ImmersionBar.with(this@MainActivity, false).apply {
                    reset()
                    fitsSystemWindows(false)
                    statusBarDarkFont(true)
                    navigationBarColor(R.color.white)
                    init()
                }
            }
        }

    }

    /**
     * Shows or hides the view_red_point inside the "我的" tab's custom view. If the tab or that view
     * is missing, nothing changes.
     */
    private fun setMineRedPoint(hasRedPoint: Boolean) {
        val tabAt = subBinding.tablayoutMain.getTabAt(tabTitles.indexOf("我的"))
        if (tabAt != null) {
            val view = tabAt.customView
            val redPoint = view?.findViewById<View>(R.id.view_red_point)
            if (redPoint != null) {
                if (hasRedPoint) {
                    redPoint.setVisible()
                } else {
                    redPoint.setGone()
                }
            }
        }

    }

    /**
     * Hides the whole tab view with GONE rather than removing the tab, so tab indices and the
     * pager pages stay aligned.
     */
    private fun setTabVisible(title: String, isVisible: Boolean) {
        val tabAt = subBinding.tablayoutMain.getTabAt(tabTitles.indexOf(title))
        val tabView = tabAt?.view
        tabView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setUpdateDownloadListener() {
        updateAppDialog?.setOnClickDownloadApkListener(object :
            UpdateAppDialogFragment.DownloadApkListener {
            // Reads updateAppResult when the button is clicked, not when the dialog was created.
            // "market" opens the app market for this package, "apk" with a non-empty file_url
            // shows the download dialog, and any other platform, or a missing url, does nothing.
            override fun onDownload() {
                val dataEntity = mViewModel.updateAppResult.value
                dataEntity?.let {
                    val itemData = dataEntity.data
                    itemData?.let {
                        when (itemData.platform) {
                            "market" -> {
                                MarketUtils.openMarket(
                                    AppGlobals.getApplication(), getAppPackageName(
                                        AppGlobals.getApplication()
                                    ), ""
                                )
                            }

                            "apk" -> {
                                if (itemData.file_url.isNullOrEmpty()) return
                                else {
                                    DownloadingApkDialogFragment.newInstance(
                                        itemData.version ?: "", itemData.file_url ?: ""
                                    ).also {
                                        it.show(supportFragmentManager,"")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * update tells the hint whether it is a course update (true) or a class opening (false). The
     * other fields are passed straight from the search result.
     */
    private fun showOpenClassHint(result: CourseInfoSearch, update: Boolean) {
        OpenClassHintFragment.newInstance(
            update,
            result.id,
            result.courseName,
            result.courseType,
            result.coverImg,
            result.courseHour,
            result.courseTag
        ).show(supportFragmentManager, "")

    }

}
