package com.valrelia.xtjonline.repository

import com.library.common.base.bean.AddCollectionPackageResultBean
import com.library.common.base.bean.AddDataShopCartResultBean
import com.library.common.base.bean.CollectionDataPackageDetailBean
import com.library.common.base.bean.ExamWritePracticeRecordBean
import com.library.common.base.bean.ExamWriteQuestionBadReasonBean
import com.library.common.base.bean.ExamWriteQuestionFromPagerBean
import com.library.common.base.bean.ExamWriteReviewCountBean
import com.library.common.base.bean.GetWriteExamLogId
import com.library.common.base.bean.InfoTryAskBean
import com.library.common.base.bean.ShoppingAddressBean
import com.library.common.base.bean.WritExamTypeBean
import com.library.common.base.bean.WriteExamChoiceStatusBean
import com.valrelia.xtjonline.data.model.bean.AddMyCourseBean
import com.valrelia.xtjonline.data.model.bean.CourseCategoryBean
import com.valrelia.xtjonline.data.model.bean.CourseCouponBean
import com.valrelia.xtjonline.data.model.bean.DataAddHistoryResultBean
import com.valrelia.xtjonline.data.model.bean.GetCourseChapterListCachedData
import com.valrelia.xtjonline.data.model.bean.IntegralDrawDanmuBean
import com.valrelia.xtjonline.data.model.bean.IntegralDrawPrizeTypeBean
import com.valrelia.xtjonline.data.model.bean.IntegralDrawRecordBean
import com.valrelia.xtjonline.data.model.bean.JoinShoppingCartBean
import com.valrelia.xtjonline.data.model.bean.QianDaoBean
import com.valrelia.xtjonline.data.model.bean.ShortVideoClassifyBean
import com.valrelia.xtjonline.data.model.bean.SignDateBean
import com.valrelia.xtjonline.data.model.bean.SmsLoginResultNewBeanData
import com.valrelia.xtjonline.data.model.bean.UnlockCouponNumBean
import com.valrelia.xtjonline.data.model.bean.WxLoginCheckLoginBean
import com.valrelia.xtjonline.data.model.bean.WxLoginIdBean

import network.applyCommonConfig
import network.applyCommonJsonConfig
import network.applyQuestionBankConfig
import network.applyQuestionBankJsonConfig

import rxhttp.toAwait
import rxhttp.toAwaitResponse
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

/**
 * Each method only builds a request and returns an RxHttp Await; the call runs when the caller
 * awaits it. Paths without a scheme are resolved against whatever base address the RxHttp setup
 * supplies, while full URLs go to their own hosts.
 */
object DataRepository {

    // 获取题库做题记录
    fun getReviewLogList(examCategory: String, examChildCategory: String, subjectCategory: String, monthTime: String, pageIndex: Int, pageSize: Int): Await<ExamWritePracticeRecordBean> {
        // Question-bank POSTs apply the JSON variant of the question-bank config together with the
        // common JSON config. GETs use the non-JSON pair instead.
        return RxHttp.postJson("https://api.learnhub.example/question-bank/app/u/v1/user/review/log/list")
            .add("exam_category", examCategory)
            .add("exam_child_category", examChildCategory)
            .add("subject_category", subjectCategory)
            .add("month_time", monthTime)
            .add("page_index", pageIndex)
            .add("page_size", pageSize)
            .applyQuestionBankJsonConfig()
            .applyCommonJsonConfig()
            .toAwait<ExamWritePracticeRecordBean>()
    }

    // 获取聊天选项
    fun getChatOptions(noticeId: Int): Await<InfoTryAskBean> {
        return RxHttp.postJson("https://api.learnhub.example/examhub/pri/chat/options")
            .add("notice_id", noticeId)
            .applyCommonJsonConfig()
            .toAwait<InfoTryAskBean>()
    }

