/*
 * Opens WeChat mini programs from the app and shares mini-program cards into WeChat chats. Launch
 * helpers check that WeChat is installed, build a new API object, and send a launch or
 * customer-service request with an original id and page path. Most share entry points check
 * installation too, then post a private sender to the main looper. The sender wraps a
 * WXMiniProgramObject in a WXMediaMessage, adds a thumbnail from BitmapThumbnailer, and sends it
 * through the shared BaseApplication.wxApi. Course and video shares first load their image with
 * Glide, and a nested CustomTarget sends the card once the bitmap arrives. miniProgramMap is the
 * only state the object holds.
 */
package com.valrelia.xtjonline.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

import com.bumptech.glide.request.target.CustomTarget

import java.net.URLEncoder

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.library.common.base.AppGlobals
import com.library.common.base.BaseApplication
import com.library.common.base.bean.JobDetailBean
import com.library.common.base.bean.VideoShareBean
import com.library.common.base.bean.WriteExamPaperExercisesItem
import com.library.common.ext.getStringById
import com.library.common.ext.toDisplayString
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearch
import com.valrelia.xtjonline.data.model.bean.InfoCollectionShareMiniCodeParamBean
import com.valrelia.xtjonline.data.model.bean.ShareInfoPathBean

import com.bumptech.glide.request.transition.Transition

object WxMiniProgramShare {

    // mini program app id -> [original id, display name]
    val miniProgramMap = hashMapOf<String, ArrayList<String>>().also { map ->
        map["YOUR_ONLINE_APP_ID"] = arrayListOf("YOUR_ONLINE_GH_ID", "晨光在线")
        // Every value list holds two items: the original id first and the display name second.
        // Assigning a key again replaces its earlier pair. The map is a public mutable HashMap, so
        // any caller can change entries at runtime.
        map["YOUR_MATERIALS_APP_ID"] = arrayListOf("YOUR_MATERIALS_GH_ID", "远航资料库")
        map["YOUR_EXAM_PREP_APP_ID"] = arrayListOf("YOUR_EXAM_PREP_GH_ID", "远航考编通")
        map["YOUR_ID_PHOTO_APP_ID"] = arrayListOf("YOUR_ID_PHOTO_GH_ID", "远航证件照")
        map["YOUR_JOB_FILTER_APP_ID"] = arrayListOf("YOUR_JOB_FILTER_GH_ID", "职位筛选助手")
        map["YOUR_EXAM_SITE_APP_ID"] = arrayListOf("YOUR_EXAM_SITE_GH_ID", "考场分布助手")
        map["YOUR_SCORE_APP_ID"] = arrayListOf("YOUR_SCORE_GH_ID", "估分助手")
        map["YOUR_RANKING_APP_ID"] = arrayListOf("YOUR_RANKING_GH_ID", "排名小助手")
        map["YOUR_PRINT_SHOP_APP_ID"] = arrayListOf("YOUR_PRINT_SHOP_GH_ID", "上岸打印店")
        map["YOUR_WRITTEN_AI_APP_ID"] = arrayListOf("YOUR_WRITTEN_AI_GH_ID", "笔试AI")
        map["YOUR_INTERVIEW_AI_APP_ID"] = arrayListOf("YOUR_INTERVIEW_AI_GH_ID", "面试AI")
        map["YOUR_COMMUNITY_APP_ID"] = arrayListOf("YOUR_COMMUNITY_GH_ID", "远航人")
        map["YOUR_INTERVIEW_CLOUD_APP_ID"] = arrayListOf("YOUR_INTERVIEW_CLOUD_GH_ID", "面试云")
        map["YOUR_SWIM_RING_APP_ID"] = arrayListOf("YOUR_SWIM_RING_GH_ID", "游泳圈")
        map["YOUR_QUESTION_BANK_APP_ID"] = arrayListOf("YOUR_QUESTION_BANK_GH_ID", "多解题库")
        map["YOUR_CLASSROOM_APP_ID"] = arrayListOf("YOUR_CLASSROOM_GH_ID", "远航课堂")
        map["YOUR_SELECTION_APP_ID"] = arrayListOf("YOUR_SELECTION_GH_ID", "远航优选")
        map["YOUR_DATING_APP_ID"] = arrayListOf("YOUR_DATING_GH_ID", "远航精英婚恋网")
    }

