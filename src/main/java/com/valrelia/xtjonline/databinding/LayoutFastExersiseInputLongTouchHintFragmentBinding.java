/*
 * Abstract view binding for the layout_fast_exersise_input_long_touch_hint_fragment layout that
 * exposes its two TextViews, tvIKnow and tvNoMoreShowing, as final fields set once in the
 * constructor. A caller gets an instance either by inflating the layout through an inflate
 * overload or by wrapping an already inflated view with bind. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those do the
 * work through inflateInternal or bind with this layout's resource id and cast the result to this
 * type.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutFastExersiseInputLongTouchHintFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvIKnow;

    @NonNull
    public final TextView tvNoMoreShowing;

    /**
     * Because the class is abstract, it is only instantiated through a subclass that passes in the
     * views it has already located. The superclass records the component, root and observed local
     * field count before the two views are stored.
     */
    public LayoutFastExersiseInputLongTouchHintFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvIKnow, TextView tvNoMoreShowing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIKnow = tvIKnow;
        this.tvNoMoreShowing = tvNoMoreShowing;
    }

    public static LayoutFastExersiseInputLongTouchHintFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFastExersiseInputLongTouchHintFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFastExersiseInputLongTouchHintFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast to this type relies on the layout id passed here matching the layout the view
        // was inflated from.
        return (LayoutFastExersiseInputLongTouchHintFragmentBinding)bind(component, view, R.layout.layout_fast_exersise_input_long_touch_hint_fragment);
    }

    @Deprecated
    @NonNull
    public static LayoutFastExersiseInputLongTouchHintFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutFastExersiseInputLongTouchHintFragmentBinding)inflateInternal(inflater, R.layout.layout_fast_exersise_input_long_touch_hint_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFastExersiseInputLongTouchHintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFastExersiseInputLongTouchHintFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root comes back detached, and
        // the caller is responsible for adding it to a hierarchy.
        return (LayoutFastExersiseInputLongTouchHintFragmentBinding)inflateInternal(inflater, R.layout.layout_fast_exersise_input_long_touch_hint_fragment, null, false, component);
    }
}
