/*
 * Shows the user's saved jobs as a paged, pull-to-refresh list in which each row can be opened or
 * have its collect status changed, with an optional filter by notice title. initView builds the
 * adapter over the shared jobs list, starts the first page load and requests the notice titles,
 * and the observers in initObserver apply each view-model result to jobs and the views. The fields
 * isRefreshing and currentPage decide whether an arriving page replaces the list or is appended to
 * it. Both pull-to-refresh and a change of filter go through resetAndReload.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.library.common.base.bean.CollectJobResultBean
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.data.model.bean.CollectJobBean
import com.valrelia.xtjonline.data.model.bean.CollectJobItem
import com.valrelia.xtjonline.data.model.bean.JobCollectInfoBean
import com.valrelia.xtjonline.data.model.bean.JobCollectInfoData
import com.valrelia.xtjonline.databinding.ActivityCollectJobBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvCollectJobListAdapter
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.CollectJobViewModel

class CollectJobActivity : BaseVmActivity<CollectJobViewModel, ActivityCollectJobBinding>(),View.OnClickListener {

    /**
     * Kept so list changes made here can be followed by notify calls; it is null until initView
     * runs.
     */
    var adapter: RvCollectJobListAdapter ?=null
    var pageSize : Int = 10
    var firstPage : Int = 1
    var currentPage : Int = 1
    /**
     * This same list instance is handed to the adapter, so every change to it here must be
     * followed by a notify call.
     */
    var jobs : ArrayList<CollectJobItem> = arrayListOf()
    /**
     * When true, the next page that arrives replaces jobs; when false, it is appended to them.
     */
    var isRefreshing : Boolean = true

    /**
     * Picker options: "全部" first, then each notice title in response order; while it is empty the
     * picker will not open.
     */
    var noticeTitles : ArrayList<String> = arrayListOf()
    override fun getViewBinding(inflater: LayoutInflater): ActivityCollectJobBinding {
        return ActivityCollectJobBinding.inflate(inflater)
    }

    override fun initObserver() {
        super.initObserver()

        // The titles are rebuilt only for a non-empty response, so a null or empty one keeps the
        // previous titles.
        mViewModel.jobCollectInfoBeanLiveData.observe(this) {
            if (it.data!=null && it.data.isNotEmpty()) {
                noticeTitles.clear()
                noticeTitles.add("全部")
                it.data.forEachIndexed { index, jobCollectInfoData ->
                    noticeTitles.add(jobCollectInfoData.notice_title)
                }
            }


        }

        mViewModel.collectJobResultLiveData.observe(this) {
            // On success, the row at the position captured when the request was sent is removed,
            // and the size check skips it if the list has shrunk since. For example, with 5 jobs
            // and position 2, jobs drops to 4 and rows 2..3 are rebound so that their click
            // positions stay correct.
            if (it.code == 0) {
                if (jobs.size > it.position) {
                    jobs.removeAt(it.position)
                    adapter?.notifyItemRemoved(it.position)
                    adapter?.notifyItemRangeChanged(it.position, jobs.size - it.position)
                }
            }
        }

        mViewModel.collectJobBeanLiveData.observe(this) {bean->
            subBinding.smartRefreshLayout.finishRefresh()
            subBinding.smartRefreshLayout.finishLoadMore()
            // The empty state is shown only when nothing is loaded at all, so an empty later page
            // keeps the rows already shown.
            if (bean.data.list.isNullOrEmpty() && jobs.isEmpty()) {
                showEmptyState(true)
                subBinding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                showEmptyState(false)
                if (isRefreshing){
                    jobs.clear()
                }
                jobs.addAll(bean.data.list)
                adapter?.notifyDataSetChanged()
                if (isRefreshing) {
                    subBinding.nestedScrollViewResult.scrollTo(0, 0)
                }
                subBinding.tvCollectJobNums.text = "共收藏:${bean.data.total_count}个职位"
            }

            // The list counts as finished once the loaded count equals total_count. For example,
            // with total 23 and a page size of 10, page 3 brings jobs to 23, so the footer is
            // shown and load-more stops. A total of 0 always hides the footer.
            if (jobs.size == bean.data.total_count && bean.data.total_count > 0) {
                subBinding.tvNoMore.setVisible()
                subBinding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                subBinding.tvNoMore.setGone()
            }


        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        subBinding.include.title.text = "收藏职位"
        subBinding.include.backBtn.setOnClickListener {
            finish()
        }
        subBinding.recyclerView.apply {
            (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
            adapter = RvCollectJobListAdapter(jobs).also {rvCollectJobListAdapter ->
                this@CollectJobActivity.adapter = rvCollectJobListAdapter

                rvCollectJobListAdapter.setOnClickCollectJobItemListener(object : RvCollectJobListAdapter.OnCollectClickListener{
                    override fun onCollectClick(position: Int) {
                        if (jobs.size > position) {
                            val item = jobs[position]
                            // Sends -1 when the job is collected and 1 otherwise, passing the row
                            // position so the result observer knows which row to drop.
                            val status = if (item.is_collected) -1 else 1
                            mViewModel.startChangeJobCollectStatus(item.job_id, status, position)
                        }

                    }

                })

                rvCollectJobListAdapter.onItemClickListener = (object : IntResultCallback {
                    override fun onIntResult(result: Int) {
                        // The position is checked against the current size, since the list may
                        // have been cleared by a reload.
                        if (jobs.size > result) {
                            val intent = Intent(this@CollectJobActivity, InfoJobDetailActivity::class.java)
                            intent.putExtra("job_id", jobs[result].job_id)
                            intent.putExtra("notice_id", jobs[result].notice_id)
                            startActivity(intent)
                        }
                    }
                })
            }

        }
        subBinding.llSelectInfo.setOnClickListener(this)
        setupRefresh()
        mViewModel.getJobCollectInfos()
    }



    /**
     * The initial request uses currentPage as it stands, which is firstPage on first start.
     * Load-more switches to append mode and advances the page before requesting it.
     */
    fun setupRefresh() {
        isRefreshing = true
        mViewModel.getCollectJobBean(pageSize, currentPage)
        subBinding.smartRefreshLayout.setRefreshListener{
            resetAndReload()

        }
        subBinding.smartRefreshLayout.setOnLoadMore{
            isRefreshing = false
            currentPage++
            mViewModel.getCollectJobBean(pageSize, currentPage)
        }

    }

    override fun onClick(v: View?) {
        subBinding.apply {
            when (v) {
                llSelectInfo -> {
                    // The picker opens only after the notice titles have arrived.
                    if (noticeTitles.isNotEmpty()) {
                        ivSelectInfoArrow.rotation = 180f
                        val picker = OptionPicker(this@CollectJobActivity)
                        picker.setTitle("")
                        // Preselects the previous choice so the wheel opens on the active filter.
                        mViewModel.selectNoticeName?.let {
                            if (it.isNotEmpty()) {
                                picker.setDefaultValue(mViewModel.selectNoticeName)
                            }

                        }
                        picker.setData(noticeTitles)
                        picker.setOnOptionPickedListener{ position, item ->
                            if (item == "全部") {
                                mViewModel.selectNoticeName = "全部"
                                tvSelectInfo.text = "全部"
                                tvSelectInfoPoint.setGone()
                                mViewModel.selectNoticeId = 0
                                resetAndReload()
                            } else {
                                // Only applied when exactly one notice has the picked title
                                mViewModel.jobCollectInfoBeanLiveData.value?.data?.singleOrNull {
                                    it.notice_title == item
                                }?.also {
                                    mViewModel.selectNoticeName = it.notice_title
                                    mViewModel.selectNoticeId = it.id
                                    tvSelectInfo.text = it.notice_title
                                    // The dot indicator marks titles longer than 10 characters.
                                    if (it.notice_title.length > 10) {
                                        tvSelectInfoPoint.setVisible()
                                    } else {
                                        tvSelectInfoPoint.setGone()
                                    }
                                    resetAndReload()
                                }
                            }

                        }
                        picker.setOnDismissListener  {
                            ivSelectInfoArrow.rotation = 0f
                        }
                        picker.show()
                    }
                }

            }
        }
    }

    fun resetAndReload() {
        // Load-more is re-enabled because reaching the end of the list or the empty state may have
        // turned it off.
        subBinding.smartRefreshLayout.setEnableLoadMore(true)
        isRefreshing = true
        // Clearing at once keeps rows from the old filter from showing while page 1 loads.
        jobs.clear()
        adapter?.notifyDataSetChanged()
        currentPage = firstPage
        mViewModel.getCollectJobBean(pageSize,currentPage)
    }

    /**
     * Shows either the list or the empty group, never both.
     */
    fun showEmptyState(isEmpty: Boolean) {
        subBinding.apply {
            if (isEmpty) {
                recyclerView.setGone()
                emptyGroup.setVisible()
            } else {
                recyclerView.setVisible()
                emptyGroup.setGone()
            }

        }
    }

}
