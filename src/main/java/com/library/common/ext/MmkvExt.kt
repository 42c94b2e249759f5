/*
 * Keeps the app's settings, flags and small JSON records in one shared MMKV store, each under a
 * fixed string key, and gives the login record extra handling. Every getter reads its key with a
 * fixed default and its setter writes the same key, so each pair must agree on both key and type.
 * saveUser fills null login fields, sends the refresh token to SecureAuthStore, stores the user
 * JSON with an empty refreshToken and then notifies UserInfoObservers. getUser reads that record
 * back, fills missing fields in the raw JSON and migrates any plaintext refresh token it still
 * finds. List-valued records are stored as Gson JSON strings and rebuilt with TypeToken, and
 * course new-version records are pruned by date through TimeUtil.
 */
package com.library.common.ext

import android.text.TextUtils
import android.util.Log

import androidx.annotation.NonNull

import ca.SecureAuthStore

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.library.common.base.bean.LocalCourseHasNewVersionBean
import com.library.common.base.bean.LocalHandoutPlayPositionBean
import com.library.common.base.bean.LocalVideoPlayingTimeBean
import com.library.common.base.bean.PushMessageBean
import com.library.common.base.bean.UserInfoBean
import com.library.common.util.GsonUtils
import com.tencent.mmkv.MMKV

import java.util.Date

import app.util.TimeUtil

import auth.TokenDebugFormatter

/**
 * MMKV 数据管理文件
 */

/**
 * 下载文件方式
 */
const val downloadPathTypeOne = "119"
/**
 * getDownloadPathType falls back to this value when nothing is stored under downloadPathType.
 */
const val downloadPathTypeTwo = "121"

/**
 * Each index selects the label at the same position in definitionNames, so 0, 1 and 2 map to
 * definitionStandard, definitionHigh and definitionUltra, and the two groups must stay in the same
 * order.
 */
const val definitionStandardIndex = 0
const val definitionHighIndex = 1
const val definitionUltraIndex = 2

const val definitionStandard = "标清"
const val definitionHigh = "高清"
const val definitionUltra = "超清"

/**
 * These are the values passed to setHandoutBgColor, and getHandoutBgColor returns
 * defaultHandoutBgColor when nothing has been saved.
 */
const val defaultHandoutBgColor = 236
const val handoutBgColorSecond = 237
const val handoutBgColorThird = 238

/**
 * The instance is created once, on first access, under a lock, so concurrent first callers share
 * one instance, and MMKV must already be initialized by then.
 */
private val mmkvInstance: MMKV by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    createMmkv()
}

/**
 * Every reader and writer in this file goes through this accessor, so all keys live in a single
 * store.
 */
fun getMmkv(): MMKV {
    return mmkvInstance
}

private fun createMmkv(): MMKV {
    // The store ID is the app package name, and the non-null assertion throws if MMKV returns no
    // instance.
    return MMKV.mmkvWithID(com.blankj.utilcode.util.AppUtils.getAppPackageName())!!
}

// 清空全部数据及加密存储的登录凭证
fun MMKV.clearAllData() {
    // This works on the shared store from getMmkv rather than on the receiver, and it clears the
    // secure credential store before wiping every MMKV key, so no refresh token survives a full
    // reset.
    SecureAuthStore.clear()
    getMmkv().clearAll()
}

fun MMKV.removeKey(@NonNull key: String) {
    // Like clearAllData, this removes the key from the shared store no matter which MMKV instance
    // it is called on.
    getMmkv().remove(key)
}

fun getUser(): UserInfoBean? {
    // The result is null when the key is absent or empty, when the JSON cannot be parsed, or when
    // it lacks data or LoginByAccount.
    val value = getMmkv().decodeString("user")
    val userBean = parseUserInfo(value) ?: return null
    // A plaintext refresh token still in the stored JSON is moved to SecureAuthStore here, so the
    // returned bean carries an empty refreshToken.
    return migrateRefreshTokenToSecure(userBean)
}

private fun parseUserInfo(jsonStr: String?): UserInfoBean? {
    // Empty or null input returns before any parsing.
    if (TextUtils.isEmpty(jsonStr)) {
        return null
    }

    // 先补齐缺失字段再解析，解析失败时返回 null
    return runCatching {
        // asJsonObject throws for non-object JSON and Gson throws on bad input, and runCatching
        // turns both into a null result, so a corrupt user record reads as no user instead of
        // crashing.
        val json = clearSensitiveLoginFields(jsonStr!!)
        val userInfoBean = Gson().fromJson(json, UserInfoBean::class.java)
        // Gson can return null, and decryptUserInfo also returns null when data or LoginByAccount
        // is missing, so both cases end as null.
        userInfoBean?.let(::decryptUserInfo)
    }.getOrNull()
}

/**
 * 为 LoginByAccount 中缺失或为 null 的字段补默认值；没有 data 或 LoginByAccount 时原样返回。
 */
