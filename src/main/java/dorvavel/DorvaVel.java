package dorvavel;

import com.telrarix.module_bean.pen.HandoutsDetailsData;
import com.telrarix.module_bean.pen.HandoutsMachineResultListData;
import com.telrarix.module_bean.pen.HandoutsMenuData;
import com.telrarix.module_bean.pen.MachineReviewTimeData;
import com.telrarix.module_bean.pen.PenCheckBindingData;
import com.telrarix.module_bean.pen.PenRelatedData;
import com.telrarix.module_bean.upload.FileUploadData;
import com.telrarix.module_bean.user.UserInfo;
import com.telrarix.module_bean.written.EssayAnswerExplanationData;
import com.telrarix.module_bean.written.EssayLogData;
import com.telrarix.module_bean.written.DrataViaExamCategoryNode;
import com.telrarix.module_bean.written.DrataViaKeyPointResponse;
import com.telrarix.module_bean.written.DrataViaReviewItem;
import com.telrarix.module_bean.written.DrataViaSubjectItem;
import com.telrarix.module_bean.written.DrataViaTestUserLogData;
import com.telrarix.module_bean.written.SubmitImgData;
import com.telrarix.module_http.base.BaseResponse;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 笔相关接口。
 * <p>
 * 包含智能笔管理、讲义管理、手写数据、机器批改、AI 分析、<br/>
 * 文件上传以及用户登录等接口。<br/>
 * 除直接返回 {@link ResponseBody} 的接口外，响应均由 {@link BaseResponse} 包装。
 * </p>
 */
public interface DorvaVel {

    // ==================== 智能笔 ====================

    /**
     * 获取用户绑定的智能笔列表。
     */
    @GET("smartpen/app/u/v1/smart_pen/list")
    Observable<BaseResponse<PenRelatedData>> listPens();

    /**
     * 检查笔的绑定状态。
     *
     * @param body 请求体
     */
    @Headers("Content-Type: application/json")
    @POST("smartpen/app/u/v1/smart_pen/check_binding")
    Observable<BaseResponse<PenCheckBindingData>> checkPenBinding(@Body RequestBody body);

    /**
     * 记录笔的事件。
     *
     * @param body 请求体
     */
    @Headers("Content-Type: application/json")
    @POST("smartpen/app/n/v1/smart_pen/event/record")
    Observable<BaseResponse<EssayLogData>> recordPenEvent(@Body RequestBody body);

    /**
     * 更新笔的颜色配置。
     *
     * @param body 请求体
     */
    @Headers("Content-Type: application/json")
    @POST("question-inventory/app/u/pen/student/color/update")
    Observable<BaseResponse<Object>> updatePenColor(@Body RequestBody body);

    // ==================== 讲义 ====================

    /**
     * 获取笔记本列表。
     *
     * @param pageSize     每页条数
     * @param currentPage  页码
     * @param sortField   搜索关键字
     * @param queryType   文档类型
     */
    @GET("smartpen/app/u/v1/handouts/smart_handouts/notebook_list")
    Observable<BaseResponse<JsonObject>> listNotebooks(@Query("pageSize") int pageSize, @Query("pageNum") int currentPage,
                                               @Query("keyword") String sortField, @Query("document_type") int queryType);

    /**
     * 获取讲义列表。
     *
     * @param categoryId 搜索关键字
     */
    @GET("smartpen/app/u/v1/handouts/smart_handouts/handouts_list")
    Observable<BaseResponse<JsonObject>> listHandouts(@Query("keyword") String categoryId);

    /**
     * 获取讲义页面详情。
     *
     * @param handoutsIds 页面 ID
     */
    @GET("smartpen/app/u/v1/handouts/smart_handouts/detail")
    Observable<BaseResponse<HandoutsDetailsData>> getHandoutsDetail(@Query("page_id") Long handoutsIds);

    /**
     * 获取未绑定的手写数据列表。
     *
     * @param body 请求体
     */
    @Headers("Content-Type: application/json")
    @POST("smartpen/app/u/v1/smart_pen/handwriting/unbound/list")
    Observable<BaseResponse<JsonObject>> listUnboundHandwriting(@Body RequestBody body);

