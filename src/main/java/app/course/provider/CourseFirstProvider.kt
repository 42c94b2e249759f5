/*
 * Renders the chapter rows of a course tree, and expands or collapses them either on a tap or on a
 * position sent by viewModel.hideCourseCeiling. convert builds the title from chapterTag or
 * chapterName and appends audition and live icons through SpannableUtil. It also shows the parent
 * tag, hides the chapter-name layout as the flags require, and sets the arrow angle. Just before a
 * collapsed chapter expands, the chapter is posted to updateCourseItemProgressEvent. A chapter
 * with showChapterTag false and exactly one lesson ignores taps.
 */
package app.course.provider

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.adapter.tree.CourseNodeTreeAdapter
import com.valrelia.xtjonline.ui.fragment.LiveLessonCourseFragment
import com.valrelia.xtjonline.utils.SpannableUtil
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import com.chad.library.adapter.base.entity.node.BaseNode

class CourseFirstProvider(
        liveLessonCourseFragment: LiveLessonCourseFragment,
        val viewModel: LiveLessonViewModel
) : BaseNodeProvider(){

    init {
        // The fragment is the lifecycle owner, so emitted positions reach updateChapterAt only
        // while it is active.
        viewModel.hideCourseCeiling.observe(liveLessonCourseFragment){
            updateChapterAt(this,it)
        }
    }

    /**
     * 展开箭头旋转动画
     */
    private fun rotateArrow(holder: BaseViewHolder, item: BaseNode, animate: Boolean) {
        val chapterEntity : ChapterBean = item as ChapterBean
        val ivArrow = holder.getView<ImageView>(R.id.arrow)
        if (chapterEntity.isExpanded) {
            if (animate) {
                ViewCompat.animate(ivArrow)
                        .setDuration(200)
                        .setInterpolator(DecelerateInterpolator())
                        .rotation(90f)
                        .start()
            } else {
                ivArrow.rotation = 90f
            }
        } else {
            if (animate) {
                ViewCompat.animate(ivArrow)
                        .setDuration(200)
                        .setInterpolator(DecelerateInterpolator())
                        .rotation(0f)
                        .start()
            } else {
                ivArrow.rotation = 0f
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        for (any in payloads) {
            // Only the Int payload equal to CourseNodeTreeAdapter.limit turns the arrow with
            // animation.
            if (any is Int && any == CourseNodeTreeAdapter.limit) {
                rotateArrow(helper, item, true)
            }
        }
    }

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.layout_course_first_provider

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
       val chapterEntity : ChapterBean = data as ChapterBean
        // A null showChapterTag does not match == false, so such chapters still expand.
        if (chapterEntity.showChapterTag == false && chapterEntity.chapterLesson.size ==1)
        {
            return
        }
        // The event is posted only on the change from collapsed to expanded, not when a chapter
        // collapses.
        if (chapterEntity.isExpanded.not()) {
            AppGlobals.getEventViewModel().updateCourseItemProgressEvent.value = chapterEntity
        }
        getAdapter()?.expandOrCollapse(position, true, true, CourseNodeTreeAdapter.limit)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
       val chapterEntity : ChapterBean = item as ChapterBean
        val imageIds = ArrayList<Int>()
        // A non-empty chapterTag wins, and otherwise chapterName is used.
        val chatpterTags = if (chapterEntity.chapterTag.isNullOrEmpty()){
             chapterEntity.chapterName
        }else{
             chapterEntity.chapterTag
        }

        // Audition badges appear only when the course is not bought. One appears if the chapter
        // itself is an audition chapter or any of its lessons is.
        if (viewModel.courseIsBuy.not()) {
            //是否试听
            if (chapterEntity.isAudition == 1) {
                imageIds.add(R.mipmap.icon_is_audition)
            }else{
                val auditionChapterLesson = chapterEntity.chapterLesson.filter {
                    it.isAudition==1
                }
                if (auditionChapterLesson.isNotEmpty())
                {
                    imageIds.add(R.mipmap.icon_is_audition)
                }
            }
        }
        // The live icon is added after the audition icon, so the badges follow that order.
        if (chapterEntity.hasLivingLesson) {
            imageIds.add(R.mipmap.liveing_icon)
        }

        if (imageIds.isNullOrEmpty()) {
            helper.setText(R.id.title, chatpterTags)
        } else {
            // This branch requires a non-null title text, because !! throws on null.
            helper.setText(R.id.title, SpannableUtil.buildImageTextSuffix(chatpterTags!!, imageIds))
        }
        if (chapterEntity.parentChapterTag.isNullOrEmpty()) {
            helper.setGone(R.id.tv_chapter_parent_name, true)
        }else{
            chapterEntity.parentChapterTag.run {
                // isForceDarkAllowed exists from API 29 (Q) onward, so older devices skip the
                // call.
                if (SDK_INT >= Build.VERSION_CODES.Q){
                    helper.getView<TextView>(R.id.tv_chapter_parent_name).isForceDarkAllowed = false
                }
                helper.setText(R.id.tv_chapter_parent_name,chapterEntity.parentChapterTag)
                helper.setVisible(R.id.tv_chapter_parent_name, true)
            }
        }
        // A null showChapterTag counts as not true and hides the layout.
        if (chapterEntity.showChapterTag == true) {
            helper.setVisible(R.id.layout_chapter_name, true)
        } else {
            helper.setGone(R.id.layout_chapter_name, true)
        }
        rotateArrow(helper,item,false)
    }


    companion object {

        /**
         * 展开或折叠指定位置的章节
         */
        fun updateChapterAt(
            provider: CourseFirstProvider,
            position: Int?
        ) {
            // position must be non-null and a valid index into the adapter data, and a missing
            // adapter leaves baseNode null so nothing happens.
            val baseNode = provider.getAdapter()?.data?.get(position!!)
            if (baseNode!=null)
            {
                // The cast assumes the node at that position is a chapter.
                val chapterEntity = provider.getAdapter()?.data?.get(position!!) as ChapterBean
                if (chapterEntity.isExpanded.not())
                {
                    AppGlobals.getEventViewModel().updateCourseItemProgressEvent.value = chapterEntity
                }
                provider.getAdapter()?.expandOrCollapse(position!!, true, true, CourseNodeTreeAdapter.limit)
            }
        }
    }

}
