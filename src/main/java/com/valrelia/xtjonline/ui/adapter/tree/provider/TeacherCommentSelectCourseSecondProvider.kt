/*
 * Binds one lesson row in a tree list of course chapters and lessons, and forwards taps on that
 * row. The lesson is marked selected when its id matches the view model's selected lesson. Its
 * teachers arrive as a JSON string, which is parsed into a horizontal list whose width and
 * auto-scrolling depend on how many teachers there are. A tap first sets a shared event flag to
 * false, then hands the node to the listener given at construction.
 */
package com.valrelia.xtjonline.ui.adapter.tree.provider

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.dpToPx
import androidx.core.view.isVisible
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.TeacherNameIdImgBean
import com.valrelia.xtjonline.ui.adapter.RvChapterLessonTeachersInfoAdapter
import com.valrelia.xtjonline.viewmodel.SubmitTeacherCommentViewModel
import com.valrelia.xtjonline.widget.AutoIntervalPollRecyclerView
import com.valrelia.xtjonline.widget.ScrollLinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode

class TeacherCommentSelectCourseSecondProvider(secondProviderClickListener: SecondProviderClickListener, val submitTeacherCommentViewModel: SubmitTeacherCommentViewModel): BaseNodeProvider() {

    /**
     * Assigned in init from the constructor argument, so it is set before any click reaches
     * onClick.
     */
    private lateinit var listener: SecondProviderClickListener
    init {
        setListener(secondProviderClickListener)
    }

    private fun setListener(itemListener: SecondProviderClickListener) {
        listener = itemListener
    }

    /**
     * Tells the node adapter which rows this provider renders; nodes of view type 2 come here.
     */
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.layout_teacher_comment_course_second_provider

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        //item 为chapterLessonBean
        val bean = item as CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean
        val timeView: TextView = helper.getView<View>(R.id.time) as TextView
        val teachersInfoView: AutoIntervalPollRecyclerView = helper.getView<View>(R.id.rv_teachers_info) as AutoIntervalPollRecyclerView
        val lineBeforeTeacher: View = helper.getView(R.id.line_before_teacher)
        val checkBox: AppCompatImageView = helper.getView(R.id.checkbox)
        // A null selected lesson compares against -1, so no ordinary lesson id matches it.
        // Example: selected id 12 and bean id 12 give the blue checked icon.
        if (bean.id == (submitTeacherCommentViewModel.selectLesson?.id ?: -1)) {
            checkBox.setImageResource(R.mipmap.check_box_selected_blue_icon)
        } else {
            checkBox.setImageResource(R.mipmap.check_box_unselected_grey_icon)
        }
        // An empty JSON array "[]" is treated like a missing value, so the teacher list is hidden
        // rather than shown with no entries.
        if (bean.teacherImgs.isNullOrEmpty() || bean.teacherImgs == "[]") {
            teachersInfoView.setGone()
        } else {
            teachersInfoView.setVisible()
            try {
                val teacherNameIdImgsBeans  = Gson().fromJson<List<TeacherNameIdImgBean>>(
                    bean.teacherImgs,
                    object : TypeToken<ArrayList<TeacherNameIdImgBean?>?>() {}.type
                )
                teachersInfoView.layoutManager =ScrollLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val adapter = RvChapterLessonTeachersInfoAdapter(teacherNameIdImgsBeans, submitTeacherCommentViewModel.courseId, false, bean.id.toString(), bean.chapterId.toString())
                teachersInfoView.adapter = adapter
                // Polling only starts with three or more teachers, for example 3 teachers gives
                // scrollNum 2 and starts it, while 2 teachers stay static.
                if (teacherNameIdImgsBeans.size > 2) {
                    teachersInfoView.scrollNum = 2
                    teachersInfoView.startPolling()
                }
                val params: LinearLayout.LayoutParams = teachersInfoView.layoutParams as LinearLayout.LayoutParams
                // Two or more teachers get 144dp and a single teacher gets 72dp. The cast expects
                // the view's parent to be a LinearLayout.
                if (teacherNameIdImgsBeans.size > 1) {
                    params.width = 144f.dpToPx()
                } else {
                    params.width = 72f.dpToPx()
                }
                teachersInfoView.layoutParams = params
            } catch (e: Exception) {
            }
        }

        timeView.setVisible()
        helper.setText(R.id.time, bean.openTime)
        helper.setText(R.id.title, bean.name)

        // The time view was just made visible, so in practice the divider follows only the teacher
        // list's visibility.
        if (timeView.isVisible && teachersInfoView.isVisible) {
            lineBeforeTeacher.setVisible()
        } else {
            lineBeforeTeacher.setGone()
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        //在这里处理点击事件
        AppGlobals.eventViewModel.isFirstTimeEnterLiveLessonEvent.value = false
        listener.onItemClick(data)
    }

    // 二级节点的点击回调
    interface SecondProviderClickListener {
        fun onItemClick(data: BaseNode)
    }
}
