/*
 * Drives the main course page. It watches the screen's own MainVm, a ViewModel shared with the
 * activity and an app-wide event ViewModel, then shows or hides banners, rebuilds the category
 * tabs and queues full-screen card dialogs. Category data moves along a chain: initView or a
 * network event requests categories, selectedCourseCategoryResult asks for the category list,
 * courseCategoryResult calls rebuildTabs, and that ends in setupViewPager. The `fragments` list
 * and shareViewModel.mTitleList are filled together and must stay index-aligned, because the tab
 * mediator and pageChangeCallback read titles by page position. Taps on cards and inline buttons
 * go through handleMiniCodeItem, which opens an activity, a mini program or a web page.
 */
package com.valrelia.xtjonline.ui.fragment

import com.library.common.ext.getVisibleScreenWidth
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.util.ClickGuard
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.library.common.base.AppGlobals
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.setInvisible
import com.library.common.ext.getLocationId
import com.library.common.ext.getMainCourseDialogQueueAlertDate
import com.library.common.ext.getProvinceId
import com.library.common.ext.getLocationName
import com.library.common.ext.getUser
import com.library.common.ext.isLogin
import com.library.common.ext.isRecommend
import com.library.common.ext.isSelectedExitType
import com.library.common.ext.setLocationId
import com.library.common.ext.setMainCourseDialogQueueAlertDate
import com.library.common.ext.setProvinceId
import com.library.common.ext.getColorById
import com.library.common.ext.setGoneAll
import com.library.common.ext.isVisible
import com.library.common.ext.launchFromActivity
import com.library.common.ext.launchNewTask
import com.library.common.util.GsonUtils
import com.library.common.ext.setVisibleAll
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.Cate
import com.valrelia.xtjonline.data.model.bean.MainCourseToMiniCodeButtonsResultBeanData
import com.valrelia.xtjonline.data.model.bean.RollingNoticeItemBean
import com.valrelia.xtjonline.databinding.FragmentMainCourseBinding
import com.valrelia.xtjonline.ext.setupFragmentPager
import com.valrelia.xtjonline.ui.activity.IntegralStrategyActivity
import com.valrelia.xtjonline.ui.activity.LiveActivity
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.activity.PointRulesDetailActivity
import com.valrelia.xtjonline.ui.activity.SearchActivity
import com.valrelia.xtjonline.ui.activity.ShoreClockInActivitiesListActivity
import com.valrelia.xtjonline.ui.activity.WebViewWithWxUrlActivity
import com.valrelia.xtjonline.ui.adapter.RollingNoticeAdapter
import com.valrelia.xtjonline.ui.adapter.RvMainToMiniCodeAdapter
import com.valrelia.xtjonline.ui.dialogfragment.CourseTypeDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.MainCourseQueueDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.SelectedAddressFragment
import com.valrelia.xtjonline.ui.dialogfragment.SignInSuccessDialogFragment
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.RollingNoticeUtils
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.AnalyticsTracker
import com.valrelia.xtjonline.viewmodel.MainVm
import com.valrelia.xtjonline.viewmodel.MainVmShareViewModel
import com.valrelia.xtjonline.widget.trigger.TriggerManager
import com.valrelia.xtjonline.widget.trigger.Trigger
import java.net.URLEncoder
import network.NetworkUtils

/**
 * Plain view clicks (search, add course, province, closing the banner) come here through onClick.
 * Layout-bound actions go through the inner ProxyClick instead.
 */