    // 获取登陆id
    fun getWxLoginId(isSimple: Boolean): Await<WxLoginIdBean> {
        // Both branches hit the same path with app_code 102; the only difference is that the
        // non-simple branch also sends code_img=1.
        return if (isSimple) {
            RxHttp.get("/userLogin/miniLogin/genLoginId")
                .add("app_code", 102)
                .applyCommonConfig()
                .toAwait<WxLoginIdBean>()
        } else {
            RxHttp.get("/userLogin/miniLogin/genLoginId")
                .add("app_code", 102)
                .add("code_img", 1)
                .applyCommonConfig()
                .toAwait<WxLoginIdBean>()
        }

    }

    // 验证登陆
    fun checkWxLogin(login_id: String): Await<WxLoginCheckLoginBean> {
        return RxHttp.get("/userLogin/miniLogin/checkLogin")
            .add("login_id", login_id)
            .applyCommonConfig()
            .toAwait<WxLoginCheckLoginBean>()
    }

    // 短信验证码登录
    fun smsLogin(smsCode: String, mobile: String): Await<SmsLoginResultNewBeanData> {
        // Unlike most calls here, no common config is applied and the body is read through
        // toAwaitResponse, so the result goes through that parser rather than plain toAwait; keep
        // both when editing.
        return RxHttp.postJson("/userLogin/smsLogin")
            .add("appCode", 102)
            .add("smsCode", smsCode)
            .add("mobile", mobile)
            .toAwaitResponse<SmsLoginResultNewBeanData>()
    }

    //获取短视频分类
    fun getShortVideoCategories(): Await<ShortVideoClassifyBean> {
        return RxHttp.get("shortVideo/index/categories/")
            .applyCommonConfig()
            .toAwait<ShortVideoClassifyBean>()
    }

    // 添加数据包到购物车
    fun addDataToShopCart(goodsId: Int): Await<AddDataShopCartResultBean> {
        // goods_id is built into the query string here, and count is fixed at 1, so each call adds
        // one unit to the cart.
        return RxHttp.get("https://print.learnhub.example/cart/edit?goods_id=${goodsId}&count=1&from=1")
            .applyCommonConfig()
            .toAwait<AddDataShopCartResultBean>()
    }

    // 获取课程分类数据
    fun getCourseCategories(): Await<CourseCategoryBean> {
        // Category data is read through toAwaitResponse, as is getCourseChapters, rather than
        // through toAwait.
        return RxHttp.get("https://course.learnhub.example/category/list.json")
            .applyCommonConfig()
            .toAwaitResponse<CourseCategoryBean>()
    }

    // 添加浏览记录
    fun addDataHistory(id: Int): Await<DataAddHistoryResultBean> {
        return RxHttp.postJson("https://data.learnhub.example/data_pack/api/view/add")
            .add("data_id", id)
            .applyCommonJsonConfig()
            .toAwait<DataAddHistoryResultBean>()
    }

    // 获取所属数据包详情
    fun getDataBoxDetail(boxId: Int): Await<CollectionDataPackageDetailBean> {
        // boxId is written straight into the query string, so any Int is sent as its decimal text.
        return RxHttp.get("https://data.learnhub.example/data_pack/api/data/boxs/my/v2?box_id=$boxId")
            .applyCommonConfig()
            .toAwait<CollectionDataPackageDetailBean>()
    }

    // 获取原因列表
    fun getBadReasonList(): Await<ExamWriteQuestionBadReasonBean> {
        return RxHttp.get("https://api.learnhub.example/question-bank/app/n/v1/analysis/reason-list")
            .applyQuestionBankConfig()
            .applyCommonConfig()
            .toAwait<ExamWriteQuestionBadReasonBean>()
    }

    // 获取课程章节列表
    fun getCourseChapters(courseId: String): Await<GetCourseChapterListCachedData> {
        // courseId becomes a path segment, so it must not contain '/' or it would change the
        // requested path.
        return RxHttp.get("https://course.learnhub.example/course/$courseId/chapter.json")
            .applyCommonConfig()
            .toAwaitResponse<GetCourseChapterListCachedData>()
    }

