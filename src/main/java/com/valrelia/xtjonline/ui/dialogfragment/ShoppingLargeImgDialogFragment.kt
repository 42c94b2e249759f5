/*
 * Shows one image, given by URL, in a full-width, centred dialog over a fully darkened backdrop.
 * newInstance puts the URL into the arguments bundle and sets the dialog style and cancelability.
 * initView then reads the URL back, has Glide load it into the binding's image view, and binds a
 * close handler that dismisses the dialog. onStart resizes and dims the window each time the
 * dialog starts.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutShoppingLargeImgDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

/**
 * 放大图片
 */
class ShoppingLargeImgDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutShoppingLargeImgDialogFragmentBinding>(){

    /**
     * Set from the arguments in initView and empty until then.
     */
    private var imageUrl:String = ""


    override fun layoutId(): Int=R.layout.layout_shopping_large_img_dialog_fragment
    override fun initView(savedInstanceState: Bundle?) {
        // The layout's data binding calls onClose on this handler to close the dialog.
        binding.click=DismissClickHandler()
        arguments?.let {
             imageUrl="${it.getString("url")}"
            // Glide is given the application rather than this fragment, so the load follows the
            // application's lifecycle, not the fragment's.
            Glide.with(AppGlobals.getApplication()).load(imageUrl).into(binding.iv)

        }

    }



    override fun initData() {

    }


    override fun initListener() {
    }

    inner class DismissClickHandler {
        fun onClose() {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // 获取弹窗的 Window
        val window = dialog?.window

        // 使用 WindowManager.LayoutParams 设置属性
        val layoutParams = window?.attributes
        layoutParams?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度与父视图一致
            it.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度自适应内容
            it.gravity = Gravity.CENTER // 居中
            // A dim amount of 1.0 darkens the area behind the dialog completely, where the other
            // dialogs here use 0.6.
            it.dimAmount = 1.0f // 设置是否有暗幕，如果不需要可以移除这行
            //设置背景半透明
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        // Assigning the attributes back to the window is what applies the changed width, height,
        // gravity and dim.
        window?.attributes = layoutParams
    }

    companion object{

        fun newInstance(url:String): ShoppingLargeImgDialogFragment {
            val args = Bundle()
            // The "url" key must match the key initView reads.
            args.putString("url", url)
            val dialogFragment = ShoppingLargeImgDialogFragment()
            dialogFragment.arguments = args
            dialogFragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            dialogFragment.isCancelable = true
            return dialogFragment
        }
    }
}
