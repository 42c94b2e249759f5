package com.valrelia.xtjonline.repository

import com.library.common.base.bean.AccountDeletionVerificationCodeBean
import com.library.common.base.bean.ExamModeTimesBean
import com.library.common.base.bean.ExamWriteSearchQuestionResultBean
import com.library.common.base.bean.ExamWriteTypeChildBean
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskId
import com.library.common.base.bean.GetWriteExamLogId
import com.library.common.base.bean.InfoCollectChangeResultBean
import com.library.common.base.bean.LastLoginInfoBean
import com.library.common.base.bean.MockReviewAreaBean
import com.library.common.base.bean.ShoreClockSquareStarBean
import com.library.common.base.bean.WriteExamCollectPageStatusBean
import com.library.common.base.bean.WriteExamPaperExercisesBean
import com.library.common.base.bean.WriteExamQuestionStarResultBean
import com.library.common.base.bean.WriteExamQuestionStarUploadParams
import com.library.common.core.bean.CourseHasNewVersionBean
import com.library.common.core.bean.CourseInfoByAreaBean
import com.library.common.ext.getLocationAdCode
import com.library.common.ext.getSelectedAdCode
import com.library.common.ext.toJsonStr
import com.valrelia.xtjonline.data.model.bean.CourseHourBean
import com.valrelia.xtjonline.data.model.bean.CourseIsSupportAshoreClockInResultBean
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean
import com.valrelia.xtjonline.data.model.bean.IntegralDrawResultBean
import com.valrelia.xtjonline.data.model.bean.MainCourseToMiniCodeButtonsResultBean
import com.valrelia.xtjonline.data.model.bean.ResultStringBean
import com.valrelia.xtjonline.data.model.bean.ShoppingAllBean
import com.valrelia.xtjonline.data.model.bean.ShoppingDetailsBean

import java.util.ArrayList

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import requestheaders.addCommonHeaders
import requestheaders.addCommonJsonHeaders
import requestheaders.addQuestionBankJsonHeaders
import requestheaders.setHeadersToStartH1

import rxhttp.toAwait
import rxhttp.wrapResponseParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser

//视听题库，课程，购物车相关
class DataRepository {
	/**课程是否有新版本通知*/
	fun getCourseHasNewVersion(): Await<CourseHasNewVersionBean> {
		val get = RxHttp.get(NetUrl.GET_COURSE_HAS_NEW_VERSION)
		return get.addCommonHeaders().toAwait(SmartParser.wrap(typeOf<CourseHasNewVersionBean>().javaType))
	}
	
	fun getExamModeTimes(): Await<ExamModeTimesBean> {
		// This call also applies setHeadersToStartH1 after the common headers, unlike the other
		// GET calls without it.
		val get = RxHttp.get("https://api.study-host.example/question-bank/app/u/v1/user/exam/style/info")
		return get.addCommonHeaders().setHeadersToStartH1()
			.toAwait(SmartParser.wrap(typeOf<ExamModeTimesBean>().javaType))
	}
	
	/**获取当前账号最后登陆信息*/
	fun getLastLoginInfo(): Await<LastLoginInfoBean> {
		val get = RxHttp.get(NetUrl.LAST_LOGIN_INFO)
		return get.addCommonHeaders().toAwait(SmartParser.wrap(typeOf<LastLoginInfoBean>().javaType))
	}
	
	/**删除购物车商品*/
	fun deleteShoppingCartItems(strArr: ArrayList<String>): Await<ResultStringBean> {
		// The ids list goes in the DELETE request's JSON body as the "ids" array, not in the URL.
		val request = RxHttp.deleteJson("shop/api/v2/cart").add("ids", strArr)
		return request.addCommonJsonHeaders().toAwait(SmartParser.wrap(typeOf<ResultStringBean>().javaType))
	}
	
	/**
	 * 根据参数生成考试记录  v2版本
	 */
	fun createTestLog(
		examCategory: String,
		examChildCategory: String,
		subjectCategory: String,
		questionKeyPoints: ArrayList<String>,
		isNewQk: Boolean
	): Await<GetWriteExamLogId> {
		val get =
			RxHttp.postJson("https://api.study-host.example/question-bank/app/u/test/log/v2/make")
				.add("exam_category", examCategory).add("exam_child_category", examChildCategory)
				.add("subject_category", subjectCategory)
				.add("question_keypoint_list", questionKeyPoints).add("is_new_qk", isNewQk)
		// The question bank headers are added before the common JSON headers. searchExamQuestions
		// and updateReviewCollectState add them in the opposite order.
		return get.addQuestionBankJsonHeaders().addCommonJsonHeaders()
			.toAwait(SmartParser.wrap(typeOf<GetWriteExamLogId>().javaType))
	}
	
