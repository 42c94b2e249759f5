/*
 * Producer that captures one PrimitiveType when constructed and, on each invoke, returns
 * PrimitiveType.c applied to that stored value.
 */
package app.reflect;

import functions.Producer;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public class PrimitiveArrayTypeSupplier implements Producer {

    public final PrimitiveType primitiveType;

    public PrimitiveArrayTypeSupplier(PrimitiveType primitiveType) {
        this.primitiveType = primitiveType;
    }

    @Override
    public Object invoke() {
        return PrimitiveType.c(primitiveType);
    }
}
