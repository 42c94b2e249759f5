/*
 * Hosts a subclass's own view binding inside a shared layout with a toolbar and content container,
 * and ties it to a ViewModel of type VM. onCreate runs in a fixed order: inflate the child
 * binding, set the wrapper as content, style the bars, create the ViewModel, mount the child view
 * and register LoadSir, then attach listeners and observers. The ViewModel's loadingChange
 * LiveData drive loading dialogs and the loading, error, empty and success pages, and network
 * state changes go to onNetworkStateChanged.
 */
package com.library.common.base.presentation.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.library.common.R
import com.library.common.base.BaseViewModel
import com.library.common.base.appContext
import com.library.common.core.viewmodel.AppViewModel
import com.library.common.databinding.ActivityBaseBinding
import com.library.common.ext.dismissLoading
import com.library.common.ext.getVmClazz
import com.library.common.ext.addActivity
import com.library.common.ext.setVisibleOrGone
import com.library.common.ext.showLoading
import com.library.common.ext.showToast
import com.library.common.net.network.NetworkStateManager
import com.library.net.entity.base.LoadStatusBean
import com.library.net.entity.base.LoadingDialogBean
import com.library.widget.toolbar.CustomToolBar
import com.valrelia.starway.network.callback.EmptyCallback
import com.valrelia.starway.network.callback.ErrorCallback
import com.valrelia.starway.network.callback.LoadingCallback
import network.NetState
import java.util.Objects
import kotlin.LazyThreadSafetyMode

abstract class BaseVmActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<Any, Any>() {
    /**
     * Resolved on the first read of appViewModel from appContext's appViewModelProvider, not from
     * this activity; if appContext is null, requireNonNull throws a NullPointerException with the
     * message shown.
     */
    private val appViewModelLazy: Lazy<AppViewModel> = lazy {
        val application = Objects.requireNonNull(
            appContext,
            "Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法"
        )
        application!!.appViewModelProvider.get(AppViewModel::class.java)
    }
    val appViewModel: AppViewModel
        get() = appViewModelLazy.value

    /** 标题栏 */
    lateinit var mToolbar: CustomToolBar

    /** 根布局 viewBinding */
    private val bindingLazy: Lazy<ActivityBaseBinding> = lazy(LazyThreadSafetyMode.NONE) {
        // First accessed by setContentView in onCreate; NONE skips locking, and every access shown
        // runs on the main thread.
        ActivityBaseBinding.inflate(layoutInflater)
    }
    override val binding: ActivityBaseBinding
        get() = bindingLazy.value

    lateinit var subBinding: VB

    lateinit var mViewModel: VM

    /** 多种状态的切换管理类  */
    protected lateinit var uiStatusManager: LoadService<*>

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ImmersionBar.with(this).init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupContent, which adds subBinding.root to baseContentView; reading
        // this lateinit field earlier throws UninitializedPropertyAccessException.
        subBinding = getViewBinding(layoutInflater)
        setContentView(binding.root)

        initStatusBar() //初始化状态栏
        // Created before observeUiState, which reads mViewModel.loadingChange; LiveData only
        // delivers once the activity is started, by which time uiStatusManager is also assigned.
        mViewModel = createViewModel() //创建ViewModel
        setupContent(savedInstanceState)          //初始化根布局
        initListener() //初始化监听
        observeUiState() //数据改变监听
        initObserver()

        //网络状态变化监听
        NetworkStateManager.instance.netState.observe(this) { networkState ->
            onNetworkStateChanged(networkState)
        }
        onRequestSuccess()
        onBindViewClick()