private fun clearSensitiveLoginFields(jsonStr: String): String {
    // This throws when the input is not a JSON object, and the caller's runCatching absorbs the
    // exception.
    val rootJson = JsonParser.parseString(jsonStr).asJsonObject
    // When either nested object is absent or is not an object, the text comes back untouched and
    // the later decryptUserInfo step decides the outcome.
    val dataJson = rootJson.getJsonObjectOrNull("data") ?: return jsonStr
    val loginByAccountJson = dataJson.getJsonObjectOrNull("LoginByAccount") ?: return jsonStr

    //缺失或为 null 的字符串字段补空字符串
    listOf("area", "avatar", "city", "guid", "nickName", "province", "token", "mobile", "refreshToken", "sessionId")
        .forEach { key -> loginByAccountJson.addEmptyStringIfAbsent(key) }

    //缺失或为 null 的数值字段补默认值
    loginByAccountJson.addIntIfAbsent("adCode", 0)
    // Only absent or JSON-null fields get defaults, and present values, including empty strings or
    // 0, stay as they are. For example, {"data":{"LoginByAccount":{"token":"t"}}} gains empty
    // area, avatar and the other listed strings plus adCode 0 and userType -1, while token stays
    // t.
    loginByAccountJson.addIntIfAbsent("userType", -1)

    // The tree is serialized again with only the added fields changed, and this text is what Gson
    // parses.
    return rootJson.toString()
}

private fun JsonObject.getJsonObjectOrNull(key: String): JsonObject? {
    val element = get(key) ?: return null
    // A key holding a primitive, an array or JSON null yields null, which callers treat the same
    // as a missing key.
    return if (element.isJsonObject) element.asJsonObject else null
}

private fun JsonObject.addEmptyStringIfAbsent(key: String) {
    val current = get(key)
    // JSON null counts as absent, so the parsed bean gets an empty string instead of null for
    // these fields.
    if (current == null || current.isJsonNull) {
        addProperty(key, "")
    }
}

private fun JsonObject.addIntIfAbsent(key: String, defaultValue: Int) {
    val current = get(key)
    if (current == null || current.isJsonNull) {
        addProperty(key, defaultValue)
    }
}

fun getMyCourseHistory(): ArrayList<String> {
    // This parses a JSON array of strings. An empty or missing value gives a new empty list, and
    // malformed JSON throws because nothing here catches it.
    val s = getMmkv().decodeString("my_course_history")
    return if (TextUtils.isEmpty(s)) {
        ArrayList()
    } else {
        Gson().fromJson(s, object : TypeToken<ArrayList<String>>() {}.type)
    }
}

/**
 * The caller's JSON text is stored as given, so it must be a JSON array of strings for
 * getMyCourseHistory to read it back.
 */
fun setMyCourseHistory(historyJson: String) {
    getMmkv().encode("my_course_history", historyJson)
}

/**
 * This follows the same empty-list and parse rules as getMyCourseHistory, under the video_history
 * key.
 */
fun getVideoHistory(): ArrayList<String> {
    val s = getMmkv().decodeString("video_history")
    return if (TextUtils.isEmpty(s)) {
        ArrayList()
    } else {
        Gson().fromJson(s, object : TypeToken<ArrayList<String>>() {}.type)
    }
}

fun setVideoHistory(historyJson: String) {
    getMmkv().encode("video_history", historyJson)
}

/**
 * This follows the same rules as the other history lists, under data_history.
 */
fun getDataHistory(): ArrayList<String> {
    val s = getMmkv().decodeString("data_history")
    return if (TextUtils.isEmpty(s)) {
        ArrayList()
    } else {
        Gson().fromJson(s, object : TypeToken<ArrayList<String>>() {}.type)
    }
}

fun setDataHistory(historyJson: String) {
    getMmkv().encode("data_history", historyJson)
}

/**
 * This follows the same rules as the other history lists, under data_collection_history.
 */
fun getDataCollectionHistory(): ArrayList<String> {
    val s = getMmkv().decodeString("data_collection_history")
    return if (TextUtils.isEmpty(s)) {
        ArrayList()
    } else {
        Gson().fromJson(s, object : TypeToken<ArrayList<String>>() {}.type)
    }
}

fun setDataCollectionHistory(historyJson: String) {
    getMmkv().encode("data_collection_history", historyJson)
}

