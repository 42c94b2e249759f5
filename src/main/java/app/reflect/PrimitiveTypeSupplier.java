/*
 * Producer holding one PrimitiveType fixed at construction; every invoke returns the result of
 * PrimitiveType.b called with that stored value.
 */
package app.reflect;

import functions.Producer;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public class PrimitiveTypeSupplier implements Producer {

    public final PrimitiveType primitiveType;

    public PrimitiveTypeSupplier(PrimitiveType primitiveType) {
        this.primitiveType = primitiveType;
    }

    @Override
    public Object invoke() {
        return PrimitiveType.b(primitiveType);
    }
}
