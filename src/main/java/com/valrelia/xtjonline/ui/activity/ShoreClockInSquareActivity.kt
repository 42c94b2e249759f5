/*
 * Shows a paged list of check-in posts for one selected activity, with liking, deleting, posting a
 * new check-in and switching activity. Start-up asks the view model for the activity list. The
 * selected activity comes from the launching intent or, failing that, from the first activity in
 * the reply; `setupRefresh` then loads page one and wires pull-to-refresh and load-more. Each
 * LiveData reply goes to its own handler, which updates the shared `clockInList` and notifies the
 * adapter. `refreshing` and `currentPage` decide whether a list reply replaces rows or appends
 * them.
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
import com.library.common.base.bean.DeleteSquareItemResultBean
import com.library.common.base.bean.ShoreClockSquareContentListBean
import com.library.common.base.bean.ShoreClockSquareContentListData
import com.library.common.base.bean.ShoreClockSquareStarBean
import com.library.common.base.bean.SquareActivityListBean
import com.library.common.base.bean.SquareActivityListData
import com.library.common.ext.isVisible
import com.library.common.ext.setGone
import com.library.common.ext.setInvisible
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.ActivityShoreClockInSquareBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvShoreClockInSquareListAdapter
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ShoreClockInDialogFragment
import com.valrelia.xtjonline.viewmodel.ShoreClockInSquareViewModel

/**
 * Observers are registered in `initObserver` and views are wired in `initView`; the list requests
 * that follow depend on `selectedActivityId` having been set by one of those two paths.
 */
