package com.library.common.core.viewmodel

import com.haibin.calendarview.Calendar
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.ChatQuickMultipleBean
import com.library.common.base.bean.FastExerciseRecordAdapterBean
import com.library.common.base.bean.InfoHelperChatShowBean
import com.library.common.base.bean.IntegralBean
import com.library.common.base.bean.PushMessageBean
import com.library.common.base.bean.ShoppingAddressBeanResult
import com.library.common.base.bean.TencentVoiceKeySecretBean
import com.library.common.base.bean.VideoShareBean
import com.library.common.base.bean.WatchHistoryDeleteBean
import com.library.common.core.bean.CourseDataBean
import com.library.common.core.bean.CourseInfoByAreaBeanItemData
import com.library.common.core.bean.DataFastCalcQuestionsItem
import com.library.common.core.bean.DownloadingCourseDeleteBean
import com.library.common.core.bean.KeyframeDescType
import com.library.common.core.bean.NewCourse
import com.library.common.core.bean.NoteBean
import com.library.common.core.bean.WatchCourseHistoryItemSendBean

/**
 * Shared holder of one-shot events and plain flags. UnPeekLiveData does not replay its last value
 * to an observer registered after the value was set, so a screen that starts observing late misses
 * earlier events; the plain var fields notify nobody and must be read directly.
 */
class EventViewModel : BaseViewModel() {
    /**
     * Starts at 0, which is neither SHARE_COURSE nor SHARE_VIDEO, so a reader comparing against
     * those constants matches nothing until a value is assigned.
     */
    var shareType = 0

    /**
     * Holds only the latest outcome; a second share overwrites it before the first is read.
     */
    var shareResult = false
    //切题评测快速数据练习题
    var dataFastCalcQuestionResultBean = ArrayList<DataFastCalcQuestionsItem>()
    var lookCourse = false
    var lookVideo = false

    /**
     * This and the other var event fields can be reassigned; a new instance leaves existing
     * observers attached to the old one, which then never fires again.
     */
    var deleteNoteEvent = UnPeekLiveData<NoteBean>()

    var taskId = ""

    /**
     * Null until a day has been selected; readers must handle null.
     */
    var mLastSelectDay: Calendar? = null

    companion object {
        /**
         * 100 and 101 are distinct so the two share kinds can be told apart in shareType; keep any
         * new kind off both values.
         */
        const val SHARE_COURSE = 100
        const val SHARE_VIDEO = 101
    }

    /**
     * Plain flag with no observers; nothing in this class resets it, so whoever sets it is
     * responsible for clearing it.
     */
    var clickPipNotLoadComplete = false

    var clickVideoDescTime = 0

    /**
     * Null until assigned; readers must null-check before use.
     */
    var fastExerciseRecordAdapterBean: FastExerciseRecordAdapterBean? = null

    /**
     * Same as the other plain flags: it stays true after use until some caller sets it back to
     * false.
     */
    var fullScreenPlayCompleteClickRePlayOrPlayNextEvent = false

    //判断是否是平板
    var isTablet = false

    //所有页面跳转分发的枚举值
    var pagerType = 100 //viewPager切换到对应页面

    /**
     * Null until assigned; callers needing the voice key must handle the null case.
     */
    var tencentVoiceKeySecretBean: TencentVoiceKeySecretBean? = null

    //登录
    val loginEvent = UnPeekLiveData<Boolean>()

    //切换账号接口
    var loginTypeEvent = UnPeekLiveData<Int>()

    var videoShareEvent = UnPeekLiveData<Int>()

    //当点击地址管理过来的时候，选中后回到首页
    val selectedAddressToMainPage = UnPeekLiveData<Boolean>()
    val changeNameEvent = UnPeekLiveData<String>()
    val showOrHideJoinCourseEvent = UnPeekLiveData<Boolean>()

    //收藏课程
    val collectCourseEvent = UnPeekLiveData<Boolean>()

    //发音
    var articulationEvent = UnPeekLiveData<Int>()

