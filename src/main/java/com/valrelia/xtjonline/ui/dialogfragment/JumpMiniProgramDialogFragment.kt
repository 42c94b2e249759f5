/*
 * Asks the user to confirm a jump to a mini program. An integer type passed in the arguments picks
 * the title texts in initView. Confirming first calls the optional onClickSureListener, then posts
 * the same type to jumpMiniprogramEvent on the app-wide event view model, then dismisses;
 * cancelling only dismisses. The listener is a plain public field set by the caller, not carried
 * in the arguments.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setGone
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutJumpMiniprogramDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

/*
  跳转到小程序提示
 */
class JumpMiniProgramDialogFragment :BaseDialogFragment<ChangeNameViewModel, LayoutJumpMiniprogramDialogFragmentBinding>() {
    companion object JumpMiniFactory {
        /**
         * Stores the code under the "type" key, which initView reads into the type field.
         */
        fun newInstance(type:Int): JumpMiniProgramDialogFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = JumpMiniProgramDialogFragment()
            fragment.arguments = args
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    inner class JumpMiniClickHandler {
        /**
         *  点击确定
         */
        fun onSureClick() {
            // The listener runs before the event is posted, so whatever it does happens first.
            if (onClickSureListener!=null){
                onClickSureListener!!.onSure()
            }
            // Observers of jumpMiniprogramEvent receive exactly the code this dialog was created
            // with.
            AppGlobals.getEventViewModel().jumpMiniprogramEvent.value=type
            dismiss()
        }

        /**
         * 取消退出弹窗
         */
        fun onCancelClick() {
            dismiss()
        }
    }

    /**
     * Stays 0 if no arguments are present, and 0 falls to the else branch.
     */
    private var type = 0
    /**
     * Caller sets this after newInstance. If it is left null, confirming still posts the event and
     * dismisses.
     */
    var onClickSureListener: JumpMiniSureListener?=null

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = JumpMiniClickHandler()
        arguments?.let {
            type = it.getInt("type")
        }
        // Codes 100 to 102 set both titles. Codes 103 and 105 to 111 hide titleOne and set only
        // titleTwo. Any other code, 104 included, leaves the layout's own texts.
        when (type) {
            100->{
                binding.titleOne.text="APP商城暂未开放"
                binding.titleTwo.text="请前往“青禾学堂小程序”购买商品"
            }
            101->{
                binding.titleOne.text="APP商城暂未开放"
                binding.titleTwo.text="请前往“青禾学堂小程序”购买商品"
            }
            102->{
                binding.titleOne.text="您尚未开通课程"
                binding.titleTwo.text="请前往“青禾学堂小程序”开通课程后观看"
            }
            103->{
                binding.titleOne.setGone()
                binding.titleTwo.text="您即将前往“青禾学堂”小程序"
            }
            105->{
                binding.titleOne.setGone()
                binding.titleTwo.text="您即将前往“青禾学堂”小程序"
            }
            106->{
                binding.titleOne.setGone()
                binding.titleTwo.text="您即将前往“青禾文库”小程序"
            }
            107->{
                binding.titleOne.setGone()
                binding.titleTwo.text="您即将前往“估分助手”小程序"
            }
            108->{
                binding.titleOne.setGone()
                binding.titleTwo.text="您即将前往“面试AI”小程序"
            }
            109->{
                binding.titleOne.setGone()
                binding.titleTwo.text="您即将前往“笔试AI”小程序"
            }
            110->{
                binding.titleOne.setGone()
                binding.titleTwo.text="您即将前往“青禾学堂”小程序"
            }
            111->{
                binding.titleOne.setGone()
                binding.titleTwo.text="您即将前往“青禾学堂”小程序-上岸打卡页面"
            }
            else -> {
            }
        }

    }

    override fun initListener() {

    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.layout_jump_miniprogram_dialog_fragment
    }

    /**
     * Unlike the other two dialogs, width wraps content rather than filling the screen. The window
     * is centered with the area behind it dimmed by 0.6.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val params = it.attributes
            //宽度自适应内容
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            //自定义每个栈的高度
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            params.dimAmount = 0.6f
            //弹窗背后的内容变暗
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            it.attributes = params
        }
    }

    /**
     * Single callback that onSureClick invokes when set.
     */
    interface JumpMiniSureListener{
        fun onSure()
    }
}
