/*
 * Declares the public view fields and static factories for the fragment_collect_lesson layout,
 * while FragmentCollectLessonBindingImpl does the binding work. The constructor only stores views
 * the subclass has already located. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated. The click handler lives in the @Bindable field mClick, is read through getClick and is
 * stored by the subclass's setClick.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.fragment.CollectLessonFragment;

public abstract class FragmentCollectLessonBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomContainer;
    @NonNull
    public final TextView cancelGuanLi;
    @NonNull
    public final ConstraintLayout cancelManagerContainer;
    @NonNull
    public final TextView delete;
    @NonNull
    public final LayoutEmptyOneBinding emptyInclude;
    /**
     * Protected so the subclass setter can assign it; it holds null until a handler is set.
     */
    @Bindable
    protected CollectLessonFragment.ClickHandler mClick;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView piLiangGuanLi;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView selectedAll;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Fields are final and filled only here, so adding or removing a view means changing this
     * signature and the subclass's cast list together.
     */
    public FragmentCollectLessonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomContainer, TextView cancelGuanLi, ConstraintLayout cancelManagerContainer
        , TextView delete, LayoutEmptyOneBinding emptyInclude, View line1, View line2
        , TextView piLiangGuanLi, RecyclerView recyclerView, TextView selectedAll
        , SmartRefreshLayout smartRefreshLayout) {
        // _localFieldCount tells the base how many observed fields the subclass tracks; the
        // subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.cancelGuanLi = cancelGuanLi;
        this.cancelManagerContainer = cancelManagerContainer;
        this.delete = delete;
        this.emptyInclude = emptyInclude;
        this.line1 = line1;
        this.line2 = line2;
        this.piLiangGuanLi = piLiangGuanLi;
        this.recyclerView = recyclerView;
        this.selectedAll = selectedAll;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static FragmentCollectLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component comes from DataBindingUtil's default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCollectLessonBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated overload, which inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentCollectLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached, and the caller must add
        // it to a container.
        return ViewDataBinding.<FragmentCollectLessonBinding>inflateInternal(inflater, R.layout.fragment_collect_lesson, null, false, component);
    }

    @Nullable
    public CollectLessonFragment.ClickHandler getClick() {
        // Returns what setClick last stored, which may be null; the subclass checks for null
        // before each call.
        return mClick;
    }

    /**
     * The subclass stores the handler, sets dirty bit 0x2, notifies property 2 and requests a
     * rebind.
     */
    public abstract void setClick(@Nullable CollectLessonFragment.ClickHandler click);

    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentCollectLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload above, always with
        // fragment_collect_lesson.
        return ViewDataBinding.<FragmentCollectLessonBinding>inflateInternal(inflater, R.layout.fragment_collect_lesson, root, attachToRoot, component);
    }

    public static FragmentCollectLessonBinding bind(@NonNull View view) {
        // Binds a view already inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    public static FragmentCollectLessonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_collect_lesson.
        return (FragmentCollectLessonBinding)bind(component, view, R.layout.fragment_collect_lesson);
    }
}
