/*
 * Gathers the app's server base URLs, endpoint path strings and web page addresses in one
 * singleton, and picks a device-specific PlatformSupport once, when the object is first touched.
 * Request code pairs the path constants with a base URL, and appendRefreshTokenParam adds the
 * refresh-token flag to any such URL, whether or not it already has a query. selectPlatform
 * creates the platform helper during object initialization, and its name and label are copied
 * right after, so all three values come from one instance. Every const val is inlined at its call
 * sites, so changing one means rebuilding the code that reads it.
 */
package app.config

import android.os.Build
import rxhttp.wrapper.annotation.DefaultDomain
import java.util.Locale
import platform.GenericPlatform
import platform.HonorPlatform
import platform.HuaweiPlatform
import platform.OppoPlatform
import platform.PlatformSupport
import platform.VivoPlatform

object AppConfig {
    /**
     * RxHttp's annotation processor reads this marker and treats API_BASE_URL as the domain for
     * requests that don't choose another one, so moving the annotation to another constant changes
     * where those requests go.
     */
    @DefaultDomain
    const val API_BASE_URL: String = "https://api.service.example/"

    /**
     * Unlike API_BASE_URL, this and the base URLs that follow carry no annotation in this object.
     * Each of them ends with a trailing slash, as does the protocol root below.
     */
    const val COURSE_BASE_URL: String = "https://course.service.example/"


    const val ZL_BASE_URL: String = "https://zl.service.example/"

    const val PS_BASE_URL: String = "https://ps.service.example/"
    const val STATIC_BASE_URL: String = "https://api.assets.example/"
    const val SHORT_LINK_BASE_URL: String = "https://short.example/"

    //协议请求根目录
    const val PROTOCOL_BASE_URL: String = "https://m.service.example/protocol/"


    /**
     * A bare extension with no leading dot, so code that builds a file name from it must add the
     * dot itself.
     */
    const val APK_EXTENSION: String = "apk"

    //资源文件
    /**
     * app内 -- online -- index
     */
    const val ONLINE_PATH: String = "online/"
    /**
     * ONLINE_PATH and INDEX_PATH both end with a slash, so they can be joined directly. For
     * example, ONLINE_PATH + INDEX_PATH gives "online/index/".
     */
    const val INDEX_PATH: String = "index/"

    /**
     * The same name as INDEX_PATH without the trailing slash, for places that need the bare
     * segment rather than a directory prefix.
     */
    const val INDEX_ROOT: String = "index"


    /**
     * 工信部备案
     */
    const val ICP_RECORD_URL: String = "https://beian.miit.gov.cn"

    const val FLAG_ENABLED: Boolean = true

    const val RESULT_CODE: Int = 102


    //通用
    const val XTJ_LOGIN_REFRESH_TOKEN: String = "/xtjLogin/refreshToken" //RefreshToken
    const val XTJ_LOGIN_SMS: String = "/xtjLogin/smsLogin" //SMS
    const val XTJ_LOGIN_PWD: String = "/xtjLogin/pwdLogin" //密码登录
    const val XTJ_LOGIN_RESET_PWD: String = "/xtjLogin/resetPwd" //设置密码
    const val XTJ_LOGIN_IDENTIFY_MOBILE: String = "/xtjLogin/identifyMobile" //CheckMobile

    const val XTJ_LOGIN_GEN_ID: String = "/xtjLogin/miniLogin/genLoginId" //登录id
    const val XTJ_LOGIN_CHECK: String = "/xtjLogin/miniLogin/checkLogin" //checkLogin
    /**
     * From here the user-account paths have no leading slash, unlike the login paths above. Both
     * forms are mixed throughout this object, so keep each path's prefix exactly as it stands when
     * copying or editing it.
     */
    const val XTJ_USER_INFO: String = "xtjUser/info" //用户信息
    const val XTJ_USER_BIND_NEW_MOBILE: String = "xtjUser/account/bindNewMobile" //换绑新手机号
    const val XTJ_USER_UNBIND_SMS_CODE: String = "xtjUser/account/myUnbindSmsCode" //发送手机验证码
    const val XTJ_USER_CHECK_UNBIND_SMS_CODE: String = "xtjUser/account/checkUnbindSmsCode" //解绑手机号

    const val MARKET_CHANNEL: String = "market"

