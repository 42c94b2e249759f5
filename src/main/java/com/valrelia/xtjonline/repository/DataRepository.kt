package com.valrelia.xtjonline.repository

import channel.ChannelHelper
import com.library.common.base.bean.DataCateResultBean
import com.library.common.base.bean.DataFilterBannerListBean
import com.library.common.base.bean.DataFindNumQuestionBean
import com.library.common.base.bean.DataRankBean
import com.library.common.base.bean.DeleteDataPackageResultBean
import com.library.common.base.bean.DeleteGroupBuyOrderResultBean
import com.library.common.base.bean.DeleteSquareItemResultBean
import com.library.common.base.bean.ExamWriteUpdateQuestionNumResultBean
import com.library.common.base.bean.GroupBuyListResultBean
import com.library.common.base.bean.HighFrequencyChineseExerciseBean
import com.library.common.base.bean.HighFrequencyChineseExerciseRecommandBean
import com.library.common.base.bean.IsDataCollectionGetBean
import com.library.common.base.bean.NormalDataPackageItemBeans
import com.library.common.base.bean.ShoreClockSquareContentListBean
import com.library.common.base.bean.SquareActivityListBean
import com.library.common.ext.toJsonStr
import com.valrelia.xtjonline.data.model.bean.AppConfigBean
import com.valrelia.xtjonline.data.model.bean.DataFastCalcTypeBean
import com.valrelia.xtjonline.data.model.bean.DataWatchHistoryBean
import com.valrelia.xtjonline.data.model.bean.DeleteNoteResultBean
import com.valrelia.xtjonline.data.model.bean.IpPutOneBean
import com.valrelia.xtjonline.data.model.bean.JoinQunLiaoBean
import com.valrelia.xtjonline.data.model.bean.NewPwdLoginResultBeanData
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBean
import com.valrelia.xtjonline.data.model.bean.RemoveTeacherScoreResultBean
import com.valrelia.xtjonline.data.model.bean.SmsCodeBean
import com.valrelia.xtjonline.data.model.bean.StarTeacherScoreResultBean
import com.valrelia.xtjonline.data.model.bean.UpdateMobileBeanNew
import com.valrelia.xtjonline.data.model.bean.UpdateUserInfoResultBeanData

import okhttp3.ResponseBody

import org.json.JSONObject

import request.addCommonHeaders
import request.addQuestionBankHeaders

import rxhttp.toAwait
import rxhttp.toAwaitResponse
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

/**
 * 资料仓库
 */
object DataRepository {

    /**
     * 获取数据筛选 Banner 列表。
     *
     * @param bannerIds Banner ID 列表，对应 ids 参数
     */
    fun getFilterBannerList(bannerIds: String): Await<DataFilterBannerListBean> {
        // bannerIds is inserted into the query exactly as given, with no encoding, and versions is
        // always sent empty. Callers must pass a string already in the server's id format. No
        // headers are added.
        val url = "https://data.eduonline.example/data_pack/api/res/info/map?versions=&ids=$bannerIds"
        return RxHttp
            .get(url)
            .toAwait<DataFilterBannerListBean>()
    }

    /**
     * 获取高频考点种类。
     */
    fun getExerciseTypeInfo(): Await<DataFastCalcTypeBean> {
        val url = "https://api.eduonline.example/question-bank/app/n/v1/quick_exercise/exercise-type-info"
        return RxHttp
            .get(url)
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<DataFastCalcTypeBean>()
    }

    /**
     * 获取加入群聊二维码。
     */
    fun getJoinQunLiaoQrCode(adCode: String): Await<JoinQunLiaoBean> {
        // A relative path like this resolves against RxHttp's default domain rather than an
        // explicit host. adCode becomes a query parameter because this is a GET.
        return RxHttp
            .get("qrcode/qywx")
            .add("adCode", adCode)
            .addCommonHeaders()
            .toAwait<JoinQunLiaoBean>()
    }

    /**
     * 获取我的收藏数据列表。
     *
     * @param favoriteId 收藏夹ID
     * @param pageSize  每页条数
     * @param page      页码
     */
    fun getFavoriteDataList(
        favoriteId: Int,
        pageSize: Int,
        page: Int,
    ): Await<NormalDataPackageItemBeans> {
        // Arguments are favoriteId, pageSize, page, while the query lists page before page_size.
        // Values are interpolated as plain integers.
        val url =
            "https://data.eduonline.example/data_pack/api/auth/v1/favorite/my/list?favorite_id=$favoriteId&page=$page&page_size=$pageSize"
        return RxHttp
            .get(url)
            .addCommonHeaders()
            .toAwait<NormalDataPackageItemBeans>()
    }

