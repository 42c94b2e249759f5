/*
 * The fragment lifecycle runs onCreate before onCreateView, and onCreateView before onViewCreated.
 * So viewModel and binding are both set before any init hook runs, and subclasses may use them
 * freely there.
 */
package com.library.common.base.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.library.common.base.BaseViewModel
import com.library.common.ext.getVmClazz

/**
 * Dialog base: creates the ViewModel [VM] declared by the subclass, inflates layoutId() into the
 * data binding [DB], then runs initView, initData, initListener and initObserver in that order.
 */
abstract class BaseDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> : DialogFragment() {

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM

    /**
     * Set in onCreateView, which runs before every init hook.
     */
    lateinit var binding: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    open fun initListener() {}

    open fun initObserver() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider scopes the ViewModel to this fragment, so it survives configuration
        // changes.
        viewModel = ViewModelProvider(this)[getVmClazz<Class<VM>>(this)]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment adds the returned root to its container
        // itself.
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Lets LiveData used in layout expressions follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        initData()
        initListener()
        initObserver()
    }
}
