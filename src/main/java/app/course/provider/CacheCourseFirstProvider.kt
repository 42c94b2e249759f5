/*
 * Binds the chapter rows of the cache-course tree. Each row is a ChapterBean and shows its name, a
 * cache or checkbox icon, and an arrow for its expanded state. Tapping the checkbox flips the
 * chapter's selected flag and applies it to every eligible child lesson, keeping selectedNum in
 * step. It then hands the changed lessons to the view model and refreshes the chapter row, plus
 * its child rows when expanded. Tapping the row expands or collapses the chapter, and the payload
 * rebind that follows only turns the arrow, with animation.
 */
package app.course.provider

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.adapter.tree.CacheCourseNodeTreeAdapter
import com.valrelia.xtjonline.ui.adapter.tree.CourseNodeTreeAdapter
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * The view model receives each batch of lessons whose selection changed, and the tree adapter is
 * notified directly for the row refreshes after a checkbox tap.
 */
class CacheCourseFirstProvider(
    val liveLessonViewModel: LiveLessonViewModel,
    val cacheCourseNodeTreeAdapter: CacheCourseNodeTreeAdapter
) :
    BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.layout_cache_course_first_provider

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Only ChapterBean nodes are expected here; any other node type makes this cast throw.
        val chapterData = item as ChapterBean
        helper.setText(R.id.title, chapterData.chapterName)
        val childNodeList = chapterData.childNode
        //判断当前节点是否已缓存
        val iv = helper.getView<ImageView>(R.id.iv)
        // A cached chapter gets the cache icon and loses its click listener, because a recycled
        // view may still carry a listener from an uncached chapter bound earlier.
        if (chapterData.cache) {
            helper.setImageResource(R.id.iv, R.mipmap.item_cache_icon)
            iv.setOnClickListener(null)
            iv.isClickable = false
        } else {
            if (chapterData.selected) {
                helper.setImageResource(R.id.iv, R.mipmap.check_box_selected_blue_icon)
            } else {
                helper.setImageResource(R.id.iv, R.mipmap.check_box_unselected_grey_icon)
            }
            // The flag always flips, but the cascade to children, the view-model call and the row
            // refresh run only when childNodeList is non-null and non-empty.
            iv.setOnClickListener {
                chapterData.selected = !chapterData.selected
                //如果位置被展开，不仅仅是单个刷新，如果位置被闭合，只需要进行单个刷新
                if (childNodeList?.isNotEmpty() == true) {
                    //全选
                    if (chapterData.selected) {
                        //联动逻辑 选中当前课时的下级课程 chapterData.selected == true下级节点点击事件一样
                        val selectedMap = mutableListOf<ChapterLessonBean>()
                        // A child is selected only if it is not cached, its liveStatus is neither
                        // 1 nor 2, it is bought, it is not m3u8-only and it is not already
                        // selected. selectedNum therefore grows by newly selected lessons only:
                        // with 5 children, 2 already selected and 1 cached, it rises by 2.
                        childNodeList.forEach {
                            val cll = it as ChapterLessonBean
                            //已缓存的不联动 直播中和未开始的不联动
                            if (!cll.cache && cll.liveStatus != 1 && cll.liveStatus != 2
                                //未购买的不联动
                                && cll.isBuy
                                && !isM3u8Only(cll)
                                                        //没有被选中的可以联动
                                && cll.selected == false
                            ) {
                                cll.selected = chapterData.selected
                                // Each lesson carries its chapter's name into the view model call
                                // below.
                                cll.chapterName = chapterData.chapterName
                                selectedMap.add(cll)
                                chapterData.selectedNum++
                            }
                        }
                        //加入下载列表
                        liveLessonViewModel.getSelectedCourseSecondNodeList(selectedMap, true)
                    } else {
                        //取消全选
                        //联动逻辑 取消选中当前课时的下级课程
                        val selectedMap = mutableListOf<ChapterLessonBean>()
                        // This mirrors the select-all pass, but only eligible lessons that are
                        // currently selected are cleared and sent for removal.
                        childNodeList.forEach {
                            val cll = it as ChapterLessonBean
                            //已缓存的不联动 直播中和未开始的不联动
                            if (!cll.cache && cll.liveStatus != 1 && cll.liveStatus != 2
                                //未购买的不联动
                                && cll.isBuy
                                && !isM3u8Only(cll)
                                //被选中的可以联动去删除
                                && cll.selected == true
                            ) {
                                cll.selected = chapterData.selected
                                cll.chapterName = chapterData.chapterName
                                selectedMap.add(cll)
                            }
                        }
                        // Reset to zero rather than decremented, since every eligible selected
                        // child was just cleared.
                        chapterData.selectedNum = 0 //取消全选，选中数量为0
                        //从下载选中列表中移除
                        liveLessonViewModel.getSelectedCourseSecondNodeList(selectedMap, false)
                    }

                    //刷新列表，查看状态
                    val layoutPosition = helper.layoutPosition
                    // When expanded, the children sit directly below the chapter, so the range
                    // covers the chapter plus childNodeList.size rows. For example, a chapter at
                    // position 4 with 3 children refreshes rows 4 to 7. When collapsed, only the
                    // chapter row is visible.
                    if (chapterData.isExpanded) {
                        cacheCourseNodeTreeAdapter.notifyItemRangeChanged(layoutPosition, 1 + childNodeList.size)
                    } else {
                        cacheCourseNodeTreeAdapter.notifyItemChanged(layoutPosition)
                    }
                }
            }
        }

        //更新箭头
        updateArrow(helper, item, false)
    }

    /**
     * CacheCourseNodeTreeAdapter.limit is passed along as the payload for the chapter row's rebind
     * after the toggle.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        //展开或收起当前章节
        getAdapter()?.expandOrCollapse(position, true, true, CacheCourseNodeTreeAdapter.limit)
    }

    /**
     * Only an Int payload equal to CourseNodeTreeAdapter.limit triggers an animated arrow update;
     * any other payload leaves the row as it is.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        for (payload in payloads) {
            if (payload is Int && payload == CourseNodeTreeAdapter.limit)
                updateArrow(helper, item, true)
        }
    }

    //因为设置需要箭头，所有需要多一个函数来更新
    private fun updateArrow(helper: BaseViewHolder, node: BaseNode, isAnimate: Boolean) {
        // The arrow sits at 0° when expanded and 180° when collapsed. It animates over 200 ms on
        // payload rebinds and is set directly on full binds, so recycled views show the right
        // angle at once. An expanded chapter uses a top-rounded background so it joins its lesson
        // rows below.
        val chapterData = node as ChapterBean
        val arrow: ImageView = helper.getView(R.id.arrow)

        val firstRootContainer = helper.getView<ConstraintLayout>(R.id.first_root_container)

        if (chapterData.isExpanded) {
            if (isAnimate) ViewCompat.animate(arrow).setDuration(200)
                .setInterpolator(DecelerateInterpolator()).rotation(0f).start()
            else arrow.rotation = 0.0f
            //展开项的圆角需要改变
            firstRootContainer.setBackgroundResource(R.drawable.drawable_top_white_8)
        } else {
            if (isAnimate) ViewCompat.animate(arrow).setDuration(200)
                .setInterpolator(DecelerateInterpolator()).rotation(180f).start()
            else arrow.rotation = 180.0f
            firstRootContainer.setBackgroundResource(R.drawable.drawable_white_8)
        }
    }

    //根据各清晰度的视频地址判断该课时是否不满足缓存条件
    fun isM3u8Only(cll: ChapterLessonBean): Boolean {
        // Checks run from low to normal to high quality. A missing low URL disqualifies the
        // lesson, an m3u8 URL disqualifies it only when no higher quality exists, and an m3u8 high
        // URL always disqualifies it. Example: low a.mp4, normal b.m3u8, high c.mp4 gives false;
        // the same with high null gives true.
        cll.videoDownload.apply {
            return lowQualityUrl.isNullOrEmpty()
                    || (lowQualityUrl.contains(CacheCourseSecondProvider.M3U8_TAG) && normalQualityUrl.isNullOrEmpty())
                    || (normalQualityUrl?.contains(CacheCourseSecondProvider.M3U8_TAG) == true && highQualityUrl.isNullOrEmpty())
                    || highQualityUrl?.contains(CacheCourseSecondProvider.M3U8_TAG) == true
        }
    }
}
