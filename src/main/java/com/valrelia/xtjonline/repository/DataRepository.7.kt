package com.valrelia.xtjonline.repository

import android.net.Uri
import com.library.common.base.appContext
import com.library.common.base.bean.AddDataCollectionViewHistoryResultBean
import com.library.common.base.bean.CollectPackageListBean
import com.library.common.base.bean.CollectionDataPackageItemBeans
import com.library.common.base.bean.DataCollectionSingleCategoryListBean
import com.library.common.base.bean.ExamWriteKeyPointBean
import com.library.common.base.bean.ExamWriteNewsWeekTestLogBean
import com.library.common.base.bean.ExamWritePracticeRecordCategoryBean
import com.library.common.base.bean.InfoNoticeSearchListUploadParam
import com.library.common.base.bean.InfoRecommendListBean
import com.library.common.base.bean.InfoRecommendListUploadParam
import com.library.common.base.bean.ShenlunPickQuestionBean
import com.library.common.ext.isShortVideoUserMode
import com.library.common.ext.toJsonStr
import com.valrelia.xtjonline.data.model.bean.AddAddressBean
import com.valrelia.xtjonline.data.model.bean.CourseSearchFilterBean
import com.valrelia.xtjonline.data.model.bean.ExamWritePaperExerciseStartDoGetLogIdBean
import com.valrelia.xtjonline.data.model.bean.InfoSharePostQrCodeBean
import com.valrelia.xtjonline.data.model.bean.InfoShareUrlResultBean
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBean
import com.valrelia.xtjonline.data.model.bean.SearchDataBean
import com.valrelia.xtjonline.data.model.bean.SearchMyCourseBean
import com.valrelia.xtjonline.data.model.bean.SearchWatchCourseHistoryListBean
import com.valrelia.xtjonline.data.model.bean.SelectedCourseCategoryBean
import com.valrelia.xtjonline.data.model.bean.ShoppingSettlementBean
import com.valrelia.xtjonline.data.model.bean.ShoreClockInUploadImgResultBean
import com.valrelia.xtjonline.data.model.bean.VideoAttentionAuthorBean
import com.valrelia.xtjonline.data.model.bean.VideoRecordBean
import result.ResultFlow
import parser.wrap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import request.setup
import request.setupQuestionBank
import rxhttp.wrapResponseParser
import http.RxHttp
import http.toFlow

/**
 * KType.javaType is marked experimental, so this opt-in is what allows typeOf<T>().javaType to
 * build the parser types below.
 */
@OptIn(ExperimentalStdlibApi::class)
object DataRepository {

    /**
     * 创建做题记录
     * @param reviewId 题套id
     */
    fun getReviewTestLog(reviewId: String): ResultFlow {
        // make_type=1 travels in the URL query, while review_id goes in the JSON body.
        return RxHttp.postJson("https://api.learnhub.example/question-bank/app/u/v1/make/testlog?make_type=1")
            .add("review_id", reviewId)
            .setupQuestionBank()
            .setup()
            .toFlow(wrap<ExamWriteNewsWeekTestLogBean>(typeOf<ExamWriteNewsWeekTestLogBean>().javaType))
    }

    /**
     * 通知公告列表
     * @param uploadParam InfoNoticeSearchListUploadParam  InfoNoticeSearchListUploadParam
     */
    fun searchNoticeList(uploadParam: InfoNoticeSearchListUploadParam): ResultFlow {
        // This calls the same endpoint as fetchRecommendList, but with a different parameter type.
        // Neither call passes through setup().
        return RxHttp.postJson("https://api.learnhub.example/examhub/n/notice/list")
            .setJsonBody(uploadParam.toJsonStr())
            .toFlow(wrap<InfoRecommendListBean>(typeOf<InfoRecommendListBean>().javaType))
    }

