/*
 * Binds one teacher review per row: avatar, nickname, the date part of createdAt, a star rating
 * from score, the like icon and count, label and comment. The last row's divider is made
 * invisible. The delete control shows only to a logged-in user whose account guid matches the
 * review's guid. getItemViewType gives each position its own view type.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.library.common.ext.getUser
import com.library.common.ext.isLogin
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.TeacherScore
import per.wsj.library.AndRatingBar
import coil.transform.CircleCropTransformation
import java.util.Locale

class TeacherEvaluateAdapter(data: MutableList<TeacherScore>) : BaseQuickAdapter<TeacherScore, BaseViewHolder>(
    R.layout.layout_teacher_evaluate_item, data
) {
    override fun convert(holder: BaseViewHolder, item: TeacherScore) {
        // A null or empty avatar removes the image view. Otherwise Coil loads it with a circle
        // crop and uses the default icon as both placeholder and error image.
        if(item.avatar == null || item.avatar.length == 0){
            holder.setGone(R.id.avater,true)
        }else{
            holder.setGone(R.id.avater,false)
            holder.getView<ImageView>(R.id.avater).load(item.avatar) {
                transformations(CircleCropTransformation())
                placeholder(R.mipmap.avater_default_icon)
                error(R.mipmap.avater_default_icon)
            }
        }
        holder.setText(R.id.name,item.nickname)
        // Only the text before the first space is kept, so a timestamp with a time part shows its
        // date alone; a value without a space is shown whole.
        holder.setText(R.id.time,item.createdAt.split(" ")[0])
        // Locale.ROOT keeps the decimal point so the value parses back as a float
        var s = String.format(Locale.ROOT, "%.1f", (item.score.toFloat()/10).toDouble())
        // score is in tenths: 45 becomes 4.5, is formatted as "4.5", and is parsed back to 4.5 for
        // the rating bar.
        holder.getView<AndRatingBar>(R.id.rating_bar).setRating(s.toFloat())
        if(item.isStar){
            holder.setImageResource(R.id.dian_zan_icon,R.mipmap.dian_zan)
            holder.setTextColor(R.id.dian_zan_num,ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_3366FF))
        }else{
            holder.setImageResource(R.id.dian_zan_icon,R.mipmap.dian_zan_no)
            holder.setTextColor(R.id.dian_zan_num,ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_666666))
        }
        holder.setText(R.id.dian_zan_num,item.starCount.toString())
        holder.setText(R.id.rating_bar_tv,item.label)
        if(item.comment.length == 0){
            holder.setText(R.id.tv_comment_content,"暂无评论")
        }else{
            holder.setText(R.id.tv_comment_content,item.comment)
        }
        val line = holder.getView<View>(R.id.line)
        // getItemPosition looks the item up in data, and the last one gets an invisible divider
        // that still takes its space.
        when(getItemPosition(item)){
            data.size - 1
            -> {
                //下划线
                line.setInvisible()
            }
            else -> {
                line.setVisible()
            }
        }
        if(isLogin()){
            if(item.guid == getUser()?.data?.loginByAccount?.guid){
                holder.setVisible(R.id.delete_ping_lun,true)
                holder.setVisible(R.id.view_delete_line_vertical,true)
            }else{
                holder.setVisible(R.id.delete_ping_lun,false)
                holder.setVisible(R.id.view_delete_line_vertical,false)
            }
        }else{
            holder.setVisible(R.id.delete_ping_lun,false)
            holder.setVisible(R.id.view_delete_line_vertical,false)
        }
    }

    /**
     * The argument is the adapter position, so every position becomes its own view type and a
     * holder is only reused for the same position.
     */
    override fun getItemViewType(viewType: Int): Int {
        return viewType
    }
}
