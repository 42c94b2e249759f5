/*
 * Producer bound to one e0_2 at construction; each invoke passes that fixed descriptor to
 * DescriptorTypes.get and returns the result.
 */
package app.reflect;

import functions.Producer;

import kotlin.reflect.jvm.internal.impl.descriptors.e0_2;

public class DescriptorSupplier implements Producer {

    public final e0_2 descriptor;

    public DescriptorSupplier(e0_2 descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        return DescriptorTypes.get(descriptor);
    }
}
