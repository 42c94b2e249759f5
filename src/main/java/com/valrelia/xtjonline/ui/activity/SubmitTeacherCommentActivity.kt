/*
 * Hosts the screen where a user writes a comment about a course and teacher, gives a star rating
 * and submits it. initView reads the course and teacher ids from the intent and starts two loads:
 * a course info search whose LiveData fills the cover and name, and the chapter data loaded on the
 * activity's IO coroutine scope. Tapping the course row opens a bottom sheet, built once, that
 * shows the chapters as a tree; tapping a lesson there toggles mViewModel.selectLesson. While the
 * sheet scrolls, a sticky header shows the chapter of the first visible lesson. Submitting sends
 * the text and scaled rating, and the success LiveData shows a dialog whose dismissal closes the
 * activity.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import coil.transform.RoundedCornersTransformation
import coil.load
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.common.core.bean.CourseDataBean
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearchBean
import com.valrelia.xtjonline.data.model.bean.TeacherPingLunBean
import com.valrelia.xtjonline.databinding.ActivitySubmitTeacherCommentBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.tree.TeacherCommentSelectCourseNodeTreeAdapter
import com.valrelia.xtjonline.ui.adapter.tree.provider.TeacherCommentSelectCourseSecondProvider
import com.valrelia.xtjonline.ui.dialogfragment.CommitCommentSuccessDialogFragment
import com.valrelia.xtjonline.viewmodel.SubmitTeacherCommentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 课程评论页面
 */