fun saveUser(bean: UserInfoBean?) {
    // A null bean means logout: the secure refresh token is cleared, the user key is set to an
    // empty string (which getUser reads as null), the login flag drops and the wrong-number hint
    // can show again.
    if (bean == null) {
        SecureAuthStore.clear()
        getMmkv().encode("user", "")
        setLogin(false)
        setHasShowedLoginWrongNumberHint(false)
    } else {
        // Null login strings are replaced with empty ones first, and if data or LoginByAccount
        // cannot be read, the bean is used unchanged.
        val resolvedBean = resolveUser(bean)
        // The stored record is read before anything is overwritten so that its token and any old
        // plaintext refresh token can be compared below.
        val oldBean = parseUserInfo(getMmkv().decodeString("user"))
        val oldLoginByAccount = oldBean?.data?.loginByAccount
        val newLoginByAccount = resolvedBean.data.loginByAccount
        val newGuid = newLoginByAccount.guid
        val newMobile = newLoginByAccount.mobile

        // guid and mobile appear in the log only as <set> or <empty>, and the three credentials
        // are passed through TokenDebugFormatter.
        Log.i(
                "RefreshAuth",
                "setUser 写入登录态 | guid=" + maskForLog(newGuid) + " | mobile=" + maskForLog(newMobile) +
                        " | token=" + TokenDebugFormatter.describeAccessToken(newLoginByAccount.token) +
                        " | refreshToken=" + TokenDebugFormatter.describeRefreshToken(newLoginByAccount.refreshToken) +
                        " | sessionId=" + TokenDebugFormatter.describeSession(newLoginByAccount.sessionId)
        )

        // The refresh token already in SecureAuthStore is preferred, with a plaintext one left in
        // the old MMKV record as the fallback.
        val oldRefreshToken = SecureAuthStore.getRefreshToken().ifEmpty {
            oldLoginByAccount?.refreshToken.orEmpty()
        }
        // There are three cases: a new refresh token gets stored, an unchanged access token
        // without a new refresh token keeps the old one, and a changed access token without a
        // refresh token clears the secure store. Example: old token A with refresh R and new token
        // A with an empty refreshToken re-saves R, while new token B with an empty refreshToken
        // clears it. The same token with no old refresh token leaves the store untouched.
        if (newLoginByAccount.refreshToken.isNotEmpty()) {
            if (!SecureAuthStore.saveRefreshToken(newLoginByAccount.refreshToken)) {
                Log.w("RefreshAuth", "refreshToken 未成功加密落盘，已清空内存缓存")
            }
        } else if (oldLoginByAccount?.token == newLoginByAccount.token && oldRefreshToken.isNotEmpty()) {
            if (!SecureAuthStore.saveRefreshToken(oldRefreshToken)) {
                Log.w(
                        "RefreshAuth",
                        "沿用旧 refreshToken 时未成功加密落盘，已清空内存缓存"
                )
            }
        } else if (oldLoginByAccount?.token != newLoginByAccount.token) {
            SecureAuthStore.clear()
        }
        // The user is persisted after the refresh token handling, and the stored JSON always has
        // an empty refreshToken, so the secret is never written to MMKV by this path.
        saveUserWithoutRefreshToken(resolvedBean)
        // The login flag is set to true whether or not saveRefreshToken reported success.
        setLogin(true)
    }
    // Observers get the freshly re-read user, which is null after a logout and otherwise carries
    // an empty refreshToken.
    UserInfoObservers.notifyChanged(getUser())
}

private fun resolveUser(bean: UserInfoBean): UserInfoBean {
    // The original bean is used as a fallback when decryptUserInfo cannot read data or
    // LoginByAccount.
    return decryptUserInfo(bean) ?: bean
}

/**
 * Shows only whether an identifier is present, never its value.
 */
private fun maskForLog(value: String?): String {
    // This returns <empty> for null or empty input and <set> otherwise, so a log line never
    // contains the identifier itself.
    return if (value.isNullOrEmpty()) "<empty>" else "<set>"
}

/**
 * 登录态写入 MMKV 前先剔除 UserInfoBean.data 中的明文 refreshToken。
 */
private fun saveUserWithoutRefreshToken(resolvedBean: UserInfoBean) {
    // The copy goes down three levels so that only the persisted copy loses its refreshToken while
    // the caller's bean keeps its value, and the whole user key is then overwritten.
    val beanToPersist = resolvedBean.copy(
            data = resolvedBean.data.copy(
                    loginByAccount = resolvedBean.data.loginByAccount.copy(
                            refreshToken = "",
                    ),
            ),
    )
    getMmkv().encode("user", Gson().toJson(beanToPersist))
}

private fun decryptUserInfo(userInfoBean: UserInfoBean): UserInfoBean? {
    //为 null 的字段统一替换为空字符串
    val data = runCatching { userInfoBean.data }.getOrNull() ?: return null
    val oldLoginByAccount = runCatching { data.loginByAccount }.getOrNull() ?: return null

    // Each of these ten string fields keeps its value or becomes an empty string, and other
    // LoginByAccount fields pass through copy unchanged.
    val area = if (oldLoginByAccount.area != null) oldLoginByAccount.area else ""
    val avatar = if (oldLoginByAccount.avatar != null) oldLoginByAccount.avatar else ""
    val city = if (oldLoginByAccount.city != null) oldLoginByAccount.city else ""
    val guid = if (oldLoginByAccount.guid != null) oldLoginByAccount.guid else ""
    val nickName = if (oldLoginByAccount.nickName != null) oldLoginByAccount.nickName else ""
    val province = if (oldLoginByAccount.province != null) oldLoginByAccount.province else ""
    val token = if (oldLoginByAccount.token != null) oldLoginByAccount.token else ""
    val mobile = if (oldLoginByAccount.mobile != null) oldLoginByAccount.mobile else ""
    val refreshToken = if (oldLoginByAccount.refreshToken != null) oldLoginByAccount.refreshToken else ""
    val sessionId = if (oldLoginByAccount.sessionId != null) oldLoginByAccount.sessionId else ""

    val newLoginByAccount = oldLoginByAccount.copy(
            area = area,
            avatar = avatar,
            city = city,
            guid = guid,
            nickName = nickName,
            province = province,
            token = token,
            mobile = mobile,
            refreshToken = refreshToken,
            sessionId = sessionId
    )

    // Each level is rebuilt with copy, so the input bean is not modified.
    val newData = data.copy(loginByAccount = newLoginByAccount)

    return userInfoBean.copy(data = newData)
}

