/*
 * Declares the typed view handle for the change-information layout. Its public final fields give
 * callers direct references to the rows, switches, value texts, arrow icons and the included title
 * bar, and the constructor sets each of them once. The static inflate methods inflate the layout
 * with no parent and cast whatever binding the Data Binding runtime builds for it. setListener is
 * left to the concrete subclass, which stores the SettingsActions object that row taps are sent
 * to.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.ChangeInformationActivity;

public abstract class ActivityChangeInformationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ConstraintLayout eighthRowLayout;

    @NonNull
    public final AppCompatImageView eighthArrowIcon;

    @NonNull
    public final TextView eighthValueText;

    @NonNull
    public final AppCompatImageView firstArrowIcon;

    @NonNull
    public final SwitchCompat firstSwitch;

    @NonNull
    public final ConstraintLayout firstRowLayout;

    @NonNull
    public final ConstraintLayout fifthRowLayout;

    @NonNull
    public final TextView fifthValueText;

    @NonNull
    public final AppCompatImageView fourthArrowIcon;

    @NonNull
    public final ConstraintLayout fourthRowLayout;

    @NonNull
    public final TextView fourthValueText;

    @NonNull
    public final AppCompatImageView ninthArrowIcon;

    @Bindable
    protected ChangeInformationActivity.SettingsActions listener;

    @NonNull
    public final ConstraintLayout secondRowLayout;

    @NonNull
    public final SwitchCompat secondSwitch;

    @NonNull
    public final AppCompatImageView seventhArrowIcon;

    @NonNull
    public final ConstraintLayout seventhRowLayout;

    @NonNull
    public final ConstraintLayout sixthRowLayout;

    @NonNull
    public final SwitchCompat sixthSwitch;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Binding of the included common title layout. The concrete subclass passes invalidation,
     * pending-binding checks, execution and the lifecycle owner on to it.
     */
    @NonNull
    public final LayoutCommonTitleBinding titleBarBinding;

    @NonNull
    public final AppCompatImageView thirdArrowIcon;

    @NonNull
    public final ConstraintLayout thirdRowLayout;

    @NonNull
    public final TextView thirdValueText;
  /**
   * Stored like the other view handles, but the concrete subclass attaches no click listener to
   * it.
   */
  @NonNull
  public final android.widget.ImageView touXiangIv;

    /**
     * Parameter order differs from field order, so the subclass must pass each view from its
     * bindings array in exactly this sequence. Two same-typed arguments swapped by mistake would
     * still compile and would wire the wrong view. _localFieldCount tells the base class how many
     * observable local fields this binding tracks.
     */
    protected ActivityChangeInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerLayout, AppCompatTextView titleText, LayoutCommonTitleBinding titleBarBinding, ConstraintLayout firstRowLayout, SwitchCompat firstSwitch, ConstraintLayout secondRowLayout, SwitchCompat secondSwitch, AppCompatImageView firstArrowIcon, ConstraintLayout thirdRowLayout, TextView thirdValueText, AppCompatImageView thirdArrowIcon, ConstraintLayout fourthRowLayout, TextView fourthValueText, AppCompatImageView fourthArrowIcon, ConstraintLayout fifthRowLayout, TextView fifthValueText, SwitchCompat sixthSwitch, ConstraintLayout sixthRowLayout, ConstraintLayout seventhRowLayout, AppCompatImageView seventhArrowIcon, ConstraintLayout eighthRowLayout, AppCompatImageView eighthArrowIcon, TextView eighthValueText, AppCompatImageView ninthArrowIcon, android.widget.ImageView touXiangIv) {
        super(_bindingComponent, _root, _localFieldCount);
    this.touXiangIv = touXiangIv;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.titleBarBinding = titleBarBinding;
        this.firstRowLayout = firstRowLayout;
        this.firstSwitch = firstSwitch;
        this.secondRowLayout = secondRowLayout;
        this.secondSwitch = secondSwitch;
        this.firstArrowIcon = firstArrowIcon;
        this.thirdRowLayout = thirdRowLayout;
        this.thirdValueText = thirdValueText;
        this.thirdArrowIcon = thirdArrowIcon;
        this.fourthRowLayout = fourthRowLayout;
        this.fourthValueText = fourthValueText;
        this.fourthArrowIcon = fourthArrowIcon;
        this.fifthRowLayout = fifthRowLayout;
        this.fifthValueText = fifthValueText;
        this.sixthSwitch = sixthSwitch;
        this.sixthRowLayout = sixthRowLayout;
        this.seventhRowLayout = seventhRowLayout;
        this.seventhArrowIcon = seventhArrowIcon;
        this.eighthRowLayout = eighthRowLayout;
        this.eighthArrowIcon = eighthArrowIcon;
        this.eighthValueText = eighthValueText;
        this.ninthArrowIcon = ninthArrowIcon;
    }

    @NonNull
    public static ActivityChangeInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the application-wide default binding component, so callers without a custom
        // component can inflate with one call.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToParent false returns a detached root, which the caller must
        // add to a view hierarchy itself. The cast holds because inflateInternal builds the
        // binding registered for this layout id.
        return (ActivityChangeInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_information, null, false, bindingComponent);
    }

    /**
     * The generated subclass stores the listener, sets a dirty bit, notifies observers and
     * requests a rebind.
     */
    public abstract void setListener(@Nullable ChangeInformationActivity.SettingsActions listener);
}
