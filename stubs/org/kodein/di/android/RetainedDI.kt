// Stand-in for Kodein's android module (org.kodein.di:kodein-di-framework-android-*, not served):
// a DI kept across configuration changes of an activity.
package org.kodein.di.android

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

/** Holds the activity's DI in a ViewModel, which outlives configuration changes. */
class RetainedDIHolder : ViewModel() {
    var di: DI? = null
}

fun ComponentActivity.retainedDI(
    allowSilentOverride: Boolean = false,
    init: DI.MainBuilder.() -> Unit
): Lazy<DI> = lazy {
    val holder = ViewModelProvider(this)[RetainedDIHolder::class.java]
    holder.di ?: DI(allowSilentOverride = allowSilentOverride, init = init).also { holder.di = it }
}
