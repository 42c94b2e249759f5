/*
 * Exposes the pen and written-exam server calls as static helpers that start a request and return
 * nothing, so results reach the caller only through the observer passed in. Each method gets the
 * endpoint interface from PenWrittenService.getApi() and calls one endpoint. It then applies the
 * transformer built by LoadingTransformer.create(context) and subscribes the caller's observer. A
 * few methods build the request body themselves: uploadNoteFile makes a two-part multipart upload,
 * and submitJsonBody and registerMacAddress serialize JSON. fetchPenBindings also stores each
 * bound pen's colour in AccountHolder through saveBoundPens before the observer sees the response.
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;

import com.telrarix.module_bean.pen.HandoutsDetailsData;
import com.telrarix.module_bean.pen.HandoutsMachineResultListData;
import com.telrarix.module_bean.pen.HandoutsMenuData;
import com.telrarix.module_bean.pen.MachineReviewTimeData;
import com.telrarix.module_bean.pen.PenCheckBindingData;
import com.telrarix.module_bean.pen.PenRelatedData;
import com.telrarix.module_bean.upload.FileUploadData;
import com.telrarix.module_bean.written.EssayAnswerExplanationData;
import com.telrarix.module_bean.written.EssayLogData;
import com.telrarix.module_bean.written.DrataViaExamCategoryNode;
import com.telrarix.module_bean.written.DrataViaKeyPointResponse;
import com.telrarix.module_bean.written.DrataViaReviewItem;
import com.telrarix.module_bean.written.DrataViaSubjectItem;
import com.telrarix.module_bean.written.DrataViaTestUserLogData;
import com.telrarix.module_bean.written.SubmitImgData;
import com.telrarix.module_http.base.BaseObserver;
import com.telrarix.module_http.base.BaseResponse;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observer;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import account.AccountHolder;

/**
 * Holds no state: every member is a static method, and each call subscribes anew, so calling a
 * method twice subscribes twice.
 */
public class PenWrittenApi {

    /*
     *   获取讲义目录树
     * */
    public static void fetchHandoutsMenu(Context context, String handouts_id, BaseObserver<HandoutsMenuData> handoutsMenuDataBaseObserver) {
        // handouts_id is a string here, while fetchHandoutsDetails takes a Long id; neither is
        // checked for null or empty before the endpoint is called.
        PenWrittenService.getApi().getHandoutsMenu(handouts_id)
                .compose(LoadingTransformer.create(context))
                .subscribe(handoutsMenuDataBaseObserver);
    }

    /*
     *   获取讲义详情
     * */
    public static void fetchHandoutsDetails(Context context, Long id, BaseObserver<HandoutsDetailsData> handoutsMenuDataBaseObserver) {
        // The boxed Long id reaches the endpoint call unchanged, null included.
        PenWrittenService.getApi().getHandoutsDetail(id)
                .compose(LoadingTransformer.create(context))
                .subscribe(handoutsMenuDataBaseObserver);
    }

    /*
     *   按页面ID和GUID获取资源
     * */
    public static void fetchPageResource(Context context, Long id, String guid, Observer<ResponseBody> responseBodyBaseObserver) {
        // This one hands the raw ResponseBody to the observer.
        PenWrittenService.getApi().getPageHandwriting(id, guid)
                .compose(LoadingTransformer.create(context))
                .subscribe(responseBodyBaseObserver);
    }

    /*
     *   获取机器纠错结果
     * */
    public static void fetchMachineResults(Context context, String handouts_id, int pageSize, int pageNum, BaseObserver<HandoutsMachineResultListData> handoutsMenuDataBaseObserver) {
        // pageSize comes before pageNum in both this signature and the endpoint call, so swapping
        // them at a call site still compiles but asks for a different page; neither value is
        // range-checked here.
        PenWrittenService.getApi().listMachineReviewResults(handouts_id, pageSize, pageNum)
                .compose(LoadingTransformer.create(context))
                .subscribe(handoutsMenuDataBaseObserver);
    }

    /*
     *   获取题目的答案数据
     * */
    public static void fetchQuestionAnswerList(Context context, String question_id, BaseObserver<List<String>> listsBaseObserver) {
        // The answer data arrives as a List<String>, and this class does no parsing of its own.
        PenWrittenService.getApi().listPrepareQuestions(question_id)
                .compose(LoadingTransformer.create(context))
                .subscribe(listsBaseObserver);
    }

    /*
     *   提交应用数据
     * */
    public static void submitAppData(Context context, String appId, RequestBody body, BaseObserver<String> listsBaseObserver) {
        // appId and the ready-built body are forwarded untouched, so the caller decides the body's
        // content type and encoding.
        PenWrittenService.getApi().accessApi(appId, body)
                .compose(LoadingTransformer.create(context))
                .subscribe(listsBaseObserver);
    }

