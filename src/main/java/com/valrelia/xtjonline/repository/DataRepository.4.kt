package com.valrelia.xtjonline.repository

import android.util.Base64
import api.NetUrl
import com.library.common.base.bean.ExamWriteCollectQuestionListBean
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskId
import com.library.common.base.bean.InfoCollectionBean
import com.library.common.base.bean.InfoCollectionDetailListBean
import com.library.common.base.bean.InfoCollectionListUploadParam
import com.library.common.base.bean.TencentVoiceKeyBean
import com.library.common.base.bean.UploadMultipilerCharacteristicQuestionParamBean
import com.library.common.base.bean.UploadMultipilerCharacteristicQuestionResultBean
import com.library.common.base.bean.WriteExamSubmitAnswerResultBean
import com.library.common.base.bean.WriteExamUploadParamsBean
import com.library.common.core.bean.CourseDataBean
import com.library.common.ext.toJsonStr
import com.valrelia.xtjonline.data.model.bean.AppConfigBean
import com.valrelia.xtjonline.data.model.bean.AshoreClockInActivityBean
import com.valrelia.xtjonline.data.model.bean.InfoSharePostQrCodeBean
import com.valrelia.xtjonline.data.model.bean.NewLoginByIdentifyMobileBeanData
import com.valrelia.xtjonline.data.model.bean.OrderPayWxBean
import com.valrelia.xtjonline.data.model.bean.RecommendVideoAttentionCollectLikeStatusBean
import com.valrelia.xtjonline.data.model.bean.ResultStringBean
import com.valrelia.xtjonline.data.model.bean.ShoppingMyOrderBean
import com.valrelia.xtjonline.data.model.bean.TeacherPingLunBean
import com.valrelia.xtjonline.data.model.bean.TeacherScoreBean
import com.valrelia.xtjonline.data.model.bean.UnlockCourseByVoucher
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import request.RequestTransformer
import rxhttp.toObservableResponse
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservable
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * 网络请求 数据仓库
 */
object DataRepository {

    /**
     * 本机号码一键登录
     */
    fun identifyMobileLogin(mobileToken: String): Observable<NewLoginByIdentifyMobileBeanData> {
        val postJson = RxHttp
            .postJson("/xtjLogin/identifyMobile")
            .add("mobileToken", mobileToken)
            .add("appCode", 102)
        // The reply is read with toObservableResponse, not toObservable as in most other calls
        // here.
        return postJson.toObservableResponse<NewLoginByIdentifyMobileBeanData>()
    }


    /**
     * 视频播放上报
     */
    fun reportVideoPlay(
        areaCode: String,
        guid: String,
        courseId: String,
        chapterId: String,
        lessonId: String,
        appCode: String,
        currentDuration: String,
        videoType: String
    ): Observable<ResponseBody> {
        // The fields are positional and comma-separated, so their order is fixed. For example,
        // areaCode "11", guid "g" and the rest as "c","ch","l","102","30","1" give
        // ".../w/11,g,c,ch,l,102,30,1". A comma inside any value would shift every later field.
        val url =
            "https://v.eduapp.example/w/${areaCode},${guid},${courseId},${chapterId},${lessonId},${appCode},${currentDuration},${videoType}"
        val postTransform = RequestTransformer.getTransform(
            RxHttp.get(url)
        )
        return postTransform.toObservable<ResponseBody>()
    }

    fun getMyOrders(page: Int, param: String): Observable<ShoppingMyOrderBean> {
        val rxHttpNoBodyParam =
            RxHttp.get("shop/api/v2/order")
                .add("page", page)
                .add("page_size", 10000)
                .add("param", param)

        return rxHttpNoBodyParam
            .let { RequestTransformer.getTransform(it) }
            .toObservable<ShoppingMyOrderBean>()
    }

    /**
     * 获取题库练习列表（收藏、合集内容）
     */
    fun getCollectQuestionList(
        examCategory: String,
        examChildCategory: String,
        subjectCategory: String,
        questionKeyPoints: ArrayList<*>,
        pageIndex: Int,
        pageSize: Int
    ): Observable<ExamWriteCollectQuestionListBean> {
        val jsonParam = RxHttp.postJson("https://api.eduapp.example/question-bank/app/u/v1/collect/question/list")
            .add("exam_category", examCategory)
            .add("exam_child_category", examChildCategory)
            .add("subject_category", subjectCategory)
            .add("question_keypoints", questionKeyPoints)
            .add("page_index", pageIndex)
            .add("page_size", pageSize)
            .add("is_new_qk",true)

        // encodeBody is applied first, and postTransform then wraps the encoded request.
        return RequestTransformer.postTransform(RequestTransformer.encodeBody(jsonParam))
            .toObservable<ExamWriteCollectQuestionListBean>()
    }