private fun migrateRefreshTokenToSecure(userInfoBean: UserInfoBean): UserInfoBean {
    val loginByAccount = userInfoBean.data.loginByAccount
    // saveUser always persists an empty refreshToken, so a non-empty value here is a plaintext
    // token left in the stored record.
    val legacyRefreshToken = loginByAccount.refreshToken.orEmpty()
    if (legacyRefreshToken.isEmpty()) {
        return userInfoBean
    }

    // On success the MMKV record is rewritten without the token, so later reads take the early
    // return above. On failure the plaintext stays in MMKV and the next getUser tries the
    // migration again.
    val didMigrate = SecureAuthStore.saveRefreshToken(legacyRefreshToken)
    if (!didMigrate) {
        Log.w("RefreshAuth", "明文 refreshToken 迁移到加密存储失败，当前返回对象已清空明文字段")
    } else {
        //迁移后写回 MMKV 时同样剔除明文 refreshToken
        saveUserWithoutRefreshToken(userInfoBean)
    }

    // The returned bean drops the token whether or not the migration succeeded.
    val migratedLoginByAccount = loginByAccount.copy(refreshToken = "")

    return userInfoBean.copy(
            data = userInfoBean.data.copy(
                    loginByAccount = migratedLoginByAccount,
            )
    )
}

fun hasProvince(): Boolean {
    // The result is false when there is no user or when the province is null or empty.
    return !getUser()?.data?.loginByAccount?.province.isNullOrEmpty()
}

fun setLogin(state: Boolean) {
    getMmkv().encode("login", state)
}

fun isLogin(): Boolean {
    return getMmkv().decodeBool("login", false)
}

fun setFirst(state: Boolean): Boolean {
    // This returns MMKV's encode result, so callers can check whether the write succeeded, and the
    // other Boolean-returning setters below do the same.
    return getMmkv().encode("first", state)
}

fun isFirst(): Boolean {
    // The value is true until something is stored under first.
    return getMmkv().decodeBool("first", true)
}

fun setLive(state: Boolean): Boolean {
    return getMmkv().encode("live", state)
}

fun isLive(): Boolean {
    return getMmkv().decodeBool("live", false)
}

fun setOnlineBrightness(state: Boolean) {
    getMmkv().encode("online_brightness", state)
}

fun isOnlineBrightness(): Boolean {
    return getMmkv().decodeBool("online_brightness", false)
}

fun setFirstLandAndTimestamp(state: Boolean): Boolean {
    // The current time is recorded as the last gesture display time before the flag is written, so
    // both change on every call whatever state is.
    setLastGestureShowTimeMillis(Date().time)
    return getMmkv().encode("isFirstLand", state)
}

fun isFirstLand(): Boolean {
    return getMmkv().decodeBool("isFirstLand", true)
}

/**
 * 全屏时是否打开互动区域
 */
fun isFullscreenInteractionOpen(): Boolean {
    // The value is true when the key has never been written.
    return getMmkv().decodeBool("fullscreenInteractionOpen", true)
}

fun setFriendsGuide(state: Boolean) {
    getMmkv().encode("friends_guide", state)
}

fun isFriendsGuide(): Boolean {
    return getMmkv().decodeBool("friends_guide", false)
}

fun setDeviceToken(deviceToken: String) {
    getMmkv().encode("deviceToken", deviceToken)
}

fun getDeviceToken(): String? {
    // This yields an empty string rather than null when no device token has been stored.
    return getMmkv().decodeString("deviceToken", "")
}

fun setInviteFriends(state: Boolean) {
    getMmkv().encode("invite_friends", state)
}

fun isInviteFriends(): Boolean {
    return getMmkv().decodeBool("invite_friends", false)
}

fun isExamType(): Boolean {
    return getMmkv().decodeBool("exam_type", false)
}

fun setExamType(state: Boolean): Boolean {
    return getMmkv().encode("exam_type", state)
}

fun setExitKillApp(state: Boolean): Boolean {
    return getMmkv().encode("exitKillApp", state)
}

fun isExitKillApp(): Boolean {
    return getMmkv().decodeBool("exitKillApp", false)
}

fun setExamExit(state: Boolean): Boolean {
    return getMmkv().encode("exam_exit", state)
}

fun isExamExit(): Boolean {
    return getMmkv().decodeBool("exam_exit", false)
}

fun isLocationExit(): Boolean {
    return getMmkv().decodeBool("location_exit", false)
}

fun setLocationExit(state: Boolean): Boolean {
    return getMmkv().encode("location_exit", state)
}

fun setSelectedExitType(state: Boolean): Boolean {
    return getMmkv().encode("selected_exit_type", state)
}

fun isSelectedExitType(): Boolean {
    return getMmkv().decodeBool("selected_exit_type", false)
}

fun isToMainPage(): Boolean {
    return getMmkv().decodeBool("to_main_page", false)
}

fun setToMainPage(state: Boolean): Boolean {
    return getMmkv().encode("to_main_page", state)
}

fun setLocation(state: Boolean): Boolean {
    return getMmkv().encode("location", state)
}

fun isLocation(): Boolean {
    return getMmkv().decodeBool("location", false)
}

fun setLocationId(locationId: String) {
    getMmkv().encode("locationId", locationId)
}

fun getLocationId(): String? {
    // The value is 100000 when no location ID has been stored.
    return getMmkv().decodeString("locationId", "100000")
}

fun setLocationName(locationName: String) {
    getMmkv().encode("locationName", locationName)
}

fun getLocationName(): String? {
    return getMmkv().decodeString("locationName", "")
}

fun setProvinceId(provinceId: String) {
    getMmkv().encode("provinceId", provinceId)
}

fun getProvinceId(): String? {
    // The value is -1 when no province ID has been stored.
    return getMmkv().decodeString("provinceId", "-1")
}

