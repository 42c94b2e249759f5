/*
 * Shows a login QR code that arrives as Base64 text and changes its look as the scan state
 * changes. newInstance stores the encoded image under the "img" key, and initView decodes and
 * shows it only when that string is non-empty. Callers push scan states through updateScanState.
 * The refresh button only raises wxLoginRefreshImgEvent, so getting a new code is left to
 * observers of that event, and showQrCode can then be called again with that code, which resets
 * the icons, text and fade.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutWxSaoLoginDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangePhotoViewModel

class WxSaoLoginDialogFragment : BaseDialogFragment<ChangePhotoViewModel, LayoutWxSaoLoginDialogFragmentBinding>() {
    /**
     * An empty string means no code yet, so the image view keeps whatever the layout gives it.
     */
    private var qrCodeBase64: String = ""

    inner class WxSaoLoginClickHandler{
        /**
         * Does not dismiss, so the dialog stays open and can receive a new code.
         */
        fun onRefresh() {
            AppGlobals.getEventViewModel().wxLoginRefreshImgEvent.value = true
        }

        fun onClose() {
            dismiss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setClick(WxSaoLoginClickHandler())
        arguments?.let {
            qrCodeBase64 = it.getString("img","")
            // Skipping empty input avoids decoding nothing into a null bitmap.
            if(qrCodeBase64.length>0){
                showQrCode(qrCodeBase64 )
            }
        }
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun layoutId() = R.layout.layout_wx_sao_login_dialog_fragment

    /**
     * Uses binding, so it should only be called once the view has been created. Base64.decode
     * throws IllegalArgumentException on malformed input, and if the bytes are not a valid image,
     * decodeByteArray returns null and the image view is cleared.
     */
    fun showQrCode(str: String){
        binding.ivRefresh.setGone()
        binding.ivType.setGone()
        binding.typeTv.text = "请用微信扫码登录"
        //转为bytearray :
        val decodedString = Base64.decode(str, Base64.DEFAULT)
        //再转为bitmap :
        val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

        // Full opacity undoes the 0.2 fade applied when a code expires.
        binding.ivSao.alpha = 1.0f
        binding.ivSao.setImageBitmap(decodedByte)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val attributes: WindowManager.LayoutParams = it.attributes
                    ?: return@let
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Unlike the share and login sheets, this dialog is centred; it is still full width
            // and dimmed by 0.6.
            attributes.gravity = Gravity.CENTER
            attributes.dimAmount = 0.6f
            attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            it.attributes = attributes
        }
    }

    /**
     * 204: 登录已过期
     * 202: 扫码完成，待手机上确认登录
     */
    public fun updateScanState(state: String) {
        // Any state other than "204" or "202" leaves the view unchanged.
        when(state){
            "204"->{
                // The stale code is faded to alpha 0.2 and the refresh control is shown; a later
                // showQrCode or "202" brings the alpha back to 1.0.
                binding.ivSao.alpha = 0.2f
                binding.ivType.setVisible()
                binding.ivType.setImageResource(R.mipmap.login_guo_qi_icon)
                binding.typeTv.text = "登录已过期，请点击刷新"
                binding.ivRefresh.setVisible()
            }
            "203"->{
            }
            "202"->{
                // Alpha is reset to 1.0 and the refresh control hidden, so this state also covers
                // a "204" that came earlier.
                binding.ivSao.alpha = 1.0f
                binding.ivType.setVisible()
                binding.ivType.setImageResource(R.mipmap.login_done_icon)
                binding.typeTv.text = "扫码完成，请在手机上确认登录"
                binding.ivRefresh.setGone()
            }
        }
    }

    companion object WxSaoLoginFactory {
        fun newInstance(str: String): WxSaoLoginDialogFragment {
            val newFragment = WxSaoLoginDialogFragment()
            val bundle = Bundle()
            bundle.putString("img",str)
            newFragment.arguments = bundle
            newFragment.setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.DownTopDialogTheme
            )
            // Cancelable, so a back press or an outside tap closes it like onClose does.
            newFragment.isCancelable = true
            return newFragment
        }
    }
}
