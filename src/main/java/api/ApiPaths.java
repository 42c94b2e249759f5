/*
 * Holds the network endpoints the app calls, as string constants, along with a request timeout and
 * a retry count. BASE_URL supplies the scheme and host. Most other members are relative paths
 * whose first segment names a service prefix, such as question-bank, interview, smartpen,
 * smart-pen, user-center, xtjLogin or grow. The class has no methods and no mutable state, and
 * every member is a public static final value. Because these are compile-time constants, their
 * values are copied into each class that uses them, so a change takes effect only after those
 * classes are rebuilt.
 */
package api;

/**
 * API路径常量定义
 * 统一管理所有API接口和普通功能的路径
 */
public class ApiPaths {

    /**
     * Ends with a slash, and nearly every relative path below starts without one, so plain
     * concatenation yields a single separator. For example, BASE_URL followed by UPLOAD_FILE
     * places question-bank/app/n/v1/upload/file directly after the host's trailing slash.
     * MEDIA_UPLOAD_URL is the only other member that carries its own scheme and host.
     */
    public static final String BASE_URL = "https://api.example/";

    /**
     * 文件上传接口
     */
    public static final String UPLOAD_FILE = "question-bank/app/n/v1/upload/file";

    public static final String EMPTY = "";

    /**
     * 请求超时时间（秒）
     */
    public static final int TIMEOUT_SECONDS = 120;

    /**
     * 最大重试次数
     */
    public static final int RETRY_LIMIT = 10;

    /**
     * These paths sit under the smartpen prefix with an app/u/v1 segment. PEN_STUDENT_COLOR_UPDATE
     * below differs: it lives under question-inventory and has no version segment between u and
     * pen.
     */
    public static final String CHECK_BINDING = "smartpen/app/u/v1/smart_pen/check_binding";
    public static final String SMART_PEN_LIST = "smartpen/app/u/v1/smart_pen/list";
    public static final String HANDWRITING_UNBOUND_LIST = "smartpen/app/u/v1/smart_pen/handwriting/unbound/list";
    public static final String HANDWRITING_BIND = "smartpen/app/u/v1/smart_pen/handwriting/bind";
    public static final String PEN_STUDENT_COLOR_UPDATE = "question-inventory/app/u/pen/student/color/update";

    /**
     * 考级列表
     */
    public static final String EXAM_CATEGORY_LIST_LIMIT = "question-bank/app/n/v1/exam/category/list/limit";

    /**
     * 事件记录
     */
    public static final String EVENT_RECORD = "smartpen/app/n/v1/smart_pen/event/record";

    /**
     * Sits under the interview prefix with a g segment, so it is a different endpoint from
     * UPLOAD_FILE under question-bank and from USER_UPLOAD_FILE.
     */
    public static final String UPLOAD_STR = "interview/app/n/v1/g/upload/str";

    /**
     * 上传手写笔迹
     */
    public static final String UPLOAD_HANDWRITING = "smartpen/app/u/v1/handouts/smart_handouts/upload/handwriting";

    /**
     * 错题库接口
     */
    public static final String ERROR_QUESTION_LIST = "smartpen/app/u/v1/handouts/smart_handouts/error_question/list";

    /**
     * 获取笔记本列表
     */
    public static final String NOTEBOOK_LIST = "smartpen/app/u/v1/handouts/smart_handouts/notebook_list";

    /**
     * 获取机器评分
     */
    public static final String MACHINE_REVIEW_PAGINATION = "smartpen/app/u/v1/handouts/smart_handouts/machine_review/pagination";
    /**
     * Both constants reuse the machine_review or handouts stem of the surrounding smartpen paths
     * and differ only in their final segments. Renaming that stem means editing each of these
     * strings separately.
     */
    public static final String VIEW_ANSWER = "smartpen/app/u/v1/handouts/smart_handouts/machine_review/view_answer";
    public static final String ANSWER_RAW_DATA = "smartpen/app/u/v1/handouts/smart_handouts/answer/raw_data";

