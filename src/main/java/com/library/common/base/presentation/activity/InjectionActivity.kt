package com.library.common.base.presentation.activity

import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatActivity
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.android.retainedDI
import org.kodein.di.diContext

abstract class InjectionActivity : AppCompatActivity(),
    DIAware {

    /**
     * Lazy so the application DI is read only when the retained DI is first built, once the
     * activity has an application context.
     */
    private val lazyDi = lazy { retrieveAppDi() }

    /**
     * DI token for the current [AppCompatActivity] class.
     */
    override val diContext: DIContext<AppCompatActivity> = diContext<AppCompatActivity>(this)

    /**
     * Retained [DI] instance of this [AppCompatActivity], extending the [lazyDi] instance.
     */
    override val di: DI by retainedDI { setupRetainedDi(this) }

    /**
     * Returns this activity diTrigger or creates a new one in this lazy instance if not set.
     */
    override val diTrigger: DITrigger? by lazy {
        // Computed once, so the trigger fired in onCreate is the same instance the DI is bound to.
        createDiTrigger()
    }

    /**
     * Retrieves the DI object from the [applicationContext], which must be [DIAware].
     */
    private fun retrieveAppDi(): DI {
        // Throws ClassCastException if the application does not implement DIAware.
        return (applicationContext as DIAware).di
    }

    /**
     * The retained DI inherits every application binding, so activity bindings build on the
     * application graph.
     */
    private fun setupRetainedDi(builder: DI.MainBuilder) {
        builder.extend(lazyDi.value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null trigger skips this step.
        diTrigger?.trigger()
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    /**
     * Creates a new DI trigger for current activity
     */
    private fun createDiTrigger(): DITrigger? {
        return super.diTrigger
    }
}
