package com.valrelia.starway.commonjetpackmvvm.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding named as the second type argument of the receiver's generic superclass
 * (as in `BaseVmVbActivity<MyViewModel, MyBinding>`), through its static inflate method.
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateWithGeneric(layoutInflater: LayoutInflater): VB =
    bindingClass(this).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB =
    bindingClass(genericOwner)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, layoutInflater, parent, attachToParent) as VB

private fun bindingClass(owner: Any): Class<*> {
    var type = owner.javaClass.genericSuperclass
    var cls: Class<*> = owner.javaClass
    while (type !is ParameterizedType || type.actualTypeArguments.size < 2) {
        cls = cls.superclass
        type = cls.genericSuperclass
    }
    return type.actualTypeArguments[1] as Class<*>
}
