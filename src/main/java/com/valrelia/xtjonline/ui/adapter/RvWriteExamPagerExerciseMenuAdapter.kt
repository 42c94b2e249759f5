/*
 * Binds the top level of a catalogue menu. Each row shows a trimmed title, a colored circle, an
 * optional action button and, when the entry has children, a nested list run by
 * RvWriteExamPagerExerciseMenuChildAdapter. Button taps on this row and taps forwarded up from the
 * nested lists all reach onClickMenuItemButtonListener with log_id, catalogue_id and log_status.
 * That listener is read when a tap happens, so it can be set or replaced after rows are bound.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.data.model.bean.WriteExamPaperExercisesMenuHandoutsCatalogue
import com.valrelia.xtjonline.databinding.LayoutRvItemWriteExamPagerExerciseMenuTitleBinding
import com.valrelia.xtjonline.utils.IntResultCallback
import kotlin.random.Random

/**
 * description: 写作试卷目录适配器
 */
class RvWriteExamPagerExerciseMenuAdapter(var beans: List<WriteExamPaperExercisesMenuHandoutsCatalogue>) :
    RecyclerView.Adapter<RvWriteExamPagerExerciseMenuAdapter.ViewHolder>() {

    /**
     * Palette for the circles: row i uses colors[i] while i is below the list size (nine entries,
     * rows 0 to 8), and later rows get a random color outside this list.
     */
    private val colors =
        listOf("#EF817D", "#EC738A", "#75C996", "#5CC8A6", "#60BFCD", "#68A9F4", "#6A7EE8", "#846CF1", "#CD6ED6")

    /**
     * Packs three random channels (0..255) into one 24-bit value and formats it as # plus six
     * uppercase hex digits; for example red 255, green 0, blue 16 gives 0xFF0010 and "#FF0010".
     */
    private fun randomColor(): String {
        val random = Random

        // 生成0到255之间的随机整数
        val red = random.nextInt(256)
        val green = random.nextInt(256)
        val blue = random.nextInt(256)

        // 使用String.format将整数转换为十六进制字符串
        // %06X 表示6位十六进制，不足6位前面补0
        val hex = String.format("#%06X", (red shl 16 or (green shl 8) or blue) and 0xFFFFFF)
        return hex
    }

    /**
     * 生成一个在给定列表中不存在的 HEX 颜色值
     * @return 一个不在列表中的 HEX 颜色值
     */
    private fun uniqueColor(hexColorList: List<String>): String {
        var generatedColor: String
        // Retries until the string is not in hexColorList; the check is exact string equality,
        // which matches because randomColor and the palette both write uppercase digits.
        do {
            generatedColor = randomColor()
        } while (generatedColor in hexColorList)
        return generatedColor
    }

    var onItemClickListener: IntResultCallback? = null

    /**
     * 按钮点击的监听
     */
    var onClickMenuItemButtonListener: OnClickMenuItemButtonListener? = null


    /**
     * 定义接口
     */
    interface OnClickMenuItemButtonListener {
        fun onButtonClick(log_id: String, catalogueId: String, position: Int)
    }

    override fun getItemCount(): Int = beans.size

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.binding.apply {
            val catalogue = beans[position]
            tvTitle.text = catalogue.title.trim()

            fun notifyMenuButtonClick() {
                onClickMenuItemButtonListener?.onButtonClick(
                    catalogue.log_id,
                    catalogue.catalogue_id,
                    catalogue.log_status
                )
            }
            // With no sets_id the button and the placeholder are hidden. Otherwise the label
            // follows the answer log: no log_id gives "去答题", log_status 5 gives "查看报告", and any
            // other status gives "继续答题".
            if (catalogue.question_sets.sets_id.isNullOrEmpty()) {
                tvGoToExam.setGone()
                viewPlaceholderTitleRv.setGone()
            } else {
                if (catalogue.log_id.isNullOrEmpty()) {
                    tvGoToExam.text = "去答题"
                } else {
                    if (catalogue.log_status == 5) {
                        tvGoToExam.text = "查看报告"
                    } else {
                        tvGoToExam.text = "继续答题"
                    }
                }

                // Setting the listener on every bind replaces the one left by the holder's
                // previous item, so a recycled row reports only its current entry.
                tvGoToExam.setOnClickListener {
                    notifyMenuButtonClick()
                }
                // The placeholder shows only for a row that has a button but no children.
                if (catalogue.child_catalogue.isNullOrEmpty()) {
                    viewPlaceholderTitleRv.setVisible()
                } else {
                    viewPlaceholderTitleRv.setGone()
                }
                tvGoToExam.setVisible()
            }

            // Rows past the palette draw a new random color on each bind, so their circle can
            // change color when the row is bound again.
            val circlePaperTag = if (position < colors.size) colors[position] else uniqueColor(colors)
            ivCircle.setImageDrawable(ColorDrawable(Color.parseColor(circlePaperTag)))

            if (catalogue.child_catalogue.isNullOrEmpty()) {
                rvChild.setGone()
            } else {
                // The nested list leaves scrolling to the outer list and turns off change
                // animations; the cast expects the view's animator to be a SimpleItemAnimator, as
                // RecyclerView's default one is.
                rvChild.apply {
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    setVisible()
                }
                rvChild.layoutManager = LinearLayoutManager(root.context)
                // A new layout manager and child adapter are made on each bind, and the forwarding
                // object passes child taps straight up to this adapter's listener.
                val adapter = RvWriteExamPagerExerciseMenuChildAdapter(catalogue.child_catalogue)
                //点击监听
                adapter.onClickMenuItemButtonListener = object :
                    RvWriteExamPagerExerciseMenuChildAdapter.OnClickMenuItemButtonListener {
                    override fun onButtonClick(logId: String, catalogueId: String, log_status: Int) {
                        onClickMenuItemButtonListener?.onButtonClick(logId, catalogueId, log_status)
                    }
                }
                rvChild.adapter = adapter
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutRvItemWriteExamPagerExerciseMenuTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder(var binding: LayoutRvItemWriteExamPagerExerciseMenuTitleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