fun setXinDaLu(num: Long) {
    getMmkv().encode("xin_da_lu", num)
}

fun getXinDaLu(): Long {
    // The value is zero when never set.
    return getMmkv().decodeLong("xin_da_lu", 0)
}

//历史记录
fun setHistory(historyJson: String) {
    getMmkv().encode("history", historyJson)
}

/**
 * This follows the same rules as the other history lists: an empty value gives a new empty list,
 * and malformed JSON throws.
 */
fun getHistory(): ArrayList<String> {
    val s = getMmkv().decodeString("history")
    return if (TextUtils.isEmpty(s)) {
        ArrayList()
    } else {
        Gson().fromJson(s, object : TypeToken<ArrayList<String>>() {}.type)
    }
}

//推荐
fun setRecommend(state: Boolean) {
    getMmkv().encode("recommend", state)
}

fun isRecommend(): Boolean {
    // The value is true when never set.
    return getMmkv().decodeBool("recommend", true)
}

fun setUmeng(state: Boolean): Boolean {
    return getMmkv().encode("umeng", state)
}

fun isUmeng(): Boolean {
    return getMmkv().decodeBool("umeng", false)
}

//积分
fun setJifen(versionName: String) {
    getMmkv().encode("jifen", versionName)
}

fun getJifen(): String? {
    return getMmkv().decodeString("jifen")
}

//权限提示展示次数
fun setPermissionShowNum(nextShowTimeMillis: Long) {
    getMmkv().encode("permission_show_num", nextShowTimeMillis)
}

fun getPermissionShowNum(): Long {
    // The value is stored as a Long and is zero when never set.
    return getMmkv().decodeLong("permission_show_num", 0)
}

// 是否显示vip权益，默认true
fun setIsShowVipRights(value: Boolean) {
    getMmkv().encode("IsShowVipRights", value)
}

fun isShowVipRights(): Boolean {
    return getMmkv().decodeBool("IsShowVipRights", true)
}

//推送是否关闭震动
fun setOffVibrator(isOffVibrator: Boolean) {
    getMmkv().encode("isOffVibrator", isOffVibrator)
}

fun isOffVibrator(): Boolean {
    return getMmkv().decodeBool("isOffVibrator", false)
}

// 是否推送 默认true
fun setPushSwitchOpen(isPushSwitchOpen: Boolean) {
    getMmkv().encode("isPushSwitchOpen", isPushSwitchOpen)
}

fun isPushSwitchOpen(): Boolean {
    return getMmkv().decodeBool("isPushSwitchOpen", true)
}

// 用户是否选择跟着系统模式走 默认开启
fun setDarkModeFollowSystem(isDark: Boolean) {
    getMmkv().encode("isDarkModeFollowSystem", isDark)
}

fun isDarkModeFollowSystem(): Boolean {
    return getMmkv().decodeBool("isDarkModeFollowSystem", true)
}

//设置画笔
fun setEnableStylusPen(enable: Boolean) {
    getMmkv().encode("isEnableStylusPen", enable)
}

//是否启用画笔
fun isEnableStylusPen(): Boolean {
    return getMmkv().decodeBool("isEnableStylusPen", false)
}

// 是否开启后台播放功能
fun setEnableBackgroundPlay(enable: Boolean) {
    getMmkv().encode("IsEnableBackgroundPlay", enable)
}

fun isEnableBackgroundPlay(): Boolean {
    return getMmkv().decodeBool("IsEnableBackgroundPlay", false)
}

fun setNoteSaveSuccessDialogDoNotShowAgain(value: Boolean) {
    getMmkv().encode("NoteSaveSuccessDialogDoNotShowAgain", value)
}

// 笔记保存成功对话框是否不再展示，默认false
fun isNoteSaveSuccessDialogDoNotShowAgain(): Boolean {
    return getMmkv().decodeBool("NoteSaveSuccessDialogDoNotShowAgain", false)
}

//隐藏课程手势提示布局是否已展示
fun isHideCourseHandHintLayoutShowed(): Boolean {
    return getMmkv().decodeBool("IsHideCourseHandHintLayoutIsShowed", false)
}

fun setHideCourseHandHintLayoutShowed(value: Boolean) {
    getMmkv().encode("IsHideCourseHandHintLayoutIsShowed", value)
}

fun isMyCourseHideCourseHeadTitleHintClosed(): Boolean {
    return getMmkv().decodeBool("IsMyCourseHideCourseHeadTitleHintIsClosed", false)
}

fun setMyCourseHideCourseHeadTitleHintClosed(value: Boolean) {
    getMmkv().encode("IsMyCourseHideCourseHeadTitleHintIsClosed", value)
}

//最后一次课次
fun setLastWatchCourseId(courseId: String) {
    getMmkv().encode("LastWatchCourseId", courseId)
}

fun getLastWatchCourseId(): String {
    // The elvis operator keeps the result non-null, giving an empty string when nothing was
    // stored, and the chapter and lesson getters below do the same.
    return getMmkv().decodeString("LastWatchCourseId", "") ?: ""
}

//最后一次章次
fun setLastWatchChapterId(chapterId: String) {
    getMmkv().encode("LastWatchChapterId", chapterId)
}

fun getLastWatchChapterId(): String {
    return getMmkv().decodeString("LastWatchChapterId", "") ?: ""
}

//最后一次课时
fun setLastWatchLessonId(lessonId: String) {
    getMmkv().encode("LastWatchLessonId", lessonId)
}