    //切换视频
    var switchCourseEvent = UnPeekLiveData<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>()

    //删掉本地视频之后，重新加载网络数据
    var deleteLocalLivelessonReoladNetEvent = UnPeekLiveData<Boolean>()

    //切换到上一个视频
    var isSwitchToLastVideo = UnPeekLiveData<Boolean>()

    //更新单条item播放状态
    var updateLessonPlayingLessonAndRefreshAdapterEvent =
        UnPeekLiveData<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>()

    //切换上一个视频
    var switchPreCourseEvent =
        UnPeekLiveData<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>()
    var lastVideoLessonId = UnPeekLiveData<String>()

    //更新播放完成后的进度条改变
    var updateCourseItemProgressEvent =
        UnPeekLiveData<CourseDataBean.DataBean.ChapterListBean.ChapterBean>()

    /**
     * Carries the whole lesson bean, not just its name; observers read what they need from it.
     */
    var updateCourseName =
        UnPeekLiveData<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean>()

    //校区课程切换校区后，就把课程页面恢复成第一个界面
    val courseTypeOpenLocation = UnPeekLiveData<Boolean>()
    val livePageRefresh = UnPeekLiveData<Boolean>()

    //小程序分享
    val miniProgramShareEvent = UnPeekLiveData<Int>()

    /**
     * Carries the full share data, unlike miniProgramShareEvent, which only carries an Int.
     */
    val miniProgramShareVideoEvent = UnPeekLiveData<VideoShareBean>()

    //微信登录
    val wxLoginCodeEvent = UnPeekLiveData<String>()

    //全屏状态下 互动压栈数据
    val fullscreenInteractionSendTextMsg = UnPeekLiveData<String>()
    val fullscreenSendGiftEvent = UnPeekLiveData<Int>()
    val hideKeyboardEvent = UnPeekLiveData<Boolean>()

    // 视频讲解
    // 选择视频截点
    val videoPointSelectEvent = UnPeekLiveData<KeyframeDescType?>()

    // 视频截点重置到开始
    val videoPointResetToStartEvent = UnPeekLiveData<Boolean>()

    // 点击视频截点移动视频
    val videoPointMoveEvent = UnPeekLiveData<KeyframeDescType?>()

    // 隐藏视频截点
    val videoPointHideEvent = UnPeekLiveData<Boolean>()

    // 选择直播间热度
    val liveVideoHeatEvent = UnPeekLiveData<String?>()

    // viewpager切换页面
    val updateViewPager2SelectedPageEvent = UnPeekLiveData<Boolean?>()

    // 进入画中画模式
    val enterPipModeEvent = UnPeekLiveData<Boolean?>()

    // 抖音无人关注事件
    val videoPersonNoAttentionEvent = UnPeekLiveData<Boolean?>()

    // 抖音推荐页
    val videoPersonRecommendEvent = UnPeekLiveData<Boolean?>()

    // 当前积分
    val currentIntegralEvent = UnPeekLiveData<IntegralBean>()

    //当点击删除地址之后，回到地址管理界面，需要刷新数据
    val deleteAddressEvent = UnPeekLiveData<Boolean>()

    //解锁课程弹窗
    val unLockCourseEvent = UnPeekLiveData<Int>()

    //手机端激活课程
    val activeCourseMaEvent = UnPeekLiveData<Boolean>()

    //解锁课程积分支付方式
    val unLockCourseIntergralEvent = UnPeekLiveData<Boolean>()

    //解锁课程优惠券支付方式
    val unLockCourseCouponEvent = UnPeekLiveData<Boolean>()

    //解锁课程现金支付方式
    val unLockCourseCashEvent = UnPeekLiveData<Boolean>()

    //解锁课程积分支付方式确定
    val confirmUnLockCourseEvent = UnPeekLiveData<Boolean>()

    //解锁课程0积分确定
    val zeroIntegralUnLockCourseEvent = UnPeekLiveData<Boolean>()

