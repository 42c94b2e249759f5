/*
 * Shared Producer instance whose invoke returns Constants.getAll(), called again each time.
 */
package app.reflect;

import functions.Producer;

public class ConstantSupplier implements Producer {

    public static final ConstantSupplier INSTANCE = new ConstantSupplier();

    @Override
    public Object invoke() {
        return Constants.getAll();
    }
}
