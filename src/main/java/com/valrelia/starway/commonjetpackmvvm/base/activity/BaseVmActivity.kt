/*
 * Base for ViewModel activities. onCreate sets the content view, then init creates the ViewModel
 * from the first generic type argument, hooks its loading LiveData to showLoading and
 * dismissLoading, and calls initView and createObserver. Network state changes are then forwarded
 * to onNetworkStateChanged.
 */
package com.valrelia.starway.commonjetpackmvvm.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.valrelia.starway.commonjetpackmvvm.base.viewmodel.BaseViewModel
import com.valrelia.starway.commonjetpackmvvm.ext.getVmClazz
import com.valrelia.starway.commonjetpackmvvm.network.manager.NetState
import com.valrelia.starway.commonjetpackmvvm.network.manager.NetworkStateManager

/**
 * ViewModel base activity: builds the content view, creates the ViewModel and shows or hides the
 * loading dialog when the ViewModel asks.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataBindView = initDataBind()
        // A non-null view from initDataBind takes precedence; layoutId() is used only when it
        // returns null.
        if (dataBindView != null) setContentView(dataBindView) else setContentView(layoutId())
        init(savedInstanceState)
    }

    /**
     * The order matters: mViewModel must exist before registerUiChange and initView touch it, and
     * createObserver runs after initView has set up the views.
     */
    private fun init(savedInstanceState: Bundle?) {
        mViewModel = createViewModel()
        registerUiChange()
        initView(savedInstanceState)
        createObserver()
        // Observed with the activity as owner, so callbacks stop when it is destroyed.
        NetworkStateManager.instance.mNetworkStateCallback.observe(this) {
            onNetworkStateChanged(it)
        }
    }

    /** 网络变化监听 子类重写 */
    open fun onNetworkStateChanged(netState: NetState) {}

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        // getVmClazz takes the first type argument of the nearest generic superclass, so VM must
        // be declared first.
        return ViewModelProvider(this).get(getVmClazz(this) as Class<VM>)
    }

    /** 创建LiveData数据观察者 */
    open fun createObserver() {}

    private fun registerUiChange() {
        // Each emitted string becomes the message of the loading dialog.
        mViewModel.loadingChange.showDialog.observe(this) {
            showLoading(it)
        }
        mViewModel.loadingChange.dismissDialog.observe(this) {
            dismissLoading()
        }
    }

    /** The view of a binding; null means layoutId() is used. */
    open fun initDataBind(): View? = null
}