    //解锁课程优惠券支付确定
    val confirmUnLockCourseCouponEvent = UnPeekLiveData<Boolean>()

    //解锁课程现金支付确定
    val confirmUnLockCourseCashEvent = UnPeekLiveData<Boolean>()

    // 接口请求成功，但是未直播的提示
    val noLivePlayCourseEvent = UnPeekLiveData<String>()

    // 播放正常全屏时候，点击下一课，失败
    val fullScreenPlayNextLessonFailEvent = UnPeekLiveData<Boolean>()

    //群聊二维码
    val joinQunLiaoErWerMaEvent = UnPeekLiveData<String>()
    val joinSpecialQunLiaoErWerMaEvent = UnPeekLiveData<String>()

    //知识类型个人中心点击
    val knowledgePersonCenterEvent = UnPeekLiveData<Boolean>()

    //知识类型关注推荐切换
    val knowledgeAttentionRecommendSwitchEvent = UnPeekLiveData<Int>()

    //老师详情
    val teacherDetailsClickHeaderEvent = UnPeekLiveData<Boolean>()
    val teacherDetailsTabNumEvent = UnPeekLiveData<Int>()
    val teacherDetailsTopViewEvent = UnPeekLiveData<Boolean>()
    val teacherDetailsFirstEvent = UnPeekLiveData<Boolean>()

    val logout403Event = UnPeekLiveData<Boolean>()

    //个人中心点击协议以及隐私的同意
    val xieyiTongYiEvent = UnPeekLiveData<Boolean>()

    //点击网络跳转登录的事件
    val networkEvent = UnPeekLiveData<Boolean>()

    // 跳转系统小程序
    val jumpMiniprogramEvent = UnPeekLiveData<Int?>()

    //刷新地址数据
    val shoppingDeleteEvent = UnPeekLiveData<Boolean?>()

    //选择了某一个地址之后回传地址数据
    val shoppingSelectedAddressEvent = UnPeekLiveData<ShoppingAddressBeanResult>()

    //我的订单搜索
    val myOrderSearchEvent = UnPeekLiveData<String?>()
    /**
     * Declared Boolean?, so posting null is allowed; observers should not assume true or false.
     */
    val myOrderDataEvent = UnPeekLiveData<Boolean?>()

    //现金支付成功后
    val orderPayResultEvent = UnPeekLiveData<Int?>()

    //解锁课程成功后，更新主页面的对应item的状态值
    val coursePayResultEvent = UnPeekLiveData<Int?>()

    /**
     * Like the other Boolean? events, null can arrive here; handle it explicitly.
     */
    val courseCashPayResultUpdateItemEvent = UnPeekLiveData<Boolean?>()

    //跳转到商城Tab
    val goToShoppingTabEvent = UnPeekLiveData<Boolean?>()

    //从个人中心的第二个item进入: 学习记录界面
    val goToDataTabEvent = UnPeekLiveData<Boolean?>()

    //从个人中心的第一个item进入：课程界面
    val goToCourseTabEvent = UnPeekLiveData<Boolean?>()

    //从个人中心的第四个item进入：真题试卷
    val goToExamTabEvent = UnPeekLiveData<Boolean?>()

    //从个人中心的第四个item进入：资讯帮助最热帖子
    val goToInfoTabEvent = UnPeekLiveData<Boolean?>()

    //登录方式弹窗
    val loginTypeDialogEvent = UnPeekLiveData<Boolean?>()

    //登录-微信登录，获取二维码接口
    val wxLoginEvent = UnPeekLiveData<Boolean?>()

    //登录-微信登录，过期后重新点击刷新二维码
    val wxLoginRefreshImgEvent = UnPeekLiveData<Boolean?>()

    //订单详情中，点击取消订单后刷新订单详情页面
    val refreshOrderDetailsEvent = UnPeekLiveData<Boolean?>()

    //商品详情查看大图
    val shoppingDetailsLargeImgEvent = UnPeekLiveData<String?>()