    //小程序
    const val COURSE_STUDY_GROUP: String = "/course_manager/api/course/study/group" //自动拉群
    const val POP_UP_LIST: String = "/course_manager/api/pop-up/list" //获取弹窗信息
    const val XTJ_USER_UPDATE: String = "/xtjUser/update" //更新指定id数据
    const val XTJ_USER_LAST_LOGIN: String = "/xtjUser/lastLogin" //上次登录数据


    const val UPLOAD_AVATAR: String = "upload/avatar" //上传头像
    //其他

    const val SMS_VERIFICATION_PATH: String = "user-center/sms-verification/"
    /**
     * Joined at compile time from SMS_VERIFICATION_PATH, giving
     * "user-center/sms-verification/sms/send". SMS_RANDOM is built the same way, so changing the
     * prefix moves both paths.
     */
    const val SMS_SEND: String = SMS_VERIFICATION_PATH + "sms/send" //发送短信验证码
    const val SMS_RANDOM: String = SMS_VERIFICATION_PATH + "sms/random" //随机生成字符串

    //user
    const val XTJ_USER_MY_MOBILE: String = "xtjUser/myMobile" //更改手机号


    //WEB
    const val PAY_AGREEMENT_URL: String = "https://m.service.example/agreement/payAgreement.html" //支付协议
    const val COURSE_AGREEMENT_URL: String = "https://m.service.example/agreement/courseAgreement.html" //课程协议
    const val DISCLAIMER_URL: String = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true" //联通号码登录免责协议

    //积分
    const val POINTS_ROOT: String = "points/api/v1/points" //积分中心首页
    const val POINTS_DETAIL: String = "points/api/v1/detail" //积分中心详情
    const val POINTS_CALENDAR: String = "points/api/v1/calendar" //签到日历
    const val POINTS_TASKS: String = "points/api/v1/tasks" //获取任务列表
    const val POINTS_SIGN_IN: String = "points/api/v1/sign_in" //签到
    const val POINTS_TASK_SHARE: String = "points/api/v1/task_share" //任务-分享

    /**
     * The points paths from here on start with a slash, whereas the six points paths above do not.
     */
    const val POINTS_SHARE_RECORD: String = "/points/api/v1/share_record" //分销商个人分享页面奖励记录
    const val POINTS_RANDOM: String = "/points/api/v1/random" //积分抽奖
    const val POINTS_RANDOM_HISTORY: String = "/points/api/v1/random_history" //积分抽奖历史记录
    const val POINTS_RANDOM_LIST: String = "/points/api/v1/random_list" //积分抽奖列表
    const val POINTS_PRIZES: String = "/points/api/v1/prizes" //获取抽奖规则结果
    const val POINTS_COUPON: String = "/points/api/v1/coupon" //显示可换取的积分礼品卷
    const val POINTS_COUPON_C: String = "/points/api/v1/coupon/c" //积分换券
    const val POINTS_GIVEN: String = "/points/api/v1/given" //赠送积分

    //考试提醒
    const val EXAM_COUNTDOWN_SHARE: String = "/customer/api/user/exam/countdown/share" //分享

    //小程序
    const val COURSE_WATCH_SCHEDULE: String = "/customer/api/user/course/watch/schedule" //get最近观看课程进度

    //优惠券
    const val REDEEM_APPLY: String = "/customer/api/redeem/apply" //兑换码使用


    //培训平台
    const val TEACHER_INFO: String = "/xtj_teacher/api/teacher/info" //获取讲师信息接口
    const val TEACHER_SCORE_LIST: String = "/xtj_teacher/api/teacher/score/list" // *评分列表
    const val TEACHER_SCORE_ADD: String = "/xtj_teacher/api/teacher/score/add" // *评分
    const val TEACHER_SCORE_REMOVE: String = "/xtj_teacher/api/teacher/score/remove" // * 取消评分
    const val TEACHER_SCORE_STAR: String = "/xtj_teacher/api/teacher/score/star" // * 收藏讲师
    const val TEACHER_SCORE_AVERAGE: String = "/xtj_teacher/api/teacher/score/average" // 评分平均值
    const val COURSE_CATEGORYS: String = "/course_manager/api/course/categorys" //课程类别
    const val SHORE_ACTIVITY_LIST: String = "/shore_check_in/api/activity/list" //签到活动列表
    const val SHORE_COURSE_JOIN: String = "/shore_check_in/api/course/shore/join" // 签到