        //注册
        addActivity(this)
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        // Scoped to this activity, so the same instance returns after a configuration change; the
        // cast to Class<VM> is unchecked.
        return ViewModelProvider(this).get(
            getVmClazz(this) as Class<VM>
        )
    }

    /**
     * view与数据绑定
     */
    abstract fun initView(savedInstanceState: Bundle?)
    open fun initObserver() {}
    open fun initListener() {}
    override fun onRequestSuccess() {}
    override fun onLoadRetry() {}
    open fun onBindViewClick() {}
    open val statusBarColor: Int
        get() = R.color.white
    open val barColor: Int
        get() = R.color.white
    open val statusBarDarkFont: Boolean
        get() = true


    /**
     * 自定义loading
     */
    open val loadingView: View?
        get() = null

    //----------------------------内部初始化-----------------------------------------//
    /** 数据改变 */
    private fun observeUiState() {
        //显示弹窗
        mViewModel.loadingChange.loadingDialog.observe(this) {
            handleLoadingDialog(it)
        }
       //显示空布局
        mViewModel.loadingChange.loadStatus.observe(this) {
            handleEmptyState(it)
        }
        //显示错误布局
        mViewModel.loadingChange.refreshStatus.observe(this) {
            handleErrorState(it)
        }
        //已经加载
        mViewModel.loadingChange.showEmpty.observe(this) {
            handleSuccessState(it)
        }
    }

    private fun handleLoadingDialog(bean: LoadingDialogBean) {
        // loadingType 1 shows or hides the common dialog, 3 goes through showCustomLoading and
        // dismissCustomLoading, and 2 only shows the loading page, which stays until a success,
        // error or empty page replaces it; other values are ignored.
        when (bean.loadingType) {
            // 普通loading弹窗
            1 -> {
                if (bean.isShow) showLoading() else dismissLoading()
            }
            // 自定义loading
            3 -> {
                if (bean.isShow) showCustomLoading(bean) else dismissCustomLoading(bean)
            }
            // 默认加载界面
            2 -> {
                if (bean.isShow) showLoadingUi()
            }
        }
    }

    private fun handleEmptyState(bean: LoadStatusBean){
        onRequestEmpty(bean)
    }
    private fun handleErrorState(bean: LoadStatusBean){
        // Only type 2 errors show the error page, but onRequestError runs for every error, so by
        // default a type 2 failure shows both the error page and a toast.
        if (bean.loadingType == 2) {
            showErrorUi(bean.errorMessage)
        }
        onRequestError(bean)
    }
    /**
     * The flag is not read; every value posted to showEmpty shows the success page.
     */
    private fun handleSuccessState(boolean: Boolean){
        showSuccessUi()
    }

    private fun setupContent(bundle: Bundle?) {
        mToolbar = binding.baseToolBar
        //toolbar相关
        mToolbar.setBackgroundColor(com.library.common.ext.getColorById(R.color.grayF8))
        // The gray set above survives only when the toolbar is hidden or setupToolbar is
        // overridden; the default setupToolbar repaints it with colorPrimary.
        mToolbar.setVisibleOrGone(showToolBar())
        setupToolbar()
        binding.baseContentView.addView(subBinding.root)

        // 找到希望指定区域显示成功、错误、加载等状态的view，更改为要显示的
        uiStatusManager = LoadSir.getDefault()
            .register(loadingView ?: binding.baseContentView) {
                onLoadRetry()
            }

        // LoadSir wraps loadingView if provided, else the container already holding the child
        // view, and retry calls onLoadRetry; initView is posted, so it runs after onCreate
        // finishes.
        binding.baseContentView.post { initView(bundle) }
    }

    /**
     * 是否显示toolbar
     */
    open fun showToolBar(): Boolean = false

    protected open fun setupToolbar() {
        //toolbar相关
        if (showToolBar()){
            mToolbar.setBackgroundColor(com.library.common.ext.getColorById(R.color.colorPrimary))
            setSupportActionBar(mToolbar.baseToolBar)
            //用ImmersionBar设置标题栏
            ImmersionBar.with(this)
                .titleBar(mToolbar)
                .init()
        }
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    open fun initStatusBar() {
        // The first init applies defaults; the second builder then sets the configurable colors
        // and fitsSystemWindows.
        ImmersionBar.with(this).init()
        ImmersionBar.with(this).apply {
            //状态栏颜色
            statusBarColor(statusBarColor)
            //导航栏颜色
            navigationBarColor(R.color.white)
            //日间模式
            statusBarDarkFont(statusBarDarkFont)
            barColor(this@BaseVmActivity.barColor)
            fitsSystemWindows(true)
        }.init()
    }

    open fun onNetworkStateChanged(netState: NetState) {}
    override fun onRequestEmpty(loadStatus: LoadStatusBean){
        showEmptyUi()
    }
    /**
     * Default handling only toasts errorMessage; handleErrorState calls this after any error page
     * is shown.
     */
    override fun onRequestError(loadStatus: LoadStatusBean){
        showToast(loadStatus.errorMessage)
    }

    /** 自定义 */
    override fun showCustomLoading(setting: LoadingDialogBean) {
        showLoading()
    }

    override fun dismissCustomLoading(setting: LoadingDialogBean) {
        dismissLoading()
    }

    /** 显示加载页面 */
    override fun showLoadingUi(){
        uiStatusManager.showCallback(LoadingCallback::class.java)
    }

    /**
     * 显示错误页面
     */
    override fun showErrorUi(errMessage:String){
        uiStatusManager.showCallback(ErrorCallback::class.java)
    }

    /**
     * 显示空页面
     */
    override fun showEmptyUi(){
        uiStatusManager.showCallback(EmptyCallback::class.java)
    }

    /**
     * 显示成功页面
     */
    override fun showSuccessUi(){
        uiStatusManager.showSuccess()
    }

    /**
     * Called first in onCreate; the result is placed inside baseContentView.
     */
    protected abstract fun getViewBinding(inflater: LayoutInflater): VB
    override fun onDestroy() {
        super.onDestroy()
    }
}
