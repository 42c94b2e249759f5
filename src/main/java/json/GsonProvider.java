/*
 * A single Gson, created when the class loads, that every caller of getInstance().getGson()
 * shares.
 */
package json;

import com.google.gson.Gson;

/**
 * The one Gson the Room converters share.
 */
public final class GsonProvider {
    private static final GsonProvider INSTANCE = new GsonProvider();
    private final Gson gson = new Gson();

    private GsonProvider() {
    }

    public static GsonProvider getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }
}