fun getLastWatchLessonId(): String {
    return getMmkv().decodeString("LastWatchLessonId", "") ?: ""
}

fun setExamWriteIsNightMode(state: Boolean) {
    getMmkv().encode("examWriteIsNightMode", state)
}

fun isExamWriteIsNightMode(): Boolean {
    return getMmkv().decodeBool("examWriteIsNightMode", false)
}

fun setExamWriteTextSize(textSize: Float) {
    getMmkv().encode("examWriteTextSize", textSize)
}

fun getExamWriteTextSize(): Float {
    // The text size is 15f when never set.
    return getMmkv().decodeFloat("examWriteTextSize", 15f)
}

fun setExamWriteModeIsNormal(state: Boolean) {
    getMmkv().encode("examWriteModeIsNormal", state)
}

fun isExamWriteModeIsNormal(): Boolean {
    return getMmkv().decodeBool("examWriteModeIsNormal", true)
}

fun setShow(isShow: Boolean): Boolean {
    return getMmkv().encode("show", isShow)
}

fun isShow(): Boolean {
    return getMmkv().decodeBool("show", true)
}

fun setWatchCourseVideoDefinitionType(selectIndex: Int) {
    getMmkv().encode("watchCourseVideoDefinitionType", selectIndex)
}

/**
 * The value is definitionHighIndex when nothing is stored, and getDefinitionName turns it into a
 * label.
 */
fun getWatchCourseVideoDefinitionType(): Int {
    //默认展示 高清
    return getMmkv().decodeInt("watchCourseVideoDefinitionType", definitionHighIndex)
}

private val definitionNames = arrayListOf(definitionStandard, definitionHigh, definitionUltra)

fun getDefinitionNames(): ArrayList<String> {
    // This hands out the shared list itself, so a caller that modifies it also changes what
    // getDefinitionName returns.
    return definitionNames
}

fun getDefinitionName(): String {
    val selectIndex = getWatchCourseVideoDefinitionType()
    // An index past the end falls back to definitionHigh: a stored 2 gives definitionUltra, while
    // a stored 5 gives definitionHigh.
    return if (definitionNames.size > selectIndex) {
        definitionNames[getWatchCourseVideoDefinitionType()]
    } else {
        definitionHigh
    }
}

//快速计算-分数转百分数-基础积累，第n关卡
fun setFastCalcFractionToPercentBaseAccumulationIndex(index: Int) {
    getMmkv().encode("FastCalcFractionToPercentBaseAccumulationIndex", index)
}

fun getFastCalcFractionToPercentBaseAccumulationIndex(): Int {
    // Each fast-practice index in this group is 5 when never stored.
    return getMmkv().decodeInt("FastCalcFractionToPercentBaseAccumulationIndex", 5)
}

fun setFastCalcFractionToPercentNextLevelIndex(index: Int) {
    getMmkv().encode("FastCalcFractionToPercentNextLevelIndex", index)
}

fun getFastCalcFractionToPercentNextLevelIndex(): Int {
    return getMmkv().decodeInt("FastCalcFractionToPercentNextLevelIndex", 5)
}

//快速练习-政治-考试-第n关卡
fun setExamWriteFastPracticePoliticsExamIndex(index: Int) {
    getMmkv().encode("exam_write_fast_practice_politics_exam_index", index)
}

fun getExamWriteFastPracticePoliticsExamIndex(): Int {
    return getMmkv().decodeInt("exam_write_fast_practice_politics_exam_index", 5)
}

//快速练习-政治-练习-第n关卡
fun setExamWriteFastPracticePoliticsQuestionsIndex(index: Int) {
    getMmkv().encode("exam_write_fast_practice_politics_questions_index", index)
}

fun getExamWriteFastPracticePoliticsQuestionsIndex(): Int {
    return getMmkv().decodeInt("exam_write_fast_practice_politics_questions_index", 5)
}

//快速练习-英语-第n关卡
fun setExamWriteFastPracticeEnglishQuestionsIndex(index: Int) {
    getMmkv().encode("ExamWriteFastPracticeEnglishQuestionsIndex", index)
}

fun getExamWriteFastPracticeEnglishQuestionsIndex(): Int {
    return getMmkv().decodeInt("ExamWriteFastPracticeEnglishQuestionsIndex", 5)
}

//快速练习-成语-第n关卡
fun setExamWriteFastPracticeIdiomQuestionsIndex(index: Int) {
    getMmkv().encode("ExamWriteFastPracticeIdiomQuestionsIndex", index)
}

fun getExamWriteFastPracticeIdiomQuestionsIndex(): Int {
    return getMmkv().decodeInt("ExamWriteFastPracticeIdiomQuestionsIndex", 5)
}

//快速练习-词汇-第n关卡
fun setExamWriteFastPracticeVocabularyQuestionsIndex(index: Int) {
    getMmkv().encode("ExamWriteFastPracticeVocabularyQuestionsIndex", index)
}

fun getExamWriteFastPracticeVocabularyQuestionsIndex(): Int {
    return getMmkv().decodeInt("ExamWriteFastPracticeVocabularyQuestionsIndex", 5)
}

//下载方式
fun setDownloadPathType(downloadPathType: String) {
    getMmkv().encode("downloadPathType", downloadPathType)
}