	//打卡广场点赞
	fun starShoreClockSquare(squareId: Int): Await<ShoreClockSquareStarBean> {
		return RxHttp.postJson("https://api.study-host.example/shore_check_in/api/square/star")
			.add("square_id", squareId).addCommonJsonHeaders()
			.toAwait(SmartParser.wrap(typeOf<ShoreClockSquareStarBean>().javaType))
	}
	
	//文件收藏/取消收藏
	fun collectNotice(noticeId: Int, collectStatus: Int): Await<InfoCollectChangeResultBean> {
		return RxHttp.postJson("https://api.study-host.example/examhub/u/notice/collect")
			.add("notice_id", noticeId).add("state", collectStatus)
			.addCommonJsonHeaders().toAwait(SmartParser.wrap(typeOf<InfoCollectChangeResultBean>().javaType))
	}
	
	/**查询单节课时*/
	fun queryCourseHours(str: ArrayList<String>): Await<CourseHourBean> {
		// All lesson queries are sent together as one "params" array in a single request.
		val request = RxHttp.postJson("/push/a/query/lessons")
			.add("params", str)
		return request.addCommonJsonHeaders().toAwait(SmartParser.wrap(typeOf<CourseHourBean>().javaType))
	}
	
	/**根据二级科目获取专业科目*/
	fun getSubjectCategoryList(
		examCategory: String,
		examChildCategory: String,
		area: String
	): Await<ExamWriteTypeChildBean> {
		// Unlike the other calls, no header helpers are applied here. Every query value is
		// interpolated into the URL as given, and filter_using is fixed at 1.
		val get =
			RxHttp.get(NetUrl.HOST_URL + "question-bank/app/n/v1/subject/category/list?exam_category=$examCategory&exam_child_category=$examChildCategory&filter_using=1&category=$area")
		return get.toAwait(SmartParser.wrap(typeOf<ExamWriteTypeChildBean>().javaType))
	}
	
	/**课程讲义*/
	fun getCourseHandout(courseId: String): Await<HandoutDataBean> {
		// The handout is fetched as a static JSON file named by courseId and is parsed with
		// wrapResponseParser. Changing the parser changes how this body is read.
		return RxHttp.get("https://course.study-host.example/course/${courseId}/handout.json")
			.addCommonHeaders()
			.toAwait(wrapResponseParser(typeOf<HandoutDataBean>().javaType))
	}
	
	/**商品详情*/
	fun getShoppingDetails(id: String): Await<ShoppingDetailsBean> {
		// The product id is appended as a path segment to the same base URL used for the full
		// product list.
		return RxHttp.get(NetUrl.SHOPPING_ALL_LIST + "/${id}")
			.addCommonHeaders()
			.toAwait(SmartParser.wrap(typeOf<ShoppingDetailsBean>().javaType))
	}
	
	/**生成考试记录（带省份），省份名含“联”时同时作为额外类别提交*/
	fun createTestLogForProvince(
		examCategory: String,
		examChildCategory: String,
		subjectCategory: String,
		questionKeyPoints: ArrayList<String>,
		isNewQk: Boolean,
		province: String
	): Await<GetWriteExamLogId> {
		val extraCategoryArray: ArrayList<String> = ArrayList()
		// Only a province name containing "联" is copied into extra_category. Otherwise
		// extra_category is still sent, as an empty array, and province is always sent as given.
		if (province.contains("联")) {
			extraCategoryArray.add(province)
		}
		// This goes to the same endpoint with the same fields as createTestLog, plus province and
		// extra_category.
		val get =
			RxHttp.postJson("https://api.study-host.example/question-bank/app/u/test/log/v2/make")
				.add("exam_category", examCategory).add("exam_child_category", examChildCategory)
				.add("subject_category", subjectCategory)
				.add("question_keypoint_list", questionKeyPoints).add("is_new_qk", isNewQk)
				.add("province", province)
				.add("extra_category", extraCategoryArray)
		return get.addQuestionBankJsonHeaders().addCommonJsonHeaders()
			.toAwait(SmartParser.wrap(typeOf<GetWriteExamLogId>().javaType))
	}
	
	/**搜索题目*/
	fun searchExamQuestions(
		page: Int,
		pageSize: Int,
		examCategory: String,
		examChildCategory: String,
		keyword: String,
		subjectCategory: String
	): Await<ExamWriteSearchQuestionResultBean> {
		val get =
			RxHttp.postJson("https://api.study-host.example/question-bank/app/n/v1/search/question")
				.add("exam_category", examCategory).add("exam_child_category", examChildCategory)
				.add("page", page).add("page_size", pageSize)
				.add("keyword", keyword)
				.add("subject_category", subjectCategory)
		return get.addCommonJsonHeaders().addQuestionBankJsonHeaders()
			.toAwait(SmartParser.wrap(typeOf<ExamWriteSearchQuestionResultBean>().javaType))
	}
	
