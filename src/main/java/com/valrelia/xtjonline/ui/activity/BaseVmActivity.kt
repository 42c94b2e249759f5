/*
 * Hosts each screen's own view binding inside a shared base layout with an optional toolbar and a
 * LoadSir status page, and turns the view model's loading and status LiveData into dialogs, page
 * states and toasts. onCreate fixes the order: orientation before super, subBinding before the
 * content is built, mViewModel before initContentView and the observers. It also runs speech
 * recognition through AAIClient, where listener callbacks flip isRecognizing and notify
 * voiceRecognitionCallback on the main thread. A 403 from Error403Code leads either to an expiry
 * dialog or to a last-login lookup that picks one of two dialogs, and dismissing either one calls
 * reLogin.
 */
package com.valrelia.xtjonline.ui.activity

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.library.common.base.AppGlobals
import com.library.common.base.BaseApplication
import com.library.common.base.presentation.activity.BaseActivity
import com.library.common.core.viewmodel.AppViewModel
import com.library.common.databinding.ActivityBaseBinding
import com.library.common.ext.addActivity
import com.library.common.ext.dismissLoading
import com.library.common.ext.getColorById
import com.library.common.ext.getUser
import com.library.common.ext.getVmClazz
import com.library.common.ext.isDarkModeFollowSystem
import com.library.common.ext.launchWhenResumed
import com.library.common.ext.setLocationId
import com.library.common.ext.setLocationName
import com.library.common.ext.saveUser
import com.library.common.ext.setVisibleOrGone
import com.library.common.ext.showLoading
import com.library.common.ext.showToast
import com.library.common.net.network.NetworkStateManager
import com.library.net.Error403Code
import com.library.net.entity.base.LoadStatusBean
import com.library.net.entity.base.LoadingDialogBean
import com.library.widget.toolbar.CustomToolBar
import com.tencent.aai.AAIClient
import com.valrelia.starway.network.callback.EmptyCallback
import com.valrelia.starway.network.callback.ErrorCallback
import com.valrelia.starway.network.callback.LoadingCallback
import com.tencent.aai.audio.data.AudioRecordDataSource
import com.tencent.aai.auth.LocalCredentialProvider
import com.tencent.aai.exception.ClientException
import com.tencent.aai.exception.ServerException
import com.tencent.aai.listener.AudioRecognizeResultListener
import com.tencent.aai.listener.AudioRecognizeStateListener
import com.tencent.aai.log.AAILogger
import com.tencent.aai.model.AudioRecognizeConfiguration
import com.tencent.aai.model.AudioRecognizeRequest
import com.tencent.aai.model.AudioRecognizeResult
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.dialogfragment.LoginClashHintDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.LoginClashHintDialogWithNowIpFragment
import com.valrelia.xtjonline.ui.dialogfragment.RequestPermissionHintDialogFragment
import com.valrelia.xtjonline.utils.LoginUtils
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.PermissionUtils
import com.valrelia.xtjonline.viewmodel.BaseActivityViewModel
import device.DeviceConfig
import injection.ActivityInjector
import network.NetState
import kotlin.LazyThreadSafetyMode

/**
 * createViewModel turns the class returned by getVmClazz(this) into mViewModel, and getViewBinding
 * supplies the VB whose root is placed inside ActivityBaseBinding.baseContentView.
 */