    /**
     * 获取合集详情（分页）
     */
    fun getAlbumDetail(
        albumId:Int,
        pageIndex:Int,
        pageSize:Int,
        orderType:String,
        cid:Int,
        searchKey:String
    ): Observable<InfoCollectionDetailListBean> {
        val jsonParam = RxHttp.postJson("https://api.eduapp.example/examhub/pri/album/detail")
            .add("album_id", albumId)
            .add("page_index", pageIndex)
            .add("page_size", pageSize)
            .add("order_type", orderType)
            .add("cid", cid)
            .add("keywords",searchKey)

        return RequestTransformer.postTransform(jsonParam)
            .toObservable<InfoCollectionDetailListBean>()
    }

    /**
     * 订单支付回执（微信app支付）
     */
    fun submitWechatPayCallback(
        state: String,
        order_id: String
    ): Observable<ResultStringBean> {

        // pay_platform travels in the query string, while state, order_id and the other fields go
        // in the JSON body.
        val paramBean = RxHttp.postJson("shop/api/v2/order/pay/callback?pay_platform=wechat")
            .add("state", state)
            .add("req_from", "APP")
            .add("order_id", order_id)
            .add("t", 10)
        return RequestTransformer.postTransform(paramBean)
            .toObservable<ResultStringBean>()
    }

    /**
     * 点评老师
     */
    fun submitTeacherScore(
        courseId: String,
        content: String,
        score: Int,
        teacherId: String,
        selectChapterLesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean?
    ): Observable<TeacherPingLunBean> {
        // With no lesson selected, chapterId and lessonId are left out of the body entirely.
        // teacherId.toInt() and courseId.toInt() throw NumberFormatException on non-numeric text
        // before any request is built.
        return if (null == selectChapterLesson) {
            val paramBean = RxHttp.postJson("/xtj_teacher/api/teacher/score/add")
                .add("tId", teacherId.toInt())
                .add("comment", content)
                .add("score", score)
                .add("courseId", courseId.toInt())

            RequestTransformer.postTransform(paramBean)
                .toObservableResponse<TeacherPingLunBean>()
        } else {
            val paramBean = RxHttp.postJson("/xtj_teacher/api/teacher/score/add")
                .add("tId", teacherId.toInt())
                .add("comment", content)
                .add("score", score)
                .add("courseId", courseId.toInt())
                .add("chapterId", selectChapterLesson.chapterId)
                .add("lessonId", selectChapterLesson.id)

            RequestTransformer.postTransform(paramBean)
                .toObservableResponse<TeacherPingLunBean>()
        }
    }

    /**
     * 解锁课程（兑换码方案）
     */
    fun unlockCourseByVoucher(
        strUrl: String
    ): Observable<UnlockCourseByVoucher> {

        val paramBean = RxHttp.postJson("online/")
            .add("operationName", "UnlockCourseByVoucher")
            .add(
                "query",
                strUrl
            )
        return RequestTransformer.postTransform(paramBean)
            .toObservableResponse<UnlockCourseByVoucher>()
    }

    /**
     * 播放响应上报
     */
    fun reportAppStats(
        v: String,
        a: Int,
        j: Long,
        u: String,
        p: String,
        c: Int,
        cp: Int,
        l: Int,
        s: String,
        n: Long,
        t: Int,
        e: Int,
        ch: Int,
        d: Int,
        br: Int,
        ad: String,
        rl: Int,
        nt: Int,
        cc: Int,
        rt: Int

    ): Observable<ResponseBody> {
        // The values are joined into the path as they are, in this fixed key order. Changing the
        // order or a key name changes the URL the server receives.
        val strUrl = ("https://v.eduapp.example/a/v=" + v + "&a=" + a + "&j=" + j + "&u=" + u + "&p=" + p
                + "&c=" + c + "&cp=" + cp + "&l=" + l + "&s=" + s + "&n=" + n + "&t=" + t
                + "&e=" + e + "&ch=" + ch + "&d=" + d + "&br=" + br + "&ad=" + ad + "&rl=" + rl + "&nt=" + nt
                + "&cc=" + cc + "&rt=" + rt)
        val getTransform = RequestTransformer.getTransform(
            RxHttp
                .get(strUrl)
        )
        return getTransform.toObservable<ResponseBody>()
    }