    /**
     * This is the parent path of MISTAKE_DOWNLOAD_PROCESS and MISTAKE_DOWNLOAD_PAPER further down.
     * Those two repeat this text in full instead of building on it, so a change here does not
     * carry over to them.
     */
    public static final String MISTAKE_DOWNLOAD = "question-bank/app/u/v1/mistake/download";
    public static final String HANDOUTS_DETAIL = "smartpen/app/u/v1/handouts/smart_handouts/detail";
    public static final String COLLECT_REVIEW = "question-bank/app/u/v1/collect/review";
    public static final String CONTENT_TABLE = "smartpen/app/u/v1/handouts/smart_handouts/content_table";
    /**
     * These two paths extend OFFLINE_MISTAKE, defined further down, with one more segment. The
     * shared stem is written out in each string.
     */
    public static final String OFFLINE_MISTAKE_DOWNLOAD = "question-bank/app/u/v1/offine/mistake/download";
    public static final String OFFLINE_MISTAKE_CATEGORY = "question-bank/app/u/v1/offine/mistake/category";
    public static final String BINDING_HISTORY = "smartpen/app/u/v1/handouts/smart_handouts/binding/history";
    /**
     * Uses the smart-pen/business/api/app prefix, which is spelled differently from the smartpen
     * prefix above. MQTT_PASSWORD and HANDWRITING_ANSWER_PNG share this prefix.
     */
    public static final String HANDWRITING_PAGE = "smart-pen/business/api/app/handouts/handwriting/page";
    /**
     * 获取题目信息
     */
    public static final String QUESTION_INFO_V2 = "question-bank/app/u/v2/question/info";
    /**
     * Same question-bank app/u/v1 shape as the personal-centre statistics paths that follow.
     */
    public static final String RANKING_LIST = "question-bank/app/u/v1/ranking/list";

    /**
     * 个人中心考试风格信息
     */
    public static final String EXAM_STYLE_INFO = "question-bank/app/u/v1/user/exam/style/info";
    /**
     * 个人中心答题统计
     */
    public static final String ANSWER_STATISTICS = "question-bank/app/u/v1/user/answer/statistics";
    /**
     * 个人中心批阅统计
     */
    public static final String REVIEW_COUNT = "question-bank/app/u/v1/review/count";
    /**
     * Differs from REVIEW_COUNT in two places: it adds a mock segment, and it uses n where that
     * path uses u.
     */
    public static final String MOCK_REVIEW_COUNT = "question-bank/app/n/v1/mock/review/count";
    /**
     * 发送验证码
     */
    public static final String SMS_SEND_USER_CENTER = "user-center/sms-verification/sms/send";
    /**
     * 获取随机验证码
     */
    public static final String SMS_RANDOM = "user-center/sms-verification/sms/random";
    /**
     * 发送验证码（旧接口）
     */
    @Deprecated
    public static final String SMS_SEND = "third_part/sms/send";
    /**
     * 验证码登录
     */
    public static final String SMS_LOGIN = "xtjLogin/smsLogin";
    /**
     * 验证码登录
     */
    public static final String SMS_LOGIN_ALIAS = "xtjLogin/smsLogin";
    /**
     * The mistake paths in this block use the plural mistakes segment. MISTAKE_DOWNLOAD and its
     * relatives use the singular, so the two groups are distinct endpoints.
     */
    public static final String CUSTOM_CATEGORY_LIST = "question-bank/app/u/v1/subject/custom/category/list";
    public static final String SPECIAL_RESTART_EXERCISE = "question-bank/app/u/v1/special/restart/exercise";
    public static final String MISTAKES_CATEGORY = "question-bank/app/u/v1/mistakes/category";
    /**
     * The trailing 2 is part of the path itself, not a version segment; the version segment stays
     * v1.
     */
    public static final String MISTAKES_STATISTICS2 = "question-bank/app/u/v1/mistakes/statistics2";
    public static final String MISTAKES_PAPER_CATEGORY_LIST = "question-bank/app/u/v1/mistakes/paper/categroy/list";
    public static final String MISTAKES_PAPER_LIST = "question-bank/app/u/v1/mistakes/paper/list";
    public static final String MISTAKES_PAPER_QUESTION_LIST = "question-bank/app/u/v1/mistakes/paper/question/list";
    public static final String MISTAKES_LIST = "question-bank/app/u/v1/mistakes/list";

