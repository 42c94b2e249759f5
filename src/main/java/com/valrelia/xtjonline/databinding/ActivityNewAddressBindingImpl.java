/*
 * Connects the new-address screen's layout to a NewAddressViewModel and a click handler in both
 * directions. Four text views show string fields from the view model, and four text watchers copy
 * user edits back into those same fields. Setters, field-change callbacks and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, rereads
 * only the fields whose bits are set, registers them again and pushes their text to the views.
 * Clicks on five views arrive as numbered ClickCallbacks and go to the handler read at click time,
 * so changing the handler needs no rebind.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valrelia.xtjonline.R;

import callback.ClickCallback;
import com.valrelia.xtjonline.ui.activity.NewAddressActivity;
import com.valrelia.xtjonline.viewmodel.NewAddressViewModel;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class ActivityNewAddressBindingImpl extends ActivityNewAddressBinding implements ClickCallback.Listener {

    /**
     * Marks binding slot 9 as the included common title layout inside the root at slot 0. The
     * array holds 20 slots in all.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to slots 10 to 19, so mapBindings can still
     * place them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The five click listeners are built once in the constructor. Each carries the number that
     * _internalCallbackOnClick switches on, and that number does not follow the field's suffix:
     * mCallback2 carries 4 and mCallback1 carries 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Root layout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // inverse binding
    private InverseBindingListener areaListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set(text)
            String text = TextViewBindingAdapter.getTextString(addressInput);
            // Copies addressInput's text back into viewModel.address. With no view model or no
            // field, the edit is dropped.
            NewAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAddress = viewModel.getUserDetailsAddress();
                if (viewModelAddress != null) {
                    viewModelAddress.set(text);
                }
            }
        }
    };
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set(text)
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            // Copies phoneInput's text into viewModel.mobile. It is dropped when the view model
            // or the field is null.
            NewAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMobile = viewModel.getUserMobile();
                if (viewModelMobile != null) {
                    viewModelMobile.set(text);
                }
            }
        }
    };
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ift_address.get()
            //         is viewModel.ift_address.set(text)
            String text = TextViewBindingAdapter.getTextString(nameInput);
            // Copies nameInput's text into viewModel.iftAddress. It is dropped when either one
            // is null.
            NewAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelIftAddress = viewModel.getUserName();
                if (viewModelIftAddress != null) {
                    viewModelIftAddress.set(text);
                }
            }
        }
    };
    /**
     * Attached to regionText together with the other watchers when flag 0x80 is set.
     */
    private InverseBindingListener detailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address_detail.get()
            //         is viewModel.address_detail.set(text)
            String text = TextViewBindingAdapter.getTextString(regionText);
            // Copies regionText's text into the field returned by getUserProvince. A null view
            // model or a null field drops the edit.
            NewAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAddressDetail = viewModel.getUserProvince();
                if (viewModelAddressDetail != null) {
                    viewModelAddressDetail.set(text);
                }
            }
        }
    };

    static {
        // Twenty slots cover the root (0), the eight views whose tags are cleared in the
        // constructor, the included title (9) and the ten views found only by id (10 to 19).
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits inside the root (index 0) and fills slot 9 with a binding for
        // R.layout.layout_common_title.
        sIncludes.setIncludes(0
            , new String[] {"layout_common_title"}
            , new int[] {9}
            , new int[] {R.layout.layout_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameContainer, 10);
        sViewsWithIds.put(R.id.addressInnerContainer, 11);
        sViewsWithIds.put(R.id.lineView, 12);
        sViewsWithIds.put(R.id.regionInnerContainer, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.defaultInnerContainer, 15);
        sViewsWithIds.put(R.id.lineView3, 16);
        sViewsWithIds.put(R.id.editView, 17);
        sViewsWithIds.put(R.id.constraintLayout, 18);
        sViewsWithIds.put(R.id.defaultSwitch, 19);
    }

    /**
     * mapBindings walks root once and fills the 20-slot array that the private constructor casts
     * into typed fields.
     */
    public ActivityNewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes five local fields, matching localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            );
        // Clears the binding tags left on the bound views once mapBindings has found them. The
        // id-only views were located by id instead.
        this.containerLayout.setTag(null);
        this.tipText.setTag(null);
        this.addressInput.setTag(null);
        // Makes the title binding a child of this one. Its own bindings then run through
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.titleBinding);
        this.regionContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneInput.setTag(null);
        this.nameInput.setTag(null);
        this.regionText.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // The listeners are built after the views exist but before invalidateAll, so the first
        // executeBindings, which runs with flag 0x80, can attach them.
        mCallback2 = new ClickCallback(this, 4);
        mCallback1 = new ClickCallback(this, 2);
        mCallback5 = new ClickCallback(this, 5);
        mCallback4 = new ClickCallback(this, 3);
        mCallback3 = new ClickCallback(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80. The first pass therefore
        // attaches the listeners and reads every field.
        invalidateAll();
    }

    /**
     * Sets only flag 7 (0x80). Every field mask in executeBindings includes 0x80, so this one bit
     * forces all four fields to be reread and every listener to be attached again. The included
     * title is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit set, or while the included title still has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 1 selects the click handler and id 3 the view model. Any other id returns false, telling
     * the caller the variable is not part of this layout. A value of the wrong type for id 1 or 3
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickHandler((NewAddressActivity.AddressClickHandler) variable);
        }
        else if (3 == variableId) {
            setViewModel((NewAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 5 (0x20). No mask in executeBindings tests that bit, because clicks read
     * mClickHandler at the moment they happen.
     */
    @Override
    public void setClickHandler(@Nullable NewAddressActivity.AddressClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets flag 6 (0x40), which every field mask includes. For example, mask 0xc2 = 0x80 | 0x40 |
     * 0x2, so a new view model makes the next pass reread and register all four fields again.
     */
    @Override
    public void setViewModel(@Nullable NewAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included title observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 1 is mobile, 2 is getUserName, 3 is
     * address, 4 is province and 0 is the title. Returning true tells the base class that a rebind
     * is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMobile((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelIftAddress((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelAddressDetail((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed, which is what a set on an ObservableField reports.
     * Any other property id is ignored and returns false.
     */
    private boolean onChangeTitle(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 (0x8) reaches only masks 0xc8 and 0xde, so only addressInput is refreshed.
     */
    private boolean onChangeViewModelAddress(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 (0x2) matches only mask 0xc2 among the field masks, so only phoneInput is refreshed.
     */
    private boolean onChangeViewModelMobile(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 (0x4) matches only mask 0xc4, so only nameInput is refreshed.
     */
    private boolean onChangeViewModelIftAddress(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelIftAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 (0x10) matches only mask 0xd0, so only regionText is refreshed.
     */
    private boolean onChangeViewModelAddressDetail(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelAddressDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind that requestRebind schedules. The flags are copied and zeroed under the
     * lock first, so a change that arrives during the pass sets a fresh bit and triggers another
     * pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals stay null when the view model or a field is null, so the matching view then
        // receives null text.
        NewAddressViewModel viewModel = mViewModel;
        java.lang.String viewModelMobileGet = null;
        java.lang.String viewModelIftAddressGet = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelAddressDetailGet = null;

        // 0xde is the union of the four field masks. All reads are skipped when only the title bit
        // (0x1) or the click-handler bit (0x20) is set.
        if ((dirtyFlags & 0xdeL) != 0) {

            // Example: mobile changes, so flags = 0x2. 0x2 & 0xc2 is nonzero, while 0x2 & 0xc4,
            // 0x2 & 0xc8 and 0x2 & 0xd0 are zero, so only the mobile field is read.
            if ((dirtyFlags & 0xc2L) != 0) {
                StringObservableField viewModelMobile = null;
                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.getUserMobile();
                }
                // Registers slot 1 again on whatever field the view model returns now. Passing
                // null drops the old registration, so a replaced field stops reporting here.
                updateRegistration(1, viewModelMobile);
                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                StringObservableField viewModelIftAddress = null;
                if (viewModel != null) {
                    // read viewModel.ift_address
                    viewModelIftAddress = viewModel.getUserName();
                }
                updateRegistration(2, viewModelIftAddress);
                if (viewModelIftAddress != null) {
                    // read viewModel.ift_address.get()
                    viewModelIftAddressGet = viewModelIftAddress.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                StringObservableField viewModelAddress = null;
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getUserDetailsAddress();
                }
                updateRegistration(3, viewModelAddress);
                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                StringObservableField viewModelAddressDetail = null;
                if (viewModel != null) {
                    // read viewModel.address_detail
                    viewModelAddressDetail = viewModel.getUserProvince();
                }
                updateRegistration(4, viewModelAddressDetail);
                if (viewModelAddressDetail != null) {
                    // read viewModel.address_detail.get()
                    viewModelAddressDetailGet = viewModelAddressDetail.get();
                }
            }
        }
        // Flag 7 is set only by invalidateAll, so the watchers and click listeners are attached on
        // that pass and not on every rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.containerLayout.setOnClickListener(mCallback3);
            this.tipText.setOnClickListener(mCallback2);
            // The inverse listener fires after each text change and copies the text back into the
            // view model.
            TextViewBindingAdapter.setTextWatcher(this.addressInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, areaListener);
            this.regionContainer.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            // regionText gets both a click listener (id 2) and a text watcher.
            this.regionText.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.regionText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, detailListener);
            this.saveButton.setOnClickListener(mCallback5);
        }
        // Text is written only for fields whose masks match, so a change to one field leaves the
        // other views untouched.
        if ((dirtyFlags & 0xc8L) != 0) {
            // TextViewBindingAdapter.setText does nothing when the text equals what the view
            // already shows. A value the watcher has just copied in therefore does not loop back.
            TextViewBindingAdapter.setText(this.addressInput, viewModelAddressGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelMobileGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelIftAddressGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.regionText, viewModelAddressDetailGet);
        }
        // Lets the included title run its own pending bindings after this layout's bindings.
        executeBindingsOn(titleBinding);
    }

    /**
     * Called from the ClickCallback instances built in the constructor, each of which has this
     * binding as its listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        NewAddressActivity.AddressClickHandler clickHandler;
        // sourceId comes from the ClickCallback numbers: 1 containerLayout, 2 regionText, 3
        // regionContainer, 4 tipText, 5 saveButton. A null handler turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onLocationClick();
                }
                break;
            }
            case 2: {
                clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onAreaClick();
                }
                break;
            }
            case 3: {
                clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onContactClick();
                }
                break;
            }
            case 4: {
                clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.showDeleteDialog();
                }
                break;
            }
            case 5: {
                clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onSubmitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel.mobile
        flag 2 (0x4L): viewModel.ift_address
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.address_detail
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
