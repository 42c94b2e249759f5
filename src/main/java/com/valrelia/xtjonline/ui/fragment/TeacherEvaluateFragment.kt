/*
 * Shows a paged list of scores for one teacher, lets the user delete or star an entry, and reports
 * scroll movement to other screens through AppGlobals.eventViewModel. Data comes from the
 * activity-scoped TeacherDetailsViewModel: initView sets up the list, requests the first page and
 * wires the listeners, and the LiveData observers from initObserver apply each result to the
 * adapter. Delete and star are two-step. A tap stores deleteScoreId or clickedPosition, and the
 * later result observer reads that stored value, so only the most recent tap of each kind is
 * tracked.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.isLogin
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.TeacherScore
import com.valrelia.xtjonline.databinding.TeacherEvaluateFragmentBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.TeacherEvaluateAdapter
import com.valrelia.xtjonline.ui.dialogfragment.DeletePingLunDialogFragment
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.MyOrderViewModel
import com.valrelia.xtjonline.viewmodel.TeacherDetailsViewModel
import com.valrelia.xtjonline.widget.TouchInterceptRecyclerView

class TeacherEvaluateFragment : BaseVmFragment<MyOrderViewModel, TeacherEvaluateFragmentBinding>() {
    /**
     * Set when a delete icon is tapped. It is read twice: when the confirm event arrives, and
     * again when the delete result comes back to find the row to remove.
     */
    private var deleteScoreId = -1
    /**
     * Index into adapter.data of the last star tap. The star result observer toggles that row.
     */
    private var clickedPosition = 0
    /**
     * 1-based page number. Load-more increments it before requesting, a header click resets it to
     * 1, and the score observer uses it to choose between replacing and appending.
     */
    private var page = 1

    /**
     * Scoped to the activity, so teacherId and the results are shared with the host activity and
     * any other fragment using it.
     */
    private val teacherViewModel: TeacherDetailsViewModel by activityViewModels()

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): TeacherEvaluateFragmentBinding {
        return TeacherEvaluateFragmentBinding.inflate(layoutInflater)
    }

    private val adapter by lazy {
        TeacherEvaluateAdapter(ArrayList())
    }

    companion object {
        fun create(): TeacherEvaluateFragment {
            val fragment = TeacherEvaluateFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Asks for deletion of the id stored by the most recent delete tap.
        AppGlobals.eventViewModel.deletePingLunEvent.observe(this) {
            teacherViewModel.deleteTeacherScore(deleteScoreId)
        }

        // Reloads the list from the first page.
        AppGlobals.eventViewModel.teacherDetailsClickHeaderEvent.observe(this) {
            page = 1
            teacherViewModel.getTeacherScore(page, teacherViewModel.teacherId)
        }

        AppGlobals.eventViewModel.teacherDetailsFirstEvent.observe(this) {
            binding.recyclerView.scrollToPosition(0)
        }

        // Removes only the first entry whose id matches deleteScoreId, refreshes the whole list,
        // then posts deletePingLunAfterEvent.
        teacherViewModel.deleteTeacherScoreBeanResult.observe(this) {
            val iterator: MutableIterator<TeacherScore> = adapter.data.iterator()
            while (iterator.hasNext()) {
                val teacherScore: TeacherScore = iterator.next()
                if (deleteScoreId == teacherScore.id) {
                    iterator.remove()
                    break
                }
            }
            adapter.notifyDataSetChanged()
            ToastUtils.showShort("删除成功")

            AppGlobals.eventViewModel.deletePingLunAfterEvent.value = true
        }

        // Page 1 replaces the list and toggles the empty view. Later pages are appended.
        // finishLoadMore is called first so the footer stops loading in both cases.
        teacherViewModel.teacherScoreData.observe(this) {
            binding.smartRefreshLayout.finishLoadMore()
            if (page == 1) {
                if (it.data.teacherScoreList.teacherScore.isEmpty()) {
                    binding.emptyContainer.setVisible()
                    adapter.setNewInstance(arrayListOf())
                } else {
                    binding.emptyContainer.setGone()
                    adapter.setNewInstance(it.data.teacherScoreList.teacherScore)
                }
            } else {
                adapter.addData(it.data.teacherScoreList.teacherScore)
            }

            // Checks the total item count, not the size of the last page. With 4 items load-more
            // is off; with 5 it is on.
            if (adapter.data.size <= 4) {
                binding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                binding.smartRefreshLayout.setEnableLoadMore(true)
            }
        }

        // Flips the star state locally without fetching again. A starred row with count 3 becomes
        // unstarred with count 2.
        teacherViewModel.starTeacherScoreResultBean.observe(this) {
            val data = adapter.data[clickedPosition]
            if (data.isStar) {
                data.isStar = false
                data.starCount -= 1
            } else {
                data.isStar = true
                data.starCount += 1
            }
            adapter.notifyItemChanged(clickedPosition)
        }
    }

    // True when the last movement was not a downward scroll
    var atTop = false

    /**
     * Fed by both the custom touch listener and onScrolled. With dy 5, atTop becomes false and the
     * top-view event gets true. With dy -3, atTop becomes true and nothing is posted. With 0.5,
     * atTop becomes false and nothing is posted.
     */
    private fun onScrollDirection(direction: Float) {
        atTop = direction > 0 == false
        if (direction >= 1f) {
            AppGlobals.eventViewModel.teacherDetailsTopViewEvent.value = true
        }
    }

    fun initListener() {
        binding.smartRefreshLayout.setLoadMoreListener {
            // The pre-increment makes page 2 the request after page 1, and page keeps the new
            // value for the observer.
            teacherViewModel.getTeacherScore(++page, teacherViewModel.teacherId)
        }

        adapter.addChildClickViewIds(
            R.id.dian_zan_container,
            R.id.delete_ping_lun
        )

        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.delete_ping_lun) {
                deleteScoreId = (adapter.data[position] as TeacherScore).id
                // If the fragment has no activity, the lambda returns without showing the dialog,
                // but deleteScoreId has already been updated.
                DeletePingLunDialogFragment.createInstance().show(activity?.supportFragmentManager ?: return@setOnItemChildClickListener, "")
            } else if (view.id == R.id.dian_zan_container) {
                if (isLogin()) {
                    val teacherScore = (adapter.data[position] as TeacherScore)
                    clickedPosition = position
                    teacherViewModel.getStarTeacherScore(teacherScore.id)
                } else {
                    // A user who is not logged in is sent to login instead of starring.
                    OneKeyLoginUtil.switchLoginType(101)

                }
            }
        }

        binding.recyclerView.onDirectionListener = (object : TouchInterceptRecyclerView.RecyclerDirectionListener {
            override fun onScroll(f: Float) {
                onScrollDirection(f)
            }
        })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onScrollDirection(dy.toFloat())
            }

            // Once scrolling stops at the head of the list (empty, or first item visible) after a
            // movement that was not downward, it posts false to the top-view event.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (adapter.data.size == 0 || firstVisibleItemPosition == 0) {
                        if (atTop) {
                            AppGlobals.eventViewModel.teacherDetailsTopViewEvent.value = false
                        }
                    }
                }
            }
        })
    }

    /**
     * The recycler view and adapter are set up before the first page is requested, so the observer
     * has a list to fill.
     */
    override fun initView(bundle: Bundle?) {
        binding.recyclerView.setupRecyclerView(
            LinearLayoutManager(context),
            adapter
        )
        teacherViewModel.getTeacherScore(page, teacherViewModel.teacherId)
        initListener()
    }
}
