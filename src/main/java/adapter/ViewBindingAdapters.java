/*
 * Data-binding adapters: showPassword switches an EditText between masked and plain text, and
 * checkedChangeListener attaches a listener to a CompoundButton.
 */
package adapter;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

public class ViewBindingAdapters {
    @BindingAdapter("showPassword")
    public static void setPasswordVisible(EditText view, boolean visible) {
        view.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Moves the cursor to the end of the text; a null text puts it at 0.
        view.setSelection(view.getText() == null ? 0 : view.getText().length());
    }

    @BindingAdapter("checkedChangeListener")
    public static void setCheckedChangeListener(CompoundButton view, CompoundButton.OnCheckedChangeListener listener) {
        view.setOnCheckedChangeListener(listener);
    }
}
