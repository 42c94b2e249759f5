/*
 * Shows the daily sign-in screen: the point total, a sign-in button, a task list, and a calendar
 * that can be folded to one week or expanded to a whole month. Network results arrive through
 * SignInViewModel LiveData, and each observer starts the next request. This month's records load
 * first, then last month's records, which build the folded week, then the selected month's
 * records, which build the expanded calendar. That order matters because refreshFoldDates sets
 * baseValue, and refreshCalendar then reuses it for days not yet signed. The calendar field is the
 * month being viewed and is moved by the previous and next buttons.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.ext.getFormattedString
import com.library.common.ext.getStringById
import com.library.common.ext.setGone
import com.library.common.ext.isFriendsGuide
import com.library.common.ext.isLogin
import com.library.common.ext.isRecommend
import com.library.common.ext.launchFromActivity
import com.library.common.ext.launchNewTask
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ShoppingDateBean
import com.valrelia.xtjonline.data.model.bean.ShoppingDateFoldBean
import com.valrelia.xtjonline.data.model.bean.SignInTaskBeanResult
import com.valrelia.xtjonline.data.model.bean.SignedDay
import com.valrelia.xtjonline.databinding.ActivitySignInBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.SignInDateAdapter
import com.valrelia.xtjonline.ui.adapter.SignInTasksAdapter
import com.valrelia.xtjonline.ui.adapter.SignInWeekAdapter
import com.valrelia.xtjonline.ui.adapter.SignInZheDieDateAdapter
import com.valrelia.xtjonline.ui.compose.MyIntegralComposeActivity
import com.valrelia.xtjonline.ui.dialogfragment.InviteFriendsGuidanceDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.InviteFriendsShareDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.InviteRecordDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.SignInRuleDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.SignInSuccessDialogFragment
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.SignInViewModel
import java.util.ArrayList
import java.util.Calendar

class SignInActivity : BaseVmActivity<SignInViewModel, ActivitySignInBinding>() {
    /**
     * Set only from the points result. signInToday reads it to skip the request once today is
     * already signed.
     */
    var signedToday = false
    /**
     * Starting value for the reward estimates on days not yet signed. It is computed in
     * refreshFoldDates and reused by refreshCalendar.
     */
    var baseValue = 0
    /**
     * Stays non-null after the first show, so the invite guidance dialog opens at most once for
     * each activity instance.
     */
    var inviteFragment: InviteFriendsGuidanceDialogFragment? = null
    /**
     * Fires on every scroll change. It calls showInviteGuidance only when the last child's bottom
     * equals the visible height plus scrollY, which means the view is scrolled fully to the
     * bottom.
     */
    private val bottomScrollListener = ViewTreeObserver.OnScrollChangedListener {
        if (subBinding.scrollView.getChildAt(subBinding.scrollView.childCount - 1).bottom - (subBinding.scrollView.height + subBinding.scrollView.scrollY) == 0) {
            showInviteGuidance()
        }
    }
    /**
     * Holds the month the user is viewing, which the arrows move one month at a time. currentYear
     * and currentMonth below are read once, when the activity is created, and never change.
     */
    var calendar: Calendar = Calendar.getInstance()

    val currentYear = calendar.get(Calendar.YEAR)
    /**
     * Calendar.MONTH counts from zero, so 1 is added to get a calendar month. For example, January
     * (0) becomes 1.
     */
    val currentMonth = calendar[Calendar.MONTH] + 1
    /**
     * Set in initView to the month before the current one. For January 2024 that gives lastYear
     * 2024 - 1 = 2023 and lastMonth 12.
     */
    var lastYear = -1
    var lastMonth = -1
    var signedDays: MutableList<SignedDay> = ArrayList<SignedDay>()
    var lastMonthSignedDays: MutableList<SignedDay> = ArrayList<SignedDay>()
    /**
     * Monday-first weekday labels, seven of them, to match the 7-column grid of weekRecyclerview.
     */
    var weekNames: MutableList<String> = mutableListOf("一", "二", "三", "四", "五", "六", "日")

    var monthDates: MutableList<ShoppingDateBean> = ArrayList<ShoppingDateBean>()

    /**
     * 收折状态的日历列表
     */
    var foldDates: MutableList<ShoppingDateFoldBean> = ArrayList<ShoppingDateFoldBean>()
    val tasksAdapter: SignInTasksAdapter by lazy {
        SignInTasksAdapter(ArrayList())
    }
    val weekAdapter: SignInWeekAdapter by lazy {
        SignInWeekAdapter(ArrayList())
    }
    val dateAdapter: SignInDateAdapter by lazy {
        SignInDateAdapter(ArrayList())
    }
    val zheDieAdapter: SignInZheDieDateAdapter by lazy {
        SignInZheDieDateAdapter(ArrayList())
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Steps back one month to read the previous year and month. The calendar is then replaced
        // with a fresh instance, so the viewed month starts at the current month.
        calendar.add(Calendar.MONTH, -1)
        lastYear = calendar.get(Calendar.YEAR)
        lastMonth = calendar[Calendar.MONTH] + 1
        calendar = Calendar.getInstance()
        subBinding.click = ClickHandler()
        subBinding.include.title.text = getStringById(R.string.string_sign_in_get_gifts)
        subBinding.recyclerView.setupRecyclerView(LinearLayoutManager(this), tasksAdapter)
        subBinding.zheDieRecyclerview.setupRecyclerView(GridLayoutManager(this, 7), zheDieAdapter)
        subBinding.weekRecyclerview.setupRecyclerView(GridLayoutManager(this, 7), weekAdapter)
        weekAdapter.setNewInstance(weekNames)
        subBinding.dateRecyclerview.setupRecyclerView(GridLayoutManager(this, 7), dateAdapter)
        //获取积分
        mViewModel.getSignInJiFen()
        //获取当前月份的签到记录
        mViewModel.signInJiLuThisMonth("$currentYear-$currentMonth")
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.signInJiFenResult.observe(this) {
            subBinding.jiFenTv.text = getFormattedString(R.string.string_point_title, it.result.points.toString())
            if (it.result.signed == true) {
                signedToday = true
                subBinding.signInBtn.text = "已签到"
                subBinding.signInBtn.setBackgroundResource(R.drawable.drawable_sign_in_done_bg)
            } else {
                signedToday = false
                subBinding.signInBtn.text = "签 到"
                subBinding.signInBtn.setBackgroundResource(R.drawable.drawable_sign_in_bg)
            }
        }

        mViewModel.signInTaskResult.observe(this) {
            //id为6的任务（只有一个时才取）
            val highestTask = it.result.singleOrNull { bean -> bean.id == 6 }
            if (highestTask != null) {
                //加载List完成后，将向下滚动的监听开启
                subBinding.scrollView.viewTreeObserver.removeOnScrollChangedListener(bottomScrollListener)
                subBinding.scrollView.viewTreeObserver.addOnScrollChangedListener(bottomScrollListener)
            }
            // Outside recommend mode, tasks 4 and 5 are dropped from the list. Their click
            // branches then cannot be reached from this screen.
            if (!isRecommend()) {
                tasksAdapter.setNewInstance(
                    it.result.filter { task ->
                        //滤除id为4和5的任务
                        task.id != 4 && task.id != 5
                    } as? MutableList<SignInTaskBeanResult>
                )
            } else {
                tasksAdapter.setNewInstance(it.result as? MutableList<SignInTaskBeanResult>)
            }
        }

        mViewModel.qianDaoResult.observe(this) {
            when (it.code) {
                // Code 0 means the sign-in succeeded. A missing today or next value is shown as
                // "0" in the success dialog.
                0 -> {
                    ///签到成功，弹框
                    val result = it.result
                    SignInSuccessDialogFragment.newInstance(
                        result?.today?.toString() ?: "0",
                        result?.next?.toString() ?: "0",
                    ).show(supportFragmentManager, "")
                }

                // Code 1002 only switches the button to the signed style. signedToday is updated
                // by the points refresh that follows.
                1002 -> {
                    subBinding.signInBtn.text = "已签到"
                    subBinding.signInBtn.setBackgroundResource(R.drawable.drawable_sign_in_done_bg)
                }

                else -> {
                    //签到失败
                    ToastUtils.showShort("签到失败，请联系客服~错误代码${it.code}")
                }
            }
            //刷新积分
            mViewModel.getSignInJiFen()
            //获取当前月份的签到记录
            mViewModel.signInJiLuThisMonth("$currentYear-$currentMonth")
        }

        mViewModel.signInJiLuResult.observe(this) {
            subBinding.lianXuTv.text = getFormattedString(R.string.string_signup_continuous_day, it.result.count_signed_days.toString())
            refreshCalendar(it.result.signed_days)
        }
        // Fills signedDays before last month's records are requested. refreshFoldDates needs both
        // lists, so this result must arrive first.
        mViewModel.signInJiLuThisResult.observe(this) {
            signedDays.clear()
            if (it.result.signed_days != null) {
                signedDays.addAll(it.result.signed_days)
            } else {
                signedDays = ArrayList()
            }
            //再去获取上个月所有的已签到
            mViewModel.signInJiLuLastMonth("$lastYear-$lastMonth")
        }
        // Last in the chain: the folded week is built here, which sets baseValue, and only then is
        // the selected month requested for refreshCalendar.
        mViewModel.signInJiLuLastMonthResult.observe(this) {
            lastMonthSignedDays.clear()
            if (it.result.signed_days != null) {
                lastMonthSignedDays.addAll(it.result.signed_days)
            } else {
                lastMonthSignedDays = ArrayList()
            }
            //对日历收折列表添加数据
            refreshFoldDates()
            //对日历展开列表添加数据
            mViewModel.signInJiLu("$selectYear-$selectMonth")
        }
    }

    /**
     * 刷新收折列表
     */
    fun refreshFoldDates() {
        // Rebuilds the folded week. Each week entry is marked signed if a record matches its year,
        // month and day. This month's records match only entries in DateUtil's current month, and
        // last month's records match only entries in the previous month, so a week that crosses a
        // month boundary can receive marks from both lists.
        foldDates.clear()
        //先生成一周的日期
        val list = DateUtil.buildWeekFoldList()
        //对应生成的日历位置替换已签到的数据（该数据是当月的全部签到，需要筛选在这一周内的）
        signedDays.forEach {
            val findDays = ArrayList<ShoppingDateFoldBean>()
            //在这一周内找出年月日一致的日期
            list.forEach { foldBean ->
                if (DateUtil.getCurrentYear() == foldBean.year) {
                    if (DateUtil.getCurrentMonth() == foldBean.month) {
                        if (foldBean.day == it.day) {
                            findDays.add(foldBean)
                        }
                    }
                }
            }
            //找到了数据，需要替换为已签到的样式
            findDays.forEach { b ->
                b.value = it.value
                b.isSignIn = true
            }
        }

        lastMonthSignedDays.forEach {
            val findLastMonthDays = ArrayList<ShoppingDateFoldBean>()
            //在这一周内找出年月日一致的日期
            list.forEach { foldBean ->
                if (DateUtil.getLastMonthYear() == foldBean.year) {
                    if (DateUtil.getLastMonth() == foldBean.month) {
                        if (it.day == foldBean.day) {
                            findLastMonthDays.add(foldBean)
                        }
                    }
                }
            }
            //找到了数据，需要替换为已签到的样式
            findLastMonthDays.forEach { foldBean ->
                foldBean.value = it.value
                foldBean.isSignIn = true
            }
        }
        //index为-1的那一天
        val itemIndexes = list.filter { b: ShoppingDateFoldBean ->
            b.index == -1
        }
        //以它的值作为基础值
        baseValue = itemIndexes[0].value
        //今天的数据
        val toDay = list.singleOrNull { b: ShoppingDateFoldBean -> b.isToday }
        var todayVal = 0
        toDay?.let {
            todayVal = toDay.value
        }
        //今天已有值，且基础值是奇数
        if (todayVal > 0 && baseValue % 2 != 0) {
            baseValue = todayVal - 2
            if (baseValue < 0) {
                baseValue = 0
            }
        }

        //剩余的按照规则走即可
        list.forEach {
            // Only entries with todayAfterValue of 0 or more get an estimate, and only if they are
            // not signed. The value is base + (todayAfterValue + 1) * 2, capped at 14. For
            // example, base 4 gives 6 at offset 0 and 16 at offset 5, which is capped to 14.
            if (it.todayAfterValue >= 0) {
                //没有签到的
                if (!it.isSignIn) {
                    val value: Int = baseValue + (it.todayAfterValue + 1) * 2
                    if (value > 14) {
                        //如果基础值加上总和大于14，就继续用14
                        it.value = 14
                    } else {
                        //用基础值加上总和是没有大于14的，用正常逻辑进行累加
                        it.value = baseValue + (it.todayAfterValue + 1) * 2
                    }
                }
            }
        }
        //去掉第一天
        list.removeAt(0)
        // The first entry still counts in the matching and in the base computation above, but it
        // is not passed to the adapter.
        foldDates.addAll(list)
        zheDieAdapter.setList(foldDates)
    }

    /**
     * Shows the invite guidance only for a logged-in user for whom isFriendsGuide() is false, and
     * only once, because inviteFragment stays set after the first show.
     */
    fun showInviteGuidance() {
        if (isLogin()) {
            if (!isFriendsGuide()) {
                if (inviteFragment == null) {
                    inviteFragment = InviteFriendsGuidanceDialogFragment.newInstance()
                    inviteFragment?.show(supportFragmentManager, "")
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        subBinding.include.backBtn.setOnClickListener {
            finish()
        }
        tasksAdapter.addChildClickViewIds(R.id.tv_to_complete, R.id.invite_friends)
        tasksAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = tasksAdapter.data[position]
            when (view.id) {
                R.id.invite_friends -> {
                    //邀请记录
                    InviteRecordDialogFragment.newInstance().show(
                        this.supportFragmentManager, ""
                    )
                }

                R.id.tv_to_complete -> {
                    //前往完成
                    if (bean.user_completion < bean.maximum_completion) {
                        when (bean.id) {
                            3 -> {
                                //3:观看课程(到首页即可)
                                AppGlobals.getEventViewModel().lookCourse = true
                                returnToMain()
                            }

                            4 -> {
                                launchNewTask(KnowledgeActivity::class.java)
                                finish()
                            }

                            5 -> {
                                launchNewTask(KnowledgeActivity::class.java)
                                finish()
                            }

                            6 -> {
                                //6:分享给好友(去分享)
                                InviteFriendsShareDialogFragment.newInstance()
                                    .show(supportFragmentManager, "")
                            }
                        }
                    }
                    // Task 1 goes back to the home screen whether or not it has been completed.
                    if (bean.id == 1) {
                        //首页
                        AppGlobals.getEventViewModel().lookCourse = true
                        returnToMain()

                    }

                }
            }
        }
    }

    fun returnToMain() {
        // Sets closePiPRealEvent before MainActivity is launched as a new task, and this activity
        // then finishes.
        AppGlobals.getEventViewModel().closePiPRealEvent.value = true
        launchNewTask(MainActivity::class.java)
        finish()
    }

    /**
     * Derived from calendar on every read, so it follows the previous and next month buttons,
     * unlike currentMonth.
     */
    private val selectMonth: Int
        get() = calendar.get(Calendar.MONTH) + 1
    private val selectYear: Int
        get() = calendar.get(Calendar.YEAR)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the task list and its completion counts reload after returning
        // from another screen.
        mViewModel.getSignInTask()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivitySignInBinding {
        return ActivitySignInBinding.inflate(inflater)
    }

    inner class ClickHandler {
        /**
         * 展开/收折
         */
        fun toggleExpand() {
            // When folded, the title shows the real current month, because the week strip always
            // covers the current week. When expanded, it shows the month being viewed.
            if (subBinding.zhanKaiContainer.visibility == View.VISIBLE) {
                //收折状态
                subBinding.zhanKaiContainer.setGone()
                subBinding.zheDieContainer.setVisible()
                subBinding.left.setGone()
                subBinding.right.setGone()

                subBinding.zheDieTv.text = "展开"
                subBinding.zheDieIv.setImageResource(R.mipmap.zhe_die_bottom)
                subBinding.currentMonth.text = "${currentYear}年${currentMonth}月"
            } else {
                //展开状态
                subBinding.zhanKaiContainer.setVisible()
                subBinding.zheDieContainer.setGone()
                subBinding.left.setVisible()
                subBinding.right.setVisible()
                subBinding.zheDieTv.text = "收起"
                subBinding.zheDieIv.setImageResource(R.mipmap.zhe_die_top)
                subBinding.currentMonth.text = "${selectYear}年${selectMonth}月"

            }
        }

        /**
         * 前一个月
         */
        fun showPreviousMonth() {
            // Moves the viewed month and reloads only that month's records. The folded week and
            // baseValue are not recomputed.
            calendar.add(Calendar.MONTH, -1)
            mViewModel.signInJiLu("$selectYear-$selectMonth")
        }

        /**
         * 后一个月
         */
        fun showNextMonth() {
            calendar.add(Calendar.MONTH, 1)
            mViewModel.signInJiLu("$selectYear-$selectMonth")
        }

        /**
         * 查看积分
         */
        fun openIntegral() {
            if (isLogin()) {
                launchFromActivity(this@SignInActivity, MyIntegralComposeActivity::class.java)
            } else {
                // When the user is not logged in, the login flow is started instead of opening the
                // points screen.
                OneKeyLoginUtil.switchLoginType(102)
            }
        }

        /**
         * 签到
         */
        fun signInToday() {
            // While signedToday is true, the tap does nothing and no request is sent.
            if (!signedToday) {
                mViewModel.signIn()
            }
        }

        /**
         * 签到规则
         */
        fun showSignInRules() {
            val dialog = SignInRuleDialogFragment.newInstance()
            dialog.show(supportFragmentManager, "")
        }
    }

    /**
     * Builds the grid for the viewed month. A record matches a cell by day number alone, because
     * the grid belongs to the requested month. The title follows the same folded or expanded rule
     * as toggleExpand.
     */
    fun refreshCalendar(signedDays: List<SignedDay>?) {
        //日历填充
        val builds = DateUtil.buildMonthCalendar(selectYear, selectMonth)
        //设置标题日期
        subBinding.currentMonth.text = if (subBinding.zhanKaiContainer.visibility == View.VISIBLE) "$selectYear" + "年" + selectMonth + "月" else "${currentYear}年${currentMonth}月"
        //设置展开日期
        monthDates.clear()
        if (signedDays != null) {
            //对应生成的日历位置替换已签到的数据
            signedDays.forEach {
                val findDays = ArrayList<ShoppingDateBean>()
                //找出日期一致的
                builds.forEach { dateBean ->
                    if (dateBean.day == it.day) {
                        findDays.add(dateBean)
                    }
                }
                //找到了数据，需要替换为已签到的样式
                findDays.forEach { bean ->
                    bean.isSignIn = true
                    bean.value = it.value
                }
            }
        }

        //剩余的按照规则走即可
        builds.forEach {
            // Uses the same estimate formula and the cap of 14 as the folded week, with the
            // baseValue left by the last refreshFoldDates run.
            if (it.todayAfterValue >= 0) {
                //没有签到的
                if (!it.isSignIn) {
                    val value: Int = baseValue + (it.todayAfterValue + 1) * 2
                    if (value > 14) {
                        //如果基础值加上总和大于14，就继续用14
                        it.value = 14
                    } else {
                        //用基础值加上总和是没有大于14的，用正常逻辑进行累加
                        it.value = baseValue + (it.todayAfterValue + 1) * 2
                    }
                }
            }
        }
        monthDates.addAll(builds)
        dateAdapter.setList(monthDates)
    }

}
