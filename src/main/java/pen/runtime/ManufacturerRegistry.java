/*
 * Keeps an insertion-ordered map from normalized manufacturer strings to backend keys, which
 * PenRuntime reads to pick the backend for a pen.
 */
package pen.runtime;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 笔中性映射表的厂商注册表。
 *
 * <p>厂商字符串去空白并转小写后映射到后端键。</p>
 */
public final class ManufacturerRegistry {
    public final Map<String, String> entries = new LinkedHashMap<>();

    public static ManufacturerRegistry createDefault() {
        // The defaults are identity entries for "bbb" and "tmatrix".
        return new ManufacturerRegistry().register("bbb").register("tmatrix");
    }

    public ManufacturerRegistry register(String manufacturers) {
        String key = normalizeKey(manufacturers);
        if (key.isEmpty()) {
            throw new IllegalArgumentException("manufacturers must not be empty");
        }
        // register maps a manufacturer to itself, replacing any earlier registerMapping target for
        // the same key.
        entries.put(key, key);
        return this;
    }

    public ManufacturerRegistry registerMapping(String manufacturers, String backendKey) {
        String key = normalizeKey(manufacturers);
        String value = normalizeKey(backendKey);
        if (key.isEmpty() || value.isEmpty()) {
            throw new IllegalArgumentException("manufacturer and backend key must not be empty");
        }
        entries.put(key, value);
        return this;
    }

    public boolean contains(String manufacturers) {
        // Lookups normalize first, so " TMatrix " finds the "tmatrix" entry; null normalizes to an
        // empty key, which register and registerMapping refuse to store, so it yields false here.
        return backendKeyOf(manufacturers) != null;
    }

    public String backendKeyOf(String manufacturers) {
        return entries.get(normalizeKey(manufacturers));
    }

    public static String normalizeKey(String manufacturers) {
        return manufacturers == null ? "" : manufacturers.trim().toLowerCase(Locale.ROOT);
    }
}