    /**
     * 删除收藏。
     *
     * @param id 资料包 ID
     */
    fun deleteFavorite(id: Int): Await<DeleteDataPackageResultBean> {
        // postForm sends id form-encoded, unlike the JSON bodies used by most other write calls in
        // this object.
        val url = "https://data.eduonline.example/data_pack/api/auth/v1/favorite/delete"
        return RxHttp
            .postForm(url)
            .add("id", id)
            .addCommonHeaders()
            .toAwait<DeleteDataPackageResultBean>()
    }

    /**
     * 查询 App 状态。
     */
    fun queryAppStatus(newVersionName: String): Await<AppConfigBean> {
        // This request carries no common headers, and appCode is fixed at 102. The store name
        // comes from the channel's market name, so different channel builds report different
        // values.
        val url =
            "xtj-config/app/queryAppStatus?appCode=102&version=$newVersionName&storeName=${ChannelHelper.makeApkParams.marketName}"
        return RxHttp
            .postJson(url)
            .toAwait<AppConfigBean>()
    }

    /**
     * 上报 IP 信息。
     */
    fun putIp(bean: IpPutOneBean): Await<ResponseBody> {
        val url = "https://api.eduonline.example/xtj_ip_/put_one"
        // addAll merges the top-level fields of the serialized bean into the JSON body. No common
        // headers are attached, and the raw ResponseBody is returned unparsed.
        return RxHttp
            .postJson(url)
            .addAll(bean.toJsonStr())
            .toAwait<ResponseBody>()
    }

    /**
     * 获取资料观看历史记录列表。
     */
    fun getDataWatchHistory(
        page: Int,
        size: Int,
    ): Await<DataWatchHistoryBean> {
        // On a GET, add puts page and size into the query string.
        val url = "https://data.eduonline.example/data_pack/api/view/log"
        return RxHttp
            .get(url)
            .add("page", page)
            .add("size", size)
            .addCommonHeaders()
            .toAwait<DataWatchHistoryBean>()
    }

    /**
     * 查询某一资料是否已收藏。
     */
    fun isDataCollected(id: Int): Await<IsDataCollectionGetBean> {
        // type_code is always 1, so this only checks favorites of that type.
        val baseUrl = "https://data.eduonline.example/data_pack/api/auth/v1/favorite/my/is/collect"
        return RxHttp
            .get("$baseUrl?data_id=$id&type_code=1")
            .addCommonHeaders()
            .toAwait<IsDataCollectionGetBean>()
    }

    /**
     * 获取快速练习题目列表（按类型）。
     *
     * @param exerciseType 练习类型
     */
    fun getQuickExerciseList(exerciseType: Int): Await<DataFindNumQuestionBean> {
        // exercise_index is always 0 here. Use getHighFrequencyExerciseList to choose the index;
        // it hits the same endpoint but parses into a different bean.
        val url =
            "https://api.eduonline.example/question-bank/app/u/v1/quick_exercise/list?exercise_type=$exerciseType&exercise_index=0"
        return RxHttp
            .get(url)
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<DataFindNumQuestionBean>()
    }

    /**
     * 获取高频考点练习题目列表。
     */
    fun getHighFrequencyExerciseList(
        exerciseType: Int,
        exerciseIndex: Int,
    ): Await<HighFrequencyChineseExerciseBean> {
        val url =
            "https://api.eduonline.example/question-bank/app/u/v1/quick_exercise/list?exercise_type=$exerciseType&exercise_index=$exerciseIndex"
        return RxHttp
            .get(url)
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<HighFrequencyChineseExerciseBean>()
    }

    /**
     * 账号密码登录（含滑块验证码）。
     *
     * @param mobile       手机号
     * @param password     密码
     * @param captchaKey   验证码 key
     * @param angle        滑块验证码角度
     */
    fun loginByPassword(
        mobile: String,
        password: String,
        captchaKey: String,
        angle: Float,
    ): Await<NewPwdLoginResultBeanData> {
        // The angle is truncated toward zero before sending, so 37.9 goes out as 37 and -2.6 as
        // -2. The value is a JSON text placed in a string field, so the body holds
        // "captchaValue":"{\"angle\":37}" rather than a nested object.
        val captchaValue = "{\"angle\":${angle.toInt()}}"

        // appCode is sent as the JSON number 102 here. updateAvatar sends the same key as the
        // string "102".
        return RxHttp
            .postJson("https://api.eduonline.example/xtjLogin/pwdCaptchaLogin")
            .add("appCode", 102)
            .add("mobile", mobile)
            .add("pwd", password)
            .add("captchaKey", captchaKey)
            .add("captchaValue", captchaValue)
            .toAwaitResponse<NewPwdLoginResultBeanData>()
    }