    /**
     * Launches the web-view page of the first mini program with articleUrl as its url query value.
     * Input that does not start with http returns silently, with no toast. The prefix test is
     * case-sensitive, so https passes but HTTP does not.
     */
    fun openArticleMiniProgram(articleUrl: String) {
        if (!articleUrl.startsWith("http")) return
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            // Launch helpers build a new API object on every call with the app's WeChat app id.
            // This object is separate from the shared BaseApplication.wxApi that the share senders
            // use.
            val wxapi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req().apply {
                // userName takes an original id, the first item of a miniProgramMap value, not the
                // app id used as that map's key.
                userName = "YOUR_ONLINE_GH_ID"
                path = "/pages/webView/webView?url=${URLEncoder.encode(articleUrl, "UTF-8")}"
                // In the WeChat SDK, type 0 opens the release build of the mini program; every
                // launch and share in this object uses it.
                miniprogramType = 0
            }
            wxapi.sendReq(req)
        } else {
            // Launch helpers and shareNationalExam show this literal text when WeChat is missing.
            // The other share entry points read R.string.an_zhuang_wx_tip instead.
            ToastUtils.showShort("未安装微信")
        }
    }

    /**
     * Opens the share page of the materials mini program for a numeric id. The path has no leading
     * slash, unlike openSharePageById, which targets the same page with a String id.
     */
    fun openSharePage(id: Int) {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            val wxapi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req().apply {
                userName = "YOUR_MATERIALS_GH_ID"
                path = "pages/sharePage/sharePage?id=${id}"
                miniprogramType = 0
            }
            wxapi.sendReq(req)
        } else {
            ToastUtils.showShort("未安装微信")
        }
    }

    /**
     * The id goes into the path as-is, with no URL encoding, so any &, # or space in it becomes
     * part of the query syntax.
     */
    fun openSharePageById(id: String) {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            val wxapi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req().apply {
                userName = "YOUR_MATERIALS_GH_ID"
                path = "/pages/sharePage/sharePage?id=$id"
                miniprogramType = 0
            }
            wxapi.sendReq(req)
        } else {
            ToastUtils.showShort("未安装微信")
        }
    }

    fun openPrintingMark() {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            val wxapi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req().apply {
                userName = "YOUR_PRINT_SHOP_GH_ID"
                path = "pages/PrintingMark/PrintingMark"
                miniprogramType = 0
            }
            wxapi.sendReq(req)
        } else {
            ToastUtils.showShort("未安装微信")
        }
    }

    fun openInformationList() {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            val wxapi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req().apply {
                userName = "YOUR_CLASSROOM_GH_ID"
                path = "pages/informationList/informationList"
                miniprogramType = 0
            }
            wxapi.sendReq(req)
        } else {
            ToastUtils.showShort("未安装微信")
        }
    }

    fun openPreferredSelection() {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            val wxapi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req().apply {
                userName = "YOUR_SELECTION_GH_ID"
                path = ""
                miniprogramType = 0
            }
            wxapi.sendReq(req)
        } else {
            ToastUtils.showShort("未安装微信")
        }
    }

    /**
     * Opens a customer-service chat chosen by corpId and a kfid link. If the installed WeChat
     * reports a lower API level than the check below, the method returns with no request and no
     * toast.
     */
    fun openCustomerService() {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            val wxapi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID")
            // minimum WeChat API level that supports customer service chat
            if (wxapi.wxAppSupportAPI >= 671090490) {
                val req = WXOpenCustomerServiceChat.Req()
                // openCustomerServiceAlt sends the same corpId with a different kfid link; apart
                // from that link, the two methods are identical.
                req.corpId = "YOUR_CORP_ID"
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID_1"
                wxapi.sendReq(req)
            }
        } else {
            ToastUtils.showShort("未安装微信")
        }
    }

    fun openCustomerServiceAlt() {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            val wxapi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID")
            // minimum WeChat API level that supports customer service chat
            if (wxapi.wxAppSupportAPI >= 671090490) {
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = "YOUR_CORP_ID"
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID_2"
                wxapi.sendReq(req)
            }
        } else {
            ToastUtils.showShort("未安装微信")
        }
    }

    /**
     * Opens the same course page that CourseShareTarget puts into shared cards, so a direct launch
     * and a shared card reach one page for the same courseId.
     */
    fun openCoursePlay(courseId: String) {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            val wxapi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req().apply {
                userName = "YOUR_ONLINE_GH_ID"
                path = "/playPages/courseplay/courseplay?id=${courseId}"
                miniprogramType = 0
            }
            wxapi.sendReq(req)
        } else {
            ToastUtils.showShort("未安装微信")
        }
    }

    fun openScoreHelper() {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            val wxapi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req().apply {
                userName = "YOUR_SCORE_GH_ID"
                path = "/pages/index/index"
                miniprogramType = 0
            }
            wxapi.sendReq(req)
        } else {
            ToastUtils.showShort("未安装微信")
        }
    }

    /**
     * homeworkId is not encoded, so it must not contain query characters such as & or #.
     */
    fun openTodayHomework(homeworkId: String) {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            val wxapi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req().apply {
                userName = "YOUR_ONLINE_GH_ID"
                path = "/myMistake/todayHomework/todayHomework?id=$homeworkId"
                miniprogramType = 0
            }
            wxapi.sendReq(req)
        } else {
            ToastUtils.showShort("未安装微信")
        }
    }

    /**
     * Routes by name. If homeWorkName contains the interview-AI marker text, it opens the
     * interview AI app's single-work page; any other name opens the written AI app's test page.
     */
    fun openHomework(homeworkId: String, homeWorkName: String) {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            val wxapi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req().apply {
                // The match ignores case, so a lowercase ai also matches. For homeworkId 7, a
                // matching name gives /class/singleWork/index?id=7, and any other name gives
                // pages/test/test?id=7.
                if (homeWorkName.contains("面试AI", true)) {
                    userName = "YOUR_INTERVIEW_AI_GH_ID"
                    path = "/class/singleWork/index?id=$homeworkId"
                } else {
                    userName = "YOUR_WRITTEN_AI_GH_ID"
                    path = "pages/test/test?id=$homeworkId"
                }
                miniprogramType = 0
            }
            wxapi.sendReq(req)
        } else {
            ToastUtils.showShort("未安装微信")
        }
    }

    fun openGroupDetail(goodsId: String) {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            val wxapi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req().apply {
                userName = "YOUR_ONLINE_GH_ID"
                path = "/groupPages/detail/detail?id=$goodsId"
                miniprogramType = 0
            }
            wxapi.sendReq(req)
        } else {
            ToastUtils.showShort("未安装微信")
        }
    }

    /**
     * A generic launcher. ghId must be an original id, such as the first item of a miniProgramMap
     * value. path is passed through untouched, so callers must encode any query values themselves.
     */
    fun openMiniProgram(ghId: String, path: String) {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            val wxapi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req().apply {
                userName = ghId
                // this. is required because the parameter named path shadows the request's
                // property inside apply. A bare path = path would target the read-only parameter
                // and fail to compile.
                this.path = path
                miniprogramType = 0
            }
            wxapi.sendReq(req)
        } else {
            ToastUtils.showShort("未安装微信")
        }
    }

    /**
     * openIndexPage and openPage both target the written AI app. openIndexPage fixes the path to
     * the index page, while openPage takes the path from its caller; openAiInterviewHome uses the
     * same index path in the interview AI app.
     */
    fun openIndexPage() {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            val wxapi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req().apply {
                userName = "YOUR_WRITTEN_AI_GH_ID"
                path = "/pages/index/index"
                miniprogramType = 0
            }
            wxapi.sendReq(req)
        } else {
            ToastUtils.showShort("未安装微信")
        }
    }

    fun openAiInterviewHome() {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            val wxapi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req().apply {
                userName = "YOUR_INTERVIEW_AI_GH_ID"
                path = "/pages/index/index"
                miniprogramType = 0
            }
            wxapi.sendReq(req)
        } else {
            ToastUtils.showShort("未安装微信")
        }
    }

    fun openPage(page: String) {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            val wxapi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req().apply {
                userName = "YOUR_WRITTEN_AI_GH_ID"
                path = page
                miniprogramType = 0
            }
            wxapi.sendReq(req)
        } else {
            ToastUtils.showShort("未安装微信")
        }
    }

    /**
     * Posting to the main looper defers sendNationalExam to a later turn of the main loop, even
     * when called on the main thread. The caller must therefore not recycle bitmap before the send
     * runs.
     */
    fun shareNationalExam(bitmap: Bitmap) {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            Handler(Looper.getMainLooper()).post {
                sendNationalExam(bitmap)
            }
        } else {
            ToastUtils.showShort("未安装微信")
        }
    }

    /**
     * Chooses a thumbnail URL, records the share, and loads the image with Glide;
     * CourseShareTarget sends the card once the bitmap arrives.
     */
    fun shareCourse(
        courseId: String,
        myCourseName: String,
        duration: Long,
        search: CourseInfoSearch?,
        areaWxShareImg: String = ""
    ) {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            // Tracking runs before the image loads. A share is therefore counted even when the
            // load fails, because CustomTarget's default onLoadFailed does nothing and no card is
            // sent.
            AnalyticsTracker.trackShareCourse(courseId, myCourseName, duration)
            var wxImg = areaWxShareImg
            // A non-empty areaWxShareImg wins; otherwise search.wxShareImg is used, falling back
            // to coverImg when it is empty. For example, empty area and wxShareImg with a set
            // coverImg give coverImg. With search null, areaWxShareImg is used as given.
            if (wxImg.isEmpty() && search != null) {
                wxImg = if (search.wxShareImg.isEmpty()) search.coverImg else search.wxShareImg
            }
            // Loading through the application context ties the request to the app's lifecycle, so
            // leaving a screen does not cancel the share. CustomTarget's no-argument constructor
            // requests the original image size.
            Glide.with(application)
                .asBitmap()
                .load(wxImg)
                .into(CourseShareTarget(courseId, myCourseName))
        } else {
            ToastUtils.showShort(getStringById(R.string.an_zhuang_wx_tip))
        }
    }

    /**
     * Defers sendNotice to the main looper with the same bitmap lifetime rule as
     * shareNationalExam; shareNoticeCollection below does the same with an album id.
     */
    fun shareNotice(id: Int, bitmap: Bitmap, title: String) {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            Handler(Looper.getMainLooper()).post {
                sendNotice(id, title, bitmap)
            }
        } else {
            ToastUtils.showShort(getStringById(R.string.an_zhuang_wx_tip))
        }
    }

    fun shareNoticeCollection(albumId: Int, bitmap: Bitmap, title: String) {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            Handler(Looper.getMainLooper()).post {
                sendNoticeCollection(albumId, title, bitmap)
            }
        } else {
            ToastUtils.showShort(getStringById(R.string.an_zhuang_wx_tip))
        }
    }

    /**
     * The argument order differs: shareJob takes (bean, bitmap, id) and passes (bean, id, bitmap)
     * to sendJob.
     */
    fun shareJob(bean: JobDetailBean, bitmap: Bitmap,id:Int) {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            Handler(Looper.getMainLooper()).post {
                sendJob(bean,id, bitmap)
            }
        } else {
            ToastUtils.showShort(getStringById(R.string.an_zhuang_wx_tip))
        }
    }

    /**
     * Builds a chat card for the notice page of the exam-prep mini program. The path carries both
     * bean.job_id and the caller's id, neither of them encoded.
     */
    private fun sendJob(
        bean: JobDetailBean,
        id: Int,
        bitmap: Bitmap
    ) {
        val miniProgramObj = WXMiniProgramObject()
        // webpageUrl is the page WeChat falls back to where the mini-program card cannot open.
        // Every sender in this object uses this same address.
        miniProgramObj.webpageUrl = "https://m.school.example/m2/#/pages/home/course"
        miniProgramObj.miniprogramType = 0
        miniProgramObj.userName = "YOUR_EXAM_PREP_GH_ID"
        miniProgramObj.path = "/noticePage/notice/notice?job_id=${bean.job_id}&id=${id}"
        val msg = WXMediaMessage(miniProgramObj)
        // The title joins company and job title with a hyphen; for example, work_company A and
        // job_title B give A-B. The description repeats the job title alone.
        msg.title = "${bean.work_company}-${bean.job_title}"
        msg.description = bean.job_title
        // The thumbnail is the bitmap passed through cropToSquareScaled with 1000, then
        // compressToMaxSize with 128f. The course card skips the crop and passes 32f instead.
        msg.thumbData =
            BitmapThumbnailer.compressToMaxSize(BitmapThumbnailer.cropToSquareScaled(AppGlobals.application,bitmap, 1000), 128f)
        val req = SendMessageToWX.Req()
        // transaction is the current time in milliseconds as text, which identifies this request
        // in WeChat's response. Two sends within the same millisecond get the same value.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // WXSceneSession sends the card to a chat the user picks, not to Moments or Favorites. All
        // senders here use this scene.
        req.scene = SendMessageToWX.Req.WXSceneSession
        // BaseApplication.wxApi may be null. The ?. call then skips the send with no toast or
        // error, even though the installed check passed.
        val wxApi = BaseApplication.wxApi
        wxApi?.sendReq(req)
    }

    private fun sendNotice(
        id: Int,
        title: String,
        bitmap: Bitmap
    ) {
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "https://m.school.example/m2/#/pages/home/course"
        miniProgramObj.miniprogramType = 0
        miniProgramObj.userName = "YOUR_EXAM_PREP_GH_ID"
        // The real target is the notice page with ?id=<id>. It is packed into ShareInfoPathBean,
        // turned into text by toDisplayString, and URL-encoded, so it reaches the transfer page as
        // a single params value.
        miniProgramObj.path = "/userCenter/transferPage/transferPage?params=${
            URLEncoder.encode(
                ShareInfoPathBean(
                    "/noticePage/notice/notice",
                    "?id=${id}"
                ).toDisplayString(), "UTF-8"
            )
        }"
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title
        msg.description = title
        msg.thumbData =
            BitmapThumbnailer.compressToMaxSize(BitmapThumbnailer.cropToSquareScaled(AppGlobals.application,bitmap, 1000), 128f)
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        val wxApi = BaseApplication.wxApi
        wxApi?.sendReq(req)
    }

    private fun sendNoticeCollection(
        albumId: Int,
        title: String,
        bitmap: Bitmap
    ) {
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "https://m.school.example/m2/#/pages/home/course"
        miniProgramObj.miniprogramType = 0
        miniProgramObj.userName = "YOUR_EXAM_PREP_GH_ID"
        // Uses the same transfer scheme, with InfoCollectionShareMiniCodeParamBean, for the album
        // page. isHome=true sits outside the encoded part, so it is a parameter of the transfer
        // page, not of the album page.
        miniProgramObj.path =
            "/userCenter/transferPage/transferPage?params=${
                URLEncoder.encode(InfoCollectionShareMiniCodeParamBean("/noticePage/noticeCollection/noticeCollection","?album_id=${albumId}").toDisplayString(), "UTF-8")
            }&isHome=true"
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title
        msg.description = title
        msg.thumbData =
            BitmapThumbnailer.compressToMaxSize(
                BitmapThumbnailer.cropToSquareScaled(
                    AppGlobals.application,
                    bitmap,
                    1000
                ), 128f
            )
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        val wxApi = BaseApplication.wxApi
        wxApi?.sendReq(req)
    }

    private fun sendNationalExam(
        bitmap: Bitmap
    ) {
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "https://m.school.example/m2/#/pages/home/course"
        miniProgramObj.miniprogramType = 0
        // The national card opens a fixed page of the first mini program with a fixed title and
        // description, so only the bitmap differs between sends.
        miniProgramObj.userName = "YOUR_ONLINE_GH_ID"
        miniProgramObj.path = "/pages/national/national"
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = "国考笔试倒计时!你需要的网课与资料都在这里!"
        msg.description = "国考笔试倒计时!你需要的网课与资料都在这里!"
        msg.thumbData =
            BitmapThumbnailer.compressToMaxSize(
                BitmapThumbnailer.cropToSquareScaled(
                    AppGlobals.application,
                    bitmap,
                    1000
                ), 128f
            )
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        val wxApi = BaseApplication.wxApi
        wxApi?.sendReq(req)
    }

    fun shareClockIn(id: Int, bitmap: Bitmap) {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            Handler(Looper.getMainLooper()).post {
                sendClockIn(id, bitmap)
            }
        } else {
            ToastUtils.showShort(getStringById(R.string.an_zhuang_wx_tip))
        }
    }

    private fun sendClockIn(id: Int, bitmap: Bitmap) {
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "https://m.school.example/m2/#/pages/home/course"
        miniProgramObj.miniprogramType = 0
        miniProgramObj.userName = "YOUR_ONLINE_GH_ID"
        // The activity id goes unencoded into the path of the first mini program; the title and
        // description are fixed text.
        miniProgramObj.path = "/clockPages/activityDetails/activityDetails?id=${id}"
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = "快来加入远航上岸计划打卡"
        msg.description = "快来加入远航上岸计划打卡"
        msg.thumbData =
            BitmapThumbnailer.compressToMaxSize(
                BitmapThumbnailer.cropToSquareScaled(
                    AppGlobals.application,
                    bitmap,
                    1000
                ), 128f
            );
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        val wxApi = BaseApplication.wxApi
        wxApi?.sendReq(req)
    }

    fun shareMistakeCatalog(bean: WriteExamPaperExercisesItem, bitmap: Bitmap) {
        val application = AppGlobals.application
        val isInstall = AppInstallUtils.isWeChatInstalled(application)
        if (isInstall) {
            Handler(Looper.getMainLooper()).post {
                sendMistakeCatalog(bean, bitmap)
            }
        } else {
            ToastUtils.showShort(getStringById(R.string.an_zhuang_wx_tip))
        }
    }

    private fun sendMistakeCatalog(
        item: WriteExamPaperExercisesItem,
        bitmap: Bitmap
    ) {
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "https://m.school.example/m2/#/pages/home/course"
        miniProgramObj.miniprogramType = 0
        miniProgramObj.userName = "YOUR_WRITTEN_AI_GH_ID"
        // Only download_log_num_id carries a value. catalogue_id and cover are sent with none, and
        // form is fixed to questions.
        miniProgramObj.path = "/myMistake/catalog/catalog?download_log_num_id=${item.download_log_num_id}&catalogue_id=&form=questions&cover="
        val msg = WXMediaMessage(miniProgramObj)
        // handouts_name fills both the title and the description, so the card shows the handout's
        // name twice.
        msg.title = item.handouts_name
        msg.description = item.handouts_name
        msg.thumbData =
            BitmapThumbnailer.compressToMaxSize(BitmapThumbnailer.cropToSquareScaled(AppGlobals.application,bitmap,1000), 128f)
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        val wxApi = BaseApplication.wxApi
        wxApi?.sendReq(req)
    }

    /**
     * Goes straight to the Glide load of the video cover, without the installed check the other
     * entry points run. A null bean gives a null model, which Glide reports as a load failure, so
     * no card is sent.
     */
    fun shareVideo(bean: VideoShareBean?) {
        val application = AppGlobals.application
        Glide.with(application)
            .asBitmap()
            .load(bean?.video_cover_url)
            .into(VideoShareTarget(bean))
    }

    /**
     * A Glide target that holds the share bean until the cover bitmap is ready, then sends the
     * video card. It keeps no field for the bitmap, which is why onLoadCleared has nothing to
     * drop.
     */
    class VideoShareTarget(private val bean: VideoShareBean?) :
        CustomTarget<Bitmap?>() {

        override fun onLoadCleared(placeholder: Drawable?) {

        }

        override fun onResourceReady(
            resource: Bitmap, transition:
            Transition<in Bitmap?>?
        ) {
            // Glide calls this on the main thread. Posting still moves the send to a later turn of
            // the main loop, after this callback has returned.
            Handler(Looper.getMainLooper()).post {
                sendVideoShare(bean, resource)
            }
        }

        private fun sendVideoShare(
            bean: VideoShareBean?,
            bitmap: Bitmap
        ) {
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = "https://m.school.example/m2/#/pages/home/course"
            miniProgramObj.miniprogramType = 0
            miniProgramObj.userName = "YOUR_ONLINE_GH_ID"
            // A null bean or a null id prints as the text null, giving for example
            // pages/shortVideo/shortVideo?id=null&pageFlag=1&isShare=1&type=4. The other three
            // parameters are fixed.
            miniProgramObj.path =
                "pages/shortVideo/shortVideo?id=${bean?.id}&pageFlag=1&isShare=1&type=4"
            val msg = WXMediaMessage(miniProgramObj)
            // With a null bean, both the title and the description are null, and the card is still
            // sent.
            msg.title = bean?.video_desc
            msg.description = bean?.video_desc
            msg.thumbData =
                BitmapThumbnailer.compressToMaxSize(
                    BitmapThumbnailer.cropToSquareScaled(AppGlobals.application, bitmap, 1000),
                    128f
                )
            val req = SendMessageToWX.Req()
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession
            val wxApi = BaseApplication.wxApi
            wxApi?.sendReq(req)
        }

    }

    /**
     * Carries courseId and the course name from shareCourse into Glide's callback. The bitmap
     * arrives later, and this target is the only link between the two steps.
     */
    class CourseShareTarget(
        private val courseId: String,
        private val myCourseName: String
    ) : CustomTarget<Bitmap?>() {

        override fun onLoadCleared(placeholder: Drawable?) {

        }

        override fun onResourceReady(
            resource: Bitmap, transition:
            Transition<in Bitmap?>?
        ) {
            Handler(Looper.getMainLooper()).post {
                sendCourseShare(courseId, myCourseName, resource)
            }
        }

        private fun sendCourseShare(
            courseId: String,
            title: String,
            bitmap: Bitmap
        ) {
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = "https://m.school.example/m2/#/pages/home/course"
            miniProgramObj.miniprogramType = 0
            miniProgramObj.userName = "YOUR_ONLINE_GH_ID"
            miniProgramObj.path = "/playPages/courseplay/courseplay?id=${courseId}"
            val msg = WXMediaMessage(miniProgramObj)
            // The course name given to shareCourse becomes both the title and the description.
            msg.title = title
            msg.description = title
            // Unlike the other senders, this one passes the full loaded bitmap straight to
            // compressToMaxSize with 32f, without the square crop.
            msg.thumbData = BitmapThumbnailer.compressToMaxSize(bitmap, 32f)
            val req = SendMessageToWX.Req()
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession
            val wxApi = BaseApplication.wxApi
            wxApi?.sendReq(req)
        }

    }
}
