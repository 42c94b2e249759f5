/*
 * Binds the lesson rows, each a ChapterLessonBean, under their chapter in the cache-course tree.
 * Each bind walks back through the adapter data to the owning ChapterBean to decide whether the
 * lesson is the chapter's last row and should get rounded bottom corners. It then shows a cache,
 * unavailable or checkbox icon together with size, open date and teacher text. A click on an
 * eligible lesson first locates its chapter via findParentChapter and toggles the lesson's
 * selection. It then keeps the chapter's selectedNum and selected flag in step, reports the lesson
 * to the view model, and refreshes the lesson row and, when the all-selected state changes, the
 * chapter row.
 */
package app.course.provider

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.adapter.tree.CacheCourseNodeTreeAdapter
import com.valrelia.xtjonline.utils.CourseDownloadHelper
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 缓存课程列表的第二层节点：ChapterLessonBean
 */
class CacheCourseSecondProvider(
    val liveLessonViewModel: LiveLessonViewModel,
    cacheSecondProviderClickListener: ClickListener,
    val cacheCourseNodeTreeAdapter: CacheCourseNodeTreeAdapter
) :
    BaseNodeProvider() {
    /**
     * This is the substring that CacheCourseFirstProvider.isM3u8Only searches for in video URLs.
     */
    companion object {
        const val M3U8_TAG = "m3u8"
    }

    /**
     * Written by findParentChapter and read by onClick, these hold the chapter of the most
     * recently clicked lesson and that chapter's adapter position, which is used to refresh the
     * chapter row.
     */
    lateinit var chapterBean: ChapterBean
    var chapterPosition = 0

    interface ClickListener {
        fun onItemClick(node: BaseNode, position: Int)
    }

    private var clickListener: ClickListener? = null

    init {
        setClickListener(cacheSecondProviderClickListener)
    }

    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.layout_cache_course_second_provider

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val second_root_container = helper.getView<ConstraintLayout>(R.id.second_root_container)

        //当是章节的最后一项，需要设置成bottom，否则正常显示
        var layoutPosition = helper.bindingAdapterPosition
        // The loop walks back from this row until it reaches a ChapterBean. The lesson is the
        // chapter's last row when its position equals the chapter position plus
        // chapterLesson.size: a chapter at 3 with 4 lessons gives row 7 the bottom-rounded
        // background and rows 4 to 6 the square one. A position of -1 skips the loop, and so does
        // a case where no chapter lies above.
        while (layoutPosition > -1) {
            val parentItem = cacheCourseNodeTreeAdapter.data[layoutPosition]
            if (parentItem is ChapterBean) {
                val childSize = parentItem.chapterLesson.size
                if (helper.bindingAdapterPosition == (layoutPosition + childSize)) {
                    second_root_container.setBackgroundResource(R.drawable.drawable_bottom_white_8)
                } else {
                    second_root_container.setBackgroundResource(R.drawable.drawable_white_8_no_round)
                }
                break
            } else {
                layoutPosition--
            }
        }

        val secondData = item as ChapterLessonBean
        helper.setText(R.id.title, secondData.name)
        // Cases are decided in order: cached, then not bought, then liveStatus 1 or 2, then
        // m3u8-only. Only a lesson that passes all of these gets a checkbox reflecting its
        // selected flag.
        if (secondData.cache) {
            helper.setImageResource(R.id.item_selected_icon, R.mipmap.item_cache_icon)
            val downloadSize = getDownloadSize(secondData)
            val date = formatOpenTime(secondData.openTime)
            val teacherName = secondData.teacherName ?: ""
            // The size comes from getDownloadSize for the current quality, and a null teacher name
            // shows as empty text.
            helper.setText(R.id.time, "${downloadSize}M  $date $teacherName 已缓存")
            helper.setTextColor(
                R.id.time, ContextCompat.getColor(
                    AppGlobals.getApplication(), R.color.color_BABABA
                )
            )
        } else {
            //判断该章节课程是否购买
            if (secondData.isBuy) {
                //判断直播状态
                if (secondData.liveStatus == 1 || secondData.liveStatus == 2) {
                    helper.setImageResource(R.id.item_selected_icon, R.mipmap.zan_wu_zi_yuan_icon)
                    helper.setText(R.id.time, "暂无资源，无法缓存")
                    helper.setTextColor(
                        R.id.time, ContextCompat.getColor(
                            AppGlobals.getApplication(), R.color.color_BABABA
                        )
                    )
                } else {
                    if (CourseDownloadHelper.isM3u8Only(secondData)) {
                        helper.setImageResource(R.id.item_selected_icon, R.mipmap.zan_wu_zi_yuan_icon)
                        helper.setText(R.id.time, "暂无资源，无法缓存")
                        helper.setTextColor(
                            R.id.time, ContextCompat.getColor(
                                AppGlobals.getApplication(), R.color.color_BABABA
                            )
                        )
                    } else {
                        val downloadSize = getDownloadSize(secondData)
                        val openTime = formatOpenTime(secondData.openTime)
                        val teacherName = secondData.teacherName ?: ""
                        helper.setText(
                            R.id.time, "${downloadSize}M  $openTime $teacherName"
                        )
                        helper.setTextColor(
                            R.id.time, ContextCompat.getColor(
                                AppGlobals.getApplication(), R.color.color_BABABA
                            )
                        )
                        if (secondData.selected) {
                            helper.setImageResource(R.id.item_selected_icon, R.mipmap.check_box_selected_blue_icon)
                        } else {
                            helper.setImageResource(R.id.item_selected_icon, R.mipmap.check_box_unselected_grey_icon)
                        }
                    }
                }
            } else {
                // Unbought lessons are the only case shown in the F7B500 colour instead of the
                // grey used elsewhere.
                helper.setImageResource(R.id.item_selected_icon, R.mipmap.zan_wu_zi_yuan_icon)
                helper.setText(R.id.time, "暂未开通此节 无法缓存")
                helper.setTextColor(
                    R.id.time, ContextCompat.getColor(
                        AppGlobals.getApplication(), R.color.color_F7B500
                    )
                )
            }
        }
    }

    //按当前清晰度类型取对应的视频大小
    fun getDownloadSize(cll: ChapterLessonBean): Long {
        // The articulationType 100, 101 or 102 picks the low, normal or high size, converted with
        // toLong(). For example, type 101 with a normal size of 35 displays "35M". Any other type
        // returns 0, and a null size throws at !! and is caught, which also returns 0.
        var size: Long = 0
        try {
            when (liveLessonViewModel.articulationType) {
                100 -> {
                    return cll.videoDownload.lowQualitySize!!.toLong()
                }

                101 -> {
                    return cll.videoDownload.normalQualitySize!!.toLong()
                }

                102 -> {
                    return cll.videoDownload.highQualitySize!!.toLong()
                }
            }
            return size
        } catch (e: Exception) {
        }
        return size
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // The eligibility test matches the chapter cascade's rules minus the selected check, and a
        // click on an ineligible lesson does nothing at all.
        val secondData = data as ChapterLessonBean
        //①已缓存的不联动 ②直播中和未开始的不联动 ③未购买的不联动
        if (!secondData .cache && secondData .liveStatus != 1 && secondData .liveStatus != 2
            //未购买的不联动
            && secondData.isBuy &&
            !CourseDownloadHelper.isM3u8Only(secondData )
        ) {
            //获取父节点
            findParentChapter(helper)
            //小圆点变蓝和变灰
            secondData.selected = !secondData.selected
            if (secondData.selected) {
                //设置选中的数量 +1
                chapterBean.selectedNum++
                //传给父级需要的名称
                secondData.chapterName = chapterBean.chapterName
                //传给VM加入下载选中的列表中
                liveLessonViewModel.getSelectedCourseSecondNode(secondData , true)
                //①已缓存的不联动 ②直播中和未开始的不联动 ③未购买的不联动(已购买的才可以被联动)
                var size = 0
                // The loop counts the chapter's eligible lessons, and the chapter becomes
                // all-selected when selectedNum equals that count. For example, 4 lessons with 1
                // cached gives 3 eligible, so the third selection sets the chapter's flag and
                // redraws the chapter row.
                chapterBean.chapterLesson.forEach {
                    if (!it.cache && it.liveStatus != 1 && it.liveStatus != 2 && it.isBuy &&
                        !CourseDownloadHelper.isM3u8Only(it)
                    ) {
                        size += 1
                    }
                }
                if (size == chapterBean.selectedNum) {
                    //证明父级也是全选状态,需要刷新图标
                    chapterBean.selected = true
                    cacheCourseNodeTreeAdapter.notifyItemChanged(chapterPosition)
                }
            } else {
                //设置选中的数量 -1
                chapterBean.selectedNum--
                //传给父级需要的名称
                secondData.chapterName = chapterBean.chapterName
                //传给VM移除下载选中的列表中
                liveLessonViewModel.getSelectedCourseSecondNode(secondData , false)
                // Any deselection ends the all-selected state, so the chapter flag is cleared and
                // its row redrawn only if the flag was set.
                if (chapterBean.selected) {
                    //父级原为全选状态,需要刷新图标
                    chapterBean.selected = false
                    cacheCourseNodeTreeAdapter.notifyItemChanged(chapterPosition)
                }
            }
            //刷新子节点的状态
            cacheCourseNodeTreeAdapter.notifyItemChanged(position)
        }
    }

    fun setClickListener(listener: ClickListener) {
        clickListener = listener
    }

    //向上查找所属的章节节点及其位置
    fun findParentChapter(helper: BaseViewHolder) {
        // This walk starts from layoutPosition and stops at the first ChapterBean above. If none
        // is found, chapterBean and chapterPosition keep their previous values.
        var position = helper.layoutPosition
        while (position > -1) {
            val item = cacheCourseNodeTreeAdapter.data[position]
            if (item is ChapterBean) {
                this.chapterBean = item
                this.chapterPosition = position
                break
            } else {
                position--
            }
        }
    }

    /**
     * Formatting is left entirely to DateUtil.formatChineseDate, and the result appears in the
     * row's time text.
     */
    fun formatOpenTime(time: String): String {
        //开课日期格式化
        return DateUtil.formatChineseDate(
            time
        )
    }
}