    /**
     * 获取课程搜索筛选数据
     * @param strUrl String
     */
    fun searchIndex(strUrl: String): ResultFlow {
        return RxHttp.postJson("index/")
            .add("query", strUrl)
            .setup()
            .toFlow(wrapResponseParser<CourseSearchFilterBean>(typeOf<CourseSearchFilterBean>().javaType))
    }

    /**
     * 博主视频合集
     * @param authorId String
     */
    fun getAuthorVideos(
        authorId: String,
        page: Int,
        pageSize: Int
    ): ResultFlow {
        // The path prefix depends on isShortVideoUserMode(), and authorId is appended to the path
        // unchanged.
        return RxHttp.get((if (isShortVideoUserMode()) "shortVideo/user/video_author/" else "shortVideo/index/video_author/") + authorId)
            .add("page", page)
            .add("size", pageSize)
            .setup()
            .toFlow(wrap<RecommendVideoBean>(typeOf<RecommendVideoBean>().javaType))
    }

    /**
     * 在我的课程中搜索
     */
    fun searchMyCourses(searchKey: String, pageNo: String): ResultFlow {
        // pageNo is sent as the cursorPrev cursor rather than as a page number, and the page size
        // is fixed at 10.
        return RxHttp.get("/customer/api/user/course/search/list")
            .add("search", searchKey)
            .add("cursorPrev", pageNo)
            .add("size", "10")
            .setup()
            .toFlow(wrapResponseParser<SearchMyCourseBean>(typeOf<SearchMyCourseBean>().javaType))
    }

    /**
     * 获取我的收藏专栏列表
     */
    fun getFavoritePackages(): ResultFlow {
        return RxHttp.get("https://zl.learnhub.example/data_pack/api/auth/v1/favorite/list")
            .setup()
            .toFlow(wrap<CollectPackageListBean>(typeOf<CollectPackageListBean>().javaType))
    }

    /**
     * 分组资料信息
     * @param handoutsId 组id
     * @param catalogueId 分组id
     * @param downloadLogId 攻略资料下载log_id
     */
    fun getHandoutsCatalogueInfo(
        handoutsId: String,
        catalogueId: String,
        downloadLogId: String
    ): ResultFlow {
        // setupQuestionBank() comes before setup(), as in every question-bank call in this file.
        return RxHttp.get("https://api.learnhub.example/question-bank/app/u/v1/handouts_catalogue/info")
            .add("handouts_id", handoutsId)
            .add("catalogue_id", catalogueId)
            .add("download_log_id", downloadLogId)
            .setupQuestionBank()
            .setup()
            .toFlow(wrap<ExamWritePaperExerciseStartDoGetLogIdBean>(typeOf<ExamWritePaperExerciseStartDoGetLogIdBean>().javaType))
    }

    /**
     * 获取通知公告列表
     * @param uploadParam InfoRecommendListUploadParam
     */
    fun fetchRecommendList(uploadParam: InfoRecommendListUploadParam): ResultFlow {
        // Same endpoint and result type as searchNoticeList, so the two must stay in step if the
        // notice list contract changes.
        return RxHttp.postJson("https://api.learnhub.example/examhub/n/notice/list")
            .setJsonBody(uploadParam.toJsonStr())
            .toFlow(wrap<InfoRecommendListBean>(typeOf<InfoRecommendListBean>().javaType))
    }

    /**
     * 搜索课程
     * @param keyword String
     * @param filterIds String
     * @param pageNum String
     * @param pageSize String
     */
    fun searchCourses(
        keyword: String,
        areaCode: String,
        filterIds: String,
        pageNum: String,
        pageSize: String
    ): ResultFlow {
        // An empty filterIds leaves the filterIds parameter out of the request entirely, rather
        // than sending it blank. Only the exact empty string takes this branch, so a string of
        // spaces is still sent.
        return if ("" == filterIds) {
            RxHttp.get("/course_online/api/course/info/search")
                .add("keyword", keyword)
                .add("areaCode", areaCode)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .setup()
                .toFlow(wrapResponseParser<SearchDataBean>(typeOf<SearchDataBean>().javaType))
        } else {
            RxHttp.get("/course_online/api/course/info/search")
                .add("keyword", keyword)
                .add("areaCode", areaCode)
                .add("filterIds", filterIds)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .setup()
                .toFlow(wrapResponseParser<SearchDataBean>(typeOf<SearchDataBean>().javaType))
        }
    }

