/*
 * Application entry point that builds the dependency container, wires the embedded smart pen
 * module's callbacks, keeps user info mirrored into a saver, and opens the Room cache database
 * with its migration chain before setting up push and analytics. onCreate must run before anything
 * else: it fills the static instance and cacheDatabase that the companion exposes and the DAO
 * accessors read. Smart pen token refresh goes through the shared refresh coordinator, which
 * reports one of three outcomes; each outcome becomes either a token string or null. The
 * ServiceConnection callbacks are empty.
 */
package com.valrelia.xtjonline

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.auth.RefreshResult
import app.auth.TokenRefreshCoordinator
import app.di.BASE_MODULE
import com.library.common.base.AppGlobals
import com.library.common.base.BaseApplication
import com.library.common.ext.UserInfoObservers
import com.library.common.ext.getUser
import com.library.common.ext.isUmeng
import com.library.common.ext.setLocationId
import com.library.common.ext.setLocationName
import com.library.common.ext.saveUser
import com.library.net.Error403Code
import com.umeng.commonsdk.UMConfigure
import com.valrelia.starway.app.global.GlobalApplication
import com.valrelia.xtjonline.db.CacheDatabase
import com.valrelia.xtjonline.di.getAppModule
import com.valrelia.xtjonline.repository.DataRepository
import com.valrelia.xtjonline.ui.activity.smartpen.dratavia.SmartPenLearningReportActivity
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.UserInfoSaver
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.widget.richtext.RichTextBuilder
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.LazyDI
import org.kodein.di.android.x.androidXModule
import push.PushHelper
import smartpen.LearningReportNavigator
import smartpenhost.HostCallback
import smartpenhost.HostProvider

class App : BaseApplication(), DIAware, ServiceConnection {

