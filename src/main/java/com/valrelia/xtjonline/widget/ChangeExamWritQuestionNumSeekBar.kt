package com.valrelia.xtjonline.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * 选择题目数量的拖动条，松手后把最终数量交给 onStopTrackingTouchListener
 */
class ChangeExamWritQuestionNumSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    interface OnStopTrackingTouchListener {
        fun onProgressSettled(progress: Int)
    }

    var onStopTrackingTouchListener: OnStopTrackingTouchListener? = null

    init {
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                onStopTrackingTouchListener?.onProgressSettled(progress)
            }
        })
    }
}