    //视频快进快退
    val videoFastReverseEvent = UnPeekLiveData<Boolean?>()

    // handout
    val showHandoutViewEvent = UnPeekLiveData<Boolean?>()

    // handoutloadingview显示与隐藏
    val handoutLoadingViewIsShowEvent = UnPeekLiveData<Boolean?>()

    // handout进度条
    val handoutLoadingProgressContentEvent = UnPeekLiveData<Int?>()

    // handoutlocalPath
    val handoutLocalPathEvent = UnPeekLiveData<String?>()
    val handoutLocalTitleEvent = UnPeekLiveData<String?>()

    // 关闭handout
    val closeHandoutEvent = UnPeekLiveData<Boolean?>()

    /**
     * Separate from closeHandoutEvent; posting one does not trigger the other.
     */
    val closePiPRealEvent = UnPeekLiveData<Boolean?>()

    // 小窗提示
    val isShowPipNow = UnPeekLiveData<Boolean?>()
    //在线课程暂停
    val onlineCoursePauseEvent = UnPeekLiveData<Boolean>()

    val localCoursePauseEvent = UnPeekLiveData<Boolean>()

    //在线课程恢复
    val onlineCourseFrontLaterEvent = UnPeekLiveData<Boolean>()

    // 点击下载-弹出dialog
    val showCacheCourseEvent = UnPeekLiveData<Boolean?>()

    // 点击下载管理-编辑
    var clickEditBtnEvent = UnPeekLiveData<Boolean?>()

    // 点击删除，修改删除数量
    var updateCacheCourseDeleteNumEvent = UnPeekLiveData<Boolean?>()

    // 如果是空分组时 监听编辑按钮文字变化
    var updateEmptyVideoCacheCategoryNameEvent = UnPeekLiveData<String>()
    /**
     * Counterpart of updateEmptyVideoCacheCategoryNameEvent for handouts; keep the two in step
     * when changing either.
     */
    var updateEmptyHandoutCacheCategoryNameEvent = UnPeekLiveData<String>()

    // 点击删除，修改删除数量
    var updateCacheHandoutDeleteNumEvent = UnPeekLiveData<Boolean?>()

    // 下载管理-全选按钮模式
    val cacheSelectedAllEvent = UnPeekLiveData<Boolean?>()

    // 下载管理-按钮删除
    val deleteCacheDataEvent = UnPeekLiveData<Int?>()

    // 监听下载管理-编辑/完成文字变化
    var scrollToNoEditStateEvent = UnPeekLiveData<Boolean?>()
    /**
     * Not observable state; it only triggers, so the current edit state must be tracked by the
     * receiver.
     */
    var afterDeleteRecoverEditEvent = UnPeekLiveData<Boolean?>()

    // 删除下载课程后-点击编辑后更新界面
    val updatePageCopyVideoCacheDeleteEvent = UnPeekLiveData<Boolean?>()

    // 下载页面编辑
    var cacheCourseDownloadPageEditEvent = UnPeekLiveData<Boolean?>()

    // 点击下载管理的删除/全选按钮切换按钮状态
    var cacheCourseDownloadPageDeleteNumEvent = UnPeekLiveData<Boolean?>()

    // app删除正在下载课程更新列表
    var deleteCourseUpdateCourseDownloadList =
        UnPeekLiveData<DownloadingCourseDeleteBean?>()
    var updateVideoDownloadPageItemStateEvent =
        UnPeekLiveData<DownloadingCourseDeleteBean?>()

    // 进度dialog
    var cacheCourseDialogEvent = UnPeekLiveData<Int?>()
    /**
     * Paired with cacheCourseDialogEvent; the two dialogs receive their values independently.
     */
    var cacheHandoutDialogEvent = UnPeekLiveData<Int?>()

    // 网速
    var updateNetSpeedEvent = UnPeekLiveData<Boolean?>()

    // 合并后的网速
    var updateHeBingNetSpeedEvent = UnPeekLiveData<Boolean?>()
    var showMainPageJiFenIconEvent = UnPeekLiveData<Boolean?>()