    /*
     *   上传笔记文件
     * */
    public static void uploadNoteFile(Context context, File file, BaseObserver<FileUploadData> listsBaseObserver) {
        // The object path is a random UUID plus the file name's suffix. For example, "page1.png"
        // gives "note/<uuid>.png".
        String fName = file.getName();//当前文件名

        // If the name has no '.', lastIndexOf gives -1, so the whole name becomes the suffix
        // ("abc" gives "note/<uuid>.abc"). A name ending in '.' gives an empty suffix, so the path
        // is "note/<uuid>.".
        String suffix = fName.substring(fName.lastIndexOf('.') + 1);
        String filePath = "note/%s.%s";
        filePath = String.format(filePath, UUID.randomUUID().toString(), suffix);//对象存储路径: "note/" + UUID + "." + 文件后缀

        // The file is sent with a generic binary content type whatever its suffix, and OkHttp
        // reads its bytes when the request body is written, not at this line.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);


        // The "file" part keeps the local file name as its filename, while the generated storage
        // path travels separately in the "object_name" part, so the server gets both.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        MultipartBody.Part pathPart = MultipartBody.Part.createFormData("object_name", filePath);

        // Both parts go out in one multipart request, and the reply is parsed as FileUploadData.
        PenWrittenService.getApi().uploadFile(filePart, pathPart)
                .compose(LoadingTransformer.create(context))
                .subscribe(listsBaseObserver);
    }

    /*
     *  提交各种Json数据
     * */
    public static void submitJsonBody(Context context, JsonObject jsonObject, Observer<BaseResponse<JsonObject>> baseResponseBaseObserver) {
        // toString serializes the whole object, nested members included, so whatever properties
        // the caller added are sent as they are under application/json.
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json"), jsonObject.toString());

        // Every JSON body sent through this helper goes to the bindHandwriting endpoint, whatever
        // it contains.
        PenWrittenService.getApi().bindHandwriting(requestBody)
                .compose(LoadingTransformer.create(context))
                .subscribe(baseResponseBaseObserver);
    }

    /*
     *   通过GUID获取对象信息
     * */
    public static void fetchRecordByGuid(Context context, String guid, Observer<BaseResponse<JsonObject>> baseResponseBaseObserver) {
        // The guid is the only argument of the getMqttPassword endpoint, and the reply is left as
        // a raw JsonObject for the caller to read.
        PenWrittenService.getApi().getMqttPassword(guid)
                .compose(LoadingTransformer.create(context))
                .subscribe(baseResponseBaseObserver);
    }

    /*
     *   按关键字搜索
     * */
    public static void searchByKeyword(Context context, String keyword, Observer<BaseResponse<JsonObject>> baseResponseBaseObserver) {
        // The keyword goes to listHandouts unchanged; an empty or null keyword is not filtered out
        // here.
        PenWrittenService.getApi().listHandouts(keyword)
                .compose(LoadingTransformer.create(context))
                .subscribe(baseResponseBaseObserver);
    }

    /*
     *   保存已绑定点阵笔
     * */
    public static void saveBoundPens(BaseResponse response) throws Exception {
        // A null response gives null data, and nothing is saved. The cast expects PenRelatedData;
        // any other data type throws ClassCastException, which inside fetchPenBindings's doOnNext
        // becomes an error for the observer.
        final PenRelatedData relatedData = response == null ? null : (PenRelatedData) response.getData();
        // A missing list also means nothing is saved.
        if (relatedData != null && relatedData.getList() != null) {
            for (PenRelatedData.ListDTO listDTO : relatedData.getList()) {
                // Entries that are null or lack a MAC or a colour are skipped without notice. The
                // rest are saved in list order, so if two entries share a MAC, the later entry's
                // savePenColor call runs last.
                if (listDTO != null && !TextUtils.isEmpty(listDTO.getMac()) && !TextUtils.isEmpty(listDTO.getColor()))
                    AccountHolder.getInstance().savePenColor(listDTO.getMac(), listDTO.getColor());
            }
        }
    }

    //获取复核的时间
    public static void fetchMachineReviewTime(Context context, RequestBody body, BaseObserver<MachineReviewTimeData> listsBaseObserver) {
        // The caller builds the body, and the reply is parsed as MachineReviewTimeData.
        PenWrittenService.getApi().viewMachineReviewAnswer(body)
                .compose(LoadingTransformer.create(context))
                .subscribe(listsBaseObserver);
    }

