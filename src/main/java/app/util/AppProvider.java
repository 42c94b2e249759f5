/*
 * Subclass of s3.a_2.c_2 built with ProviderConfig.INSTANCE, adding nothing else.
 */
package app.util;

public final class AppProvider extends s3.a_2.c_2 {

    public AppProvider() {
        super(ProviderConfig.INSTANCE);
    }

}
