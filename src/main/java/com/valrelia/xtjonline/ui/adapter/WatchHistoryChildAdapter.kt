/*
 * Shows a RecyclerView list of watch-history entries grouped into today, yesterday and earlier
 * sections. updateHistory takes a page of WatchCourseHistory items, compares each item's updatedAt
 * date with the current date, and writes the items into dataList with a title row inserted before
 * the first item of each section. getItemViewType then tells title rows from course rows only by
 * whether name is empty. A first-page call resets dataList and sectionTitles; later pages read
 * sectionTitles to add only sections not already shown. Course-row clicks go to the top-level
 * onCourseClick and onSelectClick, which post events through AppGlobals.eventViewModel.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import java.util.Calendar

import androidx.recyclerview.widget.RecyclerView

import coil.transform.CircleCropTransformation

import coil.load

import com.library.common.base.AppGlobals
import com.library.common.base.bean.WatchHistoryDeleteBean
import com.library.common.core.bean.WatchCourseHistoryItemSendBean
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.WatchCourseHistory
import com.valrelia.xtjonline.utils.DateUtil

/**
 * Keeps the caller's list by reference, and updateHistory clears and refills that same list in
 * place, so any other holder of it also sees the inserted title rows.
 */
class WatchHistoryChildAdapter(
    val dataList: MutableList<WatchCourseHistory>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The two view types tell course rows from title rows. Each of the three strings is both the
     * title text shown on screen and the key stored in sectionTitles and stickyTitles.
     */
    companion object {
        const val GROUP_VIEW_TYPE = 100
        const val TITLE_VIEW_TYPE = 101
        const val TODAY = "今天"
        const val YESTERDAY = "昨天"
        const val EARLIER = "更早"
    }

    /**
     * Section titles now in dataList since the last first-page load. They stop a section from
     * getting a second title on a later page, and they pick which later-page branch runs.
     */
    private val sectionTitles = ArrayList<String>()
    /**
     * Titles added by the later page being appended. The later-page branches count these, not
     * sectionTitles, to work out insertion offsets.
     */
    private val stickyTitles = ArrayList<String>()

    /**
     * A non-empty name marks a title row, so course rows must keep name empty to be drawn as
     * courses.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position].name.isNotEmpty()) {
            TITLE_VIEW_TYPE
        } else {
            GROUP_VIEW_TYPE
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself. Any
     * view type other than TITLE_VIEW_TYPE gets the course layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TITLE_VIEW_TYPE) {
            val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_watch_history_sticky_item, parent, false)
            TitleViewHolder(inflate)
        } else {
            val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_watch_history_no_sticky_item, parent, false)
            GroupViewHolder(inflate)
        }
    }


    /**
     * Adds history items and inserts "today" / "yesterday" / "earlier" section title rows
     * by comparing each item's update date with the current date.
     */
    fun updateHistory(list: List<WatchCourseHistory>, isFirst: Boolean) {
        // substring(0, 11) takes "yyyy-MM-dd " with its trailing space, and trim and split("-")
        // turn it into year, month and day parts.
        val todayYmd = DateUtil.formatNow("yyyy-MM-dd HH:mm:ss").trim()
        val todayYmdArrays = todayYmd.substring(0, 11).trim().split("-")
        val todayYear = todayYmdArrays[0].trim()
        // Drops a leading zero, so a month of "03" becomes "3". The parts then match the unpadded
        // numbers that Calendar gives for yesterday, and the item parts parsed the same way.
        val todayMonth =
            if (todayYmdArrays[1].startsWith("0")) todayYmdArrays[1].substring(1, 2)
                .trim() else todayYmdArrays[1].trim()
        val todayDay =
            if (todayYmdArrays[2].startsWith("0")) todayYmdArrays[2].substring(1, 2)
                .trim() else todayYmdArrays[2].trim()
        // Sets today's date and steps back one day, so Calendar rolls over month and year ends.
        // When today is the 1st, yesterday becomes the last day of the month before.
        val yesterdayCal = Calendar.getInstance().apply {
            set(todayYear.toInt(), todayMonth.toInt() - 1, todayDay.toInt())
            add(Calendar.DAY_OF_MONTH, -1)
        }
        // Calendar months are zero-based, hence the +1. toString gives no padding, matching the
        // stripped today and item parts.
        val yesterdayYear = yesterdayCal.get(Calendar.YEAR).toString()
        val yesterdayMonth = (yesterdayCal.get(Calendar.MONTH) + 1).toString()
        val yesterdayDay = yesterdayCal.get(Calendar.DAY_OF_MONTH).toString()

        // Cleared on every call, so it holds only the titles added for the page now being
        // processed.
        stickyTitles.clear()

        // A first page replaces everything. dataList is filled with the raw items so the loop can
        // read them by their original index, while title rows are inserted into cacheData.
        if (isFirst) {
            val cacheData = ArrayList<WatchCourseHistory>()
            sectionTitles.clear()
            dataList.clear()
            dataList.addAll(list)

            cacheData.addAll(list)
            for (i in 0 until dataList.size) {
                val historyItem = dataList[i]
                // updatedAt must start with a yyyy-MM-dd date. substring throws on anything
                // shorter than 11 characters, and toInt throws later if a part isn't numeric.
                val history = historyItem.updatedAt.substring(0, 11)
                val ymdArrays = history.trim().split("-")
                val year = ymdArrays[0].trim()
                val month =
                    if (ymdArrays[1].startsWith("0")) ymdArrays[1].substring(1, 2).trim() else ymdArrays[1].trim()
                val day =
                    if (ymdArrays[2].startsWith("0")) ymdArrays[2].substring(
                        1,
                        2
                    ).trim() else ymdArrays[2].trim()


                // "Earlier" means a different earlier year, an earlier month of the same year, or
                // two or more days back in the same month, excluding the calendar day before today.
                if ((todayYear.toInt() - year.toInt() >= 1 || (todayYear == year && todayMonth.toInt() - month.toInt() >= 1) || (todayYear == year && todayMonth == month && todayDay.toInt() - day.toInt() >= 2)) && !(year == yesterdayYear && month == yesterdayMonth && day == yesterdayDay)) {
                    // A title row carries the section name plus the item's updatedAt. Its
                    // non-empty name is what makes getItemViewType treat it as a title.
                    val updateTitle =
                        WatchCourseHistory(updatedAt = historyItem.updatedAt, name = EARLIER)
                    // The first item of the page always opens its section at the very top.
                    if (i == 0) {
                        sectionTitles.add(EARLIER)
                        cacheData.add(0, updateTitle)
                    } else {
                        // Only the first earlier item gets a title, so items that follow appear
                        // under it. Item i now sits at i plus the number of titles already
                        // inserted ahead of it. Example: [today, yesterday, earlier] gives TODAY
                        // at 0 and YESTERDAY at 2, then EARLIER at 2 + 2 = 4.
                        if (!sectionTitles.contains(EARLIER)) {
                            sectionTitles.add(EARLIER)
                            if (sectionTitles.contains(YESTERDAY)) {
                                if (sectionTitles.contains(TODAY)) {
                                    cacheData.add(i + 2, updateTitle)
                                } else {
                                    cacheData.add(i + 1, updateTitle)
                                }
                            } else {
                                if (sectionTitles.contains(TODAY)) {
                                    cacheData.add(i + 1, updateTitle)
                                } else {
                                    cacheData.add(i, updateTitle)
                                }
                            }
                        }
                    }
                }

                // "Yesterday" is the calendar day before today, even across a month or year.
                if (year == yesterdayYear && month == yesterdayMonth && day == yesterdayDay) {
                    // The item belongs to yesterday; the earlier check above already excluded this
                    // exact date.
                    val updateTitle =
                        WatchCourseHistory(updatedAt = historyItem.updatedAt, name = YESTERDAY)
                    if (i == 0) {
                        sectionTitles.add(YESTERDAY)
                        cacheData.add(0, updateTitle)
                    } else {
                        // The offset counts only a TODAY title, since that is the only title that
                        // can precede the yesterday section.
                        if (!sectionTitles.contains(YESTERDAY)) {
                            sectionTitles.add(YESTERDAY)
                            if (sectionTitles.contains(TODAY)) {
                                cacheData.add(i + 1, updateTitle)
                            } else {
                                cacheData.add(i, updateTitle)
                            }
                        }
                    }
                }

                // A TODAY title is added only when item 0 is from today. A today item at any other
                // index gets no title of its own.
                if (todayYear == year && todayMonth == month && todayDay.toInt() - day.toInt() == 0) {
                    val now = DateUtil.formatNow("yyyy-MM-dd HH:mm:ss")
                    // The today title is stamped with the current time rather than the item's
                    // updatedAt.
                    val updateTitle = WatchCourseHistory(updatedAt = now, name = TODAY)
                    if (i == 0) {
                        sectionTitles.add(TODAY)
                        cacheData.add(0, updateTitle)
                    }
                }
            }
            // The titled copy replaces the raw items, so dataList ends as titles and items in
            // display order.
            dataList.clear()
            dataList.addAll(cacheData)
        } else {
            // Once the earlier section exists, every remaining item belongs under it. The page is
            // appended as-is with no new titles.
            if (sectionTitles.contains(EARLIER)) {
                dataList.addAll(list)
            } else if (sectionTitles.contains(YESTERDAY)) {
                val cacheData = ArrayList<WatchCourseHistory>()
                cacheData.clear()
                cacheData.addAll(list)
                // Loops over the incoming page, which stays unchanged, while titles are inserted
                // into cacheData by this page's own indexes.
                for (i in list.indices) {
                    val historyItem = list[i]
                    val history = historyItem.updatedAt.substring(0, 11)
                    val ymdArrays = history.trim().split("-")
                    val year = ymdArrays[0].trim()
                    val month =
                        if (ymdArrays[1].startsWith("0")) ymdArrays[1].substring(1, 2)
                            .trim() else ymdArrays[1].trim()
                    val day =
                        if (ymdArrays[2].startsWith("0")) ymdArrays[2].substring(
                            1,
                            2
                        ).trim() else ymdArrays[2].trim()

                    if ((todayYear.toInt() - year.toInt() >= 1 || (todayYear == year && todayMonth.toInt() - month.toInt() >= 1) || (todayYear == year && todayMonth == month && todayDay.toInt() - day.toInt() >= 2)) && !(year == yesterdayYear && month == yesterdayMonth && day == yesterdayDay)) {
                        val updateTitle =
                            WatchCourseHistory(updatedAt = historyItem.updatedAt, name = EARLIER)
                        if (i == 0) {
                            // Inserting at 0 puts the title first in this page, so once appended
                            // it follows directly after the last row already in dataList.
                            if (!sectionTitles.contains(EARLIER)) {
                                sectionTitles.add(EARLIER)
                                stickyTitles.add(EARLIER)
                                cacheData.add(0, updateTitle)
                            }
                        } else {
                            if (!sectionTitles.contains(EARLIER)) {
                                sectionTitles.add(EARLIER)
                                stickyTitles.add(EARLIER)
                                // Offsets count stickyTitles, not sectionTitles. Only titles
                                // inserted into this page shift its indexes; titles from earlier
                                // pages already sit inside dataList.
                                if (stickyTitles.contains(YESTERDAY)) {
                                    if (stickyTitles.contains(TODAY)) {
                                        cacheData.add(i + 2, updateTitle)
                                    } else {
                                        cacheData.add(i + 1, updateTitle)
                                    }
                                } else {
                                    if (stickyTitles.contains(TODAY)) {
                                        cacheData.add(i + 1, updateTitle)
                                    } else {
                                        cacheData.add(i, updateTitle)
                                    }
                                }
                            }
                        }
                    }

                    if (year == yesterdayYear && month == yesterdayMonth && day == yesterdayDay) {
                        val updateTitle =
                            WatchCourseHistory(updatedAt = historyItem.updatedAt, name = YESTERDAY)
                        if (i == 0) {
                            if (!sectionTitles.contains(YESTERDAY)) {
                                sectionTitles.add(YESTERDAY)
                                stickyTitles.add(YESTERDAY)
                                cacheData.add(0, updateTitle)
                            }
                        } else {
                            if (!sectionTitles.contains(YESTERDAY)) {
                                sectionTitles.add(YESTERDAY)
                                stickyTitles.add(YESTERDAY)
                                if (stickyTitles.contains(TODAY)) {
                                    cacheData.add(i + 1, updateTitle)
                                } else {
                                    cacheData.add(i, updateTitle)
                                }
                            }
                        }
                    }
                }

                // The titled page goes after the existing rows, leaving earlier pages and their
                // positions untouched.
                dataList.addAll(cacheData)
            } else if (sectionTitles.contains(TODAY)) {
                // Only the today section is shown, so both EARLIER and YESTERDAY titles can still
                // be added for this page.
                val cacheData = ArrayList<WatchCourseHistory>()
                cacheData.clear()
                cacheData.addAll(list)
                for (i in list.indices) {
                    val historyItem = list[i]
                    val history = historyItem.updatedAt.substring(0, 11)
                    val ymdArrays = history.trim().split("-")
                    val year = ymdArrays[0].trim()
                    val month =
                        if (ymdArrays[1].startsWith("0")) ymdArrays[1].substring(1, 2)
                            .trim() else ymdArrays[1].trim()
                    val day =
                        if (ymdArrays[2].startsWith("0")) ymdArrays[2].substring(
                            1,
                            2
                        ).trim() else ymdArrays[2].trim()

                    if ((todayYear.toInt() - year.toInt() >= 1 || (todayYear == year && todayMonth.toInt() - month.toInt() >= 1) || (todayYear == year && todayMonth == month && todayDay.toInt() - day.toInt() >= 2)) && !(year == yesterdayYear && month == yesterdayMonth && day == yesterdayDay)) {
                        val updateTitle =
                            WatchCourseHistory(updatedAt = historyItem.updatedAt, name = EARLIER)
                        if (i == 0) {
                            if (!sectionTitles.contains(EARLIER)) {
                                sectionTitles.add(EARLIER)
                                stickyTitles.add(EARLIER)
                                cacheData.add(0, updateTitle)
                            }
                        } else {
                            if (!sectionTitles.contains(EARLIER)) {
                                sectionTitles.add(EARLIER)
                                stickyTitles.add(EARLIER)
                                if (stickyTitles.contains(YESTERDAY)) {
                                    if (stickyTitles.contains(TODAY)) {
                                        cacheData.add(i + 2, updateTitle)
                                    } else {
                                        cacheData.add(i + 1, updateTitle)
                                    }
                                } else {
                                    if (stickyTitles.contains(TODAY)) {
                                        cacheData.add(i + 1, updateTitle)
                                    } else {
                                        cacheData.add(i, updateTitle)
                                    }
                                }
                            }
                        }
                    }

                    // Same yesterday handling as the branch above. Here YESTERDAY is not yet in
                    // sectionTitles, so it can be added.
                    if (year == yesterdayYear && month == yesterdayMonth && day == yesterdayDay) {
                        val updateTitle =
                            WatchCourseHistory(updatedAt = historyItem.updatedAt, name = YESTERDAY)
                        if (i == 0) {
                            if (!sectionTitles.contains(YESTERDAY)) {
                                sectionTitles.add(YESTERDAY)
                                stickyTitles.add(YESTERDAY)
                                cacheData.add(0, updateTitle)
                            }
                        } else {
                            if (!sectionTitles.contains(YESTERDAY)) {
                                sectionTitles.add(YESTERDAY)
                                stickyTitles.add(YESTERDAY)
                                if (stickyTitles.contains(TODAY)) {
                                    cacheData.add(i + 1, updateTitle)
                                } else {
                                    cacheData.add(i, updateTitle)
                                }
                            }
                        }
                    }

                    // Reaching this branch means TODAY is already in sectionTitles, so the guard
                    // below keeps a second today title out.
                    if (todayYear == year && todayMonth == month && todayDay.toInt() - day.toInt() == 0) {
                        val now = DateUtil.formatNow("yyyy-MM-dd HH:mm:ss")
                        val updateTitle = WatchCourseHistory(updatedAt = now, name = TODAY)
                        if (i == 0) {
                            if (!sectionTitles.contains(TODAY)) {
                                sectionTitles.add(TODAY)
                                stickyTitles.add(TODAY)
                                cacheData.add(0, updateTitle)
                            }
                        }
                    }
                }

                // Appends the page with any new titles after the rows already shown.
                dataList.addAll(cacheData)
            }
        }

        // Title insertion shifts positions throughout the list, so the whole list is rebound
        // rather than a range.
        this.notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Title and course rows share dataList, so the row is read by position before branching on
        // the holder's view type.
        val watchData = dataList[position]
        when (holder.itemViewType) {
            GROUP_VIEW_TYPE -> {
                with(holder as GroupViewHolder) {
                    // isOpen shows or hides the checkbox container on each course row.
                    if (watchData.isOpen) {
                        setVisible(selectedContainer)
                    } else {
                        setGone(selectedContainer)
                    }

                    // The icon follows the model's isSelected; onSelectClick flips that flag and
                    // rebinds the row to refresh it.
                    if (watchData.isSelected) {
                        selectedIcon.setImageResource(R.mipmap.check_box_selected_blue_icon)
                    } else {
                        selectedIcon.setImageResource(R.mipmap.check_box_unselected_grey_icon)
                    }

                    // A null courseInfo or lessonInfo sets null text, which TextView shows as
                    // empty.
                    titleView.text = watchData.courseInfo?.courseName
                    subtitleView.text = watchData.lessonInfo?.name
                    // The date part keeps the trailing space left by substring(0, 11).
                    val ymd = watchData.updatedAt.substring(0, 11)
                    val totalDuration = watchData.duration
                    // A zero duration shows only the date.
                    if (totalDuration == 0) {
                        watchTimeView.text = ymd
                    } else {
                        // duration is in seconds. For example, 3725 splits into 1 hour, 2 minutes
                        // and 5 seconds, giving "1小时2分5秒".
                        val hour = totalDuration / 3600
                        val minute = (totalDuration % 3600) / 60
                        val second = (totalDuration % 3600) % 60
                        // Zero parts are left out, so 3600 shows only "1小时" and 59 shows only
                        // "59秒".
                        val hourStr =
                            if (hour == 0) {
                                ""
                            } else {
                                hour.toString() + "小时"
                            }
                        val minuteStr =
                            if (minute == 0) {
                                ""
                            } else {
                                minute.toString() + "分"
                            }
                        val secondStr =
                            if (second == 0) {
                                ""
                            } else {
                                second.toString() + "秒"
                            }
                        watchTimeView.text = "$ymd 观看至$hourStr$minuteStr$secondStr"
                    }
                    val avatar = watchData.lessonInfo?.teacherInfo?.avatar
                    // Coil shows the placeholder while loading and crops the teacher avatar to a
                    // circle.
                    coverView.load(avatar) {
                        placeholder(R.mipmap.avater_default_icon)
                        transformations(CircleCropTransformation())
                    }
                    // Listeners are set again on every bind, so each one captures the model item
                    // and position bound to this row at that moment.
                    cardView.setOnClickListener {
                        onCourseClick(holder, watchData, it)
                    }

                    selectedIcon.setOnClickListener {
                        onSelectClick(watchData, this@WatchHistoryChildAdapter, position, it)
                    }
                }
            }
            TITLE_VIEW_TYPE -> {
                with(holder as TitleViewHolder) {
                    // A title row shows its section name: today, yesterday or earlier.
                    titleView.text = watchData.name
                }
            }
        }
    }

    /**
     * Looks up the course row's child views once, when the holder is created, so binding does no
     * view searches.
     */
    class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.course_title)

        val subtitleView: TextView = itemView.findViewById(R.id.course_subtitle)
        val watchTimeView: TextView = itemView.findViewById(R.id.watch_time)
        val coverView: ImageView = itemView.findViewById(R.id.iv)

        val selectedContainer: FrameLayout =
            itemView.findViewById(R.id.selected_iv_container)
        val selectedIcon: ImageView = itemView.findViewById(R.id.selected_iv)

        val cardView: FrameLayout = itemView.findViewById(R.id.card_view)

    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The single text view that shows the section name on a title row.
         */
        val titleView: TextView = itemView.findViewById(R.id.title)

    }

}

