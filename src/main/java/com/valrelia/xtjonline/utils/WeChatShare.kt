/*
 * Sends images or web pages to WeChat through the open SDK, either to the timeline or to a single
 * chat. Each method wraps the content in a media object, attaches a thumbnail and builds a
 * SendMessageToWX.Req with a time-based transaction id and the target scene. The request goes to
 * the shared BaseApplication.wxApi, and nothing is sent when that API is null. Only the first two
 * methods check that WeChat is installed and show a toast otherwise.
 */
package com.valrelia.xtjonline.utils

import android.graphics.Bitmap
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.BaseApplication
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

object WeChatShare {

  fun shareImageToTimeline(contentBitmap: Bitmap) { //分享朋友圈 图片
    if (AppInstallUtils.isWeChatInstalled(AppGlobals.getApplication())) {
      val imgObj = WXImageObject(contentBitmap)
      val msg = WXMediaMessage()
      msg.mediaObject = imgObj
      msg.thumbData = BitmapThumbnailer.compressToMaxSize(contentBitmap, 32F)
      // The bitmap is recycled once the thumbnail is built, so callers must not draw or reuse it
      // after this call.
      contentBitmap.recycle()
      val req = SendMessageToWX.Req()
      // The millisecond timestamp keeps transaction ids distinct between calls, and the img suffix
      // separates image shares from web page shares, which use the bare timestamp.
      req.transaction = System.currentTimeMillis().toString() + "img"
      req.message = msg
      req.scene = SendMessageToWX.Req.WXSceneTimeline
      req.userOpenId = "YOUR_WECHAT_APP_ID"
      val api = BaseApplication.wxApi
      api?.let { it.sendReq(req) }
    } else {
      ToastUtils.showShort("未安装微信")
    }
  }


  fun shareWebpage(url: String, title: String, thumbBitmap: Bitmap) {//分享 网页
    if (AppInstallUtils.isWeChatInstalled(AppGlobals.getApplication())) {
      val webpageObject = WXWebpageObject()
      webpageObject.webpageUrl = url
      val msg = WXMediaMessage(webpageObject)
      msg.title = title
      msg.description = title
      // Unlike the image methods, this one does not recycle the thumbnail bitmap, so the caller
      // keeps ownership of it.
      msg.setThumbImage(thumbBitmap)
      val req = SendMessageToWX.Req()
      req.transaction = System.currentTimeMillis().toString()
      req.message = msg
      req.scene = SendMessageToWX.Req.WXSceneTimeline
      val api = BaseApplication.wxApi
      api?.let { it.sendReq(req) }
    } else {
      ToastUtils.showShort("未安装微信")
    }
  }

  /**
   * There is no install check here, so the request is passed to wxApi even when WeChat is absent.
   */
  fun shareImageToSession(bmp: Bitmap) {//分享单聊
    val imgObj = WXImageObject(bmp)
    val msg = WXMediaMessage()
    msg.mediaObject = imgObj
    msg.thumbData = BitmapThumbnailer.compressToMaxSize(bmp, 32F)
    bmp.recycle()
    val req = SendMessageToWX.Req()
    req.transaction = System.currentTimeMillis().toString() + "img"
    req.message = msg
    req.scene = SendMessageToWX.Req.WXSceneSession
    req.userOpenId = "YOUR_WECHAT_APP_ID"
    val api = BaseApplication.wxApi
    api?.let { it.sendReq(req) }
  }

  /**
   * Builds the same timeline request as shareImageToTimeline, but without the install check or the
   * toast.
   */
  fun shareImageToMoments(bmp: Bitmap) {//分享朋友圈
    val imgObj = WXImageObject(bmp)
    val msg = WXMediaMessage()
    msg.mediaObject = imgObj
    msg.thumbData = BitmapThumbnailer.compressToMaxSize(bmp, 32F)
    bmp.recycle()
    val req = SendMessageToWX.Req()
    req.transaction = System.currentTimeMillis().toString() + "img"
    req.message = msg
    req.scene = SendMessageToWX.Req.WXSceneTimeline
    req.userOpenId = "YOUR_WECHAT_APP_ID"
    val api = BaseApplication.wxApi
    api?.let { it.sendReq(req) }
  }
}
