/*
 * Binds clock-in activity cards with a title, a cover, the number of participants, a time status
 * worked out from the start and end times, and a check-in badge for joined activities. Row taps
 * pass the bound position to an integer callback that the owner sets. The view holder only keeps
 * its inflated binding.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ShoreClockActiviesListData
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.RvShoreClockInListItemBinding
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.IntResultCallback
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RvShoreClockInListAdapter(var beans: ArrayList<ShoreClockActiviesListData>) : RecyclerView.Adapter<RvShoreClockInListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return beans.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //只对可见区域进行设置
        val binding = holder.binding
        val item = beans[position]
        binding.apply {
            tvTitle.text = item.title_name
            val coverUrl = item.cover_img
            ImageUtils.loadImage(coverUrl, ivCover)
            tvJoinNum.text = item.shore_num.toString() +"人参与"
            rootView.setOnClickListener {
                // The position is captured at bind time, so the callback receives the index this
                // row had when it was last bound.
                onItemClickListener?.onIntResult(position)
            }
            //时间状态根据开始时间和结束时间判断
            val isPast = DateUtil.isPastIsoTime(item.start_time)
            if (isPast){
                // The 'Z' pattern letter reads offsets like +0800; any parse exception lands in
                // the catch and clears the text.
                try {
                    // 定义日期格式
                    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.CHINA)

                    // 解析输入时间字符串为 Date 对象
                    val targetDate = formatter.parse(item.end_time)
                    // 获取当前时间
                    val currentDate = Calendar.getInstance().time
                    // Both values are epoch milliseconds, so a positive difference means time is
                    // left.
                    val timeDiff = targetDate.time - currentDate.time
                    if(timeDiff >0) {
                        // 计算剩余的天数、小时数和分钟数
                        val days = (timeDiff / (1000 * 60 * 60 * 24)).toInt()
                        val hours = ((timeDiff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)).toInt()
                        val minutes = ((timeDiff % (1000 * 60 * 60)) / (1000 * 60)).toInt()
                        val countDown = StringBuilder()
                        // The largest nonzero unit wins. A whole number of days with zero extra
                        // hours shows days only, and a positive remainder under one minute still
                        // shows "已到期".
                        if(days >0 && hours>0){
                            countDown.append("剩余${days}天${hours}小时")
                        }else if(days>0){
                            countDown.append("剩余${days}天")
                        }else if(hours >0){
                            countDown.append("剩余${hours}小时")
                        }else if(minutes >0){
                            countDown.append("剩余${minutes}分钟")
                        }else{
                            countDown.append("已到期")
                        }
                        binding.tvTimeStatus.text = countDown.toString()
                    }else{
                        binding.tvTimeStatus.text = "已到期"
                    }
                } catch (e: Exception) {
                    binding.tvTimeStatus.text = ""
                }
            }else{
                binding.tvTimeStatus.text = "未开始"
            }
            // The badge only appears when join is non-null. A check_in_status of 1 shows today as
            // done, and any other value shows not done.
            if(item.join!= null){
                tvCheckStatus.setVisible()
                if(item.check_in_status == 1){
                    tvCheckStatus.text = "今天已打卡"
                }else{
                    tvCheckStatus.text = "今天未打卡"
                }
            }else{
                tvCheckStatus.setGone()
            }
        }
    }

    class ViewHolder(rvMainDataWatchHistoryItemBinding: RvShoreClockInListItemBinding) :
        RecyclerView.ViewHolder(rvMainDataWatchHistoryItemBinding.root)
    {
        var binding = rvMainDataWatchHistoryItemBinding
    }


    /**
     * Set by the owner to receive row clicks. While it is null, taps do nothing.
     */
    var onItemClickListener : IntResultCallback? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvShoreClockInListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ViewHolder(binding)
    }


}