    /** 请求APP配置 */
    fun getAppConfig(): Observable<AppConfigBean> {
        val url = NetUrl.APP_CONFIG
        // The JSON body carries no fields. Everything the request needs comes from the URL and
        // from what postTransform adds.
        val postTransform = RequestTransformer.postTransform(
            RxHttp
                    .postJson(url)
        )
        return postTransform.toObservable<AppConfigBean>()
    }

    /** 获取题库练习下载缓存ID */
    fun getCollectQuestionDownloadTaskId(
        examCategory: String,
        examChildCategory: String,
        subjectCategory: String,
        needMore: Int,
        keyPointsTitles: String,
        questionIds: String
    ): Observable<GetExamWriteCollectQuestionDownloadTaskId> {
        // getTransform runs inside encodeQuery here, while the excluding variant below nests them
        // the other way round.
        val getTransform = RequestTransformer.encodeQuery(RequestTransformer.getTransform(
            RxHttp
                .get("https://api.eduapp.example/question-bank/app/u/v1/collect/download/question")
                .add("exam_category", examCategory)
                .add("exam_child_category", examChildCategory)
                .add("subject_category", subjectCategory)
                .add("need_more", needMore)
                .add("key_points_titles", keyPointsTitles)
                .add("is_new_qk",true)
                .add("question_ids", questionIds)
        ))
        return getTransform.toObservable<GetExamWriteCollectQuestionDownloadTaskId>()
    }

    /* 获取合集列表或搜索合集 */
    fun getInfoCollectionList(uploadParam: InfoCollectionListUploadParam): Observable<InfoCollectionBean> {
        return RequestTransformer
            .postTransform(
                RxHttp.postJson("https://api.eduapp.example/examhub/pub/album/list")
                    .addAll(uploadParam.toJsonStr())
            )
            .toObservable<InfoCollectionBean>()
    }


    /**
     * 积分支付订单
     */
    fun payByPoints(
        order_id: String
    ): Observable<ResultStringBean> {

        val paramBean = RxHttp.postJson("shop/api/v2/order/pay?pay_platform=points")
            .add("order_id", order_id)
        return RequestTransformer.postTransform(paramBean)
            .toObservable<ResultStringBean>()
    }

    /**
     * Fetches one page of scores for the given teacher.
     */
    fun getTeacherScoreList(tId: String, pageNo: Int): Observable<TeacherScoreBean> {

        val paramBean = RxHttp.get("/xtj_teacher/api/teacher/score/list")
            .add("tId", tId)
            .add("cursorPrev", pageNo.toString())
        return RequestTransformer.getTransform(paramBean)
            .toObservableResponse<TeacherScoreBean>()
    }

    /**
     * Submits written-exam answers. The bean's fields become the top-level body keys.
     */
    fun submitWriteExamAnswers(uploadParamsBean: WriteExamUploadParamsBean): Observable<WriteExamSubmitAnswerResultBean> {
        return RxHttp
            .postJson("https://api.eduapp.example/question-bank/app/u/v1/answer/process_submit")
            .addAll(uploadParamsBean.toJsonStr())
            .let {
                RequestTransformer.postTransform(it)
            }
            .let {
                RequestTransformer.encodeBody(it)
            }
            .toObservable<WriteExamSubmitAnswerResultBean>()
    }

    /** 上传快速练习记录 */
    fun uploadQuickExerciseLog(paramBean:UploadMultipilerCharacteristicQuestionParamBean): Observable<UploadMultipilerCharacteristicQuestionResultBean> {
        val url="https://api.eduapp.example/question-bank/app/u/v2/quick_exercise/log/make"
        val postTransform = RequestTransformer.postTransform(
            RequestTransformer.encodeBody(
                RxHttp
                    .postJson(url)
                    .addAll(paramBean.toJsonStr())
            )
        )
        return postTransform.toObservable<UploadMultipilerCharacteristicQuestionResultBean>()
    }

    /**
     * 获取上岸打卡活动列表
     */
    fun getAshoreClockInActivities(): Observable<AshoreClockInActivityBean> {
        return RequestTransformer.getTransform(
                RxHttp
                        .get("/shore_check_in/api/activity/list")
        ).toObservable<AshoreClockInActivityBean>()
    }


