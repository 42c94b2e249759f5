/*
 * Builds the app's HTTP calls as RxHttp requests and returns each one as an Await<T> of a response
 * bean. Nothing is sent until the caller awaits the result. Each method picks GET, JSON,
 * JSON-array, form, PUT, DELETE or HEAD and fills fields with add, addAll or setJsonBody. It then
 * attaches header helpers: addCommonHeaders for most calls, addQuestionBankHeaders as well for
 * question-bank paths, and none for some login and public calls. It finishes with a parser:
 * toAwait, toAwaitResponse, toAwaitString, or a SmartParser or wrapResponseParser stream built
 * from typeOf<T>().javaType, which is what the file-level opt-in allows. The object keeps no state
 * of its own. Besides the arguments, its inputs are the logged-in user, the chosen province and
 * location, the login flag and the version name, all read when a method runs. The one-line
 * functions near the end forward older call names to these builders, so several names reach the
 * same request.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.valrelia.xtjonline.repository

import android.content.Context
import android.net.Uri
import android.util.Base64
import api.ApiPaths
import api.NetUrl
import app.config.AppConfig
import channel.ChannelHelper
import com.library.common.base.appContext
import com.library.common.base.bean.AccountDeletionVerificationCodeBean
import com.library.common.base.bean.AddCollectionPackageResultBean
import com.library.common.base.bean.AddDataCollectionViewHistoryResultBean
import com.library.common.base.bean.AddDataShopCartResultBean
import com.library.common.base.bean.BannerDetailBean
import com.library.common.base.bean.CalendarExamBean
import com.library.common.base.bean.CollectDataUpToTopResult
import com.library.common.base.bean.CollectJobResultBean
import com.library.common.base.bean.CollectPackageListBean
import com.library.common.base.bean.CollectionDataPackageDetailBean
import com.library.common.base.bean.CollectionDataPackageItemBeans
import com.library.common.base.bean.CourseOrderResultBean
import com.library.common.base.bean.CreateDataPackageResultBean
import com.library.common.base.bean.DataBannerListBean
import com.library.common.base.bean.DataCateResultBean
import com.library.common.base.bean.DataCollectChangeNameResultBean
import com.library.common.base.bean.DataCollectionBoxListBean
import com.library.common.base.bean.DataCollectionDownloadPathIdBean
import com.library.common.base.bean.DataCollectionSingleCategoryListBean
import com.library.common.base.bean.DataCollectionTypeResultBean
import com.library.common.base.bean.DataFilterBannerListBean
import com.library.common.base.bean.DataFindNumQuestionBean
import com.library.common.base.bean.DataGroupBean
import com.library.common.base.bean.DataRankBean
import com.library.common.base.bean.DataSingleCategoryListBean
import com.library.common.base.bean.DataUserSelectionBean
import com.library.common.base.bean.DataZipItemBean
import com.library.common.base.bean.DeleteAccountWithSmsCodeResultBean
import com.library.common.base.bean.DeleteDataPackageResultBean
import com.library.common.base.bean.DeleteGroupBuyOrderResultBean
import com.library.common.base.bean.DeleteSquareItemResultBean
import com.library.common.base.bean.EverydayPracticeCategoryBean
import com.library.common.base.bean.ExamImgOcrResultBean
import com.library.common.base.bean.ExamModeTimesBean
import com.library.common.base.bean.ExamUploadImgResultBean
import com.library.common.base.bean.ExamWritAreaBean
import com.library.common.base.bean.ExamWriteBannerBean
import com.library.common.base.bean.ExamWriteCollectQuestionListBean
import com.library.common.base.bean.ExamWriteDataInfoBean
import com.library.common.base.bean.ExamWriteHotDataResultBean
import com.library.common.base.bean.ExamWriteKeyPointBean
import com.library.common.base.bean.ExamWriteMyCollectQuestionContent
import com.library.common.base.bean.ExamWriteNewsCollectionBean
import com.library.common.base.bean.ExamWriteNewsWeekBean
import com.library.common.base.bean.ExamWriteNewsWeekTestLogBean
import com.library.common.base.bean.ExamWritePracticeRecordBean
import com.library.common.base.bean.ExamWritePracticeRecordCategoryBean
import com.library.common.base.bean.ExamWriteQuestionBadReasonBean
import com.library.common.base.bean.ExamWriteQuestionFromPagerBean
import com.library.common.base.bean.ExamWriteQuestionNumsAndYearsBean
import com.library.common.base.bean.ExamWriteReviewCountBean
import com.library.common.base.bean.ExamWriteSearchQuestionResultBean
import com.library.common.base.bean.ExamWriteStandardExpressResultBean
import com.library.common.base.bean.ExamWriteTypeChildBean
import com.library.common.base.bean.ExamWriteUpdateQuestionNumResultBean
import com.library.common.base.bean.ExamWriteWrongExamQuestionListBean
import com.library.common.base.bean.ExamWriteWrongQuestionCategoryBean
import com.library.common.base.bean.ExamWriteWrongQuestionKeyPointBean
import com.library.common.base.bean.ExamWriteWrongQuestionListBean
import com.library.common.base.bean.FastExerciseRecordBean
import com.library.common.base.bean.FastExerciseRememberInputBean
import com.library.common.base.bean.FastExerciseRememberInputQuestionBean
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskId
import com.library.common.base.bean.GetExamWriteCollectQuestionDownloadTaskUrlBean
import com.library.common.base.bean.GetWriteExamLogId
import com.library.common.base.bean.GroupBuyListResultBean
import com.library.common.base.bean.HighFrequencyChineseExerciseBean
import com.library.common.base.bean.HighFrequencyChineseExerciseRecommandBean
import com.library.common.base.bean.InfoAreaExamBean
import com.library.common.base.bean.InfoCalendarExamTypeBean
import com.library.common.base.bean.InfoCollectChangeResultBean
import com.library.common.base.bean.InfoCollectionBean
import com.library.common.base.bean.InfoCollectionCategoryBean
import com.library.common.base.bean.InfoCollectionDetailListBean
import com.library.common.base.bean.InfoCollectionListUploadParam
import com.library.common.base.bean.InfoDetailAreaBean
import com.library.common.base.bean.InfoDetailEncryptBean
import com.library.common.base.bean.JobDetailEncryptBean
import com.library.common.base.bean.InfoDetailJobListBean
import com.library.common.base.bean.InfoGuideBean
import com.library.common.base.bean.InfoHelperOpenBean
import com.library.common.base.bean.InfoHotExamBean
import com.library.common.base.bean.InfoJobMajorBean
import com.library.common.base.bean.InfoLocBean
import com.library.common.base.bean.InfoNoticeSearchListUploadParam
import com.library.common.base.bean.InfoRecommendListBean
import com.library.common.base.bean.InfoRecommendListUploadParam
import com.library.common.base.bean.InfoTryAskBean
import com.library.common.base.bean.IsDataCanPrintBean
import com.library.common.base.bean.IsDataCollectionGetBean
import com.library.common.base.bean.IsInfoDetailCollectBean
import com.library.common.base.bean.LastLoginInfoBean
import com.library.common.base.bean.MockReviewAreaBean
import com.library.common.base.bean.MockTabTypeBean
import com.library.common.base.bean.MultipilerCharacteristicQuestionBean
import com.library.common.base.bean.MultiplierCharacteristicRecommandDataBean
import com.library.common.base.bean.MyCollectInfoBean
import com.library.common.base.bean.NormalDataPackageItemBeans
import com.library.common.base.bean.NowIpLocationBean
import com.library.common.base.bean.PaperExerciseCountBean
import com.library.common.base.bean.QuestionShortIdBean
import com.library.common.base.bean.RemoveCollectionPackageResultBean
import com.library.common.base.bean.RestartExamLogIdBean
import com.library.common.base.bean.SearchCollectionResultBean
import com.library.common.base.bean.SearchDataHintBean
import com.library.common.base.bean.SearchDataResultBean
import com.library.common.base.bean.ShenLunExamBean
import com.library.common.base.bean.ShenlunPickQuestionBean
import com.library.common.base.bean.ShoppingAddressBean
import com.library.common.base.bean.ShoreClockActiviesListBean
import com.library.common.base.bean.ShoreClockInActivitiesMyListBean
import com.library.common.base.bean.ShoreClockInCalendarBean
import com.library.common.base.bean.ShoreClockInfoBean
import com.library.common.base.bean.ShoreClockRankListBean
import com.library.common.base.bean.ShoreClockSquareContentListBean
import com.library.common.base.bean.ShoreClockSquareStarBean
import com.library.common.base.bean.SquareActivityListBean
import com.library.common.base.bean.TencentVoiceKeyBean
import com.library.common.base.bean.UpdateAnswerCorrectTimesRemoveWrongQuestionBean
import com.library.common.base.bean.UpdateDataCategoryResultBean
import com.library.common.base.bean.UpdateWriteExamTypeAreaResultBean
import com.library.common.base.bean.UploadDataFindNumQuestionParamBean
import com.library.common.base.bean.UploadFastExerciseRememberInputQuestionReportParamBean
import com.library.common.base.bean.UploadFastExerciseRememberInputQuestionReportResultBean
import com.library.common.base.bean.UploadMultipilerCharacteristicQuestionParamBean
import com.library.common.base.bean.UploadMultipilerCharacteristicQuestionResultBean
import com.library.common.base.bean.WritExamQuestionDownloadTaskIdBean
import com.library.common.base.bean.WritExamQuestionDownloadUrlBean
import com.library.common.base.bean.WritExamTypeBean
import com.library.common.base.bean.WriteExamChoiceStatusBean
import com.library.common.base.bean.WriteExamCollectExamBean
import com.library.common.base.bean.WriteExamCollectExamCategoryBean
import com.library.common.base.bean.WriteExamCollectPageStatusBean
import com.library.common.base.bean.WriteExamDaysBean
import com.library.common.base.bean.WriteExamDeleteWrongQuestionResultBean
import com.library.common.base.bean.WriteExamEveryDayPracticeResultBean
import com.library.common.base.bean.WriteExamHistoryAreaBean
import com.library.common.base.bean.WriteExamPaperExercisesBean
import com.library.common.base.bean.WriteExamQuestionStarResultBean
import com.library.common.base.bean.WriteExamQuestionStarUploadParams
import com.library.common.base.bean.WriteExamReportBean
import com.library.common.base.bean.WriteExamSubmitAnswerResultBean
import com.library.common.base.bean.WriteExamUploadParamsBean
import com.library.common.base.bean.WriteExamUserTypeAreaBean
import com.library.common.base.bean.WriteExamWrongQuestionAfterDeleteRefreshBean
import com.library.common.base.bean.WriteExamWrongQuestionExamBean
import com.library.common.base.bean.WriteExamWrongQuestionExamCategoryBean
import com.library.common.base.bean.WriteExamingBean
import com.library.common.base.bean.WriteQuestionAnalysisBean
import com.library.common.base.getAppContext
import com.library.common.core.bean.CourseDataBean
import com.library.common.core.bean.CourseHasNewVersionBean
import com.library.common.core.bean.CourseInfoByAreaBean
import com.library.common.core.bean.DataFastCalcQuestionsBean
import com.library.common.ext.getVersionName
import com.library.common.ext.getProvinceId
import com.library.common.ext.getLocationId
import com.library.common.ext.getUser
import com.library.common.ext.isLogin
import com.library.common.ext.toDisplayString
import com.valrelia.xtjonline.data.model.bean.AddAddressBean
import com.valrelia.xtjonline.data.model.bean.AddCourseCategoryBean
import com.valrelia.xtjonline.data.model.bean.AddMyCourseBean
import com.valrelia.xtjonline.data.model.bean.AddWatchCourseHistoryBean
import com.valrelia.xtjonline.data.model.bean.AddressBean
import com.valrelia.xtjonline.data.model.bean.AllReadMsgBean
import com.valrelia.xtjonline.data.model.bean.AppConfigBean
import com.valrelia.xtjonline.data.model.bean.AshoreClockInActivityBean
import com.valrelia.xtjonline.data.model.bean.BaoHanAddMyCourseBean
import com.valrelia.xtjonline.data.model.bean.BuyCourseIsNeedAddressBean
import com.valrelia.xtjonline.data.model.bean.CalendarInfoBean
import com.valrelia.xtjonline.data.model.bean.CaptchaBean
import com.valrelia.xtjonline.data.model.bean.ClockInStudyGroupBean
import com.valrelia.xtjonline.data.model.bean.CollectCourseBean
import com.valrelia.xtjonline.data.model.bean.CollectJobBean
import com.valrelia.xtjonline.data.model.bean.CommitShoreClockInResultBean
import com.valrelia.xtjonline.data.model.bean.CourseCategoryBean
import com.valrelia.xtjonline.data.model.bean.CourseConversionBean
import com.valrelia.xtjonline.data.model.bean.CourseCouponBean
import com.valrelia.xtjonline.data.model.bean.CountDownTimerEndShareDanmuBean
import com.valrelia.xtjonline.data.model.bean.CourseDiscountInfoBean
import com.valrelia.xtjonline.data.model.bean.CourseFenLei
import com.valrelia.xtjonline.data.model.bean.CourseGroupInfoBean
import com.valrelia.xtjonline.data.model.bean.CourseHomeworkBean
import com.valrelia.xtjonline.data.model.bean.CourseHourBean
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearchBean
import com.valrelia.xtjonline.data.model.bean.CourseIsSupportAshoreClockInResultBean
import com.valrelia.xtjonline.data.model.bean.CourseItemBean
import com.valrelia.xtjonline.data.model.bean.CourseNoteBean
import com.valrelia.xtjonline.data.model.bean.CourseNoticeInfoBean
import com.valrelia.xtjonline.data.model.bean.CourseOutlineBean
import com.valrelia.xtjonline.data.model.bean.CoursePayWxBean
import com.valrelia.xtjonline.data.model.bean.CourseSearchFilterBean
import com.valrelia.xtjonline.data.model.bean.CustomerServiceQuestionBean
import com.valrelia.xtjonline.data.model.bean.DataAddHistoryResultBean
import com.valrelia.xtjonline.data.model.bean.DataFastCalcTypeBean
import com.valrelia.xtjonline.data.model.bean.DataWatchHistoryBean
import com.valrelia.xtjonline.data.model.bean.DeleteNoteResultBean
import com.valrelia.xtjonline.data.model.bean.DistributorFlagBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteAiPrepareQuestionBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteAiQuestionAvailableCountBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteAiQuestionResultBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteAiQuestionUploadBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteFastPracticePoliticsBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteFastPracticePoliticsSubmitResultBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteFastPracticePoliticsUploadBean
import com.valrelia.xtjonline.data.model.bean.ExamWritePaperExerciseStartDoGetLogIdBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteSaveNoteResultBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteSaveNoteUploadBean
import com.valrelia.xtjonline.data.model.bean.ExamWriteSearchImageQuestionResultBean
import com.valrelia.xtjonline.data.model.bean.FastExerciseRecordDateBean
import com.valrelia.xtjonline.data.model.bean.GetCourseChapterListCachedData
import com.valrelia.xtjonline.data.model.bean.GetCourseDownloadVideoData
import com.valrelia.xtjonline.data.model.bean.GetUserInfoBeanNewData
import com.valrelia.xtjonline.data.model.bean.GuoKaoCountDownTimerBean
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean
import com.valrelia.xtjonline.data.model.bean.HideMyCourseBean
import com.valrelia.xtjonline.data.model.bean.InfoAreaBean
import com.valrelia.xtjonline.data.model.bean.InfoCalenderFilterBean
import com.valrelia.xtjonline.data.model.bean.InfoDetailJobFiltersBean
import com.valrelia.xtjonline.data.model.bean.InfoSharePostQrCodeBean
import com.valrelia.xtjonline.data.model.bean.InfoShareUrlResultBean
import com.valrelia.xtjonline.data.model.bean.IntegralDrawDanmuBean
import com.valrelia.xtjonline.data.model.bean.IntegralDrawPrizeTypeBean
import com.valrelia.xtjonline.data.model.bean.IntegralDrawRecordBean
import com.valrelia.xtjonline.data.model.bean.IntegralDrawResultBean
import com.valrelia.xtjonline.data.model.bean.InviteFriendsListBean
import com.valrelia.xtjonline.data.model.bean.IpPercentBean
import com.valrelia.xtjonline.data.model.bean.IpPutOneBean
import com.valrelia.xtjonline.data.model.bean.JiFenBean
import com.valrelia.xtjonline.data.model.bean.JobCollectInfoBean
import com.valrelia.xtjonline.data.model.bean.JoinQunLiaoBean
import com.valrelia.xtjonline.data.model.bean.JoinShoppingCartBean
import com.valrelia.xtjonline.data.model.bean.LiveItemBean
import com.valrelia.xtjonline.data.model.bean.LogisticsBean
import com.valrelia.xtjonline.data.model.bean.LogoutBean
import com.valrelia.xtjonline.data.model.bean.MainCourseToMiniCodeButtonsResultBean
import com.valrelia.xtjonline.data.model.bean.MainDialogListBean
import com.valrelia.xtjonline.data.model.bean.MessageLazyBean
import com.valrelia.xtjonline.data.model.bean.MiniProgramCodeBean
import com.valrelia.xtjonline.data.model.bean.MyCourseCategoryListBean
import com.valrelia.xtjonline.data.model.bean.MyCourseListBean
import com.valrelia.xtjonline.data.model.bean.MyCourseUnlockInfo
import com.valrelia.xtjonline.data.model.bean.MyHideCourseCategoryListBean
import com.valrelia.xtjonline.data.model.bean.MyHideCourseListBean
import com.valrelia.xtjonline.data.model.bean.MyMsgBean
import com.valrelia.xtjonline.data.model.bean.MyNoteCourseBean
import com.valrelia.xtjonline.data.model.bean.NewLoginByIdentifyMobileBeanData
import com.valrelia.xtjonline.data.model.bean.NewPwdLoginResultBeanData
import com.valrelia.xtjonline.data.model.bean.OrderDetailsBean
import com.valrelia.xtjonline.data.model.bean.OrderPayWxBean
import com.valrelia.xtjonline.data.model.bean.PaymentDistributionCourseBean
import com.valrelia.xtjonline.data.model.bean.PushMsgListBean
import com.valrelia.xtjonline.data.model.bean.QianDaoBean
import com.valrelia.xtjonline.data.model.bean.ReDoWrongQuestionUploadResultBean
import com.valrelia.xtjonline.data.model.bean.ReceiveOldPhoneSmsResultBean
import com.valrelia.xtjonline.data.model.bean.RecommendVideoAttentionCollectLikeStatusBean
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBean
import com.valrelia.xtjonline.data.model.bean.RecommendVideoStatusBean
import com.valrelia.xtjonline.data.model.bean.RemoveTeacherScoreResultBean
import com.valrelia.xtjonline.data.model.bean.RemoveWatchCourseHistoryBean
import com.valrelia.xtjonline.data.model.bean.ResultStringBean
import com.valrelia.xtjonline.data.model.bean.RollingNoticeBean
import com.valrelia.xtjonline.data.model.bean.SearchDataBean
import com.valrelia.xtjonline.data.model.bean.SearchHotBean
import com.valrelia.xtjonline.data.model.bean.SearchMyCourseBean
import com.valrelia.xtjonline.data.model.bean.SearchWatchCourseHistoryListBean
import com.valrelia.xtjonline.data.model.bean.SelectedCourseCategoryBean
import com.valrelia.xtjonline.data.model.bean.SendJiFenBean
import com.valrelia.xtjonline.data.model.bean.ShoppingAllBean
import com.valrelia.xtjonline.data.model.bean.ShoppingBannerBean
import com.valrelia.xtjonline.data.model.bean.ShoppingChangeAddressPrePay
import com.valrelia.xtjonline.data.model.bean.ShoppingClassifyBean
import com.valrelia.xtjonline.data.model.bean.ShoppingDetailsBean
import com.valrelia.xtjonline.data.model.bean.ShoppingMyOrderBean
import com.valrelia.xtjonline.data.model.bean.ShoppingOrderBean
import com.valrelia.xtjonline.data.model.bean.ShoppingSettlementBean
import com.valrelia.xtjonline.data.model.bean.ShoppingTrolleyBean
import com.valrelia.xtjonline.data.model.bean.ShoreClockInJoinResultBean
import com.valrelia.xtjonline.data.model.bean.ShoreClockInUploadImgResultBean
import com.valrelia.xtjonline.data.model.bean.ShoreClockRepairResultBean
import com.valrelia.xtjonline.data.model.bean.ShortGuidBean
import com.valrelia.xtjonline.data.model.bean.ShortVideoClassifyBean
import com.valrelia.xtjonline.data.model.bean.SignDateBean
import com.valrelia.xtjonline.data.model.bean.SignInBean
import com.valrelia.xtjonline.data.model.bean.SignInTaskBean
import com.valrelia.xtjonline.data.model.bean.SmsCodeBean
import com.valrelia.xtjonline.data.model.bean.SmsLoginResultNewBeanData
import com.valrelia.xtjonline.data.model.bean.SmsRandomBean
import com.valrelia.xtjonline.data.model.bean.StarCourseBean
import com.valrelia.xtjonline.data.model.bean.StarCourseListBean
import com.valrelia.xtjonline.data.model.bean.StarTeacherScoreResultBean
import com.valrelia.xtjonline.data.model.bean.StatusExpressQuery
import com.valrelia.xtjonline.data.model.bean.StatusExpressQueryResult
import com.valrelia.xtjonline.data.model.bean.StrengthenExerciseLogIdBean
import com.valrelia.xtjonline.data.model.bean.TaskShareBean
import com.valrelia.xtjonline.data.model.bean.TeacherAverageScoreFreeBean
import com.valrelia.xtjonline.data.model.bean.TeacherCommentLabelBean
import com.valrelia.xtjonline.data.model.bean.TeacherCourseListBean
import com.valrelia.xtjonline.data.model.bean.TeacherDetails
import com.valrelia.xtjonline.data.model.bean.TeacherPingLunBean
import com.valrelia.xtjonline.data.model.bean.TeacherScoreBean
import com.valrelia.xtjonline.data.model.bean.TopMyCourseBean
import com.valrelia.xtjonline.data.model.bean.UnStarCourseBean
import com.valrelia.xtjonline.data.model.bean.UnlockCouponNumBean
import com.valrelia.xtjonline.data.model.bean.UnlockCourseByPoint
import com.valrelia.xtjonline.data.model.bean.UnlockCourseByVoucher
import com.valrelia.xtjonline.data.model.bean.UnreadMsgBean
import com.valrelia.xtjonline.data.model.bean.UpdateAppBean
import com.valrelia.xtjonline.data.model.bean.UpdateCustomerServiceResultBean
import com.valrelia.xtjonline.data.model.bean.UpdateMobileBeanNew
import com.valrelia.xtjonline.data.model.bean.UpdateUserInfoResultBeanData
import com.valrelia.xtjonline.data.model.bean.UploadAvaterBean
import com.valrelia.xtjonline.data.model.bean.UploadExamWriteQuestionGoodBadResultBean
import com.valrelia.xtjonline.data.model.bean.UploadFeedbackResultBean
import com.valrelia.xtjonline.data.model.bean.UploadImgResultBean
import com.valrelia.xtjonline.data.model.bean.UploadNoteResultBean
import com.valrelia.xtjonline.data.model.bean.UploadSearchBean
import com.valrelia.xtjonline.data.model.bean.UserCourseBuyLog
import com.valrelia.xtjonline.data.model.bean.UserCourseChapterBuyLog
import com.valrelia.xtjonline.data.model.bean.UserVipInfoBean
import com.valrelia.xtjonline.data.model.bean.VarifyOldPhoneSmsResultBean
import com.valrelia.xtjonline.data.model.bean.VideoAttentionAuthorBean
import com.valrelia.xtjonline.data.model.bean.VideoRecordBean
import com.valrelia.xtjonline.data.model.bean.WatchCourseCategoryListBean
import com.valrelia.xtjonline.data.model.bean.WatchCourseHistoryListBean
import com.valrelia.xtjonline.data.model.bean.WatchCourseScheduleReqBean
import com.valrelia.xtjonline.data.model.bean.WeekPointExchangedResult
import com.valrelia.xtjonline.data.model.bean.WriteExamPaperExercisesMenuBean
import com.valrelia.xtjonline.data.model.bean.WxLoginCheckLoginBean
import com.valrelia.xtjonline.data.model.bean.WxLoginIdBean
import java.io.File
import java.util.ArrayList
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.ResponseBody
import org.json.JSONObject
import request.addCommonHeaders
import request.addQuestionBankHeaders
import rxhttp.toAwait
import rxhttp.toAwaitResponse
import rxhttp.toAwaitString
import rxhttp.wrapResponseParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import com.valrelia.xtjonline.data.model.bean.GetWholeCourseVideoBean

/**
 * 资料仓库
 */
object DataRepository {

    /** Callers also reach this object as ApiService.api, .instance and .async. */
    val api get() = this
    /**
     * Returns this same object, so a call made through instance or async is built and sent exactly
     * like a direct call; async adds no dispatching of its own.
     */
    val instance get() = this
    val async get() = this


    /**
     * 获取数据筛选 Banner 列表。
     *
     * @param bannerIds Banner ID 列表，对应 ids 参数
     */
    fun getFilterDataBanners(bannerIds: String): Await<DataFilterBannerListBean> {
        // bannerIds is put into the query without encoding, so it must already be URL-safe.
        // versions is sent with an empty value, and no header helper is attached to this request.
        val url = "https://data.eduonline.example/data_pack/api/res/info/map?versions=&ids=$bannerIds"
        return RxHttp
            .get(url)
            .toAwait<DataFilterBannerListBean>()
    }

