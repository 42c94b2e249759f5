// Stands in for Android-PickerView's IPickerViewData (com.contrarywind.interfaces, not served): an
// item that says how a wheel shows it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
