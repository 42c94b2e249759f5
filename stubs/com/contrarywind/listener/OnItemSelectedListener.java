// Stands in for Android-PickerView's OnItemSelectedListener (com.contrarywind.listener, not served).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