    //会员信息
    const val VIP_INFO: String = "customer/api/user/vip/info" //获取会员信息
    const val IS_DISTRIBUTOR: String = "distribution_system/api/user/isDistributor" //自动判断是否是分销
    const val MAP_CITY_LIST: String = "third_part/map/city_list" //开通城市列表
    const val MAP_AD_CODE: String = "third_part/map/ad_code" //工号记录 地图api统计


    //IM
    const val QYWX_QRCODE: String = "qrcode/qywx" //获取企业微信唯一的根据不同机构生成的二维码 传企微id : qyServiceId


    //用户
    const val APP_VERSION: String = "xtj-config/app/getVersion" //获取最新的app版本

    const val DISCOUNT_INFO: String = "course_online/api/discount/info" //折扣

    const val UNLOCK_COURSE_PAY: String = "unlock_course/api/course/pay" //课程佣金

    const val DISTRIBUTION_COURSE: String = "platform-core/api/v1/payment/distribution/course" //新增课程分销信息
    const val CATEGORY_LIST: String = "/customer/api/user/category/list" //收藏列表
    const val CATEGORY_ADD: String = "/customer/api/user/category/add" //收藏添加

    /**
     * Paths that end in a slash leave room for a further segment to be appended directly after
     * them. Besides this one, that covers the video_author, do_collect, do_follow and do_like
     * paths.
     */
    const val SHORT_VIDEO_INDEX_CATEGORIES: String = "shortVideo/index/categories/" //短视频分类
    const val SHORT_VIDEO_INDEX_RECOMMENDED: String = "shortVideo/index/recommended_video" //推荐视频(index)
    const val SHORT_VIDEO_INDEX_SEARCH_AUTHOR_ES: String = "shortVideo/index/search_author_es" //搜索作者(index)
    const val SHORT_VIDEO_INDEX_SEARCH_VIDEO_ES: String = "shortVideo/index/search_video_es" //搜索视频(index)
    const val SHORT_VIDEO_INDEX_VIDEO_AUTHOR: String = "shortVideo/index/video_author/" //短视频作者信息(index)

    const val SHORT_VIDEO_USER_LIKED_VIDEOS: String = "shortVideo/user/liked_videos" //获取喜欢的视频
    const val SHORT_VIDEO_USER_COLLECTED_VIDEOS: String = "shortVideo/user/collected_videos" //获取收藏视频列表
    const val SHORT_VIDEO_USER_DO_COLLECT: String = "shortVideo/user/do_collect/" //收藏
    const val SHORT_VIDEO_USER_DO_FOLLOW: String = "shortVideo/user/do_follow/" //关注作者
    const val SHORT_VIDEO_USER_DO_LIKE: String = "shortVideo/user/do_like/" //视频点赞
    const val SHORT_VIDEO_USER_FOLLOW_LIST: String = "shortVideo/user/follow_list" //关注列表
    const val SHORT_VIDEO_USER_FOLLOW_VIDEO: String = "shortVideo/user/follow_video" //关注视频
    const val SHORT_VIDEO_USER_RECORD: String = "shortVideo/user/record" //观看记录
    /**
     * Holds exactly the same string as SHORT_VIDEO_USER_RECORD, so both constants address one path
     * and differ only in name.
     */
    const val SHORT_VIDEO_USER_RECORD_COPY: String = "shortVideo/user/record" //添加观看记录
    const val SHORT_VIDEO_USER_RECOMMENDED: String = "shortVideo/user/recommended_video" //推荐视频
    const val SHORT_VIDEO_USER_SEARCH_AUTHOR_ES: String = "shortVideo/user/search_author_es" //搜索作者
    const val SHORT_VIDEO_USER_VIDEO_AUTHOR: String = "shortVideo/user/video_author/" //短视频作者信息
    const val SHORT_VIDEO_USER_VIDEO_STATUS: String = "shortVideo/user/video_status" //视频状态


    //学习中心视频
    const val COURSE_ADD: String = "/customer/api/user/course/add" //添加/取消已购课程
    const val COURSE_IS_MY: String = "/customer/api/user/course/is/my" //是否购买课程
    const val COURSE_STAR_ADD: String = "/customer/api/user/course/star/add" //收藏添加
    const val COURSE_STAR_IS: String = "/customer/api/user/course/star/is" //是否收藏
    const val COURSE_STAR_REMOVE: String = "/customer/api/user/course/star/remove" //取消收藏

    const val COURSE_WATCH_HISTORY_ADD: String = "/customer/api/user/course/watch/history/add" //观看记录添加