    /**
     * 获取当前视频记录
     * @param videoId String
     */
    fun getVideoRecord(videoId: String, time: String): ResultFlow {
        // time is forwarded as a string, untouched.
        return RxHttp.get("shortVideo/user/record")
            .add("video_id", videoId)
            .add("time", time)
            .setup()
            .toFlow(wrap<VideoRecordBean>(typeOf<VideoRecordBean>().javaType))
    }

    // 搜索观看课程历史
    fun searchOnlineCourses(strUrl: String): ResultFlow {
        return RxHttp.postJson("online/")
            .add("query", strUrl)
            .setup()
            .toFlow(wrap<SearchWatchCourseHistoryListBean>(typeOf<SearchWatchCourseHistoryListBean>().javaType))
    }

    /**
     * 新增地址
     * @param postCode Int 邮政编码
     */
    fun saveAddress(
        province: String,
        city: String,
        local: String,
        street: String,
        postCode: Int,
        name: String,
        mobile: String,
        default: Boolean
    ): ResultFlow {
        // The address is created with PUT. postCode is sent as a JSON number, so leading zeros
        // cannot survive.
        return RxHttp.putJson("shop/api/v2/address")
            .add("province", province)
            .add("city", city)
            .add("local", local)
            .add("street", street)
            .add("post_code", postCode)
            .add("name", name)
            .add("mobile", mobile)
            .add("default", default)
            .setup()
            .toFlow(wrap<AddAddressBean>(typeOf<AddAddressBean>().javaType))
    }

    /**
     * 获取资料集
     * @param areaCode String
     * @param boxCategory Int
     * @param size Int
     * @param page Int
     */
    fun getDataBoxList(
        areaCode: String,
        boxCategory: Int,
        size: Int,
        page: Int
    ): ResultFlow {
        // All filters are part of the URL string itself rather than added with add(), so values go
        // in exactly as given.
        return RxHttp.get("https://zl.learnhub.example/data_pack/api/auth/data/box/list?box_category=$boxCategory&size=$size&page=$page&area_code=$areaCode")
            .setup()
            .toFlow(wrap<DataCollectionSingleCategoryListBean>(typeOf<DataCollectionSingleCategoryListBean>().javaType))
    }

    /**
     * 知识点统计
     * @param examCategory String
     * @param examChildCategory String
     * @param subjectCategory String
     * @param province String
     */
    fun getKeyPointStatistics(
        examCategory: String,
        examChildCategory: String,
        subjectCategory: String,
        province: String
    ): ResultFlow {
        var extraCategoryArray = ""
        // 联考地区额外带上地区
        if ("联" in province) {
            extraCategoryArray = province
        }

        // extra_category is always present in the query. It is empty unless the province contains
        // "联", in which case it repeats the province. Every value is spliced into the URL as
        // given, with no encoding.
        return RxHttp.get("https://api.learnhub.example/question-bank/app/u/v1/keypoint/statistics?exam_category=$examCategory&exam_child_category=$examChildCategory&subject_category=$subjectCategory&is_new_qk=true&province=$province&extra_category=$extraCategoryArray")
            .setupQuestionBank()
            .setup()
            .toFlow(wrap<ExamWriteKeyPointBean>(typeOf<ExamWriteKeyPointBean>().javaType))
    }