/**
 * Builds a send bean from the clicked course row and hands it to watchHistoryItemClickEvent on the
 * shared AppGlobals.eventViewModel.
 */
private fun onCourseClick(
    holder: RecyclerView.ViewHolder,
    data: WatchCourseHistory,
    view: View
) {
    if ((holder as WatchHistoryChildAdapter.GroupViewHolder).itemViewType == WatchHistoryChildAdapter.GROUP_VIEW_TYPE) {
        // Every field is passed as a string. Kotlin's toString on a null courseInfo field yields
        // the text "null".
        val bean = WatchCourseHistoryItemSendBean(
            data.courseId.toString(),
            data.courseInfo?.categoryId.toString(),
            data.courseInfo?.courseName.toString(),
            data.lessonId.toString(),
            data.chapterId.toString(),
        )
        AppGlobals.eventViewModel.watchHistoryItemClickEvent.value = bean
    }
}

/**
 * Toggles selection on the model item itself and reports the item id together with its new state.
 */
private fun onSelectClick(
    data: WatchCourseHistory,
    adapter: WatchHistoryChildAdapter,
    position: Int,
    view: View
) {
    if (data.isSelected) {
        data.isSelected = false
        // true is posted when an item becomes selected and false when it is cleared, so an
        // observer can keep a set of ids up to date.
        AppGlobals.eventViewModel.historyItemSelectedOrUnSelectedEvent.value =
            WatchHistoryDeleteBean(data.id, false)
    } else {
        data.isSelected = true
        AppGlobals.eventViewModel.historyItemSelectedOrUnSelectedEvent.value =
            WatchHistoryDeleteBean(data.id, true)
    }
    // Rebinds only the clicked row, which redraws the checkbox icon from the updated isSelected.
    adapter.notifyItemChanged(position)
}