    /**
     * Belongs to the interview service with a v1 segment. QUESTION_INFO_V2 under question-bank is
     * therefore a separate endpoint, not a newer version of this path.
     */
    public static final String QUESTION_INFO = "interview/app/u/v1/question/info";
    /**
     * 判断是否展示班级系统
     */
    public static final String IS_SHOW_CLASS = "interview/app/u/v1/g/is-show-class";
    /**
     * Interview paths here follow the app/u/v1 shape, with the resource name as the final
     * segments.
     */
    public static final String IS_ADMIN = "interview/app/u/v1/isadmin";
    public static final String COMMENT_INFO = "interview/app/u/v1/comment/info";
    /**
     * 更改批阅状态
     */
    public static final String QUESTION_STATUS_SAVE = "interview/app/u/v1/question/status/save";
    /**
     * 上传答题记录
     */
    public static final String ANSWER_LOG_SAVE = "interview/app/u/v1/answer-log/save";
    /**
     * Plain interview path. The question-bank submit paths follow right after it.
     */
    public static final String REMOVE_STUDENT = "interview/app/u/v1/remove/student";
    public static final String ANSWER_SUBMIT = "question-bank/app/u/v1/answer/submit";
    public static final String ANSWER_FORM_SUBMIT = "question-bank/app/u/v1/answer/form/submit";
    /**
     * The v2 appears in the last segment name, while the version segment of the path stays v1.
     */
    public static final String ANSWER_PROCESS_SUBMIT_V2 = "question-bank/app/u/v1/answer/process_submit_v2";
    public static final String QUESTION_STUDENTS = "interview/app/u/v1/question/students";
    /**
     * 搜索题目
     */
    public static final String SEARCH_QUESTION = "question-bank/app/n/v1/search/question";
    /**
     * These three interview paths share the app/u/v1 stem and differ only in their trailing
     * resource segments.
     */
    public static final String ALLOW_STUDENT = "interview/app/u/v1/question/allow/student";
    public static final String QUESTION_SAVE = "interview/app/u/v1/question/save";
    public static final String CLASS_SAVE = "interview/app/u/v1/class/save";
    /**
     * 保存和修改班级成员信息
     */
    public static final String CLASS_MEMBER_SAVE = "interview/app/u/v1/class/member/save";
    /**
     * 获取班级成员信息
     */
    public static final String CLASS_MEMBER_INFO = "interview/app/u/v1/class/member/info";
    /**
     * Extends the class/member stem shared with CLASS_MEMBER_SAVE and CLASS_MEMBER_INFO.
     */
    public static final String CLASS_MEMBER_ROLE = "interview/app/u/v1/class/member/role";

    /**
     * CLASS_INFO and ALL_CLASS_LIST are v1 paths. CLASS_LIST_V2 further down uses a v2 segment.
     */
    public static final String CLASS_INFO = "interview/app/u/v1/class/info";
    public static final String ALL_CLASS_LIST = "interview/app/u/v1/all/class/list";

    /**
     * 提交答案
     */
    public static final String ANSWER_SUBMIT_ALIAS = "question-bank/app/u/v1/answer/submit";

    /**
     * The alias below holds exactly the same string. The V2 path changes both the version segment
     * and the spelling, from answer-log to answer_log, so it cannot be produced by swapping v1 for
     * v2.
     */
    public static final String ANSWER_LOG_LIST = "interview/app/u/v1/answer-log/list";
    /**
     * Same value as ANSWER_LOG_LIST, so updating only one of them would send callers of the other
     * to the old path.
     */
    public static final String ANSWER_LOG_LIST_ALIAS = "interview/app/u/v1/answer-log/list";
    public static final String ANSWER_LOG_LIST_V2 = "interview/app/u/v2/answer_log/list";

