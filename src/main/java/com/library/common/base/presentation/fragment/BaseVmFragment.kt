/*
 * Fragment base that builds the subclass's ViewModel in onCreate, inflates its binding in
 * onCreateView and wraps the binding's root in a LoadSir LoadService that switches between
 * loading, success and other state pages. Once the view exists, initView runs and then
 * initObserver. lazyLoadData runs on the first onResume and again whenever the LoadSir reload
 * callback fires. viewModel is set in onCreate and binding and uiStatusManager in onCreateView,
 * and all three are lateinit, so reading them earlier throws.
 */
package com.library.common.base.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.library.common.base.BaseViewModel
import com.library.common.ext.getVmClazz
import com.valrelia.starway.network.callback.LoadingCallback

/**
 * Fragment base: creates the ViewModel [VM] declared by the subclass, inflates its binding [VB],
 * then runs initView and initObserver once the view exists; lazyLoadData runs on the first
 * onResume.
 */
abstract class BaseVmFragment<VM : BaseViewModel, VB : ViewBinding> : BaseFragment() {

    lateinit var viewModel: VM

    lateinit var binding: VB

    /** 多种状态的切换管理类，包着 binding 的根布局 */
    lateinit var uiStatusManager: LoadService<*>

    private var isFirstResume = true

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initObserver() {}

    open fun lazyLoadData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so it outlives
        // configuration changes.
        viewModel = ViewModelProvider(this)[getVmClazz<Class<VM>>(this)]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        uiStatusManager = LoadSir.getDefault().register(binding.root) { lazyLoadData() }
        // The LoadSir wrapper, not binding.root, becomes the fragment's view, so the state pages
        // can cover the content.
        return uiStatusManager.loadLayout
    }

    /** 显示加载页面 */
    open fun showLoadingUi() {
        uiStatusManager.showCallback(LoadingCallback::class.java)
    }

    /** 显示成功页面 */
    fun showSuccessUi() {
        uiStatusManager.showSuccess()
    }

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
            // Later resumes skip this, so returning to the page does not reload it.
            lazyLoadData()
        }
    }
}
