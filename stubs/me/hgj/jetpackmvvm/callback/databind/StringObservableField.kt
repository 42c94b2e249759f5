// Stands in for JetpackMvvm's StringObservableField (me.hgj.jetpackmvvm, JitPack only):
// a data binding ObservableField that never hands out null.
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

open class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String = super.get() ?: ""
}
