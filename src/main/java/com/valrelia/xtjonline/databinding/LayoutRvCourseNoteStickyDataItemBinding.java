/*
 * Gives typed access to a layout whose only field is one RecyclerView, rvNotes, and builds that
 * binding either by inflating the layout or by binding a view that is already inflated. The
 * factories without a component argument pass DataBindingUtil's default component to their
 * siblings. Those siblings call ViewDataBinding's bind or inflateInternal with
 * R.layout.layout_rv_course_note_sticky_data_item and cast the result to this type.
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

/**
 * Abstract: the factories return whatever concrete binding the data binding library builds for
 * this layout, typed as this class.
 */
public abstract class LayoutRvCourseNoteStickyDataItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvNotes;

    public LayoutRvCourseNoteStickyDataItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvNotes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNotes = rvNotes;
    }

    public static LayoutRvCourseNoteStickyDataItemBinding bind(@NonNull View view) {
        // For a view inflated elsewhere; the cast in the two-argument bind holds only if the
        // view's binding for this layout id is this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRvCourseNoteStickyDataItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent with attachToRoot false lets LayoutInflater apply the root's layout_ attributes
        // without adding the view; true adds it to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRvCourseNoteStickyDataItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutRvCourseNoteStickyDataItemBinding)bind(component, view, R.layout.layout_rv_course_note_sticky_data_item);
    }

    @NonNull
    @Deprecated
    public static LayoutRvCourseNoteStickyDataItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (LayoutRvCourseNoteStickyDataItemBinding)inflateInternal(inflater, R.layout.layout_rv_course_note_sticky_data_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRvCourseNoteStickyDataItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRvCourseNoteStickyDataItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root keeps no layout params from its layout_ attributes until it is
        // added to a parent.
        return (LayoutRvCourseNoteStickyDataItemBinding)inflateInternal(inflater, R.layout.layout_rv_course_note_sticky_data_item, null, false, component);
    }
}
