// Stands in for JetpackMvvm's BooleanObservableField (me.hgj.jetpackmvvm, JitPack only):
// a data binding ObservableField that never hands out null.
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {

    override fun get(): Boolean = super.get() ?: false
}