    /**
     * 生成二维码
     * @param infoId Int
     * @param sGuid String
     */
    fun generateQrCode(infoId: Int, sGuid: String): ResultFlow {
        // res_id starts with a comma before newId. The remaining fields are fixed and unrelated to
        // the arguments. Unlike most calls here, this request does not pass through setup().
        return RxHttp.postJson("https://api.learnhub.example/grow/code/gen")
            .add("env_version", "release")
            .add("check_path", 0)
            .add("app_code", 182)
            .add("page", "userCenter/transferPage/transferPage")
            .add("res_id", ",newId=${infoId},sg=${sGuid}")
            .toFlow(wrap<InfoSharePostQrCodeBean>(typeOf<InfoSharePostQrCodeBean>().javaType))
    }

    /**
     * 获取用户选中的课程分类
     */
    fun getUserCategories(): ResultFlow {
        // This takes no parameters and relies entirely on what setup() adds to identify the user.
        return RxHttp.get("/customer/api/user/category/list")
            .setup()
            .toFlow(wrapResponseParser<SelectedCourseCategoryBean>(typeOf<SelectedCourseCategoryBean>().javaType))
    }

    /**
     * 搜索博主
     * @param videoInfo String
     */
    fun searchAuthors(videoInfo: String, page: Int): ResultFlow {
        // Page size is fixed at 10 whatever the caller wants.
        return RxHttp.get(
            if (isShortVideoUserMode()) "shortVideo/user/search_author_es" else "shortVideo/index/search_author_es"
        )
            .add("author_info", videoInfo)
            .add("page", page)
            .add("size", 10)
            .setup()
            .toFlow(wrap<VideoAttentionAuthorBean>(typeOf<VideoAttentionAuthorBean>().javaType))
    }

    /**
     * 结算
     * @param goodsId Int
     * @param skuId Int
     * @param num Int
     * @param type Int
     * @param cartIds ArrayList<Int>
     */
    fun createSettlement(
        goodsId: Int,
        skuId: Int,
        num: Int,
        type: Int,
        cartIds: ArrayList<Int>,
    ): ResultFlow {
        // A non-empty cartIds takes precedence, and then goodsId, skuId, num and type are all
        // ignored. Otherwise a skuId of 0 means "no specific SKU", so sku_id is left out.
        return if (cartIds.isNotEmpty()) {// 购物车
            RxHttp.postJson("shop/api/v2/settlement")
                .add("cart_ids", cartIds)
                .setup()
                .toFlow(wrap<ShoppingSettlementBean>(typeOf<ShoppingSettlementBean>().javaType))
        } else if (skuId != 0) {// 指定规格
            RxHttp.postJson("shop/api/v2/settlement")
                .add("goods_id", goodsId)
                .add("sku_id", skuId)
                .add("num", num)
                .add("type", type)
                .setup()
                .toFlow(wrap<ShoppingSettlementBean>(typeOf<ShoppingSettlementBean>().javaType))
        }else {
            RxHttp.postJson("shop/api/v2/settlement")
                .add("goods_id", goodsId)
                .add("num", num)
                .add("type", type)
                .setup()
                .toFlow(wrap<ShoppingSettlementBean>(typeOf<ShoppingSettlementBean>().javaType))
        }
    }

    /**
     * 数据包添加浏览历史
     * @param boxId Int
     */
    fun addViewHistory(boxId: Int): ResultFlow {
        return RxHttp.postJson("https://zl.learnhub.example/data_pack/api/view/box/add")
            .add("box_id", boxId)
            .setup()
            .toFlow(wrap<AddDataCollectionViewHistoryResultBean>(typeOf<AddDataCollectionViewHistoryResultBean>().javaType))
    }

    /**
     * 获取我收藏的具体内容
     * @param favoriteId Int
     * @param page Int
     * @param pageSize Int
     */
    fun getMyFavoriteItems(
        favoriteId: Int,
        pageSize: Int,
        page: Int
    ): ResultFlow {
        // Parameters arrive as pageSize and then page, the reverse of the KDoc order, so
        // positional callers must follow the signature.
        return RxHttp.get("https://zl.learnhub.example/data_pack/api/auth/v1/favorite/my/list?favorite_id=${favoriteId}&page=${page}&page_size=${pageSize}")
            .setup()
            .toFlow(wrap<CollectionDataPackageItemBeans>(typeOf<CollectionDataPackageItemBeans>().javaType))
    }