    // 获取试卷信息
    fun getPaperInfo(pagerId: String): Await<ExamWriteQuestionFromPagerBean> {
        // is_new_qk is always true here, matching makeTestLog.
        return RxHttp.get("https://api.learnhub.example/question-bank/app/n/v1/paper/info")
            .add("paper_id", pagerId)
            .add("is_new_qk", true)
            .applyQuestionBankConfig()
            .applyCommonConfig()
            .toAwait<ExamWriteQuestionFromPagerBean>()
    }

    // 获取做题id
    fun makeTestLog(category: String, questionId: String): Await<GetWriteExamLogId> {
        // Exam and subject categories are fixed values, and category is sent as a one-element
        // question_keypoint_list, for example ["x"].
        return RxHttp.postJson("https://api.learnhub.example/question-bank/app/u/test/log/v2/make")
            .add("exam_category", "公务员")
            .add("exam_child_category", "")
            .add("subject_category", "申论")
            .add("question_keypoint_list", arrayListOf(category))
            .add("question_id", questionId)
            .add("is_new_qk", true)
            .applyCommonJsonConfig()
            .applyQuestionBankJsonConfig()
            .toAwait<GetWriteExamLogId>()
    }

    // 获取收货地址
    fun getShippingAddress(): Await<ShoppingAddressBean> {
        return RxHttp.get("shop/api/v2/address")
            .applyCommonConfig()
            .toAwait<ShoppingAddressBean>()
    }

    // 每日签到
    fun signIn(): Await<QianDaoBean> {
        return RxHttp.get("points/api/v1/sign_in")
            .applyCommonConfig()
            .toAwait<QianDaoBean>()
    }

    // 签到详情
    fun getSignCalendar(ym: String): Await<SignDateBean> {
        return RxHttp.get("points/api/v1/calendar")
            .add("ym", ym)
            .applyCommonConfig()
            .toAwait<SignDateBean>()
    }

    // 获取积分抽奖奖励
    fun getIntegralDrawPrizes(): Await<IntegralDrawPrizeTypeBean> {
        return RxHttp.get("/points/api/v1/prizes")
            .applyCommonConfig()
            .toAwait<IntegralDrawPrizeTypeBean>()
    }

    // 获取积分抽奖抽奖记录
    fun getIntegralDrawRecords(page: Int): Await<IntegralDrawRecordBean> {
        // page_size is fixed at 20. If paging starts at 1, page 3 holds records 41 to 60.
        return RxHttp.get("/points/api/v1/random_list")
            .add("page", page)
            .add("page_size", 20)
            .applyCommonConfig()
            .toAwait<IntegralDrawRecordBean>()
    }

    // 获取积分抽奖弹幕内容
    fun getIntegralDrawDanmu(): Await<IntegralDrawDanmuBean> {
        return RxHttp.get("/points/api/v1/random_history")
            .applyCommonConfig()
            .toAwait<IntegralDrawDanmuBean>()
    }

    // 获取用户做题信息
    fun getChoiceStatus(): Await<WriteExamChoiceStatusBean> {
        return RxHttp.get("https://api.learnhub.example/question-bank/app/u/v1/user/choice/status")
            .applyQuestionBankConfig()
            .applyCommonConfig()
            .toAwait<WriteExamChoiceStatusBean>()
    }

    // 加入购物车
    fun updateShopCart(goodsId: Int, skuId: Int, num: Int, type: Int): Await<JoinShoppingCartBean> {
        // A skuId of 0 means no SKU, so sku_id is left out of the body entirely instead of being
        // sent as 0.
        return if (skuId == 0) {
            RxHttp.putJson("shop/api/v2/cart")
                .add("goods_id", goodsId)
                .add("num", num)
                .add("type", type)
                .applyCommonJsonConfig()
                .toAwait<JoinShoppingCartBean>()
        } else {
            RxHttp.putJson("shop/api/v2/cart")
                .add("goods_id", goodsId)
                .add("sku_id", skuId)
                .add("num", num)
                .add("type", type)
                .applyCommonJsonConfig()
                .toAwait<JoinShoppingCartBean>()
        }
    }

