/*
 * Shares a shop item as a WeChat mini-program card to a chat. shareToMiniProgram checks that
 * WeChat is installed and loads the item image as a bitmap with Glide. Once the bitmap is ready,
 * ShareBitmapTarget posts the send to the main thread. The bitmap becomes the card thumbnail and
 * the item id goes into the mini-program path.
 */
package com.valrelia.xtjonline.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.library.common.base.AppGlobals
import com.library.common.base.BaseApplication
import com.library.common.ext.getStringById
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ShoppingShareBean

/**
 * 微信小程序商品卡片分享。
 */
object ShoppingShareHelper {

    fun shareToMiniProgram(bean: ShoppingShareBean) {
        // Without WeChat a hint is toasted and the method returns before any image is loaded.
        if (!AppInstallUtils.isWeChatInstalled(AppGlobals.application)) {
            ToastUtils.showShort(getStringById(R.string.an_zhuang_wx_tip))
            return
        }
        // The load uses the application context. If the image never arrives, onResourceReady is
        // not called and nothing is sent.
        Glide.with(AppGlobals.application).asBitmap().load(bean.img).into(ShareBitmapTarget(bean))
    }

    private class ShareBitmapTarget(private val bean: ShoppingShareBean) : CustomTarget<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Posting to the main looper makes sendMiniProgram run on the main thread.
            Handler(Looper.getMainLooper()).post { sendMiniProgram(bean, resource) }
        }

        override fun onLoadCleared(drawable: Drawable?) = Unit

        companion object {
            fun sendMiniProgram(bean: ShoppingShareBean, bitmap: Bitmap) {
                val miniProgramObj = WXMiniProgramObject().apply {
                    webpageUrl = "https://m.shop.example/m2/#/pages/home/course"
                    miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
                    userName = "YOUR_MINI_PROGRAM_ID"
                    // The item id is placed in the query string of the goods detail page path.
                    path = "/shopPages/goodsDetail/goodsDetail?id=${bean.id}"
                }
                val msg = WXMediaMessage(miniProgramObj).apply {
                    title = bean.title
                    description = bean.title
                    // BitmapThumbnailer compresses the loaded bitmap, with 32 as the limit it is
                    // given.
                    thumbData = BitmapThumbnailer.compressToMaxSize(bitmap, 32f)
                }
                val req = SendMessageToWX.Req().apply {
                    // The current time in milliseconds is used as the request's transaction
                    // string.
                    transaction = System.currentTimeMillis().toString()
                    message = msg
                    scene = SendMessageToWX.Req.WXSceneSession
                }
                // When wxApi is null the request is skipped and nothing is shown.
                BaseApplication.wxApi?.sendReq(req)
            }
        }
    }
}