fun getDownloadPathType(): String {
    // definitionTypeTwo is not involved here; downloadPathTypeTwo is returned both when the key is
    // absent and if decodeString yields null.
    return getMmkv().decodeString("downloadPathType", downloadPathTypeTwo) ?: downloadPathTypeTwo
}

fun setDownloadPathDialogShown(isShown: Boolean) {
    getMmkv().encode("downloadPathDialogShown", isShown)
}

fun setPushMessageBean(bean: PushMessageBean?) {
    // A null bean is stored as an empty string, which getPushMessageBean reads back as null.
    if (bean == null) {
        getMmkv().encode("pushMessageBean", "")
    } else {
        getMmkv().encode("pushMessageBean", Gson().toJson(bean))
    }
}

fun getPushMessageBean(): PushMessageBean? {
    val value = getMmkv().decodeString("pushMessageBean")
    return if (TextUtils.isEmpty(value)) {
        null
    } else {
        // Malformed JSON makes Gson throw here, and nothing catches it.
        Gson().fromJson(value, PushMessageBean::class.java)
    }
}

//是否显示加入群聊
fun setShowJoinQunLiao(state: Boolean): Boolean {
    return getMmkv().encode("show_join_qun_liao", state)
}

fun isShowJoinQunLiao(): Boolean {
    return getMmkv().decodeBool("show_join_qun_liao", true)
}

//最后手势的显示时间戳
fun setLastGestureShowTimeMillis(timeMillis: Long) {
    getMmkv().encode("lastGestureShowTimeMillis", timeMillis)
}

fun getLastGestureShowTimeMillis(): Long {
    return getMmkv().decodeLong("lastGestureShowTimeMillis", 0)
}

fun setHasShowedLoginWrongNumberHint(isHas: Boolean) {
    // saveUser resets this flag to false on logout.
    getMmkv().encode("hasShowedLoginWrongNumberHint", isHas)
}

fun isHasShowedLoginWrongNumberHint(): Boolean {
    return getMmkv().decodeBool("hasShowedLoginWrongNumberHint", false)
}

fun setHasShowedPointUpdate(isHas: Boolean) {
    getMmkv().encode("hasShowedPointUpdate", isHas)
}

fun isHasShowedPointUpdate(): Boolean {
    return getMmkv().decodeBool("hasShowedPointUpdate", false)
}

fun setHasShowedEnablePointGet(isHas: Boolean) {
    getMmkv().encode("HasShowedEnablePointGet", isHas)
}

fun isHasShowedEnablePointGet(): Boolean {
    return getMmkv().decodeBool("HasShowedEnablePointGet", false)
}

// 是否关闭了看课得积分提示
fun setOffWatchLessonGetPointHint(isOff: Boolean) {
    getMmkv().encode("OffWatchLessonGetPointHint", isOff)
}

fun isOffWatchLessonGetPointHint(): Boolean {
    return getMmkv().decodeBool("OffWatchLessonGetPointHint", false)
}

//快速练习输入题长按答案提示是否已展示
fun setFastPracticeInputQuestionTipLongPressAnswerHasShowed(isShow: Boolean) {
    getMmkv().encode("FastPracticeInputQuestionTipLongPressAnswerHasShowed", isShow)
}

fun isFastPracticeInputQuestionTipLongPressAnswerHasShowed(): Boolean {
    return getMmkv().decodeBool("FastPracticeInputQuestionTipLongPressAnswerHasShowed", false)
}

fun setHasClosedDoodleTouchHintMask(isClosed: Boolean) {
    getMmkv().encode("hasClosedDoodleTouchHintMask", isClosed)
}

/**
 * 是否关闭了 画板触碰 提示遮罩
 */
fun isHasClosedDoodleTouchHintMask(): Boolean {
    return getMmkv().decodeBool("hasClosedDoodleTouchHintMask", false)
}

fun setHasClosedScreenshotView(isClosed: Boolean) {
    getMmkv().encode("hasClosedScreenshotView", isClosed)
}

/**
 * 是否关闭了 截屏视图
 */
fun isHasClosedScreenshotView(): Boolean {
    return getMmkv().decodeBool("hasClosedScreenshotView", false)
}

fun setHasShowedEnableVibrator(isSet: Boolean) {
    getMmkv().encode("setHasShowedEnableVibrator", isSet)
}

/**
 * 是否已经展示过 设置震动开关
 */
fun isSetHasShowedEnableVibrator(): Boolean {
    return getMmkv().decodeBool("setHasShowedEnableVibrator", false)
}

// 设置讲义背景色
fun setHandoutBgColor(index: Int) {
    getMmkv().encode("HandoutBgColor", index)
}

// 获取讲义背景色
fun getHandoutBgColor(): Int {
    return getMmkv().decodeInt("HandoutBgColor", defaultHandoutBgColor)
}

// 设置固定状态
fun setPinned(isSet: Boolean) {
    getMmkv().encode("isPinned", isSet)
}

// 获取固定状态，默认true
fun isPinned(): Boolean {
    return getMmkv().decodeBool("isPinned", true)
}

// 该课程是否有且仅有一条今天的新版本提示展示记录
fun hasShowTimeValidForCourse(courseId: String): Boolean {
    // singleOrNull yields null when zero records match or when several do, so the result is true
    // only for exactly one record with this courseId whose showTime TimeUtil treats as today. For
    // example, two matching records give false.
    return getCourseHasNewVersionShowed().singleOrNull { courseHasNewVersionShowed ->
        courseHasNewVersionShowed.courseId == courseId && TimeUtil.isCurrentDate(courseHasNewVersionShowed.showTime)
    } != null
}