class MainCourseFragment : BaseVmFragment<MainVm, FragmentMainCourseBinding>(),
    View.OnClickListener {
    /**
     * Set when the user picks a new address. It makes startTriggers replay the card queue even if
     * the cards were already shown today, and startTriggers clears it once it has done so.
     */
    private var refreshTriggers = false
    /**
     * Kept so that observers can close this dialog later, both after the exam-type upload finishes
     * and when the dialog asks to open the address picker.
     */
    private var courseTypeDialog: DialogFragment? = null
    private var selectedAddressDialog: DialogFragment? = null

    /**
     * Null means there are no notices to show. pageChangeCallback decides whether the notice bar
     * is visible from whether this is null.
     */
    private var rollingNoticeAdapter: RollingNoticeAdapter? = null

    /**
     * Pager pages, in the same order as shareViewModel.mTitleList. rebuildTabs clears both lists
     * and refills them in step.
     */
    private var fragments = ArrayList<Fragment>()
    /**
     * Category ids from the server, in the user's chosen order. For logged-in users with a
     * selection, this order sets the order of the tabs.
     */
    private var selectedCategoryIds = listOf<String>()

    private val shareViewModel by activityViewModels<MainVmShareViewModel>()
    /**
     * This same list instance is handed to RollingNoticeAdapter and is refilled in place on each
     * result.
     */
    private var rollingNotices = arrayListOf<RollingNoticeItemBean>()
    /**
     * Held so that setupViewPager can detach the old mediator, and remove the old listener, before
     * attaching new ones. Without that, rebuilding the tabs would stack callbacks.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null


    @OptIn(UnstableApi::class)
    override fun initObserver() {
        viewModel.run {
            getCourseInfosByAreaJsonObject.observe(this@MainCourseFragment) {
                if (it.data?.isNotEmpty() == true) {
                    // Publishes the data as a map when it is non-empty, and as an empty HashMap
                    // otherwise, so that observers of the global value always receive a non-null
                    // map.
                    AppGlobals.getEventViewModel().courseInfoByAreaBeanItemData.value = it.data.toMutableMap()
                } else {
                    AppGlobals.getEventViewModel().courseInfoByAreaBeanItemData.value = HashMap()

                }
            }

        }

        shareViewModel.run {
            // Splits the server items into two groups. Items with style 1 go into the full-screen
            // trigger queue. Items with style 0 and type 0 or 1 go into the inline list. Anything
            // else appears in neither. For example, items (style 1, type 1), (style 0, type 0) and
            // (style 0, type 2) give one trigger and one list row.
            mainCourseToMiniCodeButtonsResult.observe(this@MainCourseFragment) {
                //全屏覆盖卡片前台循环
                if (!it.data.isNullOrEmpty()) {
                    val cardList = arrayListOf<MainCourseToMiniCodeButtonsResultBeanData>()
                    for (item in it.data) {
                        if (item.style == 1 ) {
                            cardList.add(item)
                        }
                    }
                    // Called even when cardList is empty. If the date gate passes, the queue is
                    // still reset and today's date is still stored.
                    startTriggers(cardList)

                    val cardMiniCodeList =  arrayListOf<MainCourseToMiniCodeButtonsResultBeanData>()
                    for (item in it.data) {
                       if ( item.type == 1 ||item.type == 0 ){
                            if (item.style == 0){
                                cardMiniCodeList.add(item)
                            }
                        }
                    }
                   try {
                       // A new adapter is built for each emission. Closing a row removes it from
                       // cardMiniCodeList, the list captured here, which backs the adapter.
                       val adapter = RvMainToMiniCodeAdapter(cardMiniCodeList)
                       binding.rvMainToMiniCode.layoutManager = LinearLayoutManager(context)
                       binding.rvMainToMiniCode.adapter = adapter
                       setVisibleAll(binding.rvMainToMiniCode)
                       adapter.onItemClickListener = object : RvMainToMiniCodeAdapter.OnMiniCodeClickListener {
                           override fun onItemClick(data: MainCourseToMiniCodeButtonsResultBeanData) {
                               handleMiniCodeItem(data)
                           }

                           override fun onCloseClick(position: Int) {
                               cardMiniCodeList.removeAt(position)
                               adapter.notifyDataSetChanged()
                           }
                       }
                   } catch (_: Exception) {}
                } else {
                    // The inline list is hidden only when the data is null or empty. Any non-empty
                    // data shows it, even if no item passes the type and style filter.
                    setGoneAll(binding.rvMainToMiniCode)
                }
            }
            ashoreClockInResult.observe(this@MainCourseFragment) {
                if (!it?.data.isNullOrEmpty()) {
                    Glide.with(this@MainCourseFragment)
                        .load(R.drawable.gif_ashore_clock_in)
                        .into(binding.ivAshoreClockIn)
                    setVisibleAll(binding.ivAshoreClockIn)
                } else {
                    setGoneAll(binding.ivAshoreClockIn)
                }
            }
            searchLastWatchCourseListBeans.observe(this@MainCourseFragment) {
                // Only the first history entry is used. A null anywhere in this chain leaves the
                // banner exactly as it was.
                it?.data?.data?.searchWatchCourseHistoryList?.watchCourseHistory?.let { watchCourseHistory ->
                    if (watchCourseHistory.isEmpty()) {
                        setGoneAll(binding.layoutLastWatchCourseInfoAlert)
                    } else {
                        val lastWatchCourse = watchCourseHistory[0]

                        Glide.with(binding.ivLastWatchCourseImg.context)
                            .load(lastWatchCourse.courseInfo.coverImg)
                            .into(binding.ivLastWatchCourseImg)

                        // 设置点击事件跳转到对应页面
                        binding.layoutLastWatchCourseInfoAlert.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString("courseId", lastWatchCourse.courseId.toString())
                            launchNewTask(LiveLessonActivity::class.java, bundle)
                        }

                        // The slide-in runs 50 ms later on the main thread, and the slide-out is
                        // queued 5000 ms after that. If the close button or onPause has already
                        // hidden the view, slideOutView does nothing.
                        Handler(Looper.getMainLooper()).postDelayed({
                            val view = binding.layoutLastWatchCourseInfoAlert
                            slideInView(view)
                            // 设置自动关闭的延迟时间（5000 毫秒）
                            view.postDelayed({ slideOutView(view) }, 5000)
                        },50)

                        // Routes the close icon to onClick, which hides the banner at once.
                        binding.ivCloseLastWatchCourse.setOnClickListener(this@MainCourseFragment)
                    }
                }
            }
            qianDaoResult.observe(this@MainCourseFragment) {
                // Code 0 shows the success dialog, passing today and next as strings with "0" when
                // they are missing. Code 1002 shows nothing. Every other code shows a toast that
                // contains the code.
                when (it.code) {
                    0 -> {
                        val today = it.result?.today?.toString() ?: "0"
                        val next = it.result?.next?.toString() ?: "0"
                        SignInSuccessDialogFragment.newInstance(today, next)
                            .show(parentFragmentManager, "")
                    }

                    1002 -> {}
                    else -> {
                        ToastUtils.showShort("签到失败，请联系客服~错误代码${it.code}")
                    }
                }

            }
            liveListData.observe(this@MainCourseFragment) {

                // The live icon needs both a non-empty live list and isRecommend().
                if (it.data.courseLiveList.courseInfoList.isNotEmpty() && isRecommend()
                ) {
                    setVisibleAll(binding.liveGifIcon)
                    Glide.with(this@MainCourseFragment)
                        .load(R.drawable.main_page_live_icon)
                        .into(binding.liveGifIcon)
                } else {
                    setGoneAll(binding.liveGifIcon)
                }
            }
            selectedCourseCategoryResult.observe(this@MainCourseFragment) {
                // A null result keeps the previous selectedCategoryIds. The category list is still
                // requested, so the tabs are rebuilt either way.
                it?.let { it1 ->
                    selectedCategoryIds = it1.data.courseCategoryList.courseCategoryId
                }
                getCourseCategory()
            }

            // Every category list emission rebuilds all tabs and pages from scratch. The emitted
            // value itself is read back later through shareViewModel.courseCategoryResult.value.
            courseCategoryResult.observe(this@MainCourseFragment) {
                rebuildTabs()
            }
            addressData.observe(this@MainCourseFragment) {
                // For each province, this checks whether any of its cits has a code equal to the
                // account's adCode. For a matching province it stores the province id, requests
                // course info for that area unless the stored id is "-1", and stores adCode as the
                // location id. return@let only leaves the inner lambda, and the outer loop does
                // not stop, so every matching province is processed in turn.
                val userBean = getUser()
                val loginByAccount = userBean?.data?.loginByAccount
                it?.let {
                    for (i in it.indices) {
                        var isEqual = false
                        for (cit in it[i].cits) {
                            loginByAccount?.let { account ->
                                if (cit.code == account.adCode) {
                                    isEqual = true
                                    return@let
                                }
                            }
                        }
                        if (isEqual) {
                            setProvinceId(it[i].code.toString())
                            getProvinceId()?.let { provinceId ->
                                if (provinceId != "-1") {
                                    viewModel.getCourseInfosByArea(provinceId)
                                }
                            }
                            // This line is reached only when isEqual is true, and isEqual can only
                            // be set when loginByAccount is non-null.
                            setLocationId(loginByAccount?.adCode.toString())
                        }
                    }

                }
            }
            uploadExamTypeResult.observe(this@MainCourseFragment) {
                // After the exam type is uploaded, the dialog closes and the selected categories
                // are fetched again. That fetch flows through the observer chain into rebuildTabs.
                courseTypeDialog?.dismiss()
                shareViewModel.getSelectedCourseCategory()
            }
            rollingNoticeResult.observe(this@MainCourseFragment) {
                // A null emission leaves the current notices untouched. The adapter is set to null
                // first, so an empty result leaves it null, which pageChangeCallback reads as "no
                // notices".
                if (it != null) {
                    rollingNotices.clear()
                    rollingNotices.addAll(it.data.orEmpty())
                    rollingNoticeAdapter = null
                    if (rollingNotices.size > 0) {
                        rollingNoticeAdapter = RollingNoticeAdapter(context, rollingNotices)
                        binding.rvMarquee.adapter = rollingNoticeAdapter
                        activity?.let { activity ->
                            if (RollingNoticeUtils.needsMultiLine(rollingNotices, activity)) {
                                binding.rvMarquee.startScroll()
                            }
                        }


                        setVisibleAll(binding.constraintLayoutRollingNotification)
                    } else {
                        setGoneAll(binding.constraintLayoutRollingNotification)
                    }
                }
            }

        }
        AppGlobals.getEventViewModel().run {
            selectedAddressToMainPage.observe(this@MainCourseFragment) {
                // A new address updates the label and refetches the notices. It also sets
                // refreshTriggers, so the next button result replays the card queue; that result
                // is requested only for logged-in users.
                binding.tvProvince.text = getLocationName()
                shareViewModel.getHomeRollingNotice()
                refreshTriggers = true
                if (isLogin()){
                    shareViewModel.getMainCourseToMiniCodeButtonResult(MainCourseFragment::class.java.name)
                }
            }
            courseTypeOpenLocation.observe(this@MainCourseFragment) {
                // The course-type dialog asks for a location: it is closed and the address picker
                // opens in its place.
                courseTypeDialog?.dismiss()
                selectedAddressDialog = SelectedAddressFragment.create()
                selectedAddressDialog?.show(parentFragmentManager, "")
            }
            this.networkEvent.observe(this@MainCourseFragment) {
                // Only a true value triggers a reload. Logged-in users reload through
                // getSelectedCourseCategory, whose observer then fetches the category list.
                if (it) {
                    if (isLogin()) {
                        shareViewModel.getSelectedCourseCategory()
                    } else{
                        shareViewModel.getCourseCategory()
                    }
                    shareViewModel.getHomeRollingNotice()
                }
            }
        }
    }

    /**
     * 启动触发器
     */
    private fun startTriggers(list: ArrayList<MainCourseToMiniCodeButtonsResultBeanData>) {
        // Runs when the stored date is not today, or when an address change asked for a refresh.
        // Today's date is stored before any cards are added, so a second emission on the same day
        // skips the whole block. As a result, the cards appear at most once a day unless the
        // address changes.
        if (!DateUtil.isToday(getMainCourseDialogQueueAlertDate()) || refreshTriggers ) {
            var index = 0
            this.refreshTriggers = false
            // Clears any triggers already registered under this key before new ones are added.
            TriggerManager.reset("adjustTrigger")
            setMainCourseDialogQueueAlertDate(DateUtil.getToday())

            // Each card's trigger shows a dialog when it fires. Dismissing the dialog calls
            // trigger.next(), which is the only place this class moves the trigger on. Tapping the
            // dialog's content routes the card through handleMiniCodeItem.
            list.forEach {
                val trigger = TriggerManager.get("adjustTrigger")
                trigger?.addTrigger(
                    "t" + ++index,
                    object : Trigger.TriggerCallback {
                        override fun onTriggerFired() {
                            val alert =
                                MainCourseQueueDialogFragment.newInstance(it.img.image,it.close_img)
                            alert.show(parentFragmentManager, "")
                            alert.onClickMainCourseQueueDialogListener = object :MainCourseQueueDialogFragment.Listener{
                                override fun onDismissed() {
                                    trigger.next()
                                }
                                override fun onContentClicked() {
                                    handleMiniCodeItem(it)
                               }
                            }

                        }
                    },
                    true
                )
            }
        }
    }


    /**
     * Inflates without the parent, so the root is not attached to a container here.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentMainCourseBinding {
        return FragmentMainCourseBinding.inflate(inflater)

    }


    /**
     * Starts 1.5 times the view's own width to the left and slides to its laid-out position over
     * 500 ms. The view is made visible before the animation starts so that it is drawn while it
     * moves.
     */
    fun slideInView(view: View) {
        // 定义初始的平移动画
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, -1.5f, // 从屏幕左侧外开始
            Animation.RELATIVE_TO_SELF, 0.0f,  // 到原位置
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        ).apply {
            duration = 500 // 动画持续时间
        }

        // 显示视图
        view.visibility = ConstraintLayout.VISIBLE

        // 开始动画
        view.startAnimation(animation)

    }

    /**
     * Clears the titles and pages together, then adds them in this order: the tab for id "3" when
     * isRecommend() is true, then either the user's selected categories or the default set. It
     * finishes with setupViewPager, which rebuilds the pager and the tabs.
     */
    private fun rebuildTabs() {
        shareViewModel.mTitleList.clear()
        fragments.clear()
        // init 推荐课状态
        if (isRecommend()) {
            if (shareViewModel.mTitleList.contains("推荐课").not()){
                shareViewModel.mTitleList.add("推荐课")
                fragments.add(
                    CourseChildFragment.newInstance(
                        "3",
                        "推荐课"
                    )
                )
            }

        }
        // The selected-category path applies only when the user is logged in and
        // isSelectedExitType() is true. Id "3" is skipped because that id already belongs to the
        // first tab. Tab order follows selectedCategoryIds, not the server's category order, and
        // every category whose id matches gets a tab.
        if (isLogin() && isSelectedExitType()) {
            for (s in selectedCategoryIds) {
                if (s == "3") {
                    continue
                }
                shareViewModel.courseCategoryResult.value!!.forEach {
                    if (s == it.id.toString()) {
                        addCategoryTab(it)
                    }
                }
            }
        } else {
          addDefaultCategories()
        }
        setupViewPager()
    }

    /**
     * A selected tab gets the darker color and a faux-bold title. An unselected tab gets the
     * lighter color and normal weight. The underline is made invisible in both states. A null tab
     * or a missing child view is skipped.
     */
    private fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        if (tab != null) {
            val customView = tab.customView
            if (customView != null) {
                val text = customView.findViewById(R.id.tv_tab_text) as TextView?
                if (text != null) {
                    if (isSelected) {
                        text.setTextColor(getColorById(R.color.color_323840))
                        text.paint.isFakeBoldText = true
                    } else {
                        text.setTextColor(getColorById(R.color.color_464E59))
                        text.paint.isFakeBoldText = false
                    }
                }
                val view = customView.findViewById(R.id.view_under_line) as View?
                if (view != null) {
                    view.setInvisible()
                }
            }
        }
    }

    /**
     * Returns early if the fragment is not attached. Screens with a visible width of 1080 or less
     * cap the province label at 3 ems. The label uses, in order of preference, the account's
     * province, then the stored location name, then a fixed literal.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (!isAdded){
            return
        }
        binding.rvMarquee.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        binding.setClick(ProxyClick())
        activity?.let {
            if (getVisibleScreenWidth(it) <= 1080) {
                binding.tvProvince.maxEms = 3
            }
        }



        binding.ivSearch.setOnClickListener(this)
        binding.addCourseBtn.setOnClickListener(this)
        binding.layoutProvince.setOnClickListener(this)
        if (isLogin()) {

            if (!getUser()?.data?.loginByAccount?.province.isNullOrEmpty()) {

                binding.tvProvince.text =
                    getUser()?.data?.loginByAccount?.province
            } else {
                if (TextUtils.isEmpty(getLocationName())) {
                    binding.tvProvince.text = "全国"
                } else {

                    binding.tvProvince.text = getLocationName()
                }
            }

            // Logged-in users start from their selected categories, which then load the category
            // list. Guests load the category list directly.
            shareViewModel.getSelectedCourseCategory()
        } else {
            if (TextUtils.isEmpty(getLocationName())) {
                binding.tvProvince.text = "全国"
            } else {
                binding.tvProvince.text = getLocationName()
            }
            shareViewModel.getCourseCategory()
        }
        // Registered once here and unregistered in onDestroyView.
        registerPageCallback()

        if (isLogin()){
            shareViewModel.getMainCourseToMiniCodeButtonResult(MainCourseFragment::class.java.name)
        }

        // 异步加载最后观看的课程
        if (isLogin()) {
            // The last-watched list is requested after a 1000 ms delay. The clock-in check is
            // requested right away.
            Handler(Looper.getMainLooper()).postDelayed({
                shareViewModel.getLastWatchCourseListBeans()
            }, 1000)
            shareViewModel.getAshoreClockIn()
        }

    }

    /**
     * Marks the category as selected and adds its title. A category with children gets a page
     * whose id list starts with the parent's id, followed by each child's id, with a fixed first
     * title and then the child names, kept index-aligned. For example, a parent with id 7 and
     * children 71 and 72 gives ids [7, 71, 72] and three titles. A category without children gets
     * a single-list page.
     */
    fun addCategoryTab(category: Cate) {
        category.isSelected = true
        shareViewModel.mTitleList.add(category.categoryName)
        if (!category.cateList.isNullOrEmpty()) {
            val courseCategoryIds = arrayListOf<String>()
            val categoryTabTitles = arrayListOf<String>()
            // 添加一级标签ID
            courseCategoryIds.add("${category.id}")
            categoryTabTitles.add("全部")
            // 添加二级标签ID
            for (cit in category.cateList) {
                courseCategoryIds.add(cit.id.toString())
                categoryTabTitles.add(cit.categoryName)
            }

            fragments.add(
                MainCourseCategorChildFragment.newInstance(
                    courseCategoryIds,
                    categoryTabTitles

                )
            )
        } else {
            fragments.add(CourseChildFragment.newInstance("${category.id}", category.categoryName))
        }

    }


    /**
     * Search, add course and province all require a login; a guest is sent to
     * OneKeyLoginUtil.switchLoginType(101) instead. Add course and province also ignore rapid
     * repeat taps through ClickGuard. Add course does nothing when there is no network connection.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.iv_close_last_watch_course -> {
                setGoneAll(binding.layoutLastWatchCourseInfoAlert)
            }

            R.id.iv_search -> {
                if (isLogin()) {
                    activity?.launchFromActivity(SearchActivity::class.java)
                } else {
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }

            R.id.add_course_btn -> {
                if (!ClickGuard.isFastClick()) {
                    if (isLogin()) {
                        if (NetworkUtils.isConnected(requireActivity())) {
                            courseTypeDialog =
                                CourseTypeDialogFragment.newInstance()
                            courseTypeDialog?.show(parentFragmentManager, "")
                        }
                    } else {
                        OneKeyLoginUtil.switchLoginType(101)
                    }
                }
            }

            R.id.layout_province -> {
                if (!ClickGuard.isFastClick()) {
                    if (isLogin()) {
                        selectedAddressDialog = SelectedAddressFragment.create()
                        selectedAddressDialog?.show(parentFragmentManager, "")
                    } else {
                        OneKeyLoginUtil.switchLoginType(101)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Unregistered before super, while the binding is still in use here.
        binding.viewpager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Hides the last-watched banner when the page pauses. Any queued slide-out then finds the
        // view gone and does nothing.
        if (binding.layoutLastWatchCourseInfoAlert.isVisible()) {
            setGoneAll(binding.layoutLastWatchCourseInfoAlert)
        }
    }

    override fun onResume() {
        super.onResume()
        // The live course list is refetched on every resume, which keeps the live icon up to date.
        shareViewModel.getLiveCourseList()
        if (isLogin()) {
            if (!getUser()?.data?.loginByAccount?.province.isNullOrEmpty()) {
                binding.tvProvince.text =
                    getUser()?.data?.loginByAccount?.province
                // When either of these stored values is present, the address data is fetched again
                // so that the addressData observer can work out the province and location from the
                // account's adCode.
                if (getProvinceId() == "-1" || getLocationId() == "100000") {
                    shareViewModel.fetchAddressData()
                }
            } else if (TextUtils.isEmpty(getLocationName())) {
                binding.tvProvince.text = "全国"
            } else {
                binding.tvProvince.text = getLocationName()
            }
        } else if (TextUtils.isEmpty(getLocationName())) {
            binding.tvProvince.text = "全国"
        } else {
            binding.tvProvince.text = getLocationName()
        }
    }

    /**
     * Acts only on a visible view, so calling it on a view that is already hidden does nothing.
     * The view is set to GONE before the 500 ms leftward slide starts.
     */
    fun slideOutView(view: View) {
        if (view.visibility == ConstraintLayout.VISIBLE) {
            // 定义初始的平移动画
            val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, // 从当前x位置开始
                Animation.RELATIVE_TO_SELF, -1.5f, // 到屏幕左侧外
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
            ).apply {
                duration = 500 // 动画持续时间
            }

            // 隐藏视图
            view.visibility = ConstraintLayout.GONE

            // 开始动画
            view.startAnimation(animation)
        }
    }

    private fun registerPageCallback() {
        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback)
    }


    /**
     * Keeps the notice bar and the analytics in step with the current page. The two empty
     * overrides have no effect.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // The title is read by page position, which is why mTitleList must match the page
            // order. Because singleOrNull is used, a title that matches no category or more than
            // one does nothing at all: the bar does not change and nothing is tracked.
            val title = shareViewModel.mTitleList[position]
            shareViewModel.courseCategoryResult.value?.singleOrNull { it.categoryName == title }?.let { category ->
                // 判断当前分类是否有二级分类列表
                if (!category.cateList.isNullOrEmpty()) {
                    // 有子分类时，隐藏滚动通知栏
                    setGoneAll(binding.constraintLayoutRollingNotification)
                } else {
                    // 没有子分类时，检查滚动通知适配器
                    if (rollingNoticeAdapter != null) {
                        setVisibleAll(binding.constraintLayoutRollingNotification)
                    } else {
                        setGoneAll(binding.constraintLayoutRollingNotification)
                    }
                }

                AnalyticsTracker.trackSwitchCategory(title, category.id.toString())
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

    }

    /**
     * 默认分类tab
     */
    private fun addDefaultCategories() {
        // Returns without adding tabs when there is no category list. Otherwise it adds the
        // categories with ids 1, 2, 7 and 8, in the order the server listed them.
        if (shareViewModel.courseCategoryResult.value == null) return
        for (cate in shareViewModel.courseCategoryResult.value!!) {
            when (cate.id) {
                1, 2, 7 -> {
                    addCategoryTab(cate)
                }
                8 -> {
                        addCategoryTab(cate)
                }
            }
        }


    }

    /**
     * Installs the pages, then replaces the tab mediator so each tab gets an inflated custom view
     * that shows its title. The listener swap matters because updateTabStyle works only on these
     * custom views.
     */
    private fun setupViewPager() {
        binding.viewpager.setupFragmentPager(this, fragments)
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            binding.tablayout,
            binding.viewpager
        ) { tab, position ->
            val view = LayoutInflater.from(context).inflate(R.layout.item_tab_main_course_child_title, null)
            val tab_title = view.findViewById(R.id.tv_tab_text) as TextView
            tab_title.setTextColor(ColorUtils.getColor(R.color.color_464E59))
            tab_title.setText(shareViewModel.mTitleList[position])



            tab.text = shareViewModel.mTitleList[position]
            tab.customView = view
        }
        tabLayoutMediator?.attach()

        tabSelectedListener?.let { binding.tablayout.removeOnTabSelectedListener(it) }
        tabSelectedListener = object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}


        }
        binding.tablayout.addOnTabSelectedListener(tabSelectedListener!!)

        // The page limit equals the page count, so every page stays alive. ViewPager2 accepts only
        // values of at least 1 or OFFSCREEN_PAGE_LIMIT_DEFAULT, so the default is used when there
        // are no pages.
        binding.viewpager.offscreenPageLimit =
            if (fragments.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else fragments.size
        binding.viewpager.setCurrentItem(
            0
        )
        // Posted to run on a later main-thread pass, after the mediator has created the tabs and
        // page 0 has been selected. The first tab gets the selected style here instead of waiting
        // for onTabSelected.
        binding.tablayout.post {
            updateTabStyle(
                binding.tablayout.getTabAt(0), true
            )
        }

    }

    /**
     * Action handlers bound into the layout through binding.setClick. The clock-in list requires a
     * login and sends guests to login type 102. The other three actions launch their activities
     * directly.
     */
    inner class ProxyClick {
        fun openShoreClockInList() {
            if (isLogin()) {
                val intent = Intent(context, ShoreClockInActivitiesListActivity::class.java)
                startActivity(intent)
            } else {
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        fun openPointRules() {
        activity?.launchFromActivity(PointRulesDetailActivity::class.java)
        }

        fun openIntegralStrategy() {
            activity?.launchFromActivity( IntegralStrategyActivity::class.java)
        }

        fun openLive() {
            activity?.launchFromActivity(LiveActivity::class.java)
        }

    }

    private fun handleMiniCodeItem(item: MainCourseToMiniCodeButtonsResultBeanData){
        if (item.type == 0) {
            // For type 0, meta has the form "<prefix>@<rest>". The prefix "Android" means <rest>
            // is "<class name>?<k=v&k=v>". If no class can be loaded under that name, the let
            // block is left and nothing starts.
            val androidMeta = item.meta.split("@")
            when (androidMeta[0]) {
                "Android" -> {
                    val androidMetaString =   androidMeta[1].split("?")
                    val activityName = androidMetaString[0]
                    val params = androidMetaString.getOrElse(1) { "" }


                    activity?.let {
                        val intent = Intent(it, runCatching { Class.forName(activityName) }.getOrNull() ?: return@let)

                        // 解析参数并添加到 Intent 中
                        params.split("&").forEach { param ->
                            val keyValue = param.split("=")
                            // Pairs that do not split into exactly two parts on "=" are skipped. A
                            // suffix such as "(int)" chooses the extra's type, and the value is
                            // the text before "(": for example, "count=5(int)" gives the Int extra
                            // count = 5. A "(char)" value uses its first character. A value
                            // without a suffix is stored as a string.
                            if (keyValue.size == 2) {
                                when {
                                    keyValue[1].contains("(int)") -> intent.putExtra(keyValue[0], keyValue[1].substring(0, keyValue[1].indexOf("(")).toInt())
                                    keyValue[1].contains("(float)") -> intent.putExtra(keyValue[0], keyValue[1].substring(0, keyValue[1].indexOf("(")).toFloat())
                                    keyValue[1].contains("(double)") -> intent.putExtra(keyValue[0], keyValue[1].substring(0, keyValue[1].indexOf("(")).toDouble())
                                    keyValue[1].contains("(long)") -> intent.putExtra(keyValue[0], keyValue[1].substring(0, keyValue[1].indexOf("(")).toLong())
                                    keyValue[1].contains("(byte)") -> intent.putExtra(keyValue[0], keyValue[1].substring(0, keyValue[1].indexOf("(")).toByte())
                                    keyValue[1].contains("(char)") -> intent.putExtra(keyValue[0], keyValue[1].substring(0, keyValue[1].indexOf("(")).toCharArray()[0])
                                    else -> intent.putExtra(keyValue[0], keyValue[1]) // 默认处理为字符串
                                }
                            }
                        }

                        // 启动目标 Activity
                        startActivity(intent)
                    }

                }
                else -> {
                    // Any other prefix is a key into miniProgramMap, whose entry holds the app id
                    // at index 0 and the display name at index 1; both become "" when the key is
                    // missing. The mini program opens only after the user confirms in the dialog.
                    val path = androidMeta[1]
                    val appId = WxMiniProgramShare.miniProgramMap[androidMeta[0]]?.get(0) ?: ""
                    val miniProgramName = WxMiniProgramShare.miniProgramMap[androidMeta[0]]?.get(1) ?: ""
                    val dialog = NormalMessageDialogFragment.create("您即将前往“${miniProgramName}”小程序")
                    dialog.show(childFragmentManager, "")
                    dialog.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
                        override fun onSureClick() {
                            WxMiniProgramShare.openMiniProgram(appId, path)
                        }
                    }
                }
            }
        } else if (item.type == 1) {
            var webUrl = item.meta
            // Only one kind of placeholder is replaced. If meta contains the loginInfo
            // placeholder, a token placeholder in the same URL is left as it is.
            if (item.meta.contains("\${loginInfo}")) {
                val login  = getUser()?.data?.loginByAccount
                // The account object is serialized to JSON, URL-encoded as UTF-8, then
                // Base64-encoded with NO_WRAP so that no line breaks end up inside the URL.
                val encodedLogin = Base64.encodeToString(URLEncoder.encode(GsonUtils.toJson(login), "UTF-8").toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                webUrl = item.meta.replace("\${loginInfo}", encodedLogin)
            } else if (item.meta.contains("\${token}")) {
                // With no token, the URL keeps its placeholder unchanged. With a token, the
                // placeholder becomes "Bearer " followed by the token.
                getUser()?.data?.loginByAccount?.token?.let {
                    webUrl = item.meta.replace("\${token}", "Bearer $it")
                }
            }

            val intent = Intent(context, WebViewWithWxUrlActivity::class.java)
            intent.putExtra("url", webUrl)
            intent.putExtra("title","")
            startActivity(intent)
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(): MainCourseFragment {
            // Creates the fragment with an empty arguments bundle; no values are passed in.
            val args = Bundle()
            val fragment = MainCourseFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