    /*
     *   按文件名关键字搜索文档
     *   pageSize,      每页大小
     *   pageNum,       页码
     *   keyword,       文件名关键字
     *   documentType   文件类型
     * */
    public static void searchDocuments(Context context, int pageSize, int pageNum, String keyword, int documentType, Observer<BaseResponse<JsonObject>> baseResponseBaseObserver) {
        // Arguments are forwarded in the order pageSize, pageNum, keyword, documentType;
        // documentType is a raw int, and its values are not checked here.
        PenWrittenService.getApi().listNotebooks(pageSize, pageNum, keyword, documentType)
                .compose(LoadingTransformer.create(context))
                .subscribe(baseResponseBaseObserver);
    }

    /**
     * 查询元素数量相关信息
     */
    public static void queryElementData(Context context, RequestBody body, Observer<BaseResponse<JsonElement>> jsonElementBaseResponseBaseObserver) {
        // The body goes to bindHandouts, and the reply stays an untyped JsonElement, so it may be
        // an object, an array or a primitive.
        PenWrittenService.getApi().bindHandouts(body)
                .compose(LoadingTransformer.create(context))
                .subscribe(jsonElementBaseResponseBaseObserver);
    }

    /**
     * 发送点阵笔同步状态
     */
    public static void reportPenStatus(Context context, RequestBody body, BaseObserver baseResponseBaseObserver) {
        // The observer is a raw BaseObserver, so the type of data in the response is not checked
        // at compile time.
        PenWrittenService.getApi().recordPenEvent(body)
                .compose(LoadingTransformer.create(context))
                .subscribe(baseResponseBaseObserver);
    }

    /**
     * 检测点阵笔的绑定情况
     */
    public static void checkPenBinding(Context context, RequestBody body, BaseObserver<PenCheckBindingData> penCheckBindingBaseObserver) {
        // The result is parsed as PenCheckBindingData and, unlike fetchPenBindings, nothing is
        // stored locally.
        PenWrittenService.getApi().checkPenBinding(body)
                .compose(LoadingTransformer.create(context))
                .subscribe(penCheckBindingBaseObserver);
    }

    /**
     * 获取所有的点阵笔绑定情况
     */
    public static void fetchPenBindings(Context context, BaseObserver<PenRelatedData> penRelatedDataBaseObserver) {
        // doOnNext sits before compose, so pen colours are saved through saveBoundPens for each
        // emitted response before the observer gets it. If saving throws, RxJava sends the
        // exception to the observer's onError instead of onNext.
        PenWrittenService.getApi().listPens()
                .doOnNext(PenWrittenApi::saveBoundPens)
                .compose(LoadingTransformer.create(context))
                .subscribe(penRelatedDataBaseObserver);
    }

    /*
     *   获取讲义详情状态
     * */
    public static void fetchHandoutsStatus(Context context, String id, Observer<BaseResponse<JsonObject>> stringBaseObserver) {
        // The id goes to listErrorQuestions, and the reply is a raw JsonObject.
        PenWrittenService.getApi().listErrorQuestions(id)
                .compose(LoadingTransformer.create(context))
                .subscribe(stringBaseObserver);
    }

    /**
     * 加载考测类型
     */
    public static void fetchExamCategories(Context context, BaseObserver<List<DrataViaExamCategoryNode>> listBaseObserver) {
        // Takes no request arguments, and the reply is typed as a List<DrataViaExamCategoryNode>.
        PenWrittenService.getApi().listExamCategories()
                .compose(LoadingTransformer.create(context))
                .subscribe(listBaseObserver);
    }

    public static void fetchKeyPointReport(Context context, Map<String, String> options, BaseObserver<DrataViaKeyPointResponse> drataViaResponseBaseObserver) {
        // The options map is forwarded unchanged; this class adds no keys of its own.
        PenWrittenService.getApi().getKeyPointStatistics(options)
                .compose(LoadingTransformer.create(context))
                .subscribe(drataViaResponseBaseObserver);
    }

    /**
     * 学情报告
     */
    public static void fetchDrataVia(Context context, RequestBody body, BaseObserver<JsonObject> jsonObjectBaseObserver) {
        // The reply is delivered as a raw JsonObject, and the caller decides what the body
        // contains.
        PenWrittenService.getApi().getKeyPointDaily(body)
                .compose(LoadingTransformer.create(context))
                .subscribe(jsonObjectBaseObserver);
    }

    /**
     * 复习建议
     */
    public static void fetchReviewItems(Context context, RequestBody body, BaseObserver<List<DrataViaReviewItem>> drataViaReviewItemsBaseObserver) {
        PenWrittenService.getApi().getReviewStatistics(body)
                .compose(LoadingTransformer.create(context))
                .subscribe(drataViaReviewItemsBaseObserver);
    }

