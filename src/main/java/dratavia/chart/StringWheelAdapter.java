/*
 * Wheel-picker adapter that reads directly from a list of strings by index.
 */
package dratavia.chart;

import androidx.annotation.NonNull;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public final class StringWheelAdapter implements WheelAdapter<String> {
    @NonNull
    public final List<String> items;

    public StringWheelAdapter(@NonNull List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        // An out-of-range index gives an empty string instead of throwing.
        if (index < 0 || index >= items.size()) {
            return "";
        }
        return items.get(index);
    }

    @Override
    public int indexOf(String o) {
        // Returns -1 when the string is absent, and the first position when it appears more than
        // once.
        return items.indexOf(o);
    }
}
