/*
 * Declares the handles for a category list item, a ShadowLayout root wrapping one TextView,
 * together with its inflate and bind factories. Each inflate overload without a component adds
 * DataBindingUtil's default component and ends in inflateInternal with layout_rv_exam_type_item.
 * The bind overloads resolve a binding for a view already inflated from that layout.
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

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class LayoutRvExamTypeItemBinding extends ViewDataBinding {

    @NonNull
    public final ShadowLayout layoutCategory;

    @NonNull
    public final TextView tvDataCategory;

    /**
     * Both views come in already cast by the subclass. _localFieldCount goes up to ViewDataBinding
     * for its observed-field table.
     */
    public LayoutRvExamTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShadowLayout layoutCategory, TextView tvDataCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCategory = layoutCategory;
        this.tvDataCategory = tvDataCategory;
    }

    @NonNull
    public static LayoutRvExamTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRvExamTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRvExamTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attach false, so the root comes back detached and without
        // layout params from a parent.
        return ViewDataBinding.<LayoutRvExamTypeItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_type_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static LayoutRvExamTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRvExamTypeItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_type_item, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutRvExamTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_rv_exam_type_item.
        return (LayoutRvExamTypeItemBinding)bind(component, view, R.layout.layout_rv_exam_type_item);
    }

    public static LayoutRvExamTypeItemBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
