/*
 * Holds the three views of the fragment_main_data_single_type_category layout as public final
 * fields and offers static ways to get an instance. A caller can inflate a new view tree,
 * optionally under a parent, or bind a tree that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins, which do the work.
 * All four worker calls name the same layout resource, so changing the layout means editing each
 * of them. FragmentMainDataSingleTypeCategoryBindingImpl supplies the views through the
 * constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class FragmentMainDataSingleTypeCategoryBinding extends ViewDataBinding {
    @NonNull
    public final com.lihang.ShadowLayout layoutTop;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Views arrive as layoutTop, tabLayout, viewPager, and the subclass passes them in this exact
     * order. Reordering the parameters means editing both classes.
     */
    public FragmentMainDataSingleTypeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lihang.ShadowLayout layoutTop
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // The field count goes to ViewDataBinding unchanged; the Impl subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned once here and never reassigned.
        this.layoutTop = layoutTop;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static FragmentMainDataSingleTypeCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: with true and a non-null root, the new tree
        // is added to root. With false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMainDataSingleTypeCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The one place this signature reaches the layout id; the generic type parameter fixes the
        // returned binding type.
        return androidx.databinding.ViewDataBinding.<FragmentMainDataSingleTypeCategoryBinding>inflateInternal(inflater, R.layout.fragment_main_data_single_type_category, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMainDataSingleTypeCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMainDataSingleTypeCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach leave the tree unattached with no container layout
        // params, so the caller must add it.
        return androidx.databinding.ViewDataBinding.<FragmentMainDataSingleTypeCategoryBinding>inflateInternal(inflater, R.layout.fragment_main_data_single_type_category, null, false, component);
    }
    public static FragmentMainDataSingleTypeCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainDataSingleTypeCategoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Reuses a view tree that was already inflated instead of inflating one, and casts the
        // result to this type.
        return (FragmentMainDataSingleTypeCategoryBinding)bind(component, view, R.layout.fragment_main_data_single_type_category);
    }

}
