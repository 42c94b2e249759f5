/*
 * Shows a bottom-sheet share dialog for one info item, whose id is stored in the arguments by
 * newInstance and read back in initView. ProxyClick handlers ask InfoShareViewModel for a share
 * link, a second share link or a poster QR code. initObserver sends each LiveData result to a
 * handler: copy to clipboard, share as a web page, or open a nested poster dialog. Image sharing
 * skips the view model request: it draws an offscreen layout from the current InfoDetailViewModel
 * detail data into a bitmap and passes it to WxMiniProgramShare. A private IO coroutine scope runs
 * the QR request and is cancelled in onDestroy.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.InfoSharePostQrCodeBean
import com.valrelia.xtjonline.data.model.bean.InfoShareUrlResultBean
import com.valrelia.xtjonline.databinding.LayoutInfoShareDialogFragmentBinding
import com.valrelia.xtjonline.ui.adapter.RvInfoShareMarkWxAdapter
import com.valrelia.xtjonline.utils.ClipboardUtils
import com.valrelia.xtjonline.utils.WeChatShare
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.InfoDetailViewModel
import com.valrelia.xtjonline.viewmodel.InfoShareViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

 class InfoShareDialogFragment :
    BaseDialogFragment<InfoShareViewModel, LayoutInfoShareDialogFragmentBinding>() {
    /**
     * activityViewModels shares the InfoDetailViewModel with the host activity, so detail data
     * already loaded there is read here without a new request; it resolves on first access of
     * value.
     */
    private val viewModelLazy: Lazy<InfoDetailViewModel> = activityViewModels()
    /**
     * Tied to this fragment instance; onDestroy cancels it so pending launches stop with the
     * dialog.
     */
    private var scope = CoroutineScope(Dispatchers.IO)

    companion object {
        // Passing the id through arguments lets it survive fragment re-creation, unlike a
        // constructor parameter.
        fun newInstance(infoId: Int): InfoShareDialogFragment {
            val instance = InfoShareDialogFragment()
            val args = Bundle()
            args.putInt("infoId", infoId)
            instance.arguments = args
            instance.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            instance.isCancelable = true
            return instance
        }
    }

     /**
      * Stays -1 when no argument is given, because getInt in initView uses -1 as its default.
      */
     private var infoId = -1

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ProxyClick()
        arguments?.also {
            infoId = it.getInt("infoId",-1)
        }

    }

    override fun initListener() {
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.run {
            // Observers are bound to the fragment lifecycle, so results are not delivered once the
            // fragment is destroyed.
            infoShareUrlBeanLiveData.observe(this@InfoShareDialogFragment){
                copyShareLink(it)
            }
            infoShareUrlBeanCircleLiveData.observe(this@InfoShareDialogFragment){
                shareLinkImage(it)
            }
            infoSharePostQrCodeLiveData.observe(this@InfoShareDialogFragment){
                showPostShareDialog(it)
            }
        }
    }

     override fun onDestroy() {
         super.onDestroy()
         scope.cancel()
     }

    override fun initData() {

    }

    override fun layoutId(): Int {
        return R.layout.layout_info_share_dialog_fragment
    }

    /**
     * The dialog window exists by onStart, so attributes are set here: full width, wrapped height,
     * bottom gravity and 60% dimming.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.attributes = it.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                dimAmount = 0.6f
                // OR keeps the window's existing flags and only adds dimming.
                flags =
                    this.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
        }
    }
    private fun copyShareLink(infoShareUrlResultBean: InfoShareUrlResultBean){
        // Needs both code 200 and a non-empty link; a 200 with an empty link still falls to the
        // failure toast.
        if (infoShareUrlResultBean.code == 200 && !infoShareUrlResultBean.data.link.isNullOrEmpty())  {
            ClipboardUtils.copyToClipboard(infoShareUrlResultBean.data.link, "复制成功 ${infoShareUrlResultBean.data.link}")
        } else {
            ToastUtils.showShort("获取链接失败")
        }

    }
    private fun getDetailViewModel() = viewModelLazy.value

    private fun shareLinkImage(infoShareUrlResultBean: InfoShareUrlResultBean){
        if (infoShareUrlResultBean.code == 200 && !infoShareUrlResultBean.data.link.isNullOrEmpty())  {
            // If detail data has not loaded yet, nothing is shared and no toast is shown.
            getDetailViewModel().infoDetailBeanLiveData.value?.data?.also {
                val defaultSmallBitmap = BitmapFactory.decodeResource(activity?.resources, R.drawable.icon_new_msg)
                WeChatShare.shareWebpage(infoShareUrlResultBean.data.link,it.notice_title,defaultSmallBitmap)
            }
        } else {
            ToastUtils.showShort("获取分享链接失败")
        }
    }
      /**
       * Returns null when detail data is absent; otherwise returns a bitmap sized to the layout's
       * natural content.
       */
      fun createShareBitmap(context: Context): Bitmap? {
          return getDetailViewModel().infoDetailBeanLiveData.value?.data?.let {
             val inflater = context.getSystemService( Context.LAYOUT_INFLATER_SERVICE ) as LayoutInflater
              // 加载布局文件
              val view = inflater.inflate(R.layout.layout_share_info_wx, null)
              view.findViewById<TextView>(R.id.tv_title).text = it.notice_title
              // A province name "A" and exam type "B" give the text "A-B".
              view.findViewById<TextView>(R.id.tv_category_location).text = it.province_name+"-"+it.exam_type_name
              view.findViewById<RecyclerView>(R.id.rv_mark).let { rv_mark ->
                  val linearLayoutManager = LinearLayoutManager(rv_mark.context, LinearLayoutManager.HORIZONTAL,false)
                  rv_mark.layoutManager = linearLayoutManager
                  rv_mark.adapter = RvInfoShareMarkWxAdapter(it.tags)
              }
              // 测量和布局
             view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
             view.layout(0, 0, view.measuredWidth, view.measuredHeight)

             // 创建 Bitmap
             val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
             val canvas = Canvas(bitmap)
             view.draw(canvas)
             bitmap
          }
      }
    private fun showPostShareDialog(sharePostQrCodeBean: InfoSharePostQrCodeBean){
        // Here code is a string, so it is matched against "200" rather than the number 200.
        if (sharePostQrCodeBean.code == "200" && !sharePostQrCodeBean.data.url.isNullOrEmpty()) {
          InfoPostShareDialogFragment.newInstance(sharePostQrCodeBean.data.url).show(childFragmentManager,"")
          return
        }
        ToastUtils.showShort("获取分享链接失败")
    }
    inner class ProxyClick {

        fun clickPost() {
            // Results come back through infoSharePostQrCodeLiveData to showPostShareDialog.
            scope.launch(Dispatchers.IO){
                viewModel.getInfoShareQrCode(infoId)
            }
        }

        fun clickShareUrl() {
            // The result arrives through infoShareUrlBeanLiveData and goes to copyShareLink.
            viewModel.getInfoShareUrl(infoId)
        }

        /**
         * The bitmap is built on the calling thread. A null bitmap skips sharing without a
         * message, and a missing title becomes an empty string.
         */
        fun clickShareImage() {
            context?.also {
                val bitmap = createShareBitmap(it)
                if (bitmap != null) {
                    WxMiniProgramShare.shareNotice(
                        infoId,
                        bitmap,
                        getDetailViewModel().infoDetailBeanLiveData.value?.data?.notice_title ?:""
                    )
                }
            }

        }

        fun clickShareUrlCircle() {
            // The result arrives through infoShareUrlBeanCircleLiveData and goes to
            // shareLinkImage.
            viewModel.getInfoShareUrlCircle(infoId)
        }

        fun clickClose() {
            dismiss()
        }

    }
}
