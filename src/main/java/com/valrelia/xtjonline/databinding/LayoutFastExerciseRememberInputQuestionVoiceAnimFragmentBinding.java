/*
 * Exposes the voice-animation fragment layout's single ImageView and offers factories that inflate
 * or attach that layout. Each inflate overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, which calls inflateInternal with the
 * layout resource id. bind works the same way, casting the binding found for an existing view.
 * Concrete instances come from a subclass that fills the view reference.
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

public abstract class LayoutFastExerciseRememberInputQuestionVoiceAnimFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnim;

  /**
   * Stores the view the subclass located by id; the local field count goes straight to
   * ViewDataBinding.
   */
  protected LayoutFastExerciseRememberInputQuestionVoiceAnimFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnim = ivAnim;
  }

  @NonNull
  public static LayoutFastExerciseRememberInputQuestionVoiceAnimFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFastExerciseRememberInputQuestionVoiceAnimFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, if attachToRoot is true, becomes the new view's parent.
    return ViewDataBinding.<LayoutFastExerciseRememberInputQuestionVoiceAnimFragmentBinding>inflateInternal(inflater, R.layout.layout_fast_exercise_remember_input_question_voice_anim_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFastExerciseRememberInputQuestionVoiceAnimFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFastExerciseRememberInputQuestionVoiceAnimFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not applied until it is
    // added to one.
    return ViewDataBinding.<LayoutFastExerciseRememberInputQuestionVoiceAnimFragmentBinding>inflateInternal(inflater, R.layout.layout_fast_exercise_remember_input_question_voice_anim_fragment, null, false, component);
  }

  public static LayoutFastExerciseRememberInputQuestionVoiceAnimFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFastExerciseRememberInputQuestionVoiceAnimFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view by the layout id and casts it to this type.
    return (LayoutFastExerciseRememberInputQuestionVoiceAnimFragmentBinding)bind(component, view, R.layout.layout_fast_exercise_remember_input_question_voice_anim_fragment);
  }
}