    /**
     * 删除笔记。
     */
    fun deleteNote(id: Int): Await<DeleteNoteResultBean> {
        // The leading slash makes this path relative to the default domain, like the other paths
        // without a host.
        val url = "/customer/api/notes/remove"
        return RxHttp
            .postJson(url)
            .add("id", id)
            .addCommonHeaders()
            .toAwait<DeleteNoteResultBean>()
    }

    /**
     * 获取我点赞的视频列表。
     */
    fun getLikedVideos(
        page: Int,
        size: Int,
    ): Await<RecommendVideoBean> {
        val url = "shortVideo/user/liked_videos"
        return RxHttp
            .get(url)
            .add("page", page)
            .add("size", size)
            .addCommonHeaders()
            .toAwait<RecommendVideoBean>()
    }

    /**
     * 获取我收藏的视频列表。
     */
    fun getCollectedVideos(
        page: Int,
        size: Int,
    ): Await<RecommendVideoBean> {
        val url = "shortVideo/user/collected_videos"
        return RxHttp
            .get(url)
            .add("page", page)
            .add("size", size)
            .addCommonHeaders()
            .toAwait<RecommendVideoBean>()
    }

    /**
     * 发送短信验证码。
     */
    fun setSmsCode(
        mobile: String,
        messageTime: String,
        sign: String,
    ): Await<SmsCodeBean> =
        RxHttp
            .postForm("third_part/sms/send")
            .add("mobile", mobile)
            .add("time", messageTime)
            .add("sign", sign)
            .addCommonHeaders()
            .toAwait<SmsCodeBean>()

    /**
     * 获取高频考点推荐
     */
    fun getHighFrequencyRecommend(recommendType: Int): Await<HighFrequencyChineseExerciseRecommandBean> {
        // This uses the data host but still attaches the question-bank headers, the same as the
        // question-bank endpoints.
        val url = "https://data.eduonline.example/data_pack/api/data/box/recommend?recommend_type=$recommendType"
        return RxHttp
            .get(url)
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<HighFrequencyChineseExerciseRecommandBean>()
    }

    /** 绑定新手机号到当前账号。
     *
     */
    fun bindNewMobile(
        phoneNum: String,
        smsCode: String,
    ): Await<UpdateMobileBeanNew> {
        // Building the object here and merging it with addAll yields a flat body with phoneNum and
        // smsCode as top-level keys.
        val json = JSONObject()
            .put("phoneNum", phoneNum)
            .put("smsCode", smsCode)
            .toString()
        return RxHttp
            .postJson("xtjUser/account/bindNewMobile")
            .addAll(json)
            .addCommonHeaders()
            .toAwait<UpdateMobileBeanNew>()
    }

    /**
     * 更新用户头像。
     */
    fun updateAvatar(avatarPath: String): Await<UpdateUserInfoResultBeanData> {
        // updateUserLocation posts to this same path with different keys. Only the keys put into
        // the object are sent.
        val json = JSONObject()
            .put("avatar", avatarPath)
            .put("appCode", "102")
            .toString()
        return RxHttp
            .postJson("/xtjUser/update")
            .addAll(json)
            .addCommonHeaders()
            .toAwaitResponse<UpdateUserInfoResultBeanData>()
    }

    /**
     * 获取广场活动列表
     */
    fun getSquareActivityList(
        page: Int,
        size: Int,
    ): Await<SquareActivityListBean> {
        val url = "https://api.eduonline.example/shore_check_in/api/square/activity/list?page=$page&size=$size"
        return RxHttp
            .get(url)
            .addCommonHeaders()
            .toAwait<SquareActivityListBean>()
    }

    /**
     * 获取打卡广场内容列表
     */
    fun getShoreClockSquareList(
        size: Int,
        page: Int,
        shoreId: Int,
    ): Await<ShoreClockSquareContentListBean> {
        // Parameters arrive in the order size, page, shoreId, which is not the order of the query
        // string. Positional callers must pass size first.
        val url = "https://api.eduonline.example/shore_check_in/api/square/list?shore_id=$shoreId&page=$page&size=$size"
        return RxHttp
            .get(url)
            .addCommonHeaders()
            .toAwait<ShoreClockSquareContentListBean>()
    }

