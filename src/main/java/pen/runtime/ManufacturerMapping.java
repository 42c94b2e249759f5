/*
 * Classifies a manufacturer string as PenVendor OLD, NEW or UNKNOWN by comparing its normalized
 * form with the two keys normalized at construction.
 */
package pen.runtime;

import com.valrelia.starway.app.device.runtime.model.PenVendor;

import java.util.Locale;

public final class ManufacturerMapping {
    public final String oldKey;
    public final String newKey;

    public ManufacturerMapping(String oldManufacturer, String newManufacturer) {
        this.oldKey = normalize(oldManufacturer);
        this.newKey = normalize(newManufacturer);
        if (oldKey.isEmpty() || newKey.isEmpty()) {
            throw new IllegalArgumentException("manufacturer mappings must not be empty");
        }
    }

    public PenVendor vendorOf(String manufacturers) {
        String key = normalize(manufacturers);
        if (oldKey.equals(key)) {
            return PenVendor.OLD;
        }
        if (newKey.equals(key)) {
            return PenVendor.NEW;
        }
        return PenVendor.UNKNOWN;
    }

    public static String normalize(String manufacturers) {
        // Trims and lower-cases with Locale.ROOT, so " BBB " and "bbb" match; null becomes an
        // empty string, which the constructor rejects.
        return manufacturers == null ? "" : manufacturers.trim().toLowerCase(Locale.ROOT);
    }
}
