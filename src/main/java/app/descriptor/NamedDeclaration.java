/*
 * Extends Declaration with a getter for a name that may be null.
 */
package app.descriptor;

import annotations.Nullable2;

/**
 * 声明的
 * 带名
 */
public interface NamedDeclaration extends Declaration {
    @Nullable2
    kotlin.reflect.jvm.internal.impl.name.f_2 getName();
}