    /**
     * 从广场移除内容
     */
    fun removeSquareItem(
        joinId: Int,
        squareId: Int,
    ): Await<DeleteSquareItemResultBean> {
        // join_id and square_id both go in the JSON body, not the query.
        val url = "https://api.eduonline.example/shore_check_in/api/square/remove"
        return RxHttp
            .postJson(url)
            .add("join_id", joinId)
            .add("square_id", squareId)
            .addCommonHeaders()
            .toAwait<DeleteSquareItemResultBean>()
    }

    /**
     * 获取数据分类列表
     */
    fun getDataCategoryList(): Await<DataCateResultBean> {
        // No headers are added, so the category list is requested without the common headers.
        val url = "https://data.eduonline.example/data_pack/api/category/list/v3"
        return RxHttp
            .get(url)
            .toAwait<DataCateResultBean>()
    }

    /**
     * 更新用户所在省市
     */
    fun updateUserLocation(
        adCode: Int,
        province: String,
        city: String,
    ): Await<UpdateUserInfoResultBeanData> {
        val json = JSONObject()
            .put("adCode", adCode)
            .put("province", province)
            .put("city", city)
            .toString()
        return RxHttp
            .postJson("/xtjUser/update")
            .addAll(json)
            .addCommonHeaders()
            .toAwaitResponse<UpdateUserInfoResultBeanData>()
    }

    /**
     * 获取数据排行榜
     */
    fun getDataRankList(
        sceneCode: Int,
        dateType: Int,
        pageSize: Int,
    ): Await<DataRankBean> {
        // Only page_size is sent, so this always returns the first page of the ranking.
        val url =
            "https://data.eduonline.example/data_pack/api/pb/v1/rank/top?scene_code=$sceneCode&date_type=$dateType&page_size=$pageSize"
        return RxHttp
            .get(url)
            .addCommonHeaders()
            .toAwait<DataRankBean>()
    }

    /**
     * 点赞老师评价
     */
    fun starTeacherScore(scoreId: Int): Await<StarTeacherScoreResultBean> =
        RxHttp
            .postJson("/xtj_teacher/api/teacher/score/star")
            .add("sId", scoreId)
            .addCommonHeaders()
            .toAwaitResponse<StarTeacherScoreResultBean>()

    /**
     * 删除老师评分（通过评论ID）
     */
    fun removeTeacherScore(commentId: Int): Await<RemoveTeacherScoreResultBean> =
        RxHttp
            .postJson("/xtj_teacher/api/teacher/score/remove")
            .add("sId", commentId)
            .addCommonHeaders()
            .toAwaitResponse<RemoveTeacherScoreResultBean>()

    /**
     * 设置考试题目数量与年份限制。
     */
    fun updateTestQuestionSet(
        questionCount: Int,
        limitYear: Int,
    ): Await<ExamWriteUpdateQuestionNumResultBean> {
        val url = "https://api.eduonline.example/question-bank/app/u/test/log/v2/question/set"
        // Question-bank headers are added before the common headers, matching the other
        // question-bank calls.
        return RxHttp
            .postJson(url)
            .add("question_count", questionCount)
            .add("limit_year", limitYear)
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<ExamWriteUpdateQuestionNumResultBean>()
    }

    /**
     * 删除拼团订单
     */
    fun deleteGroupBuyOrder(
        id: Int,
        env: String,
    ): Await<DeleteGroupBuyOrderResultBean> {
        val url = "https://api.eduonline.example/group-buying/api/auth/group/order/del"
        // env is passed through unchanged alongside the order id in the JSON body.
        return RxHttp
            .postJson(url)
            .add("id", id)
            .add("env", env)
            .addCommonHeaders()
            .toAwait<DeleteGroupBuyOrderResultBean>()
    }

    /**
     * 获取拼团订单列表
     */
    fun getGroupBuyOrderList(
        pageSize: Int,
        pageNum: Int,
    ): Await<GroupBuyListResultBean> {
        // The first parameter is the page size and the second is the page number. They map to size
        // and page in the query.
        val url = "https://api.eduonline.example/group-buying/api/auth/group/order/list?page=$pageNum&size=$pageSize"
        return RxHttp
            .get(url)
            .addCommonHeaders()
            .toAwait<GroupBuyListResultBean>()
    }
}
