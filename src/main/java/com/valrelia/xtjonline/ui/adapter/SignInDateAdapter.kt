/*
 * Draws one cell of a sign-in calendar strip for each ShoppingDateBean, picking one of four looks
 * in priority order: today, a day already signed, a day with a positive reward value, and any
 * other day. Each look sets the background image, the shown or hidden state of every icon and
 * text, and the date label's text and colour, so a recycled holder is fully reset. Cells with an
 * empty dateNum are hidden at the end.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.base.AppGlobals
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ShoppingDateBean

class SignInDateAdapter(data: MutableList<ShoppingDateBean>) :
    BaseQuickAdapter<ShoppingDateBean, BaseViewHolder>(R.layout.layout_date_item, data) {

    override fun convert(holder: BaseViewHolder, item: ShoppingDateBean) {
        val signInNumberBg = holder.getView<ImageView>(R.id.sign_in_number_bg)
        val yiQianDaoIcon = holder.getView<ImageView>(R.id.yi_qian_dao_icon)
        val signInDuiGouIcon = holder.getView<ImageView>(R.id.sign_in_dui_gou_icon)
        val signInNumberTv = holder.getView<TextView>(R.id.sign_in_number_tv)
        val signInQueTv = holder.getView<TextView>(R.id.sign_in_que_tv)
        val signInJinTv = holder.getView<TextView>(R.id.sign_in_jin_tv)
        val signInDateTv = holder.getView<TextView>(R.id.sign_in_date_tv)
        // Order matters: isToday is checked first, so today's cell never shows the reward number
        // even when isSignIn or value is set. For example, a past day with isSignIn and value 3
        // takes the second branch.
        when {
            // 当前天
            (item.isToday) -> {
                // 已签
                if (item.isSignIn) {
                    setVisible(signInDuiGouIcon)
                    signInNumberBg.setImageResource(R.mipmap.sign_in_light_number_bg)
                    setGone(signInNumberTv)
                    setGone(signInQueTv)
                    setGone(signInJinTv)
                    // 以签到图标
                    setGone(yiQianDaoIcon)
                    // Once today is signed, the date label is replaced by a fixed character and
                    // coloured with color_F7A13A instead of showing the day number.
                    signInDateTv.text = "今"
                    signInDateTv.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.color_F7A13A))
                } else {
                    signInNumberBg.setImageResource(R.mipmap.sign_in_light_number_bg)
                    setGone(signInDuiGouIcon)
                    setGone(signInNumberTv)
                    setGone(signInQueTv)
                    // Unsigned today shows sign_in_jin_tv over the light background and keeps the
                    // day number in grey.
                    setVisible(signInJinTv)
                    setGone(yiQianDaoIcon)
                    signInDateTv.text = item.dateNum
                    signInDateTv.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.gray_999999))
                }
            }
            (item.isSignIn) -> {
                signInNumberBg.setImageResource(R.mipmap.sign_in_number_bg)
                setGone(signInDuiGouIcon)
                setVisible(signInNumberTv)
                setGone(signInQueTv)
                setGone(signInJinTv)
                // 以签到图标
                setVisible(yiQianDaoIcon)
                // The reward label is capped at 14: value 20 shows "+14", and value 5 shows "+5".
                if (item.value > 14) {
                    signInNumberTv.text = "+14"
                } else {
                    signInNumberTv.text = "+${item.value}"
                }
                signInDateTv.text = item.dateNum
                signInDateTv.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.gray_999999))
            }
            (item.value > 0) -> {
                signInNumberBg.setImageResource(R.mipmap.sign_in_light_number_bg)
                setGone(signInDuiGouIcon)
                setVisible(signInNumberTv)
                setGone(signInQueTv)
                setGone(signInJinTv)
                setGone(yiQianDaoIcon)
                if (item.value > 14) {
                    signInNumberTv.text = "+14"
                } else {
                    signInNumberTv.text = "+${item.value}"
                }
                signInDateTv.text = item.dateNum
                signInDateTv.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.gray_999999))
            }
            else -> {
                // Any other day, such as one with value 0 or a negative value, shows
                // sign_in_que_tv on a separate background and no number.
                signInNumberBg.setImageResource(R.drawable.drawable_sign_in_que_bg)
                setGone(signInDuiGouIcon)
                setGone(signInNumberTv)
                setVisible(signInQueTv)
                setGone(signInJinTv)
                setGone(yiQianDaoIcon)
                signInDateTv.text = item.dateNum
                signInDateTv.setTextColor(ContextCompat.getColor(AppGlobals.getApplication(), R.color.gray_999999))
            }
        }
        // This runs after the branch above, so an empty dateNum hides the whole cell whichever
        // look was chosen.
        if (item.dateNum.isEmpty()) {
            setGone(holder.itemView)
        } else {
            setVisible(holder.itemView)
        }
    }

}
