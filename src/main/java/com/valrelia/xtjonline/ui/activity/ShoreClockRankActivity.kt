/*
 * Shows a paged ranking list for one check-in activity, along with the user's own standing and a
 * picker for switching activity. initView takes the activity id from the intent, or the
 * activity-list observer takes the first entry when the intent gives none; the activity info and
 * the first rank page are then requested, and three LiveData observers render the replies. The
 * state shared across callbacks is selectedActivityId, rankType, rankPeriod, currentPage,
 * isRefreshing and rankList, which the adapter reads by reference. Picking an activity, or
 * changing the rank type or period, goes through reloadFromFirstPage, which clears the list and
 * resets paging before requesting page one.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.gyf.immersionbar.ImmersionBar
import com.library.common.base.bean.ShoreClockInfoData
import com.library.common.base.bean.ShoreClockRankListData
import com.library.common.base.bean.SquareActivityListData
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityShoreClockInRankBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvShoreClockRankListAdapter
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.viewmodel.ShoreClockRankViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Acts as its own click listener, and onClick tells the views apart by comparing against the
 * binding's view references.
 */
class ShoreClockRankActivity : BaseVmActivity<ShoreClockRankViewModel, ActivityShoreClockInRankBinding>(),
    View.OnClickListener {

    private var shoreClockInfo: ShoreClockInfoData? = null

    /**
     * Created on the first tap of the activity name or arrow and reused afterwards; later taps
     * only refresh its default value before showing it.
     */
    private var activityPicker: OptionPicker? = null

    private var rankAdapter: RvShoreClockRankListAdapter? = null

    /**
     * Replaced in place on every successful, non-empty activity-list response, and used as the
     * picker's data.
     */
    var activities = ArrayList<SquareActivityListData>()

    /**
     * Set to -1 while no activity is chosen; it later holds the intent's "shoreId" extra, the
     * first listed activity, or the picker's choice.
     */
    private var selectedActivityId = -1
    /**
     * Ten rows per page; currentPage starts at firstPage, rises by one on each load-more and
     * returns to firstPage on every reload.
     */
    private var pageSize = 10
    private var firstPage = 1
    private var currentPage = 1

    /**
     * The adapter holds this same list, so rows are changed here and then announced with
     * notifyDataSetChanged.
     */
    private var rankList = ArrayList<ShoreClockRankListData>()

    /**
     * True means the next rank response replaces the rows and scrolls to the top; false means it
     * appends them.
     */
    private var isRefreshing = true

    /**
     * rankType 1 ranks by days and 2 by shore value; rankPeriod -1 is the total ranking, 1 this
     * week and 2 last week, and both are passed unchanged to every rank request.
     */
    private var rankType = 1
    private var rankPeriod = -1

    override fun getViewBinding(inflater: LayoutInflater): ActivityShoreClockInRankBinding {
        return ActivityShoreClockInRankBinding.inflate(inflater)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).init()
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.activitiesListBeanLiveData.observe(this) {
            if (it.code == 1 && !it.data.isNullOrEmpty()) {
                activities.clear()
                activities.addAll(it.data)
                // Auto-selection happens only when no id was chosen yet, so an id from the intent
                // is kept; this is also the second of the two places that start the first rank
                // request.
                if (selectedActivityId == -1) {
                    selectedActivityId = it.data.first().id
                    mViewModel.getShoreClockInfo(selectedActivityId)
                    initRefreshLayout()
                }
            }
        }
        mViewModel.shoreClockInfoBeanLiveData.observe(this) {
            if (it.code == 1) {
                val binding = subBinding

                binding.tvActivityName.text = it.data.title_name

                // 判断用户是否已经参与该活动：join 不为空即已参与
                val myId = it.data.join
                // A non-null join means the user already takes part, so their avatar, days and
                // shore value are shown instead of the join prompt.
                if (null != myId) {
                    val avatar = myId.avatar
                    ImageUtils.loadImage(avatar, binding.ivMyHeadIcon)
                    binding.tvMyClockDays.text = myId.check_in_day.toString()
                    binding.tvMyClockValue.text = myId.shore_value.toString()
                    binding.groupClockInMyInfo.setVisible()
                    binding.llNotParticipateActivity.setGone()
                } else {
                    binding.groupClockInMyInfo.setGone()
                    binding.llNotParticipateActivity.setVisible()
                    // Re-registered on every info response, so the tap always uses the data of the
                    // most recent response.
                    binding.tvStartClockIn.setOnClickListener { v ->
                        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        format.timeZone = TimeZone.getTimeZone("UTC")

                        try {
                            val start = format.parse(it.data.start_time)    //开始时间
                            val end = format.parse(it.data.end_time)        //结束时间
                            val now = Date()                                // 当前时间

                            // Before the start the tap shows a not-started toast, and after the
                            // end an ended toast; only in between does it open the square screen
                            // with the activity id and name.
                            if (now.before(start)) {
                                ToastUtils.showShort("活动未开始")
                            } else if (now.after(end)) {
                                ToastUtils.showShort("活动已结束")
                            } else {
                                val intent =
                                    Intent(this@ShoreClockRankActivity, ShoreClockInSquareActivity::class.java)
                                intent.putExtra("selectActivityId", it.data.id)
                                intent.putExtra("selectActivityName", it.data.title_name)
                                startActivity(intent)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        mViewModel.shoreClockRankListBeanLiveData.observe(this) {
            // Both indicators are stopped because the same observer serves pull-to-refresh and
            // load-more.
            subBinding.smartRefreshLayout.finishRefresh()
            subBinding.smartRefreshLayout.finishLoadMore()
            // The empty state appears only when the response is empty and no earlier page left
            // rows; load-more is switched off until reloadFromFirstPage turns it back on.
            if (it.data.isNullOrEmpty() && rankList.isEmpty()) {
                showEmptyState(true)
                subBinding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                showEmptyState(false)
                if (isRefreshing) rankList.clear()
                rankList.addAll(it.data)
                rankAdapter?.notifyDataSetChanged()
                if (isRefreshing) {
                    subBinding.nestedScrollViewResult.scrollTo(0, 0)
                }
            }
            // 校验是否已经到底了
            if (rankList.size == it.count) {
                if (it.count > 0) {
                    subBinding.tvNoMore.setVisible()
                    subBinding.smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    subBinding.tvNoMore.setGone()
                }
            } else {
                subBinding.tvNoMore.setGone()
            }
        }
    }

    /**
     * Called from only one of two places, initView or the activity-list observer, whichever
     * supplies the first id, so the listeners are registered once. It requests the current page,
     * which is still firstPage at that point.
     */
    private fun initRefreshLayout() {
        isRefreshing = true
        mViewModel.getShoreClockRankList(pageSize, currentPage, selectedActivityId, rankType, rankPeriod)
        subBinding.smartRefreshLayout.setRefreshListener {
            reloadFromFirstPage()
        }
        subBinding.smartRefreshLayout.setOnLoadMore {
            // The page number is raised before the request, and isRefreshing is cleared so the
            // response is appended.
            isRefreshing = false
            currentPage += 1
            mViewModel.getShoreClockRankList(pageSize, currentPage, selectedActivityId, rankType, rankPeriod)
        }
    }

    /**
     * Load-more is re-enabled because an earlier end-of-list or empty result may have disabled it.
     * The rows are cleared at once so rows from the previous activity, type or period are not
     * shown while the request is pending.
     */
    private fun reloadFromFirstPage() {
        subBinding.smartRefreshLayout.setEnableLoadMore(true)
        isRefreshing = true
        rankList.clear()
        rankAdapter?.notifyDataSetChanged()
        currentPage = firstPage
        mViewModel.getShoreClockRankList(pageSize, currentPage, selectedActivityId, rankType, rankPeriod)
    }

    override fun initView(savedInstanceState: Bundle?) {
        selectedActivityId = intent.getIntExtra("shoreId", -1)
        val binding = subBinding
        binding.ivBack.setOnClickListener(this)
        binding.recyclerView.run {
            (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // The adapter receives rankList itself, which is why later code mutates that list
            // rather than replacing it.
            rankAdapter = RvShoreClockRankListAdapter(rankList)
            layoutManager = LinearLayoutManager(this.context)
            adapter = rankAdapter
        }
        if (selectedActivityId != -1) {
            mViewModel.getShoreClockInfo(selectedActivityId)
            initRefreshLayout()
        }

        binding.tvDayRank.setOnClickListener(this)
        binding.tvShoreValueRank.setOnClickListener(this)
        binding.tvRankTotal.setOnClickListener(this)
        binding.tvRankThisWeek.setOnClickListener(this)
        binding.tvRankLastWeek.setOnClickListener(this)
        binding.tvActivityName.setOnClickListener(this)
        binding.ivArrowRight.setOnClickListener(this)

        // The activity list is requested even when the intent supplied an id, so that the picker
        // has entries.
        mViewModel.getSquareActivitiesList(500, 1)
    }

    private fun showEmptyState(empty: Boolean) {
        val binding = subBinding
        if (empty) {
            binding.recyclerView.setGone()
            binding.emptyGroup.setVisible()
        } else {
            binding.recyclerView.setVisible()
            binding.emptyGroup.setGone()
        }
    }

    override fun onClick(v: View?) {
        val binding = subBinding
        when(v) {
            binding.tvActivityName,binding.ivArrowRight -> {
                // Taps that arrive before the activity list has loaded are ignored.
                if (activities.isNotEmpty()) {
                    val picker = activityPicker
                    if (null == picker) {
                        OptionPicker(this).run {
                            activityPicker = this
                            setData(activities)
                            // 遍历集合，获得当前选择的活动（唯一匹配），条件：selectedActivityId == id
                            if (activities.isNotEmpty()) {
                                // singleOrNull gives null when no entry, or more than one, has the
                                // selected id, and in that case no default is set.
                                activities.singleOrNull { it.id == selectedActivityId }?.run {
                                    setDefaultValue(this)
                                }
                            }
                            // A pick stores the new id, then refreshes both the header info and
                            // the ranking from page one.
                            setOnOptionPickedListener { _, item ->
                                // 记录选择的 id
                                selectedActivityId = (item as SquareActivityListData).id
                                // 请求活动信息
                                mViewModel.getShoreClockInfo(selectedActivityId)
                                // 重新获取
                                reloadFromFirstPage()
                            }
                            setOnDismissListener { }
                            show()
                        }
                    } else {
                        picker.run {
                            if (activities.isNotEmpty()) {
                                activities.singleOrNull { it.id == selectedActivityId }?.run {
                                    setDefaultValue(this)
                                }
                            }
                            show()
                        }
                    }
                }
            }
            binding.ivBack -> finish()
            binding.tvDayRank -> {
                // Tapping the rank type that is already active returns early and so avoids a
                // duplicate reload; the other rank type and period buttons follow the same rule.
                if (rankType == 1) return
                // 切换按天数排名
                rankType = 1
                // 切换背景
                binding.pointDayRank.setVisible()
                binding.pointShoreValueRank.setGone()
                // 切换字体颜色
                binding.tvDayRank.setTextColor(getColorById(R.color.black))
                binding.tvShoreValueRank.setTextColor(getColorById(R.color.color_999999))
                // 切换标题字体
                binding.tvRankDaysTitle.text = "天数"
                // 重新加载第一页数据
                reloadFromFirstPage()
            }
            binding.tvShoreValueRank -> {
                if (rankType == 2) return
                // 切换按上岸值排名
                rankType = 2
                // 切换背景
                binding.pointDayRank.setGone()
                binding.pointShoreValueRank.setVisible()
                // 切换标题字体
                binding.tvRankDaysTitle.text = "上岸值"
                // 切换字体颜色
                binding.tvDayRank.setTextColor(getColorById(R.color.color_999999))
                binding.tvShoreValueRank.setTextColor(getColorById(R.color.black))
                // 重新加载第一页数据
                reloadFromFirstPage()
            }
            binding.tvRankTotal -> {
                if (rankPeriod == -1) return
                // 切换排名时段：总排名
                rankPeriod = -1
                // 切换背景
                binding.tvRankTotal.setBackgroundResource(R.drawable.drawable_white_9)
                // Only the selected period button gets the white rounded background and black
                // text; the other two turn transparent with grey text.
                binding.tvRankThisWeek.setBackgroundColor(getColorById(R.color.transparent))
                binding.tvRankLastWeek.setBackgroundColor(getColorById(R.color.transparent))
                // 切换字体颜色
                binding.tvRankTotal.setTextColor(getColorById(R.color.black))
                binding.tvRankThisWeek.setTextColor(getColorById(R.color.color_999999))
                binding.tvRankLastWeek.setTextColor(getColorById(R.color.color_999999))
                // 重新加载第一页
                reloadFromFirstPage()
            }
            binding.tvRankThisWeek -> {
                if (rankPeriod == 1) return
                // 切换排名时段：本周排名
                rankPeriod = 1
                // 切换背景
                binding.tvRankTotal.setBackgroundColor(getColorById(R.color.transparent))
                binding.tvRankThisWeek.setBackgroundResource(R.drawable.drawable_white_9)
                binding.tvRankLastWeek.setBackgroundColor(getColorById(R.color.transparent))
                // 切换字体颜色
                binding.tvRankTotal.setTextColor(getColorById(R.color.color_999999))
                binding.tvRankThisWeek.setTextColor(getColorById(R.color.black))
                binding.tvRankLastWeek.setTextColor(getColorById(R.color.color_999999))
                // 重新加载第一页
                reloadFromFirstPage()
            }
            binding.tvRankLastWeek -> {
                if (rankPeriod == 2) return
                // 切换排名时段：上周排名
                rankPeriod = 2
                // 切换背景
                binding.tvRankTotal.setBackgroundColor(getColorById(R.color.transparent))
                binding.tvRankThisWeek.setBackgroundColor(getColorById(R.color.transparent))
                binding.tvRankLastWeek.setBackgroundResource(R.drawable.drawable_white_9)
                // 切换字体颜色
                binding.tvRankTotal.setTextColor(getColorById(R.color.color_999999))
                binding.tvRankThisWeek.setTextColor(getColorById(R.color.color_999999))
                binding.tvRankLastWeek.setTextColor(getColorById(R.color.black))
                // 重新加载第一页
                reloadFromFirstPage()
            }
        }
    }
}