    /**
     * 查询答题详情
     */
    public static final String ANSWER_LOG_INFO = "interview/app/u/v1/answer-log/info";
    /**
     * 生成小程序登录 ID
     */
    public static final String MINI_LOGIN_GEN_ID = "xtjLogin/miniLogin/genLoginId";
    /**
     * 检查小程序是否完成登录
     */
    public static final String MINI_LOGIN_CHECK = "xtjLogin/miniLogin/checkLogin";
    /**
     * The review log paths sit under user/review/log. REVIEW_AREAS and MOCK_REVIEW_AREAS differ
     * only by the mock segment.
     */
    public static final String REVIEW_LOG_LIST = "question-bank/app/u/v1/user/review/log/list";
    public static final String REVIEW_AREAS = "question-bank/app/u/v1/review/areas";
    public static final String MOCK_REVIEW_AREAS = "question-bank/app/u/v1/mock/review/areas";
    public static final String REVIEW_LOG_CATEGORIES = "question-bank/app/u/v1/user/review/log/categorys";
    /**
     * 题目批阅结果
     */
    public static final String REVIEW_RESULT = "question-bank/app/u/v1/review/result";
    public static final String CHOICE_STATUS = "question-bank/app/u/v1/user/choice/status";
    /**
     * ANALYSIS_COMMENT_ALIAS, ALIAS2, ALIAS3 and ALIAS4 all hold the identical path, so a change
     * to that endpoint must be applied to all four.
     */
    public static final String ANALYSIS_COMMENT_ALIAS = "question-bank/app/u/v1/analysis/comment";

    public static final String ANALYSIS_COMMENT_ALIAS2 = "question-bank/app/u/v1/analysis/comment";
    /**
     * The _N variants repeat REVIEW_LIST and REVIEW_AREAS with n in place of u; everything else in
     * those paths is the same.
     */
    public static final String REVIEW_LIST = "question-bank/app/u/v1/review/list";
    public static final String REVIEW_LIST_N = "question-bank/app/n/v1/review/list";
    public static final String REVIEW_AREAS_N = "question-bank/app/n/v1/review/areas";
    public static final String REVIEW_TAG_LIST = "question-bank/app/n/v1/review/tag/list";

    public static final String REVIEW_EXTRA_TAG_LIST = "question-bank/app/n/v1/review/extra_tag/list";
    public static final String REVIEW_ALLOW_DOWNLOAD = "question-bank/app/n/v1/review/allow_download";
    public static final String DOWNLOAD_PDF = "question-bank/app/u/v1/download/pdf";
    /**
     * Both are interview keypoint statistics paths. The guest one uses n and adds a g segment,
     * while this one uses u.
     */
    public static final String KEYPOINT_STATISTICS = "interview/app/u/v1/keypoint/statistics";
    public static final String GUEST_KEYPOINT_STATISTICS = "interview/app/n/v1/g/keypoint/statistics";
    public static final String GATEWAY_USER_INFO = "question-bank/app/u/v1/get/gateway/user/info";

    /**
     * The xtjLogin paths have no app, u or n, or version segment; they are a service name followed
     * by a single action.
     */
    public static final String PUNCH_CLOCK_INFO = "question-bank/app/u/v1/punch/clock/info";
    public static final String CAPTCHA = "xtjLogin/captcha";
    public static final String PWD_CAPTCHA_LOGIN = "xtjLogin/pwdCaptchaLogin";
    public static final String IDENTIFY_MOBILE = "xtjLogin/identifyMobile";