    public static void fetchSubjectItems(Context context, Map<String, String> options, BaseObserver<List<DrataViaSubjectItem>> drataViaSubjectItemsBaseObserver) {
        // As in fetchKeyPointReport, the options map is forwarded unchanged.
        PenWrittenService.getApi().listSubjectCategories(options)
                .compose(LoadingTransformer.create(context))
                .subscribe(drataViaSubjectItemsBaseObserver);
    }

    /**
     * 测评记录数据
     */
    public static void fetchTestUserLog(Context context, Map<String, String> options, BaseObserver<DrataViaTestUserLogData> drataViaTestItemUserLogsBaseObserver) {
        PenWrittenService.getApi().getTestUserLog(options)
                .compose(LoadingTransformer.create(context))
                .subscribe(drataViaTestItemUserLogsBaseObserver);
    }

    /**
     * 提交云端学情数据
     */
    public static void postStudyRecord(Context context, RequestBody body, BaseObserver<Object> stringBaseObserver) {
        // The caller's body is forwarded, and the result type is Object, so the reply's data
        // reaches the observer without typed parsing.
        PenWrittenService.getApi().setWeaknessTest(body)
                .compose(LoadingTransformer.create(context))
                .subscribe(stringBaseObserver);
    }

    /**
     * 提交mac地址
     */
    public static void registerMacAddress(Context context, String macAddress, Observer<BaseResponse<JsonObject>> jsonObjectBaseObserver) {
        // Builds a one-property JSON object; for example, a macAddress of "AA:BB:CC:DD:EE:FF"
        // becomes {"mac_address":"AA:BB:CC:DD:EE:FF"}.
        final JsonObject object = new JsonObject();
        object.addProperty("mac_address", macAddress);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // The MAC body goes to listUnboundHandwriting, and the reply stays a raw JsonObject.
        PenWrittenService.getApi().listUnboundHandwriting(body)
                .compose(LoadingTransformer.create(context))
                .subscribe(jsonObjectBaseObserver);
    }

    /**
     * 提交点阵笔数据给服务端分析
     */
    public static void postDeviceLog(Context context, RequestBody body, BaseObserver<Object> stringBaseObserver) {
        // The body goes to updatePenColor, and the result is typed only as Object.
        PenWrittenService.getApi().updatePenColor(body)
                .compose(LoadingTransformer.create(context))
                .subscribe(stringBaseObserver);
    }

    public static void fetchDataSignature(Context context, RequestBody body, BaseObserver<String> stringBaseObserver) {
        // The reply is typed as a single String.
        PenWrittenService.getApi().submitAnalysisQuestion(body)
                .compose(LoadingTransformer.create(context))
                .subscribe(stringBaseObserver);
    }

    /**
     * 解析
     */
    public static void fetchEssayExplanation(Context context, Boolean isNewQk, String logId, String ts, String sign, BaseObserver<EssayAnswerExplanationData> dataBaseObserver) {
        // isNewQk is a boxed Boolean, so null can be passed through; logId, ts and sign are
        // forwarded unchanged, and no signing happens here.
        PenWrittenService.getApi().getReviewInfo(isNewQk, logId, ts, sign)
                .compose(LoadingTransformer.create(context))
                .subscribe(dataBaseObserver);
    }

    public static void fetchEssayLog(Context context, RequestBody body, BaseObserver<EssayLogData> dataBaseObserver) {
        // The caller's body goes to createOrGetTestLog, and the reply is parsed as EssayLogData.
        PenWrittenService.getApi().createOrGetTestLog(body)
                .compose(LoadingTransformer.create(context))
                .subscribe(dataBaseObserver);
    }

    public static void fetchStrokeImage(Context context, String questionId, String handoutsId, float lineWidth, String guid, Observer<ResponseBody> dataBaseObserver) {
        // Like fetchPageResource, this delivers the raw ResponseBody, so the observer has to read
        // and close it; lineWidth is forwarded as a float.
        PenWrittenService.getApi().getAnswerPng(questionId, handoutsId, lineWidth, guid)
                .compose(LoadingTransformer.create(context))
                .subscribe(dataBaseObserver);
    }

    public static void submitImage(Context context, RequestBody file, BaseObserver<SubmitImgData> dataBaseObserver) {
        // The parameter named file is already a RequestBody, so this method neither builds it nor
        // sets its type.
        PenWrittenService.getApi().submitAnswer(file)
                .compose(LoadingTransformer.create(context))
                .subscribe(dataBaseObserver);
    }


}
