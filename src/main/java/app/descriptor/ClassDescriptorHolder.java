/*
 * Extends TypedDescriptor with a getter returning a non-null d_2 value.
 */
package app.descriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.d_2;
import annotations.NotNull;

/**
 * 拥有类声明的
 * 获得类声明
 */
public interface ClassDescriptorHolder extends  TypedDescriptor {
    @NotNull
    d_2 getClassDescriptor();
}