    public static final String QUESTION_LIST = "interview/app/u/v1/question/list";
    public static final String ANALYSIS_COMMENT_ALIAS3 = "question-bank/app/u/v1/analysis/comment";
    public static final String CLASS_QUESTION_SORT = "interview/app/u/v1/class/question/sort";
    public static final String HOT_MATERIAL_LIST = "question-bank/app/u/v1/hot_material/list";
    /**
     * Same as HOT_MATERIAL_LIST except that n replaces u.
     */
    public static final String HOT_MATERIAL_LIST_N = "question-bank/app/n/v1/hot_material/list";
    /**
     * 活动列表
     */
    public static final String ACTIVITY_LIST = "question-bank/app/n/v1/activity/list";
    public static final String SHARE_IMG_V2 = "question-bank/app/n/v1/share/img/v2";
    public static final String APP_VERSION = "question-bank/app/n/v1/app/version";
    /**
     * Uses a v2 segment, while the other question-bank make path, MAKE_TESTLOG, uses v1.
     */
    public static final String MAKE_LOG_ID = "question-bank/app/u/v2/make/log_id";
    /**
     * 是否显示自定义题目页面
     */
    public static final String IS_SHOW_CUSTOM_QUESTION_PAGE = "interview/app/n/v1/g/is-show-custom-question-page";

    /**
     * 获取教材目录
     */
    public static final String TEXTBOOK_CATALOG = "interview/app/n/v1/g/textbook/catalog";
    /**
     * Holds the same string as HANDOUTS_BINDING_V2 further down.
     */
    public static final String HANDOUTS_BINDING_V2_ALI = "smartpen/app/u/v2/handouts/smart_handouts/binding";

    /**
     * The only path under the grow prefix, and it has no app or version segments.
     */
    public static final String CODE_GEN = "grow/code/gen";

    public static final String MISTAKE_DOWNLOAD_PROCESS = "question-bank/app/u/v1/mistake/download/process";

    public static final String MISTAKE_DOWNLOAD_PAPER = "question-bank/app/u/v1/mistake/download/paper";
    /**
     * Parent stem of OFFLINE_MISTAKE_DOWNLOAD and OFFLINE_MISTAKE_CATEGORY above.
     */
    public static final String OFFLINE_MISTAKE = "question-bank/app/u/v1/offine/mistake";

    /**
     * 获取用户信息
     */
    public static final String USER_INFO_V2 = "question-bank/app/u/v2/get/user/info";
    /**
     * Both versions of the edit path are kept side by side, differing only in the v1 or v2
     * segment.
     */
    public static final String USER_EDIT = "question-bank/app/u/v1/user/edit";
    public static final String USER_EDIT_V2 = "question-bank/app/u/v2/user/edit";
    public static final String REVIEW_INFO = "question-bank/app/u/v1/review/info";
    public static final String COLLECT_QUESTION = "question-bank/app/u/v1/collect/question";
    public static final String NOTE_SAVE = "question-bank/app/u/v1/note/save";
    public static final String ANALYSIS_AI_PREPARE_QUESTIONS = "question-bank/app/u/v1/analysis_ai/prepare_questions";
    public static final String ANALYSIS_AI_SUBMIT_QUESTION = "question-bank/app/u/v1/analysis_ai/submit_question";
    /**
     * Uses the n segment, unlike the u paths around it.
     */
    public static final String API_ACCESS = "question-bank/app/n/v1/api/access";

    public static final String COMMENT_FEEDBACK = "interview/app/u/v1/comment/feedback";
    public static final String COMMENT_LIST = "interview/app/u/v1/comment/list";
    public static final String COMMENT_SAVE = "interview/app/u/v1/comment/save";
    /**
     * The 2 suffixes on feedback2 and save2 are part of the final segment, while the version
     * segment remains v1.
     */
    public static final String COMMENT_FEEDBACK_V2 = "interview/app/u/v1/comment/feedback2";
    public static final String ANALYSIS_COMMENT_ALIAS4 = "question-bank/app/u/v1/analysis/comment";

    public static final String COMMENT_SAVE_V2 = "interview/app/u/v1/comment/save2";
    /**
     * Same value as HANDOUTS_BINDING_V2_ALI.
     */
    public static final String HANDOUTS_BINDING_V2 = "smartpen/app/u/v2/handouts/smart_handouts/binding";
    public static final String HANDOUTS_LIST = "smartpen/app/u/v1/handouts/smart_handouts/handouts_list";