    /**
     * 绑定手写数据。
     *
     * @param body 请求体
     */
    @Headers("Content-Type: application/json")
    @POST("smartpen/app/u/v1/smart_pen/handwriting/bind")
    Observable<BaseResponse<JsonObject>> bindHandwriting(@Body RequestBody body);

    /**
     * 绑定讲义。
     *
     * @param body 请求体
     */
    @Headers("Content-Type: application/json")
    @POST("smartpen/app/u/v2/handouts/smart_handouts/binding")
    Observable<BaseResponse<JsonElement>> bindHandouts(@Body RequestBody body);

    /**
     * 获取讲义目录。
     *
     * @param handoutsId 讲义 ID
     */
    @GET("smartpen/app/u/v1/handouts/smart_handouts/content_table")
    Observable<BaseResponse<HandoutsMenuData>> getHandoutsMenu(@Query("handouts_id") String handoutsId);

    /**
     * 获取错题列表。
     *
     * @param handoutsId 讲义 ID
     */
    @GET("smartpen/app/u/v1/handouts/smart_handouts/error_question/list")
    Observable<BaseResponse<JsonObject>> listErrorQuestions(@Query("handouts_id") String handoutsId);

    /**
     * 按套创建薄弱项测验。
     *
     * @param body 请求体
     */
    @Headers("Content-Type: application/json")
    @POST("question-bank/app/u/v1/create/weakness_test/by/set")
    Observable<BaseResponse<Object>> setWeaknessTest(@Body RequestBody body);

    // ==================== 手写 ====================

    /**
     * 获取页面手写数据（Protobuf 格式）。
     *
     * @param pageId 页面 ID
     * @param sign   设备 GUID
     */
    @GET("smart-pen/business/api/app/handouts/handwriting/page")
    @Headers("Content-Type: application/x-protobuf")
    Observable<ResponseBody> getPageHandwriting(@Query("page_id") Long pageId, @Header("GUID") String sign);

    /**
     * 获取答案渲染图。
     *
     * @param questionId 题目 ID
     * @param handoutsId  讲义 ID
     * @param lineWidth   线宽
     * @param guid        GUID
     */
    @GET("smart-pen/business/api/app/handouts/handwriting/answer/png")
    Observable<ResponseBody> getAnswerPng(@Query("question_id") String questionId, @Query("handouts_id") String handoutsId,
                                    @Query("line_width") float lineWidth, @Header("GUID") String guid);

    /**
     * 获取 MQTT 连接密码。
     *
     * @param guid 设备 GUID
     */
    @GET("smart-pen/business/api/app/mqtt/password")
    Observable<BaseResponse<JsonObject>> getMqttPassword(@Header("GUID") String guid);

    // ==================== 题目 ====================

    /**
     * 创建或获取讲义作答记录。
     *
     * @param body 请求体
     */
    @Headers("Content-Type: application/json")
    @POST("question-bank/app/u/v1/handouts/test_log/create_or_get")
    Observable<BaseResponse<EssayLogData>> createOrGetTestLog(@Body RequestBody body);

    /**
     * 提交答案。
     *
     * @param body 请求体
     */
    @Headers("Content-Type: application/json")
    @POST("question-bank/app/u/v1/answer/submit")
    Observable<BaseResponse<SubmitImgData>> submitAnswer(@Body RequestBody body);

    // ==================== 机器批改 ====================

    /**
     * 查看机器批阅答案。
     *
     * @param body 请求体
     */
    @Headers("Content-Type: application/json")
    @POST("smartpen/app/u/v1/handouts/smart_handouts/machine_review/view_answer")
    Observable<BaseResponse<MachineReviewTimeData>> viewMachineReviewAnswer(@Body RequestBody body);

    /**
     * 分页获取机器批阅结果列表。
     *
     * @param id          ID
     * @param currentPage 每页条数
     * @param sortField   页码
     */
    @GET("smartpen/app/u/v1/handouts/smart_handouts/machine_review/pagination")
    Observable<BaseResponse<HandoutsMachineResultListData>> listMachineReviewResults(@Query("id") String id,
                                                                              @Query("pageSize") int currentPage, @Query("pageNum") int sortField);

