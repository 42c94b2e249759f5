/*
 * Gives typed access to eleven views of R.layout.layout_rv_course_outline_item. These are a
 * DividerView, an ImageView, two ConstraintLayouts, two plain Views, a nested RecyclerView and
 * four TextViews. The factories without a component argument fill in DataBindingUtil's default
 * component and delegate to siblings marked @Deprecated. Those siblings call ViewDataBinding's
 * bind or inflateInternal with this layout id and cast the result.
 * LayoutRvCourseOutlineItemBindingImpl supplies the views to the constructor from the tree it
 * maps.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.DividerView;

public abstract class LayoutRvCourseOutlineItemBinding extends ViewDataBinding {
    @NonNull
    public final DividerView divider;
    @NonNull
    public final ImageView ivOutlineParentPlay;
    @NonNull
    public final ConstraintLayout layoutChapterParent;
    @NonNull
    public final ConstraintLayout layoutOutlineRight;
    /**
     * Typed only as View, so callers get no methods beyond View's.
     */
    @NonNull
    public final View ringView;
    /**
     * A RecyclerView nested inside this item; nothing in this binding sets its adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView rvChildOutline;
    @NonNull
    public final TextView tvOutlineParent;
    @NonNull
    public final TextView tvOutlineParentDuration;
    @NonNull
    public final TextView tvOutlineParentIntroduce;
    @NonNull
    public final TextView tvTime;
    /**
     * Also typed as plain View.
     */
    @NonNull
    public final View viewParentLine;

    /**
     * The views are taken by position in alphabetical field order. Several share a type, such as
     * the four TextViews, so passing them in another order compiles but assigns the wrong views.
     */
    public LayoutRvCourseOutlineItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, DividerView divider, ImageView ivOutlineParentPlay,
        ConstraintLayout layoutChapterParent, ConstraintLayout layoutOutlineRight, View ringView,
        RecyclerView rvChildOutline, TextView tvOutlineParent, TextView tvOutlineParentDuration,
        TextView tvOutlineParentIntroduce, TextView tvTime, View viewParentLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivOutlineParentPlay = ivOutlineParentPlay;
        this.layoutChapterParent = layoutChapterParent;
        this.layoutOutlineRight = layoutOutlineRight;
        this.ringView = ringView;
        this.rvChildOutline = rvChildOutline;
        this.tvOutlineParent = tvOutlineParent;
        this.tvOutlineParentDuration = tvOutlineParentDuration;
        this.tvOutlineParentIntroduce = tvOutlineParentIntroduce;
        this.tvTime = tvTime;
        this.viewParentLine = viewParentLine;
    }

    public static LayoutRvCourseOutlineItemBinding bind(@NonNull View view) {
        // For an existing view; the cast in the two-argument bind needs the view to come from this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRvCourseOutlineItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent with attachToRoot false applies the root's layout_ attributes without adding
        // the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRvCourseOutlineItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because LayoutRvCourseOutlineItemBindingImpl, the binding made for this
        // layout id, extends this class.
        return (LayoutRvCourseOutlineItemBinding)bind(component, view, R.layout.layout_rv_course_outline_item);
    }

    @NonNull
    @Deprecated
    public static LayoutRvCourseOutlineItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step; attachToRoot true adds the view to root at once.
        return (LayoutRvCourseOutlineItemBinding)inflateInternal(inflater, R.layout.layout_rv_course_outline_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRvCourseOutlineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRvCourseOutlineItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view is detached and gets no layout params from its
        // layout_ attributes.
        return (LayoutRvCourseOutlineItemBinding)inflateInternal(inflater, R.layout.layout_rv_course_outline_item, null, false, component);
    }
}
