/*
 * Renders the top-level chapter rows of the course tree on the teacher-comment screen and expands
 * or collapses them from two sources: taps on a row, and positions posted to the view model's
 * hideCourseCeiling stream. Before toggling a chapter that is about to open, both paths publish it
 * on the shared updateCourseItemProgressEvent so listeners can refresh its progress. The toggle
 * passes the tree adapter's limit value as payload. The payload convert turns that into an
 * animated arrow turn, while a full bind sets the arrow without animation.
 */
package app.course.provider

import android.os.Build
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.eventViewModel
import com.library.common.core.bean.CourseDataBean
import com.valrelia.xtjonline.R
import androidx.lifecycle.LifecycleOwner
import com.valrelia.xtjonline.ui.adapter.tree.CourseNodeTreeAdapter
import com.valrelia.xtjonline.utils.SpannableUtil
import com.valrelia.xtjonline.viewmodel.SubmitTeacherCommentViewModel
import com.chad.library.adapter.base.entity.node.BaseNode

class SubmitCommentChapterProvider(
    submitTeacherCommentActivity: LifecycleOwner,
    submitTeacherCommentViewModel: SubmitTeacherCommentViewModel
) : BaseNodeProvider() {

    /**
     * Keeps the view model passed in and exposes it; the constructor argument itself is used only
     * in init.
     */
    val viewModel: SubmitTeacherCommentViewModel = submitTeacherCommentViewModel

    /**
     * The observer stays active for as long as the given lifecycle owner is.
     */
    init {
        //处理章吸顶隐藏
        submitTeacherCommentViewModel.hideCourseCeiling.observe(submitTeacherCommentActivity, Observer { position ->
            if ((getAdapter()?.data?.get(position) != null)) {

                // The posted position must point at a chapter row, since the node there is cast to
                // a chapter.
                val chapterBean = getAdapter()?.data?.get(position) as CourseDataBean.DataBean.ChapterListBean.ChapterBean
                //未展开时通知更新课程进度
                if (!chapterBean.isExpanded){
                eventViewModel
                    .updateCourseItemProgressEvent.value = chapterBean
                    }
                val adapter2: BaseNodeAdapter? = getAdapter()
                adapter2?.expandOrCollapse(
                    position,
                    true,
                    true,
                    CourseNodeTreeAdapter.limit
                )
            }

        })
    }


    /**
     * Type 1 marks chapter rows.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.layout_course_first_provider

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val chapterBean = item as CourseDataBean.DataBean.ChapterListBean.ChapterBean


        val list: ArrayList<Int> = arrayListOf()
        // A non-empty tag wins over the name; a null or "" tag falls back to chapterName.
        val chapterTxt: String? =
            if (chapterBean.chapterTag.isNullOrEmpty()) chapterBean.chapterName else chapterBean.chapterTag
        if (list.isEmpty()) {
            helper.setText(R.id.title, chapterTxt)
        } else {
            helper.setText(
                R.id.title,
                SpannableUtil.buildImageTextSuffix(chapterTxt!!, list)
            )
        }

        // The parent tag line appears only when there is a parent tag. On Android 10 and above,
        // force-dark is turned off for that text view so the system dark theme does not recolor
        // it.
        if (!chapterBean.parentChapterTag.isNullOrEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                helper.getView<TextView>(R.id.tv_chapter_parent_name).isForceDarkAllowed = false
            }
            helper.setText(R.id.tv_chapter_parent_name, chapterBean.parentChapterTag)
            helper.setVisible(R.id.tv_chapter_parent_name, true)
        } else {
            helper.setGone(R.id.tv_chapter_parent_name, true)
        }
        // Compared with == true, so a null flag hides the chapter-name block just as false does.
        if (chapterBean.showChapterTag == true) {
            helper.setVisible(R.id.layout_chapter_name, true)
        } else {
            helper.setGone(R.id.layout_chapter_name, true)
        }
        rotateArrow(helper, item, false)
    }


    /**
     * Expanded chapters point at 90° and collapsed ones at 0°. With animate set, the turn runs for
     * 200 ms with deceleration.
     */
    private fun rotateArrow(
        holder: BaseViewHolder,
        node: BaseNode,
        animate: Boolean
    ) {
        val chapterBean = node as CourseDataBean.DataBean.ChapterListBean.ChapterBean
        val arrow = holder.getView<ImageView>(R.id.arrow)
        if (chapterBean.isExpanded) {
            arrow.let {
                if (animate) {
                    ViewCompat.animate(arrow!!)
                        .setDuration(200)
                        .setInterpolator(DecelerateInterpolator())
                        .rotation(90f)
                        .start()
                } else {
                    arrow.rotation = 90f
                }
            }
        } else {
            arrow.let {
                if (animate) {
                    ViewCompat.animate(arrow!!)
                        .setDuration(200)
                        .setInterpolator(DecelerateInterpolator())
                        .rotation(0f)
                        .start()
                } else {
                    arrow.rotation = 0f
                }
            }
        }
    }

    override fun convert(
        helper: BaseViewHolder,
        item: BaseNode,
        payloads: List<Any>
    ) {
        // Only the limit payload animates the arrow; any other payload is ignored.
        for (payload in payloads) {
            if (payload is Int && payload == CourseNodeTreeAdapter.limit) {
                rotateArrow(helper, item, true)
            }
        }
    }


    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val chapterBean = data as CourseDataBean.DataBean.ChapterListBean.ChapterBean
        // A chapter whose tag flag is explicitly false and that holds exactly one lesson ignores
        // taps. A null flag, or any other lesson count, goes on to the toggle.
        if (chapterBean.showChapterTag == false) {
            if (chapterBean.chapterLesson.size == 1) {
                return
            }
        }

        //未展开时通知更新课程进度
        if (!chapterBean.isExpanded) {
            eventViewModel
                .updateCourseItemProgressEvent.value = chapterBean
        }
        val adapter2: BaseNodeAdapter? = getAdapter()
        adapter2?.expandOrCollapse(position, true, true, CourseNodeTreeAdapter.limit)
    }


}
