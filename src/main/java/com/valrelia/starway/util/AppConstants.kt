/*
 * Holds app-wide constants in one Kotlin object: a unit conversion and a card size in millimetres,
 * page sizes, numeric and string codes, and many strings used as keys or as messages shown to
 * users. Most members are const val, which the compiler copies into each place that uses them. The
 * few plain val members are read through a getter instead. The var members are mutable state
 * shared by the whole process, so any code may reassign them and every later reader sees the new
 * value.
 */
package com.valrelia.starway.util

/**
 * 应用常量对象类。
 */
object AppConstants {

    /**
     * 遵循标准是1毫米=0.0393701英寸。
     */
    const val millimetersPerInch: Float = 25.4f

    /**
     * An ASCII key, unlike most keys further down. Those use Chinese text, and that whole text is
     * the value itself.
     */
    const val simpleSceneKey = "simple_scene" // 简洁型
    /**
     * Dividing by millimetersPerInch gives whole inches. 177.8 / 25.4 = 7 and 254.0 / 25.4 = 10,
     * so the card is 7 by 10 inches.
     */
    val cardWidth: Float = 177.8f // 单位：毫米
    val cardHeight: Float = 254.0f // 单位：毫米

    /**
     * These two are var, so any caller can change them at runtime. The code gives them no unit.
     * Their ratio, 1075 / 1512 ≈ 0.711, is close to the card's 177.8 / 254.0 = 0.7 but not equal,
     * so neither pair is computed from the other.
     */
    var pageWidth = 1075
    var pageHeight = 1512
    /**
     * This message is var, so code can replace its text at runtime, and every later reader gets
     * the replacement.
     */
    var unmatchedBluetoothDeviceMessage = "没有搜索到对应的历史绑定蓝牙设备"
    /**
     * These are the strings "1" and "2", not numbers. Comparing them with Int values will never
     * match.
     */
    const val valueOne = "1"
    const val valueTwo = "2"
    /**
     * Each of these numeric codes is a plain Int with no meaning attached here.
     */
    const val code406 = 406
    const val code148 = 148
    const val code210 = 210
    /**
     * For the Chinese-text constants from here on, the text itself is the value. Rewording one
     * changes what every user of the constant receives, not just a label.
     */
    const val startGlobalTraining = "开始全局训练"
    const val stopGlobalTraining = "停止全局训练"
    const val fetchCurrentUserDetail = "获取当前用户详细信息"
    const val startReceivedGroupGameNotice = "开始接收到通知团体认知训练游戏"

    const val groupGameStartPrepareNotice = "开始接收到通知团体认知训练游戏开始的准备请求"

    const val userInfoSubmitNotifyKey = "用户信息提交成功后的通知key"

    const val currentlyInCognitiveGameKey = "目前在认知游戏界面key"

    const val cognitiveGameExitInfoKey = "认知游戏点击退出按钮时的信息key"

    const val notInCognitiveGameKey = "目前当前页不在认知游戏界面key"

    const val cognitiveRealtimeDataKey = "认知游戏实时传值过来的数据key"

    const val cognitiveRankReturnPageDataKey = "认知游戏结果排行过来的可返回页面数据key"

    const val cognitiveResultDataKey = "认知游戏结果传值过来的数据key"

    const val sendDataUpdateLinkKey = "给当前游戏页面发送数据更新链接"

    const val currentSongInfoKey = "训练方案播放的当前SongInfo对象"

    const val sendTrainingGameSetData = "发送训练游戏集合数据"

    const val refreshHomeData = "刷新主页数据"

    const val sceneHomeSwitchClick = "点击场景资源home页面切换"

    const val trainingPlanHomeSwitchPlayClick = "点击训练方案资源home页面切换播放"

    const val noticeUpdateLectureRecord = "通知更新讲义列表记录信息"

    const val inputEmptyMessage = "输入内容不能为空"

    const val termsKey = "TiaoKuan_Key"

    /**
     * The limit of 12 characters exists only in this message text. Nothing in this object enforces
     * it, so any length check elsewhere has to be kept in step by hand.
     */
    const val inputTooLongMessage = "输入内容不能超过12个字符"

    const val cognitiveRankTitle = "认知排行RANK"

