/*
 * Shows the user's clock-in activities as a paged list under a header with the logged-in user's
 * avatar and nickname, and shows or hides the calendar entry based on the user's own activity
 * list. initView wires the clicks and the adapter, then asks the view model for the user's list
 * and the first page. Each page result arrives in the observer, which either replaces or appends
 * to the activities list depending on the refreshing flag. Pull-to-refresh, load-more and
 * onRestart all feed back into the same getActivitiesList request.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import coil.load
import com.gyf.immersionbar.ImmersionBar
import com.library.common.base.bean.ShoreClockActiviesListData
import com.library.common.ext.getUser
import com.library.common.ext.setGone
import com.library.common.ext.setInvisible
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityShoreClockInActivitiesListBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvShoreClockInListAdapter
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.ShoreClockInActivitiesViewModel
import coil.transform.CircleCropTransformation

class ShoreClockInActivitiesListActivity: BaseVmActivity<ShoreClockInActivitiesViewModel, ActivityShoreClockInActivitiesListBinding>(),
    View.OnClickListener {

    private var adapter: RvShoreClockInListAdapter? = null
    private var pageSize = 10
    private var firstPage = 1
    /**
     * Page number sent with the next request: incremented by onLoadMore and reset to firstPage by
     * refreshList.
     */
    private var currentPage = firstPage
    /**
     * Backing list handed to the adapter; every change to it here is followed by
     * notifyDataSetChanged, and item clicks index into it by position.
     */
    private var activities = arrayListOf<ShoreClockActiviesListData>()
    /**
     * Tells the page observer whether to clear the list before adding the result (true for the
     * first load and refreshes) or to append (false after load-more).
     */
    private var refreshing = true

    override fun initStatusBar() {
        ImmersionBar.with(this).init()
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityShoreClockInActivitiesListBinding = ActivityShoreClockInActivitiesListBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        with(subBinding) {
            subBinding.ivBack.setOnClickListener(this@ShoreClockInActivitiesListActivity)
            subBinding.tvClockInSquare.setOnClickListener(this@ShoreClockInActivitiesListActivity)
            subBinding.ivSquareArrow.setOnClickListener(this@ShoreClockInActivitiesListActivity)
            subBinding.tvClockInCalendar.setOnClickListener(this@ShoreClockInActivitiesListActivity)

            // With no stored user or no loginByAccount, the header keeps its layout defaults.
            val loginUser = com.library.common.ext.getUser()
            loginUser?.let { loginUserBean ->
                loginUserBean.data?.loginByAccount?.let { loginByAccount ->
                    if (loginByAccount.avatar.isEmpty()) {
                        // An empty avatar gets the default icon with no circle crop; a URL gets
                        // the same icon as a placeholder while loading.
                        subBinding.ivHeadIcon.load(R.mipmap.avater_default_icon)
                    } else {
                        subBinding.ivHeadIcon.load(loginByAccount.avatar) {
                            placeholder(R.mipmap.avater_default_icon)
                            transformations(CircleCropTransformation())
                        }
                    }
                    if (loginByAccount.nickName.isEmpty()) {
                        // Fallback nickname shown when the account has none.
                        subBinding.tvNickName.text = "示例用户"
                    } else {
                        subBinding.tvNickName.text = loginByAccount.nickName
                    }
                }
            }
            (subBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = RvShoreClockInListAdapter(activities)
            subBinding.recyclerView.layoutManager = LinearLayoutManager(subBinding.recyclerView.context)
            subBinding.recyclerView.adapter = adapter
            adapter?.onItemClickListener = (object : IntResultCallback {

                override fun onIntResult(pos: Int) {
                    val intent = Intent(this@ShoreClockInActivitiesListActivity, ShoreClockActivityDetailActivity::class.java)
                    // pos is used directly as an index into activities, so it must be a position
                    // in the list as it stands now.
                    intent.putExtra("shoreId", activities[pos].id)
                    startActivity(intent)
                }
            })
        }

        //加载个人的打卡列表
        mViewModel.getMyActivitiesList()
        // Sends the first page request, then registers the refresh and load-more listeners.
        loadActivities()
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.myActivitiesListBeanLiveData.observe(this) {
            // Responses with any code other than 1 leave the calendar views as they are.
            if (it.code == 1) {
                if (it.count > 0) {
                    com.library.common.ext.setVisible(subBinding.ivCalendarBg)
                    subBinding.ivCalendarBgNotStart.setInvisible()
                    com.library.common.ext.setVisible(subBinding.tvClockInCalendar)
                } else {
                    subBinding.ivCalendarBg.setInvisible()
                    com.library.common.ext.setVisible(subBinding.ivCalendarBgNotStart)
                    setGone(subBinding.tvClockInCalendar)
                }
            }
        }

        mViewModel.activitiesListBeanLiveData.observe(this) {
            // Both are finished because the result may answer either a refresh or a load-more.
            subBinding.smartRefreshLayout.finishRefresh()
            subBinding.smartRefreshLayout.finishLoadMore()
            // The empty state appears only when nothing is loaded at all. An empty load-more page
            // with 20 rows already shown takes the else branch and adds nothing.
            if (it.data.isNullOrEmpty() && activities.isEmpty()) {
                showEmptyState(true)
                subBinding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                showEmptyState(false)
                if (refreshing) {
                    activities.clear()
                }
                activities.addAll(it.data)
                adapter?.notifyDataSetChanged()

                if (refreshing) {
                    // A refresh scrolls back to the top so the new first page is in view.
                    subBinding.nestedScrollViewResult.scrollTo(0,0)
                }
            }

            // Loading stops once the row count equals the server total. For example, with count 23
            // and pageSize 10, pages 1, 2 and 3 bring the size to 23, which shows tvNoMore and
            // disables load-more. A count of 0 never shows it.
            if (activities.size == it.count && it.count > 0) {
                com.library.common.ext.setVisible(subBinding.tvNoMore)
                subBinding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                setGone(subBinding.tvNoMore)
            }
        }
    }

    private fun loadActivities() {
        refreshing = true
        mViewModel.getActivitiesList(pageSize, currentPage)
        subBinding.smartRefreshLayout.setRefreshListener(::onRefresh)
        subBinding.smartRefreshLayout.setOnLoadMore(::onLoadMore)
    }


    private fun onRefresh() = refreshList()

    private fun onLoadMore() {
        // The page is advanced before the request, so the first load-more asks for page 2.
        refreshing = false
        currentPage++
        mViewModel.getActivitiesList(pageSize, currentPage)
    }

    /**
     * Load-more is re-enabled here because the empty and no-more cases turn it off. The list is
     * cleared at once so stale rows are not shown while the request is running.
     */
    private fun refreshList() {
        subBinding.smartRefreshLayout.setEnableLoadMore(true)
        refreshing = true
        activities.clear()
        adapter?.notifyDataSetChanged()
        currentPage = firstPage
        mViewModel.getActivitiesList(pageSize, currentPage)
    }

    private fun showEmptyState(show: Boolean) {
        with(subBinding) {
            if (show) {
                setGone(recyclerView)
                com.library.common.ext.setVisible(emptyGroup)
            } else {
                com.library.common.ext.setVisible(recyclerView)
                setGone(emptyGroup)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            subBinding.ivBack -> {
                finish()
            }
            // The square label and its arrow lead to the same screen.
            subBinding.tvClockInSquare, subBinding.ivSquareArrow -> {
                startActivity(Intent(this, ShoreClockInSquareActivity::class.java))
            }
            subBinding.tvClockInCalendar -> {
                startActivity(Intent(this, ShoreClockInCalendarActivity::class.java))
            }
        }
    }

    /**
     * Returning from another screen reloads both the user's list and the first page, because
     * either may have changed there.
     */
    override fun onRestart() {
        super.onRestart()
        //加载个人的打卡列表
        mViewModel.getMyActivitiesList()
        refreshList()
    }
}