// 保存展示过的课程新版本提示
fun saveCourseHasNewVersion(newLocalHandoutPlayPositionBean: LocalCourseHasNewVersionBean) {
    // The whole list is read, edited and written back under a single key.
    val oldCourseHasNewVersionList = getCourseHasNewVersionShowed()

    //将旧数据中，courseId等于新数据courseId的记录删除(保证每次保存的都是新记录)
    val needRemoveItem = oldCourseHasNewVersionList.filter { item ->
        item.courseId == newLocalHandoutPlayPositionBean.courseId
    }
    // Removing earlier records for the same course keeps at most one record per courseId, which
    // hasShowTimeValidForCourse depends on.
    oldCourseHasNewVersionList.removeAll(needRemoveItem.toSet())

    // The new record goes to the end of the list.
    oldCourseHasNewVersionList.add(newLocalHandoutPlayPositionBean)

    getMmkv().encode("courseHasNewVersionShowed", GsonUtils.toJson(oldCourseHasNewVersionList))
}

// 获取课程新版本提示展示记录
fun getCourseHasNewVersionShowed(): ArrayList<LocalCourseHasNewVersionBean> {
    val courseHasNewVersionShowed = getMmkv().decodeString("courseHasNewVersionShowed")
    // An empty or missing value gives a new empty list, and malformed JSON throws.
    return if (TextUtils.isEmpty(courseHasNewVersionShowed)) {
        ArrayList()
    } else {
        Gson().fromJson(
                courseHasNewVersionShowed,
                object : TypeToken<ArrayList<LocalCourseHasNewVersionBean>>() {}.type
        )
    }
}

// 清空非今日的课程新版本提示展示记录
fun removeExpiredCourseHasNewVersion() {
    val oldCourseHasNewVersionList = getCourseHasNewVersionShowed()

    // Only records whose showTime is today are kept, so a record shown yesterday is dropped, and
    // an empty list is written back when none remain.
    val needRemoveItem = oldCourseHasNewVersionList.filter { item ->
        !TimeUtil.isCurrentDate(item.showTime)
    }
    oldCourseHasNewVersionList.removeAll(needRemoveItem.toSet())

    getMmkv().encode("courseHasNewVersionShowed", GsonUtils.toJson(oldCourseHasNewVersionList))
}

// 保存课程播放进度
fun setLocalVideoPlayingDatas(localVideoPlayingTimeBeans: ArrayList<LocalVideoPlayingTimeBean>) {
    // The whole stored list is replaced by the given one, so callers must pass every entry they
    // want to keep.
    getMmkv().encode("localVideoPlayingDatas", GsonUtils.toJson(localVideoPlayingTimeBeans))
}

// 获取课程播放进度列表
fun getLocalVideoPlayingDatas(): ArrayList<LocalVideoPlayingTimeBean> {
    val videoPlayingDatasString = getMmkv().decodeString("localVideoPlayingDatas")
    return if (TextUtils.isEmpty(videoPlayingDatasString)) {
        ArrayList()
    } else {
        Gson().fromJson(
                videoPlayingDatasString,
                object : TypeToken<ArrayList<LocalVideoPlayingTimeBean>>() {}.type
        )
    }
}

// 保存讲义播放位置
fun setLocalHandoutPlayingPositionBeans(localHandoutPlayingPositionBeans: ArrayList<LocalHandoutPlayPositionBean>) {
    // As with the video list, the given list replaces everything stored under this key.
    getMmkv().encode("localHandoutPlayingPositionBeans", GsonUtils.toJson(localHandoutPlayingPositionBeans))
}

// 获取讲义播放位置列表
fun getLocalHandoutPlayingPositionBeans(): ArrayList<LocalHandoutPlayPositionBean> {
    val handoutPlayingPositionBeans = getMmkv().decodeString("localHandoutPlayingPositionBeans")
    return if (TextUtils.isEmpty(handoutPlayingPositionBeans)) {
        ArrayList()
    } else {
        Gson().fromJson(
                handoutPlayingPositionBeans,
                object : TypeToken<ArrayList<LocalHandoutPlayPositionBean>>() {}.type
        )
    }
}

fun setMainCourseFragmentLastCourseAlertDate(date: String) {
    // The date string is stored as given, and its getter returns an empty string when nothing has
    // been stored.
    getMmkv().encode("MainCourseFragmentLastCourseAlertDate", date)
}

fun getMainCourseFragmentLastCourseAlertDate(): String {
    return getMmkv().decodeString("MainCourseFragmentLastCourseAlertDate") ?: ""
}

fun setClockInLearningGroupCloseDate(date: String) {
    // The date string is stored as given, and its getter returns an empty string when nothing has
    // been stored.
    getMmkv().encode("ClockInLearningGroupCloseDate", date)
}

fun getClockInLearningGroupCloseDate(): String {
    return getMmkv().decodeString("ClockInLearningGroupCloseDate") ?: ""
}

fun setMainCourseDialogQueueAlertDate(date: String) {
    // The date string is stored as given, and its getter returns an empty string when nothing has
    // been stored.
    getMmkv().encode("MainCourseDialogQueueAlertDate", date)
}

fun getMainCourseDialogQueueAlertDate(): String {
    return getMmkv().decodeString("MainCourseDialogQueueAlertDate") ?: ""
}
