/*
 * Binds each cached lesson into a download-list row with name, teacher, duration, size, a progress
 * bar, a state-dependent status and icon, and an edit-mode delete checkbox. convert first sets the
 * bar, status and icon visible, then item.state hides or changes them, and isEditState swaps
 * select_icon for delete_icon. Taps on video_icon pass through handleItemClick to the registered
 * listener and are then reported to the Sensors Data tracker.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.setGoneAll
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisibleAll
import app.util.FileSizeUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.valrelia.xtjonline.R

class VideoCacheAdapter(data: MutableList<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>):
    BaseQuickAdapter<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean,BaseViewHolder>(
        R.layout.adapter_video_cache,data) {

    /**
     * Stays null until setOnItemClickListener is called, and handleItemClick skips it while null.
     */
    private var itemClickListener: ItemClickListener<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>? = null

    override fun convert(holder: BaseViewHolder, item: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean) {
        holder.setText(R.id.video_name,item.name)
        holder.setText(R.id.teacher,item.teacherName)
        var video_pb = holder.getView<ProgressBar>(R.id.video_pb)
        var video_icon = holder.getView<ImageView>(R.id.video_icon)
        // The click handler is replaced on each bind, so it captures the item now shown rather
        // than one the recycled row held earlier.
        video_icon.setOnClickListener { handleItemClick(item, view = it) }
        var video_status = holder.getView<TextView>(R.id.video_status)
        var video_progress = holder.getView<TextView>(R.id.video_progress)
        var video_progress2 = holder.getView<TextView>(R.id.video_progress2)
        var video_time = holder.getView<TextView>(R.id.video_time)
        var select_icon = holder.getView<ImageView>(R.id.select_icon)
        var delete_icon = holder.getView<ImageView>(R.id.delete_icon)
        //处理时间格式为小时和分钟
        val length = item.duration.toInt()
        // The quotient by 60 is labelled 小时 and the remainder 分, and a zero part is left out. A
        // duration of 125 gives "2小时5分", 60 gives "1小时", and 0 gives an empty string.
        val seconds = length % 60
        val minutes = length / 60
        val builder = StringBuilder()
        if (minutes != 0) {
            builder.append(minutes).append("小时")
        }
        if (seconds != 0) {
            builder.append(seconds).append("分")
        }
        video_time.text = builder.toString()
        // Both size views show totalSize. State decides which one is visible, and only state 4
        // uses video_progress2.
        video_progress.text = FileSizeUtil.formatSize(item.totalSize)
        video_progress2.text = FileSizeUtil.formatSize(item.totalSize)
        video_pb.progress = item.progress
        // 默认显示进度条、状态和按钮
        setVisibleAll(video_pb)
        setVisibleAll(video_status)
        setVisibleAll(video_icon)

        // States 1 to 3 keep the bar and show 等待缓存, 下载中 and 已暂停 in turn. State 1 hides the icon,
        // while 2 and 3 show the download and wait images. State 4 removes the bar and status,
        // hides the icon and shows video_progress2. Because these views were set visible just
        // above, a row that leaves state 4 shows its bar again.
        when(item.state){
            1 -> {
                video_status.text = "等待缓存"
                setGoneAll(video_progress2)
                setVisibleAll(video_progress)
                video_icon.setInvisible()
            }
            2 ->{
                video_status.text = "下载中"
                setVisibleAll(video_icon)
                setGoneAll(video_progress2)
                setVisibleAll(video_progress)
                video_icon.setImageResource(R.mipmap.download)

            }
            3 -> {
                video_status.text = "已暂停"
                setVisibleAll(video_icon)
                setGoneAll(video_progress2)
                setVisibleAll(video_progress)
                video_icon.setImageResource(R.mipmap.wait)
            }
            4 ->{
                setGoneAll(video_pb)
                setGoneAll(video_status)
                video_icon.setInvisible()
                setVisibleAll(video_progress2)
                setGoneAll(video_progress)
            }
        }
        // In edit mode delete_icon replaces select_icon, and its image follows isDeleteSelected.
        // Outside edit mode delete_icon is gone, whatever isDeleteSelected holds.
        if (item.isEditState) {
            setGoneAll(select_icon)
            setVisibleAll(delete_icon)
            if (item.isDeleteSelected){
                //选中了删除
                delete_icon.setImageResource(R.mipmap.ic_selected)
            } else {
                //未选中
                delete_icon.setImageResource(R.mipmap.ic_no_selected)
            }
        } else {
            setVisibleAll(select_icon)
            setGoneAll(delete_icon)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Ids come from each element's hashCode(), so two elements with the same hash share an id.
     */
    override fun getItemId(position: Int): Long {
        return data[position].hashCode().toLong()
    }


    /**
     * Only video_icon taps reach this listener. A later call replaces the earlier listener.
     */
    fun setOnItemClickListener(onItemClickListener: ItemClickListener<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>) {
        itemClickListener = onItemClickListener
    }

    interface ItemClickListener<T> {
        fun onItemClick(item: T)
    }

    /**
     * Calls the registered listener first, if there is one, and only then hands the tapped view to
     * SensorsDataAutoTrackHelper.
     */
    @SensorsDataInstrumented
    private fun handleItemClick(item: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean, view: View) {
        itemClickListener?.onItemClick(item)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
