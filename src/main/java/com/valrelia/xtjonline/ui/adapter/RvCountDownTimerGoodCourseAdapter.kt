/*
 * Shows course cards in a RecyclerView, one card per GuoKaoCountDownTimerBeanCourse. Each bind
 * does three things. It turns the item's tags into icon ids that prefix the course name, then
 * shows the audition badge, hours and city. Last, it chooses between the free, price and
 * group-price layouts, first from fee_type and then, taking priority, from group_price. Clicks
 * report the bound position to a listener registered through setOnItemClickListener.
 */
package com.valrelia.xtjonline.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.GuoKaoCountDownTimerBeanCourse
import com.valrelia.xtjonline.databinding.LayoutCoutDownTimerRvCourseItemBinding
import com.valrelia.xtjonline.utils.PriceFormatter
import com.valrelia.xtjonline.utils.SpannableUtil
import com.valrelia.xtjonline.widget.TagTextView

class RvCountDownTimerGoodCourseAdapter(private val courseInfos: ArrayList<GuoKaoCountDownTimerBeanCourse>) :
    RecyclerView.Adapter<RvCountDownTimerGoodCourseAdapter.ViewHolder>() {
    /**
     * Null until setOnItemClickListener is called, so until then clicks do nothing.
     */
    private var listener: OnItemClickListener? = null

    class ViewHolder(val layoutCoutDownTimerRvCourseItemBinding: LayoutCoutDownTimerRvCourseItemBinding) :
        RecyclerView.ViewHolder(layoutCoutDownTimerRvCourseItemBinding.root) {
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutCoutDownTimerRvCourseItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.layoutCoutDownTimerRvCourseItemBinding) {
            root.setOnClickListener {
                // The lambda captures the position from bind time, not the holder's current
                // adapter position.
                listener?.onItemClick(position)
            }

            val courseInfo = courseInfos[position]
            // Holds drawable ids in tag order. The four known tags map to mipmap images, and any
            // other tag becomes an id from addTagView.
            val icons = arrayListOf<Int>()
            courseInfo.tags?.forEach {
                when (it) {
                    "基础" -> {
                        icons.add(R.mipmap.bg_basic)
                    }

                    "综合" -> {
                        icons.add(R.mipmap.bg_synthesis)
                    }

                    "刷题" -> {
                        icons.add(R.mipmap.bg_brush_questions)
                    }

                    "解读" -> {
                        icons.add(R.mipmap.bg_explain)
                    }

                    else -> {
                        addTagView(holder.layoutCoutDownTimerRvCourseItemBinding.root.context, it, icons)
                    }
                }
            }
            //设置Name
            if (icons.size > 0) {
                tvCourseName.text =
                    SpannableUtil.buildImageTextPrefix(courseInfo.course_info?.course_name?:"",icons)
            } else {
                tvCourseName.text = courseInfo.course_info?.course_name ?: ""
            }

            val info = courseInfos[position].course_info
            // When course_info is null, everything below is skipped and those views keep what an
            // earlier bind set.
            info?.let {

                if (it.has_audition == 1) {
                    // 可试听
                    tvAudition.setVisible()
                } else {
                    tvAudition.setGone()
                }

                tvCourseHour.text = "${it.course_hour}课时"
                tvCityName.text = it.city_name

                // fee_type 0 or 1 shows the free layout. 3 shows the price if price is above 0 and
                // the free layout otherwise. Any other value hides all three layouts.
                when (it.fee_type) {
                    0, 1 -> {
                        layoutGroupPrice.setGone()
                        layoutPrice.setGone()
                        layoutFree.setVisible()
                    }

                    3 -> {
                        if (it.price > 0) {
                            layoutFree.setGone()
                            layoutGroupPrice.setGone()
                            layoutPrice.setVisible()
                            // Prices are stored in hundredths. For example, price 1999 becomes
                            // 19.99 before it goes to PriceFormatter.format.
                            tvCoursePrice.text = "￥" + PriceFormatter.format(it.price * 1.0 / 100)
                        } else {
                            layoutGroupPrice.setGone()
                            layoutPrice.setGone()
                            layoutFree.setVisible()
                        }
                    }

                    else -> {
                        layoutFree.setGone()
                        layoutGroupPrice.setGone()
                        layoutPrice.setGone()
                    }
                }


                //group 拼团价格
                if (it.group_price == 0) {
                    layoutGroupPrice.setGone()
                } else {
                    layoutFree.setGone()
                    layoutPrice.setGone()
                    layoutGroupPrice.setVisible()
                    try {
                        // The formatted price is split on dots and only the first two parts are
                        // kept. For example, "12.50" becomes "12" plus ".50", and a string with no
                        // dot stays whole. If an exception occurs, the text is left as it was.
                        val priceParts =
                            PriceFormatter.format(it.group_price * 1.0 / 100).split(".")
                        var showGroupPrice = ""
                        for ((index, part) in priceParts.withIndex()) {
                            if (index == 0) {
                                showGroupPrice += part
                            } else if (index == 1) {
                                showGroupPrice += ".$part"
                            }
                        }
                        tvGroupPrice.text = showGroupPrice
                    } catch (e: Exception) {
                    }
                    // The struck-through original price appears only beside a group price and only
                    // when price is above 0. For example, 2999 shows as 原价￥ followed by the format
                    // of 29.99.
                    if (it.price > 0) {
                        //原价带中划线
                        val tvPrice = tvOriginalPrice
                        // Strike-through is added to the paint's flags; anti-aliasing stays on.
                        tvPrice.paint.flags = tvPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //中划线
                        tvPrice.paint.isAntiAlias = true
                        tvPrice.setVisible()
                        tvPrice.text = "原价￥" + PriceFormatter.format(it.price * 1.0 / 100)
                    } else {
                        tvOriginalPrice.setGone()
                    }
                }
            }

        }
    }

    override fun getItemCount() = courseInfos.size

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Inflates the tag layout, sets its text to the tag, and appends the id that
     * TagTextView.createTagId returns for that view to the same list as the mipmap ids, so it
     * keeps its place in the tag order.
     */
    private fun addTagView(context: Context, curModule: String, arrayIcons: ArrayList<Int>) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_json_keywords_icon, null)
        (view.findViewById(R.id.item_tag) as TextView).text = curModule
        val tagId = TagTextView.createTagId(view)
        arrayIcons.add(tagId)
    }
}
