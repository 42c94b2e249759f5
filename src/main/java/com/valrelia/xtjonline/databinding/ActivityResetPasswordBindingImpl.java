/*
 * Binds the reset-password screen's layout to a ResetPasswordViewModel and a
 * ResetPasswordActivity.ClickHandler through the androidx data binding runtime. Setters and
 * observable-field callbacks do little work: each sets a bit in a shared dirty mask under a lock
 * and asks for a rebind. executeBindings later takes and clears that mask, then pushes only the
 * affected view-model values into the edit texts, checkboxes and visibility. Four text watchers
 * carry typed text the other way, into the matching view-model fields. Three click callbacks route
 * taps by numeric source id into the click handler, and the included title layout is kept in step
 * for invalidation, pending checks, lifecycle owner and execution.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.ResetPasswordActivity;
import com.valrelia.xtjonline.viewmodel.ResetPasswordViewModel;

import adapter.ViewBindingAdapters;

import callback.ClickCallback;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

/**
 * Implements ClickCallback.Listener so the three ClickCallback instances built in the constructor
 * can call back into _internalCallbackOnClick with their source ids.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding implements ClickCallback.Listener {

    /**
     * Describes the single include: slot 0, the root, holds layout_common_title, and its binding
     * lands at index 10 of the 17-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to fixed slots 11 to 16, so mapBindings can
     * find these containers by id instead of by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count, 0 through 16, and matches the size passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_title"},
            new int[] {10},
            new int[] {R.layout.layout_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_container, 11);
        sViewsWithIds.put(R.id.login_type_tip, 12);
        sViewsWithIds.put(R.id.phone_container, 13);
        sViewsWithIds.put(R.id.verification_container, 14);
        sViewsWithIds.put(R.id.password_container, 15);
        sViewsWithIds.put(R.id.verify_password_container, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached only on a full rebind. They stay valid across
     * handler changes because the handler is read from mClick at the moment of the tap.
     */
    @Nullable
    private final View.OnClickListener mCallback164;
    @Nullable
    private final View.OnClickListener mCallback165;
    @Nullable
    private final View.OnClickListener mCallback166;
    // listeners
    private InverseBindingListener passwordEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEt);
            // mViewModel is read when the text changes, so anything typed while no view model is
            // set is dropped instead of stored.
            ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    // Setting the field fires its change callback, which marks the password bit
                    // dirty and leads to setText on this same view. TextViewBindingAdapter.setText
                    // skips text that already matches, which stops this round trip from looping.
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEt);
            // Follows the same pattern as the password listener but writes the phone box into
            // userName; a null view model or null field discards the edit.
            ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelUserName = viewModel.getUserName();
                if (viewModelUserName != null) {
                    viewModelUserName.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener resetPasswordEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordVerify
            String callbackArg_0 = TextViewBindingAdapter.getTextString(resetPasswordEt);
            // Writes the second password box into passwordVerify, which executeBindings reads back
            // under bit 0x10.
            ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelPasswordVerify = viewModel.getPasswordVerify();
                if (viewModelPasswordVerify != null) {
                    viewModelPasswordVerify.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener verificationEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode
            String callbackArg_0 = TextViewBindingAdapter.getTextString(verificationEt);
            // Writes the verification box into verificationCode, which executeBindings reads back
            // under bit 0x100.
            ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelVerificationCode = viewModel.getVerificationCode();
                if (viewModelVerificationCode != null) {
                    viewModelVerificationCode.set(callbackArg_0);
                }
            }
        }
    };
    // State Tracker
    private long mDirtyFlags = -1L;

    public ActivityResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 17-slot array from view tags, the
        // include table and the id table; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, 0 through 8, that updateRegistration fills
        // and onFieldChange switches on.
        super(bindingComponent, root, 9
            , (ConstraintLayout) bindings[11]
            , (LayoutCommonTitleBinding) bindings[10]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[12]
            , (ConstraintLayout) bindings[15]
            , (AppCompatEditText) bindings[4]
            , (CheckBox) bindings[5]
            , (ConstraintLayout) bindings[13]
            , (AppCompatEditText) bindings[1]
            , (AppCompatEditText) bindings[6]
            , (CheckBox) bindings[7]
            , (ConstraintLayout) bindings[14]
            , (AppCompatEditText) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[16]
            );
        setContainedBinding(this.include);
        // Clears the tags the layout used for lookup now that the views are captured in fields.
        this.jumpVerification.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEt.setTag(null);
        this.passwordShowHide.setTag(null);
        this.phoneEt.setTag(null);
        this.resetPasswordEt.setTag(null);
        this.resetPasswordShowHide.setTag(null);
        this.verificationEt.setTag(null);
        this.verificationGet.setTag(null);
        // Stores the binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback164 = new ClickCallback(this, 1);
        mCallback165 = new ClickCallback(this, 2);
        mCallback166 = new ClickCallback(this, 3);
        // Marks everything dirty so the first executeBindings attaches every listener and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty bits: 0x1 passwordVisible, 0x2 isShowPwd, 0x4 isShowPwdVerify, 0x8 userName, 0x10
        // passwordVerify, 0x20 password, 0x40 include, 0x80 passwordVisibleVerify, 0x100
        // verificationCode, 0x200 click, 0x400 viewModel, 0x800 full rebind. Assigning 0x800
        // instead of or-ing it in drops the earlier bits without loss, because every mask in
        // executeBindings includes 0x800.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The included title binding keeps its own dirty state, so it has to be invalidated
        // separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first and then the include's; if either has work
            // pending, the result is true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 2 and 4 match the ids that setClick and setViewModel pass to
        // notifyPropertyChanged. Any other id leaves state alone and returns false, so callers can
        // tell that the variable does not belong to this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((ResetPasswordActivity.ClickHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable ResetPasswordActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x200 only refreshes the two checkbox listeners. The click callbacks need no
            // rebind because they read mClick when tapped.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every view-model mask from 0xc01 to 0xd00. A new view model, or
            // null, therefore makes the next pass re-read and re-register all eight observable
            // fields.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included title binding observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration, so each case
        // casts to the type registered in that slot; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowPwd((BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowPwdVerify((BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordVerify((StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((StringObservableField) object, fieldId);
            case 6 :
                return onChangeInclude((LayoutCommonTitleBinding) object, fieldId);
            case 7 :
                return onChangeViewModelPasswordVisibleVerify((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelVerificationCode((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVisible(ObservableInt ViewModelPasswordVisible, int fieldId) {
        // Only fieldId 0 marks the bit; that is the whole-value notification an observable field
        // sends when its value is set. Other property ids return false and cause no rebind, and
        // the same rule holds for every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPwd(BooleanObservableField ViewModelIsShowPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPwdVerify(BooleanObservableField ViewModelIsShowPwdVerify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(StringObservableField ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVerify(StringObservableField ViewModelPasswordVerify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records bit 0x40 for the included title binding. The include's own bindings still run on
     * every pass through executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeInclude(LayoutCommonTitleBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVisibleVerify(ObservableInt ViewModelPasswordVisibleVerify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(StringObservableField ViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step matters: changes that arrive while views
        // are being updated set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPasswordActivity.ClickHandler click = mClick;
        ResetPasswordViewModel viewModel = mViewModel;
        // 0xa00 is the handler bit 0x200 plus the full bit 0x800, so a view-model change alone
        // leaves the checkbox listeners untouched.
        long clickDirtyFlags = dirtyFlags & 0xa00L;
        CompoundButton.OnCheckedChangeListener clickShowPwdVerifyListener = null;
        CompoundButton.OnCheckedChangeListener clickShowPwdListener = null;
        // These defaults are used when the view model or a field is null: visibility 0, false for
        // the booleans and null for the text.
        int viewModelPasswordVisibleGet = 0;
        boolean viewModelIsShowPwdGet = false;
        boolean viewModelIsShowPwdVerifyGet = false;
        String viewModelUserNameGet = null;
        String viewModelPasswordVerifyGet = null;
        String viewModelPasswordGet = null;
        int viewModelPasswordVisibleVerifyGet = 0;
        String viewModelVerificationCodeGet = null;

        // With a null handler both listeners stay null and are still passed to the checkboxes
        // further down.
        if (clickDirtyFlags != 0 && click != null) {
            // read click listeners for the show/hide checkboxes
            clickShowPwdVerifyListener = click.getOnCheckedChangeListenerVerify();
            clickShowPwdListener = click.getOnCheckedChangeListener();
        }
        // 0xdbf covers every view-model field bit plus 0x400 and 0x800 but leaves out 0x40 and
        // 0x200. For example, a pure handler change of 0x200 skips all field reads.
        if ((dirtyFlags & 0xdbfL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableInt viewModelPasswordVisible = null;
                if (viewModel != null) {
                    // read viewModel.passwordVisible
                    viewModelPasswordVisible = viewModel.getPasswordVisible();
                }
                // updateRegistration moves slot 0's listener to the current field. When the view
                // model is null it is passed null, which drops the old registration so a replaced
                // view model no longer triggers rebinds.
                updateRegistration(0, viewModelPasswordVisible);
                if (viewModelPasswordVisible != null) {
                    // read viewModel.passwordVisible.get()
                    viewModelPasswordVisibleGet = viewModelPasswordVisible.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                BooleanObservableField viewModelIsShowPwd = null;
                if (viewModel != null) {
                    // read viewModel.isShowPwd
                    viewModelIsShowPwd = viewModel.isShowPwd();
                }
                updateRegistration(1, viewModelIsShowPwd);
                // read viewModel.isShowPwd.get()
                viewModelIsShowPwdGet = ViewDataBinding.safeUnbox(viewModelIsShowPwd != null ? viewModelIsShowPwd.get() : null);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                BooleanObservableField viewModelIsShowPwdVerify = null;
                if (viewModel != null) {
                    // read viewModel.isShowPwdVerify
                    viewModelIsShowPwdVerify = viewModel.isShowPwdVerify();
                }
                updateRegistration(2, viewModelIsShowPwdVerify);
                // read viewModel.isShowPwdVerify.get()
                viewModelIsShowPwdVerifyGet = ViewDataBinding.safeUnbox(viewModelIsShowPwdVerify != null ? viewModelIsShowPwdVerify.get() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                StringObservableField viewModelUserName = null;
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                updateRegistration(3, viewModelUserName);
                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                StringObservableField viewModelPasswordVerify = null;
                if (viewModel != null) {
                    // read viewModel.passwordVerify
                    viewModelPasswordVerify = viewModel.getPasswordVerify();
                }
                updateRegistration(4, viewModelPasswordVerify);
                if (viewModelPasswordVerify != null) {
                    // read viewModel.passwordVerify.get()
                    viewModelPasswordVerifyGet = viewModelPasswordVerify.get();
                }
            }
            // Example: typing a password sets only 0x20. 0x20 & 0xc20 is nonzero while every other
            // section mask gives zero, so only this read and the matching setText on passwordEt
            // run.
            if ((dirtyFlags & 0xc20L) != 0) {
                StringObservableField viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(5, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            // Slot 7 follows slot 5 because slot 6 belongs to the included binding, which is
            // registered elsewhere and not read here.
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableInt viewModelPasswordVisibleVerify = null;
                if (viewModel != null) {
                    // read viewModel.passwordVisibleVerify
                    viewModelPasswordVisibleVerify = viewModel.getPasswordVisibleVerify();
                }
                updateRegistration(7, viewModelPasswordVisibleVerify);
                if (viewModelPasswordVisibleVerify != null) {
                    // read viewModel.passwordVisibleVerify.get()
                    viewModelPasswordVisibleVerifyGet = viewModelPasswordVisibleVerify.get();
                }
            }
            // 0xd00 combines bit 0x100 with the view-model and full-rebind bits, using the same
            // pattern as the masks above.
            if ((dirtyFlags & 0xd00L) != 0) {
                StringObservableField viewModelVerificationCode = null;
                if (viewModel != null) {
                    // read viewModel.verificationCode
                    viewModelVerificationCode = viewModel.getVerificationCode();
                }
                updateRegistration(8, viewModelVerificationCode);
                if (viewModelVerificationCode != null) {
                    // read viewModel.verificationCode.get()
                    viewModelVerificationCodeGet = viewModelVerificationCode.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
            // Attached only on a full rebind, because these callbacks and the four inverse
            // listeners are fixed fields that never change after construction.
            this.jumpVerification.setOnClickListener(mCallback166);
            this.loginBtn.setOnClickListener(mCallback165);
            // The inverse listener goes in the last argument, so the watcher calls it after each
            // text change to push the text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.passwordEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.resetPasswordEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, resetPasswordEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.verificationEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, verificationEtandroidTextAttrChanged);
            this.verificationGet.setOnClickListener(mCallback164);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEt, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The show-password flag and the text are applied in separate blocks, so a change to
            // isShowPwd alone (0x2) reapplies only this adapter and leaves the text as it is.
            ViewBindingAdapters.setPasswordVisible(this.passwordEt, viewModelIsShowPwdGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The int goes straight into setVisibility, so the field must hold a View visibility
            // constant; the default 0 equals View.VISIBLE.
            this.passwordShowHide.setVisibility(viewModelPasswordVisibleGet);
        }
        if (clickDirtyFlags != 0) {
            // Both checkboxes are refreshed together under the handler mask, using the listeners
            // read from the handler at the start of the pass.
            ViewBindingAdapters.setCheckedChangeListener(this.passwordShowHide, clickShowPwdListener);
            ViewBindingAdapters.setCheckedChangeListener(this.resetPasswordShowHide, clickShowPwdVerifyListener);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEt, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.resetPasswordEt, viewModelPasswordVerifyGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            ViewBindingAdapters.setPasswordVisible(this.resetPasswordEt, viewModelIsShowPwdVerifyGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Works like passwordShowHide above, but uses slot 7's value and bit 0x80.
            this.resetPasswordShowHide.setVisibility(viewModelPasswordVisibleVerifyGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.verificationEt, viewModelVerificationCodeGet);
        }
        // Runs the included title binding's pending work in the same pass, after this layout's own
        // views.
        ViewDataBinding.executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each ClickCallback received in the constructor. Every case reads
        // mClick at tap time, so a null handler makes the tap do nothing, and an unknown id falls
        // through the switch silently.
        switch(sourceId) {
            case 1: {
                ResetPasswordActivity.ClickHandler click = mClick;
                if (click != null) {
                    click.onSendCodeClick();
                }
                break;
            }
            case 2: {
                ResetPasswordActivity.ClickHandler click = mClick;
                if (click != null) {
                    click.onSubmitClick();
                }
                break;
            }
            case 3: {
                ResetPasswordActivity.ClickHandler click = mClick;
                if (click != null) {
                    click.onBackClick();
                }
                break;
            }
        }
    }
}