    const val nicknameInputHint = "请在输入框内进行昵称设置"

    const val confirmExecuteOperation = "确认执行此操作？"


    /**
     * This is a plain val fixed to true, not const, so callers read it through a getter rather
     * than as an inlined copy.
     */
    val isDebugMode = true


    /**
     * These four keys are var, so reassigning one at runtime changes the key that later readers
     * use.
     */
    var firstOpenKey = "first_open"
    var firstAgreeKey = "first_isagree"
    var firstSearchKey = "first_search"
    var firstSaveKey = "first_save"


    const val bbbbMarker = "BBBB"

    const val appCode = "YOUR_APP_CODE"

    /**
     * 开通前台服务
     */
    const val openFrontService = "开通前台服务"

    /**
     * This has the same value as firstCode600. They are separate constants, so changing one leaves
     * the other at 600.
     */
    const val secondCode600: Int = 600


    /**
     * 是否同意用户协议
     */
    const val agreeUserAgreement = "是否同意用户协议"

    /**
     * 个人主页相关
     */

    /**
     * 个人信息
     */
    const val personalInfo = "个人信息"

    /**
     * 新的昵称key
     */
    const val updatedNicknameKey = "更新已改变的用户昵称key"

    /**
     * 新的头像key
     */
    const val updatedAvatarKey = "更新已改变的用户头像key"

    /**
     * 新的手机号key
     */
    const val updatedPhoneNumberKey = "更新已改变的手机号key"
    /**
     * 新的登录token
     */
    const val updatedLoginTokenKey = "更新已改变的用户登录Token"

    /**
     * MAIN_CHILD_ITEM的ID值
     */
    const val mainChildItemIdKey = "MainChildItem_ID"

    /**
     * 退出程序
     */
    const val exitApp = "退出程序"

    /**
     * 个人上传头像
     */
    const val personalUploadAvatar = "个人上传头像"

    /**
     * This is an Int with no meaning stated here. Its numeric value is all the code defines.
     */
    const val code6048 = 6048

    /**
     * 智慧笔相关
     */

    const val smartPenDetailReady = "智慧笔详情页面准备就绪"

    const val smartPenDetailInitDone = "智慧笔详情页面初始化完成"

    const val smartPenDetailSwitchDone = "智慧笔详情页面切换讲义完成"

    const val smartPenDetailHistoryDone = "智慧笔详情页面历史渲染完成"

    const val smartPenDetailJumpDone = "智慧笔详情页面跳转完成"

    const val penStatusKey = "智慧笔连接失败通知key"

    const val addressSettings = "地址设置"

    const val fuzzyDeviceName = "模糊指定设备名"

    const val macDeviceName = "指定mac设备名"

    const val heartbeatSettings = "心跳设置"

    const val gameAddressSettings = "游戏地址设置"

    /**
     * 系统名称
     */
    const val cognitiveSystemName = "CognitiveTrainingSys"
    const val cognitiveTrainingPage = "认知训练页面"
    const val myPage = "我的页面"
    const val smartPenPage = "智慧笔页面"
    const val cognitiveReportDetailPage = "认知训练报告详情页面"

    /**
     * 退出当前账号
     */
    const val logoutCurrentAccount = "退出当前账号"

    /**
     * This and code300 are Int constants, declared with an explicit Int type.
     */
    const val code150: Int = 150

    const val code300: Int = 300

    /**
     * 训练方案播放item
     */
    const val trainingPlanPlayItem = "训练方案播放item"

    /**
     * 训练方案播放详情跳转
     */
    const val trainingPlanPlayDetailJump = "训练方案播放详情跳转"

    /**
     * 训练方案Dialog跳转EEGList脑电列表
     */
    const val trainingPlanToEegList = "训练方案Dialog跳转EEGList脑电列表"

    /**
     * 个人接收开始认知训练游戏
     */
    const val personalStartGameNotice = "个人接收开始认知训练游戏"

    /**
     * This equals secondCode600 but is a separate constant, so the two can drift apart if only one
     * is edited.
     */
    const val firstCode600: Int = 600

    const val code1200: Int = 1200

    /**
     * 当前登录用户的手机号存储key
     */
    const val phoneNumberKey = "存储当前所登录手机号key"