    // ==================== AI 分析 ====================

    /**
     * 获取 AI 解析的预备题目列表。
     *
     * @param url 题目 ID
     */
    @GET("question-bank/app/u/v1/analysis_ai/prepare_questions")
    Observable<BaseResponse<List<String>>> listPrepareQuestions(@Query("question_id") String url);

    /**
     * 提交 AI 解析题。
     *
     * @param body 请求体
     */
    @Headers("Content-Type: application/json")
    @POST("question-bank/app/u/v1/analysis_ai/submit_question")
    Observable<BaseResponse<String>> submitAnalysisQuestion(@Body RequestBody body);

    // ==================== 文件上传 ====================

    /**
     * 上传文件。
     *
     * @param file     文件 Part
     * @param typeBody 第二个 Part
     */
    @Multipart
    @POST("question-bank/app/n/v1/upload/file")
    Observable<BaseResponse<FileUploadData>> uploadFile(@Part MultipartBody.Part file,
                                                   @Part MultipartBody.Part typeBody);

    // ==================== 用户 & 登录 ====================

    /**
     * 短信登录。
     *
     * @param body 请求体
     */
    @Headers("Content-Type: application/json")
    @POST("xtjLogin/smsLogin")
    Observable<BaseResponse<UserInfo>> smsLogin(@Body RequestBody body);

    // ==================== 报告相关 ====================

    /**
     * 获取测试用户日志。
     *
     * @param queryMap 查询参数
     */
    @GET("question-bank/app/n/v1/statistics/test_user_log")
    Observable<BaseResponse<DrataViaTestUserLogData>> getTestUserLog(@QueryMap Map<String, String> queryMap);

    /**
     * 获取知识点统计。
     *
     * @param queryMap 查询参数
     */
    @GET("question-bank/app/n/v1/statistics/key_point")
    Observable<BaseResponse<DrataViaKeyPointResponse>> getKeyPointStatistics(@QueryMap Map<String, String> queryMap);

    /**
     * 获取知识点分日统计。
     *
     * @param body 请求体
     */
    @Headers("Content-Type: application/json")
    @POST("question-bank/app/n/v1/statistics/key_point/day")
    Observable<BaseResponse<JsonObject>> getKeyPointDaily(@Body RequestBody body);

    /**
     * 获取复习统计数据。
     *
     * @param body 请求体
     */
    @Headers("Content-Type: application/json")
    @POST("question-bank/app/n/v1/statistics/review")
    Observable<BaseResponse<List<DrataViaReviewItem>>> getReviewStatistics(@Body RequestBody body);

    /**
     * 获取学科分类列表。
     *
     * @param queryMap 查询参数
     */
    @GET("question-bank/app/n/v1/subject/category/list")
    Observable<BaseResponse<List<DrataViaSubjectItem>>> listSubjectCategories(@QueryMap Map<String, String> queryMap);

    /**
     * 获取考试分类列表。
     */
    @GET("question-bank/app/n/v1/exam/category/list/limit")
    Observable<BaseResponse<List<DrataViaExamCategoryNode>>> listExamCategories();

    /**
     * 获取批阅信息。
     *
     * @param isReferenceAnswer is_new_qk 参数
     * @param questionNo        日志 ID
     * @param subjectId         时间戳
     * @param basePath          签名
     */
    @GET("question-bank/app/u/v1/review/info")
    Observable<BaseResponse<EssayAnswerExplanationData>> getReviewInfo(@Query("is_new_qk") Boolean isReferenceAnswer,
                                                                  @Query("log_id") String questionNo, @Query("timestamp") String subjectId,
                                                                  @Query("sign") String basePath);

    /**
     * 接口访问。
     *
     * @param headers 应用 ID 请求头
     * @param body    请求体
     */
    @POST("question-bank/app/n/v1/api/access")
    Observable<BaseResponse<String>> accessApi(@Header("X-XTJ-APPID") String appId, @Body RequestBody body);

}