    const val COURSE_LIST: String = "/customer/api/user/course/list" //我的课程列表

    const val COURSE_HIDE_SAVE: String = "/customer/api/user/course/hide/save" //取消课程显示

    const val COURSE_HIDE_LIST: String = "/customer/api/user/course/hide/list" //取消显示的课程 列表
    const val COURSE_TOP: String = "/customer/api/user/course/top" //设置置顶课程
    const val COURSE_HIDE_CATEGORY_IDS: String = "/customer/api/user/course/hide/category/ids" //隐藏课程所有id
    const val COURSE_CATEGORY_IDS: String = "/customer/api/user/course/category/ids" //课程所有id
    const val COURSE_WATCH_HISTORY_CATEGORY: String = "/customer/api/user/course/watch/history/category" //获取观看记录分类
    const val COURSE_WATCH_HISTORY_LIST: String = "/customer/api/user/course/watch/history/list" //观看记录列表
    const val COURSE_WATCH_HISTORY_REMOVE: String = "/customer/api/user/course/watch/history/remove" //记录删除

    //通知
    const val COURSE_ROLLING_NOTICE: String = "/course_manager/api/course/rolling/notice" //滚动通知接口
    const val COURSE_NOTICE: String = "/course_online/api/course/notice" //存在公告接口
    /**
     * app课程模块
     */
    const val COURSE_BUY_LOG: String = "/customer/api/user/course/buy/log" //课程 购买历史
    const val COURSE_CHAPTER_BUY_LOG: String = "/customer/api/user/course/chapter/buy/log" //章节 购买历史
    const val COURSE_UNLOCK_INFO: String = "/customer/api/user/course/unlock/info" //课程解锁信息
    const val COURSE_INFO_SEARCH: String = "/course_online/api/course/info/search" //搜索课程信息
    const val COURSE_INFO_BY_AREA: String = "/course_online/api/course/info/byArea" //课程相似信息 集合页面
    const val COURSE_SIMILAR_WARNING: String = "/course_online/api/course/similar/warning" //相似课程信息
    const val COURSE_SEARCH_LIST: String = "/customer/api/user/course/search/list" //搜索课程列表
    const val DATA_SERVICE_VIEW_COURSE: String = "/data-service/ds-view-course/view" //数据服务
    const val COURSE_HOMEWORK: String = "/course_online/api/course/homework" //课程作业信息
    const val GROW_CODE_GEN: String = "/grow/code/gen" //创作者激励 生成验证码


    /**
     * 课程笔记
     */
    const val NOTES_SAVE: String = "/customer/api/notes/save" //笔记添加
    const val NOTES_INFO: String = "/customer/api/notes/info" //笔记详情
    const val NOTES_LIST: String = "/customer/api/notes/list" //笔记列表
    const val NOTES_REMOVE: String = "/customer/api/notes/remove" //笔记删除


    //IM
    const val QA_GET: String = "/customer-service/qa/get" //是否有有效问题
    const val QA_RESOLVED: String = "/customer-service/qa/resolved" //关闭问题


    /**
     * 反馈
     */
    const val FEEDBACK_NEW: String = "/feedback/u/new" //反馈
    const val FEEDBACK_UPLOAD: String = "/feedback/u/upload" //图片文件上传


    //push
    const val PUSH_MESSAGE: String = "/push/a/message" //推送消息

    const val PUSH_MESSAGE_TEMPLATE: String = "/push/a/message/tpl"

    const val PUSH_MESSAGE_GET_LAZY: String = "/push/a/message/get_lazy" //懒加载获取推送消息
    const val PUSH_MESSAGE_READ_ALL: String = "/push/a/message/read_all" //一键读取所有
    const val PUSH_MESSAGE_UNREAD: String = "/push/a/message/unread" //查询未读消息
    const val PUSH_SUBSCRIBE_ING: String = "/push/a/subscribe/ing" //订阅消息
    const val PUSH_QUERY_LESSONS: String = "/push/a/query/lessons" //订阅查询课程

    /**
     * express
     */
    const val EXPRESS_STATUS: String = "express/u/status" //查询物流状态
    const val EXPRESS_STATUS_INFO: String = "express/u/status-express-info" //查询物流状态信息
    const val EXPRESS_STATUS_QUERY: String = "express/u/status-express-query" //查询物流


