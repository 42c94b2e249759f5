/*
 * Gives typed access to four views of R.layout.layout_rv_course_outline_child_item: two ImageViews
 * and two TextViews. It also supplies the factories that bind or inflate that layout. Factories
 * without a component forward DataBindingUtil's default component to their siblings. Those
 * siblings call ViewDataBinding.bind or inflateInternal and cast the result to this type, which
 * LayoutRvCourseOutlineChildItemBindingImpl extends by passing the views it finds in the tree into
 * the constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvCourseOutlineChildItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeftIcon;
    @NonNull
    public final ImageView ivPlayStatus;
    @NonNull
    public final TextView tvOutlineChildDuration;
    @NonNull
    public final TextView tvOutlineChildName;

    /**
     * The views arrive already located in the inflated tree and are stored once. _localFieldCount
     * is the number of observable fields the subclass tracks;
     * LayoutRvCourseOutlineChildItemBindingImpl passes 0.
     */
    public LayoutRvCourseOutlineChildItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivLeftIcon, ImageView ivPlayStatus,
        TextView tvOutlineChildDuration, TextView tvOutlineChildName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeftIcon = ivLeftIcon;
        this.ivPlayStatus = ivPlayStatus;
        this.tvOutlineChildDuration = tvOutlineChildDuration;
        this.tvOutlineChildName = tvOutlineChildName;
    }

    public static LayoutRvCourseOutlineChildItemBinding bind(@NonNull View view) {
        // For an existing view; it must come from this layout for the cast in the two-argument
        // bind to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRvCourseOutlineChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the parent with attachToRoot false to keep the root's layout_ attributes without
        // adding the view yet.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRvCourseOutlineChildItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only because the binding made for this layout id,
        // LayoutRvCourseOutlineChildItemBindingImpl, extends this class.
        return (LayoutRvCourseOutlineChildItemBinding)bind(component, view, R.layout.layout_rv_course_outline_child_item);
    }

    @NonNull
    @Deprecated
    public static LayoutRvCourseOutlineChildItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout under root as attachToRoot says and binds the new
        // view in one step.
        return (LayoutRvCourseOutlineChildItemBinding)inflateInternal(inflater, R.layout.layout_rv_course_outline_child_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRvCourseOutlineChildItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRvCourseOutlineChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root is detached and carries no layout params from
        // its layout_ attributes.
        return (LayoutRvCourseOutlineChildItemBinding)inflateInternal(inflater, R.layout.layout_rv_course_outline_child_item, null, false, component);
    }
}
