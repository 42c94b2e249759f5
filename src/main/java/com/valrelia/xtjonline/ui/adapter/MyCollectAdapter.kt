/*
 * Binds one collected course per row: the title, a month-day-time string cut from the lesson's
 * open time, the teacher's avatar and score, watch progress, and a checkbox column. In every
 * branch, each bind sets each view it touches, because row holders are reused for other items. The
 * only shared state is selectMode. setSelectMode writes it and convert reads it, so rows show a
 * new mode only once they are bound again.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import coil.transform.CircleCropTransformation

import coil.imageLoader
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.library.common.ext.dpToPx
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.StarCourseItem

import per.wsj.library.AndRatingBar
import java.util.Locale

class MyCollectAdapter(data: MutableList<StarCourseItem>) : BaseQuickAdapter<StarCourseItem, BaseViewHolder>(R.layout.layout_my_collect_item, data) {

    /**
     * Only convert reads this, so changing it redraws nothing by itself; the caller has to rebind
     * the rows, for example with notifyDataSetChanged.
     */
    private var selectMode = false

    override fun convert(holder: BaseViewHolder, item: StarCourseItem) {

        // 设置进度条
        val progressBar = holder.getView<ProgressBar>(R.id.progressBar)

        val bar = holder.getView<AndRatingBar>(R.id.rating_bar)

        val lessonInfo = item.lessonInfo
        holder.setText(R.id.item_title, lessonInfo.name)

        val openTime = lessonInfo.openTime
        try {
            // Expects the form yyyy-MM-dd HH:mm: the first token from index 5 on is MM-dd, and the
            // second token is the time. With month 05 and day 12, the text becomes 5月12日 followed
            // by the time. Any parse failure, such as a missing space or a short date, is
            // swallowed and leaves the time view as it was.
            val splits = openTime.split(" ")
            val dates = splits[0].subSequence(5, splits[0].length).split("-")
            // subSequence(1, 2) keeps only the second digit, which drops the leading zero of a
            // two-digit field.
            val month = if (dates[0].startsWith("0")) {
                "${dates[0].subSequence(1, 2)}月"
            } else {
                "${dates[0]}月"
            }
            val day = if (dates[1].startsWith("0")) {
                "${dates[1].subSequence(1, 2)}日 "
            } else {
                "${dates[1]}日 "
            }
            val time = splits[1]
            val textTime = month + day + time
            holder.setText(R.id.item_time, textTime)
        } catch (e: Exception) {

        }
        // 教师信息
        lessonInfo.teacherInfo?.let {
            val picImg = holder.getView<ImageView>(R.id.head_iv)

            val avatar = it.avatar
            val imageLoader = picImg.context.imageLoader
            val request = ImageRequest.Builder(picImg.context)
                .data(avatar)
                .target(picImg)
                .transformations(CircleCropTransformation())
                .build()
            imageLoader.enqueue(request)
            try {
                // The score is divided by 10 and rounded to one decimal. Locale.US keeps a dot
                // separator so toFloat can parse the text back. A score of 45 gives 4.5 stars and
                // the label 4.5分; if conversion throws, the rating and label keep their earlier
                // values.
                val format = String.format(Locale.US, "%.1f", (it.tScore.score.toFloat() / 10).toDouble())
                bar.rating = format.toFloat()
                holder.setText(R.id.rating_bar_num, "${format}分")
            } catch (e: Exception) {
            }
            // This is set outside the try, so the review count still updates when the score fails
            // to convert.
            holder.setText(R.id.ping_lun_num, it.tScore.total)
        } ?: run {
            val picImg = holder.getView<ImageView>(R.id.head_iv)
            // A request with null data on the same target takes over from any avatar request still
            // bound to this reused view.
            picImg.context.imageLoader.enqueue(
                ImageRequest.Builder(picImg.context).data(null).target(picImg).build()
            )
            bar.rating = 0f
            holder.setText(R.id.rating_bar_num, "")
            holder.setText(R.id.ping_lun_num, "")
        }


        // 观看进度
        val collectSchedule = item.schedule
        val scheduleList = collectSchedule.scheduleList

        if (scheduleList.isNotEmpty()) {
            val scheduleX = scheduleList[0]
            // This guards the division below, where a zero total would give a non-finite
            // percentage. Only the first schedule entry is ever read.
            if (scheduleX.totalDuration == 0) {
                // 总时长为0时视为未观看
                progressBar.max = 100
                progressBar.progress = 0
                holder.setText(R.id.look_percent_tv, "未观看")
                holder.setTextColor(
                    R.id.look_percent_tv,
                    ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_AFAFAF)
                )
            } else {
                progressBar.max = scheduleX.totalDuration
                progressBar.progress = scheduleX.duration
                // The value is floored, so a duration of 299 out of 300 shows 99%, and 90 out of
                // 300 reads 观看至30%.
                val progress = Math.floor(((scheduleX.duration.toFloat() / scheduleX.totalDuration) * 100).toDouble())
                holder.setText(R.id.look_percent_tv, "观看至${progress.toInt()}%")
                holder.setTextColor(
                    R.id.look_percent_tv,
                    ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_126EFD)
                )
            }
        } else {
            progressBar.max = 100
            progressBar.progress = 0
            holder.setText(R.id.look_percent_tv, "未观看")
            holder.setTextColor(
                R.id.look_percent_tv,
                ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_AFAFAF)
            )
        }

        // 如果处于编辑模式,则显示多选按钮
        if (selectMode) {
            setVisible(holder.getView(R.id.selected_iv_container))
            val container = holder.getView<LinearLayout>(R.id.content_container)
            val layoutParams =
                container.layoutParams as LinearLayout.LayoutParams
            // A negative 36dp end margin pushes the content past the row's end to make room for
            // the checkbox column. The else branch resets it to 0, since holders are reused.
            layoutParams.marginEnd = (-36f).dpToPx()
            container.layoutParams = layoutParams
            if (item.isSelected)
                holder.setImageResource(R.id.selected_iv, R.mipmap.check_box_selected_blue_icon)
            else {
                holder.setImageResource(
                    R.id.selected_iv,
                    R.mipmap.check_box_unselected_grey_icon
                )
            }
        } else {
            setGone(holder.getView(R.id.selected_iv_container))
            val container = holder.getView<LinearLayout>(R.id.content_container)
            val layoutParams =
                container.layoutParams as LinearLayout.LayoutParams
            layoutParams.marginEnd = 0f.dpToPx()
            container.layoutParams = layoutParams

        }
    }


    fun setSelectMode(flag: Boolean) {
        this.selectMode = flag
    }

}
