/*
 * Gives typed access to R.layout.layout_rv_every_day_practice_item_bottom, holding eight
 * LayoutEveryDayPracticeDayItemBinding objects and one ImageView, ivRoad. The eight day items are
 * binding objects rather than views, so callers reach their views through each one. The factories
 * without a component argument use DataBindingUtil's default component. They delegate to siblings
 * that call ViewDataBinding's bind or inflateInternal with this layout id and cast the result to
 * this type.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvEveryDayPracticeItemBottomBinding extends ViewDataBinding {
    /**
     * Each dayItem field holds a LayoutEveryDayPracticeDayItemBinding, not a view; the word in the
     * name gives its place among the eight.
     */
    @NonNull
    public final LayoutEveryDayPracticeDayItemBinding dayItemEight;
    @NonNull
    public final LayoutEveryDayPracticeDayItemBinding dayItemFive;
    @NonNull
    public final LayoutEveryDayPracticeDayItemBinding dayItemFour;
    @NonNull
    public final LayoutEveryDayPracticeDayItemBinding dayItemOne;
    @NonNull
    public final LayoutEveryDayPracticeDayItemBinding dayItemSeven;
    @NonNull
    public final LayoutEveryDayPracticeDayItemBinding dayItemSix;
    @NonNull
    public final LayoutEveryDayPracticeDayItemBinding dayItemThree;
    @NonNull
    public final LayoutEveryDayPracticeDayItemBinding dayItemTwo;
    /**
     * The only plain view field; every other field is a day item binding.
     */
    @NonNull
    public final ImageView ivRoad;

    /**
     * Day items are taken in alphabetical order by word (Eight, Five, Four, One, Seven, Six,
     * Three, Two), not in numeric order. All eight share one type, so passing them numerically
     * compiles but puts the first item into dayItemEight.
     */
    public LayoutRvEveryDayPracticeItemBottomBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutEveryDayPracticeDayItemBinding dayItemEight,
        LayoutEveryDayPracticeDayItemBinding dayItemFive,
        LayoutEveryDayPracticeDayItemBinding dayItemFour,
        LayoutEveryDayPracticeDayItemBinding dayItemOne,
        LayoutEveryDayPracticeDayItemBinding dayItemSeven,
        LayoutEveryDayPracticeDayItemBinding dayItemSix,
        LayoutEveryDayPracticeDayItemBinding dayItemThree,
        LayoutEveryDayPracticeDayItemBinding dayItemTwo, ImageView ivRoad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayItemEight = dayItemEight;
        this.dayItemFive = dayItemFive;
        this.dayItemFour = dayItemFour;
        this.dayItemOne = dayItemOne;
        this.dayItemSeven = dayItemSeven;
        this.dayItemSix = dayItemSix;
        this.dayItemThree = dayItemThree;
        this.dayItemTwo = dayItemTwo;
        this.ivRoad = ivRoad;
    }

    public static LayoutRvEveryDayPracticeItemBottomBinding bind(@NonNull View view) {
        // For an existing view; the cast in the two-argument bind holds only for a view from this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRvEveryDayPracticeItemBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent with attachToRoot false applies the root's layout_ attributes but leaves adding
        // the view to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRvEveryDayPracticeItemBottomBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects the binding the library creates, and the cast requires it to
        // extend this class.
        return (LayoutRvEveryDayPracticeItemBottomBinding)bind(component, view, R.layout.layout_rv_every_day_practice_item_bottom);
    }

    @NonNull
    @Deprecated
    public static LayoutRvEveryDayPracticeItemBottomBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates and binds in one step; with attachToRoot true the view is added to root
        // immediately.
        return (LayoutRvEveryDayPracticeItemBottomBinding)inflateInternal(inflater, R.layout.layout_rv_every_day_practice_item_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRvEveryDayPracticeItemBottomBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shortcut that adds only the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRvEveryDayPracticeItemBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view is detached and has no layout params from its
        // layout_ attributes.
        return (LayoutRvEveryDayPracticeItemBottomBinding)inflateInternal(inflater, R.layout.layout_rv_every_day_practice_item_bottom, null, false, component);
    }
}
