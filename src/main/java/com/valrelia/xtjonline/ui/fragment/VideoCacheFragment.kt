/*
 * Lists the cached course videos of one category and controls their downloads. initView asks
 * VideoCacheViewModel for the stored lessons of the category id given in the arguments. Each
 * non-empty result is flattened into parallel lists and sent to CourseDownloadService. The adapter
 * is built once, from CourseTaskDownloader's live task list filtered to that category; later
 * emissions only redraw it. Row callbacks start, pause or resume tasks, mark rows for deletion, or
 * open finished videos in LocalPlayingActivity, and a lost network pauses every task.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.common.base.eventViewModel
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean
import com.library.common.ext.launchWithExtras
import com.library.common.ext.observeInFragment
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.App
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.VideoCacheFragmentBinding
import app.lesson.db.ChapterLessonDao
import com.valrelia.xtjonline.db.download.CourseTaskDownloader
import com.valrelia.xtjonline.db.download.service.CourseDownloadService
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.LocalPlayingActivity
import com.valrelia.xtjonline.ui.adapter.VideoCacheAdapter
import com.valrelia.xtjonline.viewmodel.MyCacheViewModel
import com.valrelia.xtjonline.viewmodel.VideoCacheViewModel
import kotlinx.coroutines.launch

class VideoCacheFragment :
    BaseVmFragment<VideoCacheViewModel, VideoCacheFragmentBinding>(),
    VideoCacheAdapter.ItemClickListener<ChapterLessonBean> {

    /**
     * Stays null until a task-list emission holds at least one task of this category.
     */
    private var cacheAdapter: VideoCacheAdapter? = null
    /**
     * Backs the adapter; filled only on the emission that creates the adapter, with tasks whose
     * categoryId equals the field categoryId.
     */
    private val lessons = ArrayList<ChapterLessonBean>()
    private var repository: ChapterLessonDao? = null
    /**
     * Rows whose delete icon is toggled on; entries are the adapter's own bean objects, added and
     * removed as the icon flips.
     */
    private val selectedLessons = ArrayList<ChapterLessonBean>()
    /**
     * Scoped to the hosting activity, so every fragment of that activity gets the same instance.
     */
    private val myCacheViewModel by activityViewModels<MyCacheViewModel>()
    /**
     * Stays -1 when no argument is supplied; it is also the value matched against each task's
     * categoryId.
     */
    private var categoryId = -1

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        VideoCacheFragmentBinding.inflate(inflater)

    /**
     * Without arguments nothing is requested from the database; otherwise the id goes out as a
     * string, for example 12 becomes "12".
     */
    override fun initView(savedInstanceState: Bundle?) {
        repository = App.instance.chapterLessonDao()
        arguments?.let {
            categoryId = it.getInt("categoryId", -1)
            viewModel.getCacheLessonDataFromDatabase(categoryId.toString())
        }
    }

    /**
     * State picks the action: 0, 3, 5 and 6 start the task afresh, 2 resumes, 1 pauses, and any
     * other state, such as 4, does nothing.
     */
    override fun onItemClick(data: ChapterLessonBean) {
        when (data.state) {
            0, 3, 5, 6 -> CourseTaskDownloader.startTask(data)
            2 -> CourseTaskDownloader.resumeTask(data)
            1 -> CourseTaskDownloader.pauseTask(data)
        }
    }

    override fun initObserver() {
        // Hand the pending lessons over to the download service
        viewModel.chapterLessonBeanList.observe(this, {
            // An empty result shows the placeholder and sends nothing to the service.
            if (it.isEmpty()) {
                showEmptyView()
                return@observe
            }

            // Shadows the field of the same name; after the loop it holds the last lesson's
            // category.
            var categoryId = ""
            var courseId = ""
            val stateList = ArrayList<String>()
            val handoutList = ArrayList<String>()
            val idList = ArrayList<String>()
            val sizeByteList = ArrayList<String>()
            val currentSizeByteList = ArrayList<String>()
            val courseNameList = ArrayList<String>()
            val teacherNameList = ArrayList<String>()
            val progressList = ArrayList<String>()
            val liveStateList = ArrayList<String>()
            val durationList = ArrayList<String>()
            val subtitleStateList = ArrayList<Int>()
            val subtitleUrlList = ArrayList<String>()
            val chapterIdList = ArrayList<String>()

            // Every lesson adds one entry to each list in the same order, so index i in every list
            // describes the same lesson; the receiver has to read the lists by position.
            it.forEach {
                categoryId = it.categoryId.toString()
                courseId = it.courseId.toString()
                idList.add(it.id.toString())
                handoutList.add(it.url)
                sizeByteList.add(it.totalSize.toString())
                currentSizeByteList.add(it.currentSize.toString())
                courseNameList.add(it.name)
                teacherNameList.add(it.teacherName)
                stateList.add(it.state.toString())
                progressList.add(it.progress.toString())
                liveStateList.add(it.liveStatus.toString())
                durationList.add(it.duration.toString())
                subtitleStateList.add(it.subtitleState)
                subtitleUrlList.add(it.subtitleUrl)
                chapterIdList.add(it.chapterId.toString())
            }

            if (handoutList.isNotEmpty()) {
                val intent = Intent(activity, CourseDownloadService::class.java)
                intent.putExtra("courseCategoryId", categoryId)
                intent.putExtra("courseId", courseId)
                intent.putExtra("idList", idList)
                intent.putExtra("handoutList", handoutList)
                intent.putExtra("sizeByteList", sizeByteList)
                intent.putExtra("currentSizeByteList", currentSizeByteList)
                intent.putExtra("courseNameList", courseNameList)
                intent.putExtra("teacherNameList", teacherNameList)
                intent.putExtra("stateList", stateList)
                intent.putExtra("progressList", progressList)
                intent.putExtra("liveStateList", liveStateList)
                intent.putExtra("durationList", durationList)
                intent.putExtra("subtitleStateList", subtitleStateList)
                intent.putExtra("subtitleUrlList", subtitleUrlList)
                intent.putExtra("chapterIdList", chapterIdList)
                // Runs on every emission, so the service receives the full list each time the
                // database result changes.
                activity?.startService(intent)
            }

        })

        // Creates the shared view model of the hosting activity
        myCacheViewModel

        CourseTaskDownloader.getTaskList().observe(this, {
            // Once the adapter exists, emissions only redraw the rows already held in lessons;
            // lessons is not refilled.
            if (binding.recyclerView.adapter != null) {
                binding.recyclerView.adapter!!.notifyDataSetChanged()
            } else {
                if (it.isNotEmpty()) {
                    it.forEach { item ->
                        if (categoryId == item.categoryId) {
                            lessons.add(item)
                        }
                    }
                    // With no matching task the adapter stays null, so the next emission filters
                    // again.
                    if (lessons.isEmpty()) {
                        return@observe
                    }
                    cacheAdapter = VideoCacheAdapter(lessons)
                    cacheAdapter?.setOnItemClickListener(this@VideoCacheFragment)
                    cacheAdapter?.setHasStableIds(true)
                    binding.recyclerView.setupRecyclerView(LinearLayoutManager(this@VideoCacheFragment.context), cacheAdapter!!)
                    this@VideoCacheFragment.bindAdapterListeners()
                }
            }
        })

        // A false flag means the network is gone.
        eventViewModel.networkEvent.observeInFragment(this) { flag ->
            // Pause the downloads once the network is gone
            if (flag.not()) {
                // Launched in the fragment's lifecycleScope, so the coroutine is cancelled if the
                // fragment is destroyed before it finishes.
                lifecycleScope.launch { CourseTaskDownloader.pauseAllTask() }
            }
        }
    }

    /**
     * Called once, right after the adapter is created, so the listeners attach to that single
     * instance.
     */
    private fun bindAdapterListeners() {
        cacheAdapter?.run {
            addChildClickViewIds(R.id.delete_icon)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.delete_icon) {
                    val bean = this.data[position]
                    // Tapping the icon twice on one row adds the bean and then removes it again,
                    // leaving selectedLessons as it was.
                    bean.isDeleteSelected = !bean.isDeleteSelected
                    if (bean.isDeleteSelected) {
                        this@VideoCacheFragment.selectedLessons.add(bean)
                    } else {
                        this@VideoCacheFragment.selectedLessons.remove(bean)
                    }

                    notifyItemChanged(position)
                }
            }
            setOnItemClickListener { _, _, position ->
                val bean = this.data[position]
                // Only finished downloads can be played locally
                if (bean.state != 4 || bean.progress != 100) {
                    return@setOnItemClickListener
                }

                // Sends the downloaded file path together with the subtitle state and URL of the
                // tapped lesson.
                val bundle = Bundle().apply {
                    putString("localPath", bean.localPath)
                    putInt("subtitleState",bean.subtitleState)
                    putString("subtitleUrl",bean.subtitleUrl)
                }
                launchWithExtras(requireContext(), LocalPlayingActivity::class.java,bundle)
            }
        }
    }

    /**
     * Left empty because loading already starts in initView.
     */
    override fun lazyLoadData() {

    }

    /**
     * Called only when the database returns no lessons; it shows the placeholder image and text.
     */
    private fun showEmptyView() {
        binding.emptyBinding.layoutEmpty.setVisible()
        binding.emptyBinding.ivEmpty.setImageResource(R.mipmap.no_his)
        binding.emptyBinding.tvEmpty.setText("暂无缓存")
    }

}