class SubmitTeacherCommentActivity : BaseVmActivity<SubmitTeacherCommentViewModel, ActivitySubmitTeacherCommentBinding>(),
    View.OnClickListener {

    //课程id
    private var courseId: String = ""

    //老师id
    private var teacherId: String = ""

    //第几章id
    private var chapterId: String = ""

    //第几课id
    private var lessonId: String = "0"

    /**
     * Scope used only by loadCourseInfo; onDestroy cancels it so a pending course-data load stops
     * with the screen.
     */
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    // 悬浮条 TextView 对应的真实数据索引
    private var ceilingIndex = 0

    /**
     * 课程内容 adapter
     */
    val adapter: TeacherCommentSelectCourseNodeTreeAdapter by lazy {
        // Lazy creation matters here because lessonSelectListener is declared below this property;
        // by the time the adapter is first used, while the bottom sheet is built, the listener is
        // already initialized.
        TeacherCommentSelectCourseNodeTreeAdapter(this, lessonSelectListener, mViewModel)
    }

    /**
     * Null until the course row is first tapped with data loaded, then kept and reshown, so the
     * tree and scroll listener are set up once; onDestroy cancels it.
     */
    var bottomSheetDialog: BottomSheetDialog? = null

    private val lessonSelectListener = object :TeacherCommentSelectCourseSecondProvider.SecondProviderClickListener {
        // Toggle rule: tapping the selected lesson again clears the selection, and tapping any
        // other lesson replaces it. A node that is not a ChapterLessonBean casts to null, which
        // leaves selectLesson null in every branch.
        override fun onItemClick(data: BaseNode) {
            val chapterLessonBean = (data as? ChapterLessonBean)
            if (mViewModel.selectLesson != null) {
                if (mViewModel.selectLesson?.id == chapterLessonBean?.id) {
                    mViewModel.selectLesson = null
                }else {
                    mViewModel.selectLesson = chapterLessonBean
                }
            }else {
                mViewModel.selectLesson = chapterLessonBean
            }
            // Full refresh, so the previously selected row and the newly selected row both redraw.
            adapter.notifyDataSetChanged()
        }

    }


    override fun getViewBinding(inflater: LayoutInflater): ActivitySubmitTeacherCommentBinding {
        return ActivitySubmitTeacherCommentBinding.inflate(inflater)
    }


    override fun initListener() {
        super.initListener()
        subBinding.apply {
            include.backBtn.setOnClickListener(this@SubmitTeacherCommentActivity)
            layoutSelectCourse.setOnClickListener(this@SubmitTeacherCommentActivity)
            etComment.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Counter only displays the length, for example 37 characters gives "37/100";
                    // nothing here stops input past 100.
                    tvAdviceNums.text = "${s.toString().length}/100"
                    // The commit button looks active once any text exists and greyed out when
                    // empty; submitComment still checks for empty text on its own.
                    if (etComment.text.isNullOrEmpty()) {
                        tvCommit.setBackgroundResource(R.drawable.drawable_bababa_stroke_24_bg)
                        tvCommit.setTextColor(getColorById(R.color.color_BABABA))
                    }else {
                        tvCommit.setBackgroundResource(R.drawable.drawable_3366_24_bg)
                        tvCommit.setTextColor(getColorById(R.color.white))
                    }
                }

            })

            tvCommit.setOnClickListener {
                // Inside apply, this is the binding, which submitComment reads the comment and
                // rating from.
                submitComment(this,this@SubmitTeacherCommentActivity, it)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.courseInfoSearchResult.observe(this){
            // Fills the cover image and course name from the course info search.
            showCourseInfo(this,it)
        }

        mViewModel.teacherPingLun.observe(this){
            // A successful submission result opens the success dialog.
            showCommentSuccess(this,it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.include.title.text = "评价"
        // A missing extra becomes "0"; courseId and teacherId then drive both course requests
        // below.
        courseId = intent.getStringExtra("courseId") ?: "0"
        teacherId = intent.getStringExtra("teacherId") ?: "0"
        lessonId = intent.getStringExtra("lessonId") ?: "0"
        chapterId = intent.getStringExtra("chapterId") ?: "0"
        // Starts the course info search here; loadCourseInfo starts the chapter data load on the
        // IO scope.
        mViewModel.courseInfoSearch(courseId)
        loadCourseInfo(courseId,teacherId)
    }


    override fun onClick(view: View?) {
        when(view?.id){
            R.id.back_btn -> {
               finish()
            }
            R.id.layout_select_course -> {
                // If the chapter data has not arrived yet, the tap does nothing and no sheet is
                // created.
                val courseDataBean = mViewModel.courseDataBeanResult.value
                if (courseDataBean != null) {
                    if (bottomSheetDialog == null) {
                        bottomSheetDialog = BottomSheetDialog(
                            this, R.style.BottomSheetDialogStyle
                        )
                        bottomSheetDialog?.setContentView(R.layout.layout_teacher_comment_select_course_dialog_fragment)
                        val container = bottomSheetDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                        // Clears the background of the sheet's outer container so only the
                        // inflated layout's own background shows.
                        container?.setBackgroundResource(android.R.color.transparent)
                        val rvSelectCourse = bottomSheetDialog?.findViewById<RecyclerView>(R.id.rv_select_course)
                        val ceilingContainer = bottomSheetDialog?.findViewById<LinearLayoutCompat>(R.id.ceiling_container)
                        val ceilingTitle = bottomSheetDialog?.findViewById<TextView>(R.id.ceiling_title)
                        val emptyContainer = bottomSheetDialog?.findViewById<ConstraintLayout>(R.id.empty_container)
                        val emptyIv = bottomSheetDialog?.findViewById<ImageView>(R.id.empty_iv)
                        val emptyTv = bottomSheetDialog?.findViewById<TextView>(R.id.empty_tv)
                        val ivClose = bottomSheetDialog?.findViewById<ImageView>(R.id.iv_close)
                        ivClose?.setOnClickListener({ closeSheet(this,it) })
                        ceilingContainer?.setOnClickListener { onCeilingClick(this,ceilingContainer,it) }

                        rvSelectCourse?.let { it.setupRecyclerView(
                                LinearLayoutManager(this@SubmitTeacherCommentActivity), adapter)
                        }
                        // 禁用变更动画
                        (rvSelectCourse?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                        // An empty or null chapter list shows the empty state instead of the tree
                        // and sticky header.
                        val chapterList = courseDataBean.data.chapterList.chapter
                        if (chapterList.isNullOrEmpty()) {
                            emptyIv?.setImageResource(R.drawable.empty_page_icon)
                            emptyTv?.text = "暂无对应课程"
                            setGone(rvSelectCourse)
                            setGone(ceilingContainer)
                            com.library.common.ext.setVisible(emptyContainer)
                        }else {
                            if (rvSelectCourse != null) {
                                buildChapterTree(rvSelectCourse,courseDataBean)
                            }
                            com.library.common.ext.setVisible(rvSelectCourse)
                            com.library.common.ext.setVisible(ceilingContainer)
                            setGone(emptyContainer)
                        }
                        // Drives the sticky header from the first visible row: a chapter row at
                        // the top hides it, and a lesson row shows its parent chapter. Any other
                        // node type leaves the header unchanged.
                        rvSelectCourse?.addOnScrollListener(object :RecyclerView.OnScrollListener(){
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                val lm = rvSelectCourse.layoutManager as? LinearLayoutManager ?: return
                                val firstRealIndex = lm.findFirstVisibleItemPosition()
                                // findFirstVisibleItemPosition returns -1 when no row is laid out.
                                if (firstRealIndex < 0)return
                                // The layout position is used directly as an index into
                                // adapter.data.
                                when (val firstItem = adapter.data[firstRealIndex]) {
                                    // 如果首条是第二级，隐藏悬浮条
                                    is ChapterBean -> setGone(ceilingContainer)
                                    // 首条是第三级，显示悬浮条并更新文字
                                    is ChapterLessonBean -> updateCeiling(
                                        firstRealIndex,
                                        ceilingContainer,
                                        ceilingTitle
                                    )
                                }
                            }
                        })

                    }
                    // Shown on every tap that has course data, reusing the same dialog and its
                    // scroll position.
                    bottomSheetDialog?.show()
                }
            }
        }
    }

    private fun submitComment(subBinding: ActivitySubmitTeacherCommentBinding, subActivity: SubmitTeacherCommentActivity, view: View?) {
        // Blocks submission with a toast when the comment is empty.
        if (subBinding.etComment.text.isNullOrEmpty()) {
            ToastUtils.showShort("请输入评价内容")
            return
        }
        // Line breaks are stripped from the text, and the rating is sent as an integer ten times
        // the stars, for example 4.5 stars becomes 45.
        subActivity.mViewModel.getTeacherPingLun(
            subActivity.courseId,
            subBinding.etComment.text.toString().replace("\n", ""),
            (subBinding.ratingBar.rating * 10).toInt(),
            subActivity.teacherId
        )
    }

    /**
     * 构建章节树形结构
     */
    private fun buildChapterTree(rvSelectCourse: RecyclerView, courseDataBean: CourseDataBean) {
        val courseDataChapterList = arrayListOf<ChapterBean>()
        // Regrouping runs only when no chapter already has a parentChapterTag. A chapter with a
        // chapterTag is split into one ChapterBean per distinct lessonTag, in first-seen order.
        // Lessons tagged A, A, B give two chapters: the first has the original chapterTag as its
        // parentChapterTag, tag A and two lessons; the second has an empty parent tag, tag B and
        // one lesson. Because the first split sets a parent tag, a later call skips regrouping.
        if (courseDataBean.data.chapterList.chapter.filter {!it.parentChapterTag.isNullOrEmpty()}.isEmpty()) {
            courseDataBean.data.chapterList.chapter.forEach {
                if (!it.chapterTag.isNullOrEmpty()) {
                    val realParentChapterTagList = linkedSetOf<String>()
                    it.chapterLesson.forEach { chapterLesson ->
                       realParentChapterTagList.add(chapterLesson.lessonTag)
                    }
                    realParentChapterTagList.forEachIndexed { index, tag ->
                       val chapterBean = ChapterBean().apply {
                           parentChapterTag = if (index == 0) it.chapterTag else ""
                           chapterTag = tag
                           hasHandout = it.hasHandout
                           isAudition = it.isAudition
                           chapterName = it.chapterName
                           courseId = it.courseId
                           createdAt = it.createdAt
                           deletedAt = it.deletedAt
                           id = it.id
                           sort = it.sort
                           updatedAt = it.updatedAt
                           val chapterLessonList = arrayListOf<ChapterLessonBean>()
                           chapterLessonList.addAll(it.chapterLesson.filter {tag == it.lessonTag})
                           chapterLesson = chapterLessonList
                           // The tag is hidden only for a chapter with a single tag and at most
                           // one lesson; one tag with two lessons still shows it.
                           showChapterTag = !(realParentChapterTagList.count() == 1 && chapterLessonList.count() <= 1)
                           isExpanded = it.isExpanded
                       }
                       courseDataChapterList.add(chapterBean)
                    }
                } else {
                    courseDataChapterList.add(it)
                }
            }
            // If regrouping produced nothing, the original chapter list is kept.
            if (courseDataChapterList.isNotEmpty()){
                courseDataBean.data.chapterList.chapter = courseDataChapterList
            }
        }
        // Copies each chapter's non-null lessons into its nodeList and stamps each lesson with the
        // chapter name. nodeList is assigned inside the inner loop, so a chapter with no lessons
        // keeps whatever nodeList it had before.
        for (i in 0 until courseDataBean.data.chapterList.chapter.size) {
            val courseChapterBean = courseDataBean.data.chapterList.chapter[i]
            val nodeList = arrayListOf<ChapterLessonBean>()
            for (j in 0 until courseChapterBean.chapterLesson.size) {
                val lesson = courseChapterBean.chapterLesson[j]
                lesson?.chapterName = courseChapterBean.chapterName
                if (lesson != null) {
                    nodeList.add(lesson)
                }
                courseChapterBean.nodeList = nodeList
            }
        }
        adapter.setList(courseDataBean.data.chapterList.chapter)

        /**
         * 定位到已选中的课程
         */
        if (mViewModel.selectLesson != null) {
            // Scrolls so that the row just before the selected lesson sits 60 pixels from the top.
            // For example, a lesson at position 5 puts position 4 at offset 60. A lesson at
            // position 0, or one not found, causes no scroll.
            val index = mViewModel.selectLesson?.let { adapter.getItemPosition(it) }
            if (index != null && index > 0) {
                rvSelectCourse.layoutManager?.let {
                    (it as LinearLayoutManager).scrollToPositionWithOffset(index - 1, 60)
                }
            }
        }
    }

    /**
     * 加载 课程数据
     */
    private fun loadCourseInfo(courseId: String,teacherId: String) {
        // Fetches chapter data off the main thread, and the fetch stops if the scope is cancelled.
        scope.launch(Dispatchers.IO) {
            mViewModel.getCourseDatas(courseId,teacherId)
        }
    }


    private fun showCourseInfo(subActivity: SubmitTeacherCommentActivity,bean: CourseInfoSearchBean?) {
        // A null bean or missing search data leaves the cover and name unchanged; the cover
        // corners are rounded by 5 pixels.
        bean?.data?.courseInfoSearch?.let {
            subActivity.subBinding.ivSelectCourse.load(it.coverImg) {
                transformations(RoundedCornersTransformation(5f,5f,5f,5f))
            }
            subActivity.subBinding.tvSelectCourseName.text = it.courseName
        }
    }


    private fun showCommentSuccess(subActivity: SubmitTeacherCommentActivity, bean: TeacherPingLunBean) {
        // The dialog is shown with an empty tag, and dismissing it finishes the activity.
        CommitCommentSuccessDialogFragment.newInstance().also {
            it.show(subActivity.supportFragmentManager,"")
            it.setOnDismissListener(object : CommitCommentSuccessDialogFragment.OnDismissListener {
                override fun dismiss() {
                    subActivity.finish()
                }
            })
        }
    }


    private fun closeSheet(
        subActivity:SubmitTeacherCommentActivity,
        view: View?,
    ) {
        (subActivity.bottomSheetDialog)?.dismiss()
    }

    /**
     * Hands ceilingIndex, the chapter row last found by updateCeiling, to hideCourseCeiling and
     * hides the header until the next scroll shows it again.
     */
    private fun onCeilingClick(
        subActivity: SubmitTeacherCommentActivity,
        ceilingContainer: LinearLayoutCompat?,
        view: View?
    ) {
        subActivity.mViewModel.hideCourseCeiling.value = subActivity.ceilingIndex
        setGone(ceilingContainer)
    }


    /**
     *  更新浮层文字
     */
    private fun updateCeiling(lmIndex: Int, ceilingContainer: LinearLayoutCompat?, ceilingTitle: TextView?) {
        // Walks back from the first visible lesson to the nearest ChapterBean above it. For
        // example, a lesson at index 7 under a chapter at index 4 sets ceilingIndex to 4. The walk
        // stops at that chapter, and a collapsed chapter or one with showChapterTag false leaves
        // the header as it was. The title uses chapterTag and falls back to chapterName when the
        // tag is empty.
        for (index in lmIndex downTo 0) {
            if(adapter.data[index] !is ChapterBean)continue
            ceilingIndex = index
            (adapter.data[index] as? ChapterBean)?.let { bean  ->
                // 展开且显示章节标签时，优先显示 chapterTag，为空时显示章节名称
                if (bean.isExpanded && bean.showChapterTag) {
                    val showTag = if (bean.chapterTag.isNullOrEmpty()) bean.chapterName else bean.chapterTag
                    showChapterCeiling(showTag,bean.isAudition,bean.hasLivingLesson,ceilingContainer,ceilingTitle)
                }
            }
            break
        }
    }

    /**
     * 显示章节的悬浮章节
     */
    private fun showChapterCeiling(title: String, isAudition: Int, hasLivingLesson: Boolean, ceilingContainer: LinearLayoutCompat?, ceilingTitle: TextView?) {
        // Makes the header visible and sets its title text.
        ceilingContainer?.let { com.library.common.ext.setVisible(it) }
        ceilingTitle?.apply {
            text = title
        }
    }

    override fun onDestroy() {
        // Stops pending loads and closes the sheet before the base teardown.
        scope.cancel()
        bottomSheetDialog?.cancel()
        super.onDestroy()
    }

}
