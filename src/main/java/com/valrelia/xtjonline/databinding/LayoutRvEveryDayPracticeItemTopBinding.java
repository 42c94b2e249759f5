/*
 * Declares the binding type for the top row of an every-day-practice list item, holding eight
 * included day-item bindings and two images as public final fields that the constructor fills from
 * its arguments. Static inflate overloads create a binding by inflating
 * layout_rv_every_day_practice_item_top through ViewDataBinding.inflateInternal, and bind
 * overloads attach one to an existing view; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutRvEveryDayPracticeItemTopBinding extends ViewDataBinding {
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

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivRoad;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to track observable children; each
     * field is set from the argument of the same name, whatever order the views have in the
     * layout.
     */
    public LayoutRvEveryDayPracticeItemTopBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutEveryDayPracticeDayItemBinding dayItemEight,
        LayoutEveryDayPracticeDayItemBinding dayItemFive,
        LayoutEveryDayPracticeDayItemBinding dayItemFour,
        LayoutEveryDayPracticeDayItemBinding dayItemOne,
        LayoutEveryDayPracticeDayItemBinding dayItemSeven,
        LayoutEveryDayPracticeDayItemBinding dayItemSix,
        LayoutEveryDayPracticeDayItemBinding dayItemThree,
        LayoutEveryDayPracticeDayItemBinding dayItemTwo, ImageView ivPic, ImageView ivRoad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayItemEight = dayItemEight;
        this.dayItemFive = dayItemFive;
        this.dayItemFour = dayItemFour;
        this.dayItemOne = dayItemOne;
        this.dayItemSeven = dayItemSeven;
        this.dayItemSix = dayItemSix;
        this.dayItemThree = dayItemThree;
        this.dayItemTwo = dayItemTwo;
        this.ivPic = ivPic;
        this.ivRoad = ivRoad;
    }

    @NonNull
    public static LayoutRvEveryDayPracticeItemTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and forwards the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRvEveryDayPracticeItemTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRvEveryDayPracticeItemTopBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding; when attachToRoot is
        // true the new view is added to root.
        return ViewDataBinding.<LayoutRvEveryDayPracticeItemTopBinding>inflateInternal(inflater, R.layout.layout_rv_every_day_practice_item_top, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutRvEveryDayPracticeItemTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller has to add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<LayoutRvEveryDayPracticeItemTopBinding>inflateInternal(inflater, R.layout.layout_rv_every_day_practice_item_top, null, false, component);
    }

    public static LayoutRvEveryDayPracticeItemTopBinding bind(@NonNull View view) {
        // Uses the default component for the view passed in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRvEveryDayPracticeItemTopBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind is asked for this layout id, and its result is cast to this type.
        return (LayoutRvEveryDayPracticeItemTopBinding)bind(component, view, R.layout.layout_rv_every_day_practice_item_top);
    }
}