	//本次考试汇总收藏/取消收藏
	fun updateReviewCollectState(reviewId: String, state: Int): Await<WriteExamCollectPageStatusBean> {
		val post =
			RxHttp.postJson("https://api.study-host.example/question-bank/app/u/v1/collect/review").add("review_id", reviewId).add("state", state)
		return post.addCommonJsonHeaders().addQuestionBankJsonHeaders()
			.toAwait(SmartParser.wrap(typeOf<WriteExamCollectPageStatusBean>().javaType))
	}
	
	/**根据省份获取课程信息*/
	fun getCoursesByArea(
		provinceAreaCode: String
	): Await<CourseInfoByAreaBean> {
		// The area code is put into the query string as given, with no check for empty values.
		return RxHttp.get("/course_online/api/course/info/byArea?area_code=${provinceAreaCode}")
			.addCommonHeaders()
			.toAwait(SmartParser.wrap(typeOf<CourseInfoByAreaBean>().javaType))
	}
	
	/**下载错题下载任务id*/
	fun downloadMistakePaper(
		examCategory: String, subjectCategory: String, needMore: Int, fileName: String,
		userTestLogIds: String
	): Await<GetExamWriteCollectQuestionDownloadTaskId> {
		// download_data_type is fixed at 2 and is_new_qk is always true here. The caller cannot
		// change either.
		val get =
			RxHttp.get("https://api.study-host.example/question-bank/app/u/v1/mistake/download/paper")
				.add("exam_category", examCategory).add("subject_category", subjectCategory)
				.add("need_more", needMore).add("is_new_qk", true)
				.add("download_data_type", 2)
				.add("user_test_log_ids", userTestLogIds).add("fileName", fileName)
		// The order here, setHeadersToStartH1 before addCommonHeaders, is the reverse of
		// getExamModeTimes.
		return get.setHeadersToStartH1().addCommonHeaders()
			.toAwait(SmartParser.wrap(typeOf<GetExamWriteCollectQuestionDownloadTaskId>().javaType))
	}
	
	//根据经纬度获取城市code
	fun getAdCodeByLocation(
		lat: String,
		lng: String,
		time: String,
		sign: String
	): Await<String> {
		// The response is parsed straight to a String through wrapResponseParser, not
		// SmartParser.wrap like most calls here. The time and sign values are passed through
		// unchanged and are not computed here.
		return RxHttp.postJson("third_part/map/ad_code").add("latitude", lat)
			.add("longitude", lng).add("time", time).add("sign", sign)
			.addCommonJsonHeaders().toAwait(wrapResponseParser(typeOf<String>().javaType))
	}
	
	/**获取无效的购物车商品*/
	fun getUselessShoppingCart(): Await<ResultStringBean> {
		return RxHttp.get(NetUrl.SHIPPING_CART_USELESS)
			.addCommonHeaders()
			.toAwait(SmartParser.wrap(typeOf<ResultStringBean>().javaType))
	}
	
	/**
	 * 根据区域获取真题模拟库地区code
	 */
	fun getMockReviewAreas(
		examCategory: String,
		examChildCategory: String,
		subjectCategory: String,
		province: String
	): Await<MockReviewAreaBean> {
		val get =
			RxHttp.postJson("https://api.study-host.example/question-bank/app/u/v1/mock/review/areas")
				.add("exam_category", examCategory).add("exam_child_category", examChildCategory)
				.add("subject_category", subjectCategory)
				.add("province", province)
		return get.addQuestionBankJsonHeaders().addCommonJsonHeaders()
			.toAwait(SmartParser.wrap(typeOf<MockReviewAreaBean>().javaType))
	}
	
	/**
	 *发送注销账号验证码
	 */
	fun sendAccountDeletionVerificationCode(phonNum: String): Await<AccountDeletionVerificationCodeBean> {
		// The parameter phonNum is sent under the key "phoneNum".
		return RxHttp.postJson("xtjUser/sendAccountDeletionVerificationCode")
			.add("phoneNum", phonNum).addCommonJsonHeaders()
			.toAwait(SmartParser.wrap(typeOf<AccountDeletionVerificationCodeBean>().javaType))
	}
	
	/**
	 *答题中上传收藏题目
	 */
	fun uploadQuestionStar(
		writeExamQuestionStartUploadParamsBean: WriteExamQuestionStarUploadParams
	): Await<WriteExamQuestionStarResultBean> {
		return RxHttp.postJson("https://api.study-host.example/question-bank/app/u/v1/collect/question")
			.addAll(writeExamQuestionStartUploadParamsBean.toJsonStr())
			.addQuestionBankJsonHeaders().addCommonJsonHeaders()
			.toAwait(SmartParser.wrap(typeOf<WriteExamQuestionStarResultBean>().javaType))
	}
	