    /**
     * 用户名key
     */
    const val usernameKey = "username"

    /**
     * 密码key
     */
    const val passwordKey = "pwd"

    /**
     * 时间key
     */
    const val timeKey = "time"

    /**
     * token key
     */
    const val tokenKey = "token"

    /**
     * 注册人脸已经成功
     */
    const val faceRegisterSuccess = "注册人脸已经成功"

    const val smartPenInitialTraceDataKey = "智慧笔初始笔迹数据key"

    /**
     * MQTT连接成功
     */
    const val mqttConnectedMessage = "MQTT连接成功"

    /**
     * MQTT未连接
     */
    const val mqttNotConnected = "MQTT未连接"

    /**
     * 本地已设置基类地址
     */
    const val localBaseUrl = "本地已设置基类地址"

    /**
     * 本地已设置训练认知游戏基类地址
     */
    const val localCognitiveBaseUrl = "本地已设置训练认知游戏基类地址"

    /**
     * 本地已设置训练认知游戏Web网页基类地址
     */
    const val localCognitiveWebBaseUrl = "本地已设置训练认知游戏Web网页基类地址"

    /**
     * 本地已设置MQTT基类地址
     */
    const val localMqttBaseUrl = "本地已设置MQTT基类地址"

    /**
     * 本地已设置MQTT绑定账号
     */
    const val localMqttAccount = "本地已设置MQTT绑定账号"

    /**
     * 本地已设置MQTT绑定密码
     */
    const val localMqttPassword = "本地已设置MQTT绑定密码"


    /**
     * 跳转登录
     */
    const val jumpToLogin = "跳转登录"

    /**
     * 跳转登录0001
     */
    const val jumpToLogin0001 = "跳转登录0001"


    /**
     * 登录成功
     */
    const val loginSuccess = "登录成功"

    /**
     * This is another Int code. Unlike code123 and the ones after it, it is numeric.
     */
    const val code4300: Int = 4300

    /**
     * 扫描超时
     */
    const val scanTimeout = "扫描超时"

    /**
     * 场景下载完成
     */
    const val sceneDownloadDone = "场景下载完成"

    /**
     * These eight codes are Strings, not Ints like code406, so they only match other String
     * values.
     */
    const val code123 = "123"
    const val code321 = "321"
    const val code234 = "234"
    const val code235 = "235"
    const val code236 = "236"
    const val code777 = "777"
    const val code238 = "238"
    const val code237 = "237"

    /**
     * This is declared as an Int, unlike the string codes just above it.
     */
    const val code256: Int = 256


    /**
     * 群组ID key
     */
    const val groupIdKey: String = "GroupId_key"

    /**
     * 训练群组ID key
     */
    const val trainGroupIdKey: String = "TrainGroupId_key"


    /**
     * 是否为团体训练进入
     */
    const val webGameGroupEntryFlag: String = "网页游戏跳转是否为团体训练进入"

    /**
     * 网页标题
     */
    const val webPageTitle: String = "网页标题"

    /**
     * 选择头像
     */
    const val selectAvatar: String = "选择头像"

    /**
     * 写练首页
     */
    const val writingHome: String = "写练首页"

    /**
     * 报告Web端地址
     */
    const val reportWebUrl: String = "报告Web端地址"

    /**
     * 无上传笔数据记录key
     */
    const val penNoUploadRecordKey: String = "simple_pen_noupload_datas_record"
    /**
     * This is a validation message only. Nothing here checks whether the form is complete.
     */
    const val incompleteFormMessage: String = "请检查编辑框是否有未填写选项！"

    /**
     * The rule, at least 2 of uppercase letters, lowercase letters and digits, exists only as
     * text. Checks elsewhere must match it.
     */
    const val passwordComplexityMessage: String = "所设密码必须包含大小写字母及数字中的至少2种！"
    /**
     * The 8–20 length range is stated only in this message and is enforced nowhere in this object.
     */
    const val passwordLengthMessage: String = "设置密码应在8-20位范围内"
    const val checkOldPasswordMessage: String = "请检查原密码是否填写正确！"
    const val passwordMismatchMessage: String = "两次 输入密码不一致！"

}