    //商城
    const val SHOP_PORTAL_BANNER: String = "shop/portal/banner" //商城
    const val SHOP_CART: String = "shop/api/v2/cart" //购物车
    const val SHOP_GOODS_LIST: String = "shop/goods_list" //商品列表
    const val SHOP_GOODS: String = "shop/goods" //商品详情
    const val SHOP_GOODS_WEEK: String = "shop/api/v2/goods/week/" //周花费
    /**
     * The same string as SHOP_CART, so both names resolve to the one cart path.
     */
    const val SHOP_CART_V2: String = "shop/api/v2/cart" //添加商品
    const val SHOP_CART_USELESS: String = "shop/api/v2/cart/useless" //移除无法结算商品

    const val SHOP_SETTLEMENT: String = "shop/api/v2/settlement" //结算
    const val SHOP_SETTLEMENT_PREPAY: String = "shop/api/v2/settlement/prepay" //结算预付款
    const val SHOP_SETTLEMENT_CONFIRM: String = "shop/api/v2/settlement/confirm" //预支付

    /**
     * These three pay paths already carry a query string, so any extra parameter must be joined
     * with '&'. appendRefreshTokenParam handles this: SHOP_ORDER_PAY_POINTS becomes
     * "shop/api/v2/order/pay?pay_platform=points&enable_refresh_token=true".
     */
    const val SHOP_ORDER_PAY_WECHAT: String = "shop/api/v2/order/pay?pay_platform=wechat" //商品微信支付
    const val SHOP_ORDER_PAY_CALLBACK_WECHAT: String = "shop/api/v2/order/pay/callback?pay_platform=wechat" //微信回调
    const val SHOP_ORDER_PAY_POINTS: String = "shop/api/v2/order/pay?pay_platform=points" //商品积分支付

    const val SHOP_ADDRESS: String = "shop/api/v2/address" //删除收货地址
    const val SHOP_ORDER_ADDRESS: String = "shop/api/v2/order/address" //更新订单收货地址
    const val SHOP_ORDER_CANCEL: String = "shop/api/v2/order/cancel" //取消订单
    const val SHOP_ORDER: String = "shop/api/v2/order" //列出订单


    /**
     * Chosen once, when the object initializes. The properties below read it in their own
     * initializers, which run in declaration order, so it must stay declared above them. Otherwise
     * they would run while it is still null and throw.
     */
    private val PLATFORM_HELPER: PlatformSupport = selectPlatform()
    /**
     * Always returns the cached helper, whereas each direct call to selectPlatform builds a new
     * instance.
     */
    val platform: PlatformSupport
        get() = PLATFORM_HELPER
    /**
     * Copied once at initialization and fixed from then on.
     */
    val platformName: String = PLATFORM_HELPER.name()
    /**
     * Starts as the helper's label, but it is a var, so any code may overwrite it later. After
     * that it no longer matches PLATFORM_HELPER.label().
     */
    var platformLabel: String = PLATFORM_HELPER.label()

    /**
     * Maps the device brand to a PlatformSupport and returns a new instance on every call. Five
     * branches pick a brand-specific class, while the three brand strings listed together share
     * GenericPlatform. Any brand not listed falls back to GenericPlatform as well.
     */
    fun selectPlatform(): PlatformSupport {
        // Upper-casing with Locale.ROOT makes the match independent of the brand's letter case and
        // of the device's language setting. A brand reported in mixed case becomes all upper case
        // and still reaches its branch.
        val brand = Build.BRAND.uppercase(Locale.ROOT)
        // The inner return in each listed branch exits the function directly, so the value of this
        // when expression only comes from the else branch.
        return when (brand) {
            "HONOR" -> return HonorPlatform()
            "HUAWEI" -> return HuaweiPlatform()
            "MI", "REDMI", "XIAOMI" -> return GenericPlatform()
            "ONEPLUS", "OPPO" -> return OppoPlatform()
            "VIVO" -> return VivoPlatform()


            else -> GenericPlatform()
        }
    }

    /**
     * Adds enable_refresh_token=true, joined with '&' when the URL already contains '?' and with
     * '?' otherwise. So "a/b" becomes "a/b?enable_refresh_token=true", and "a?x=1" becomes
     * "a?x=1&enable_refresh_token=true". It does not check whether the flag is already present, so
     * applying it twice adds the parameter twice.
     */
    fun appendRefreshTokenParam(url: String): String {
        return if (url.contains("?")) "$url&enable_refresh_token=true" else "$url?enable_refresh_token=true"
    }
}