	//判断课程是否支持线下打卡
	fun getCourseShoreJoinStatus(courseId: String): Await<CourseIsSupportAshoreClockInResultBean> {
		return RxHttp.get("/shore_check_in/api/course/shore/join?course_id=${courseId}")
			.addCommonHeaders()
			.toAwait(SmartParser.wrap(typeOf<CourseIsSupportAshoreClockInResultBean>().javaType))
	}
	
	/**下载错题下载任务id*/
	fun downloadMistakePaperByQuestions(
		examCategory: String, subjectCategory: String, needMore: Int,
		questionIds: String, userTestLogIds: String, testLogQuestionIds: String
	): Await<GetExamWriteCollectQuestionDownloadTaskId> {
		// This uses the same endpoint as downloadMistakePaper but selects by question and log ids.
		// exam_child_category and key_points_titles are sent as empty strings, and
		// download_data_type and fileName are not sent.
		val get =
			RxHttp.get("https://api.study-host.example/question-bank/app/u/v1/mistake/download/paper")
				.add("exam_category", examCategory)
				.add("subject_category", subjectCategory).add("exam_child_category", "")
				.add("need_more", needMore).add("key_points_titles", "")
				.add("is_new_qk", true)
				.add("question_ids", questionIds).add("user_test_log_ids", userTestLogIds)
				.add("test_log_question_ids", testLogQuestionIds)
		return get.setHeadersToStartH1().addCommonHeaders()
			.toAwait(SmartParser.wrap(typeOf<GetExamWriteCollectQuestionDownloadTaskId>().javaType))
	}
	
	//根据页面获取跳转小程序底部按钮数据
	fun getJumpPageList(path: String): Await<MainCourseToMiniCodeButtonsResultBean> {
		// 优先使用已选地区码，为空或为全国(100000)时回退到定位地区码
		var requestAdCode: String? = getSelectedAdCode()
		val adCode = getLocationAdCode()
		// Both "100000" and an empty or null selected code fall back to the location code. For
		// example, selected "100000" with location "330100" sends "330100".
		if (requestAdCode.isNullOrEmpty() || requestAdCode == "100000") {
			// A location code of "-1" counts as unusable, the same as empty or null. That leaves
			// requestAdCode empty.
			requestAdCode = if (adCode.isNullOrEmpty() || adCode == "-1") {
				""
			} else {
				adCode
			}
		}
		// If neither code is usable, the ad_code parameter is left out of the URL rather than sent
		// empty. For example, selected "100000" with location "-1" gives a request without
		// ad_code. The selected code is sent whenever it is non-empty and not "100000", even if a
		// location code exists.
		return if (requestAdCode.isNullOrEmpty()) {
			RxHttp.get("/jump-page/api/list?path=${path}&appid=Android")
		} else {
			RxHttp.get("/jump-page/api/list?path=${path}&appid=Android&ad_code=${requestAdCode}")
		}.addCommonHeaders().toAwait(SmartParser.wrap(typeOf<MainCourseToMiniCodeButtonsResultBean>().javaType))
	}
	
	/**所有购物商品列表*/
	fun getShoppingGoodsList(name: String, page: Int, pageSize: Int): Await<ShoppingAllBean> {
		// On this GET, name, page and page_size become query parameters. An empty name is still
		// added.
		return RxHttp.get(NetUrl.SHOPPING_ALL_LIST)
			.add("name", name)
			.add("page", page)
			.add("page_size", pageSize)
			.addCommonHeaders()
			.toAwait(SmartParser.wrap(typeOf<ShoppingAllBean>().javaType))
	}
	
	/**
	 * 我的讲义列表
	 */
	fun getHandoutsList(
		page: Int,
		pageSize: Int,
		examCategory: String,
		examChildCategory: String,
		subjectCategory: String
	): Await<WriteExamPaperExercisesBean> {
		return RxHttp.postJson(
			"https://api.study-host.example/question-bank/app/u/v1/handouts/show/list"
		)
			.add("page", page)
			.add("page_size", pageSize)
			.add("exam_category", examCategory)
			.add("exam_child_category", examChildCategory)
			.add("subject_category", subjectCategory).addQuestionBankJsonHeaders()
			.addCommonJsonHeaders()
			.toAwait(SmartParser.wrap(typeOf<WriteExamPaperExercisesBean>().javaType))
	}
	
	/**开始抽奖*/
	fun drawIntegral(): Await<IntegralDrawResultBean> {
		return RxHttp.get(NetUrl.START_INTEGRAL_DRAW)
			.addCommonHeaders().toAwait(SmartParser.wrap(typeOf<IntegralDrawResultBean>().javaType))
	}
}