    /**
     * 获取做题记录分类
     */
    fun getReviewLogCategories(): ResultFlow {
        return RxHttp.get("https://api.learnhub.example/question-bank/app/u/v1/user/review/log/categorys")
            .setupQuestionBank()
            .setup()
            .toFlow(wrap<ExamWritePracticeRecordCategoryBean>(typeOf<ExamWritePracticeRecordCategoryBean>().javaType))
    }

    /**
     * 获取短链
     * @param id Int 通知id
     */
    fun generateShortLink(id: Int): ResultFlow {
        // The notice id is placed inside a query value that is already percent-encoded. An Int
        // only yields digits and "-", so it needs no escaping of its own.
        val url =
            "https://m.learnhub.example/app/newScheme/index.html?snsId=KBT&path=/userCenter/transferPage/transferPage&query=%7B%22to%22%3A%22%2FnoticePage%2Fnotice%2Fnotice%3Fid%3D$id%22%7D"
        // The short-link service receives only the long URL, and this request does not pass
        // through setup().
        return RxHttp.postJson("https://links.example/short-link/api/gen")
            .add("url", url)
            .toFlow(wrap<InfoShareUrlResultBean>(typeOf<InfoShareUrlResultBean>().javaType))
    }

    /**
     * 申论题目列表
     */
    fun getShenlunQuestions(category: String): ResultFlow {
        // Filters are fixed, and only the first page of 20 questions is fetched. "不限" becomes an
        // empty keypoint list, and any other category becomes a one-element list. Read, write and
        // connect timeouts are each 50000 ms (50 s), overriding the client defaults for this call
        // only.
        return RxHttp.postJson("https://api.learnhub.example/question-bank/app/u/v1/question/list")
            .add("exam_category", "公务员")
            .add("exam_child_category", "")
            .add("subject_category", "申论")
            .add("question_real", 1)
            .add("question_status", 5)
            .add("years", arrayListOf<Int?>())
            .add("show_status", 1)
            .add("question_keypoints", if (category == "不限") arrayListOf<String?>() else arrayListOf(category))
            .add("page_index", 1)
            .add("page_size", 20)
            .add("is_new_qk", true)
            .readTimeout(50000)
            .writeTimeout(50000)
            .connectTimeout(50000)
            .setupQuestionBank()
            .setup()
            .toFlow(wrap<ShenlunPickQuestionBean>(typeOf<ShenlunPickQuestionBean>().javaType))
    }

    /**
     * 搜索视频
     * @param videoInfo String
     */
    fun searchVideos(videoInfo: String, page: Int): ResultFlow {
        // This always uses the shortVideo/index path. getAuthorVideos and searchAuthors switch on
        // isShortVideoUserMode instead.
        return RxHttp.get("shortVideo/index/search_video_es")
            .add("video_info", videoInfo)
            .add("page", page)
            .add("size", 12)
            .setup()
            .toFlow(wrap<RecommendVideoBean>(typeOf<RecommendVideoBean>().javaType))
    }

    /**
     * 上传图片
     * @param file Uri
     */
    fun uploadImage(file: Uri): ResultFlow {
        // The Uri is rebuilt from its string form. appContext is passed so that addFile can open
        // the Uri's content.
        return RxHttp.postForm("https://api.learnhub.example/youxuan/n/public/upload")
            .addFile(appContext, "file", Uri.parse(file.toString()))
            .setup()
            .toFlow(wrap<ShoreClockInUploadImgResultBean>(typeOf<ShoreClockInUploadImgResultBean>().javaType))
    }
}