    /**
     * Already carries a query string with make_type=1. Any extra parameter appended to it has to
     * start with an ampersand rather than a question mark.
     */
    public static final String MAKE_TESTLOG = "question-bank/app/u/v1/make/testlog?make_type=1";
    public static final String TEST_LOG_INFO = "question-bank/app/u/v1/test_log/info";
    public static final String CREATE_WEAKNESS_TEST_BY_SET = "question-bank/app/u/v1/create/weakness_test/by/set";
    public static final String TEST_USER_LOG_STATISTICS = "question-bank/app/n/v1/statistics/test_user_log";
    public static final String STATISTICS_REVIEW = "question-bank/app/n/v1/statistics/review";
    /**
     * Same value as SUBJECT_CATEGORY_LIST further down. KEY_POINT_STATISTICS_DAY, the next member,
     * extends KEY_POINT_STATISTICS_ALI with a day segment.
     */
    public static final String SUBJECT_CATEGORY_LIST_ALI = "question-bank/app/n/v1/subject/category/list";
    public static final String KEY_POINT_STATISTICS_DAY = "question-bank/app/n/v1/statistics/key_point/day";
    public static final String ANSWER_CORRECT_SETTING = "question-bank/app/u/v1/user/answer_correct/setting";
    /**
     * 关键点统计
     */
    public static final String KEY_POINT_STATISTICS_ALI = "question-bank/app/n/v1/statistics/key_point";
    public static final String HANDOUTS_SHOW_COUNT = "question-bank/app/n/v1/handouts/show/count";
    /**
     * The curricula paths share the interview app/u/v1/curricula stem.
     */
    public static final String CURRICULA_IS_SHOW = "interview/app/u/v1/curricula/is_show";
    public static final String CURRICULA_ADMIN_USER_LIST = "interview/app/u/v1/curricula/admin_user/list";
    public static final String CURRICULA_ADMIN_USER_DELETE = "interview/app/u/v1/curricula/admin_user/delete";

    public static final String CURRICULA_LIST = "interview/app/u/v1/curricula/list";
    public static final String CURRICULA_SAVE = "interview/app/u/v1/curricula/save";
    /**
     * The query string is fixed inside the constant: page=1, page_size=999999, curricula_id with
     * no value, and status=1. Callers that need other values must build the query themselves.
     */
    public static final String CURRICULA_SELECT_LIST_QUERY = "interview/app/u/v1/curricula/select/list?page=1&page_size=999999&curricula_id=&status=1";
    public static final String CURRICULA_QUESTION_SAVE = "interview/app/u/v1/curricula/question/save";
    public static final String ANALYSIS_REASON_LIST = "question-bank/app/n/v1/analysis/reason-list";
    public static final String INVITE_CODE_CREATE = "interview/app/u/v1/curricula/invite_code/create";

    /**
     * Uses a v2 segment under interview, like CLASS_LIST_V2.
     */
    public static final String EXCLUDE_ANSWER_LIST = "interview/app/u/v2/exclude_answer/list";

    /**
     * MEDIA_UPLOAD_URL, two lines down, is a complete URL on a host other than the one in
     * BASE_URL, so it is usable as written. The token path here is relative like the rest.
     */
    public static final String MEDIA_SERVICE_TOKEN = "interview/app/u/v1/interview/media_service_token";
    public static final String MEDIA_UPLOAD_URL = "https://media.example/console/v1/media/upload-media";
    public static final String USER_UPLOAD_FILE = "interview/app/u/v1/g/user/upload/file";
    /**
     * MQTT_PASSWORD and HANDWRITING_ANSWER_PNG share the smart-pen/business/api/app prefix with
     * HANDWRITING_PAGE.
     */
    public static final String MQTT_PASSWORD = "smart-pen/business/api/app/mqtt/password";
    public static final String HANDWRITING_ANSWER_PNG = "smart-pen/business/api/app/handouts/handwriting/answer/png";