    companion object {

        const val TAG = "RefreshAuth"

        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: App

        /**
         * Built in onCreate with every migration below plus destructive fallback, so a version
         * pair with no registered path recreates the database instead of failing.
         */
        lateinit var cacheDatabase: CacheDatabase

        var state = 0

        /**
         * Each NOT NULL column is given a DEFAULT because SQLite refuses to add a NOT NULL column
         * without one while existing rows are present.
         */
        val migration2To3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE chapterLessonBean ADD COLUMN subtitleUrl TEXT")
                database.execSQL("ALTER TABLE chapterLessonBean ADD COLUMN subtitleState INTEGER NOT NULL DEFAULT 0")
            }
        }
        val migration13To10: Migration = object : Migration(13, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE rollingNoticeTable")
            }
        }
        val migration10To11: Migration = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE chapterLessonBean ADD COLUMN preSizeTime INTEGER NOT NULL DEFAULT 0")
            }
        }
        /**
         * A single step covering 11 to 14, so Room can go straight from 11 to 14 without
         * intermediate migrations.
         */
        val migration11To14: Migration = object : Migration(11, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE chapterLessonBean ADD COLUMN hasHandout INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE chapterLessonBean ADD COLUMN showTeacher INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE chapterLessonBean ADD COLUMN teacherIds TEXT ")
                database.execSQL("ALTER TABLE chapterLessonBean ADD COLUMN teacherImgs TEXT")
            }
        }
        val migration14To15: Migration = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE chapterLessonBean ADD COLUMN isAudition INTEGER NOT NULL DEFAULT 0")
            }
        }
        val migration15To16: Migration = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE chapterLessonBean ADD COLUMN lessonTag TEXT")
            }
        }
        val migration16To17: Migration = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE chapterLessonBean ADD COLUMN auditionEndTime TEXT")
                database.execSQL("ALTER TABLE chapterLessonBean ADD COLUMN auditionDuration TEXT")
            }
        }

        /**
         * An empty token means no signed-in session.
         */
        fun hasSessionToken(): Boolean {
            return BaseApplication.token.isNotEmpty()
        }
    }

    /**
     * Lazy, so the container is only built on first retrieval or when its trigger fires; the
     * Android bindings, the base module and the app module are imported in that order.
     */
    override val di: LazyDI = DI.lazy {
        import(androidXModule(this@App))
        import(BASE_MODULE)
        import(getAppModule())
    }

    override fun onCreate() {
        super.onCreate()
        // Forces the lazy container to build now when a trigger is set; with a null trigger the
        // call is skipped.
        di.diTrigger?.trigger()
        // Set after super.onCreate and the DI trigger, so code run during those calls cannot read
        // instance yet.
        instance = this

        RichTextBuilder.init(this)

        // The smart pen module runs inside this app, set up from here.
        GlobalApplication.initFromHost(this)

        // The navigator receives host launchers and handlers here; the `!!` in the lambdas below
        // throw NullPointerException if the module passes a null context or null strings.
        LearningReportNavigator.init(this)
        LearningReportNavigator.setHostProvider(HostProvider())
        LearningReportNavigator.setHostCallback(HostCallback())
        LearningReportNavigator.setReportLauncher { context -> SmartPenLearningReportActivity.launch(context!!) }
        LearningReportNavigator.setLoginLauncher { OneKeyLoginUtil.switchLoginType(102) }
        LearningReportNavigator.setMiniProgramLauncher { s1, s2 -> WxMiniProgramShare.openMiniProgram(s1!!, s2!!) }
        // 会话失效：在主线程重置定位并清空用户
        LearningReportNavigator.setTokenInvalidHandler {
            // Posted to the main looper so the location reset, user clearing and 403 handling run
            // on the main thread whatever thread invoked the handler; the location name and id are
            // reset to fixed defaults first, then the user is cleared, then the invalid token is
            // reported.
            Handler(Looper.getMainLooper()).post {
                setLocationName("全国")
                setLocationId("100000")
                saveUser(null)
                Error403Code.handle(Error403Code.Reason.TOKEN_INVALID)
            }
        }
        // The smart pen module gets its new token from refreshSmartPenToken below.
        LearningReportNavigator.setTokenRefresher { token -> refreshSmartPenToken(token) }

        // Registers the saver for later user changes, then feeds it the current user once so it
        // starts in sync before any change fires.
        UserInfoSaver.INSTANCE.let {
            UserInfoObservers.observe(it::saveUserInfo)
            it.saveUserInfo(com.library.common.ext.getUser())
        }

        //数据库初始化
        cacheDatabase = Room.databaseBuilder(
            applicationContext, CacheDatabase::class.java, "cacheDatabase"
        )
            .addMigrations(migration2To3, migration11To14,
                migration13To10, migration10To11, migration14To15, migration15To16, migration16To17)
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()

        //初始化友盟
        initUmeng()
    }

    /**
     * preInit runs on every call, while full push initialisation runs only when isUmeng() is true,
     * on a new thread so onCreate is not held up.
     */
    fun initUmeng() {
        UMConfigure.setLogEnabled(false)
        PushHelper.preInitUmeng(AppGlobals.application)

        if (isUmeng()) {
            Thread { PushHelper.initUmeng(AppGlobals.application) }.start()
        }
    }

    /** 智能笔刷新 token：成功返回新 token，过期返回 null，暂时失败返回占位标记 */
    fun refreshSmartPenToken(oldToken: String): String? {
        Log.w(TAG, "smartpen refresh: 交给全局 refresh 协调器")
        // A transient failure returns a fixed marker string, so the caller can tell "try again"
        // apart from the null that means expired.
        return when (val result = TokenRefreshCoordinator.refreshAndGetResult(
            requestToken = oldToken, source = "smartpen"
        )) {
            is RefreshResult.Success -> result.accessToken
            is RefreshResult.TransientFailure -> "__XTJ_REFRESH_TRANSIENT_FAILURE__"
            // The saved user is cleared before null is returned, so the app's session ends
            // together with the smart pen's.
            RefreshResult.Expired -> {
                saveUser(null)
                null
            }
        }
    }

    /** The app's HTTP API object. */
    val apiService: DataRepository
        get() = DataRepository

    /**
     * These DAO accessors read the companion's cacheDatabase, so they only work after onCreate has
     * built it.
     */
    fun chapterLessonDao() = cacheDatabase.chapterLessonDao()

    fun handoutDao() = cacheDatabase.handoutDao()

    fun courseCategoryIdDao() = cacheDatabase.courseCategoryIdDao()

    /**
     * Registers the app with WeChat; called once the user has agreed to the privacy policy.
     */
    fun initWXAPI() {
        // Signature checking is on; the registered API object is stored on BaseApplication.wxApi
        // for other code to use.
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        api.registerApp("YOUR_WX_APP_ID")
        BaseApplication.wxApi = api
    }

    /**
     * Connection events are ignored.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}
    override fun onServiceDisconnected(name: ComponentName?) {}
}