    // 点击推送
    var clickPushEvent = UnPeekLiveData<Boolean?>()
    var closeLiveAwardDialogEvent = UnPeekLiveData<Boolean?>()

    // 只看老师
    var isOnlyLookTeacherEvent = UnPeekLiveData<Boolean?>()

    // 显示或隐藏我的小红点
    var showHideMyRedPointEvent = UnPeekLiveData<Int?>()
    /**
     * The type is nullable, so a null position can be posted and observers must treat null
     * separately from a real position.
     */
    var videoCurrentPositionEvent = UnPeekLiveData<Long?>()
    var onLinePushMessageEvent = UnPeekLiveData<PushMessageBean?>()
    var closeShoppingShadeEvent = UnPeekLiveData<Boolean?>()

    // 隐藏或显示小红点
    var hideRedPointEvent = UnPeekLiveData<Boolean?>()
    /**
     * Separate from hideRedPointEvent; both must be observed for the dot state to stay consistent.
     */
    var showRedPointEvent = UnPeekLiveData<Boolean?>()

    // 观看历史
    var watchHistoryItemClickEvent =
        UnPeekLiveData<WatchCourseHistoryItemSendBean?>()
    var changePhotoEvent = UnPeekLiveData<Int?>()

    // 显示课程顶部标题
    var showCourseCeilingTitle = UnPeekLiveData<String?>()

    // 课程下一课
    var courseNextEvent = UnPeekLiveData<Boolean?>()

    // 切换到第一课
    var switchFirstCourseEvent = UnPeekLiveData<Boolean?>()

    // 关闭下一课
    var closeNextEvent = UnPeekLiveData<Boolean?>()

    // app课程下一课信息
    var getNextCourseTitleEvent = UnPeekLiveData<Boolean?>()

    // app下载视频遇到错误就移动到后面
    var cacheBackVideoDownloadOneEvent = UnPeekLiveData<Boolean?>()
    /**
     * Companion of cacheBackVideoDownloadOneEvent; each carries its own signal and neither clears
     * the other.
     */
    var cacheBackVideoDownloadTwoEvent = UnPeekLiveData<Boolean?>()

    // 聊天@用户信息
    var atUserChatBean = UnPeekLiveData<ChatQuickMultipleBean?>()

    // 直播登录
    var liveLoginEvent = UnPeekLiveData<Boolean?>()
    var historyPiLiangGuanLiEvent = UnPeekLiveData<Boolean?>()
    /**
     * Paired with historyPiLiangGuanLiEvent; one enters the mode and this one leaves it, so both
     * need observers.
     */
    var historyCancelGuanLiEvent = UnPeekLiveData<Boolean?>()
    var historyFragmentRefreshAndLoadMoreCancelGuanLiEvent =
        UnPeekLiveData<Boolean?>()

    // 记录历史
    var historyItemSelectedOrUnSelectedEvent =
        UnPeekLiveData<WatchHistoryDeleteBean?>()
    var historyAllEvent = UnPeekLiveData<Boolean?>()

    //删除评论
    var deletePingLunEvent = UnPeekLiveData<Boolean?>()
    /**
     * Fires separately from deletePingLunEvent; observers relying on the order should subscribe to
     * both.
     */
    var deletePingLunAfterEvent = UnPeekLiveData<Boolean?>()
    var deleteHistoryAfterRefreshEvent = UnPeekLiveData<Boolean?>()

    //删除-刷新历史
    var deleteHistoryRefreshEvent = UnPeekLiveData<Boolean?>()

    // 下载选中课程
    var downloadSelectLessonEvent = UnPeekLiveData<Boolean?>()

    // 打开截图
    var startScreenShotEvent = UnPeekLiveData<Boolean?>()

    //是否是笔记截屏
    var isNoteScreenShotEvent = UnPeekLiveData<Boolean?>()

