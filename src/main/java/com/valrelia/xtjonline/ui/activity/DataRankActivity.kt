/*
 * Shows a ranking list with three kinds (view, share, collect) and two ranges (week, month).
 * initView reads the starting kind from the intent, wires the click listeners, attaches the
 * adapter, styles both tab rows and asks the view model for data. Each tab click sets rankType or
 * rangeType, restyles the tabs and reloads through getDataRankBean. Results come back through the
 * dataRankBean LiveData that initObserver watches. The observer replaces the contents of
 * rankBeans, a list the adapter shares by reference.
 */
package com.valrelia.xtjonline.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.library.common.base.bean.DataRankBeanDataItem
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityDataRankBinding
import com.valrelia.xtjonline.ui.adapter.RvMainDataSearchRankCommonAdapter
import com.valrelia.xtjonline.utils.DataUtil
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.DataRankViewModel

class DataRankActivity: BaseVmActivity<DataRankViewModel,ActivityDataRankBinding>(), View.OnClickListener {

    companion object

    /**
     * Created in initView; initObserver reaches it through safe calls, so data that arrives before
     * it exists is stored but not shown.
     */
    private var rankAdapter: RvMainDataSearchRankCommonAdapter?=null
    /**
     * The same list object is given to the adapter, so it is refilled in place and never
     * reassigned.
     */
    var rankBeans: ArrayList<DataRankBeanDataItem> = arrayListOf()
    /**
     * The "rank_type" extra can replace the default; the tab clicks set it only to 1, 2 or 3.
     */
    private var rankType = 1 // 1浏览 2转发 3收藏
    /**
     * Not read from the intent, so the screen always opens on the weekly ranking.
     */
    private var rangeType = 1 // 1周榜 2月榜

    override fun getViewBinding(inflater: LayoutInflater): ActivityDataRankBinding  =
        ActivityDataRankBinding.inflate(inflater)

    override fun initObserver() {
        super.initObserver()
        // Clears first, so an empty or null response removes the old rows before the empty view is
        // shown.
        mViewModel.dataRankBean.observe(this) { bean ->
            rankBeans.clear()
            val list = bean?.data?.list
            if (list.isNullOrEmpty()) {
                subBinding.emptyGroup.setVisible()
                subBinding.rvRank.setGone()
            } else {
                rankBeans.addAll(list)
                // Passes the current kind to the adapter before the refresh, so rows are drawn for
                // the tab that made the request.
                rankAdapter?.rankType = rankType
                rankAdapter?.notifyDataSetChanged()
                subBinding.emptyGroup.setGone()
                subBinding.rvRank.setVisible()
            }
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives 1, the view ranking.
        rankType = intent.getIntExtra("rank_type", 1)

        subBinding.tvCollectTab.setOnClickListener(this)
        subBinding.tvLookTab.setOnClickListener(this)
        subBinding.tvShareTab.setOnClickListener(this)
        subBinding.layoutWeek.setOnClickListener(this)
        subBinding.layoutMonth.setOnClickListener(this)
        subBinding.ivBack.setOnClickListener(this)

        subBinding.rvRank.also {
            it.layoutManager = LinearLayoutManager(this)
            rankAdapter = RvMainDataSearchRankCommonAdapter(rankBeans)
            it.adapter = rankAdapter
            rankAdapter?.onItemClickListener = (object : IntResultCallback{
                override fun onIntResult(code: Int) {
                    // The callback's int is used as a position in rankBeans; its URL, name and ids
                    // go to DataUtil.openResource.
                    val bean = rankBeans[code]
                    DataUtil.openResource(bean.res_url,bean.data_name,bean.res_id,this@DataRankActivity,bean.data_id)
                }
            })
        }

        // Styling runs before loadRankData so the selected tabs show while the request is pending.
        updateTabs()
        updateRangeTabs()
        loadRankData()
    }

    /**
     * Resets all three tabs to normal text with hidden underlines, then highlights only the one
     * for rankType; any value other than 1–3 leaves none highlighted.
     */
    fun updateTabs() {
        with(subBinding) {
            tvLookTab.setTypeface(null, Typeface.NORMAL)
            tvShareTab.setTypeface(null, Typeface.NORMAL)
            tvCollectTab.setTypeface(null, Typeface.NORMAL)
            viewLookBottom.setGone()
            viewShareBottom.setGone()
            viewCollectBottom.setGone()
            when(rankType) {
                1 -> {
                    tvLookTab.setTypeface(null, Typeface.BOLD)
                    viewLookBottom.setVisible()
                }
                2 -> {
                    tvShareTab.setTypeface(null, Typeface.BOLD)
                    viewShareBottom.setVisible()
                }
                3 -> {
                    tvCollectTab.setTypeface(null, Typeface.BOLD)
                    viewCollectBottom.setVisible()
                }
            }
        }
    }

    fun updateRangeTabs() {
        with(subBinding) {
            // Swaps the blue and white backgrounds and text colors between the two range buttons
            // and changes the header image; any value other than 1 or 2 changes nothing.
            when(rangeType) {
                1 -> {
                    layoutMonth.setLayoutBackground(getColorById(R.color.white))
                    layoutWeek.setLayoutBackground(getColorById(R.color.color_3366FF))
                    tvMonth.setTextColor(getColorById(R.color.color_323840))
                    tvWeek.setTextColor(getColorById(R.color.white))
                    ivHeadRankCollect.setImageResource(R.drawable.icon_maind_data_search_rank)
                }
                2 -> {
                    layoutWeek.setLayoutBackground(getColorById(R.color.white))
                    layoutMonth.setLayoutBackground(getColorById(R.color.color_3366FF))
                    tvMonth.setTextColor(getColorById(R.color.white))
                    tvWeek.setTextColor(getColorById(R.color.color_323840))
                    ivHeadRankCollect.setImageResource(R.drawable.bg_rank_month)
                }
            }
        }
    }

    /**
     * Each call starts a new request for the current rankType and rangeType pair; the result
     * arrives only through the dataRankBean observer.
     */
    fun loadRankData() {
        mViewModel.getDataRankBean(rankType, rangeType)
    }

    override fun onClick(v: View?) {
        // Matches by view id. Every tab branch follows the same order: set the field, restyle,
        // then reload, so the request uses the new value.
        when(v?.id) {
            subBinding.ivBack.id -> finish()
            subBinding.tvCollectTab.id -> { rankType = 3; updateTabs(); loadRankData() }
            subBinding.tvLookTab.id -> { rankType = 1; updateTabs(); loadRankData() }
            subBinding.tvShareTab.id -> { rankType = 2; updateTabs(); loadRankData() }
            subBinding.layoutWeek.id -> { rangeType = 1; updateRangeTabs(); loadRankData() }
            subBinding.layoutMonth.id -> { rangeType = 2; updateRangeTabs(); loadRankData() }
        }
    }
}
