/*
 * Binds one day of a folded sign-in week per row. The item's index picks the weekday label, and
 * isToday, isSignIn and value choose the background image and which status views show. Every
 * branch sets all five status views and the background image, so a recycled row never keeps
 * another day's state. Reward values shown as text are capped at +14.
 */
package com.valrelia.xtjonline.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ShoppingDateFoldBean

class SignInZheDieDateAdapter(data: MutableList<ShoppingDateFoldBean>) :
    BaseQuickAdapter<ShoppingDateFoldBean, BaseViewHolder>(
        R.layout.layout_zhe_die_date_item, data
    ) {

    override fun convert(holder: BaseViewHolder, item: ShoppingDateFoldBean) {
        var sign_in_number_bg = holder.getView<ImageView>(R.id.sign_in_number_bg)
        var yi_qian_dao_icon = holder.getView<ImageView>(R.id.yi_qian_dao_icon)
        var sign_in_dui_gou_icon = holder.getView<ImageView>(R.id.sign_in_dui_gou_icon)
        var sign_in_number_tv = holder.getView<TextView>(R.id.sign_in_number_tv)
        var sign_in_que_tv = holder.getView<TextView>(R.id.sign_in_que_tv)
        var sign_in_jin_tv = holder.getView<TextView>(R.id.sign_in_jin_tv)

        // Index 0 to 6 maps to 一 through 日, Monday first; only those seven indexes set the label.
        when (item.index) {
            0
            -> holder.setText(R.id.zhe_die_top_tv, "一")

            1
            -> holder.setText(R.id.zhe_die_top_tv, "二")

            2
            -> holder.setText(R.id.zhe_die_top_tv, "三")

            3
            -> holder.setText(R.id.zhe_die_top_tv, "四")

            4
            -> holder.setText(R.id.zhe_die_top_tv, "五")

            5
            -> holder.setText(R.id.zhe_die_top_tv, "六")

            6
            -> holder.setText(R.id.zhe_die_top_tv, "日")
        }

        if(item.isToday){
            // Today's cell uses the light background either way; signing in swaps the jin_tv label
            // for the check icon.
            if(item.isSignIn){
                sign_in_dui_gou_icon.setVisible()
                sign_in_number_bg.setImageResource(R.mipmap.sign_in_light_number_bg)
                sign_in_number_tv.setGone()
                sign_in_que_tv.setGone()
                sign_in_jin_tv.setGone()
                yi_qian_dao_icon.setGone()
            }else{
                sign_in_number_bg.setImageResource(R.mipmap.sign_in_light_number_bg)
                sign_in_dui_gou_icon.setGone()
                sign_in_number_tv.setGone()
                sign_in_que_tv.setGone()
                sign_in_jin_tv.setVisible()
                yi_qian_dao_icon.setGone()
            }
        }else{
            if(item.isSignIn){
                sign_in_number_bg.setImageResource(R.mipmap.sign_in_number_bg)
                sign_in_dui_gou_icon.setGone()
                sign_in_number_tv.setVisible()
                sign_in_que_tv.setGone()
                sign_in_jin_tv.setGone()
                yi_qian_dao_icon.setVisible()
                // Values above 14 show as "+14", so a value of 20 reads "+14" and a value of 3
                // reads "+3".
                if(item.value > 14){
                    sign_in_number_tv.setText("+14")
                }else{
                    sign_in_number_tv.setText("+"+item.value)
                }
            } else{
                // A day that is not today and not signed in still shows a positive value on the
                // light background. Zero or a negative value falls through to the que label on its
                // own drawable background.
                if(item.value > 0){
                    sign_in_number_bg.setImageResource(R.mipmap.sign_in_light_number_bg)
                    sign_in_dui_gou_icon.setGone()
                    sign_in_number_tv.setVisible()
                    sign_in_que_tv.setGone()
                    sign_in_jin_tv.setGone()
                    yi_qian_dao_icon.setGone()
                    if(item.value > 14){
                        sign_in_number_tv.setText("+14")
                    }else{
                        sign_in_number_tv.setText("+"+item.value)
                    }
                }else{
                    sign_in_number_bg.setImageResource(R.drawable.drawable_sign_in_que_bg)
                    sign_in_dui_gou_icon.setGone()
                    sign_in_number_tv.setGone()
                    sign_in_que_tv.setVisible()
                    sign_in_jin_tv.setGone()
                    yi_qian_dao_icon.setGone()
                }
            }
        }
    }
}