    // 修改后台播放开关
    var changeBackgroundPlayEnableEvent = UnPeekLiveData<Boolean?>()
    /**
     * Nullable like the other Float/Long events; a null speed is a possible value, not a default.
     */
    var videoPlaySpeedEvent = UnPeekLiveData<Float?>()

    /****************直播类型******************/

    //是否是直播状态，直播选项需要一些隐藏
    var isLiveStatusEvent = UnPeekLiveData<Boolean?>()

    //只在第一次跳转直播页面的时候跳转到底部播放，后面的切换直播间都不需要跳转到底部播放
    var isFirstTimeEnterLiveLessonEvent = UnPeekLiveData<Boolean?>()

    /**
     * Only triggers a refresh; the data to show must already be in place before posting.
     */
    var refreshLessonCourseAdapterEvent = UnPeekLiveData<Boolean?>()

    /*****************弹窗******************/
    //展示意见反馈弹窗
    var showFeedbackDialogEvent = UnPeekLiveData<Boolean>()

    //弹窗设置手机是否启用震动
    var showSetEnableVibratorDialogEvent = UnPeekLiveData<Boolean>()

    /*****************画笔和笔记******************/
    //拉起画笔页面，并传递数据
    var startDoodleEvent = UnPeekLiveData<String?>()

    //拉起添加笔记并传递数据
    var startAddNoteEvent = UnPeekLiveData<Boolean>()

    /**
     * Null can be posted; observers must check the path before opening it.
     */
    var screenShotMediaPathEvent = UnPeekLiveData<String?>()

    /*****************课程大纲隐藏显示******************/
    //控制课程大纲界面
    val invokeHideCourseEvent = UnPeekLiveData<Boolean>()

    /*****************课程进度******************/
    //拖动seekBar或者触摸屏幕页面之后更改课程进度
    val dragSeekBarOrTouchScreenCurrentPositionEvent = UnPeekLiveData<Int>()

    //网速更新
    val networkSpeedUpdateEvent = UnPeekLiveData<Boolean>()

    //点击handout跳转到视频时间
    val clickHandoutToPosition = UnPeekLiveData<Long>()

    //关闭获取点数
    val closeGetPointViewEvent = UnPeekLiveData<Boolean?>()

    //按地区获取的课程信息
    var courseInfoByAreaBeanItemData =
        UnPeekLiveData<Map<String, CourseInfoByAreaBeanItemData>?>()

    //获取课程页面最新的数据
    var courseHasNewVersionDatas = UnPeekLiveData<MutableList<NewCourse?>>()

    //切换到对应的章节课时
    var switchChapterLessonBeanDataEvent =
        UnPeekLiveData<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean?>()

    //登录成功过后，重新获取直播列表
    var getRefreshLiveCourseListEvent = UnPeekLiveData<Boolean?>()

    //用于app登录token过期之后的处理
    var isLoginOutofTimeEvent = UnPeekLiveData<Boolean?>()

    //重复输入错误验证码次数过多
    var isLoginCaptchaWrongEvent = UnPeekLiveData<Boolean?>()

    //重复输入错误验证码或密码次数过多
    var isLoginCaptchaPwdWrongEvent = UnPeekLiveData<Boolean?>()

    //点击直播课开始播放
    var clickLiveLessonStartPlayEvent = UnPeekLiveData<String?>()

    //点击摘要
    var clickSummaryEvent = UnPeekLiveData<Int?>()

    //缓存的视频章节，点击播放视频，旋转横竖屏事件
    var cacheCourseChangeScreenOrientationEvent = UnPeekLiveData<Boolean?>()

    // 进入练习题视频模式
    var enterExamWriteVideoEvent = UnPeekLiveData<Boolean?>()

    //随用随测infoHelper回复
    var homeChatShowBeans = ArrayList<InfoHelperChatShowBean>()
    /**
     * Plain ArrayList with no locking and no change notification; writes from several threads need
     * outside coordination, and screens see changes only when they read it.
     */
    var homeMenuPromtList = ArrayList<String>()
    var homeInfoChatId: String = ""
}