    // 获取收货地址
    fun getShippingAddressById(id: Int): Await<ShoppingAddressBean> {
        // An id of 0 omits the id field, making this the same request as getShippingAddress.
        return if (id == 0) {
            RxHttp.get("shop/api/v2/address")
                .applyCommonConfig()
                .toAwait<ShoppingAddressBean>()
        } else {
            RxHttp.get("shop/api/v2/address")
                .add("id", id)
                .applyCommonConfig()
                .toAwait<ShoppingAddressBean>()
        }
    }

    // 获取考试类型列表
    fun getExamCategories(): Await<WritExamTypeBean> {
        // This request is built with neither the question-bank config nor the common config.
        return RxHttp.get("https://api.learnhub.example/question-bank/app/n/v1/exam/category/list")
            .toAwait<WritExamTypeBean>()
    }

    // 获取券信息
    fun getCoupons(platform: Int, state: Int, hasState: Boolean): Await<CourseCouponBean> {
        // When hasState is false the state field is not sent, so the state argument has no effect.
        return if (hasState) {
            RxHttp.postJson("/points/api/v1/coupon")
                .add("platform", platform)
                .add("state", state)
                .applyCommonJsonConfig()
                .toAwait<CourseCouponBean>()
        } else {
            RxHttp.postJson("/points/api/v1/coupon")
                .add("platform", platform)
                .applyCommonJsonConfig()
                .toAwait<CourseCouponBean>()
        }
    }


    // 领券
    fun unlockCourseCoupon(courseId: String): Await<UnlockCouponNumBean> {
        return RxHttp.postJson("/points/api/v1/coupon/c")
            .add("course_id", courseId)
            .applyCommonJsonConfig()
            .toAwait<UnlockCouponNumBean>()
    }

    // 加入我的课程
    fun addMyCourse(courseId: String): Await<AddMyCourseBean> {
        // courseId must be numeric: toInt() throws NumberFormatException before any request is
        // built, and the server receives a number, not a string.
        return RxHttp.postJson("/customer/api/user/course/add")
            .add("courseId", courseId.toInt())
            .applyCommonJsonConfig()
            .toAwaitResponse<AddMyCourseBean>()
    }

    // 获取复习题数量
    fun getReviewCount(reviewType: Int, province: String, examCategory: String, examChildCategory: String, subjectCategory: String): Await<ExamWriteReviewCountBean> {
        return RxHttp.postJson("https://api.learnhub.example/question-bank/app/u/v1/review/count")
            .add("review_type", reviewType)
            .add("province", "")
            .add("exam_category", examCategory)
            .add("exam_child_category", examChildCategory)
            .add("subject_category", subjectCategory)
            .applyCommonJsonConfig()
            .applyQuestionBankJsonConfig()
            .toAwait<ExamWriteReviewCountBean>()
    }

    // 添加收藏
    fun addToFavorites(dataId: Int, favoriteId: Int, typeCode: Int): Await<AddCollectionPackageResultBean> {
        // type_code is only sent when it equals 1; any other value omits the field rather than
        // sending that number.
        return if (typeCode == 1) {
            RxHttp.postJson("https://data.learnhub.example/data_pack/api/auth/v1/favorite/my/add")
                .add("data_id", dataId)
                .add("favorite_id", favoriteId)
                .add("type_code", typeCode)
                .applyCommonJsonConfig()
                .toAwait<AddCollectionPackageResultBean>()
        } else {
            RxHttp.postJson("https://data.learnhub.example/data_pack/api/auth/v1/favorite/my/add")
                .add("data_id", dataId)
                .add("favorite_id", favoriteId)
                .applyCommonJsonConfig()
                .toAwait<AddCollectionPackageResultBean>()
        }
    }


}
