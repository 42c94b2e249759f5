/*
 * Bottom sheet for sharing a video: newInstance puts a RecommendVideoBeanData into the arguments,
 * initView reads it back into video, and the handler bound to the layout acts on it. Only the
 * mini-program share does real work: it checks that WeChat is installed, sets the share type on
 * the app-wide event view model and posts a VideoShareBean built from the video for observers
 * elsewhere. The remaining options show a "stay tuned" toast and close the sheet.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.bean.VideoShareBean
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBeanData
import com.valrelia.xtjonline.databinding.LayoutShareDialogFragmentBinding
import com.valrelia.xtjonline.utils.AppInstallUtils
import com.valrelia.xtjonline.viewmodel.ChangePhotoViewModel

class ShareDialogFragment :
    BaseDialogFragment<ChangePhotoViewModel, LayoutShareDialogFragmentBinding>() {

    companion object {
        fun newInstance(recommendVideoBeanData: RecommendVideoBeanData): ShareDialogFragment {
            val args = Bundle()
            args.putParcelable("obj", recommendVideoBeanData)
            val fragment = ShareDialogFragment()
            fragment.arguments = args
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    /**
     * Null when the arguments are missing or hold no RecommendVideoBeanData under "obj".
     */
    private var video: RecommendVideoBeanData? = null

    override fun initObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ShareClickHandler()
        arguments?.apply {
            // API 33 added the typed getParcelable; older versions use the untyped call, where the
            // safe cast yields null instead of throwing on a wrong type.
            video = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("obj", RecommendVideoBeanData::class.java)
            } else {
                getParcelable("obj") as? RecommendVideoBeanData
            }
        }
    }

    override fun initData() {

    }


    override fun layoutId(): Int {
        return R.layout.layout_share_dialog_fragment
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Same window setup as the centered dialogs, but full width and anchored to the bottom
            // edge.
            it.gravity = Gravity.BOTTOM
            it.dimAmount = 0.6f
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = params
    }

    inner class ShareClickHandler {

        fun shareMiniProgram() {
            val useApp = AppInstallUtils.isWeChatInstalled(AppGlobals.getApplication())
            // Without WeChat the toast says WeChat is not installed and the sheet stays open.
            if (!useApp) {
                ToastUtils.showShort("未安装微信")
                return
            }
            // With a null video nothing is posted, yet the sheet still closes.
            video?.let {
                // shareType is set before the event value so anything reacting to the event reads
                // the matching type, 101, which is also passed as the bean's last field.
                AppGlobals.getEventViewModel().shareType = 101
                AppGlobals.getEventViewModel().miniProgramShareVideoEvent.value =
                    VideoShareBean(
                        it.author_name,
                        it.id, it.video_cover_url, it.video_desc, 101
                    )
            }
            dismiss()
        }


        fun onComingSoon1() {
            // Each of the four coming-soon handlers does the same thing: a short toast, then
            // dismiss.
            ToastUtils.showShort("敬请期待")
            dismiss()
        }

        fun onComingSoon2() {
            ToastUtils.showShort("敬请期待")
            dismiss()
        }
        fun onComingSoon3() {
            ToastUtils.showShort("敬请期待")
            dismiss()
        }
        fun onComingSoon4() {
            ToastUtils.showShort("敬请期待")
            dismiss()
        }

        fun cancel() {
            dismiss()
        }
    }
}
