/*
 * Shows a centered, dimmed dialog saying a group of key points is finished, with two text buttons
 * whose clicks are forwarded to a listener. The constructor builds the view, sizes the window, and
 * sets the title and next-group button visibility from isAll. The listener is read only when a
 * button is clicked, so it can be set after construction. Neither button dismisses the dialog
 * itself.
 */
package com.valrelia.xtjonline.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutFastExersiseInputFinishGroupFragmentBinding

class FinishGroupDialog : BaseDialog {
    private lateinit var binding: LayoutFastExersiseInputFinishGroupFragmentBinding

    /**
     * Convenience constructor that applies the default dialog theme and delegates all setup to the
     * main constructor.
     */
    constructor(context: Context, isAll: Boolean) : this(context, R.style.normal_dialog_theme, isAll)

    constructor(context: Context, themeResId: Int, isAll: Boolean) : super(context, themeResId) {
        binding = LayoutFastExersiseInputFinishGroupFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Attributes are edited in place and then assigned back so the window applies the new
        // size, gravity and dimming.
        val params: WindowManager.LayoutParams? = window?.attributes
        if (null != params) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            params.dimAmount = 0.6f  //调节透明度
            // OR-ing keeps any existing flags and adds FLAG_DIM_BEHIND, which dimAmount needs in
            // order to take effect.
            params.flags =
                params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = params
        // When isAll is true the next-group button is hidden, so only the more-key-points action
        // stays clickable.
        if (isAll) {
            binding.tvNextGroup.setGone()
            binding.tvTitle.text = "所有考点已背完"
        } else {
            //本次考点已背完
            binding.tvNextGroup.setVisible()
            binding.tvTitle.text = "这组考点已背完"
        }
        // Both handlers use a safe call, so a click with no listener set does nothing.
        binding.apply {
            tvMoreKeyPoints.setOnClickListener {
                //        再看些考点
                listener?.onMoreKeyPoints()
            }
            tvNextGroup.setOnClickListener {
                //        进入下一组考点
                listener?.onNextGroup()
            }
        }
    }

    var listener: FinishGroupListener? = null

    interface FinishGroupListener {
        //再看些考点
        fun onMoreKeyPoints()

        //进入下一组考点
        fun onNextGroup()
    }

    /**
     * Same effect as assigning the public listener property directly; passing null stops
     * forwarding clicks.
     */
    fun setOnClickFinishGroupButtonListener(listener: FinishGroupListener?) {
        this.listener = listener
    }
}
