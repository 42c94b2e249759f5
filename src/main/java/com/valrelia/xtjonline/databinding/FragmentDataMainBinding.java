/*
 * Holds typed references to the views of the fragment_data_main layout, including the binding of
 * an included no-network layout. It provides inflate and bind factories that all pass that layout
 * id to ViewDataBinding. It declares no bindable variable or setter.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valrelia.xtjonline.R;

public abstract class FragmentDataMainBinding extends ViewDataBinding {
    /**
     * This is a binding object, not a View; the included layout's views are reached through its
     * own fields.
     */
    @NonNull
    public final LayoutNormalNoNetBinding includeNoNet;
    @NonNull
    public final ImageView ivArrowDataType;
    @NonNull
    public final ImageView ivArrowProvince;
    @NonNull
    public final ImageView ivClickEnterGroup;
    @NonNull
    public final ProgressBar progressLoading;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final TextView tvDataType;
    @NonNull
    public final TextView tvProvince;
    @NonNull
    public final View viewProvinceDivider;
    @NonNull
    public final ViewPager2 viewpager;
    /**
     * Arguments arrive already located and in field order; each one is stored once into a final
     * field.
     */
    public FragmentDataMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutNormalNoNetBinding includeNoNet, ImageView ivArrowDataType, ImageView ivArrowProvince
        , ImageView ivClickEnterGroup, ProgressBar progressLoading, TabLayout tablayout
        , TextView tvDataType, TextView tvProvince, View viewProvinceDivider, ViewPager2 viewpager) {
        // _localFieldCount is the number of observed fields the concrete subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeNoNet = includeNoNet;
        this.ivArrowDataType = ivArrowDataType;
        this.ivArrowProvince = ivArrowProvince;
        this.ivClickEnterGroup = ivClickEnterGroup;
        this.progressLoading = progressLoading;
        this.tablayout = tablayout;
        this.tvDataType = tvDataType;
        this.tvProvince = tvProvince;
        this.viewProvinceDivider = viewProvinceDivider;
        this.viewpager = viewpager;
    }

    @NonNull
    public static FragmentDataMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDataMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentDataMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, layout params from the root element are not applied until the caller
        // adds the view to a container.
        return ViewDataBinding.<FragmentDataMainBinding>inflateInternal(inflater, R.layout.fragment_data_main, null, false, component);
    }

    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentDataMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload above, each with
        // R.layout.fragment_data_main.
        return ViewDataBinding.<FragmentDataMainBinding>inflateInternal(inflater, R.layout.fragment_data_main, root, attachToRoot, component);
    }

    public static FragmentDataMainBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    public static FragmentDataMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_data_main.
        return (FragmentDataMainBinding)bind(component, view, R.layout.fragment_data_main);
    }
}