    /**
     * 获取题库练习下载缓存ID（排除指定考点）
     */
    fun getCollectQuestionDownloadTaskIdExcluding(
        examCategory: String,
        examChildCategory: String,
        subjectCategory: String,
        needMore: Int,
        keyPointsTitles: String,
        excludeKeyPointsTitles: String
    ): Observable<GetExamWriteCollectQuestionDownloadTaskId> {
        val getTransform = RequestTransformer.getTransform(
            RequestTransformer.encodeQuery(RxHttp
                .get("https://api.eduapp.example/question-bank/app/u/v1/collect/download/question")
                .add("exam_category", examCategory)
                .add("exam_child_category", examChildCategory)
                .add("subject_category", subjectCategory)
                .add("need_more", needMore)
                .add("is_new_qk",true)
                .add("download_data_type", 2)
                .add("key_points_titles", keyPointsTitles)
                .add("exclude_key_points_titles", excludeKeyPointsTitles)
        ))

        return getTransform.toObservable<GetExamWriteCollectQuestionDownloadTaskId>()
    }


    /**
     * 获取分享二维码
     */
    fun getShareQrCode(albumId:Int,sGuid:String): Observable<InfoSharePostQrCodeBean> {

        val paramBean = RxHttp.postJson("https://api.eduapp.example/grow/code/gen")
            .add("env_version", "release")
            .add("check_path", 0)
            .add("app_code", 182)
            .add("page", "userCenter/transferPage/transferPage")
            .add("res_id", ",album_id=${albumId},sg=${sGuid}")


        // This request is returned without passing through RequestTransformer, unlike the other
        // calls in this object.
        return paramBean.toObservable<InfoSharePostQrCodeBean>()
    }

    /**
     * 订单支付（微信app支付）
     */
    fun payOrderByWechat(order_id:String): Observable<OrderPayWxBean> {

        // pay_platform is passed in the query string, and req_from and order_id go in the JSON
        // body.
        val paramBean = RxHttp.postJson("shop/api/v2/order/pay?pay_platform=wechat")
            .add("req_from", "APP")
            .add("order_id",order_id)

        return RequestTransformer.postTransform(paramBean)
            .toObservable<OrderPayWxBean>()
    }

    fun getTencentVoiceKey(): Observable<TencentVoiceKeyBean> {
        // The timestamp is read once and used in both the signed message and the request body. The
        // two values must be identical for the sign to check out.
        val timestamp = System.currentTimeMillis()

        // 签名：对“时间戳+路径”做Base64，再用HmacSHA256计算并转为十六进制
        val message="${timestamp}/question-bank/app/n/v1/api/accessYOUR_WX_APP_ID"
        // NO_WRAP keeps line breaks out of the Base64 text. Any added newline would change the
        // bytes fed to the HMAC, and the sign would no longer match.
        val base64Message = Base64.encodeToString(message.toByteArray(), Base64.NO_WRAP)


        // The key bytes come from the string's UTF-8 encoding, and the algorithm name must match
        // the one passed to Mac.getInstance.
        val secretKey = SecretKeySpec("YOUR_HMAC_KEY".toByteArray(), "HmacSHA256")
        // A new Mac instance is created on every call, so no initialised, stateful instance is
        // shared between concurrent callers.
        val hmacSHA256 = Mac.getInstance("HmacSHA256")
        hmacSHA256.init(secretKey)
        // The HMAC is computed over the bytes of the Base64 string, not over the raw message. Both
        // sides must encode the same way before hashing.
        val hash = hmacSHA256.doFinal(base64Message.toByteArray())
        // "%02x" prints each byte as exactly two lowercase hex digits, keeping leading zeros and
        // taking negative bytes as unsigned. For example, byte 0x0a becomes "0a" and byte -1
        // becomes "ff", so a 32-byte HmacSHA256 digest always gives 64 characters.
        val hexString = hash.joinToString("") { "%02x".format(it) }

        val paramBean = RequestTransformer.postTransform(
            RequestTransformer.encodeBody(
                RxHttp.postJson("https://api.eduapp.example/question-bank/app/n/v1/api/access")
                    .add("timestamp", timestamp)
                    .add("sign",hexString)
            )
        )
        return paramBean.toObservable<TencentVoiceKeyBean>()

    }


    /**
     * author_id goes straight into the path. An empty id leaves the path ending in "do_follow/".
     */
    fun followAuthor(author_id:String): Observable<RecommendVideoAttentionCollectLikeStatusBean> {
        val paramBean = RequestTransformer.postTransform(
            RxHttp.postJson("shortVideo/user/do_follow/$author_id")
        )
        return paramBean.toObservable<RecommendVideoAttentionCollectLikeStatusBean>()

    }

}