class ShoreClockInSquareActivity : BaseVmActivity<ShoreClockInSquareViewModel, ActivityShoreClockInSquareBinding>(),
    View.OnClickListener {

    /**
     * Row whose like request is in flight; `handleStarResult` changes this same object when the
     * reply arrives.
     */
    private var selectedClockItem: ShoreClockSquareContentListData? = null
    /**
     * Set from `todaySquare` on every list reply and cleared after a delete is accepted; while
     * true, tapping start shows a toast instead of opening the check-in dialog.
     */
    private var clockedInToday = false
    /**
     * Built on the first tap of the activity selector and reused for later taps.
     */
    private var activityPicker: OptionPicker? = null
    private var adapter: RvShoreClockInSquareListAdapter? = null
    var activities: ArrayList<SquareActivityListData> = ArrayList()
    /**
     * -1 means no activity is chosen yet; `updateClockInButton` does nothing in that state.
     */
    private var selectedActivityId = -1
    private var selectedActivityName = ""
    private var pageSize = 10
    private val firstPage = 1
    private var currentPage = 1
    /**
     * Handed to the adapter when it is built, then changed in place here, with a notify call after
     * each change.
     */
    private var clockInList: ArrayList<ShoreClockSquareContentListData> = ArrayList()
    /**
     * True makes the next list reply replace `clockInList`; load-more sets it false so the reply
     * is appended.
     */
    private var refreshing = true
    /**
     * Index recorded when a delete is confirmed; read back when the delete reply arrives.
     */
    private var deletePosition = -1

    override fun getViewBinding(inflater: LayoutInflater): ActivityShoreClockInSquareBinding {
        return ActivityShoreClockInSquareBinding.inflate(inflater)
    }

    override fun initObserver() {
        super.initObserver()
        // Each reply type has its own handler, so replies can arrive in any order.
        mViewModel.deleteSquareItemResultBean.observe(this) { handleDeleteResult(this, it) }
        mViewModel.shoreClockSquareStarLiveData.observe(this) { handleStarResult(this, it) }
        mViewModel.activitiesListBeanLiveData.observe(this) { handleActivitiesResult(this, it) }
        mViewModel.squareClockListBeanLiveData.observe(this) { handleClockListResult(this, it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.apply {
            include.title.text = "打卡广场"
            include.backBtn.setOnClickListener { onBackClick(this@ShoreClockInSquareActivity, it) }
            layoutSelectedActivity.setOnClickListener(this@ShoreClockInSquareActivity)
            ivPrize.setOnClickListener(this@ShoreClockInSquareActivity)
            ivRank.setOnClickListener(this@ShoreClockInSquareActivity)
            ivStartClockIn.setOnClickListener(this@ShoreClockInSquareActivity)

            // The activity list is requested before the intent extras are read; the reply decides
            // whether a default activity must still be picked.
            mViewModel.getSquareActivitiesList(500, 1)
            recyclerView.apply {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                // The adapter is kept in the activity field so handlers can notify it; the
                // `adapter =` inside this `apply` block further down sets the RecyclerView's own
                // adapter.
                this@ShoreClockInSquareActivity.adapter = RvShoreClockInSquareListAdapter(clockInList).apply {
                    onClickAddGoodListener = object : RvShoreClockInSquareListAdapter.OnClickAddGoodListener {
                        override fun onAddGood(bean: ShoreClockSquareContentListData) {
                            // A row already liked gets a toast and sends no request.
                            if (bean.is_star) {
                                ToastUtils.showShort("不能重复点赞")
                                return
                            }
                            // Remembered so the like reply can find and update this row.
                            this@ShoreClockInSquareActivity.selectedClockItem = bean
                            this@ShoreClockInSquareActivity.mViewModel.starShoreClockSquare(bean.id)
                        }
                    }
                }
                this@ShoreClockInSquareActivity.adapter?.onClickDeleteItemListener = object :
                    RvShoreClockInSquareListAdapter.OnClickDeleteItemListener {
                    override fun onDeleteItem(position: Int) {
                        val tappedItem = this@ShoreClockInSquareActivity.clockInList[position]
                        NormalMessageDialogFragment.create("删除后今日打卡记录将被清除需要重新进行打卡").apply {
                            show(this@ShoreClockInSquareActivity.supportFragmentManager, "")
                            onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
                                override fun onSureClick() {
                                    // The row was captured when its delete was tapped, and its
                                    // current position is looked up at confirm time.
                                    val bean = tappedItem
                                    val index = this@ShoreClockInSquareActivity.clockInList.indexOfFirst { it.id == bean.id }
                                    // If the row has left the list while the dialog was open, for
                                    // example after a reload, no delete is sent.
                                    if (index == -1) return
                                    this@ShoreClockInSquareActivity.deletePosition = index
                                    // Both the join id and the row id go to the request; the row
                                    // is removed only when `handleDeleteResult` accepts the reply.
                                    this@ShoreClockInSquareActivity.mViewModel.deleteSquareItem(bean.join_id, bean.id)
                                }
                            }
                        }
                    }
                }
                layoutManager = LinearLayoutManager(context)
                adapter = this@ShoreClockInSquareActivity.adapter
            }
            // Without these extras the id stays -1, and `handleActivitiesResult` later picks the
            // first activity and starts loading.
            selectedActivityId = intent.getIntExtra("selectActivityId", -1)
            selectedActivityName = intent.getStringExtra("selectActivityName") ?: ""
            if (selectedActivityId != -1) {
                tvSelectActivity.text = selectedActivityName
                this@ShoreClockInSquareActivity.setupRefresh()
            }
        }
    }

    override fun onClick(v: View?) {
        subBinding.apply {
            when {
                v == ivStartClockIn -> {
                    // The tap is handled only while the button is visible; `updateClockInButton`
                    // hides it with `setInvisible`.
                    if (ivStartClockIn.isVisible()) {
                        when {
                            this@ShoreClockInSquareActivity.clockedInToday -> {
                                ToastUtils.showShort("您已完成今日本课程打卡无需重复打卡")
                                return
                            }

                            this@ShoreClockInSquareActivity.activities.isEmpty() -> {
                                return
                            }

                            else -> {
                                // `singleOrNull` opens no dialog when no activity, or more than
                                // one, has the selected id.
                                this@ShoreClockInSquareActivity.activities.singleOrNull { it.id == this@ShoreClockInSquareActivity.selectedActivityId }?.let { item ->
                                    ShoreClockInDialogFragment.newInstance(
                                        item.id,
                                        item.join?.id ?: 0,
                                        // A square with no check-ins yet gives an empty content.
                                        this@ShoreClockInSquareActivity.clockInList.firstOrNull()?.contact ?: ""
                                    ).apply {
                                        show(this@ShoreClockInSquareActivity.supportFragmentManager, "")
                                        setOnCommitShoreClockInSuccessListener(object : ShoreClockInDialogFragment.CommitSuccessListener {
                                            override fun onCommitSuccess() {
                                                // After a new check-in is committed, the list
                                                // restarts from page one so the new post and fresh
                                                // counts show.
                                                this@ShoreClockInSquareActivity.resetAndReload()
                                            }
                                        })
                                    }
                                }
                            }
                        }
                    }
                }

                v == ivRank -> {
                    Intent(
                        this@ShoreClockInSquareActivity,
                        ShoreClockRankActivity::class.java
                    ).apply {
                        // Sends the current selection, which is still -1 if no activity has been
                        // chosen yet.
                        putExtra("shoreId", this@ShoreClockInSquareActivity.selectedActivityId)
                        this@ShoreClockInSquareActivity.startActivity(this)
                    }
                }

                v == ivPrize -> {
                    Intent(
                        this@ShoreClockInSquareActivity,
                        ShoreClockInPrizeActivity::class.java
                    ).apply {
                        putExtra("shoreId", this@ShoreClockInSquareActivity.selectedActivityId)
                        this@ShoreClockInSquareActivity.startActivity(this)
                    }
                }

                v == layoutSelectedActivity -> {
                    // With no activities loaded the selector does nothing, because the picker
                    // would have no options.
                    if (this@ShoreClockInSquareActivity.activities.isNotEmpty()) {
                        // The arrow stays flipped while the picker is open; the dismiss listener
                        // turns it back.
                        ivActivityArrow.rotation = 180f
                        if (this@ShoreClockInSquareActivity.activityPicker == null) {
                            this@ShoreClockInSquareActivity.activityPicker =
                                OptionPicker(this@ShoreClockInSquareActivity).apply {
                                    setData(this@ShoreClockInSquareActivity.activities)
                                    if (this@ShoreClockInSquareActivity.activities.isNotEmpty()) {
                                        this@ShoreClockInSquareActivity.activities.singleOrNull {
                                            it.id == this@ShoreClockInSquareActivity.selectedActivityId
                                        }?.let { item -> setDefaultValue(item) }
                                    }
                                    setOnOptionPickedListener { _, item ->
                                        item as SquareActivityListData
                                        // Choosing an option resets the list to page one for the
                                        // new id and then updates the start button for that
                                        // activity.
                                        this@ShoreClockInSquareActivity.selectedActivityId = item.id
                                        this@ShoreClockInSquareActivity.selectedActivityName = item.title_name
                                        tvSelectActivity.text = this@ShoreClockInSquareActivity.selectedActivityName
                                        this@ShoreClockInSquareActivity.resetAndReload()
                                        updateClockInButton()
                                    }
                                    setOnDismissListener {
                                        ivActivityArrow.rotation = 0f
                                    }
                                    show()
                                }
                        } else {
                            // A reused picker only moves its default to the current selection
                            // before it is shown again.
                            if (this@ShoreClockInSquareActivity.activities.isNotEmpty()) {
                                this@ShoreClockInSquareActivity.activities.singleOrNull {
                                    it.id == this@ShoreClockInSquareActivity.selectedActivityId
                                }?.let { item ->
                                    this@ShoreClockInSquareActivity.activityPicker?.setDefaultValue(item)
                                }
                            }
                            this@ShoreClockInSquareActivity.activityPicker?.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the start button when the selected activity has a `join` and a `status` other than 2,
     * and hides it otherwise. Nothing happens when no activity is selected or the id matches zero
     * or several entries.
     */
    fun updateClockInButton() {
        if (selectedActivityId != -1)
            activities.singleOrNull { it.id == this.selectedActivityId }?.let { data ->
                if (data.join != null && data.status != 2) {
                    subBinding.ivStartClockIn.setVisible()
                } else subBinding.ivStartClockIn.setInvisible()
            }
    }

    /**
     * Removes the row only when `code` is 1 and `deletePosition` is inside the list. With 5 rows
     * and `deletePosition` 1, the row is removed, then `notifyItemRangeChanged(1, 3)` rebinds new
     * indices 1 to 3 so their stored positions shift down. `clockedInToday` is cleared so that
     * start can be tapped again.
     */
    private fun handleDeleteResult(activity: ShoreClockInSquareActivity, result: DeleteSquareItemResultBean) {
        if (result.code == 1 &&
            deletePosition != -1 &&
            clockInList.size > deletePosition
        ) {
            clockInList.removeAt(deletePosition)
            adapter?.notifyItemRemoved(deletePosition)
            adapter?.notifyItemRangeChanged(deletePosition, clockInList.size - deletePosition)
            clockedInToday = false
        }
    }

    /**
     * On `code` 1 the remembered row is changed in place (liked, count plus one) and only its own
     * list slot is redrawn. If a reload has since dropped that object from the list, `indexOf`
     * gives -1 and nothing is redrawn.
     */
    private fun handleStarResult(activity: ShoreClockInSquareActivity, result: ShoreClockSquareStarBean) {
        if (result.code == 1) {
            selectedClockItem?.apply {
                is_star = true
                star_count += 1
                val indexOf = clockInList.indexOf(selectedClockItem)
                if (indexOf != -1 && clockInList.size > indexOf) {
                    this@ShoreClockInSquareActivity.adapter?.notifyItemChanged(indexOf)
                }
            }
        }
    }

    /**
     * Replaces `activities` only when `code` is 1 and data is non-empty, so a failed or empty
     * reply keeps the old list. When no activity came from the intent, the first one is selected
     * and loading starts here.
     */
    private fun handleActivitiesResult(activity: ShoreClockInSquareActivity, squareActivityListBean: SquareActivityListBean) {
        if (squareActivityListBean.code == 1 && !squareActivityListBean.data.isNullOrEmpty()) {
            activities.clear()
            activities.addAll(squareActivityListBean.data)
            if (selectedActivityId == -1) {
                // Inside `apply`, `id` and `title_name` belong to the first activity, while the
                // assignments go to the activity's own fields.
                squareActivityListBean.data.first().apply {
                    selectedActivityId = id
                    selectedActivityName = title_name
                    subBinding.tvSelectActivity.text = selectedActivityName
                    setupRefresh()
                }
            }
            // Runs whether or not a default was picked, because the intent-supplied activity also
            // needs its button state.
            updateClockInButton()
        }
    }

    /**
     * Stops both the refresh and the load-more indicators, since either request may have produced
     * this reply. The empty view shows only when the reply and the current list are both empty.
     */
    private fun handleClockListResult(
        activity: ShoreClockInSquareActivity,
        shoreClockSquareContentListBean: ShoreClockSquareContentListBean
    ) {
        this.clockedInToday = shoreClockSquareContentListBean.todaySquare
        val countToday = shoreClockSquareContentListBean.countToday
        subBinding.tvTodayClockInPeopleNum.text = "今日打卡${countToday}人"
        subBinding.smartRefreshLayout.finishRefresh()
        subBinding.smartRefreshLayout.finishLoadMore()
        if (shoreClockSquareContentListBean.data.isNullOrEmpty() && clockInList.isEmpty()) {
            showEmptyState(true)
            subBinding.smartRefreshLayout.setEnableLoadMore(false)
        } else {
            showEmptyState(false)
            // On a refresh, old rows are dropped before the new page is added; on load-more, the
            // page is appended.
            if (refreshing)
                clockInList.clear()
            clockInList.addAll(shoreClockSquareContentListBean.data)
            adapter?.notifyDataSetChanged()
            if (refreshing) {
                subBinding.nestedScrollViewResult.scrollTo(0, 0)
            }
        }
        // Turns off load-more once every row is loaded. With `count` 23 and page size 10, pages 1
        // and 2 leave 20 rows and the footer stays hidden. Page 3 brings the total to 23, which
        // shows the footer and turns load-more off. The `count > 0` check keeps an empty reply
        // from counting as complete.
        if (clockInList.size == shoreClockSquareContentListBean.count && shoreClockSquareContentListBean.count > 0) {
            subBinding.tvNoMore.setVisible()
            subBinding.smartRefreshLayout.setEnableLoadMore(false)
        } else {
            subBinding.tvNoMore.setGone()
        }
    }

    private fun onBackClick(activity: ShoreClockInSquareActivity, view: View) {
        activity.finish()
    }

    /**
     * Only called once an activity is selected, so refresh and load-more stay unwired until then.
     * It reuses `currentPage`, which is still 1 on the first call.
     */
    private fun setupRefresh() {
        refreshing = true
        mViewModel.getSquareClockListBean(pageSize, currentPage, selectedActivityId)
        subBinding.smartRefreshLayout.setRefreshListener { onRefreshRequest(this) }
        subBinding.smartRefreshLayout.setOnLoadMore { onLoadMore(this) }
    }

    /**
     * Pull-to-refresh takes the same path as an activity change or a new check-in.
     */
    private fun onRefreshRequest(activity: ShoreClockInSquareActivity) {
        resetAndReload()
    }

    /**
     * The page counter moves forward before the request; `refreshing` false makes the reply
     * append.
     */
    private fun onLoadMore(activity: ShoreClockInSquareActivity) {
        refreshing = false
        currentPage += 1
        mViewModel.getSquareClockListBean(pageSize, currentPage, selectedActivityId)
    }

    /**
     * Load-more is turned back on because the empty and no-more branches turn it off. The rows are
     * cleared and the adapter notified before the request, so old rows do not stay on screen while
     * page one loads.
     */
    private fun resetAndReload() {
        subBinding.smartRefreshLayout.setEnableLoadMore(true)
        refreshing = true
        clockInList.clear()
        adapter?.notifyDataSetChanged()
        currentPage = firstPage
        mViewModel.getSquareClockListBean(pageSize, currentPage, selectedActivityId)
    }

    /**
     * Switches between the list and the empty group; the two are never shown together.
     */
    private fun showEmptyState(empty: Boolean) {
        with(subBinding) {
            if (empty) {
                recyclerView.setGone()
                emptyGroup.setVisible()
            } else {
                recyclerView.setVisible()
                emptyGroup.setGone()
            }
        }
    }
}
