/*
 * Declares the typed handles for the sign-in layout's views, the nested common-title binding and
 * one bindable click-handler variable. A concrete subclass supplies every view through the
 * constructor and implements setClick, and getClick reads the stored handler back. The inflate
 * overloads all end in inflateInternal with R.layout.activity_sign_in. The bind overloads cast the
 * binding found for an existing view of that layout. The view fields are final and assigned once,
 * in the constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.SignInActivity;

@SuppressWarnings("unchecked")
public abstract class ActivitySignInBinding extends ViewDataBinding {
    /**
     * Protected so the concrete subclass's setClick can store the handler; it stays null until one
     * is set.
     */
    @Bindable
    protected SignInActivity.ClickHandler mClick;

    @NonNull
    public final TextView currentMonth;

    @NonNull
    public final LinearLayout currentMonthContainer;

    @NonNull
    public final RecyclerView dateRecyclerview;

    /**
     * Nested binding for the common title layout included in activity_sign_in, not a plain view.
     */
    @NonNull
    public final LayoutCommonTitleBinding include;

    @NonNull
    public final TextView jiFenTv;

    @NonNull
    public final ImageView left;

    @NonNull
    public final ImageView lianXuIv;

    @NonNull
    public final TextView lianXuTip;

    @NonNull
    public final TextView lianXuTv;

    @NonNull
    public final ConstraintLayout qianDaoContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout riLi;

    @NonNull
    public final ConstraintLayout riLiContainer;

    @NonNull
    public final ImageView right;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView signInBg;

    @NonNull
    public final TextView signInBtn;

    @NonNull
    public final ImageView signInRule;

    @NonNull
    public final ImageView taskIv;

    @NonNull
    public final RecyclerView weekRecyclerview;

    @NonNull
    public final ConstraintLayout zhanKaiContainer;

    @NonNull
    public final ConstraintLayout zheDieContainer;

    @NonNull
    public final ImageView zheDieIv;

    @NonNull
    public final RecyclerView zheDieRecyclerview;

    @NonNull
    public final TextView zheDieTv;

    /**
     * Argument order has to match the order in which the concrete subclass casts its bindings
     * array. _localFieldCount goes to the superclass to size its observer slots.
     */
    public ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView currentMonth, LinearLayout currentMonthContainer, RecyclerView dateRecyclerview,
        LayoutCommonTitleBinding include, TextView jiFenTv, ImageView left, ImageView lianXuIv,
        TextView lianXuTip, TextView lianXuTv, ConstraintLayout qianDaoContainer,
        RecyclerView recyclerView, FrameLayout riLi, ConstraintLayout riLiContainer, ImageView right,
        NestedScrollView scrollView, ImageView signInBg, TextView signInBtn, ImageView signInRule,
        ImageView taskIv, RecyclerView weekRecyclerview, ConstraintLayout zhanKaiContainer,
        ConstraintLayout zheDieContainer, ImageView zheDieIv, RecyclerView zheDieRecyclerview,
        TextView zheDieTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentMonth = currentMonth;
        this.currentMonthContainer = currentMonthContainer;
        this.dateRecyclerview = dateRecyclerview;
        this.include = include;
        this.jiFenTv = jiFenTv;
        this.left = left;
        this.lianXuIv = lianXuIv;
        this.lianXuTip = lianXuTip;
        this.lianXuTv = lianXuTv;
        this.qianDaoContainer = qianDaoContainer;
        this.recyclerView = recyclerView;
        this.riLi = riLi;
        this.riLiContainer = riLiContainer;
        this.right = right;
        this.scrollView = scrollView;
        this.signInBg = signInBg;
        this.signInBtn = signInBtn;
        this.signInRule = signInRule;
        this.taskIv = taskIv;
        this.weekRecyclerview = weekRecyclerview;
        this.zhanKaiContainer = zhanKaiContainer;
        this.zheDieContainer = zheDieContainer;
        this.zheDieIv = zheDieIv;
        this.zheDieRecyclerview = zheDieRecyclerview;
        this.zheDieTv = zheDieTv;
    }

    /**
     * Implemented by the concrete subclass; getClick returns whatever mClick holds.
     */
    public abstract void setClick(@Nullable SignInActivity.ClickHandler click);

    @Nullable
    public SignInActivity.ClickHandler getClick() {
        return mClick;
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so no custom binding adapters component is
        // passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
        // layout parameters, and can be null.
        return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout's root view is created detached and without
        // parent-derived layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same inflation with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
    }

    public static ActivitySignInBinding bind(@NonNull View view) {
        // For a view already inflated from activity_sign_in; the default component is used as in
        // inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view under the activity_sign_in layout id and
        // casts it to this type.
        return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
    }
}
