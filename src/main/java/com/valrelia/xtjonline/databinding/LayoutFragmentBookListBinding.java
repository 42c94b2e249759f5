/*
 * Abstract binding for layout_fragment_book_list whose only exposed view is the book list
 * RecyclerView. Instances come from the inflate overloads, which build the layout, or from bind,
 * which wraps an already inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and cast the
 * result to this type.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class LayoutFragmentBookListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvBookList;

    /**
     * The superclass records the component, root and local field count before the RecyclerView
     * reference is stored.
     */
    public LayoutFragmentBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvBookList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBookList = rvBookList;
    }

    @NonNull
    public static LayoutFragmentBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFragmentBookListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutFragmentBookListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFragmentBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast to this type depends on the resource id here being this layout's id.
        return (LayoutFragmentBookListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_book_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutFragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LayoutFragmentBookListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_book_list, null, false, component);
    }

    @Deprecated
    public static LayoutFragmentBookListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wrapping a view inflated from a different layout would not yield this binding type, so
        // the cast relies on a matching layout.
        return (LayoutFragmentBookListBinding)ViewDataBinding.bind(component, view, R.layout.layout_fragment_book_list);
    }
}
