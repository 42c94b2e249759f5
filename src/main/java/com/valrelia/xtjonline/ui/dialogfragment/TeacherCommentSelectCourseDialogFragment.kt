/*
 * A bottom-anchored dialog that loads one course's chapters and lessons, reshapes them into a
 * two-level tree of chapter headers with lesson children, and lets the user pick or unpick a
 * single lesson. initData reads the ids from the arguments and starts the load on an IO coroutine.
 * The view model's courseDataBeanResult then drives buildChapterTree, which fills the adapter and
 * scrolls to any preselected lesson. The selected lesson lives in viewModel.selectLesson, which is
 * shared with the tree adapter. A scroll listener tracks which chapter owns the top visible row,
 * so its title and the confirm button can be shown.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.core.bean.CourseDataBean
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutTeacherCommentSelectCourseDialogFragmentBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.tree.TeacherCommentSelectCourseNodeTreeAdapter
import com.valrelia.xtjonline.ui.adapter.tree.provider.TeacherCommentSelectCourseSecondProvider
import com.valrelia.xtjonline.viewmodel.TeacherCommentSelectCourseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.entity.node.BaseNode

class TeacherCommentSelectCourseDialogFragment :
    BaseDialogFragment<TeacherCommentSelectCourseViewModel, LayoutTeacherCommentSelectCourseDialogFragmentBinding>() {
    /**
     * Used only for the course load and cancelled in onDestroy, so a request still running stops
     * when the dialog is destroyed.
     */
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Read from the arguments; a value above 0 also sets the last flag passed to getCourseDatas.
     */
    private var selectLessonId = 0

    private var selectListener: LessonSelectListener? = null

    /**
     * Adapter index of the chapter header above the first visible lesson, set by
     * updateVisibleChapter and published when confirm is clicked.
     */
    private var chapterPosition = 0
    private var courseId = 0

    /**
     * Bound to binding.action so the layout can close the dialog.
     */
    inner class DismissAction {
        fun dismissDialog() {
            this@TeacherCommentSelectCourseDialogFragment.dismiss()
        }
    }

    private val secondItemClickListener: TeacherCommentSelectCourseSecondProvider.SecondProviderClickListener =
        object : TeacherCommentSelectCourseSecondProvider.SecondProviderClickListener {
            // Toggles the selection by id. With lesson 5 selected, tapping 5 clears it and tapping
            // 7 selects 7. The listener receives the new value, which may be null, and the whole
            // adapter is rebound afterwards.
            override fun onItemClick(data: BaseNode) {
                val startPos = data as? ChapterLessonBean
                if (viewModel.selectLesson != null) {
                    if (viewModel.selectLesson?.id == startPos?.id) {
                        viewModel.selectLesson = null
                    } else {
                        viewModel.selectLesson = startPos
                    }
                } else {
                    viewModel.selectLesson = startPos
                }
                getSelectListener()?.onLessonSelected(viewModel.selectLesson)
                courseNodeTreeAdapter.notifyDataSetChanged()
            }
        }

    /**
     * Created on first use and given the same viewModel, so rows and the click listener see one
     * selection.
     */
    private val courseNodeTreeAdapter by lazy {
        TeacherCommentSelectCourseNodeTreeAdapter(
            this,
            secondItemClickListener,
            viewModel
        )
    }

    override fun layoutId(): Int {
        return R.layout.layout_teacher_comment_select_course_dialog_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
        binding.confirmBtn.setOnClickListener {
            // Hands the current header index to the view model, then hides the button until
            // scrolling shows it again.
            viewModel.hideCourseCeiling.value = chapterPosition
            binding.confirmBtn.setGone()
        }
        binding.rvSelectCourse.apply {
            // On each scroll, a chapter header at the top hides the button, and a lesson at the
            // top walks back to its chapter. A negative first-visible position, as with an empty
            // list, is ignored.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val linearLayoutManager =
                        this@apply.layoutManager as? LinearLayoutManager
                    val curPos = linearLayoutManager?.findFirstVisibleItemPosition()
                    if (curPos != null && curPos >= 0) {
                        val nodeEntity = courseNodeTreeAdapter.data[curPos]

                        if (nodeEntity is ChapterBean) {
                            binding.confirmBtn.setGone()
                        } else if (nodeEntity is ChapterLessonBean) {
                            updateVisibleChapter(curPos)
                        }
                    }
                }
            })
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Each new course result rebuilds the tree while the fragment's lifecycle is active.
        viewModel.courseDataBeanResult.observe(this) { data ->
            buildChapterTree(data)
        }
    }

    override fun initData() {
        // With no arguments, nothing is loaded and courseId stays 0.
        arguments?.let {
            courseId = it.getInt("courseId", 0)
            selectLessonId = it.getInt("selectLessonId", 0)
            viewModel.courseId = courseId.toString()
            getCourseInfo(courseId.toString(), selectLessonId)
        }

        binding.action = DismissAction()

        arguments
        binding.rvSelectCourse.setupRecyclerView(
            LinearLayoutManager(context),
            courseNodeTreeAdapter
        )
        (binding.rvSelectCourse.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun onDestroy() {
        // Cancelled before the superclass cleanup; a cancelled scope cannot launch again.
        scope.cancel()
        super.onDestroy()
    }

    public override fun onStart() {
        super.onStart()
        // Makes the window full width with wrap-content height, pins it to the bottom, and dims
        // what is behind it at 0.6.
        val window = this.dialog?.window
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        params?.dimAmount = 0.6f
        params?.flags = params?.flags!! or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window?.attributes = params
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Removes this fragment from the manager in its own transaction before showing it.
        manager.beginTransaction().remove(this).commit()
        super.show(manager, tag)
    }

    /**
     * 通过对章节中多级[chapter]展平处理，生成[ChapterBean]下节点[ChapterLessonBean]两级树
     * */
    private fun buildChapterTree(courseDataBean: CourseDataBean) {
        // The split runs only when no chapter already carries a non-empty parentChapterTag. After
        // one split the first new chapter carries the original tag, so a second pass over the same
        // bean skips it. Chapters without a chapterTag are kept as they are.
        val afterTree = mutableListOf<ChapterBean>()
        //根据是不是为非一级章节判断是不是没有tag
        if (courseDataBean.data.chapterList.chapter.filter {
                !it.parentChapterTag.isNullOrEmpty()
            }.isNullOrEmpty()) {
            courseDataBean.data.chapterList.chapter.forEach { chapterBean ->
                if (chapterBean.chapterTag.isNullOrEmpty()) {
                    //章节标签为空，直接加入
                    afterTree.add(chapterBean)
                } else {
                    //按照chapterlesson中的lessonTag分组
                    val lessonTagSet = mutableSetOf<String?>()
                    chapterBean.chapterLesson.forEach {
                        lessonTagSet.add(it.lessonTag)
                    }
                    // The set keeps tags in first-seen order. For chapter "A" with lesson tags x,
                    // x, y, this gives chapter x (parent "A", two lessons) and chapter y (parent
                    // "", one lesson). Only the first piece keeps the parent tag.
                    lessonTagSet.forEachIndexed { index, s ->
                        val newChapter = ChapterBean()
                        newChapter.parentChapterTag = if (index == 0) chapterBean.chapterTag else ""
                        newChapter.chapterTag = s
                        newChapter.hasHandout = chapterBean.hasHandout
                        newChapter.isAudition = chapterBean.isAudition
                        newChapter.chapterName = chapterBean.chapterName
                        newChapter.courseId = chapterBean.courseId
                        newChapter.createdAt = chapterBean.createdAt
                        newChapter.deletedAt = chapterBean.deletedAt
                        newChapter.id = chapterBean.id
                        newChapter.sort = chapterBean.sort
                        newChapter.updatedAt = chapterBean.updatedAt
                        val newLessonList = mutableListOf<ChapterLessonBean>()
                        newLessonList.addAll(chapterBean.chapterLesson.filter {
                            s == it.lessonTag
                        })
                        newChapter.chapterLesson = newLessonList
                        // A single tag with a single lesson hides the tag row and starts the
                        // chapter expanded; any other mix shows the tag.
                        newChapter.showChapterTag =
                            lessonTagSet.size != 1 || newLessonList.size > 1
                        if (!newChapter.showChapterTag) {
                            newChapter.isExpanded = true
                        }
                        afterTree.add(newChapter)
                    }
                }
            }

            // The original list is replaced only if the split produced something.
            if (afterTree.isNotEmpty()) {
                //展开为二级树
                courseDataBean.data.chapterList.chapter = afterTree
            }
        }

        // Copies each chapter's name onto its lessons and attaches them as the chapter's child
        // nodes for the tree adapter.
        for (i in 0 until courseDataBean.data.chapterList.chapter.size) {
            val chapter = courseDataBean.data.chapterList.chapter[i]
            val nodeList = mutableListOf<ChapterLessonBean>()
            for (j in 0 until chapter.chapterLesson.size) {
                val tmp = chapter.chapterLesson[j]
                tmp?.chapterName = chapter.chapterName
                tmp?.let { nodeList.add(it) }
                chapter.setNodeList(nodeList)
            }
        }
        courseNodeTreeAdapter.setList(courseDataBean.data.chapterList.chapter)

        // Scrolls so the row before the preselected lesson, usually its header, sits 60 pixels
        // from the top. The scroll is skipped when the lesson sits at position 0 or has no
        // position above 0.
        viewModel.selectLesson?.apply {
            val position = courseNodeTreeAdapter.getItemPosition(this)
            if (position > 0) {
                binding.rvSelectCourse.layoutManager?.let { layoutManager ->
                    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position - 1, 60)
                }
            }
        }
    }

    /**
     * Shows the confirm button and writes the title into classTag; only the title is used.
     */
    private fun showChapterTitle(
        title: String,
        audition: Int,
        containsLivingChapterLesson: Boolean
    ) {
        binding.confirmBtn.setVisible()
        binding.classTag.text = title
    }

    private fun updateVisibleChapter(visiblePosition: Int) {
        // Walks upward from the visible lesson and stops at the first header. The index is always
        // recorded, but the title is shown only for an expanded chapter whose tag row is visible.
        // The title falls back to chapterName when chapterTag is empty.
        for (i in visiblePosition downTo 0) {
            val entity = courseNodeTreeAdapter.data[i]
            if (entity is ChapterBean) {
                this@TeacherCommentSelectCourseDialogFragment.chapterPosition = i
                if (entity.isExpanded && entity.showChapterTag) {
                    showChapterTitle(
                        if (entity.chapterTag.isNullOrEmpty()) entity.chapterName else entity.chapterTag,
                        entity.isAudition,
                        entity.hasLivingLesson
                    )
                }
                break
            }
        }
    }

    private fun getCourseInfo(courseId: String, selectLessonId: Int) {
        // The result is not returned here; it arrives through the courseDataBeanResult observer.
        scope.launch(Dispatchers.IO) {
            viewModel.getCourseDatas(courseId, selectLessonId, "", selectLessonId > 0)
        }
    }

    /**
     * Called on every selection toggle in the lesson click listener.
     */
    fun getSelectListener(): LessonSelectListener? = selectListener

    fun setSelectListener(listener: LessonSelectListener?) {
        selectListener = listener
    }

    companion object {
        /**
         * Stores both ids under the keys that initData reads back, applies the dim dialog theme
         * and allows dismissal by back or outside touch.
         */
        fun newInstance(
            courseId: Int,
            selectLessonId: Int
        ): TeacherCommentSelectCourseDialogFragment {
            return TeacherCommentSelectCourseDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("courseId", courseId)
                    putInt("selectLessonId", selectLessonId)
                }

                setStyle(STYLE_NORMAL, R.style.Ui_Theme_Dialog_Dim)
                isCancelable = true
            }
        }
    }

    /**
     * Receives null when the user unpicks the selected lesson.
     */
    interface LessonSelectListener {
        fun onLessonSelected(bean: ChapterLessonBean?)
    }
}
