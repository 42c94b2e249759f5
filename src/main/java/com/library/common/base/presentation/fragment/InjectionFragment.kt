package com.library.common.base.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.diContext

abstract class InjectionFragment : Fragment(), DIAware {

    /**
     * DI token for the current [Fragment] class.
     */
    override val diContext: DIContext<Fragment> = diContext<Fragment>(this)

    /**
     * Returns the [DI] instance of this [Fragment]
     */
    override val di: DI by lazy {
        // Lazy because requireContext() throws until the fragment is attached, so di must not be
        // read earlier.
        retrieveAppDi()
    }

    /**
     * Returns this fragment diTrigger or creates a new one in this lazy instance if not set
     */
    override val diTrigger: DITrigger? by lazy {
        // Computed once, so the trigger fired in onViewCreated is the same instance the DI is
        // bound to.
        createDiTrigger()
    }

    /**
     * Creates new DI trigger for current fragment
     */
    private fun createDiTrigger(): DITrigger? {
        return super.diTrigger
    }

    private fun retrieveAppDi(): DI {
        // Throws ClassCastException if the application does not implement DIAware.
        return (requireContext().applicationContext as DIAware).di
    }

    /**
     * This method overrides [onViewCreated], fires the DI trigger and then delegates to
     * [onFragmentViewCreated]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fired after super and before the subclass hook, so trigger-bound values are resolved
        // when onFragmentViewCreated runs.
        diTrigger?.trigger()
        onFragmentViewCreated(view, savedInstanceState)
    }

    /**
     * This method ensures on-view creation logic declared on subclass is executed after the DI trigger
     * has been fired
     */
    open fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {}
}
