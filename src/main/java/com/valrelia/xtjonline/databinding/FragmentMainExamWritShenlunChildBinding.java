/*
 * Holds the twenty-one views of the fragment_main_exam_writ_shenlun_child layout as public final
 * fields, which the constructor fills once. It provides static inflate and bind entry points. A
 * caller either inflates the layout, optionally under a parent, or binds a view tree that is
 * already inflated, and every path names the same layout resource. The overloads without a
 * component argument pass DataBindingUtil's default component to deprecated twins that do the
 * work. After that the views, such as the question-pick lists and their progress bar, are read
 * straight from the fields.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class FragmentMainExamWritShenlunChildBinding extends ViewDataBinding {
    /**
     * By type, ivExamTypeBg is a ShadowLayout, and ivPickQuestionsBg and ivRandomQuestionBg are
     * plain Views, not ImageViews.
     */
    @NonNull
    public final com.lihang.ShadowLayout ivExamTypeBg;
    @NonNull
    public final android.view.View ivPickQuestionsBg;
    @NonNull
    public final android.view.View ivRandomQuestionBg;
    @NonNull
    public final android.widget.LinearLayout layoutHistoryExam;
    @NonNull
    public final android.widget.LinearLayout layoutHotData;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMiddleButtons;
    @NonNull
    public final com.lihang.ShadowLayout layoutPickQuestion;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutQuestionContentPick;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutQuestionContentRandom;
    @NonNull
    public final com.lihang.ShadowLayout layoutRandomQuestions;
    @NonNull
    public final android.widget.LinearLayout layoutSimulatedTestPaper;
    @NonNull
    public final com.lihang.ShadowLayout layoutSimulatedTestPaperNums;
    @NonNull
    public final android.widget.LinearLayout layoutStandardExpress;
    @NonNull
    public final android.widget.LinearLayout llQuestionTypes;
    @NonNull
    public final android.widget.ProgressBar progressLoadPickQuestions;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvQuestionPickCategories;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvQuestionPickQuestions;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout treeRootView;
    @NonNull
    public final android.widget.TextView tvPickQuestions;
    @NonNull
    public final android.widget.TextView tvRandomQuestion;
    @NonNull
    public final android.widget.TextView tvSimulatedTestPaperNums;
    /**
     * A subclass must pass its views in exactly this order. Several parameters share a type: four
     * ShadowLayouts, five LinearLayouts, four ConstraintLayouts, three TextViews, two
     * RecyclerViews and two Views. Swapping rvQuestionPickCategories and rvQuestionPickQuestions
     * therefore still compiles but puts each list in the other's field.
     */
    public FragmentMainExamWritShenlunChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lihang.ShadowLayout ivExamTypeBg
        , android.view.View ivPickQuestionsBg
        , android.view.View ivRandomQuestionBg
        , android.widget.LinearLayout layoutHistoryExam
        , android.widget.LinearLayout layoutHotData
        , androidx.constraintlayout.widget.ConstraintLayout layoutMiddleButtons
        , com.lihang.ShadowLayout layoutPickQuestion
        , androidx.constraintlayout.widget.ConstraintLayout layoutQuestionContentPick
        , androidx.constraintlayout.widget.ConstraintLayout layoutQuestionContentRandom
        , com.lihang.ShadowLayout layoutRandomQuestions
        , android.widget.LinearLayout layoutSimulatedTestPaper
        , com.lihang.ShadowLayout layoutSimulatedTestPaperNums
        , android.widget.LinearLayout layoutStandardExpress
        , android.widget.LinearLayout llQuestionTypes
        , android.widget.ProgressBar progressLoadPickQuestions
        , androidx.recyclerview.widget.RecyclerView rvQuestionPickCategories
        , androidx.recyclerview.widget.RecyclerView rvQuestionPickQuestions
        , androidx.constraintlayout.widget.ConstraintLayout treeRootView
        , android.widget.TextView tvPickQuestions
        , android.widget.TextView tvRandomQuestion
        , android.widget.TextView tvSimulatedTestPaperNums
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned once and never reassigned, so a field keeps the view handed in
        // here.
        this.ivExamTypeBg = ivExamTypeBg;
        this.ivPickQuestionsBg = ivPickQuestionsBg;
        this.ivRandomQuestionBg = ivRandomQuestionBg;
        this.layoutHistoryExam = layoutHistoryExam;
        this.layoutHotData = layoutHotData;
        this.layoutMiddleButtons = layoutMiddleButtons;
        this.layoutPickQuestion = layoutPickQuestion;
        this.layoutQuestionContentPick = layoutQuestionContentPick;
        this.layoutQuestionContentRandom = layoutQuestionContentRandom;
        this.layoutRandomQuestions = layoutRandomQuestions;
        this.layoutSimulatedTestPaper = layoutSimulatedTestPaper;
        this.layoutSimulatedTestPaperNums = layoutSimulatedTestPaperNums;
        this.layoutStandardExpress = layoutStandardExpress;
        this.llQuestionTypes = llQuestionTypes;
        this.progressLoadPickQuestions = progressLoadPickQuestions;
        this.rvQuestionPickCategories = rvQuestionPickCategories;
        this.rvQuestionPickQuestions = rvQuestionPickQuestions;
        this.treeRootView = treeRootView;
        this.tvPickQuestions = tvPickQuestions;
        this.tvRandomQuestion = tvRandomQuestion;
        this.tvSimulatedTestPaperNums = tvSimulatedTestPaperNums;
    }
    @NonNull
    public static FragmentMainExamWritShenlunChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the tree is not added to
        // it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMainExamWritShenlunChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Names the layout resource; the generic type parameter fixes the result type.
        return androidx.databinding.ViewDataBinding.<FragmentMainExamWritShenlunChildBinding>inflateInternal(inflater, R.layout.fragment_main_exam_writ_shenlun_child, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMainExamWritShenlunChildBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMainExamWritShenlunChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach leave the new tree unattached with no container layout
        // params, so the caller adds it.
        return androidx.databinding.ViewDataBinding.<FragmentMainExamWritShenlunChildBinding>inflateInternal(inflater, R.layout.fragment_main_exam_writ_shenlun_child, null, false, component);
    }
    public static FragmentMainExamWritShenlunChildBinding bind(@NonNull android.view.View view) {
        // Uses the default component for an already inflated tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainExamWritShenlunChildBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Reuses the given view tree instead of inflating one, and casts the result to this class.
        return (FragmentMainExamWritShenlunChildBinding)bind(component, view, R.layout.fragment_main_exam_writ_shenlun_child);
    }

}
