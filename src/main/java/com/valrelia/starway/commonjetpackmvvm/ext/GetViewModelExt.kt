package com.valrelia.starway.commonjetpackmvvm.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 获取当前类绑定的泛型ViewModel-clazz
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    return (obj.javaClass.genericSuperclassOfBase() as ParameterizedType).actualTypeArguments[0] as VM
}

/**
 * The first superclass, walking up from the object's class, that carries type arguments.
 */
private fun Class<*>.genericSuperclassOfBase(): java.lang.reflect.Type {
    var clazz: Class<*> = this
    while (clazz.genericSuperclass !is ParameterizedType) {
        clazz = clazz.superclass
    }
    return clazz.genericSuperclass
}

/**
 * The ViewBinding class among the type arguments of the first generic superclass.
 */
private fun findBindingClass(obj: Any): Class<*> {
    val type = obj.javaClass.genericSuperclassOfBase() as ParameterizedType
    return type.actualTypeArguments.map { it as Class<*> }
        .first { ViewBinding::class.java.isAssignableFrom(it) }
}

/**
 * Inflates the activity's generic ViewBinding through its static inflate(LayoutInflater).
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateWithGeneric(layoutInflater: LayoutInflater): VB {
    return findBindingClass(this).getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB
}

/**
 * Inflates the fragment's generic ViewBinding through its static inflate(LayoutInflater, ViewGroup, boolean).
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateWithGeneric(obj: Any, layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB {
    return findBindingClass(obj).getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    ).invoke(null, layoutInflater, parent, attachToParent) as VB
}