    /**
     * 获取高频考点种类。
     */
    fun getDataFastCalcTypeBeans(): Await<DataFastCalcTypeBean> {
        // Gets the list of quick-exercise types. Question-bank headers are added before common
        // headers, the order most question-bank calls in this object follow.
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
    fun joinQunLiao(adCode: String): Await<JoinQunLiaoBean> {
        // The relative path resolves against the host configured for RxHttp outside this object.
        // On a GET, add places adCode in the query string.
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
        // favorite_id, page and page_size are written into the URL by hand rather than through
        // add. All three are Ints, so no encoding is needed: favoriteId 7, pageSize 20, page 1
        // give favorite_id=7&page=1&page_size=20. The parameter order is favoriteId, pageSize,
        // page, while the query lists page before page_size.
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
    fun deleteDataPackage(id: Int): Await<DeleteDataPackageResultBean> {
        // postForm sends id as a form field, not JSON. renameFavorite and createDataPackage are
        // the other favorite calls that send form data; the remaining favorite calls post JSON.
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
        // version and storeName are put into the query unencoded, so the version name and
        // ChannelHelper.makeApkParams.marketName must be URL-safe. appCode is fixed in the URL.
        // The JSON body carries no fields, and no header helper is added. The one-argument
        // getAppConfig overload forwards here.
        val url =
            "xtj-config/app/queryAppStatus?appCode=102&version=$newVersionName&storeName=${ChannelHelper.makeApkParams.marketName}"
        return RxHttp
            .postJson(url)
            .toAwait<AppConfigBean>()
    }

    /**
     * 上报 IP 信息。
     */
    fun putIpPercent(bean: IpPutOneBean): Await<ResponseBody> {
        // addAll merges the bean's display string into the JSON body. No header helper is
        // attached. The raw ResponseBody goes back to the caller, who is responsible for reading
        // it.
        val url = "https://api.eduonline.example/xtj_ip_/put_one"
        return RxHttp
            .postJson(url)
            .addAll(bean.toDisplayString())
            .toAwait<ResponseBody>()
    }

    /**
     * 获取资料观看历史记录列表。
     */
    fun getDataWatchHistory(
        page: Int,
        size: Int,
    ): Await<DataWatchHistoryBean> {
        // page and size go through add, so on this GET RxHttp places them in the query instead of
        // a body.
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
        // type_code is fixed at 1 in the query, so only data_id varies. The alias
        // isDataCollectionGet passes its boxId argument into this same data_id slot.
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
        // exercise_index is always 0 here. Use getHighFrequencyChineseExercise to choose the index;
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
    fun getHighFrequencyChineseExercise(
        exerciseType: Int,
        exerciseIndex: Int,
    ): Await<HighFrequencyChineseExerciseBean> {
        // exerciseIndex is sent as given. getQuickExerciseList(Int) uses the same path but pins
        // exercise_index to 0 and parses the reply into a different bean.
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
    fun pwdLoginCaptcha(
        mobile: String,
        password: String,
        captchaKey: String,
        angle: Float,
    ): Await<NewPwdLoginResultBeanData> {
        // The float angle is truncated toward zero before it is written into a small JSON text:
        // 87.9 becomes 87 and -3.7 becomes -3. That text is then sent as the string value of
        // captchaValue, not as a nested object. No header helper is attached to this login call.
        val captchaValue = "{\"angle\":${angle.toInt()}}"

        // appCode is sent as the JSON number 102 here. updateUserAvatar sends the same key as the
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
        // The leading-slash path still resolves against the default host. id travels as a JSON
        // number in the body.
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
    fun getVideoLike(
        page: Int,
        size: Int,
    ): Await<RecommendVideoBean> {
        // Liked videos come back as RecommendVideoBean, the same bean used by the collected,
        // followed, recommended, author and search video feeds. Screens can therefore share one
        // list adapter shape across them.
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
    fun getVideoCollect(
        page: Int,
        size: Int,
    ): Await<RecommendVideoBean> {
        // This is the same request shape as getVideoLike, differing only in the path. The
        // getMyVideoCollect alias forwards here.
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
    fun getHighFrequencyChineseExerciseRecommandData(recommendType: Int): Await<HighFrequencyChineseExerciseRecommandBean> {
        // Uses the same box/recommend path and query as getMultiplierCharacteristicRecommendData
        // but on a different host, and parses into HighFrequencyChineseExerciseRecommandBean.
        // recommendType goes into the query as is.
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
    fun updateMobile(
        phoneNum: String,
        smsCode: String,
    ): Await<UpdateMobileBeanNew> {
        // The body is built as a JSONObject and merged with addAll. Both parameters are non-null
        // Strings, so both keys are always present in the body.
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
    fun updateUserAvatar(avatarPath: String): Await<UpdateUserInfoResultBeanData> {
        // updateUserInfoLocation posts to this same path with different keys. Only the keys put into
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
        // page and size are Ints written straight into the query, so no encoding is involved.
        val url = "https://api.eduonline.example/shore_check_in/api/square/activity/list?page=$page&size=$size"
        return RxHttp
            .get(url)
            .addCommonHeaders()
            .toAwait<SquareActivityListBean>()
    }

    /**
     * 获取打卡广场内容列表
     */
    fun getShoreClockSquareContentList(
        size: Int,
        page: Int,
        shoreId: Int,
    ): Await<ShoreClockSquareContentListBean> {
        // The parameter order is size, page, shoreId, while the query lists shore_id, page and
        // size in that order. All three are Ints, so a positional swap compiles; name the
        // arguments at call sites.
        val url = "https://api.eduonline.example/shore_check_in/api/square/list?shore_id=$shoreId&page=$page&size=$size"
        return RxHttp
            .get(url)
            .addCommonHeaders()
            .toAwait<ShoreClockSquareContentListBean>()
    }

    /**
     * 从广场移除内容
     */
    fun deleteSquareItem(
        joinId: Int,
        squareId: Int,
    ): Await<DeleteSquareItemResultBean> {
        // Removal sends join_id and square_id together as JSON numbers in one body.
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
    fun getDataCategory(): Await<DataCateResultBean> {
        // No header helper is attached, so the category list is requested without the common
        // headers.
        val url = "https://data.eduonline.example/data_pack/api/category/list/v3"
        return RxHttp
            .get(url)
            .toAwait<DataCateResultBean>()
    }

    /**
     * 更新用户所在省市
     */
    fun updateUserInfoLocation(
        adCode: Int,
        province: String,
        city: String,
    ): Await<UpdateUserInfoResultBeanData> {
        // adCode is put in as a JSON number, and province and city as strings. This uses the same
        // update path as updateUserAvatar and updateUserNickName, but unlike them it adds no
        // appCode key.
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
    fun getDataRank(
        sceneCode: Int,
        dateType: Int,
        pageSize: Int,
    ): Await<DataRankBean> {
        // All three Ints are written into the query: sceneCode 1, dateType 2, pageSize 10 give
        // scene_code=1&date_type=2&page_size=10.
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
    fun deleteTeacherScore(commentId: Int): Await<RemoveTeacherScoreResultBean> =
        RxHttp
            .postJson("/xtj_teacher/api/teacher/score/remove")
            .add("sId", commentId)
            .addCommonHeaders()
            .toAwaitResponse<RemoveTeacherScoreResultBean>()

    /**
     * 设置考试题目数量与年份限制。
     */
    fun updateExamWriteQuestionNumAndYear(
        questionCount: Int,
        limitYear: Int,
    ): Await<ExamWriteUpdateQuestionNumResultBean> {
        // Both values are sent as JSON numbers. getExamWriteQuestionNumAndYear reads the saved
        // settings back from the question/get path beside this question/set path.
        val url = "https://api.eduonline.example/question-bank/app/u/test/log/v2/question/set"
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
        // env is passed through unchanged next to id in the JSON body.
        val url = "https://api.eduonline.example/group-buying/api/auth/group/order/del"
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
    fun groupBuyList(
        pageSize: Int,
        pageNum: Int,
    ): Await<GroupBuyListResultBean> {
        // The parameters are declared size first and page second, but the query puts page first.
        // Both are Ints, so use named arguments to keep them apart.
        val url = "https://api.eduonline.example/group-buying/api/auth/group/order/list?page=$pageNum&size=$pageSize"
        return RxHttp
            .get(url)
            .addCommonHeaders()
            .toAwait<GroupBuyListResultBean>()
    }



    /**
     * adCode comes from the cached user when the method runs. takeIf turns 0 into null, and a null
     * adCode stays null, so both cases fall back to an empty string. An adCode of 0 or a missing
     * user therefore sends ad_code as empty text, and any other value is sent as the Int. from is
     * fixed to android.
     */
    fun getRollingNotice(courseId: String): Await<RollingNoticeBean> {
        return RxHttp.get("/course_manager/api/course/rolling/notice")
            .add("from", "android")
            .add("course_id", courseId)
            .add("ad_code", getUser()
                ?.data
                ?.loginByAccount
                ?.adCode
                .takeIf {
                    it != 0
                } ?: "")
            .addCommonHeaders()
            .toAwait<RollingNoticeBean>()
    }

    /**
     * An empty courseId means all notes: the first branch omits course_id. Any other value filters
     * by that course. Both branches fix size at 20. The getMyNoteCourseList alias passes "" and so
     * always takes the first branch.
     */
    fun getMyNoteCourse(page: Int, courseId: String): Await<MyNoteCourseBean> {
        return if (courseId.isEmpty()) RxHttp.get("/customer/api/notes/list")
            .add("page", page)
            .add("size", 20)
            .addCommonHeaders()
            .toAwait<MyNoteCourseBean>()
        else RxHttp.get("/customer/api/notes/list")
            .add("page", page)
            .add("size", 20)
            .add("course_id", courseId)
            .addCommonHeaders()
            .toAwait<MyNoteCourseBean>()
    }

    /**
     * No query parameters are sent. getStatusExpressQueryResult is the companion call that fetches
     * a single entry by id.
     */
    fun getStatusExpressQuery(): Await<StatusExpressQuery> {
        return RxHttp.get("express/u/status-express-query")
            .addCommonHeaders()
            .toAwait<StatusExpressQuery>()
    }

    /**
     * The alias makeQuestionDownloadTaskId forwards here. The task id in the reply is what
     * fetchDownloadUrl expects as its argument.
     */
    fun fetchDownloadTaskId(logId: String): Await<WritExamQuestionDownloadTaskIdBean> {
        // logId is put into the query as given, unencoded.
        return RxHttp.get("https://api.exampleapp.example/question-bank/app/u/v1/download/pdf?log_id=${logId}")
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<WritExamQuestionDownloadTaskIdBean>()
    }

    /**
     * This shares the update path with updateUserAvatar. appCode is the string "102" here as well,
     * while the login calls send appCode as the number 102.
     */
    fun updateUserNickName(nickname: String): Await<UpdateUserInfoResultBeanData> {
        return RxHttp.postJson("/xtjUser/update")
            .addAll(JSONObject().put("nickname", nickname).put("appCode", "102").toString())
            .addCommonHeaders()
            .toAwaitResponse<UpdateUserInfoResultBeanData>()
    }

    /**
     * historyIds is added as a list, so it becomes a JSON array of whatever element types the
     * caller puts into List<Any>. Mixing Ints and Strings in the list produces mixed JSON types.
     */
    fun removeWatchCourseHistory(deleteList: List<Any>): Await<RemoveWatchCourseHistoryBean> {
        return RxHttp.postJson("/customer/api/user/course/watch/history/remove")
            .add("historyIds", deleteList)
            .addCommonHeaders()
            .toAwaitResponse<RemoveWatchCourseHistoryBean>()
    }

    /**
     * Takes no arguments. The distributor flag is read using only the common headers.
     */
    fun getDistributorFlag(): Await<DistributorFlagBean> {
        return RxHttp.get("distribution_system/api/user/isDistributor")
            .addCommonHeaders()
            .toAwait<DistributorFlagBean>()
    }

    /**
     * Both ids are sent as camelCase query keys, matching the other course_online and customer
     * paths rather than the snake_case used on question-bank paths.
     */
    fun getHomeworks(courseId: String, chapterId: String): Await<CourseHomeworkBean> {
        return RxHttp.get("/course_online/api/course/homework")
            .add("courseId", courseId)
            .add("chapterId", chapterId)
            .addCommonHeaders()
            .toAwait<CourseHomeworkBean>()
    }

    /**
     * id is written into the query unencoded, so it must be URL-safe.
     */
    fun getStatusExpressQueryResult(id: String): Await<StatusExpressQueryResult> {
        return RxHttp.get("express/u/status-express-info?id=$id")
            .addCommonHeaders()
            .toAwait<StatusExpressQueryResult>()
    }

    /**
     * The alias makeQuestionDownloadUrl forwards here. Callers poll this request until the bean
     * reports a finished link.
     */
    fun fetchDownloadUrl(taskId: String): Await<WritExamQuestionDownloadUrlBean> {
        // Polls a download task by the id returned from fetchDownloadTaskId. taskId is placed
        // in the query unencoded.
        return RxHttp.get("https://api.exampleapp.example/question-bank/app/u/v2/download/process?task_id=$taskId")
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<WritExamQuestionDownloadUrlBean>()
    }

    /**
     * All four parameters are Strings, so a positional mix-up compiles. The body adds province
     * before subject_category, which differs from the parameter order. getWriteExamUserTypeArea
     * reads these values back with a GET on the same path.
     */
    fun updateWriteExamTypeArea(
        examCategory: String,
        examChildCategory: String,
        subjectCategory: String,
        province: String
    ): Await<UpdateWriteExamTypeAreaResultBean> {
        return RxHttp.postJson("https://api.exampleapp.example/question-bank/app/u/v1/index/last_category")
            .add("exam_category", examCategory)
            .add("exam_child_category", examChildCategory)
            .add("province", province)
            .add("subject_category", subjectCategory)
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<UpdateWriteExamTypeAreaResultBean>()
    }

    /**
     * editAddress and addAddress use the same path. Edit is a POST that carries the address id,
     * while add is a PUT with no id. post_code is a JSON number and default a JSON boolean.
     */
    fun editAddress(
        id: Int,
        province: String,
        city: String,
        local: String,
        street: String,
        postCode: Int,
        name: String,
        mobile: String,
        default: Boolean
    ): Await<AddAddressBean> {
        return RxHttp.postJson("shop/api/v2/address")
            .add("id", id)
            .add("province", province)
            .add("city", city)
            .add("local", local)
            .add("street", street)
            .add("post_code", postCode)
            .add("name", name)
            .add("mobile", mobile)
            .add("default", default)
            .addCommonHeaders()
            .toAwait<AddAddressBean>()
    }

    /**
     * Reads a static per-course JSON file, with courseId used as a path segment, so it must not
     * contain a slash. The reply is parsed with toAwaitResponse.
     */
    fun getCourseDownloadVideoData(courseId: String): Await<GetCourseDownloadVideoData> {
        return RxHttp.get("https://apj-course.exampleapp.example/course/${courseId}/videoDownload.json")
            .addCommonHeaders()
            .toAwaitResponse<GetCourseDownloadVideoData>()
    }

    /**
     * The body carries only query and no operationName, unlike teacherCommentLabel and
     * teacherCourseList, which post to the same index/ path.
     */
    fun getSearchHot(strUrl: String): Await<SearchHotBean> {
        return RxHttp.postJson("index/")
            .add("query", strUrl)
            .addCommonHeaders()
            .toAwaitResponse<SearchHotBean>()
    }

    /**
     * No header helper is attached. getInfoLoc uses the same geo path on another host and parses
     * into InfoLocBean instead.
     */
    fun getNowIpLocation(): Await<NowIpLocationBean> {
        return RxHttp.get("https://api.exampleapp.example/geo-tool-pub/loc")
            .toAwait<NowIpLocationBean>()
    }

    /**
     * questionId is written into the query unencoded.
     */
    fun getStrengthenExerciseLogId(questionId: String): Await<StrengthenExerciseLogIdBean> {
        return RxHttp.get("https://api.exampleapp.example/question-bank/app/u/v1/push/mistake/test/log?question_id=${questionId}")
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<StrengthenExerciseLogIdBean>()
    }

    // A non-zero num is a step added to the item count (+1 or -1), otherwise the change type is sent.
    fun getModificationTrolleyData(id: String, num: Int, type: Int): Await<ResultStringBean> {
        // A call sends either num or type, never both. So num 0, no step, switches to the type
        // form.
        return if (num != 0)  RxHttp.postJson("shop/api/v2/cart")
                .add("id", id)
                .add("num", num)
                .addCommonHeaders()
                .toAwait<ResultStringBean>()
        else RxHttp.postJson("shop/api/v2/cart")
            .add("id", id)
            .add("type", type)
            .addCommonHeaders()
            .toAwait<ResultStringBean>()
    }

    /**
     * Posts the image as a multipart form part named file. The Uri is rebuilt from its string
     * form, and getAppContext() gives addPart the context it needs to open the Uri's content.
     */
    fun uploadAvatar(uri: Uri): Await<UploadAvaterBean> {
        return RxHttp.postForm("upload/avatar")
            .addPart(
                getAppContext(),
                "file",
                Uri.parse(uri.toString())
            )
            .addCommonHeaders()
            .toAwait<UploadAvaterBean>()
    }

    /**
     * Takes the address of an image that was already uploaded, not the file bytes. The
     * recognizeImg alias forwards here.
     */
    fun imgOcr(imagePath: String): Await<ExamImgOcrResultBean> {
        return RxHttp.postJson("https://api.exampleapp.example/question-bank/app/u/v1/ai-ocr/handwriting")
            .add("img_url", imagePath)
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<ExamImgOcrResultBean>()
    }

    /**
     * The caller computes sign and timestamp; this method only places them in the query. The
     * getExamAnalysis alias forwards here.
     */
    fun getWriteQuestionAnalysis(
        questionId: String,
        isNewQk: Boolean,
        sign: String,
        timestamp: Long
    ): Await<WriteQuestionAnalysisBean> {
        // The four values go into the query string without URL encoding, so sign and questionId
        // must already be URL-safe.
        return RxHttp.get("https://api.exampleapp.example/question-bank/app/u/v2/question/info?question_id=${questionId}&is_new_qk=${isNewQk}&timestamp=$timestamp&sign=$sign")
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .addQuestionBankHeaders()
            .toAwait<WriteQuestionAnalysisBean>()
    }

    /**
     * detail is fixed to in and page_size to 10. getXhJiFenList is the same request with detail
     * set to out.
     */
    fun getHqjfList(page: Int): Await<JiFenBean> {
        return RxHttp.get("points/api/v1/detail")
            .add("detail", "in")
            .add("page", page)
            .add("page_size", 10)
            .addCommonHeaders()
            .toAwait<JiFenBean>()
    }

    /**
     * Sends the unbind code for the given number. verifyOldPhoneSmsCode posts the code the user
     * typed to the matching checkUnbindSmsCode path.
     */
    fun getOldPhoneUnbindSmsCode(phoneNum: String): Await<ReceiveOldPhoneSmsResultBean> {
        return RxHttp.postJson("xtjUser/account/myUnbindSmsCode")
            .add("phoneNum", phoneNum)
            .addCommonHeaders()
            .toAwait<ReceiveOldPhoneSmsResultBean>()
    }

    /**
     * id is a query parameter. The aliases signInTask, getTaskById, finishTask and
     * getShareCourseTask all reach this same GET, so none of them has an endpoint of its own.
     */
    fun getSignInTask(id: String): Await<SignInTaskBean> {
        return RxHttp.get("points/api/v1/tasks")
            .add("id", id)
            .addCommonHeaders()
            .toAwait<SignInTaskBean>()
    }

    /**
     * courseCategoryId is sent as an empty string rather than left out.
     */
    fun getMyCourseCategoryList(): Await<MyCourseCategoryListBean> {
        return RxHttp.get("/customer/api/user/course/category/ids")
            .add("courseCategoryId", "")
            .addCommonHeaders()
            .toAwaitResponse<MyCourseCategoryListBean>()
    }

    /**
     * Uses the same log/make path and result bean as uploadMultiplierCharacteristicQuestionResult.
     * This variant takes an UploadDataFindNumQuestionParamBean and also attaches question-bank
     * headers.
     */
    fun uploadDataFindNumQuestionResult(paramBean: UploadDataFindNumQuestionParamBean): Await<UploadMultipilerCharacteristicQuestionResultBean> {
        return RxHttp.postJson("https://api.exampleapp.example/question-bank/app/u/v2/quick_exercise/log/make")
            .addAll(paramBean.toDisplayString())
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<UploadMultipilerCharacteristicQuestionResultBean>()
    }

    /**
     * The form part is named file. Here common headers are added before question-bank headers, the
     * reverse of most question-bank calls. The uploadImage alias forwards here.
     */
    fun uploadExamImg(file: Uri): Await<ExamUploadImgResultBean> {
        return RxHttp.postForm("/question-bank/app/n/v1/upload/file")
            .addPart(
                getAppContext(),
                "file",
                Uri.parse(file.toString())
            )
            .addCommonHeaders()
            .addQuestionBankHeaders()
            .toAwait<ExamUploadImgResultBean>()
    }

    /**
     * page and page_size are fixed at 1 and 20. The three category values are written into the
     * query unencoded, so an & or # inside them would split the query.
     */
    fun getExamWriteBanner(examCategory: String, examChildCategory: String, province: String): Await<ExamWriteBannerBean> {
        return RxHttp.get("https://api.exampleapp.example/question-bank/app/n/v1/activity/list?page=1&page_size=20&exam_category=$examCategory&exam_child_category=$examChildCategory&province=${province}")
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<ExamWriteBannerBean>()
    }

    /**
     * This POST sends an empty JSON body.
     */
    fun getInfoAreas(): Await<InfoAreaBean> {
        return RxHttp.postJson("https://api.exampleapp.example/examhub/n/notice/areas")
            .addCommonHeaders()
            .toAwait<InfoAreaBean>()
    }

    /**
     * Cancellation is a GET, with order_id in the query string.
     */
    fun orderCancel(order_id: String): Await<ResultStringBean> {
        return RxHttp.get("shop/api/v2/order/cancel")
            .add("order_id", order_id)
            .addCommonHeaders()
            .toAwait<ResultStringBean>()
    }


    /**
     * task_name is the only parameter. The taskShare, shareTask and getTaskShareCourse aliases all
     * forward here.
     */
    fun getTaskShare(task_name:String):Await<TaskShareBean>{
        return RxHttp.get("points/api/v1/task_share").add("task_name",task_name)
            .addCommonHeaders()
            .toAwait<TaskShareBean>()
    }
    /**
     * cursorPrev is an Int here but a String in getMyHideCourseList and getWatchCourseHistoryList.
     * All three send it as a query value. The response is parsed with toAwaitResponse.
     */
    fun getMyCourseList(courseCategoryId:String,cursorPrev:Int):Await<MyCourseListBean>{
        return RxHttp.get("/customer/api/user/course/list").add("courseCategoryId",courseCategoryId).add("cursorPrev",cursorPrev)
            .addCommonHeaders()
            .toAwaitResponse<MyCourseListBean>()
    }
    /**
     * The ids are joined with commas into one string field: [3, 8] sends courseCategoryId "3,8",
     * and an empty list sends "". The uploadExamTypeIds alias forwards here.
     */
    fun uploadExamType(categoryIds:List<Int>):Await<AddCourseCategoryBean>{
        return RxHttp.postJson("/customer/api/user/category/add").add("courseCategoryId",categoryIds.joinToString(separator = ","))
            .addCommonHeaders()
            .toAwaitResponse<AddCourseCategoryBean>()
    }
    fun submitFastPracticePoliticsAnswer(examWriteFastPracticePoliticsBean:ExamWriteFastPracticePoliticsUploadBean):Await<ExamWriteFastPracticePoliticsSubmitResultBean>{
        // This endpoint is the same one used by uploadFastExerciseRememberInputQuestionReport, with a
        // different body and result type. The bean is serialized to JSON and its fields are added
        // to the request body through addAll.
        return RxHttp.postJson("https://api.exam-service.example/question-bank/app/u/v1/quick_exercise/report")
            .addAll(examWriteFastPracticePoliticsBean.toDisplayString())
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<ExamWriteFastPracticePoliticsSubmitResultBean>()
    }
    /**
     * questionId is written into the query unencoded.
     */
    fun getExamWriteAiPrepareQuestion(questionId:String):Await<ExamWriteAiPrepareQuestionBean>{
        return RxHttp.get("https://api.exam-service.example/question-bank/app/u/v1/analysis_ai/prepare_questions?question_id=${questionId}")
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<ExamWriteAiPrepareQuestionBean>()
    }
    /**
     * This POST sends no body fields; the statistics are read using only the common headers.
     */
    fun getInfoAreaExam():Await<InfoAreaExamBean>{
        return RxHttp.postJson("https://api.exam-service.example/examhub/n/notice/statistics").addCommonHeaders().toAwait<InfoAreaExamBean>()
    }
    /**
     * order_id goes as a JSON string and address_id as a JSON number.
     */
    fun orderChangeAddress(order_id:String,address_id:Int):Await<ResultStringBean>{
        return RxHttp.postJson("shop/api/v2/order/address").add("order_id",order_id).add("address_id",address_id)
            .addCommonHeaders()
            .toAwait<ResultStringBean>()
    }
    /**
     * The teacher id is sent under the query key tId, the same key teacherScore uses.
     */
    fun teacherAverageScoreFree(teacherId:String):Await<TeacherAverageScoreFreeBean>{
        return RxHttp.get("/xtj_teacher/api/teacher/score/average").add("tId",teacherId)
            .addCommonHeaders()
            .toAwait<TeacherAverageScoreFreeBean>()
    }
    fun getMyCourseUnlockInfo(courseIds:List<Int>):Await<MyCourseUnlockInfo>{
        // The ids are joined the same way as in uploadExamType. For example, ["12", "15"]
        // becomes ids=12,15.
        val await = RxHttp.get("/customer/api/user/course/unlock/info").add("ids",courseIds.joinToString(separator = ","))
            .addCommonHeaders()
            .toAwaitResponse<MyCourseUnlockInfo>()
        return await
    }
    /**
     * The caller supplies the body as a ready JSON string. addAll merges its top-level keys into
     * the request body.
     */
    fun uploadExamQuestionGoodBad(jsonString:String):Await<UploadExamWriteQuestionGoodBadResultBean>{
        return RxHttp.postJson("https://api.exam-service.example/question-bank/app/u/v1/analysis/comment")
            .addAll(jsonString)
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<UploadExamWriteQuestionGoodBadResultBean>()
    }
    /**
     * The reply is parsed straight into a mutable list of AddressBean rather than a wrapper bean.
     * The addressList alias forwards here.
     */
    fun getAddressList():Await<MutableList<AddressBean>>{
        return RxHttp.get("third_part/map/city_list")
            .addCommonHeaders()
            .toAwaitResponse<MutableList<AddressBean>>()
    }
    /**
     * The count of AI questions still available comes from the question-bank host; no parameters
     * are sent.
     */
    fun getExamWriteAiQuestionAvailableCount():Await<ExamWriteAiQuestionAvailableCountBean>{
        return RxHttp.get("https://api.exam-service.example/question-bank/app/u/v1/analysis_ai/can_use_count")
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<ExamWriteAiQuestionAvailableCountBean>()
    }
    fun getInfoCalendarFilter():Await<InfoCalenderFilterBean>{
        // This POST sends no body fields, the same as getInfoAreaExam and getInfoCollectionCategory.
        return RxHttp.postJson("https://api.exam-service.example/examhub/pub/exam/calendar/filter/package").addCommonHeaders().toAwait<InfoCalenderFilterBean>()
    }
    /**
     * deleteJson carries order_id in the URL and adds no body fields.
     */
    fun orderDelete(order_id:String):Await<ResultStringBean>{
        return RxHttp.deleteJson("shop/api/v2/order?order_id=${order_id}").addCommonHeaders().toAwait<ResultStringBean>()
    }
    fun teacherCommentLabel(strUrl:String):Await<TeacherCommentLabelBean>{
        // The body carries an operationName plus a query. Here strUrl is sent unchanged as that
        // query text. teacherCourseList uses the same shape.
        return RxHttp.postJson("index/")
            .add("operationName","TeacherCommentLabel")
            .add("query",strUrl)
            .addCommonHeaders()
            .toAwaitResponse<TeacherCommentLabelBean>()
    }
    /**
     * Hidden-course counterpart of getMyCourseCategoryList. Unlike that call, it does not send
     * courseCategoryId.
     */
    fun getMyHideCourseCategoryList():Await<MyHideCourseCategoryListBean>{
        return RxHttp.get("/customer/api/user/course/hide/category/ids")
            .addCommonHeaders()
            .toAwaitResponse<MyHideCourseCategoryListBean>()
    }
    fun uploadFastExerciseRememberInputQuestionReport(paramBean:UploadFastExerciseRememberInputQuestionReportParamBean):Await<UploadFastExerciseRememberInputQuestionReportResultBean>{
        return RxHttp.postJson("https://api.exam-service.example/question-bank/app/u/v1/quick_exercise/report")
            .addAll(paramBean.toDisplayString())
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<UploadFastExerciseRememberInputQuestionReportResultBean>()
    }
    /**
     * The aliases getCourseBuyLog, userCourseBuyLog and getUserCourseBuyLog all forward here.
     */
    fun getAllCourseBuyLog(courseId:String):Await<UserCourseBuyLog>{
        val await = RxHttp.get("/customer/api/user/course/buy/log").add("courseId",courseId)
            .addCommonHeaders()
            .toAwaitResponse<UserCourseBuyLog>()
        return await
    }
    fun getExamWriteArea(parentTypeName:String,childTypeName:String):Await<ExamWritAreaBean>{
        // Both category names go straight into the query string. This call adds none of the
        // header helpers the other calls use.
        return RxHttp.get("https://api.exam-service.example/question-bank/app/n/v1/areas?exam_category=${parentTypeName}&exam_child_category=${childTypeName}")
            .toAwait<ExamWritAreaBean>()
    }
    /**
     * Returns the raw ResponseBody of a streaming path, so the caller reads and consumes the body
     * itself. noticeId is a JSON number and the other four values are strings.
     */
    fun chatStream(chatId:String,message:String,provinceName:String,cityName:String,noticeId:Int):Await<ResponseBody>{
        return RxHttp.postJson("https://api.exam-service.example/examhub/pri/chat/completions/stream")
            .add("chat_id",chatId)
            .add("message",message)
            .add("province_name",provinceName)
            .add("city_name",cityName)
            .add("notice_id",noticeId)
            .addCommonHeaders()
            .toAwait<ResponseBody>()
    }
    /**
     * order_id becomes the last path segment. orderDetails builds a similar path from
     * AppConfig.SHOP_ORDER instead.
     */
    fun getOrderDetails(order_id:String):Await<OrderDetailsBean>{
        return RxHttp.get("shop/api/v2/order/${order_id}")
            .addCommonHeaders()
            .toAwait<OrderDetailsBean>()
    }
    fun teacherCourseList(strUrl:String):Await<TeacherCourseListBean>{
        return RxHttp.postJson("index/")
            .add("operationName","TeacherCourseList")
            .add("query",strUrl)
            .addCommonHeaders()
            .toAwaitResponse<TeacherCourseListBean>()
    }
    /**
     * size is sent as the string "10", and cursorPrev is passed through as given.
     */
    fun getMyHideCourseList(courseCategoryId:String,cursorPrev:String):Await<MyHideCourseListBean>{
        return RxHttp.get("/customer/api/user/course/hide/list")
            .add("courseCategoryId",courseCategoryId)
            .add("cursorPrev",cursorPrev)
            .add("size","10")
            .addCommonHeaders()
            .toAwaitResponse<MyHideCourseListBean>()
    }
    /**
     * Uses the appContext property where uploadAvatar calls getAppContext(). guid and filename are
     * form fields sent beside the file part.
     */
    fun uploadImg(file:Uri,guid:String,fileName:String):Await<UploadImgResultBean>{
        return RxHttp.postForm("/feedback/u/upload")
            .addPart(appContext,"file",Uri.parse(file.toString()))
            .add("guid",guid)
            .add("filename",fileName)
            .addCommonHeaders()
            .toAwait<UploadImgResultBean>()
    }
    /**
     * The aliases getAllOrder and getOrders forward here. page_size is fixed at 10 in both
     * branches.
     */
    fun getMyOrder(page:Int,state:String):Await<ShoppingMyOrderBean>{
        // The state filter is only sent when one is given
        val await = if (state.isEmpty()){
            RxHttp.get("shop/api/v2/order").add("page",page).add("page_size",10)
                .addCommonHeaders()
                .toAwait<ShoppingMyOrderBean>()
        }else{
            RxHttp.get("shop/api/v2/order").add("page",page).add("page_size",10).add("state",state)
                .addCommonHeaders()
                .toAwait<ShoppingMyOrderBean>()
        }
        return await
    }
    /**
     * download_data_type is fixed at 1, whereas the mistake-download calls send 2. pagerIds is the
     * caller's already-joined id string, sent as paper_ids.
     */
    fun getExamWriteCollectPaperTaskId(needMore:Int,pagerIds:String):Await<GetExamWriteCollectQuestionDownloadTaskId>{
        return RxHttp.get("https://api.exam-service.example/question-bank/app/u/v1/collect/download/paper")
            .add("download_data_type",1)
            .add("need_more",needMore)
            .add("paper_ids",pagerIds)
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<GetExamWriteCollectQuestionDownloadTaskId>()
    }
    /**
     * Fetches the album types with an empty POST body.
     */
    fun getInfoCollectionCategory():Await<InfoCollectionCategoryBean>{
        return RxHttp.postJson("https://api.exam-service.example/examhub/pub/album/type-list").addCommonHeaders().toAwait<InfoCollectionCategoryBean>()
    }
    /**
     * Same callback path as orderPayCallback2, which additionally sends t=10. pay_platform is in
     * the URL, while state, req_from and order_id are JSON fields.
     */
    fun orderPayCallback(state:String,order_id:String):Await<ResultStringBean>{
        val await = RxHttp.postJson("shop/api/v2/order/pay/callback?pay_platform=wechat")
            .add("state",state)
            .add("req_from","APP")
            .add("order_id",order_id)
            .addCommonHeaders()
            .toAwait<ResultStringBean>()
        return await
    }
    /**
     * The teacher id is sent as the id query value, and the reply is parsed with toAwaitResponse.
     */
    fun teacherDetails(teacherId:String):Await<TeacherDetails>{
        return RxHttp.get("/xtj_teacher/api/teacher/info").add("id",teacherId)
            .addCommonHeaders()
            .toAwaitResponse<TeacherDetails>()
    }



    /**
     * 本机号码一键登录
     */
    fun oneKeyLogin(mobileToken: String): Await<NewLoginByIdentifyMobileBeanData> {
        // mobileToken is the token the one-tap login flow produced. appCode is added as the number
        // 102. No header helper is attached.
        val postJson = RxHttp
            .postJson("/xtjLogin/identifyMobile")
            .add("mobileToken", mobileToken)
            .add("appCode", 102)
        // The reply is read with toAwaitResponse, not toAwait as in most other calls here.
        return postJson.toAwaitResponse<NewLoginByIdentifyMobileBeanData>()
    }


    /**
     * 视频播放上报
     */
    fun uploadLookCourseRecord(
        areaCode: String,
        guid: String,
        courseId: String,
        chapterId: String,
        lessonId: String,
        appCode: String,
        currentDuration: String,
        videoType: String
    ): Await<ResponseBody> {
        // All eight values are joined with commas into one path segment, in the declared order,
        // and without encoding. Areacode 110000, guid g, course 12, chapter 3, lesson 4, app 102,
        // duration 60 and type 1 give .../w/110000,g,12,3,4,102,60,1. A comma inside any value
        // would shift every later field.
        val url =
            "https://v.eduapp.example/w/${areaCode},${guid},${courseId},${chapterId},${lessonId},${appCode},${currentDuration},${videoType}"
        val postTransform = RxHttp.get(url).addCommonHeaders()
        return postTransform.toAwait<ResponseBody>()
    }

    /**
     * page_size is fixed at 10000 here, compared with 10 in getMyOrder. param is sent as given.
     * The getAllOrderSearch alias forwards here.
     */
    fun getMyOrders(page: Int, param: String): Await<ShoppingMyOrderBean> {
        val rxHttpNoBodyParam =
            RxHttp.get("shop/api/v2/order")
                .add("page", page)
                .add("page_size", 10000)
                .add("param", param)

        return rxHttpNoBodyParam
            .addCommonHeaders()
            .toAwait<ShoppingMyOrderBean>()
    }

    /**
     * 获取题库练习列表（收藏、合集内容）
     */
    fun getExamWriteCollectQuestionList(
        examCategory: String,
        examChildCategory: String,
        subjectCategory: String,
        questionKeyPoints: ArrayList<*>,
        pageIndex: Int,
        pageSize: Int
    ): Await<ExamWriteCollectQuestionListBean> {
        // questionKeyPoints is added as a list and becomes a JSON array, and is_new_qk is fixed to
        // true. Only common headers are attached, while getExamWriteMyCollectQuestionContent also
        // adds question-bank headers.
        val jsonParam = RxHttp.postJson("https://api.eduapp.example/question-bank/app/u/v1/collect/question/list")
            .add("exam_category", examCategory)
            .add("exam_child_category", examChildCategory)
            .add("subject_category", subjectCategory)
            .add("question_keypoints", questionKeyPoints)
            .add("page_index", pageIndex)
            .add("page_size", pageSize)
            .add("is_new_qk",true)

        return jsonParam.addCommonHeaders()
            .toAwait<ExamWriteCollectQuestionListBean>()
    }

    /**
     * 获取合集详情（分页）
     */
    fun getInfoCollectionDetailList(
        albumId:Int,
        pageIndex:Int,
        pageSize:Int,
        orderType:String,
        cid:Int,
        searchKey:String
    ): Await<InfoCollectionDetailListBean> {
        // keywords is sent even when searchKey is empty. order_type is a string and cid a number.
        val jsonParam = RxHttp.postJson("https://api.eduapp.example/examhub/pri/album/detail")
            .add("album_id", albumId)
            .add("page_index", pageIndex)
            .add("page_size", pageSize)
            .add("order_type", orderType)
            .add("cid", cid)
            .add("keywords",searchKey)

        return jsonParam.addCommonHeaders()
            .toAwait<InfoCollectionDetailListBean>()
    }

    /**
     * 订单支付回执（微信app支付）
     */
    fun orderPayCallback2(
        state: String,
        order_id: String
    ): Await<ResultStringBean> {

        // The only difference from orderPayCallback is the extra t field, fixed at 10.
        val paramBean = RxHttp.postJson("shop/api/v2/order/pay/callback?pay_platform=wechat")
            .add("state", state)
            .add("req_from", "APP")
            .add("order_id", order_id)
            .add("t", 10)
        return paramBean.addCommonHeaders()
            .toAwait<ResultStringBean>()
    }

    /**
     * 点评老师
     */
    fun postTeacherComment(
        courseId: String,
        content: String,
        score: Int,
        teacherId: String,
        selectChapterLesson: CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean?
    ): Await<TeacherPingLunBean> {
        // A null lesson sends a score for the whole course. teacherId and courseId go through
        // toInt(), so non-numeric text throws NumberFormatException before any request is built.
        return if (null == selectChapterLesson) {
            val paramBean = RxHttp.postJson("/xtj_teacher/api/teacher/score/add")
                .add("tId", teacherId.toInt())
                .add("comment", content)
                .add("score", score)
                .add("courseId", courseId.toInt())

            paramBean.addCommonHeaders()
                .toAwaitResponse<TeacherPingLunBean>()
        } else {
            // When a lesson is selected, its chapterId and id are added as chapterId and lessonId,
            // next to the same four fields the null branch sends.
            val paramBean = RxHttp.postJson("/xtj_teacher/api/teacher/score/add")
                .add("tId", teacherId.toInt())
                .add("comment", content)
                .add("score", score)
                .add("courseId", courseId.toInt())
                .add("chapterId", selectChapterLesson.chapterId)
                .add("lessonId", selectChapterLesson.id)

            paramBean.addCommonHeaders()
                .toAwaitResponse<TeacherPingLunBean>()
        }
    }

    /**
     * 解锁课程（兑换码方案）
     */
    fun unlockCourseByVoucher(
        strUrl: String
    ): Await<UnlockCourseByVoucher> {

        // operationName is fixed to UnlockCourseByVoucher, and the caller's text is sent as query.
        // The reply is parsed with toAwaitResponse.
        val paramBean = RxHttp.postJson("online/")
            .add("operationName", "UnlockCourseByVoucher")
            .add(
                "query",
                strUrl
            )
        return paramBean.addCommonHeaders()
            .toAwaitResponse<UnlockCourseByVoucher>()
    }

    /**
     * 播放响应上报
     */
    fun uploadLookCourseRecordNew(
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

    ): Await<ResponseBody> {
        // Each parameter is appended as name=value, joined by &, in the declared order and without
        // encoding. So a value containing & or = would break up the string.
        val strUrl = ("https://v.eduapp.example/a/v=" + v + "&a=" + a + "&j=" + j + "&u=" + u + "&p=" + p
                + "&c=" + c + "&cp=" + cp + "&l=" + l + "&s=" + s + "&n=" + n + "&t=" + t
                + "&e=" + e + "&ch=" + ch + "&d=" + d + "&br=" + br + "&ad=" + ad + "&rl=" + rl + "&nt=" + nt
                + "&cc=" + cc + "&rt=" + rt)
        val getTransform = RxHttp
                .get(strUrl).addCommonHeaders()
        return getTransform.toAwait<ResponseBody>()
    }

    /** 请求APP配置 */
    fun getAppConfig(): Await<AppConfigBean> {
        val url = NetUrl.APP_CONFIG
        // The JSON body carries no fields. Everything the request needs comes from the URL and
        // from the common headers.
        val postTransform = RxHttp
                    .postJson(url).addCommonHeaders()
        return postTransform.toAwait<AppConfigBean>()
    }

    /** 获取题库练习下载缓存ID */
    fun getCollectQuestionDownloadTaskId(
        examCategory: String,
        examChildCategory: String,
        subjectCategory: String,
        needMore: Int,
        keyPointsTitles: String,
        questionIds: String
    ): Await<GetExamWriteCollectQuestionDownloadTaskId> {
        // This overload's only Int is needsMore in fourth place. The overload below with the same
        // name takes it third and calls a different mistake endpoint, so moving arguments around
        // can silently switch endpoints. This one sends question_ids and fixes is_new_qk to true.
        val getTransform = RxHttp
                .get("https://api.eduapp.example/question-bank/app/u/v1/collect/download/question")
                .add("exam_category", examCategory)
                .add("exam_child_category", examChildCategory)
                .add("subject_category", subjectCategory)
                .add("need_more", needMore)
                .add("key_points_titles", keyPointsTitles)
                .add("is_new_qk",true)
                .add("question_ids", questionIds).addCommonHeaders()
        return getTransform.toAwait<GetExamWriteCollectQuestionDownloadTaskId>()
    }

    /* 获取合集列表或搜索合集 */
    fun getInfoCollectionList(uploadParam: InfoCollectionListUploadParam): Await<InfoCollectionBean> {
        return RxHttp.postJson("https://api.eduapp.example/examhub/pub/album/list")
                    .addAll(uploadParam.toDisplayString()).addCommonHeaders()
            .toAwait<InfoCollectionBean>()
    }


    /**
     * 积分支付订单
     */
    fun orderPayPoints(
        order_id: String
    ): Await<ResultStringBean> {

        // pay_platform is set to points in the URL, and order_id is the only body field.
        val paramBean = RxHttp.postJson("shop/api/v2/order/pay?pay_platform=points")
            .add("order_id", order_id)
        return paramBean.addCommonHeaders()
            .toAwait<ResultStringBean>()
    }

    fun teacherScore(tId: String, pageNo: Int): Await<TeacherScoreBean> {

        // pageNo is converted to a String and sent as cursorPrev; tId is sent as given.
        val paramBean = RxHttp.get("/xtj_teacher/api/teacher/score/list")
            .add("tId", tId)
            .add("cursorPrev", pageNo.toString())
        return paramBean.addCommonHeaders()
            .toAwaitResponse<TeacherScoreBean>()
    }

    /**
     * Uses the same bean and serialisation as submitWriteExamAnswer but posts to process_submit
     * and attaches only common headers.
     */
    fun preSubmitWriteExamAnswer(uploadParamsBean: WriteExamUploadParamsBean): Await<WriteExamSubmitAnswerResultBean> {
        return RxHttp
            .postJson("https://api.eduapp.example/question-bank/app/u/v1/answer/process_submit")
            .addAll(uploadParamsBean.toDisplayString())
            .addCommonHeaders()
            .toAwait<WriteExamSubmitAnswerResultBean>()
    }

    /** 上传快速练习记录 */
    fun uploadMultiplierCharacteristicQuestionResult(paramBean:UploadMultipilerCharacteristicQuestionParamBean): Await<UploadMultipilerCharacteristicQuestionResultBean> {
        // Same path as uploadDataFindNumQuestionResult, but no question-bank headers are attached
        // here.
        val url="https://api.eduapp.example/question-bank/app/u/v2/quick_exercise/log/make"
        val postTransform = RxHttp
                    .postJson(url)
                    .addAll(paramBean.toDisplayString()).addCommonHeaders()
        return postTransform.toAwait<UploadMultipilerCharacteristicQuestionResultBean>()
    }

    /**
     * 获取上岸打卡活动列表
     */
    fun getAshoreClockIn(): Await<AshoreClockInActivityBean> {
        // Takes no arguments; the activity list comes from a relative path with common headers.
        return RxHttp
                        .get("/shore_check_in/api/activity/list").addCommonHeaders().toAwait<AshoreClockInActivityBean>()
    }


    /**
     * 获取题库练习下载缓存ID（排除指定考点）
     */
    fun getExamWriteCollectQuestionDownloadTaskId(
        examCategory: String,
        examChildCategory: String,
        subjectCategory: String,
        needMore: Int,
        keyPointsTitles: String,
        excludeKeyPointsTitles: String
    ): Await<GetExamWriteCollectQuestionDownloadTaskId> {
        // Sends download_data_type 2 and exclude_key_points_titles.
        // getCollectQuestionDownloadTaskId on the same path sends question_ids instead and no data
        // type.
        val getTransform = RxHttp
                .get("https://api.eduapp.example/question-bank/app/u/v1/collect/download/question")
                .add("exam_category", examCategory)
                .add("exam_child_category", examChildCategory)
                .add("subject_category", subjectCategory)
                .add("need_more", needMore)
                .add("is_new_qk",true)
                .add("download_data_type", 2)
                .add("key_points_titles", keyPointsTitles)
                .add("exclude_key_points_titles", excludeKeyPointsTitles).addCommonHeaders()

        return getTransform.toAwait<GetExamWriteCollectQuestionDownloadTaskId>()
    }


    /**
     * 获取分享二维码
     */
    fun postInfoShareQrCode(albumId:Int,sGuid:String): Await<InfoSharePostQrCodeBean> {

        // res_id is built by interpolation: albumId 5 and sGuid ab give ",album_id=5,sg=ab".
        // env_version, check_path, app_code and page are fixed values.
        val paramBean = RxHttp.postJson("https://api.eduapp.example/grow/code/gen")
            .add("env_version", "release")
            .add("check_path", 0)
            .add("app_code", 182)
            .add("page", "userCenter/transferPage/transferPage")
            .add("res_id", ",album_id=${albumId},sg=${sGuid}")


        // This request carries no common headers, unlike the other calls around it.
        return paramBean.toAwait<InfoSharePostQrCodeBean>()
    }

    /**
     * 订单支付（微信app支付）
     */
    fun orderPayWx(order_id:String): Await<OrderPayWxBean> {

        // req_from is the uppercase APP here, while unlockCourseByCashWx sends a lowercase app.
        val paramBean = RxHttp.postJson("shop/api/v2/order/pay?pay_platform=wechat")
            .add("req_from", "APP")
            .add("order_id",order_id)

        return paramBean.addCommonHeaders()
            .toAwait<OrderPayWxBean>()
    }

    fun getTencentVoiceKey(): Await<TencentVoiceKeyBean> {
        // Taken once in milliseconds and used both in the signed message and as the timestamp
        // field, so the two always match.
        val timestamp = System.currentTimeMillis()

        // 签名：对“时间戳+路径”做Base64，再用HmacSHA256计算并转为十六进制
        val message="${timestamp}/question-bank/app/n/v1/api/accessYOUR_WX_APP_ID"
        // NO_WRAP leaves out line breaks, so the Base64 text is one unbroken line before it is
        // signed.
        val base64Message = Base64.encodeToString(message.toByteArray(), Base64.NO_WRAP)


        // toByteArray uses UTF-8, so the key bytes are the UTF-8 encoding of the literal.
        val secretKey = SecretKeySpec("YOUR_HMAC_KEY".toByteArray(), "HmacSHA256")
        // Mac.getInstance throws NoSuchAlgorithmException if the provider lacks HmacSHA256.
        val hmacSHA256 = Mac.getInstance("HmacSHA256")
        hmacSHA256.init(secretKey)
        // The MAC is computed over the bytes of the Base64 text, not over the raw message.
        val hash = hmacSHA256.doFinal(base64Message.toByteArray())
        // Each byte becomes two lowercase hex digits; a negative byte such as -1 formats as ff.
        // The 32-byte digest therefore yields a 64-character sign.
        val hexString = hash.joinToString("") { "%02x".format(it) }

        // timestamp is sent as a JSON number. Together with sign, it must match the message signed
        // above.
        val paramBean = RxHttp.postJson("https://api.eduapp.example/question-bank/app/n/v1/api/access")
                    .add("timestamp", timestamp)
                    .add("sign",hexString).addCommonHeaders()
        return paramBean.toAwait<TencentVoiceKeyBean>()

    }


    /**
     * author_id is a path segment. The aliases getRecommendAttention,
     * getAttentionCollectLikeStatus and getAuthorAttentionStatus all forward to this same follow
     * POST.
     */
    fun attentionAuthor(author_id:String): Await<RecommendVideoAttentionCollectLikeStatusBean> {
        val paramBean = RxHttp.postJson("shortVideo/user/do_follow/$author_id").addCommonHeaders()
        return paramBean.toAwait<RecommendVideoAttentionCollectLikeStatusBean>()

    }


    /**
     * imagePath must be a local file path, because Uri.fromFile wraps it as a file Uri. The other
     * five values are plain form fields next to the file part.
     */
    fun uploadNote(imagePath: String, courseId: String, chapterId: String, lessonId: String, noteTitle: String, noteContent: String): Await<UploadNoteResultBean> {
        val request = RxHttp.postForm("/customer/api/notes/save")
            .addPart(getAppContext(), "file", Uri.fromFile(File(imagePath)))
            .add("course_id", courseId)
            .add("chapter_id", chapterId)
            .add("lesson_id", lessonId)
            .add("title_name", noteTitle)
            .add("content", noteContent)
        // typeOf<T>().javaType yields a reflect Type that keeps generic arguments, and
        // SmartParser.wrap builds the parser for it. The later calls in this object that use
        // SmartParser or wrapResponseParser follow the same pattern.
        val stream = SmartParser.wrap<UploadNoteResultBean>(
            typeOf<UploadNoteResultBean>().javaType
        )
        return request.addCommonHeaders().toAwait(stream)
    }

    /**
     * page and size are query parameters. The getAttentionVideos alias forwards here.
     */
    fun getAttentionVideoList(page: Int, size: Int): Await<RecommendVideoBean> {
        val request = RxHttp.get("shortVideo/user/follow_video")
            .add("page", page)
            .add("size", size)
        val stream = SmartParser.wrap<RecommendVideoBean>(
            typeOf<RecommendVideoBean>().javaType
        )
        return request.addCommonHeaders().toAwait(stream)
    }

    /**
     * Common headers are added first and question-bank headers second. The aliases
     * getCollectQuestionDownloadTaskUrl, getExamWriteCollectionQuestionDownloadUrl and
     * getExamWriteCollectQuestionDownloadUrl all forward here.
     */
    fun getExamWriteCollectQuestionDownloadTaskUrl(taskId: String): Await<GetExamWriteCollectQuestionDownloadTaskUrlBean> {
        val request = RxHttp.get("https://api.platform.example/question-bank/app/u/v1/mistake/download/process?task_id=$taskId")
        val stream = SmartParser.wrap<GetExamWriteCollectQuestionDownloadTaskUrlBean>(
            typeOf<GetExamWriteCollectQuestionDownloadTaskUrlBean>().javaType
        )
        return request.addCommonHeaders().addQuestionBankHeaders().toAwait(stream)
    }

    fun getInfoDetailEncrypt(noticeId: Int): Await<InfoDetailEncryptBean> {
        // client_platform is always sent as "app".
        val request = RxHttp.postJson("https://api.platform.example/examhub/u/notice/info")
            .add("notice_id", noticeId)
            .add("client_platform", "app")
        val stream = SmartParser.wrap<InfoDetailEncryptBean>(
            typeOf<InfoDetailEncryptBean>().javaType
        )
        return request.addCommonHeaders().toAwait(stream)
    }

    /**
     * Posts only the three category strings to the count path, with both header helpers.
     */
    fun getPaperExerciseCount(examCategory: String, examChildCategory: String, subjectCategory: String): Await<PaperExerciseCountBean> {
        val request = RxHttp.postJson("https://api.platform.example/question-bank/app/n/v1/handouts/show/count")
            .add("exam_category", examCategory)
            .add("exam_child_category", examChildCategory)
            .add("subject_category", subjectCategory)
        val stream = SmartParser.wrap<PaperExerciseCountBean>(
            typeOf<PaperExerciseCountBean>().javaType
        )
        return request.addCommonHeaders().addQuestionBankHeaders().toAwait(stream)
    }

    /**
     * Calls question/category/list with the three categories written unencoded and is_new_qk fixed
     * to true. getExamWriteKeyPoint calls keypoint/statistics instead and also sends a province.
     */
    fun getExamWriteKeyPointUnLogin(examCategory: String, examChildCategory: String, subjectCategory: String): Await<ExamWriteKeyPointBean> {
        val request = RxHttp.get("https://api.platform.example/question-bank/app/n/v1/question/category/list?exam_category=$examCategory&exam_child_category=$examChildCategory&subject_category=$subjectCategory&is_new_qk=true")
        val stream = SmartParser.wrap<ExamWriteKeyPointBean>(
            typeOf<ExamWriteKeyPointBean>().javaType
        )
        return request.addQuestionBankHeaders().addCommonHeaders().toAwait(stream)
    }

    /**
     * id is a path segment. The getRecommendCollect alias forwards here.
     */
    fun collectVideo(id: String): Await<RecommendVideoAttentionCollectLikeStatusBean> {
        val request = RxHttp.postJson("shortVideo/user/do_collect/$id")
        val stream = SmartParser.wrap<RecommendVideoAttentionCollectLikeStatusBean>(
            typeOf<RecommendVideoAttentionCollectLikeStatusBean>().javaType
        )
        return request.addCommonHeaders().toAwait(stream)
    }

    fun uploadSearchHistory(strUrl: String): Await<UploadSearchBean> {
        // Every call sends operationName "uploadSearchHistory". The caller's string goes in the
        // "query" field.
        val request = RxHttp.postJson("online/")
            .add("operationName", "addSearchHistory")
            .add("query", strUrl)
        // This call uses wrapResponseParser instead of SmartParser. Keep whichever parser a
        // method already has when editing it, since the two are not shown to be interchangeable.
        val stream = wrapResponseParser<UploadSearchBean>(
            typeOf<UploadSearchBean>().javaType
        )
        return request.addCommonHeaders().toAwait(stream)
    }

    fun getBannerDetail(bannerId: String): Await<BannerDetailBean> {
        // The public path res/info and the auth path auth/res/info used by getExamWriteDataInfo differ only
        // by the "auth" segment. Check which one a caller needs.
        val request = RxHttp.get("https://data.platform.example/data_pack/api/res/info?id=$bannerId")
        val stream = SmartParser.wrap<BannerDetailBean>(
            typeOf<BannerDetailBean>().javaType
        )
        return request.addCommonHeaders().toAwait(stream)
    }

    /**
     * This is the auth path, unlike getBannerDetail. dataId is an Int, so it needs no encoding.
     */
    fun getExamWriteDataInfo(dataId: Int): Await<ExamWriteDataInfoBean> {
        val request = RxHttp.get("https://data.platform.example/data_pack/api/auth/res/info?id=$dataId")
        val stream = SmartParser.wrap<ExamWriteDataInfoBean>(
            typeOf<ExamWriteDataInfoBean>().javaType
        )
        return request.addCommonHeaders().toAwait(stream)
    }

    /**
     * infoId is sent as notice_id in the JSON body.
     */
    fun isInfoDetailCollect(infoId: Int): Await<IsInfoDetailCollectBean> {
        val request = RxHttp.postJson("https://api.platform.example/examhub/u/notice/iscollected")
            .add("notice_id", infoId)
        val stream = SmartParser.wrap<IsInfoDetailCollectBean>(
            typeOf<IsInfoDetailCollectBean>().javaType
        )
        return request.addCommonHeaders().toAwait(stream)
    }

    /**
     * The messageLazy alias forwards here.
     */
    fun getMessageLazy(): Await<MessageLazyBean> {
        val request = RxHttp.get("/push/a/message/get_lazy")
        val stream = SmartParser.wrap<MessageLazyBean>(
            typeOf<MessageLazyBean>().javaType
        )
        return request.addCommonHeaders().toAwait(stream)
    }

    fun getUnreadMsg(): Await<UnreadMsgBean> {
        val request = RxHttp.get("/push/a/message/unread")
        val stream = SmartParser.wrap<UnreadMsgBean>(
            typeOf<UnreadMsgBean>().javaType
        )
        return request.addCommonHeaders().toAwait(stream)
    }

    /**
     * id is a path segment. The getRecommendLike alias forwards here.
     */
    fun likeVideo(id: String): Await<RecommendVideoAttentionCollectLikeStatusBean> {
        val request = RxHttp.postJson("shortVideo/user/do_like/$id")
        val stream = SmartParser.wrap<RecommendVideoAttentionCollectLikeStatusBean>(
            typeOf<RecommendVideoAttentionCollectLikeStatusBean>().javaType
        )
        return request.addCommonHeaders().toAwait(stream)
    }

    /**
     * postJsonArray makes the body a JSON array, and addAll puts each list element into it in
     * order. An empty list sends [].
     */
    fun reDoWrongQuestionUploadResult(wrongQuestionRestartDoUploadParams: List<Any?>): Await<ReDoWrongQuestionUploadResultBean> {
        val request = RxHttp.postJsonArray("https://api.platform.example/question-bank/app/u/v1/mistake/exercise")
            .addAll(wrongQuestionRestartDoUploadParams)
        val stream = SmartParser.wrap<ReDoWrongQuestionUploadResultBean>(
            typeOf<ReDoWrongQuestionUploadResultBean>().javaType
        )
        return request.addQuestionBankHeaders().addCommonHeaders().toAwait(stream)
    }

    /**
     * yearMonth is passed through as given. filter_type_code is the only number in the body.
     */
    fun getCalendarExams(examTypeName: String, provinceName: String, cityName: String, yearMonth: String, filterTypeCode: Int): Await<CalendarExamBean> {
        val request = RxHttp.postJson("https://api.platform.example/examhub/pub/exam/calendar")
            .add("exam_type_name", examTypeName)
            .add("province_name", provinceName)
            .add("city_name", cityName)
            .add("year_month", yearMonth)
            .add("filter_type_code", filterTypeCode)
        val stream = SmartParser.wrap<CalendarExamBean>(
            typeOf<CalendarExamBean>().javaType
        )
        return request.addCommonHeaders().toAwait(stream)
    }

    fun getWriteExamCollectExams(examCategory: String, examChildCategory: String, subjectCategory: String, pageIndex: Int, pageSize: Int): Await<WriteExamCollectExamBean> {
        val request = RxHttp.postJson("https://api.platform.example/question-bank/app/u/v1/collect/review/list")
            .add("exam_category", examCategory)
            .add("exam_child_category", examChildCategory)
            .add("subject_category", subjectCategory)
            .add("page_index", pageIndex)
            .add("page_size", pageSize)
        val stream = SmartParser.wrap<WriteExamCollectExamBean>(
            typeOf<WriteExamCollectExamBean>().javaType
        )
        return request.addCommonHeaders().addQuestionBankHeaders().toAwait(stream)
    }

    /**
     * filterCode becomes a JSON array. cid, majorId and keywords are sent on every call, even when
     * their values are empty or 0.
     */
    fun getInfoDetailJobList(noticeId: Int, pageIndex: Int, pageSize: Int, orderType: Int, cid: Int, filterCode: ArrayList<Any>, keyWords: String, majorId: Int): Await<InfoDetailJobListBean> {
        val request = RxHttp.postJson("https://api.platform.example/examhub/u/notice/job/list")
            .add("notice_id", noticeId)
            .add("page_index", pageIndex)
            .add("page_size", pageSize)
            .add("order_type", orderType)
            .add("cid", cid)
            .add("filter_code", filterCode)
            .add("keywords", keyWords)
            .add("major_id", majorId)
        val stream = SmartParser.wrap<InfoDetailJobListBean>(
            typeOf<InfoDetailJobListBean>().javaType
        )
        return request.addCommonHeaders().toAwait(stream)
    }

    /**
     * template_id is fixed at 3, and the device token goes as the token query value.
     */
    fun subscribePush(deviceToken: String): Await<ResultStringBean> {
        val request = RxHttp.get("/push/a/subscribe/ing")
            .add("token", deviceToken)
            .add("template_id", 3)
        val stream = SmartParser.wrap<ResultStringBean>(
            typeOf<ResultStringBean>().javaType
        )
        return request.addCommonHeaders().toAwait(stream)
    }

    /**
     * version is read through getVersionName(context) on each call, and app_code is fixed at 102.
     */
    fun getUpdateAppInfo(context: Context): Await<UpdateAppBean> {
        val request = RxHttp.get("xtj-config/app/getVersion")
            .add("app_code", 102)
            .add("version", getVersionName(context))
        val stream = SmartParser.wrap<UpdateAppBean>(
            typeOf<UpdateAppBean>().javaType
        )
        return request.addCommonHeaders().toAwait(stream)
    }

    fun removeCollectionPackage(dataIds: String, favoriteId: Int, typeCode: Int): Await<RemoveCollectionPackageResultBean> {
        // type_code is only sent when it is 1
        return if (typeCode == 1) {
            val request = RxHttp.postJson("https://data.platform.example/data_pack/api/auth/v1/favorite/my/remove")
                .add("data_ids", dataIds)
                .add("favorite_id", favoriteId)
                .add("type_code", typeCode)
            val stream = SmartParser.wrap<RemoveCollectionPackageResultBean>(
                typeOf<RemoveCollectionPackageResultBean>().javaType
            )
            request.addCommonHeaders().toAwait(stream)
        } else {
            val request = RxHttp.postJson("https://data.platform.example/data_pack/api/auth/v1/favorite/my/remove")
                .add("data_ids", dataIds)
                .add("favorite_id", favoriteId)
            val stream = SmartParser.wrap<RemoveCollectionPackageResultBean>(
                typeOf<RemoveCollectionPackageResultBean>().javaType
            )
            request.addCommonHeaders().toAwait(stream)
        }
    }

    /**
     * The code the user entered is checked against the one getOldPhoneUnbindSmsCode sent.
     */
    fun verifyOldPhoneSmsCode(smsCode: String): Await<VarifyOldPhoneSmsResultBean> {
        val request = RxHttp.postJson("xtjUser/account/checkUnbindSmsCode")
            .add("smsCode", smsCode)
        val stream = SmartParser.wrap<VarifyOldPhoneSmsResultBean>(
            typeOf<VarifyOldPhoneSmsResultBean>().javaType
        )
        return request.addCommonHeaders().toAwait(stream)
    }

    /**
     * This POST sends no body fields.
     */
    fun getInfoCalendarExamTypes(): Await<InfoCalendarExamTypeBean> {
        val request = RxHttp.postJson("https://api.platform.example/examhub/pub/exam/calendar/exam-type/list")
        val stream = SmartParser.wrap<InfoCalendarExamTypeBean>(
            typeOf<InfoCalendarExamTypeBean>().javaType
        )
        return request.addCommonHeaders().toAwait(stream)
    }

    /**
     * Overload resolution by arity decides the bean: this two-argument form parses
     * ExamWriteFastPracticePoliticsBean from another host. The getFastPracticePolitics alias
     * forwards here.
     */
    fun getQuickExerciseList(exerciseType: Int, exerciseIndex: Int): Await<ExamWriteFastPracticePoliticsBean> {
        val request = RxHttp.get("https://api.platform.example/question-bank/app/u/v1/quick_exercise/list?exercise_type=$exerciseType&exercise_index=$exerciseIndex")
        val stream = SmartParser.wrap<ExamWriteFastPracticePoliticsBean>(
            typeOf<ExamWriteFastPracticePoliticsBean>().javaType
        )
        return request.addQuestionBankHeaders().addCommonHeaders().toAwait(stream)
    }

    fun getInfoGuide(noticeId: Int): Await<InfoGuideBean> {
        val request = RxHttp.postJson("https://api.platform.example/examhub/n/notice/exam/guide-list")
            .add("notice_id", noticeId)
        val stream = SmartParser.wrap<InfoGuideBean>(
            typeOf<InfoGuideBean>().javaType
        )
        return request.addCommonHeaders().toAwait(stream)
    }

    /**
     * id is a query value. The getRecommendStatus alias forwards here.
     */
    fun getVideoStatus(id: String): Await<RecommendVideoStatusBean> {
        val request = RxHttp.get("shortVideo/user/video_status")
            .add("id", id)
        val stream = SmartParser.wrap<RecommendVideoStatusBean>(
            typeOf<RecommendVideoStatusBean>().javaType
        )
        return request.addCommonHeaders().toAwait(stream)
    }

    fun getUserDataSelection(): Await<DataUserSelectionBean> {
        val request = RxHttp.get("https://data.platform.example/data_pack/api/auth/v1/favorite/user/select/get")
        val stream = SmartParser.wrap<DataUserSelectionBean>(
            typeOf<DataUserSelectionBean>().javaType
        )
        return request.addCommonHeaders().toAwait(stream)
    }

    /**
     * appCode is the number 102. The reply is read through wrapResponseParser.
     */
    fun resetPassword(smsCode: String, mobile: String, password: String): Await<SmsLoginResultNewBeanData> {
        val request = RxHttp.postJson("/xtjLogin/resetPwd")
            .add("appCode", 102)
            .add("smsCode", smsCode)
            .add("mobile", mobile)
            .add("pwd", password)
        val stream = wrapResponseParser<SmsLoginResultNewBeanData>(
            typeOf<SmsLoginResultNewBeanData>().javaType
        )
        // Unlike the calls around it, the request carries no header helper.
        return request.toAwait(stream)
    }

    /**
     * The reply is read through wrapResponseParser rather than SmartParser.
     */
    fun getWatchCourseCategoryList(): Await<WatchCourseCategoryListBean> {
        val request = RxHttp.get("/customer/api/user/course/watch/history/category")
        val stream = wrapResponseParser<WatchCourseCategoryListBean>(
            typeOf<WatchCourseCategoryListBean>().javaType
        )
        return request.addCommonHeaders().toAwait(stream)
    }



    /**
     * No header helper is applied, so this request carries none of the headers the other calls
     * send.
     */
    fun getCaptcha(): Await<CaptchaBean> {
        val request = RxHttp.get("https://api.exam-app.example/xtjLogin/captcha?type=rotate")
        return request.toAwait<CaptchaBean>()
    }

    fun getWatchCourseHistoryList(courseCategoryId: String, cursorPrev: String): Await<WatchCourseHistoryListBean> {
        val request = RxHttp.get("/customer/api/user/course/watch/history/list")
        // Each add call changes the same request object, so the separate statements produce the
        // same query as a chain would.
        request.add("courseCategoryId", courseCategoryId)
        request.add("cursorPrev", cursorPrev)
        request.add("size", "10")
        // This call and the next two read the reply with toAwaitResponse instead of toAwait,
        // unlike the calls around them.
        return request.addCommonHeaders().toAwaitResponse<WatchCourseHistoryListBean>()
    }

    fun watchCourseScheduleReq(courseId: String, chapterId: String, lessonId: String): Await<WatchCourseScheduleReqBean> {
        val request = RxHttp.get("/customer/api/user/course/watch/schedule")
        request.add("courseId", courseId)
        request.add("chapterId", chapterId)
        request.add("lessonId", lessonId)
        return request.addCommonHeaders().toAwaitResponse<WatchCourseScheduleReqBean>()
    }

    fun getUserCourseChapterBuyLog(courseId: String, chapterId: String): Await<UserCourseChapterBuyLog> {
        val request = RxHttp.get("/customer/api/user/course/chapter/buy/log")
        request.add("courseId", courseId)
        request.add("chapterId", chapterId)
        return request.addCommonHeaders().toAwaitResponse<UserCourseChapterBuyLog>()
    }

    /**
     * adCode and courseId are written into the query unencoded.
     */
    fun getClockInStudyGroup(adCode: String, courseId: String): Await<ClockInStudyGroupBean> {
        val request = RxHttp.get("/course_manager/api/course/study/group?ad_code=$adCode&course_id=$courseId")
        return request.addCommonHeaders().toAwait<ClockInStudyGroupBean>()
    }

    /**
     * Reads back the count and year limit that updateExamWriteQuestionNumAndYear stores.
     */
    fun getExamWriteQuestionNumAndYear(): Await<ExamWriteQuestionNumsAndYearsBean> {
        val request = RxHttp.get("https://api.exam-app.example/question-bank/app/u/test/log/v2/question/get")
        return request.addQuestionBankHeaders().addCommonHeaders().toAwait<ExamWriteQuestionNumsAndYearsBean>()
    }

    fun getInfoLoc(): Await<InfoLocBean> {
        // Like getCaptcha, this request carries no header helper.
        val request = RxHttp.get("https://api.exam-app.example/geo-tool-pub/loc")
        return request.toAwait<InfoLocBean>()
    }

    /**
     * GET on the path that updateWriteExamTypeArea posts to, reading the saved category and
     * province.
     */
    fun getWriteExamUserTypeArea(): Await<WriteExamUserTypeAreaBean> {
        val request = RxHttp.get("https://api.exam-app.example/question-bank/app/u/v1/index/last_category")
        return request.addQuestionBankHeaders().addCommonHeaders().toAwait<WriteExamUserTypeAreaBean>()
    }

    /**
     * paperType is an Int written into the query.
     */
    fun getExamWriteNewsCollection(paperType: Int): Await<ExamWriteNewsCollectionBean> {
        val request = RxHttp.get("https://api.exam-app.example/question-bank/app/n/v1/review/tag/list?paper_type=$paperType")
        return request.addQuestionBankHeaders().addCommonHeaders().toAwait<ExamWriteNewsCollectionBean>()
    }

    fun getExamWriteMyCollectQuestionContent(): Await<ExamWriteMyCollectQuestionContent> {
        val request = RxHttp.get("https://api.exam-app.example/question-bank/app/u/v1/collect/question/statistics?is_new_qk=true")
        return request.addCommonHeaders().addQuestionBankHeaders().toAwait<ExamWriteMyCollectQuestionContent>()
    }

    fun writeExamWrongQuestionAfterDeleteRefresh(): Await<WriteExamWrongQuestionAfterDeleteRefreshBean> {
        val request = RxHttp.get("https://api.exam-app.example/question-bank/app/u/v1/mistakes/statistics/revise")
        return request.addQuestionBankHeaders().addCommonHeaders().toAwait<WriteExamWrongQuestionAfterDeleteRefreshBean>()
    }

    fun getCalendarInfos(
        pageIndex: Int,
        pageSize: Int,
        provinceName: String,
        cityName: String,
        examTypeName: String,
        filterTypeCode: Int,
        filterDate: String
    ): Await<CalendarInfoBean> {
        // All seven values go in as JSON fields. filterDate is passed through as given.
        val request = RxHttp.postJson("https://api.exam-app.example/examhub/pub/exam/calendar/notices/list")
        request.add("page_index", pageIndex)
        request.add("page_size", pageSize)
        request.add("province_name", provinceName)
        request.add("city_name", cityName)
        request.add("exam_type_name", examTypeName)
        request.add("filter_type_code", filterTypeCode)
        request.add("filter_date", filterDate)
        return request.addCommonHeaders().toAwait<CalendarInfoBean>()
    }

    fun getInfoHotExam(pageIndex: Int, pageSize: Int): Await<InfoHotExamBean> {
        val request = RxHttp.postJson("https://api.exam-app.example/examhub/pub/recommend/exams/list")
        request.add("page_index", pageIndex)
        request.add("page_size", pageSize)
        return request.addCommonHeaders().toAwait<InfoHotExamBean>()
    }

    /**
     * isLogin() is checked when the request is built: logged-in users get the user path and others
     * the index path. size is fixed at 10. The getRecommendVideoList(Int) alias forwards here.
     */
    fun getRecommendVideos(page: Int): Await<RecommendVideoBean> {
        val url = if (isLogin()) "shortVideo/user/recommended_video" else "shortVideo/index/recommended_video"
        val request = RxHttp.get(url)
        request.add("page", page)
        request.add("size", 10)
        return request.addCommonHeaders().toAwait<RecommendVideoBean>()
    }

    // The page argument is not sent with this request.
    fun fetchRecommendedVideosByCategory(page: Int, categoryId: Int, size: Int): Await<RecommendVideoBean> {
        val url = if (isLogin()) "shortVideo/user/recommended_video" else "shortVideo/index/recommended_video"
        val request = RxHttp.get(url)
        // size is sent as given, whereas getRecommendVideos always sends 10.
        request.add("size", size)
        request.add("category_id", categoryId)
        return request.addCommonHeaders().toAwait<RecommendVideoBean>()
    }

    fun getExamWriteHotData(pageIndex: Int, pageSize: Int, status: Int): Await<ExamWriteHotDataResultBean> {
        val request = RxHttp.get("https://api.exam-app.example/question-bank/app/u/v1/hot_material/list?page_index=$pageIndex&page_size=$pageSize&status=$status")
        return request.addQuestionBankHeaders().addCommonHeaders().toAwait<ExamWriteHotDataResultBean>()
    }

    /**
     * page and size are query values. getVideoAttentionAuthor forwards here with size fixed at 10.
     */
    fun getVideoAttentionAuthorList(page: Int, size: Int): Await<VideoAttentionAuthorBean> {
        val request = RxHttp.get("shortVideo/user/follow_list")
        request.add("page", page)
        request.add("size", size)
        return request.addCommonHeaders().toAwait<VideoAttentionAuthorBean>()
    }

    /**
     * oldLogId is written into the query unencoded.
     */
    fun getRestartExamLogId(oldLogId: String): Await<RestartExamLogIdBean> {
        val request = RxHttp.get("https://api.exam-app.example/question-bank/app/u/v1/special/restart/exercise?log_id=$oldLogId")
        return request.addQuestionBankHeaders().addCommonHeaders().toAwait<RestartExamLogIdBean>()
    }

    fun getExamWriteMyCollectExamCategory(): Await<WriteExamCollectExamCategoryBean> {
        val request = RxHttp.get("https://api.exam-app.example/question-bank/app/u/v1/collect/review/category")
        return request.addCommonHeaders().addQuestionBankHeaders().toAwait<WriteExamCollectExamCategoryBean>()
    }

    /**
     * The three values go in as JSON fields: major_lib_id as a number and the other two as
     * strings.
     */
    fun getInfoJobMajor(majorLibId: Int, keyWords: String, educationName: String): Await<InfoJobMajorBean> {
        val request = RxHttp.postJson("https://api.exam-app.example/examhub/pri/exam/major/list")
        request.add("major_lib_id", majorLibId)
        request.add("keywords", keyWords)
        request.add("education_name", educationName)
        return request.addCommonHeaders().toAwait<InfoJobMajorBean>()
    }

    fun getInfoHelperOpen(noticeId: Int): Await<InfoHelperOpenBean> {
        val request = RxHttp.postJson("https://api.exam-app.example/examhub/pri/chat/open")
        request.add("notice_id", noticeId)
        return request.addCommonHeaders().toAwait<InfoHelperOpenBean>()
    }

    fun getSearchDataHint(categoryId: Int, keyword: String): Await<SearchDataHintBean> {
        // keyword is passed through Uri.encode, so "a b" becomes a%20b. A categoryId of -1 sends
        // category_id with an empty value. versions is fixed in the URL.
        val url = "https://data.exam-app.example/data_pack/api/auth/data/serach?versions=1.17.87&keyword=${Uri.encode(keyword)}&category_id=${if (categoryId == -1) "" else categoryId}"
        val request = RxHttp.get(url)
        return request.addCommonHeaders().toAwait<SearchDataHintBean>()
    }

    /**
     * Fetches any URL the caller gives, attaches common headers and parses the body as a String.
     * The chatHistory alias forwards here.
     */
    fun fetchByUrl(strUrl: String): Await<String> {
        val request = RxHttp.get(strUrl)
        return request.addCommonHeaders().toAwait<String>()
    }

    /**
     * This uses the same endpoint as updateDataCategory, but sends area_name and area_code keys
     * instead of category keys.
     */
    fun updateDataProvinceNameAndCode(provinceName: String, provinceCode: Int): Await<UpdateDataCategoryResultBean> {
        val request = RxHttp.postJson("https://data.exam-app.example/data_pack/api/auth/v1/favorite/user/select/create")
        request.add("area_name", provinceName)
        request.add("area_code", provinceCode)
        return request.addCommonHeaders().toAwait<UpdateDataCategoryResultBean>()
    }

    /**
     * Both id lists arrive as already-joined strings. The writeExamDeleteWrongQuestion alias
     * forwards here.
     */
    fun deleteWriteExamWrongQuestion(questionIds: String, mistakesIds: String): Await<WriteExamDeleteWrongQuestionResultBean> {
        val request = RxHttp.postJson("https://api.exam-app.example/question-bank/app/u/v1/mistake/del")
        request.add("question_ids", questionIds)
        request.add("mistake_ids", mistakesIds)
        return request.addQuestionBankHeaders().addCommonHeaders().toAwait<WriteExamDeleteWrongQuestionResultBean>()
    }

    fun searchData(searchKey: String, categoryId: Int?, page: Int, size: Int): Await<SearchDataResultBean> {
        // A null categoryId and -1 both take the first branch, which sends category_id with an
        // empty value. In both branches the keyword is Uri-encoded.
        return if (categoryId == null || categoryId == -1) {
            val request = RxHttp.get("https://data.exam-app.example/data_pack/api/auth/data/serach/list?page=$page&size=$size&category_id=&keyword=${Uri.encode(searchKey)}")
            request.addCommonHeaders().toAwait<SearchDataResultBean>()
        } else {
            val request = RxHttp.get("https://data.exam-app.example/data_pack/api/auth/data/serach/list?page=$page&size=$size&category_id=$categoryId&keyword=${Uri.encode(searchKey)}")
            request.addCommonHeaders().toAwait<SearchDataResultBean>()
        }
    }

    fun searchCollection(searchKey: String, page: Int, size: Int): Await<SearchCollectionResultBean> {
        // The keyword is Uri-encoded, and no category filter is sent.
        val request = RxHttp.get("https://data.exam-app.example/data_pack/api/auth/data/box/list?page=$page&size=$size&keyword=${Uri.encode(searchKey)}")
        return request.addCommonHeaders().toAwait<SearchCollectionResultBean>()
    }

    fun getUserVipInfo(): Await<UserVipInfoBean> {
        val request = RxHttp.get("customer/api/user/vip/info")
        return request.addCommonHeaders().toAwait<UserVipInfoBean>()
    }

    // Same endpoint; the flag selects the "compilations_" prefixed parameter names.
    fun updateDataCategory(
        useCompilationsKeys: Boolean,
        parentCategoryName: String,
        parentCategoryId: Int,
        childCategoryName: String,
        subCategoryId: Int
    ): Await<UpdateDataCategoryResultBean> {
        return if (useCompilationsKeys) {
            val request = RxHttp.postJson("https://data.exam-app.example/data_pack/api/auth/v1/favorite/user/select/create")
            request.add("compilations_category_id", parentCategoryId)
            request.add("compilations_category_name", parentCategoryName)
            request.add("compilations_sub_category_id", subCategoryId)
            request.add("compilations_sub_category_name", childCategoryName)
            request.addCommonHeaders().toAwait<UpdateDataCategoryResultBean>()
        } else {
            val request = RxHttp.postJson("https://data.exam-app.example/data_pack/api/auth/v1/favorite/user/select/create")
            request.add("category_id", parentCategoryId)
            request.add("category_name", parentCategoryName)
            request.add("sub_category_id", subCategoryId)
            request.add("sub_category_name", childCategoryName)
            request.addCommonHeaders().toAwait<UpdateDataCategoryResultBean>()
        }
    }



    /**
     * 创建做题记录
     * @param reviewId 题套id
     */
    fun getExamWriteNewsWeekTestLog(reviewId: String): Await<ExamWriteNewsWeekTestLogBean> {
        // make_type is fixed at 1 in the query, and review_id is the only body field. The
        // examWriteNewsWeekTestLog alias forwards here.
        return RxHttp.postJson("https://api.learnhub.example/question-bank/app/u/v1/make/testlog?make_type=1")
            .add("review_id", reviewId)
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<ExamWriteNewsWeekTestLogBean>()
    }

    /**
     * 通知公告列表
     * @param uploadParam InfoNoticeSearchListUploadParam  InfoNoticeSearchListUploadParam
     */
    fun getInfoNoticeSearchList(uploadParam: InfoNoticeSearchListUploadParam): Await<InfoRecommendListBean> {
        // This calls the same endpoint as getInfoRecommendList, but with a different parameter
        // type. Neither call carries the common headers.
        return RxHttp.postJson("https://api.learnhub.example/examhub/n/notice/list")
            .setJsonBody(uploadParam.toDisplayString())
            .toAwait<InfoRecommendListBean>()
    }

    /**
     * 获取课程搜索筛选数据
     * @param strUrl String
     */
    fun getCourseSearchFilter(strUrl: String): Await<CourseSearchFilterBean> {
        return RxHttp.postJson("index/")
            .add("query", strUrl)
            .addCommonHeaders()
            .toAwaitResponse<CourseSearchFilterBean>()
    }

    /**
     * 博主视频合集
     * @param authorId String
     */
    fun getVideoPersonInfo(
        authorId: String,
        page: Int,
        pageSize: Int
    ): Await<RecommendVideoBean> {
        // The path prefix depends on isLogin(), and authorId is appended to the path
        // unchanged.
        return RxHttp.get((if (isLogin()) "shortVideo/user/video_author/" else "shortVideo/index/video_author/") + authorId)
            .add("page", page)
            .add("size", pageSize)
            .addCommonHeaders()
            .toAwait<RecommendVideoBean>()
    }

    /**
     * 在我的课程中搜索
     */
    fun searchMyCourse(searchKey: String, pageNo: String): Await<SearchMyCourseBean> {
        // pageNo is sent as cursorPrev, and size is the string "10".
        return RxHttp.get("/customer/api/user/course/search/list")
            .add("search", searchKey)
            .add("cursorPrev", pageNo)
            .add("size", "10")
            .addCommonHeaders()
            .toAwaitResponse<SearchMyCourseBean>()
    }

    /**
     * 获取我的收藏专栏列表
     */
    fun getCollectPackageList(): Await<CollectPackageListBean> {
        return RxHttp.get("https://zl.learnhub.example/data_pack/api/auth/v1/favorite/list")
            .addCommonHeaders()
            .toAwait<CollectPackageListBean>()
    }

    /**
     * 分组资料信息
     * @param handoutsId 组id
     * @param catalogueId 分组id
     * @param downloadLogId 攻略资料下载log_id
     */
    fun getExamWritePaperExerciseStartDoGetLogIdBean(
        handoutsId: String,
        catalogueId: String,
        downloadLogId: String
    ): Await<ExamWritePaperExerciseStartDoGetLogIdBean> {
        return RxHttp.get("https://api.learnhub.example/question-bank/app/u/v1/handouts_catalogue/info")
            .add("handouts_id", handoutsId)
            .add("catalogue_id", catalogueId)
            .add("download_log_id", downloadLogId)
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<ExamWritePaperExerciseStartDoGetLogIdBean>()
    }

    /**
     * 获取通知公告列表
     * @param uploadParam InfoRecommendListUploadParam
     */
    fun getInfoRecommendList(uploadParam: InfoRecommendListUploadParam): Await<InfoRecommendListBean> {
        // Same endpoint and result type as getInfoNoticeSearchList, so the two must stay in step if the
        // notice list contract changes.
        return RxHttp.postJson("https://api.learnhub.example/examhub/n/notice/list")
            .setJsonBody(uploadParam.toDisplayString())
            .toAwait<InfoRecommendListBean>()
    }

    /**
     * 搜索课程
     * @param keyword String
     * @param filterIds String
     * @param pageNum String
     * @param pageSize String
     */
    fun searchCourse(
        keyword: String,
        areaCode: String,
        filterIds: String,
        pageNum: String,
        pageSize: String
    ): Await<SearchDataBean> {
        // An empty filterIds leaves the filterIds key out; any other value sends it. All values
        // are strings passed as given.
        return if ("" == filterIds) {
            RxHttp.get("/course_online/api/course/info/search")
                .add("keyword", keyword)
                .add("areaCode", areaCode)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .addCommonHeaders()
                .toAwaitResponse<SearchDataBean>()
        } else {
            RxHttp.get("/course_online/api/course/info/search")
                .add("keyword", keyword)
                .add("areaCode", areaCode)
                .add("filterIds", filterIds)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .addCommonHeaders()
                .toAwaitResponse<SearchDataBean>()
        }
    }

    /**
     * 获取当前视频记录
     * @param videoId String
     */
    fun getVideoRecord(videoId: String, time: String): Await<VideoRecordBean> {
        // A GET with video_id and time in the query. recordVideoTime posts the same keys as JSON
        // to an AppConfig path.
        return RxHttp.get("shortVideo/user/record")
            .add("video_id", videoId)
            .add("time", time)
            .addCommonHeaders()
            .toAwait<VideoRecordBean>()
    }

    // 搜索观看课程历史
    fun searchWatchCourseHistory(strUrl: String): Await<SearchWatchCourseHistoryListBean> {
        return RxHttp.postJson("online/")
            .add("query", strUrl)
            .addCommonHeaders()
            .toAwait<SearchWatchCourseHistoryListBean>()
    }

    /**
     * 新增地址
     * @param postCode Int 邮政编码
     */
    fun addAddress(
        province: String,
        city: String,
        local: String,
        street: String,
        postCode: Int,
        name: String,
        mobile: String,
        default: Boolean
    ): Await<AddAddressBean> {
        // PUT creates the address without an id, while editAddress posts the same fields plus an
        // id.
        return RxHttp.putJson("shop/api/v2/address")
            .add("province", province)
            .add("city", city)
            .add("local", local)
            .add("street", street)
            .add("post_code", postCode)
            .add("name", name)
            .add("mobile", mobile)
            .add("default", default)
            .addCommonHeaders()
            .toAwait<AddAddressBean>()
    }

    /**
     * 获取资料集
     * @param areaCode String
     * @param boxCategory Int
     * @param size Int
     * @param page Int
     */
    fun getDataCollectionSingleCategoryList(
        areaCode: String,
        boxCategory: Int,
        size: Int,
        page: Int
    ): Await<DataCollectionSingleCategoryListBean> {
        // areaCode is a String placed unencoded at the end of the query.
        return RxHttp.get("https://zl.learnhub.example/data_pack/api/auth/data/box/list?box_category=$boxCategory&size=$size&page=$page&area_code=$areaCode")
            .addCommonHeaders()
            .toAwait<DataCollectionSingleCategoryListBean>()
    }

    /**
     * 知识点统计
     * @param examCategory String
     * @param examChildCategory String
     * @param subjectCategory String
     * @param province String
     */
    fun getExamWriteKeyPoint(
        examCategory: String,
        examChildCategory: String,
        subjectCategory: String,
        province: String
    ): Await<ExamWriteKeyPointBean> {
        var extraCategoryArray = ""
        // 联考地区额外带上地区
        if ("联" in province) {
            // Any province containing 联 is copied into extra_category. Others leave it empty, so
            // the query ends in extra_category= with no value.
            extraCategoryArray = province
        }

        // province and the category strings are written into the URL unencoded.
        return RxHttp.get("https://api.learnhub.example/question-bank/app/u/v1/keypoint/statistics?exam_category=$examCategory&exam_child_category=$examChildCategory&subject_category=$subjectCategory&is_new_qk=true&province=$province&extra_category=$extraCategoryArray")
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<ExamWriteKeyPointBean>()
    }

    /**
     * 生成二维码
     * @param infoId Int
     * @param sGuid String
     */
    fun getInfoSharePostQrCode(infoId: Int, sGuid: String): Await<InfoSharePostQrCodeBean> {
        // res_id starts with a comma before newId. The remaining fields are fixed and unrelated to
        // the arguments. Unlike most calls here, this request carries no common headers.
        return RxHttp.postJson("https://api.learnhub.example/grow/code/gen")
            .add("env_version", "release")
            .add("check_path", 0)
            .add("app_code", 182)
            .add("page", "userCenter/transferPage/transferPage")
            .add("res_id", ",newId=${infoId},sg=${sGuid}")
            .toAwait<InfoSharePostQrCodeBean>()
    }

    /**
     * 获取用户选中的课程分类
     */
    fun selectedCourseCategory(): Await<SelectedCourseCategoryBean> {
        // This takes no parameters and relies entirely on the common headers to identify the user.
        return RxHttp.get("/customer/api/user/category/list")
            .addCommonHeaders()
            .toAwaitResponse<SelectedCourseCategoryBean>()
    }

    /**
     * 搜索博主
     * @param videoInfo String
     */
    fun searchAuthors(videoInfo: String, page: Int): Await<VideoAttentionAuthorBean> {
        return RxHttp.get(
            if (isLogin()) "shortVideo/user/search_author_es" else "shortVideo/index/search_author_es"
        )
            .add("author_info", videoInfo)
            .add("page", page)
            .add("size", 10)
            .addCommonHeaders()
            .toAwait<VideoAttentionAuthorBean>()
    }

    /**
     * 结算
     * @param goodsId Int
     * @param skuId Int
     * @param num Int
     * @param type Int
     * @param cartIds List<Any>
     */
    fun getShoppingSettleAccounts(
        goodsId: Int,
        skuId: Int,
        num: Int,
        type: Int,
        cartIds: List<Any>,
    ): Await<ShoppingSettlementBean> {
        // Precedence: a non-empty cartIds wins, even when skuId is set, and then only cart_ids is
        // sent.
        return if (cartIds.isNotEmpty()) {// 购物车
            RxHttp.postJson("shop/api/v2/settlement")
                .add("cart_ids", cartIds)
                .addCommonHeaders()
                .toAwait<ShoppingSettlementBean>()
        } else if (skuId != 0) {// 指定规格
            // With no cart ids, a non-zero skuId adds sku_id next to goods_id, num and type.
            RxHttp.postJson("shop/api/v2/settlement")
                .add("goods_id", goodsId)
                .add("sku_id", skuId)
                .add("num", num)
                .add("type", type)
                .addCommonHeaders()
                .toAwait<ShoppingSettlementBean>()
        }else {
            // A skuId of 0 sends goods_id, num and type without sku_id.
            RxHttp.postJson("shop/api/v2/settlement")
                .add("goods_id", goodsId)
                .add("num", num)
                .add("type", type)
                .addCommonHeaders()
                .toAwait<ShoppingSettlementBean>()
        }
    }

    /**
     * 数据包添加浏览历史
     * @param boxId Int
     */
    fun addDataCollectionViewHistory(boxId: Int): Await<AddDataCollectionViewHistoryResultBean> {
        // box_id is the only body field.
        return RxHttp.postJson("https://zl.learnhub.example/data_pack/api/view/box/add")
            .add("box_id", boxId)
            .addCommonHeaders()
            .toAwait<AddDataCollectionViewHistoryResultBean>()
    }

    /**
     * 获取我收藏的具体内容
     * @param favoriteId Int
     * @param page Int
     * @param pageSize Int
     */
    fun getDataPackageItemBeans(
        favoriteId: Int,
        pageSize: Int,
        page: Int
    ): Await<CollectionDataPackageItemBeans> {
        // Same query shape as getFavoriteDataList on a different host, parsed into
        // CollectionDataPackageItemBeans.
        return RxHttp.get("https://zl.learnhub.example/data_pack/api/auth/v1/favorite/my/list?favorite_id=${favoriteId}&page=${page}&page_size=${pageSize}")
            .addCommonHeaders()
            .toAwait<CollectionDataPackageItemBeans>()
    }

    /**
     * 获取做题记录分类
     */
    fun getExamWritePracticeRecordCategory(): Await<ExamWritePracticeRecordCategoryBean> {
        return RxHttp.get("https://api.learnhub.example/question-bank/app/u/v1/user/review/log/categorys")
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<ExamWritePracticeRecordCategoryBean>()
    }

    /**
     * 获取短链
     * @param id Int 通知id
     */
    fun getInfoShareUrl(id: Int): Await<InfoShareUrlResultBean> {
        // The notice id is placed inside a query that is already percent-encoded. Only an Int can
        // be spliced in without breaking that encoding, which the parameter type guarantees.
        val url =
            "https://m.learnhub.example/app/newScheme/index.html?snsId=KBT&path=/userCenter/transferPage/transferPage&query=%7B%22to%22%3A%22%2FnoticePage%2Fnotice%2Fnotice%3Fid%3D$id%22%7D"
        // The short-link service receives only the long URL, and this request carries no common
        // headers.
        return RxHttp.postJson("https://links.example/short-link/api/gen")
            .add("url", url)
            .toAwait<InfoShareUrlResultBean>()
    }

    /**
     * 申论题目列表
     */
    fun getShenlunPickQuestion(category: String): Await<ShenlunPickQuestionBean> {
        // Every filter except the key point is fixed. 不限 maps to an empty key-point list, and any
        // other category becomes a one-item list. years is an empty list. The three timeouts are
        // 50000 ms each for this request only.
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
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<ShenlunPickQuestionBean>()
    }

    /**
     * 搜索视频
     * @param videoInfo String
     */
    fun searchVideos(videoInfo: String, page: Int): Await<RecommendVideoBean> {
        // This always uses the shortVideo/index path. getVideoPersonInfo and searchAuthors switch on
        // isLogin instead.
        return RxHttp.get("shortVideo/index/search_video_es")
            .add("video_info", videoInfo)
            .add("page", page)
            .add("size", 12)
            .addCommonHeaders()
            .toAwait<RecommendVideoBean>()
    }

    /**
     * 上传图片
     * @param file Uri
     */
    fun uploadShoreClockInImg(file: Uri): Await<ShoreClockInUploadImgResultBean> {
        // The Uri is rebuilt from its string form. appContext is passed so that addPart can open
        // the Uri's content.
        return RxHttp.postForm("https://api.learnhub.example/youxuan/n/public/upload")
            .addPart(appContext, "file", Uri.parse(file.toString()))
            .addCommonHeaders()
            .toAwait<ShoreClockInUploadImgResultBean>()
    }



    // 获取题库做题记录
    fun getExamWritePracticeRecord(examCategory: String, examChildCategory: String, subjectCategory: String, monthTime: String, pageIndex: Int, pageSize: Int): Await<ExamWritePracticeRecordBean> {
        return RxHttp.postJson("https://api.learnhub.example/question-bank/app/u/v1/user/review/log/list")
            .add("exam_category", examCategory)
            .add("exam_child_category", examChildCategory)
            .add("subject_category", subjectCategory)
            .add("month_time", monthTime)
            .add("page_index", pageIndex)
            .add("page_size", pageSize)
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<ExamWritePracticeRecordBean>()
    }

    // 获取聊天选项
    fun getInfoTryAsk(noticeId: Int): Await<InfoTryAskBean> {
        return RxHttp.postJson("https://api.learnhub.example/examhub/pri/chat/options")
            .add("notice_id", noticeId)
            .addCommonHeaders()
            .toAwait<InfoTryAskBean>()
    }

    // 获取登陆id
    fun getWxLoginId(isSimple: Boolean): Await<WxLoginIdBean> {
        // isSimple leaves out code_img. Otherwise code_img=1 is added. app_code is 102 in both
        // branches.
        return if (isSimple) {
            RxHttp.get("/userLogin/miniLogin/genLoginId")
                .add("app_code", 102)
                .addCommonHeaders()
                .toAwait<WxLoginIdBean>()
        } else {
            RxHttp.get("/userLogin/miniLogin/genLoginId")
                .add("app_code", 102)
                .add("code_img", 1)
                .addCommonHeaders()
                .toAwait<WxLoginIdBean>()
        }

    }

    // 验证登陆
    fun checkWxLogin(login_id: String): Await<WxLoginCheckLoginBean> {
        // login_id is the value returned by getWxLoginId. The wxLoginCheckLogin alias forwards
        // here.
        return RxHttp.get("/userLogin/miniLogin/checkLogin")
            .add("login_id", login_id)
            .addCommonHeaders()
            .toAwait<WxLoginCheckLoginBean>()
    }

    // 短信验证码登录
    fun smsLogin(smsCode: String, mobile: String): Await<SmsLoginResultNewBeanData> {
        // This two-argument form posts to the userLogin path with no password. The three-argument
        // smsLogin posts to the xtjLogin path and adds pwd. The aliases smsLoginNew and
        // registerLoginNew pick between the two.
        return RxHttp.postJson("/userLogin/smsLogin")
            .add("appCode", 102)
            .add("smsCode", smsCode)
            .add("mobile", mobile)
            .toAwaitResponse<SmsLoginResultNewBeanData>()
    }

    //获取短视频分类
    fun getShortVideoClassifies(): Await<ShortVideoClassifyBean> {
        return RxHttp.get("shortVideo/index/categories/")
            .addCommonHeaders()
            .toAwait<ShortVideoClassifyBean>()
    }

    // 添加数据包到购物车
    fun addDataToShopCart(goodsId: Int): Await<AddDataShopCartResultBean> {
        // count and from are fixed at 1. The addDataShopCart alias forwards here.
        return RxHttp.get("https://print.learnhub.example/cart/edit?goods_id=${goodsId}&count=1&from=1")
            .addCommonHeaders()
            .toAwait<AddDataShopCartResultBean>()
    }

    // 获取课程分类数据
    fun getCourseCategories(): Await<CourseCategoryBean> {
        // Category data is read through toAwaitResponse, as is getCourseChapterListCached, rather than
        // through toAwait.
        return RxHttp.get("https://course.learnhub.example/category/list.json")
            .addCommonHeaders()
            .toAwaitResponse<CourseCategoryBean>()
    }

    // 添加浏览记录
    fun addDataHistory(id: Int): Await<DataAddHistoryResultBean> {
        return RxHttp.postJson("https://data.learnhub.example/data_pack/api/view/add")
            .add("data_id", id)
            .addCommonHeaders()
            .toAwait<DataAddHistoryResultBean>()
    }

    // 获取所属数据包详情
    fun getCollectionPackageDetail(boxId: Int): Await<CollectionDataPackageDetailBean> {
        return RxHttp.get("https://data.learnhub.example/data_pack/api/data/boxs/my/v2?box_id=$boxId")
            .addCommonHeaders()
            .toAwait<CollectionDataPackageDetailBean>()
    }

    // 获取原因列表
    fun getExamWriteQuestionBadReason(): Await<ExamWriteQuestionBadReasonBean> {
        return RxHttp.get("https://api.learnhub.example/question-bank/app/n/v1/analysis/reason-list")
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<ExamWriteQuestionBadReasonBean>()
    }

    // 获取课程章节列表
    fun getCourseChapterListCached(courseId: String): Await<GetCourseChapterListCachedData> {
        return RxHttp.get("https://course.learnhub.example/course/$courseId/chapter.json")
            .addCommonHeaders()
            .toAwaitResponse<GetCourseChapterListCachedData>()
    }

    // 获取试卷信息
    fun getExamWriteQuestionFromPager(pagerId: String): Await<ExamWriteQuestionFromPagerBean> {
        return RxHttp.get("https://api.learnhub.example/question-bank/app/n/v1/paper/info")
            .add("paper_id", pagerId)
            .add("is_new_qk", true)
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<ExamWriteQuestionFromPagerBean>()
    }

    // 获取做题id
    fun makeTestLog(category: String, questionId: String): Await<GetWriteExamLogId> {
        // Exam category and subject are fixed, and exam_child_category is empty. category becomes
        // a one-item key-point list. The getShenlunPickQuestionLogId alias forwards here.
        return RxHttp.postJson("https://api.learnhub.example/question-bank/app/u/test/log/v2/make")
            .add("exam_category", "公务员")
            .add("exam_child_category", "")
            .add("subject_category", "申论")
            .add("question_keypoint_list", arrayListOf(category))
            .add("question_id", questionId)
            .add("is_new_qk", true)
            .addCommonHeaders()
            .addQuestionBankHeaders()
            .toAwait<GetWriteExamLogId>()
    }

    // 获取收货地址
    fun getShippingAddressAll(): Await<ShoppingAddressBean> {
        return RxHttp.get("shop/api/v2/address")
            .addCommonHeaders()
            .toAwait<ShoppingAddressBean>()
    }

    // 每日签到
    fun signIn(): Await<QianDaoBean> {
        // The GET itself records the sign-in; nothing else is sent.
        return RxHttp.get("points/api/v1/sign_in")
            .addCommonHeaders()
            .toAwait<QianDaoBean>()
    }

    // 签到详情
    fun signInJiLu(ym: String): Await<SignDateBean> {
        // ym is passed through as given.
        return RxHttp.get("points/api/v1/calendar")
            .add("ym", ym)
            .addCommonHeaders()
            .toAwait<SignDateBean>()
    }

    // 获取积分抽奖奖励
    fun integralDrawPrizeType(): Await<IntegralDrawPrizeTypeBean> {
        return RxHttp.get("/points/api/v1/prizes")
            .addCommonHeaders()
            .toAwait<IntegralDrawPrizeTypeBean>()
    }

    // 获取积分抽奖抽奖记录
    fun getIntegralDrawRecord(page: Int): Await<IntegralDrawRecordBean> {
        // page_size is fixed at 20.
        return RxHttp.get("/points/api/v1/random_list")
            .add("page", page)
            .add("page_size", 20)
            .addCommonHeaders()
            .toAwait<IntegralDrawRecordBean>()
    }

    // 获取积分抽奖弹幕内容
    fun integralDrawDanmu(): Await<IntegralDrawDanmuBean> {
        return RxHttp.get("/points/api/v1/random_history")
            .addCommonHeaders()
            .toAwait<IntegralDrawDanmuBean>()
    }

    // 获取用户做题信息
    fun getWriteExamChoiceStatus(): Await<WriteExamChoiceStatusBean> {
        return RxHttp.get("https://api.learnhub.example/question-bank/app/u/v1/user/choice/status")
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<WriteExamChoiceStatusBean>()
    }

    // 加入购物车
    fun joinShoppingCart(goodsId: Int, skuId: Int, num: Int, type: Int): Await<JoinShoppingCartBean> {
        // A skuId of 0 leaves sku_id out. Otherwise it is sent between goods_id and num. Both
        // branches use PUT on the cart path, and the addShoppingCart alias forwards here.
        return if (skuId == 0) {
            RxHttp.putJson("shop/api/v2/cart")
                .add("goods_id", goodsId)
                .add("num", num)
                .add("type", type)
                .addCommonHeaders()
                .toAwait<JoinShoppingCartBean>()
        } else {
            RxHttp.putJson("shop/api/v2/cart")
                .add("goods_id", goodsId)
                .add("sku_id", skuId)
                .add("num", num)
                .add("type", type)
                .addCommonHeaders()
                .toAwait<JoinShoppingCartBean>()
        }
    }

    // 获取收货地址
    fun getShippingAddressById(id: Int): Await<ShoppingAddressBean> {
        // An id of 0 omits the id field, making this the same request as getShippingAddressAll.
        return if (id == 0) {
            RxHttp.get("shop/api/v2/address")
                .addCommonHeaders()
                .toAwait<ShoppingAddressBean>()
        } else {
            RxHttp.get("shop/api/v2/address")
                .add("id", id)
                .addCommonHeaders()
                .toAwait<ShoppingAddressBean>()
        }
    }

    // 获取考试类型列表
    fun getWritExamType(): Await<WritExamTypeBean> {
        // No header helper is attached.
        return RxHttp.get("https://api.learnhub.example/question-bank/app/n/v1/exam/category/list")
            .toAwait<WritExamTypeBean>()
    }

    // 获取券信息
    fun getCourseCoupon(platform: Int, state: Int, hasState: Boolean): Await<CourseCouponBean> {
        // hasState decides whether state is sent at all, so a state of 0 is still sent when
        // hasState is true.
        return if (hasState) {
            RxHttp.postJson("/points/api/v1/coupon")
                .add("platform", platform)
                .add("state", state)
                .addCommonHeaders()
                .toAwait<CourseCouponBean>()
        } else {
            RxHttp.postJson("/points/api/v1/coupon")
                .add("platform", platform)
                .addCommonHeaders()
                .toAwait<CourseCouponBean>()
        }
    }


    // 领券
    fun getUnlockCouponNum(courseId: String): Await<UnlockCouponNumBean> {
        return RxHttp.postJson("/points/api/v1/coupon/c")
            .add("course_id", courseId)
            .addCommonHeaders()
            .toAwait<UnlockCouponNumBean>()
    }

    // 加入我的课程
    fun addMyCourse(courseId: String): Await<AddMyCourseBean> {
        // courseId goes through toInt(), so non-numeric text throws NumberFormatException.
        return RxHttp.postJson("/customer/api/user/course/add")
            .add("courseId", courseId.toInt())
            .addCommonHeaders()
            .toAwaitResponse<AddMyCourseBean>()
    }

    // 获取复习题数量
    fun getExamWriteReviewCount(reviewType: Int, province: String, examCategory: String, examChildCategory: String, subjectCategory: String): Await<ExamWriteReviewCountBean> {
        return RxHttp.postJson("https://api.learnhub.example/question-bank/app/u/v1/review/count")
            .add("review_type", reviewType)
            .add("province", province)
            .add("exam_category", examCategory)
            .add("exam_child_category", examChildCategory)
            .add("subject_category", subjectCategory)
            .addCommonHeaders()
            .addQuestionBankHeaders()
            .toAwait<ExamWriteReviewCountBean>()
    }

    // 添加收藏
    fun addListDataCollect(dataId: Int, favoriteId: Int, typeCode: Int): Await<AddCollectionPackageResultBean> {
        // type_code is sent only for 1, as in removeCollectionPackage. The aliases addDataCollect
        // and addCollectionPackage forward here.
        return if (typeCode == 1) {
            RxHttp.postJson("https://data.learnhub.example/data_pack/api/auth/v1/favorite/my/add")
                .add("data_id", dataId)
                .add("favorite_id", favoriteId)
                .add("type_code", typeCode)
                .addCommonHeaders()
                .toAwait<AddCollectionPackageResultBean>()
        } else {
            RxHttp.postJson("https://data.learnhub.example/data_pack/api/auth/v1/favorite/my/add")
                .add("data_id", dataId)
                .add("favorite_id", favoriteId)
                .addCommonHeaders()
                .toAwait<AddCollectionPackageResultBean>()
        }
    }



    /**
     * In the joint-exam branch, the caller's extraCategory is dropped and replaced by a one-item
     * list holding the province. Other provinces are sent with extraCategory unchanged. The
     * examWriteNewsWeek alias forwards here.
     */
    fun getExamWriteNewsWeek(
        pageIndex: Int, pageSize: Int, examCategory: String, examChildCategory: String,
        reviewType: Int, reviewCategory: Int, tagName: String, province: String,
        subjectCategory: String, extraCategory: ArrayList<out Any>
    ): Await<ExamWriteNewsWeekBean> {
        // Joint-exam provinces are sent as the extra category with an empty province
        return if (province.contains("联")) {
            RxHttp.postJson("https://api.learning-platform.example/question-bank/app/u/v1/review/list").add("page_index",pageIndex).add("page_size",pageSize).add("exam_category",examCategory).add("exam_child_category",examChildCategory).add("review_type",reviewType).add("subject_category",subjectCategory).add("review_category",reviewCategory).add("tag_name",tagName).add("province","").add("extra_category",arrayListOf(province))
                .addCommonHeaders().addQuestionBankHeaders().toAwait<ExamWriteNewsWeekBean>()
        } else {
            RxHttp.postJson("https://api.learning-platform.example/question-bank/app/u/v1/review/list").add("page_index",pageIndex).add("page_size",pageSize).add("exam_category",examCategory).add("exam_child_category",examChildCategory).add("review_type",reviewType).add("subject_category",subjectCategory).add("review_category",reviewCategory).add("tag_name",tagName).add("province",province).add("extra_category",extraCategory)
                .addCommonHeaders().addQuestionBankHeaders().toAwait<ExamWriteNewsWeekBean>()
        }
    }

    /**
     * Takes no arguments; the share record is read using only the common headers.
     */
    fun inviteFriendsList(): Await<InviteFriendsListBean> = RxHttp.get("/points/api/v1/share_record")
        .addCommonHeaders().toAwait<InviteFriendsListBean>()

    /**
     * settlement_id goes as a string and address_id as a number in the JSON body.
     */
    fun shoppingAddressSwitchPrice(settlement_id: String, addressId: Int): Await<ShoppingChangeAddressPrePay> = RxHttp.postJson("shop/api/v2/settlement/prepay").add("settlement_id",settlement_id).add("address_id",addressId).addCommonHeaders().toAwait<ShoppingChangeAddressPrePay>()

    /**
     * Question-bank endpoints take both the shared headers and the question-bank headers.
     */
    fun getWriteExamDays(): Await<WriteExamDaysBean> = RxHttp.get("https://api.learning-platform.example/question-bank/app/u/v1/days/statistics").addQuestionBankHeaders().addCommonHeaders().toAwait<WriteExamDaysBean>()

    /**
     * Three-argument smsLogin: it posts to the xtjLogin path with pwd and appCode 102 and attaches
     * no header helper. The registerLoginNew alias forwards here.
     */
    fun smsLogin(
        smsCode: String, mobile: String, password: String
    ): Await<SmsLoginResultNewBeanData> = RxHttp.postJson("/xtjLogin/smsLogin").add("appCode",102).add("smsCode",smsCode).add("mobile",mobile).add("pwd",password)
        .toAwaitResponse<SmsLoginResultNewBeanData>()

    /**
     * All six values are JSON numbers, with isLive passed as an Int.
     */
    fun addWatchCourseHistory(
        courseId: Int, chapterId: Int, lessonId: Int,
        duration: Int, totalDuration: Int, isLive: Int
    ): Await<AddWatchCourseHistoryBean> = RxHttp.postJson("/customer/api/user/course/watch/history/add").add("courseId",courseId).add("chapterId",chapterId).add("lessonId",lessonId).add("duration",duration).add("totalDuration",totalDuration).add("isLive",isLive)
        .addCommonHeaders().toAwaitResponse<AddWatchCourseHistoryBean>()

    fun getCourseDiscountInfo(courseId: String): Await<CourseDiscountInfoBean> = RxHttp.get("course_online/api/discount/info").add("course_id",courseId).addCommonHeaders().toAwait<CourseDiscountInfoBean>()

    /**
     * One-argument overload: it sends only image_url and parses
     * ExamWriteSearchImageQuestionResultBean. The six-argument overload adds paging and categories
     * and uses another bean.
     */
    fun searchQuestionByImage(
        imageUrl: String
    ): Await<ExamWriteSearchImageQuestionResultBean> = RxHttp.postJson("https://api.learning-platform.example/question-bank/app/u/v2/search/question_image").add("image_url",imageUrl)
        .addQuestionBankHeaders().addCommonHeaders().toAwait<ExamWriteSearchImageQuestionResultBean>()

    /**
     * No header helper is attached. The reply is returned as plain text through toAwaitString, and
     * ip is written into the query unencoded.
     */
    fun ipInfo(
        ip: String
    ): Await<String> = RxHttp.get("https://www.ip138.com/iplookup.php?ip=$ip").toAwaitString()

    fun getShoppingBannerData(): Await<ShoppingBannerBean> = RxHttp.get("shop/portal/banner").addCommonHeaders().toAwait<ShoppingBannerBean>()

    /**
     * All six values are written into the query, with category strings unencoded.
     */
    fun getEverydayPracticeCategories(
        examCategory: String, examChildCategory: String, subjectCategory: String,
        pageIndex: Int, pageSize: Int, taskLineType: Int
    ): Await<EverydayPracticeCategoryBean> = RxHttp.get("https://api.learning-platform.example/question-bank/app/n/v1/taskline/list?exam_category=${examCategory}&exam_child_category=${examChildCategory}&subject_category=${subjectCategory}&page_index=${pageIndex}&page_size=${pageSize}&task_line_type=${taskLineType}")
        .addCommonHeaders().addQuestionBankHeaders().toAwait<EverydayPracticeCategoryBean>()

    // true stars the course, false stars the lesson
    fun starCourse(courseId: String = "", lessonId: String = "", isGlobal: Boolean): Await<StarCourseBean> = if (isGlobal) {
        // true sends courseId and false sends lessonId. The chosen id goes through toInt(), so
        // leaving the matching one at its default "" throws NumberFormatException.
        RxHttp.postJson("/customer/api/user/course/star/add").add("courseId",courseId.toInt()).addCommonHeaders().toAwaitResponse<StarCourseBean>()
    } else {
        RxHttp.postJson("/customer/api/user/course/star/add").add("lessonId",lessonId.toInt()).addCommonHeaders().toAwaitResponse<StarCourseBean>()
    }

    /**
     * Timeouts are raised to 60000 ms for this call only. The bean's display string is merged into
     * the body.
     */
    fun askExamWriteAiQuestion(uploadImgResultBean: ExamWriteAiQuestionUploadBean): Await<ExamWriteAiQuestionResultBean> = RxHttp.postJson("https://api.learning-platform.example/question-bank/app/u/v1/analysis_ai/submit_question")
        .connectTimeout(60000L).readTimeout(60000L).writeTimeout(60000L).addAll(uploadImgResultBean.toDisplayString())
        .addQuestionBankHeaders().addCommonHeaders().toAwait<ExamWriteAiQuestionResultBean>()

    /**
     * One-argument overload on a different path; the no-argument getCourseCategories reads the
     * category JSON file instead. The getCourseFenLei alias forwards here.
     */
    fun getCourseCategories(course_id: String): Await<CourseFenLei> = RxHttp.get("/course_manager/api/course/categorys").add("course_id",course_id).addCommonHeaders().toAwait<CourseFenLei>()

    /**
     * This hits the same endpoint as getExamWriteNewsWeek but sends province as given, with no joint-exam
     * rewrite. It adds keywords and extra_tag_ids and sends no tag_name.
     */
    fun getExamWriteNewsWeekList(
        pageIndex: Int, pageSize: Int, province: String, examCategory: String,
        examChildCategory: String, subjectCategory: String, reviewType: Int,
        reviewCategory: Int, keyWord: String, filterIds: ArrayList<out Any>
    ): Await<ExamWriteNewsWeekBean> = RxHttp.postJson("https://api.learning-platform.example/question-bank/app/u/v1/review/list").add("page_index",pageIndex).add("page_size",pageSize).add("exam_category",examCategory).add("exam_child_category",examChildCategory).add("review_type",reviewType).add("subject_category",subjectCategory).add("province",province).add("keywords",keyWord).add("review_category",reviewCategory).add("extra_tag_ids",filterIds.toArray())
        .addCommonHeaders().addQuestionBankHeaders().toAwait<ExamWriteNewsWeekBean>()

    /**
     * No header helper is attached, and cli is fixed in the URL.
     */
    fun ipPercent(): Await<IpPercentBean> = RxHttp.get("https://api.learning-platform.example/xtj_ip_/cfg?cli=zxandroid").toAwait<IpPercentBean>()

    fun getShoppingClassifyList(): Await<ShoppingClassifyBean> = RxHttp.get("shop/goods_list").addCommonHeaders().toAwait<ShoppingClassifyBean>()

    /**
     * id is written into the query unencoded. The getWriteExamEveryDayPracticeResult alias
     * forwards here.
     */
    fun getEverydayPracticeResultByInfoId(id: String): Await<WriteExamEveryDayPracticeResultBean> = RxHttp.get("https://api.learning-platform.example/question-bank/app/u/v1/taskline/info?id=${id}")
        .addCommonHeaders().addQuestionBankHeaders().toAwait<WriteExamEveryDayPracticeResultBean>()

    /**
     * courseId is sent as a query value, and the reply is parsed with toAwaitResponse.
     */
    fun baoHanAddMyCourse(courseId: String): Await<BaoHanAddMyCourseBean> = RxHttp.get("/customer/api/user/course/is/my").add("courseId",courseId).addCommonHeaders().toAwaitResponse<BaoHanAddMyCourseBean>()

    /**
     * courseId is spliced into the query text unquoted, so it has to be a value that can stand as
     * a bare literal there.
     */
    fun getCourseGroupInfo(courseId: String): Await<CourseGroupInfoBean> = RxHttp.postJson("index/").add("operationName","CourseGroupInfo").add("query","query CourseGroupInfo {CourseGroupInfo(input:{id:$courseId}){status{code} " +
            "groupInfo{id courseId groupHour groupMax groupNum groupPrice startTime endTime sort sendBook titleName stdPrice coverImg shareImg} }}")
        .addCommonHeaders().toAwait<CourseGroupInfoBean>()

    fun getExamWriteStandardExpress(): Await<ExamWriteStandardExpressResultBean> = RxHttp.get("https://api.learning-platform.example/question-bank/app/u/v1/specification_word/list?page_index=1&page_size=99999999999999&category_status=1&group_status=1")
        .addCommonHeaders().addQuestionBankHeaders().toAwait<ExamWriteStandardExpressResultBean>()

    /**
     * res_id_list becomes a JSON array. No header helper is attached, and the getIsDataCanPrint
     * alias forwards here.
     */
    fun isDataCanPrint(
        resIds: List<Int>
    ): Await<IsDataCanPrintBean> = RxHttp.postJson("https://files.learning-platform.example/data_pack/api/res/is_print").add("res_id_list",resIds).toAwait<IsDataCanPrintBean>()

    /**
     * An empty remark is left out. Any other remark is sent next to settlement_id.
     */
    fun shoppingConfirm(settlement_id: String, remark: String): Await<ShoppingOrderBean> =
        if (remark.isNotEmpty()) {
            RxHttp.postJson("shop/api/v2/settlement/confirm").add("settlement_id",settlement_id).add("remark",remark).addCommonHeaders().toAwait<ShoppingOrderBean>()
        } else {
            RxHttp.postJson("shop/api/v2/settlement/confirm").add("settlement_id",settlement_id).addCommonHeaders().toAwait<ShoppingOrderBean>()
        }

    fun getWriteExamHistoryArea(
        examCategory: String, examChildCategory: String, subjectCategory: String,
        province: String
    ): Await<WriteExamHistoryAreaBean> = RxHttp.postJson("https://api.learning-platform.example/question-bank/app/u/v1/review/areas").add("exam_category",examCategory).add("exam_child_category",examChildCategory).add("subject_category",subjectCategory).add("province",province)
        .addQuestionBankHeaders().addCommonHeaders().toAwait<WriteExamHistoryAreaBean>()

    /**
     * Sends operationName starCourseList. getStarCourseList2 posts the same query without
     * operationName, and the starCourseList alias goes to that one.
     */
    fun getStarCourseList(strUrl: String): Await<StarCourseListBean> = RxHttp.postJson("online/").add("operationName","starCourseList").add("query",strUrl).addCommonHeaders().toAwaitResponse<StarCourseListBean>()

    /**
     * This is the only form-encoded request among the calls around it.
     */
    fun renameFavorite(id: Int, newName: String): Await<DataCollectChangeNameResultBean> = RxHttp.postForm("https://files.learning-platform.example/data_pack/api/auth/v1/favorite/rename").add("id",id).add("favorite_name",newName)
        .addCommonHeaders().toAwait<DataCollectChangeNameResultBean>()


	/**课程是否有新版本通知*/
	fun getCourseHasNewVersion(): Await<CourseHasNewVersionBean> {
		// The path comes from NetUrl, and common headers are attached.
		val get = RxHttp.get(NetUrl.GET_COURSE_HAS_NEW_VERSION)
		return get.addCommonHeaders().toAwait<CourseHasNewVersionBean>()
	}
	
	/**
	 * Common headers go first and question-bank headers second.
	 */
	fun getExamModeTimes(): Await<ExamModeTimesBean> {
		val get = RxHttp.get("https://api.study-host.example/question-bank/app/u/v1/user/exam/style/info")
		return get.addCommonHeaders().addQuestionBankHeaders()
			.toAwait<ExamModeTimesBean>()
	}
	
	/**获取当前账号最后登陆信息*/
	fun getLastLoginInfo(): Await<LastLoginInfoBean> {
		val get = RxHttp.get(NetUrl.LAST_LOGIN_INFO)
		return get.addCommonHeaders().toAwait<LastLoginInfoBean>()
	}
	
	/**删除购物车商品*/
	fun getShoppingDelete(strArr: ArrayList<String>): Await<ResultStringBean> {
		// ids becomes a JSON array in the body of a DELETE.
		val request = RxHttp.deleteJson("shop/api/v2/cart").add("ids", strArr)
		return request.addCommonHeaders().toAwait<ResultStringBean>()
	}
	
	/**
	 * 根据参数生成考试记录  v2版本
	 */
	fun getWriteExamLogId(
		examCategory: String,
		examChildCategory: String,
		subjectCategory: String,
		questionKeyPoints: ArrayList<String>,
		isNewQk: Boolean
	): Await<GetWriteExamLogId> {
		// Four-key-point variant without province or extra_category. The six-argument overload
		// below adds both.
		val get =
			RxHttp.postJson("https://api.study-host.example/question-bank/app/u/test/log/v2/make")
				.add("exam_category", examCategory).add("exam_child_category", examChildCategory)
				.add("subject_category", subjectCategory)
				.add("question_keypoint_list", questionKeyPoints).add("is_new_qk", isNewQk)
		return get.addQuestionBankHeaders().addCommonHeaders()
			.toAwait<GetWriteExamLogId>()
	}
	
	//打卡广场点赞
	fun starShoreClockSquare(squareId: Int): Await<ShoreClockSquareStarBean> {
		return RxHttp.postJson("https://api.study-host.example/shore_check_in/api/square/star")
			.add("square_id", squareId).addCommonHeaders()
			.toAwait<ShoreClockSquareStarBean>()
	}
	
	//文件收藏/取消收藏
	fun collectNotice(noticeId: Int, collectStatus: Int): Await<InfoCollectChangeResultBean> {
		// state is the caller's collect flag. The changeInfoCollectStatus alias forwards here.
		return RxHttp.postJson("https://api.study-host.example/examhub/u/notice/collect")
			.add("notice_id", noticeId).add("state", collectStatus)
			.addCommonHeaders().toAwait<InfoCollectChangeResultBean>()
	}
	
	/**查询单节课时*/
	fun getCourseHour(params: ArrayList<String>): Await<CourseHourBean> {
		// params becomes a JSON array of strings.
		val request = RxHttp.postJson("/push/a/query/lessons")
			.add("params", params)
		return request.addCommonHeaders().toAwait<CourseHourBean>()
	}
	
	/**根据二级科目获取专业科目*/
	fun getExamWriteTypeChild(
		examCategory: String,
		examChildCategory: String,
		area: String
	): Await<ExamWriteTypeChildBean> {
		// The host prefix comes from NetUrl.HOST_URL. filter_using is fixed at 1, area is sent as
		// category, and no header helper is attached.
		val get =
			RxHttp.get(NetUrl.HOST_URL + "question-bank/app/n/v1/subject/category/list?exam_category=$examCategory&exam_child_category=$examChildCategory&filter_using=1&category=$area")
		return get.toAwait<ExamWriteTypeChildBean>()
	}
	
	/**课程讲义*/
	fun getHandoutDataBean(courseId: String): Await<HandoutDataBean> {
		return RxHttp.get("https://course.study-host.example/course/${courseId}/handout.json")
			.addCommonHeaders()
			.toAwaitResponse<HandoutDataBean>()
	}
	
	/**商品详情*/
	fun getShoppingDetails(id: String): Await<ShoppingDetailsBean> {
		// id becomes a path segment under NetUrl.SHOPPING_ALL_LIST. searchGoods uses the same base
		// without a segment.
		return RxHttp.get(NetUrl.SHOPPING_ALL_LIST + "/${id}")
			.addCommonHeaders()
			.toAwait<ShoppingDetailsBean>()
	}
	
	/**生成考试记录（带省份），省份名含“联”时同时作为额外类别提交*/
	fun getWriteExamLogId(
		examCategory: String,
		examChildCategory: String,
		subjectCategory: String,
		questionKeyPoints: ArrayList<String>,
		isNewQk: Boolean,
		province: String
	): Await<GetWriteExamLogId> {
		val extraCategoryArray: ArrayList<String> = ArrayList()
		// A province containing 联 is sent both as province and inside extra_category. Others send
		// an empty extra_category array.
		if (province.contains("联")) {
			extraCategoryArray.add(province)
		}
		val get =
			RxHttp.postJson("https://api.study-host.example/question-bank/app/u/test/log/v2/make")
				.add("exam_category", examCategory).add("exam_child_category", examChildCategory)
				.add("subject_category", subjectCategory)
				.add("question_keypoint_list", questionKeyPoints).add("is_new_qk", isNewQk)
				.add("province", province)
				.add("extra_category", extraCategoryArray)
		return get.addQuestionBankHeaders().addCommonHeaders()
			.toAwait<GetWriteExamLogId>()
	}
	
	/**搜索题目*/
	fun searchQuestion(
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
		return get.addCommonHeaders().addQuestionBankHeaders()
			.toAwait<ExamWriteSearchQuestionResultBean>()
	}
	
	//本次考试汇总收藏/取消收藏
	fun changeWriteExamCollectPageStatus(reviewId: String, state: Int): Await<WriteExamCollectPageStatusBean> {
		val post =
			RxHttp.postJson("https://api.study-host.example/question-bank/app/u/v1/collect/review").add("review_id", reviewId).add("state", state)
		return post.addCommonHeaders().addQuestionBankHeaders()
			.toAwait<WriteExamCollectPageStatusBean>()
	}
	
	/**根据省份获取课程信息*/
	fun getCourseInfosByArea(
		provinceAreaCode: String
	): Await<CourseInfoByAreaBean> {
		// provinceAreaCode is written into the query unencoded. The getCourseInfoByArea alias
		// forwards here.
		return RxHttp.get("/course_online/api/course/info/byArea?area_code=${provinceAreaCode}")
			.addCommonHeaders()
			.toAwait<CourseInfoByAreaBean>()
	}
	
	/**下载错题下载任务id*/
	fun getExamWriteWrongExamDownloadTaskId(
		examCategory: String, subjectCategory: String, needMore: Int, fileName: String,
		userTestLogIds: String
	): Await<GetExamWriteCollectQuestionDownloadTaskId> {
		// download_data_type is fixed at 2 and is_new_qk at true, and fileName is a camelCase
		// query key.
		val get =
			RxHttp.get("https://api.study-host.example/question-bank/app/u/v1/mistake/download/paper")
				.add("exam_category", examCategory).add("subject_category", subjectCategory)
				.add("need_more", needMore).add("is_new_qk", true)
				.add("download_data_type", 2)
				.add("user_test_log_ids", userTestLogIds).add("fileName", fileName)
		return get.addQuestionBankHeaders().addCommonHeaders()
			.toAwait<GetExamWriteCollectQuestionDownloadTaskId>()
	}
	
	//根据经纬度获取城市code
	fun getLocationByCoordinate(
		lat: String,
		lng: String,
		time: String,
		sign: String
	): Await<String> {
		// The reply is parsed as a String through toAwaitResponse. The getLocation alias forwards
		// here.
		return RxHttp.postJson("third_part/map/ad_code").add("latitude", lat)
			.add("longitude", lng).add("time", time).add("sign", sign)
			.addCommonHeaders().toAwaitResponse<String>()
	}
	
	/**获取无效的购物车商品*/
	fun getUselessShoppingCart(): Await<ResultStringBean> {
		return RxHttp.get(NetUrl.SHIPPING_CART_USELESS)
			.addCommonHeaders()
			.toAwait<ResultStringBean>()
	}
	
	/**
	 * 根据区域获取真题模拟库地区code
	 */
	fun getWriteExamMockArea(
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
		return get.addQuestionBankHeaders().addCommonHeaders()
			.toAwait<MockReviewAreaBean>()
	}
	
	/**
	 *发送注销账号验证码
	 */
	fun getAccountDeleteSmsCode(phonNum: String): Await<AccountDeletionVerificationCodeBean> {
		return RxHttp.postJson("xtjUser/sendAccountDeletionVerificationCode")
			.add("phoneNum", phonNum).addCommonHeaders()
			.toAwait<AccountDeletionVerificationCodeBean>()
	}
	
	/**
	 *答题中上传收藏题目
	 */
	fun uploadQuestionStar(
		writeExamQuestionStartUploadParamsBean: WriteExamQuestionStarUploadParams
	): Await<WriteExamQuestionStarResultBean> {
		// The bean's display string is merged into the body. The changeWriteExamQuestionStarStatus
		// alias forwards here.
		return RxHttp.postJson("https://api.study-host.example/question-bank/app/u/v1/collect/question")
			.addAll(writeExamQuestionStartUploadParamsBean.toDisplayString())
			.addQuestionBankHeaders().addCommonHeaders()
			.toAwait<WriteExamQuestionStarResultBean>()
	}
	
	//判断课程是否支持线下打卡
	fun getCourseIsSupportAshoreClockIn(courseId: String): Await<CourseIsSupportAshoreClockInResultBean> {
		return RxHttp.get("/shore_check_in/api/course/shore/join?course_id=${courseId}")
			.addCommonHeaders()
			.toAwait<CourseIsSupportAshoreClockInResultBean>()
	}
	
	/**下载错题下载任务id*/
	fun getCollectQuestionDownloadTaskId(
		examCategory: String, subjectCategory: String, needMore: Int,
		questionIds: String, userTestLogIds: String, testLogQuestionIds: String
	): Await<GetExamWriteCollectQuestionDownloadTaskId> {
		// This uses the same endpoint as getExamWriteWrongExamDownloadTaskId but selects by question and log ids.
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
		return get.addQuestionBankHeaders().addCommonHeaders()
			.toAwait<GetExamWriteCollectQuestionDownloadTaskId>()
	}
	
	//根据页面获取跳转小程序底部按钮数据
	fun mainCourseToMiniCodeButtons(path: String): Await<MainCourseToMiniCodeButtonsResultBean> {
		// 优先使用已选地区码，为空或为全国(100000)时回退到定位地区码
		var requestAdCode: String? = getLocationId()
		// The province id is the fallback when the location id is unusable.
		val adCode = getProvinceId()
		// Example: location 100000 with province -1 leaves an empty code, while location 100000
		// with province 320000 uses 320000.
		if (requestAdCode.isNullOrEmpty() || requestAdCode == "100000") {
			requestAdCode = if (adCode.isNullOrEmpty() || adCode == "-1") {
				""
			} else {
				adCode
			}
		}
		// An empty code leaves ad_code out. Both branches then share the headers and parser
		// chained after the if.
		return if (requestAdCode.isNullOrEmpty()) {
			RxHttp.get("/jump-page/api/list?path=${path}&appid=Android")
		} else {
			RxHttp.get("/jump-page/api/list?path=${path}&appid=Android&ad_code=${requestAdCode}")
		}.addCommonHeaders().toAwait<MainCourseToMiniCodeButtonsResultBean>()
	}
	
	/**所有购物商品列表*/
	fun searchGoods(name: String, page: Int, pageSize: Int): Await<ShoppingAllBean> {
		return RxHttp.get(NetUrl.SHOPPING_ALL_LIST)
			.add("name", name)
			.add("page", page)
			.add("page_size", pageSize)
			.addCommonHeaders()
			.toAwait<ShoppingAllBean>()
	}
	
	/**
	 * 我的讲义列表
	 */
	fun getWriteExamPaperExercisesList(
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
			.add("subject_category", subjectCategory).addQuestionBankHeaders()
			.addCommonHeaders()
			.toAwait<WriteExamPaperExercisesBean>()
	}
	
	/**开始抽奖*/
	fun integralDraw(): Await<IntegralDrawResultBean> {
		return RxHttp.get(NetUrl.START_INTEGRAL_DRAW)
			.addCommonHeaders().toAwait<IntegralDrawResultBean>()
	}



    fun getCourseItemPage(provinceCode: String, categoryId: String, page: Int): Await<CourseItemBean> {
        // Built by concatenation: province 110000, category 3, page 2 read index/110000/3/2.json.
        // The getCourseList alias forwards here.
        val url: String = "https://course.learning.example/index/" + provinceCode + "/" + categoryId + "/" + page + ".json"
        return RxHttp.get(url).addCommonHeaders().toAwaitResponse<CourseItemBean>()
    }

    fun liveCourseList(): Await<LiveItemBean> {
        val postRequest = RxHttp.get("https://course.learning.example/live/list.json")
        val wrappedRequest = postRequest.addCommonHeaders()
        return wrappedRequest.toAwaitResponse<LiveItemBean>()
    }

    fun getCourseNote(courseId: String):Await<CourseNoteBean> {
        val postRequest = RxHttp.get("/customer/api/notes/info/$courseId")
        val wrappedRequest = postRequest.addCommonHeaders()
        return wrappedRequest.toAwait<CourseNoteBean>()
    }

    fun checkBuyCourseIsNeedAddress(courseId:String):Await<BuyCourseIsNeedAddressBean>{
        // courseId is spliced into the query text as is.
        val dataParam = "query{BuyCourseGiftBook(input:{id:" + courseId + "}){status {code}isGift}}"
        val postRequest = RxHttp.postJson("index/")
            .add("query", dataParam)
        return postRequest.addCommonHeaders().toAwait<BuyCourseIsNeedAddressBean>()
    }

    fun getShoreClockActivities(page: Int, size:Int): Await<ShoreClockActiviesListBean> {
        val postRequest = RxHttp.get("https://api.learning.example/shore_check_in/api/activity/list?page=" + page + "&size=" + size)
            .addCommonHeaders()
        return postRequest.toAwait<ShoreClockActiviesListBean>()
    }

    fun joinShoreClockIn(shoreId:Int, courseId:Int, avatar:String, nickName:String, groupId:Int):Await<ShoreClockInJoinResultBean>{
        val postRequest = RxHttp.postJson("https://api.learning.example/shore_check_in/api/activity/join")
            .add("shore_id", shoreId)
            .add("course_id", courseId)
            .add("avatar", avatar)
            .add("nick_name", nickName)
            .add("group_id", groupId)
            .addCommonHeaders()
        return postRequest.toAwait<ShoreClockInJoinResultBean>()
    }

    fun shoreClockInCalendarBean(joinId:Int):Await<ShoreClockInCalendarBean>{
        val postRequest = RxHttp.get("https://api.learning.example/shore_check_in/api/activity/calendar?join_id=" + joinId)
            .addCommonHeaders()
        return postRequest.toAwait<ShoreClockInCalendarBean>()

    }

    fun shoreClockRepair(date:String, joinId:Int):Await<ShoreClockRepairResultBean>{
        val postRequest = RxHttp.postJson("https://api.learning.example/shore_check_in/api/activity/repair/check-in")
            .add("date", date)
            .add("join_id", joinId)
            .addCommonHeaders()
        return postRequest.toAwait<ShoreClockRepairResultBean>()

    }

    fun getShoppingTrolleyData():Await<ShoppingTrolleyBean>{
        val postRequest = RxHttp.get("shop/api/v2/cart").addCommonHeaders()
        return postRequest.toAwait<ShoppingTrolleyBean>()
    }

    /**
     * page, page_size and type are query values. The getShoppingAll alias forwards here.
     */
    fun getShoppingAllData(page: Int, pageSize:Int, type:Int):Await<ShoppingAllBean>{
        val postRequest = RxHttp.get("shop/goods")
            .add("page", page)
            .add("page_size", pageSize)
            .add("type", type)
            .addCommonHeaders()
        return postRequest.toAwait<ShoppingAllBean>()
    }

    fun getExamWriteWrongQuestionCategory(): Await<ExamWriteWrongQuestionCategoryBean> {

        // This POST sends an empty body.
        val request = RxHttp.postJson("https://api.learning.example/question-bank/app/u/v1/mistakes/category")

        return request.addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<ExamWriteWrongQuestionCategoryBean>()
    }

    fun getExamWriteWrongExamQuestionList(examId: String): Await<ExamWriteWrongExamQuestionListBean> {
        val request = RxHttp.postJson("https://api.learning.example/question-bank/app/u/v1/mistakes/paper/question/list")
        // The exam id is sent under the key _id.
        return request.add("_id", examId)
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<ExamWriteWrongExamQuestionListBean>()
    }

    fun getExamWriteWrongQuestionDownloadTaskId(
        examCategory: String,
        examChildCategory: String,
        subjectCategory: String,
        needMore: Int,
        keyPointsTitles: String,
        excludeKeyPointsTitles: String,
        fileName: String,
    ): Await<GetExamWriteCollectQuestionDownloadTaskId> {
        // Seven-argument overload: it sends download_data_type 2, exclusions and fileName. The
        // six-argument overload below sends question_ids instead.
        val request = RxHttp.get("https://api.learning.example/question-bank/app/u/v1/mistake/download")
            .add("exam_category", examCategory)
            .add("exam_child_category", examChildCategory)
            .add("subject_category", subjectCategory)
            .add("need_more", needMore)
            .add("is_new_qk", true)
            .add("download_data_type", 2)
            .add("key_points_titles", keyPointsTitles)
            .add("exclude_key_points_titles", excludeKeyPointsTitles)
            .add("fileName", fileName)
            .addQuestionBankHeaders()
            .addCommonHeaders()

        return request.toAwait<GetExamWriteCollectQuestionDownloadTaskId>()
    }


    fun getExamWriteWrongQuestionDownloadTaskId(
        examCategory: String,
        examChildCategory: String,
        subjectCategory: String,
        needMore: Int,
        keyPointsTitles: String,
        questionIds:String
    ): Await<GetExamWriteCollectQuestionDownloadTaskId> {
        // Same download endpoint as getExamWriteWrongQuestionDownloadTaskId, but it selects questions by
        // question_ids and sends no download_data_type, exclusions or fileName.
        val request = RxHttp.get("https://api.learning.example/question-bank/app/u/v1/mistake/download")
            .add("exam_category", examCategory)
            .add("exam_child_category",examChildCategory)
            .add("subject_category", subjectCategory)
            .add("need_more", needMore)
            .add("is_new_qk", true)
            .add("key_points_titles",keyPointsTitles)
            .add("question_ids",questionIds)
            .addQuestionBankHeaders()
            .addCommonHeaders()
        return request.toAwait<GetExamWriteCollectQuestionDownloadTaskId>()
    }

    /**
     * 获取练习列表
     */
    fun getWriteExamPaperExercisesMenu(downloadLogNumId: Int): Await<WriteExamPaperExercisesMenuBean> {
        // sets_num_id and catalogue_id are sent as empty strings.
        val request = RxHttp.get("https://api.learning.example/question-bank/app/u/v1/handouts/download/base/info")
            .add("download_log_num_id", downloadLogNumId)
            .add("sets_num_id", "")
            .add("catalogue_id", "")

        return request.addCommonHeaders()
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<WriteExamPaperExercisesMenuBean>()
    }

    fun getCourseOutline(courseId: String):Await<CourseOutlineBean>{
        // No header helper is attached; summary.json is read by path concatenation.
        val url: String = "https://course.learning.example/course/" + courseId + "/summary.json"
        return RxHttp.get(url).toAwait<CourseOutlineBean>()
    }

    fun isCourseCollected(courseId: String, lessonId: String, isCourse: Boolean): Await<CollectCourseBean> {
        // isCourse picks courseId, otherwise lessonId is sent. The collectCourse alias forwards
        // here, so that name performs this check rather than a change.
        val request =
            if (isCourse) {
                RxHttp.get("/customer/api/user/course/star/is")
                    .add("courseId", courseId)
            } else {
                RxHttp.get("/customer/api/user/course/star/is")
                    .add("lessonId", lessonId)
            }
        val wrappedRequest = request.addCommonHeaders()
        return wrappedRequest.toAwaitResponse<CollectCourseBean>()
    }

    fun getMockTabTypes(): Await<MockTabTypeBean> {
        return RxHttp.get("https://api.learning.example/question-bank/app/n/v1/review/extra_tag/list")
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<MockTabTypeBean>()

    }

    /**
     * The argument order is size then page, the reverse of getShoreClockActivities and
     * getShoppingAllData, so positional calls must not be copied across.
     */
    fun getCourseOrders(size:Int, page: Int): Await<CourseOrderResultBean> {
        val url = "https://api.learning.example/unlock_course/api/course/order/list?page=" + page + "&size=" + size
        val request = RxHttp.get(url).addCommonHeaders()
        return request.toAwait<CourseOrderResultBean>()
    }

    fun makeTestLog(examCategory: String, examChildCategory: String, subjectCategory: String, reviewId:String, province:String): Await<GetWriteExamLogId> {

        // The same joint-exam rule as getWriteExamLogId: a province containing 联 also fills
        // extra_category.
        val table = ArrayList<String>()
        if (province.contains("联")) {
            table.add(province)
        }

        val request = RxHttp.postJson("https://api.learning.example/question-bank/app/u/test/log/v2/make")
            .add("exam_category", examCategory)
            .add("exam_child_category", examChildCategory)
            .add("subject_category", subjectCategory)
            .add("test_exam_type", 3)
            .add("review_id", reviewId)
            .add("province", province)
            .add("extra_category", table)
            .addQuestionBankHeaders()
            .addCommonHeaders()

        return request.toAwait<GetWriteExamLogId>()
    }

    /**
     * The key points go as exam_question_keypoint_list, not question_keypoint_list, and
     * test_exam_type and exercises_time come from the caller.
     */
    fun getWriteExamRoomModeZhuanXiangQuanTaoLogIdNew(examCategory: String,
                                 examChildCategory: String,
                                 subjectCategory: String,
                                 uploadKeyPointList: List<Any>,
                                 testExamType:Int,
                                 exercisesTime: Int,
                                 province: String): Await<GetWriteExamLogId> {

        val table = ArrayList<String>()
        if (province.contains("联")) {
            table.add(province)
        }

        val request = RxHttp.postJson("https://api.learning.example/question-bank/app/u/test/log/v2/make")
            .add("exam_category", examCategory)
            .add("exam_child_category", examChildCategory)
            .add("subject_category", subjectCategory)
            .add("exam_question_keypoint_list", uploadKeyPointList)
            .add("test_exam_type", testExamType)
            .add("exercises_time", exercisesTime)
            .add("province", province)
            .add("extra_category", table)
            .addQuestionBankHeaders()
            .addCommonHeaders()

        return request.toAwait<GetWriteExamLogId>()
    }

    fun getWriteExamReport(logId: String, isNewQk: Boolean): Await<WriteExamReportBean> {
        // isNewQk is written as true or false text. logId is not encoded.
        val request = RxHttp.get("https://api.learning.example/question-bank/app/u/v1/review/result?log_id=" + logId + "&is_new_qk=" + isNewQk)
            .addQuestionBankHeaders()
            .addCommonHeaders()
        return request.toAwait<WriteExamReportBean>()
    }

    fun submitWriteExamAnswer(uploadParamsBean: WriteExamUploadParamsBean): Await<WriteExamSubmitAnswerResultBean> {
        val request = RxHttp.postJson("https://api.learning.example/question-bank/app/u/v1/answer/submit")
            .addAll(uploadParamsBean.toDisplayString())
            .addCommonHeaders()
            .addQuestionBankHeaders()
        return request.toAwait<WriteExamSubmitAnswerResultBean>()
    }

    fun getMiniProgramCode(page:String):Await<MiniProgramCodeBean>{
        // If no user is cached, the guid template prints null, so res_id becomes "3,i=null".
        // app_code 101 differs from the 182 the share QR calls send.
        val postRequest = RxHttp.postJson("/grow/code/gen")
            .add("page", page)
            .add("app_code", 101)
            .add("env_version", "release")
            .add("res_id", "3,i=${getUser()?.data?.loginByAccount?.guid}")
            .addCommonHeaders()
        return postRequest.toAwait<MiniProgramCodeBean>()
    }

    fun getStarCourseList2(strUrl:String):Await<StarCourseListBean>{
        return  RxHttp.postJson("online/").add("query",strUrl).addCommonHeaders().toAwaitResponse<StarCourseListBean>()
    }

    fun submitFeedback(uid:String, desc:String, options:String, imageUrls:String, contact:String, courseId:Int, deviceInfos:String):Await<UploadFeedbackResultBean>{
        return RxHttp.postJson("/feedback/u/new")
            .add("uid", uid)
            .add("desc", desc)
            .add("options", options)
            .add("image_url", imageUrls)
            .add("contact", contact)
            .add("course_id", courseId)
            .add("device", deviceInfos).addCommonHeaders().toAwait<UploadFeedbackResultBean>()
    }



    /**
     * 收藏置顶
     */
    fun collectDataUpToTop(favoriteId: Int, dataId: Int): Await<CollectDataUpToTopResult> {
        return RxHttp.postJson("https://data.example/data_pack/api/auth/v1/favorite/my/top")
            .add("favorite_id", favoriteId)
            .add("data_id", dataId)
            .addCommonHeaders()
            .toAwait<CollectDataUpToTopResult>()
    }


    fun wholeCourseVideoInfo(courseId: String): Await<GetWholeCourseVideoBean> {
        return RxHttp.get("https://course.example/course/$courseId/video.json")
            .addCommonHeaders()
            .toAwaitResponse<GetWholeCourseVideoBean>()
    }


    /**
     * keyPoints becomes a JSON array, and is_new_qk is fixed to true.
     */
    fun getExamWriteWrongQuestionList(
        examCategory: String,
        examChildCategory: String,
        subjectCategory: String,
        keyPoints: ArrayList<*>,
        questionCount: Int,
        pageIndex: Int,
        pageSize: Int
    ): Await<ExamWriteWrongQuestionListBean> {

        val result = RxHttp.postJson("https://api.example/question-bank/app/u/v1/mistakes/list")
            .add("exam_category", examCategory)
            .add("exam_child_category", examChildCategory)
            .add("subject_category", subjectCategory)
            .add("question_keypoints", keyPoints)
            .add("question_count", questionCount)
            .add("page_index", pageIndex)
            .add("page_size", pageSize)
            .add("is_new_qk", true)
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<ExamWriteWrongQuestionListBean>()

        return result
    }

    fun getMyMsg(): Await<MyMsgBean> {
        val result = RxHttp.get("/push/a/message")
            .addCommonHeaders()
            .toAwait<MyMsgBean>()

        return result
    }

    fun getShoreClockInfo(shoreId: Int): Await<ShoreClockInfoBean> {
        return RxHttp.get("https://api.example/shore_check_in/api/activity/info?shore_id=$shoreId")
            .addCommonHeaders()
            .toAwait<ShoreClockInfoBean>()
    }

    /**
     * The argument order differs from getExamWriteWrongQuestionList: subjectCategory comes before
     * examChildCategory. Swapping them at a call site still compiles, because both are Strings.
     */
    fun getExamWriteWrongQuestionKeyPoint(
        examCategory: String,
        subjectCategory: String,
        examChildCategory: String,
        orderBy: String,
        startTime: String,
        endTime: String
    ): Await<ExamWriteWrongQuestionKeyPointBean> {
        val result =
            RxHttp.postJson("https://api.example/question-bank/app/u/v1/mistakes/statistics2")
                .add("exam_category", examCategory)
                .add("subject_category", subjectCategory)
                .add("exam_child_category", examChildCategory)
                .add("order_by", orderBy)
                .add("stime", startTime)
                .add("etime", endTime)
                .addQuestionBankHeaders()
                .addCommonHeaders()
                .toAwait<ExamWriteWrongQuestionKeyPointBean>()
        return result
    }


    /**
     * HEAD asks only for headers, so the returned body is empty and only the status and headers
     * are useful. No header helper is attached.
     */
    fun getM3u8(m3u8Url: String): Await<ResponseBody> {
        return RxHttp.head(m3u8Url)
            .toAwait<ResponseBody>()
    }



    fun commitShoreClockIn(shoreId: Int, joinId: Int, contact: String, img: String): Await<CommitShoreClockInResultBean> {
        return RxHttp.postJson("https://api.example/shore_check_in/api/square/save")
            .add("shore_id", shoreId)
            .add("join_id", joinId)
            .add("contact", contact)
            .add("img", img)
            .addCommonHeaders()
            .toAwait<CommitShoreClockInResultBean>()
    }


    /**
     * 客服咨询问题
     * @param parentId 根据所属ID查询
     */
    fun getCustomerServiceQuestions(parentId: Int): Await<CustomerServiceQuestionBean> {
        return RxHttp.get("/customer-service/qa/get")
            .add("parent_id", parentId)
            .addCommonHeaders()
            .toAwait<CustomerServiceQuestionBean>()
    }


    fun getExamingWriteContent(logId: String, reviewId: String, isNewQk: Boolean, sign: String, timeStamp: Long): Await<WriteExamingBean> {
        return RxHttp.get("https://api.example/question-bank/app/u/v1/review/info?review_id=$reviewId&log_id=$logId&is_new_qk=$isNewQk&timestamp=$timeStamp&sign=$sign")
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .addQuestionBankHeaders()
            .toAwait<WriteExamingBean>()
    }



    fun getAllReadMsg(): Await<AllReadMsgBean> {
        return RxHttp.get("/push/a/message/read_all")
            .addCommonHeaders()
            .toAwait<AllReadMsgBean>()
    }


    /**
     * dayType 为 -1 时不提交 day_type
     */
    fun getShoreClockRankList(pageSize: Int, pageIndex: Int, shoreId: Int, rankType: Int, dayType: Int): Await<ShoreClockRankListBean> {
        // -1 leaves out day_type. Neither branch adds a header helper.
        val result = if (dayType == -1) {
            RxHttp.get("https://api.example/shore_check_in/pub/activity/ranking/list?shore_id=$shoreId&rank_type=$rankType&page=$pageIndex&size=$pageSize")
                .toAwait<ShoreClockRankListBean>()
        } else {
            RxHttp.get("https://api.example/shore_check_in/pub/activity/ranking/list?shore_id=$shoreId&rank_type=$rankType&page=$pageIndex&size=$pageSize&day_type=$dayType")
                .toAwait<ShoreClockRankListBean>()
        }
        return result
    }


    fun getWriteExamWrongQuestionExam(examCategory: String, subjectCategory: String, pageIndex: Int, pageSize: Int, startTime: String, endTime: String, orderBy: String): Await<WriteExamWrongQuestionExamBean> {
        // Unlike getExamWriteWrongQuestionKeyPoint, no exam_child_category is sent.
        return RxHttp.postJson("https://api.example/question-bank/app/u/v1/mistakes/paper/list")
            .add("exam_category", examCategory)
            .add("subject_category", subjectCategory)
            .add("page_index", pageIndex)
            .add("page_size", pageSize)
            .add("order_by", orderBy)
            .add("stime", startTime) //开始时间
            .add("etime", endTime) //结束时间
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<WriteExamWrongQuestionExamBean>()
    }


    /**
     * 课程置顶
     */
    fun topMyCourse(id: Int, isTop: Boolean): Await<TopMyCourseBean> {
        return RxHttp.postJson("/customer/api/user/course/top")
            .add("id", id)
            .add("isTop", isTop)
            .addCommonHeaders()
            .toAwaitResponse<TopMyCourseBean>()
    }


    fun courseInfoSearch(courseId: String): Await<CourseInfoSearchBean> {
        return RxHttp.get("https://course.example/course/$courseId/info.json")
            .addCommonHeaders()
            .toAwaitResponse<CourseInfoSearchBean>()
    }


    /**
     * No common parameters are attached to this request, and the same holds for
     * getDataCollectionCategory.
     */
    fun getDataBanner(): Await<DataBannerListBean> {
        return RxHttp.get("https://data.example/data_pack/api/banner/list")
            .toAwait<DataBannerListBean>()
    }


    fun getExamingWriteLogId(reviewId: String, sign: String, timeStamp: Long): Await<WriteExamingBean> {
        // status is fixed at 5 and is_new_qk at true, and no log_id is sent. This differs from
        // getExamingWriteContent, which takes log_id and is_new_qk from the caller.
        return RxHttp.get("https://api.example/question-bank/app/u/v1/review/info?review_id=$reviewId&status=5&timestamp=$timeStamp&sign=$sign&is_new_qk=true")
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .addQuestionBankHeaders()
            .toAwait<WriteExamingBean>()
    }


    /**
     * 提交课程码【参数为：兑换码redeemCode】
     */
    fun courseRedeem(redeemCode: String): Await<CourseConversionBean> {
        val result = RxHttp.postJson("/customer/api/redeem/apply")
            .add("redeemCode", redeemCode)
            .addCommonHeaders()
            .toAwaitResponse<CourseConversionBean>()
        return result
    }


    fun unlockCourseByPoint(strUrl: String): Await<UnlockCourseByPoint> {
        val result = RxHttp.postJson("online/")
            .add("operationName", "UnlockCourseByPoint")
            .add("query", strUrl)
            .addCommonHeaders()
            .toAwaitResponse<UnlockCourseByPoint>()
        return result
    }


    fun getPushMsgList(tplId: Int): Await<PushMsgListBean> {
        return RxHttp.postJson("/push/a/message/tpl")
            .add("tpl_id", tplId)
            .addCommonHeaders()
            .toAwait<PushMsgListBean>()
    }


    fun getShortGuid(): Await<ShortGuidBean> {
        return RxHttp.get("https://api.example/xtjUser/shortenSGuid")
            .addCommonHeaders()
            .toAwait<ShortGuidBean>()
    }




    fun getWriteExamWrongQuestionExamCategory(): Await<WriteExamWrongQuestionExamCategoryBean> {
        return RxHttp.get("https://api.example/question-bank/app/u/v1/mistakes/paper/categroy/list")
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<WriteExamWrongQuestionExamCategoryBean>()
    }



    /**
     * lesson_id、address_id 仅在非 0 时提交
     */
    fun unlockCourseByCashWx(courseId: Long, lessonId: Long, addressId: Long): Await<CoursePayWxBean> {
        // course_id is a number and req_from is the lowercase app.
        val request = RxHttp.postJson("unlock_course/api/course/pay")
            .add("course_id", courseId)
            .add("req_from", "app")
            .apply {
                // A lessonId of 0 leaves lesson_id out.
                if (lessonId != 0L) {
                    add("lesson_id", lessonId)
                }
                if (addressId != 0L) {
                    // address_id is sent as a string, unlike course_id and lesson_id.
                    add("address_id", addressId.toString())
                }
            }
            .addCommonHeaders()
            .toAwait<CoursePayWxBean>()
        return request
    }

    fun courseNoticeInfo(courseId: String): Await<CourseNoticeInfoBean> {
        return RxHttp.get("/course_online/api/course/notice")
            .add("id", courseId)
            .addCommonHeaders()
            .toAwaitResponse<CourseNoticeInfoBean>()
    }





    fun getDataCollectionCategory(): Await<DataCollectionTypeResultBean> {
        return RxHttp.get("https://data.example/data_pack/api/data/box/category/v2")
            .toAwait<DataCollectionTypeResultBean>()
    }


    /**
     * This uses the same query as getExamingWriteContent, but the response is parsed as ShenLunExamBean
     * instead of WriteExamingBean.
     */
    fun fetchExamingWrite(logId: String, reviewId: String, isNewQk: Boolean, sign: String, timeStamp: Long): Await<ShenLunExamBean> {
        return RxHttp.get("https://api.example/question-bank/app/u/v1/review/info?review_id=$reviewId&log_id=$logId&is_new_qk=$isNewQk&timestamp=$timeStamp&sign=$sign")
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .addQuestionBankHeaders()
            .toAwait<ShenLunExamBean>()
    }


    fun getMultiplierCharacteristicQuestion(exerciseType: Int): Await<MultipilerCharacteristicQuestionBean> {
        // Without exercise_index; the two-argument overload adds it.
        return RxHttp.get("https://api.example/question-bank/app/u/v1/quick_exercise/list?exercise_type=$exerciseType")
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<MultipilerCharacteristicQuestionBean>()
    }

    fun fetchShortLogId(logId: String): Await<QuestionShortIdBean> {
        // logId is written into the query unencoded. The getQuestionShortId alias forwards here.
        return RxHttp.get("https://api.example/question-bank/app/u/v1/test_log/short_id?log_id=$logId")
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<QuestionShortIdBean>()
    }



    fun getWuLiu(orderCode: String, appName: String): Await<LogisticsBean> {
        return RxHttp.get("express/u/status")
            .add("orderCode", orderCode)
            .add("appName", if (appName.isEmpty()) "xtj-shop" else appName)
            .addCommonHeaders()
            .toAwait<LogisticsBean>()
    }


    /**
     * The no-argument getSignInTask alias forwards here. Unlike getSignInTask(id), it sends no id.
     */
    fun signInTasks(): Await<SignInTaskBean> {
        val request = RxHttp.get("points/api/v1/tasks")
        val body = request.addCommonHeaders()
        return body.toAwait<SignInTaskBean>()
    }

    fun getSignInJiFen(): Await<SignInBean> {
        val request = RxHttp.get("points/api/v1/points")
        val body = request.addCommonHeaders()
        return body.toAwait<SignInBean>()
    }

    fun weekPointExchanged(id: String): Await<WeekPointExchangedResult> {
        val request = RxHttp.get("shop/api/v2/goods/week/$id")
        val body = request.addCommonHeaders()
        return body.toAwait<WeekPointExchangedResult>()
    }

    fun getXhJiFenList(pageIndex: Int): Await<JiFenBean> {
        val request = RxHttp.get("points/api/v1/detail")
            .add("detail", "out")
            .add("page", pageIndex)
            .add("page_size", 10)
        val body = request.addCommonHeaders()
        return body.toAwait<JiFenBean>()
    }

    fun shouFeiCourseLiuLan(
        courseId: String,
        isStudyMode: Int,
        duration: Long,
        progress: Int,
        playbackSpeed: Int,
        definition: Int,
        clicked: Int
    ): Await<ResponseBody> {
        // A missing user gives adCode 0 and an empty guid, so the request is still sent.
        val loginByAccount = getUser()?.data?.loginByAccount
        val adCode = loginByAccount?.adCode ?: 0
        val guid = loginByAccount?.guid ?: ""
        // playbackSpeed is sent as courseList and definition as handoutList. fromId is empty,
        // platform is 102 and clientVersion is read on each call.
        val request = RxHttp.get("/data-service/ds-view-course/view")
            .add("viewPercent", progress)
            .add("courseList", playbackSpeed)
            .add("handoutList", definition)
            .add("clicked", clicked)
            .add("courseId", courseId)
            .add("viewType", isStudyMode)
            .add("viewSeconds", duration)
            .add("adCode", adCode)
            .add("guid", guid)
            .add("fromId", "")
            .add("platform", 102)
            .add("clientVersion", getVersionName(appContext))
        val body = request.addCommonHeaders()
        return body.toAwait<ResponseBody>()
    }

    fun deleteAddress(id: Int): Await<AddAddressBean> {
        val request = RxHttp.deleteJson("shop/api/v2/address").add("id", id)
        val body = request.addCommonHeaders()
        return body.toAwait<AddAddressBean>()
    }

    fun getMyShoreClockActivities(): Await<ShoreClockInActivitiesMyListBean> {
        // page 1 and size 10 are fixed, so only the first ten activities come back. The
        // myActivitiesList alias forwards here.
        val request = RxHttp.get("https://backend.courses.example/shore_check_in/api/activity/list/my?page=1&size=10")
        val body = request.addCommonHeaders()
        return body.toAwait<ShoreClockInActivitiesMyListBean>()
    }

    fun getSingleCategoryDataBeans(
        areaCode: String,
        categoryId: Int,
        pageSize: Int,
        pageNum: Int
    ): Await<DataSingleCategoryListBean> {
        val request = RxHttp.get("https://files.courses.example/data_pack/api/data/list/v3?area_code=$areaCode&category_id=$categoryId&size=$pageSize&page=$pageNum")
        val body = request.addCommonHeaders()
        return body.toAwait<DataSingleCategoryListBean>()
    }

    fun updateCustomerServiceResolved(id: Int, isSolved: Boolean): Await<UpdateCustomerServiceResultBean> {
        // isSolved is sent under the query key b. The updateCustomerServiceQuestionsIsComplete
        // alias forwards here.
        val request = RxHttp.get("/customer-service/qa/resolved")
            .add("id", id)
            .add("b", isSolved)
        val body = request.addCommonHeaders()
        return body.toAwait<UpdateCustomerServiceResultBean>()
    }

    fun hideMyCourse(
        id: Int,
        isHide: Boolean
    ): Await<HideMyCourseBean> {
        val request = RxHttp.postJson("/customer/api/user/course/hide/save")
            .add("id", id)
            .add("isHide", isHide)
        val body = request.addCommonHeaders()
        return body.toAwaitResponse<HideMyCourseBean>()
    }

    fun unStarCourse(ids: ArrayList<Int>): Await<UnStarCourseBean> {
        val request = RxHttp.postJson("/customer/api/user/course/star/remove")
            .add("ids", ids)
        val body = request.addCommonHeaders()
        return body.toAwaitResponse<UnStarCourseBean>()
    }

    fun removeRightTimesFirst(times: Int): Await<UpdateAnswerCorrectTimesRemoveWrongQuestionBean> {
        // Posts times to the answer_correct/setting path.
        val request = RxHttp.postJson("https://backend.courses.example/question-bank/app/u/v1/user/answer_correct/setting")
            .add("times", times)
        val body = request.addQuestionBankHeaders().addCommonHeaders()
        return body.toAwait<UpdateAnswerCorrectTimesRemoveWrongQuestionBean>()
    }

    fun removeRightTimesSecond(times: Int): Await<UpdateAnswerCorrectTimesRemoveWrongQuestionBean> {
        // Posts the same number as user_status_offlineSetting to the choice/status path, which
        // getWriteExamChoiceStatus reads with a GET.
        val request = RxHttp.postJson("https://backend.courses.example/question-bank/app/u/v1/user/choice/status")
            .add("user_status_offlineSetting", times)
        val body = request.addQuestionBankHeaders().addCommonHeaders()
        return body.toAwait<UpdateAnswerCorrectTimesRemoveWrongQuestionBean>()
    }

    fun getMultiplierCharacteristicRecommendData(recommendType: Int): Await<MultiplierCharacteristicRecommandDataBean> {
        val request = RxHttp.get("https://files.courses.example/data_pack/api/data/box/recommend?recommend_type=$recommendType")
        val body = request.addQuestionBankHeaders().addCommonHeaders()
        return body.toAwait<MultiplierCharacteristicRecommandDataBean>()
    }

    fun getMultiplierCharacteristicQuestion(exerciseType: Int, exerciseIndex: Int): Await<MultipilerCharacteristicQuestionBean> {
        // This endpoint is shared with getFastExerciseRememberInputBean, getDataFastCalcQuestions and
        // getFastExerciseRememberInputQuestionsBean. Only the query parameters and the parsed bean type
        // differ, so each caller must match the response shape its parameters produce.
        val request = RxHttp.get("https://backend.courses.example/question-bank/app/u/v1/quick_exercise/list?exercise_type=$exerciseType&exercise_index=$exerciseIndex")
        val body = request.addQuestionBankHeaders().addCommonHeaders()
        return body.toAwait<MultipilerCharacteristicQuestionBean>()
    }

    fun collectNoticeList(
        examTypes: List<Any>,
        is_collected: Int,
        page_index: Int,
        page_size: Int,
        infoTypeName: String
    ): Await<MyCollectInfoBean> {
        // examTypes becomes a JSON array. The getCollectInfo alias forwards here.
        val request = RxHttp.postJson("https://backend.courses.example/examhub/u/notice/collect-list")
            .add("exam_types", examTypes)
            .add("is_collected", is_collected)
            .add("page_index", page_index)
            .add("page_size", page_size)
            .add("info_type_name", infoTypeName)
        val body = request.addCommonHeaders()
        return body.toAwait<MyCollectInfoBean>()
    }

    fun getFastExerciseRecordDate(dateString: String): Await<FastExerciseRecordDateBean> {
        val request = RxHttp.get("https://backend.courses.example/question-bank/app/u/v1/quick_exercise_log/days?date=$dateString")
        val body = request.addQuestionBankHeaders().addCommonHeaders()
        return body.toAwait<FastExerciseRecordDateBean>()
    }

    fun quickExerciseLogList(
        exerciseType: Int,
        pageSize: Int,
        pageIndex: Int,
        quickExerciseDate: String,
        success: Int,
        secondModuleType: Int,
    ): Await<FastExerciseRecordBean> {
        // exerciseType is sent as module_type and success as user_answer_status. The date string
        // is passed unencoded.
        val request = RxHttp.get("https://backend.courses.example/question-bank/app/u/v2/quick_exercise/log/list?module_type=$exerciseType&page_size=$pageSize&page=$pageIndex&quick_exercise_date=$quickExerciseDate&user_answer_status=$success&second_module_type=$secondModuleType")
        val body = request.addQuestionBankHeaders().addCommonHeaders()
        return body.toAwait<FastExerciseRecordBean>()
    }

    fun getFastExerciseRememberInputBean(
        exerciseType: Int
    ): Await<FastExerciseRememberInputBean> {
        val request = RxHttp.get("https://backend.courses.example/question-bank/app/u/v1/quick_exercise/list?exercise_type=$exerciseType")
        val body = request.addQuestionBankHeaders().addCommonHeaders()
        return body.toAwait<FastExerciseRememberInputBean>()
    }

    fun getDataFastCalcQuestions(
        exerciseType: Int,
        questionCount: Int,
        questionTypeIds: ArrayList<String>
    ): Await<DataFastCalcQuestionsBean> {
        // Each type id becomes a repeated exercise_types query parameter
        var exerciseTypeParam = ""
        // Each id must parse as an Int, or toInt() throws NumberFormatException. ["3","5"] builds
        // &exercise_types=3&exercise_types=5, and an empty list adds nothing.
        for (i in questionTypeIds) {
            exerciseTypeParam = "$exerciseTypeParam&exercise_types=${i.toInt()}"
        }
        val request = RxHttp.get("https://backend.courses.example/question-bank/app/u/v1/quick_exercise/list?question_count=$questionCount&exercise_type=$exerciseType$exerciseTypeParam")
        val body = request.addQuestionBankHeaders().addCommonHeaders()
        return body.toAwait<DataFastCalcQuestionsBean>()
    }

    fun getFastExerciseRememberInputQuestionsBean(
        exerciseType: Int,
        commonIndex: String
    ): Await<FastExerciseRememberInputQuestionBean> {
        val request = RxHttp.get("https://backend.courses.example/question-bank/app/u/v1/quick_exercise/list?exercise_type=$exerciseType&exercise_common_index=$commonIndex")
        val body = request.addQuestionBankHeaders().addCommonHeaders()
        return body.toAwait<FastExerciseRememberInputQuestionBean>()
    }

    fun getDataZipItem(resId: Int): Await<DataZipItemBean> {
        val request = RxHttp.get("https://files.courses.example/data_pack/api/data/decompress/v1?res_id=$resId")
        val body = request.addCommonHeaders()
        return body.toAwait<DataZipItemBean>()
    }

    fun deleteAccountWithSmsCode(smsCode: String): Await<DeleteAccountWithSmsCodeResultBean> {
        // smsCode is placed in the URL query unencoded, and the JSON body carries no fields.
        val request = RxHttp.postJson("xtjUser/deleteAccount?smsCode=$smsCode")
        val body = request.addCommonHeaders()
        return body.toAwait<DeleteAccountWithSmsCodeResultBean>()
    }

    /** 注销账号（旧版注销页：确认后直接注销，不带短信验证码） */
    fun logout(): Await<LogoutBean> {
        val request = RxHttp.postJson("xtjUser/logout")
        val body = request.addCommonHeaders()
        return body.toAwait<LogoutBean>()
    }

    fun getEnterGroupImg(categoryId: Int, areaCode: Int): Await<DataGroupBean> {
        val request = RxHttp.get("https://files.courses.example/data_pack/api/banner/config/join_group_qr_config/get?category_id=$categoryId&area_code=$areaCode")
        val body = request.addCommonHeaders()
        return body.toAwait<DataGroupBean>()
    }

    fun getCollectionDownloadPathId(entrys: ArrayList<*>): Await<DataCollectionDownloadPathIdBean> {
        // entries becomes a JSON array of the caller's items.
        val request = RxHttp.postJson("https://cdn.courses.example/batch_download/create_download_link")
            .add("entries",entrys)
        val body = request.addCommonHeaders()
        return body.toAwait<DataCollectionDownloadPathIdBean>()
    }

    fun createDataPackage(packageName: String): Await<CreateDataPackageResultBean> {
        // favorite_name is a form field, as in renameFavorite.
        val request = RxHttp.postForm("https://files.courses.example/data_pack/api/auth/v1/favorite/create")
            .add("favorite_name",packageName)
        val body = request.addCommonHeaders()
        return body.toAwait<CreateDataPackageResultBean>()
    }

    fun getDataCollectionBoxList(
        boxId: Int
    ): Await<DataCollectionBoxListBean> {
        val request = RxHttp.get("https://files.courses.example/data_pack/api/auth/data/box/list?box_id=$boxId")
        val body = request.addCommonHeaders()
        return body.toAwait<DataCollectionBoxListBean>()
    }

    // Names callers use for the requests above.
    fun addDataCollect(dataId: Int, favoriteId: Int, typeCode: Int) = addListDataCollect(dataId, favoriteId, typeCode)
    /**
     * The aliases below forward to the named builders unchanged and build no request of their own.
     */
    fun addShoppingCart(goodsId: Int, skuId: Int, num: Int, type: Int) = joinShoppingCart(goodsId, skuId, num, type)
    fun courseUnlockInfo(courseIds: List<Int>) = getMyCourseUnlockInfo(courseIds)
    fun getAllOrderSearch(page: Int, param: String) = getMyOrders(page, param)
    fun writeExamDeleteWrongQuestion(questionIds: String, mistakesIds: String) = deleteWriteExamWrongQuestion(questionIds, mistakesIds)
    fun examWriteNewsWeekTestLog(reviewId: String) = getExamWriteNewsWeekTestLog(reviewId)
    fun makeQuestionDownloadTaskId(logId: String) = fetchDownloadTaskId(logId)
    fun makeQuestionDownloadUrl(taskId: String) = fetchDownloadUrl(taskId)
    fun getQuestionShortId(logId: String) = fetchShortLogId(logId)
    fun getCourseBuyLog(courseId:String) = getAllCourseBuyLog(courseId)
    fun userCourseBuyLog(courseId:String) = getAllCourseBuyLog(courseId)
    fun getAllOrder(page:Int,state:String) = getMyOrder(page, state)
    fun getOrders(page:Int,state:String) = getMyOrder(page, state)
    fun getCollectQuestionDownloadTaskUrl(taskId: String) = getExamWriteCollectQuestionDownloadTaskUrl(taskId)
    fun getExamWriteCollectionQuestionDownloadUrl(taskId: String) = getExamWriteCollectQuestionDownloadTaskUrl(taskId)
    fun getWriteExamEveryDayPracticeResult(id: String) = getEverydayPracticeResultByInfoId(id)
    fun startNewExamGetLogId(reviewId: String, sign: String, timeStamp: Long) = getExamingWriteLogId(reviewId, sign, timeStamp)
    fun getIsDataCanPrint(resIds: List<Int>) = isDataCanPrint(resIds)
    fun messageLazy() = getMessageLazy()
    fun getMutiplierCharacteristicRecommandData(recommendType: Int) = getMultiplierCharacteristicRecommendData(recommendType)
    fun myActivitiesList() = getMyShoreClockActivities()
    fun pushMsgList(tplId: Int) = getPushMsgList(tplId)
    fun getRecommendStatus(id: String) = getVideoStatus(id)
    fun shoppingAddressList() = getShippingAddressAll()
    fun getShoppingAll(page: Int, pageSize:Int, type:Int) = getShoppingAllData(page, pageSize, type)
    fun getShoppingBanner() = getShoppingBannerData()
    fun shoreClockInfo(shoreId: Int) = getShoreClockInfo(shoreId)
    fun signInJiFen() = getSignInJiFen()
    fun uploadExamTypeIds(categoryIds:List<Int>) = uploadExamType(categoryIds)
    fun getAttentionVideos(page: Int, size: Int) = getAttentionVideoList(page, size)
    fun getLiveCourseList() = liveCourseList()
    fun taskShare(task_name:String) = getTaskShare(task_name)
    fun shareTask(task_name:String) = getTaskShare(task_name)
    fun getTaskShareCourse(task_name:String) = getTaskShare(task_name)
    fun rollingNotice(courseId: String) = getRollingNotice(courseId)
    fun signInTask(id: String) = getSignInTask(id)
    fun getTaskById(id: String) = getSignInTask(id)
    fun finishTask(id: String) = getSignInTask(id)
    fun getShareCourseTask(id: String) = getSignInTask(id)
    fun wxLoginId(isSimple: Boolean) = getWxLoginId(isSimple)
    fun wxLoginCheckLogin(login_id: String) = checkWxLogin(login_id)
    fun getMyVideoLike(page: Int, size: Int) = getVideoLike(page, size)
    fun getMyVideoCollect(page: Int, size: Int) = getVideoCollect(page, size)
    fun getRecommendAttention(author_id:String) = attentionAuthor(author_id)
    fun getRecommendCollect(id: String) = collectVideo(id)
    fun getRecommendLike(id: String) = likeVideo(id)
    fun searchWatchCourseHistoryList(strUrl: String) = searchWatchCourseHistory(strUrl)
    fun getVideoAttentionAuthorNew(page: Int, size: Int) = getVideoAttentionAuthorList(page, size)
    fun shoppingSettleAccounts(goodsId: Int, skuId: Int, num: Int, type: Int, cartIds: List<Any>) = getShoppingSettleAccounts(goodsId, skuId, num, type, cartIds)
    fun examWriteNewsWeek(pageIndex: Int, pageSize: Int, examCategory: String, examChildCategory: String, reviewType: Int, reviewCategory: Int, tagName: String, province: String, subjectCategory: String, extraCategory: ArrayList<out Any>) = getExamWriteNewsWeek(pageIndex, pageSize, examCategory, examChildCategory, reviewType, reviewCategory, tagName, province, subjectCategory, extraCategory)
    fun getWriteExamingContent(logId: String, reviewId: String, isNewQk: Boolean, sign: String, timeStamp: Long) = getExamingWriteContent(logId, reviewId, isNewQk, sign, timeStamp)
    /**
     * Arity picks the overload: one argument reaches getQuickExerciseList(Int).
     */
    fun getDataFindNumQuestion(exerciseType: Int) = getQuickExerciseList(exerciseType)
    fun getFastPracticePolitics(exerciseType: Int, exerciseIndex: Int) = getQuickExerciseList(exerciseType, exerciseIndex)
    fun smsLoginNew(smsCode: String, mobile: String) = smsLogin(smsCode, mobile)
    fun registerLoginNew(smsCode: String, mobile: String, password: String) = smsLogin(smsCode, mobile, password)
    fun getShenlunPickQuestionLogId(category: String, questionId: String) = makeTestLog(category, questionId)
    /**
     * Five arguments pick the review-based makeTestLog, and two pick the fixed-category one.
     */
    fun getWriteExamRoomModeQuantaoLogId(examCategory: String, examChildCategory: String, subjectCategory: String, reviewId: String, province: String) = makeTestLog(examCategory, examChildCategory, subjectCategory, reviewId, province)
    fun getCourseFenLei(course_id: String) = getCourseCategories(course_id)
    fun getShoppingLastEfficacy() = getUselessShoppingCart()
    fun getSelectedCourseCategory() = selectedCourseCategory()
    fun searchVideoAuthors(videoInfo: String, page: Int) = searchAuthors(videoInfo, page)
    fun getCourseInfoSearch(courseId: String) = courseInfoSearch(courseId)
    fun getCourseInfoByArea(provinceAreaCode: String) = getCourseInfosByArea(provinceAreaCode)
    fun getUserCourseBuyLog(courseId: String) = getAllCourseBuyLog(courseId)
    fun getRecommendVideo(page: Int, categoryId: Int, size: Int) = fetchRecommendedVideosByCategory(page, categoryId, size)
    fun getRecommendVideoList(page: Int) = getRecommendVideos(page)
    fun uploadFeedback(uid: String, desc: String, options: String, imageUrls: String, contact: String, courseId: Int, deviceInfos: String) = submitFeedback(uid, desc, options, imageUrls, contact, courseId, deviceInfos)
    fun starCourseList(strUrl: String) = getStarCourseList2(strUrl)
    fun isDataCollectionGet(boxId: Int) = isDataCollected(boxId)
    fun updateCustomerServiceQuestionsIsComplete(questionId: Int, isSolved: Boolean) = updateCustomerServiceResolved(questionId, isSolved)
    fun recognizeImg(imageUrl: String) = imgOcr(imageUrl)
    fun addDataShopCart(resId: Int) = addDataToShopCart(resId)
    fun getCollectInfo(examTypes: List<Any>, isCollected: Int, pageIndex: Int, pageSize: Int, infoTypeNames: String) = collectNoticeList(examTypes, isCollected, pageIndex, pageSize, infoTypeNames)
    fun getFastExerciseRecord(moduleType: Int, pageSize: Int, pageNum: Int, quickExerciseDate: String, userAnswerStatus: Int, secondModuleType: Int) = quickExerciseLogList(moduleType, pageSize, pageNum, quickExerciseDate, userAnswerStatus, secondModuleType)
    fun getExamWriteCollectQuestionDownloadUrl(taskId: String) = getExamWriteCollectQuestionDownloadTaskUrl(taskId)
    fun getLocation(lat: String, lng: String, time: String, sign: String) = getLocationByCoordinate(lat, lng, time, sign)
    fun getMyNoteCourseList(page: Int) = getMyNoteCourse(page, "")
    fun getNormalDataPackageItemBeans(packageId: Int, pageSize: Int, pageNum: Int) = getFavoriteDataList(packageId, pageSize, pageNum)
    fun changeDataCollectPackageName(packageId: Int, newName: String) = renameFavorite(packageId, newName)
    fun changeInfoCollectStatus(infoId: Int, collectStatus: Int) = collectNotice(infoId, collectStatus)
    fun uploadImage(file: Uri) = uploadExamImg(file)
    fun sendOldPhoneSmsCode(phoneNum: String) = getOldPhoneUnbindSmsCode(phoneNum)
    fun getCourseList(provinceCode: String, categoryId: String, page: Int) = getCourseItemPage(provinceCode, categoryId, page)
    fun chatHistory(strUrl: String) = fetchByUrl(strUrl)
    fun getEverydayPracticeCategory(examCategory: String, examChildCategory: String, subjectCategory: String, pageIndex: Int, pageSize: Int, taskLineType: Int) = getEverydayPracticeCategories(examCategory, examChildCategory, subjectCategory, pageIndex, pageSize, taskLineType)
    fun getExamAnalysis(questionId: String, isNewQk: Boolean, sign: String, timestamp: Long) = getWriteQuestionAnalysis(questionId, isNewQk, sign, timestamp)
    fun getSquareActivitiesList(page: Int, size: Int) = getSquareActivityList(page, size)
    fun addCollectionPackage(boxId: Int, packageId: Int, type: Int) = addListDataCollect(boxId, packageId, type)
    /**
     * Forwards to the collect-state check, with isGlobal mapped to isCourse.
     */
    fun collectCourse(courseId: String = "", lessonId: String = "", isGlobal: Boolean) = isCourseCollected(courseId, lessonId, isGlobal)
    fun getSmsRandom(mobile: String) = smsRandom(mobile)
    fun sendSmsCodeWithCaptcha(mobile: String, random: String, captchaX: Int, captchaY: Int) = sendSmsCode(mobile, random, captchaX, captchaY)
    fun getAttentionCollectLikeStatus(author_id: String) = attentionAuthor(author_id)
    fun getAuthorAttentionStatus(author_id: String) = attentionAuthor(author_id)

    /** 密码登录 */
    fun pwdLogin(mobile: String, password: String): Await<NewPwdLoginResultBeanData> {
        // The path comes from AppConfig. appCode 102 is numeric, and no header helper is attached.
        return RxHttp.postJson(AppConfig.XTJ_LOGIN_PWD)
            .add("appCode", 102)
            .add("mobile", mobile)
            .add("pwd", password)
            .toAwaitResponse<NewPwdLoginResultBeanData>()
    }

    /** 短信验证码前先取随机串，可能要求滑动验证 */
    fun smsRandom(mobile: String): Await<SmsRandomBean> {
        // No header helper is attached. The sendSmsCode overloads use the random value from this
        // reply.
        return RxHttp.get(AppConfig.SMS_RANDOM)
            .add("mobile", mobile)
            .toAwait<SmsRandomBean>()
    }

    /** 发送短信验证码 */
    fun sendSmsCode(mobile: String, random: String): Await<SmsCodeBean> {
        // Two-argument form sends only mobile and random.
        return RxHttp.postJson(AppConfig.SMS_SEND)
            .add("mobile", mobile)
            .add("random", random)
            .toAwait<SmsCodeBean>()
    }

    /** 发送短信验证码，带滑块停下的位置 */
    fun sendSmsCode(mobile: String, random: String, captchaX: Int, captchaY: Int): Await<SmsCodeBean> {
        // Four-argument form adds captcha_x and captcha_y. The sendSmsCodeWithCaptcha alias
        // forwards here.
        return RxHttp.postJson(AppConfig.SMS_SEND)
            .add("mobile", mobile)
            .add("random", random)
            .add("captcha_x", captchaX)
            .add("captcha_y", captchaY)
            .toAwait<SmsCodeBean>()
    }

    /** 用户信息 */
    fun getUserInfo(): Await<GetUserInfoBeanNewData> {
        return RxHttp.get(AppConfig.XTJ_USER_INFO)
            .addCommonHeaders()
            .toAwaitResponse<GetUserInfoBeanNewData>()
    }

    /** 订单详情 */
    fun orderDetails(order_id: String): Await<OrderDetailsBean> {
        return RxHttp.get(AppConfig.SHOP_ORDER + "/" + order_id)
            .addCommonHeaders()
            .toAwait<OrderDetailsBean>()
    }

    /** 首页弹窗 */
    fun mainDialogList(): Await<MainDialogListBean> {
        return RxHttp.get(AppConfig.POP_UP_LIST)
            .addCommonHeaders()
            .toAwait<MainDialogListBean>()
    }

    /** 赠送积分 */
    fun getSendJiFen(): Await<SendJiFenBean> {
        return RxHttp.get(AppConfig.POINTS_GIVEN)
            .addCommonHeaders()
            .toAwait<SendJiFenBean>()
    }

    /** 短视频观看记录 */
    fun recordVideoTime(video_id: String, time: String): Await<VideoRecordBean> {
        // Posts video_id and time as JSON to an AppConfig path. getVideoRecord sends the same keys
        // as a GET.
        return RxHttp.postJson(AppConfig.SHORT_VIDEO_USER_RECORD)
            .add("video_id", video_id)
            .add("time", time)
            .addCommonHeaders()
            .toAwait<VideoRecordBean>()
    }

    /** 课程分销信息 */
    fun getPaymentDistributionCourse(courseId: String): Await<PaymentDistributionCourseBean> {
        return RxHttp.postJson(AppConfig.DISTRIBUTION_COURSE)
            .add("course_id", courseId)
            .addCommonHeaders()
            .toAwait<PaymentDistributionCourseBean>()
    }
    fun changeWriteExamQuestionStarStatus(writeExamQuestionStartUploadParamsBean: WriteExamQuestionStarUploadParams) = uploadQuestionStar(writeExamQuestionStartUploadParamsBean)
    fun removeDataCollect(dataIds: String, favoriteId: Int, typeCode: Int) = removeCollectionPackage(dataIds, favoriteId, typeCode)
    fun removeListDataCollect(dataIds: String, favoriteId: Int, typeCode: Int) = removeCollectionPackage(dataIds, favoriteId, typeCode)
    fun getShoppingClassify() = getShoppingClassifyList()
    fun getCourseCategory() = getCourseCategories()

    /**
     * size is fixed at 10.
     */
    fun getVideoAttentionAuthor(page: Int) = getVideoAttentionAuthorList(page, 10)
    fun addressList() = getAddressList()

    /** 笔记录音上传，与题目图片同一个上传接口 */
    fun uploadNoteAudio(file: File): Await<ExamUploadImgResultBean> {
        // addFile sends the File directly, where uploadExamImg opens a Uri through the context.
        return RxHttp.postForm(ApiPaths.UPLOAD_FILE)
            .addFile("file", file)
            .addCommonHeaders()
            .addQuestionBankHeaders()
            .toAwait<ExamUploadImgResultBean>()
    }

    /** 保存做题笔记 */
    fun saveExamWriteNote(uploadBean: ExamWriteSaveNoteUploadBean): Await<ExamWriteSaveNoteResultBean> {
        // Relative path without a leading slash. Question-bank headers are added first.
        return RxHttp.postJson("question-bank/app/u/v1/note/save")
            .addAll(uploadBean.toDisplayString())
            .addQuestionBankHeaders()
            .addCommonHeaders()
            .toAwait<ExamWriteSaveNoteResultBean>()
    }

    /** 职位收藏/取消收藏 */
    fun changeJobCollectStatus(jobId: Int, state: Int): Await<CollectJobResultBean> {
        // Relative examhub path, while most other examhub calls here use a full host.
        return RxHttp.postJson("examhub/u/job/collect")
            .add("job_id", jobId)
            .add("state", state)
            .addCommonHeaders()
            .toAwait<CollectJobResultBean>()
    }

    /** 职位详情（加密），与公告详情同样解密 */
    fun getJobDetailEncrypt(jobId: Int): Await<JobDetailEncryptBean> {
        return RxHttp.postJson("examhub/u/job/info")
            .add("job_id", jobId)
            .add("client_platform", "app")
            .addCommonHeaders()
            .toAwait<JobDetailEncryptBean>()
    }

    /** 收藏的职位列表，noticeId 为 0 时不限公告 */
    fun getCollectJobBean(pageSize: Int, page: Int, noticeId: Int): Await<CollectJobBean> {
        // noticeId is sent even when it is 0.
        return RxHttp.postJson("examhub/u/job/collect-list")
            .add("page_size", pageSize)
            .add("page_index", page)
            .add("notice_id", noticeId)
            .addCommonHeaders()
            .toAwait<CollectJobBean>()
    }

    /** 收藏职位所属的公告 */
    fun getJobCollectInfos(): Await<JobCollectInfoBean> {
        return RxHttp.get("examhub/u/job/collect-notices")
            .addCommonHeaders()
            .toAwait<JobCollectInfoBean>()
    }

    /** 公告涉及的地区 */
    fun getInfoDetailArea(infoId: Int): Await<InfoDetailAreaBean> {
        return RxHttp.postJson("examhub/u/notice/areas")
            .add("notice_id", infoId)
            .addCommonHeaders()
            .toAwait<InfoDetailAreaBean>()
    }

    /** 职位筛选条件 */
    fun getInfoDetailJobFilters(): Await<InfoDetailJobFiltersBean> {
        return RxHttp.get("examhub/u/notice/job/filters")
            .addCommonHeaders()
            .toAwait<InfoDetailJobFiltersBean>()
    }
    fun getRecommendVideoList(authorId: String, page: Int, pageSize: Int) = getVideoPersonInfo(authorId, page, pageSize)
    fun getSignInTask() = signInTasks()
    /**
     * One-argument getAppConfig forwards to queryAppStatus, while the no-argument overload reads
     * NetUrl.APP_CONFIG.
     */
    fun getAppConfig(newVersionName: String) = queryAppStatus(newVersionName)
    /**
     * page is fixed to the transfer page path.
     */
    fun miniProgramCode() = getMiniProgramCode("userCenter/transferPage/transferPage")

    /** 拍照搜题：按考试分类与科目在图片识别出的题目中搜索 */
    fun searchQuestionByImage(
        page: Int,
        pageSize: Int,
        examCategory: String,
        examChildCategory: String,
        imageUrl: String,
        subjectCategory: String
    ): Await<ExamWriteSearchQuestionResultBean> = RxHttp.postJson("https://api.learning-platform.example/question-bank/app/u/v2/search/question_image")
        .add("page", page).add("page_size", pageSize).add("exam_category", examCategory)
        .add("exam_child_category", examChildCategory).add("image_url", imageUrl).add("subject_category", subjectCategory)
        .addQuestionBankHeaders().addCommonHeaders().toAwait<ExamWriteSearchQuestionResultBean>()

    /** 国考倒计时 */
    fun getGuokaoCountDownTimerBean(): Await<GuoKaoCountDownTimerBean> {
        return RxHttp.get("/customer/api/user/exam/countdown")
            .addCommonHeaders()
            .toAwait<GuoKaoCountDownTimerBean>()
    }

    /** 倒计时结束后的分享 */
    fun startCountDownEndShare(avatar: String, nickName: String): Await<ResultStringBean> {
        // POST shares the path with the GET below, which reads the danmu list.
        return RxHttp.postJson(AppConfig.EXAM_COUNTDOWN_SHARE)
            .add("avatar", avatar)
            .add("nick_name", nickName)
            .addCommonHeaders()
            .toAwait<ResultStringBean>()
    }

    /** 倒计时分享的弹幕 */
    fun getCountDownTimerEndSharDanmuBean(): Await<CountDownTimerEndShareDanmuBean> {
        // Same AppConfig path as startCountDownEndShare, read with a GET.
        return RxHttp.get(AppConfig.EXAM_COUNTDOWN_SHARE)
            .addCommonHeaders()
            .toAwait<CountDownTimerEndShareDanmuBean>()
    }
}
