/*
 * Binds clock-in square posts with the author's avatar and name, a check-in count, styled content
 * text, up to three pictures, the like state and the post time. buildContentSpan turns style tags
 * in the content into color and size spans, with help from parseColor and parseFontSize. Delete
 * and like taps go to two optional listeners set by the owner. Delete is offered only on posts
 * whose guid matches the logged-in account.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ShoreClockSquareContentListData
import com.library.common.ext.getColorById
import com.library.common.ext.getUser
import com.library.common.ext.setGone
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.RvShoreClockSquareListItemBinding
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.ImageUtils
import java.util.regex.Pattern

class RvShoreClockInSquareListAdapter(var beans: ArrayList<ShoreClockSquareContentListData>) : RecyclerView.Adapter<RvShoreClockInSquareListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvShoreClockSquareListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ViewHolder(binding)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //只对可见区域进行设置
        val binding = holder.binding
        val item = beans[position]
        binding.apply {
            //是否展示删除按钮
            if(item.guid == getUser()?.data?.loginByAccount?.guid?:""){
                tvDelete.setVisible()
                tvDelete.setOnClickListener {
                    // The position sent is the one captured during this bind.
                    onClickDeleteItemListener?.onDeleteItem(position)
                }
            }else{
                tvDelete.setGone()
            }
            val avatar = item.avatar
            ImageUtils.loadImage(avatar, ivHead)
            tvNickName.text = item.nick_name
            tvClockInNum.text = "已打卡"+item.square_check_in_day.toString()+"次"
            val contactText = item.contact
            val spannableString = buildContentSpan(contactText)
            binding.tvContent.text = spannableString
            //图片
            // A post without pictures has an empty image_url, which gives no entries here.
            val imgs = item.image_url.split(",").filter { it.isNotEmpty() }
            // Rows are recycled, so all three picture slots are reset before the count decides
            // which ones to show again.
            ivImgOne.setInvisible()
            ivImgTwo.setInvisible()
            ivImgThree.setInvisible()
            // Each count fills the slots in order. Four or more URLs match no branch, so every
            // slot stays hidden.
            when(imgs.size){
                1 ->{
                    ivImgOne.setVisible()
                    ImageUtils.loadImage(imgs[0], ivImgOne)
                }
                2 ->{
                    ivImgOne.setVisible()
                    ivImgTwo.setVisible()
                    ImageUtils.loadImage(imgs[0], ivImgOne)
                    ImageUtils.loadImage(imgs[1], ivImgTwo)
                }
                3->{
                    ivImgOne.setVisible()
                    ivImgTwo.setVisible()
                    ivImgThree.setVisible()
                    ImageUtils.loadImage(imgs[0], ivImgOne)
                    ImageUtils.loadImage(imgs[1], ivImgTwo)
                    ImageUtils.loadImage(imgs[2], ivImgThree)
                }
            }
            //是否点过赞
            if(item.is_star){
                // Both branches set the color and the icon, so a recycled row never keeps the
                // previous post's like state.
                tvGoodNum.setTextColor(getColorById(R.color.color_0054FF))
                ivGoodStatus.setImageResource(R.drawable.icon_shore_clock_in_square_add_good_true)
            }else{
                tvGoodNum.setTextColor(getColorById(R.color.color_808080))
                ivGoodStatus.setImageResource(R.drawable.icon_shore_clock_in_square_add_good)
            }
            tvDateTime.text = DateUtil.isoToDate(item.created_at)
            tvGoodNum.text = item.star_count.toString()
            // The whole item is handed over, so the listener can read its current like state and
            // count.
            llAddGood.setOnClickListener {
                //添加点赞
                onClickAddGoodListener?.onAddGood(item)
            }
        }
    }

    class ViewHolder(rvShoreClockSquareListItemBinding: RvShoreClockSquareListItemBinding) :
        RecyclerView.ViewHolder(rvShoreClockSquareListItemBinding.root)
    {
        var binding = rvShoreClockSquareListItemBinding
    }


    var onClickAddGoodListener : OnClickAddGoodListener? = null
    var onClickDeleteItemListener : OnClickDeleteItemListener? = null
    interface OnClickDeleteItemListener{
        fun onDeleteItem(position: Int)
    }
    interface OnClickAddGoodListener {
        fun onAddGood(data: ShoreClockSquareContentListData)
    }

    // 解析字体颜色
    fun parseColor(style: String): Int {
        // Uses the first "color:" that is followed by a hex value. A short form is expanded, for
        // example "#2AF" becomes "#22AAFF". Returns -1 when nothing matches.
        val pattern = Pattern.compile("color:\\s*(#[0-9a-fA-F]+)")
        val matcher = pattern.matcher(style)
        if (matcher.find()) {
            var colorHex = matcher.group(1) // 获取颜色值，如 #2E5BFE

            // 如果是短格式，如 #RGB (3个字符)，转换为 #RRGGBB (6个字符)
            if (colorHex.length == 4) {
                val r = colorHex[1]
                val g = colorHex[2]
                val b = colorHex[3]
                colorHex = "#$r$r$g$g$b$b"
            }
            return Color.parseColor(colorHex) // 解析为颜色值
        }
        return -1 // 未匹配到颜色
    }

    // 解析字体大小（px）
    fun parseFontSize(style: String): Int {
        // Reads the first integer that comes before "px" after "font-size:", so "font-size: 16px"
        // gives 16. Returns -1 when it is absent.
        val pattern = Pattern.compile("font-size:\\s*(\\d+)px")
        val matcher = pattern.matcher(style)
        if (matcher.find()) {
            val fontSize = matcher.group(1) // 获取字体大小值，如 16
            return fontSize.toInt() // 解析为整型
        }
        return -1 // 未匹配到字体大小
    }

    // 构建带颜色和字体大小的 SpannableString
    fun buildContentSpan(htmlString: String): SpannableString {
        // 正则表达式匹配每个 <text> 标签
        val pattern = Pattern.compile("<text style=\"([^\"]+)\">([^<]+)</text>")
        // Only text inside matched tags is kept, and anything outside them is dropped. Tag content
        // that contains "<" does not match. Example: <text style="color:#f00">Hi</text><text
        // style="font-size:14px">there</text> yields "Hithere", with a color span on 0 to 2 and a
        // size span on 2 to 7.
        val matcher = pattern.matcher(htmlString)
        val contentBuilder = StringBuilder()  // 用于拼接文本内容
        val spans = mutableListOf<Pair<IntRange, Any>>()  // 用于存储样式区间和对应的样式对象

        // 遍历所有的匹配项
        while (matcher.find()) {
            val style = matcher.group(1) // 获取 style 属性值
            val content = matcher.group(2) // 获取文本内容

            // 解析颜色和字体大小
            val color = parseColor(style)
            val fontSize = parseFontSize(style)

            // 计算当前文本的起始位置
            val start = contentBuilder.length

            // 拼接文本内容
            contentBuilder.append(content)

            // 计算文本的结束位置
            val end = contentBuilder.length

            // 如果解析到颜色，添加 ForegroundColorSpan
            if (color != -1) {
                // For the closed range start..end, last equals end, so setSpan below covers
                // exactly the content just appended.
                spans.add((start..end) to ForegroundColorSpan(color))
            }

            // 如果解析到字体大小，添加 AbsoluteSizeSpan
            if (fontSize != -1) {
                // Passing true makes the size count in dp rather than raw pixels, so 14 means 14
                // dp.
                spans.add((start..end) to AbsoluteSizeSpan(fontSize, true))
            }
        }

        // 创建 SpannableString 并应用所有样式
        val spannableString = SpannableString(contentBuilder.toString())
        // Spans are applied only after every tag has been read, because the SpannableString is
        // built from the finished text.
        spans.forEach { (range, span) ->
            spannableString.setSpan(span, range.first, range.last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannableString
    }
}
