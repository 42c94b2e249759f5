/*
 * Gives typed access to the search screen's views, among them a nested binding for the common
 * title layout. It creates itself by inflating R.layout.activity_shopping_search or by attaching
 * to a tree already inflated from that layout. It declares no bindable variables, so after
 * construction it holds only fixed view references.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

public abstract class ActivityShoppingSearchBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout emptyContainer;

    @NonNull
    public final ImageView emptyIv;

    @NonNull
    public final LinearLayout hotContainer;

    @NonNull
    public final RecyclerView hotRecyclerview;

    /**
     * A nested binding for the included title layout, not a View; its widgets are reached through
     * its own fields.
     */
    @NonNull
    public final LayoutCommonTitleBinding include;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatImageView searchClearIcon;

    @NonNull
    public final ConstraintLayout searchContainer;

    @NonNull
    public final AppCompatEditText searchEt;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Views arrive in the same order as the fields, alphabetical by name. Arguments passed out of
     * order would still compile for same-typed pairs such as hotRecyclerview and recyclerView.
     */
    public ActivityShoppingSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout emptyContainer, ImageView emptyIv, LinearLayout hotContainer,
        RecyclerView hotRecyclerview, LayoutCommonTitleBinding include, RecyclerView recyclerView,
        AppCompatImageView searchClearIcon, ConstraintLayout searchContainer, AppCompatEditText searchEt,
        AppCompatImageView searchIcon, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyContainer = emptyContainer;
        this.emptyIv = emptyIv;
        this.hotContainer = hotContainer;
        this.hotRecyclerview = hotRecyclerview;
        this.include = include;
        this.recyclerView = recyclerView;
        this.searchClearIcon = searchClearIcon;
        this.searchContainer = searchContainer;
        this.searchEt = searchEt;
        this.searchIcon = searchIcon;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * Uses the default component. attachToRoot true adds the tree to root; false uses root only
     * for layout parameters.
     */
    @NonNull
    public static ActivityShoppingSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent, so the caller places the returned root view, for example through setContentView.
     */
    @NonNull
    public static ActivityShoppingSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end here or in the one below, in DataBindingUtil's inflation of the
     * search layout.
     */
    @NonNull
    @Deprecated
    public static ActivityShoppingSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShoppingSearchBinding>inflateInternal(inflater, R.layout.activity_shopping_search, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityShoppingSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShoppingSearchBinding>inflateInternal(inflater, R.layout.activity_shopping_search, null, false, component);
    }

    /**
     * Attaches to a view already inflated from the search layout, using the default component.
     */
    public static ActivityShoppingSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding by layout id and casts it to this type.
     */
    @Deprecated
    public static ActivityShoppingSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShoppingSearchBinding)bind(component, view, R.layout.activity_shopping_search);
    }
}
