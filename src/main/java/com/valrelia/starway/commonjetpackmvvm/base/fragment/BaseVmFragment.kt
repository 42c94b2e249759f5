/*
 * Fragment form of the ViewModel base: it inflates layoutId() in onCreateView, then in
 * onViewCreated creates the ViewModel, hooks the loading LiveData, and calls initView and
 * createObserver. It also forwards network changes. All observers use viewLifecycleOwner, so they
 * end with the view rather than the fragment.
 */
package com.valrelia.starway.commonjetpackmvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valrelia.starway.commonjetpackmvvm.base.viewmodel.BaseViewModel
import com.valrelia.starway.commonjetpackmvvm.ext.getVmClazz
import com.valrelia.starway.commonjetpackmvvm.network.manager.NetState
import com.valrelia.starway.commonjetpackmvvm.network.manager.NetworkStateManager

/**
 * ViewModel base fragment: creates the ViewModel and shows or hides the loading dialog when the
 * ViewModel asks.
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching, as onCreateView requires; this base offers no binding hook.
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation; ViewModelProvider(this) is keyed to the fragment, so a
        // recreated view gets the same ViewModel.
        mViewModel = createViewModel()
        registerUiChange()
        initView(savedInstanceState)
        createObserver()
        NetworkStateManager.instance.mNetworkStateCallback.observe(viewLifecycleOwner) {
            onNetworkStateChanged(it)
        }
    }

    /** 网络变化监听 子类重写 */
    open fun onNetworkStateChanged(netState: NetState) {}

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz(this) as Class<VM>)
    }

    /** 创建LiveData数据观察者 */
    open fun createObserver() {}

    private fun registerUiChange() {
        // viewLifecycleOwner keeps a recreated view from piling up duplicate observers.
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) {
            showLoading(it)
        }
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) {
            dismissLoading()
        }
    }
}