abstract class BaseVmActivity<VM : BaseActivityViewModel, VB : ViewBinding> : BaseActivity<Any, Any>(),
    Error403Code.Callback403Listener, ActivityInjector {

    /**
     * Assigned only in initContentView, so the showXxxUi methods throw
     * UninitializedPropertyAccessException if they run before onCreate reaches that step.
     */
    lateinit var uiStatusManger: LoadService<*>

    lateinit var mToolbar: CustomToolBar

    lateinit var mViewModel: VM

    /**
     * The lazy mode has no locking, so the binding must only be read on the main thread; its first
     * use is setContentView(binding.root) in onCreate.
     */
    override val binding: ActivityBaseBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityBaseBinding.inflate(layoutInflater)
    }

    /**
     * Taken from the application's ViewModelProvider rather than this activity's, so it is not
     * tied to this screen's lifecycle; a null application throws instead of returning.
     */
    val appViewModel: AppViewModel by lazy {
        val application = AppGlobals.getApplication()
            ?: throw NullPointerException("Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法")
        application.appViewModelProvider[AppViewModel::class.java]
    }

    /**
     * Assigned in onCreate before setContentView; initContentView needs it set, because it adds
     * subBinding.root into baseContentView.
     */
    lateinit var subBinding: VB

    //region VoiceRecognition
    /** 语音识别 */
    var aaiClient: AAIClient? = null

    /** 语音识别请求 */
    var audioRecognizeRequest: AudioRecognizeRequest? = null

    /** 语音识别结果监听器 */
    var audioRecognizeResultlistener: AudioRecognizeResultListener? = null

    /** 语音识别配置 */
    var audioRecognizeConfiguration: AudioRecognizeConfiguration? = null

    /** 语音识别回调监听器 */
    var audioRecognizeStateListener: AudioRecognizeStateListener? = null

    /** 是否正在进行识别 */
    var isRecognizing: Boolean = false

    /**
     * Gets onClose when recording starts, onOpen when it stops or fails, and onPayload with the
     * final text when that text is not blank.
     */
    var voiceRecognitionCallback: PushCallback? = null

    /**
     * A non-null reference stops a second copy of the same dialog from being created when several
     * 403s or login results arrive.
     */
    var loginClashHintDialogFragment: LoginClashHintDialogFragment? = null
    var loginClashHintDialogWithNowIpFragment: LoginClashHintDialogWithNowIpFragment? = null

    fun setVoiceRecognitionCallbackListener(voiceRecognitionCallback: PushCallback) {
        this.voiceRecognitionCallback = voiceRecognitionCallback
    }

    /**
     * Does nothing when the event view model holds no voice credentials, so aaiClient stays null
     * and toggleAudioRecognize then ignores taps; an exception is printed and can leave some
     * fields set and others null.
     */
    fun initAAI() {
        try {
            val tencentVoiceKeySecretBean = AppGlobals.getEventViewModel().tencentVoiceKeySecretBean
            if (tencentVoiceKeySecretBean != null) {
                this.aaiClient = AAIClient(
                    this,
                    tencentVoiceKeySecretBean.AppID,
                    0,
                    tencentVoiceKeySecretBean.SecretId,
                    LocalCredentialProvider(
                        tencentVoiceKeySecretBean.SecretKey
                    )
                )

                // Built once here and passed unchanged to every startAudioRecognize call.
                this.audioRecognizeRequest = AudioRecognizeRequest.Builder()
                    .pcmAudioDataSource(AudioRecordDataSource(false))
                    .setEngineModelType("16k_zh") // 设置引擎
                    .setFilterDirty(0)
                    .setFilterModal(0) // 语气词
                    .setFilterPunc(0)
                    .setConvert_num_mode(1) // 数字规整
                    .setNeedvad(1)
                    .build()

                this.audioRecognizeResultlistener = object : AudioRecognizeResultListener {
                    override fun onSliceSuccess(
                        audioRecognizeRequest: AudioRecognizeRequest?,
                        audioRecognizeResult: AudioRecognizeResult?,
                        i: Int
                    ) {
                    }

                    override fun onSegmentSuccess(
                        audioRecognizeRequest: AudioRecognizeRequest?,
                        audioRecognizeResult: AudioRecognizeResult?,
                        i: Int
                    ) {
                    }

                    override fun onSuccess(
                        audioRecognizeRequest: AudioRecognizeRequest?,
                        s: String?
                    ) {
                        // Moves to the main thread before touching the UI callback; null, empty
                        // and whitespace-only results such as "   " are dropped, so onPayload
                        // always gets text.
                        runOnUiThread {
                            if (!s.isNullOrEmpty() && s.trim().isNotEmpty()) {
                                voiceRecognitionCallback?.onPayload(s)
                            }
                        }
                    }

                    override fun onFailure(
                        audioRecognizeRequest: AudioRecognizeRequest?,
                        clientException: ClientException?,
                        serverException: ServerException?,
                        s: String?
                    ) {
                        // Clears the loading dialog and resets isRecognizing in the same way as
                        // onStopRecord, so the next toggle starts a new session instead of trying
                        // to stop.
                        runOnUiThread {
                            this@BaseVmActivity.dismissLoading()
                            isRecognizing = false
                            voiceRecognitionCallback?.onOpen()
                            ToastUtils.showShort("识别失败")
                        }
                    }
                }

                // With auto stop on, 15000 ms (15 s) of silence ends the recording and
                // onSilentDetectTimeOut shows the restart hint.
                this.audioRecognizeConfiguration = AudioRecognizeConfiguration.Builder()
                    .setSilentDetectTimeOut(true) // 设置开启静音检测，true：开启
                    .setSilentDetectTimeOutAutoStop(true)
                    .audioFlowSilenceTimeOut(15000) // 超时时间，毫秒为单位
                    .minVolumeCallbackTime(80) // 音量回调时间，毫秒为单位
                    .build()

                audioRecognizeStateListener = object : AudioRecognizeStateListener {
                    override fun onStartRecord(audioRecognizeRequest: AudioRecognizeRequest?) {
                        // This dismisses the loading dialog that toggleAudioRecognize showed;
                        // isRecognizing becomes true only here, when recording has really begun.
                        runOnUiThread {
                            this@BaseVmActivity.dismissLoading()
                            isRecognizing = true
                            voiceRecognitionCallback?.onClose()
                        }
                    }

                    override fun onVoiceDb(db: Float) {
                    }

                    override fun onStopRecord(audioRecognizeRequest: AudioRecognizeRequest?) {
                        runOnUiThread {
                            this@BaseVmActivity.dismissLoading()
                            isRecognizing = false
                            voiceRecognitionCallback?.onOpen()
                        }
                    }

                    override fun onNextAudioData(shorts: ShortArray?, i: Int) {
                    }

                    override fun onVoiceVolume(
                        audioRecognizeRequest: AudioRecognizeRequest?,
                        i: Int
                    ) {
                    }

                    override fun onSilentDetectTimeOut() {
                        ToastUtils.showShort("长时间未发言，请重新开始")
                    }
                }
                // Log lines are still written to a file, but messages sent to the listener go to
                // EmptyLogListener, which discards them.
                AAILogger.setNeedLogFile(true, this)
                AAILogger.setLogLevel(4)
                AAILogger.setLoggerListener(EmptyLogListener())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startAudioRecognize() {
        try {
            // Each call starts a new thread so the client call stays off the main thread;
            // aaiClient is read again inside the thread when it runs.
            Thread {
                if (this.aaiClient != null) {
                    this.aaiClient!!.startAudioRecognize(
                        this.audioRecognizeRequest, this.audioRecognizeResultlistener,
                        this.audioRecognizeStateListener, this.audioRecognizeConfiguration
                    )
                }
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopAudioRecognize() {
        try {
            // The results and the state change come back through the listeners set in initAAI, not
            // through this method.
            Thread {
                if (this.aaiClient != null) {
                    this.aaiClient!!.stopAudioRecognize()
                }
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun cancelAudioRecognize() {
        try {
            Thread {
                if (this.aaiClient != null) {
                    this.aaiClient!!.cancelAudioRecognize()
                }
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    //endregion

    /**
     * 创建Viewmodel
     */
    fun createViewModel(): VM {
        // The provider is scoped to this activity, so the same view model instance is returned
        // again after a configuration change.
        return ViewModelProvider(this)[getVmClazz<Class<VM>>(this)]
    }

    /** 设置屏幕方向：不限制方向或竖屏 */
    fun applyScreenOrientation() {
        // Only applies when the orientation is not unlocked by DeviceConfig. The DeviceUtils.isTablet() result
        // then picks free rotation or portrait.
        if (!DeviceConfig.isOrientationUnlocked()) {
            // Runs before super.onCreate in onCreate; tablets may rotate freely and other devices
            // are locked to portrait.
            requestedOrientation = if (DeviceUtils.isTablet()) {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    fun getDisplayMetrics(): DisplayMetrics {
        return applicationContext.resources.displayMetrics
    }

    abstract fun getViewBinding(layoutInflater: LayoutInflater): VB

    open fun getStatusBarColor(): Int {
        return R.color.white
    }
    open fun getStatusBarDarkFont(): Boolean {
        return true
    }
    open fun getBarColor(): Int {
        return R.color.white
    }

    open fun getLoadingView(): View? {
        return null
    }

    /**
     * Replaces the grayF8 background set by initContentView with colorPrimary, makes the toolbar
     * the support action bar, and lets ImmersionBar keep it clear of the status bar.
     */
    open fun initToolbar() {
        if (showToolBar()) {
            mToolbar.setBackgroundColor(getColorById(R.color.colorPrimary))
            setSupportActionBar(mToolbar.baseToolBar)
            ImmersionBar.with(this).titleBar(mToolbar).init()
        }
    }

    /**
     * 统一处理请求的loading,状态切换
     */
    fun observeLoadingChange() {
        // loadingType 1 uses the default loading dialog, 3 uses the message and cancelable flag
        // from the bean, and 2 only switches the page to loading on show, because refreshStatus or
        // showEmpty replace that page later; any other type is ignored.
        mViewModel.loadingChange.run {
            loadingDialog.observe(this@BaseVmActivity) {
                if (it.loadingType == 1) {
                    if (it.isShow) {
                        this@BaseVmActivity.showLoading()
                    } else {
                        this@BaseVmActivity.dismissLoading()
                    }
                } else if (it.loadingType == 3) {
                    if (it.isShow) {
                        showCustomLoading(it)
                    } else {
                        dismissCustomLoading(it)
                    }
                } else if (it.loadingType == 2) {
                    if (it.isShow) {
                        showLoadingUi()
                    }
                }
            }

            // By default every loadStatus emission replaces the content with the empty page,
            // because onRequestEmpty calls showEmptyUi.
            loadStatus.observe(this@BaseVmActivity) {
                onRequestEmpty(it)
            }

            refreshStatus.observe(this@BaseVmActivity) {
                // Only type 2 requests switch the page to the error state, but onRequestError (a
                // toast by default) runs for every type.
                if (it.loadingType == 2) {
                    showErrorUi(it.errorMessage)
                }
                onRequestError(it)
            }

            showEmpty.observe(this@BaseVmActivity) {
                // Any emission on showEmpty brings the real content back through showSuccessUi.
                showSuccessUi()
            }
        }
    }

    fun initContentView(savedInstanceState: Bundle?) {
        mToolbar = binding.baseToolBar
        // The gray background stays only when showToolBar is false; otherwise initToolbar repaints
        // it at once.
        mToolbar.setBackgroundColor(getColorById(R.color.grayF8))
        mToolbar.setVisibleOrGone(showToolBar())
        initToolbar()
        binding.baseContentView.addView(subBinding.root)
        // LoadSir wraps getLoadingView() when a subclass supplies one, else the whole content
        // area; a tap on a retry page calls onLoadRetry.
        uiStatusManger = LoadSir.getDefault()
            .register(getLoadingView() ?: binding.baseContentView) {
                onLoadRetry()
            }
        // Posted to the content view, so initView runs after onCreate returns, which is after
        // initListener, observeLoadingChange and initObserver have already run.
        binding.baseContentView.post {
            initView(savedInstanceState)
        }
    }

    open fun showToolBar(): Boolean {
        return false
    }

    /** 初始化view */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化监听器
     */
    open fun initListener() = Unit

    /**
     * 初始化观察者
     */
    open fun initObserver() = Unit

    /**
     * The order matters: mViewModel must exist before initContentView and the observers, and
     * uiStatusManger must exist before observeLoadingChange can switch pages.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        applyScreenOrientation()
        super.onCreate(savedInstanceState)
        subBinding = getViewBinding(layoutInflater)
        setContentView(binding.root)
        //初始化状态栏
        initStatusBar()
        mViewModel = createViewModel()
        initContentView(savedInstanceState)
        initListener()
        observeLoadingChange()
        initObserver()

        // Subclasses react to connectivity changes by overriding onNetworkStateChanged; the
        // observer is bound to this activity's lifecycle.
        NetworkStateManager.instance.netState.observe(this) {
            onNetworkStateChanged(it)
        }
        onRequestSuccess()
        onBindViewClick()
        addActivity(this)

        // isForceDarkAllowed exists only from API 29 (Q), so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            subBinding.root.isForceDarkAllowed = isDarkModeFollowSystem()
        }
        // expired == true shows the plain expiry dialog; any other value, including false, shows
        // the login time and LoginUtils.formatLastLoginLocation(it) in the now-IP dialog. Both
        // dialogs wait for RESUMED through launchWhenResumed, so a result that arrives in the
        // background is shown when the user returns.
        mViewModel.lastTimeLoginBean.observe(this@BaseVmActivity) {
            var clashMessage = ""
            if (it?.expired == true) {
                clashMessage = "您的账号登录信息已过期，请您重新登录"
            }
            if (it?.expired == true) {
                if (loginClashHintDialogFragment == null) {
                    loginClashHintDialogFragment =
                        LoginClashHintDialogFragment.newInstance(clashMessage, it?.expired ?: false)
                    loginClashHintDialogFragment?.onDismissListener = LoginClashDismissListener(this@BaseVmActivity)
                    lifecycle.launchWhenResumed {
                        loginClashHintDialogFragment?.show(supportFragmentManager, "")
                    }
                }
            } else {
                clashMessage = "登录时间:" + it!!.loginTimeString
                val loginIp = LoginUtils.formatLastLoginLocation(it)
                if (loginClashHintDialogWithNowIpFragment == null) {
                    loginClashHintDialogWithNowIpFragment =
                        LoginClashHintDialogWithNowIpFragment.newInstance(clashMessage, loginIp)
                    loginClashHintDialogWithNowIpFragment?.onDismissListener = NowIpClashDismissListener(this@BaseVmActivity)
                    lifecycle.launchWhenResumed {
                        loginClashHintDialogWithNowIpFragment?.show(supportFragmentManager, "")
                    }
                }
            }
        }
        // Makes this activity the 403 receiver; onResume registers it again so the activity in
        // front keeps receiving 403s.
        Error403Code.register(this)
    }

    open fun initStatusBar() {
        // The first init applies ImmersionBar defaults; the second applies the overridable status
        // bar colors, font and bar colors, and keeps content out of the system bars with
        // fitsSystemWindows.
        ImmersionBar.with(this).init()
        ImmersionBar.with(this, false)
            .statusBarColor(getStatusBarColor())
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(getStatusBarDarkFont())
            .barColor(getBarColor())
            .fitsSystemWindows(true)
            .init();
    }

    open fun onBindViewClick() = Unit

    open fun onNetworkStateChanged(netState: NetState) = Unit

    /**
     * The four page states below map directly to LoadSir callbacks on uiStatusManger, so each one
     * needs initContentView to have run.
     */
    override fun showLoadingUi() {
        uiStatusManger.showCallback(LoadingCallback::class.java)
    }

    override fun showEmptyUi() {
        uiStatusManger.showCallback(EmptyCallback::class.java)
    }

    override fun showErrorUi(errMessage: String) {
        uiStatusManger.showCallback(ErrorCallback::class.java)
    }

    override fun showSuccessUi() {
        uiStatusManger.showSuccess()
    }

    override fun onRequestSuccess() = Unit

    /**
     * Shows the request's errorMessage as a toast; subclasses override this to handle errors
     * another way.
     */
    override fun onRequestError(loadStatus: LoadStatusBean) {
        showToast(loadStatus.errorMessage)
    }

    override fun onRequestEmpty(loadStatus: LoadStatusBean) {
        showEmptyUi()
    }

    override fun showCustomLoading(setting: LoadingDialogBean) {
        showLoading(setting.loadingMessage, setting.isCustomLoadingOutSideCancelable)
    }

    override fun dismissCustomLoading(setting: LoadingDialogBean) {
        dismissLoading()
    }

    override fun onLoadRetry() = Unit

    override fun onResume() {
        super.onResume()
        // The screen in front takes 403s again when it comes back.
        Error403Code.register(this)
    }

    /**
     * The AAI client is released before super.onDestroy, and only when initAAI created one.
     */
    override fun onDestroy() {
        if (this.aaiClient != null) {
            this.aaiClient!!.release()
        }
        super.onDestroy()
    }

    /**
     * Resets the location to the nationwide default, clears the user, calls ActivityUtils.finishAllActivities() and switches
     * the login type to 102.
     */
    fun reLogin() {
        ToastUtils.showShort("请重新登录")
        setLocationName("全国")
        setLocationId("100000")
        saveUser(null)
        ActivityUtils.finishAllActivities()
        OneKeyLoginUtil.switchLoginType(102)
    }

    override fun callBack403() {
        // Skipped when ActivityUtils.getTopActivity() returns a LoginActivity. A refresh-token failure or a missing user
        // goes straight to the expiry dialog; otherwise the last login is fetched to decide.
        if (ActivityUtils.getTopActivity() !is LoginActivity) {
            if (Error403Code.getReason() == Error403Code.Reason.REFRESH_TOKEN_AUTH_FAILED || getUser() == null) {
                showDefaultAuthExpiredDialog()
            } else {
                // The answer arrives in lastTimeLoginBean, and the observer set up in onCreate
                // picks the dialog.
                mViewModel.getLastTimeLogin()
            }
        }
    }

    fun showDefaultAuthExpiredDialog() {
        // Skipped when an expiry dialog already exists or the activity is finishing or destroyed;
        // dismissing the dialog calls reLogin.
        if (loginClashHintDialogFragment == null && !isFinishing && !isDestroyed) {
            loginClashHintDialogFragment = LoginClashHintDialogFragment.newInstance("您的账号登录信息已过期，请您重新登录", true)
            loginClashHintDialogFragment?.onDismissListener = object : LoginClashHintDialogFragment.OnDismissListener {
                override fun dismiss() {
                    reLogin()
                }
            }
            lifecycle.launchWhenResumed {
                loginClashHintDialogFragment?.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Registered in init, during construction, because registerForActivityResult must be called
     * before the activity reaches STARTED. A grant calls toggleAudioRecognize at once, and a
     * denial shows the permission hint dialog.
     */
    var checkAudioRecordPermission: ActivityResultLauncher<String>

    init {
        checkAudioRecordPermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    toggleAudioRecognize()
                } else {
                    RequestPermissionHintDialogFragment.newInstance("语音识别，需要您同意录音权限")
                        .show(supportFragmentManager, "")
                }
            }
    }
    //启动录音
    fun checkAudioPermission() {
        // PermissionUtils shows its explanation first; only after the user confirms is the system
        // request sent, and its result goes to checkAudioRecordPermission.
        PermissionUtils.requestPermissions(
            this,supportFragmentManager,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            "语音识别需要录音权限",
            object : PermissionUtils.PermissionRequestListener {
                override fun onConfirmed() {
                    checkAudioRecordPermission.launch(Manifest.permission.RECORD_AUDIO)
                }
            })
    }

    fun toggleAudioRecognize() {
        // Does nothing while aaiClient is null. Example: with isRecognizing false, a tap shows
        // "加载中...", and onStartRecord later hides it and sets the flag true; the next tap shows
        // "识别中..." and stops the recording, and onStopRecord clears the flag again.
        if (this.aaiClient != null) {
            if (this.isRecognizing) {
                showLoading("识别中...")
                stopAudioRecognize()
            } else {
                showLoading("加载中...")
                startAudioRecognize()
            }
        }
    }

}
