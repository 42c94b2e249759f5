/*
 * Describes the reflective type List<clz>, with no owner type, for APIs that take a
 * java.lang.reflect.Type.
 */
package com.valrelia.starway.util

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

// 自定义 ParameterizedType，用来描述 List<T>
class ListParameterizedType(val clz: Class<*>) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> = arrayOf(clz)
    override fun getRawType(): Type = List::class.java
    override fun getOwnerType(): Type? = null
}
