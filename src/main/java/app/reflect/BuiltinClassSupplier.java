/*
 * Shared Producer instance; each invoke calls BuiltinClasses.Loader.load() and returns its result.
 */
package app.reflect;

import functions.Producer;

public class BuiltinClassSupplier implements Producer {

    public static final BuiltinClassSupplier INSTANCE = new BuiltinClassSupplier();

    @Override
    public Object invoke() {
        return BuiltinClasses.Loader.load();
    }
}