    /**
     * The GUEST paths use n plus a g segment. INDEX_DATA is the u counterpart of GUEST_INDEX_DATA.
     */
    public static final String GUEST_EXAM_CATEGORY_LIST = "interview/app/n/v1/g/exam/category/list";
    public static final String GUEST_QUESTION_LIST = "interview/app/n/v1/g/question/list";
    public static final String GUEST_QUESTION_SEARCH_LIST = "interview/app/n/v1/g/question/search/list";
    public static final String GUEST_INDEX_DATA = "interview/app/n/v1/g/index/data";
    public static final String INDEX_DATA = "interview/app/u/v1/index/data";
    /**
     * Extends TEXTBOOK_CATALOG with a one segment. PRACTICE_RANDOM_QUESTION_TTS likewise extends
     * PRACTICE_RANDOM_QUESTION with tts.
     */
    public static final String TEXTBOOK_CATALOG_ONE = "interview/app/n/v1/g/textbook/catalog/one";
    public static final String TEXTBOOK_LIST = "interview/app/n/v1/g/textbook/list";
    public static final String SUBJECT_CATEGORY_LIST = "question-bank/app/n/v1/subject/category/list";
    public static final String PRACTICE_RANDOM_QUESTION = "interview/app/n/v1/g/practice/random/question";
    public static final String PRACTICE_RANDOM_QUESTION_TTS = "interview/app/n/v1/g/practice/random/question/tts";

    /**
     * CLASS_LIST_V2 and CURRICULA_CLASS_LIST are distinct endpoints: the first uses v2 under
     * class, the second v1 under curricula.
     */
    public static final String CLASS_LIST_V2 = "interview/app/u/v2/class/list";
    public static final String CURRICULA_CLASS_LIST = "interview/app/u/v1/curricula/class/list";
    public static final String TEST_LOG_CREATE_OR_GET = "question-bank/app/u/v1/handouts/test_log/create_or_get";
    public static final String RECOMMENDED_COURSE = "question-bank/app/n/v1/recommended/course";

    /**
     * Every mock interview path here shares the interview/app/u/v1/interview/mock stem and differs
     * only in its trailing segments.
     */
    public static final String MOCK_LIST = "interview/app/u/v1/interview/mock/list";
    public static final String MOCK_UNAPPLY_LIST = "interview/app/u/v1/interview/mock/unapply/list";
    public static final String MOCK_INFO = "interview/app/u/v1/interview/mock/info";
    public static final String MOCK_APPLY = "interview/app/u/v1/interview/mock/apply";
    public static final String MOCK_APPLY_CANCEL = "interview/app/u/v1/interview/mock/apply/cancel";
    public static final String MOCK_CREATE = "interview/app/u/v1/interview/mock/create";
    public static final String MOCK_UPDATE = "interview/app/u/v1/interview/mock/update";
    public static final String MOCK_DELETE = "interview/app/u/v1/interview/mock/delete";
    public static final String MOCK_APPLY_USERS = "interview/app/u/v1/interview/mock/apply/users";
    public static final String MOCK_EXPORT = "interview/app/u/v1/interview/mock/export";
    public static final String MOCK_VIDEO_COUNT_INFO = "interview/app/u/v1/interview/mock/video/count_info";
    public static final String MOCK_VIDEO_LIST = "interview/app/u/v1/interview/mock/video/list";
    public static final String MOCK_VIDEO_SAVE = "interview/app/u/v1/interview/mock/video/save";
    public static final String MOCK_VIDEO_RECEIVE = "interview/app/u/v1/interview/mock/video/receive";
    /**
     * It is the only relative path in this class that begins with a slash.
     */
    public static final String MOCK_VIDEO_RECEIVE_UNBIND = "/interview/app/u/v1/interview/mock/video/receive/unbind";
    public static final String MOCK_VIDEO_CHECK = "interview/app/u/v1/interview/mock/video/check";

}
