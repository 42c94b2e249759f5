/*
 * Keeps the register screen's views in sync with a RegisterViewModel and a click handler through a
 * bit set of dirty flags. The setters and the observable-field callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, re-reads only
 * the view model fields whose bits are set, moves its observers onto the current field objects and
 * pushes their values into the views. Three inverse listeners copy edited text back into the view
 * model's string fields, which closes the two-way loop. Five views route clicks through
 * ClickCallback ids 1–5 to _internalCallbackOnClick, and the included title binding is
 * invalidated, checked and executed together with this one.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.viewmodel.RegisterViewModel;

import adapter.ViewBindingAdapters;

import callback.ClickCallback;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Two-way write-back for passwordEt: on each text change it reads the edit text and stores it
     * in viewModel.password. It does nothing when no view model is set or its password field is
     * null.
     */
    private InverseBindingListener passwordEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEt);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.password
                ObservableField<String> viewModelPasswordGet = viewModel.getPassword();
                if (viewModelPasswordGet != null) {
                    viewModelPasswordGet.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Write-back for phoneEt. The text goes into viewModel.userName, the same field that
     * executeBindings reads to fill phoneEt.
     */
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEt);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.userName
                ObservableField<String> viewModelUserNameGet = viewModel.getUserName();
                if (viewModelUserNameGet != null) {
                    viewModelUserNameGet.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Write-back for verificationEt into viewModel.verificationCode, with the same null checks as
     * the other two listeners.
     */
    private InverseBindingListener verificationEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(verificationEt);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.verificationCode
                ObservableField<String> viewModelVerificationCodeGet = viewModel.getVerificationCode();
                if (viewModelVerificationCodeGet != null) {
                    viewModelVerificationCodeGet.set(callbackArg_0);
                }
            }
        }
    };
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    // runtime states
    private long mDirtyFlags = -1L;

    static {
        // There are 18 binding slots in all. The root (slot 0) includes layout_common_title, whose
        // binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"layout_common_title"}, new int[] {10}, new int[] {R.layout.layout_common_title});
        // Maps ids of views that have no expressions to slots 11–17, so that mapBindings can still
        // hand them to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_container, 11);
        sViewsWithIds.put(R.id.login_type_tip, 12);
        sViewsWithIds.put(R.id.phone_container, 13);
        sViewsWithIds.put(R.id.verification_container, 14);
        sViewsWithIds.put(R.id.password_container, 15);
        sViewsWithIds.put(R.id.protocol_container, 16);
        sViewsWithIds.put(R.id.checkbox, 17);
    }

    /**
     * mapBindings walks the root view and fills an 18-entry array from binding tags, the include
     * table and the id map. That array is then passed to the private constructor.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observable fields, ids 0–5, that updateRegistration and
        // onFieldChange use. The views are taken from the slots filled by mapBindings.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.include);
        // Clears the tags that mapBindings used to find these views, so that they don't stay on
        // the views.
        this.loginBtn.setTag(null);
        this.loginTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.passwordEt.setTag(null);
        this.passwordShowHide.setTag(null);
        this.phoneEt.setTag(null);
        this.verificationEt.setTag(null);
        this.verificationGet.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback59 = new ClickCallback(this, 4);
        // Each callback carries a source id that _internalCallbackOnClick switches on. Following
        // executeBindings: 1 loginTv goes back to login, 2 verificationGet requests an SMS code, 3
        // loginBtn registers, 4 mboundView8 opens the privacy policy and 5 mboundView9 opens the
        // user agreement.
        mCallback57 = new ClickCallback(this, 2);
        mCallback60 = new ClickCallback(this, 5);
        mCallback58 = new ClickCallback(this, 3);
        mCallback56 = new ClickCallback(this, 1);
        // Runs last, so the first pass sees every flag set and binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, and it appears in every mask that executeBindings tests (for
                // example 0x100 & 0x181 != 0). As a result every branch runs, including the
                // one-time listener setup that only flag 8 guards.
                mDirtyFlags = 0x100L;
        }
        // The child binding is marked dirty too; executeBindingsOn at the end of executeBindings
        // handles it.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from setters or field changes means a pass is due. Otherwise the
            // included binding is asked the same question.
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
        boolean variableSet = true;
        // Ids 2 and 4 match the ids that setClick and setViewModel pass to notifyPropertyChanged.
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.activity.RegisterActivity.ClickHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.valrelia.xtjonline.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.activity.RegisterActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x40 is flag 6, which only the 0x140 mask includes. Replacing the handler therefore
            // refreshes just the checked-change listener; click callbacks read mClick when they
            // fire.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valrelia.xtjonline.viewmodel.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is flag 7, and it is part of every view-model mask (0x181, 0x184, 0x188, 0x190,
            // 0x1a0). A new view model therefore makes all five fields be re-read and
            // re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration for that
        // object: 0 passwordVisible, 2 isShowPwd, 3 userName, 4 verificationCode, 5 password. Id 1
        // is the include. The return value tells the caller whether anything was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowPwd((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelVerificationCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        // Only field id 0, the whole-object change that an observable raises on set, marks the
        // include dirty. Other property ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVisible(androidx.databinding.ObservableInt ViewModelPasswordVisible, int fieldId) {
        // Flag 0x1 falls under the 0x181 mask, so only passwordShowHide's visibility is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPwd(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsShowPwd, int fieldId) {
        // Flag 0x4 feeds the 0x184 branch, which reapplies password visibility on passwordEt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelUserName, int fieldId) {
        // Flag 0x8 falls under 0x188, so phoneEt's text is reloaded from userName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelVerificationCode, int fieldId) {
        // Flag 0x10 falls under 0x190, so verificationEt's text is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        // Flag 0x20 falls under 0x1a0, so passwordEt's text is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives during this pass
        // therefore sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaLangStringViewModelPasswordVisibleInt0 = 0;
        android.widget.CompoundButton.OnCheckedChangeListener clickOnCheckedChangeListener = null;
        ObservableInt viewModelPasswordVisible = null;
        BooleanObservableField viewModelIsShowPwd = null;
        boolean viewModelIsShowPwdGet = false;
        StringObservableField viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        StringObservableField viewModelVerificationCode = null;
        java.lang.String viewModelVerificationCodeGet = null;
        com.valrelia.xtjonline.ui.activity.RegisterActivity.ClickHandler click = mClick;
        StringObservableField viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        com.valrelia.xtjonline.viewmodel.RegisterViewModel viewModel = mViewModel;

        // 0x140 is the click flag plus the full-rebind flag. With no handler, the listener stays
        // null.
        if ((dirtyFlags & 0x140L) != 0) {



                if (click != null) {
                    // read click::getOnCheckedChangeListener()
                    clickOnCheckedChangeListener = click.getOnCheckedChangeListener();
                }
        }
        // 0x1bd covers bits 0, 2, 3, 4, 5, 7 and 8: each view-model field, the view model itself
        // and a full rebind. It leaves out the include (0x2) and the click handler (0x40).
        if ((dirtyFlags & 0x1bdL) != 0) {
            // 0x181 is this field's own bit plus the view-model and full-rebind bits. A changed
            // value and a swapped view model both lead here.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordVisible
                        viewModelPasswordVisible = viewModel.getPasswordVisible();
                    }
                    // Runs even when the field is null, so the observer comes off the previous
                    // object and is moved to the current one, or to none.
                    updateRegistration(0, viewModelPasswordVisible);
                    if (viewModelPasswordVisible != null) {
                        // With no view model or field, the value stays 0, which is View.VISIBLE,
                        // so the toggle is shown by default.
                        javaLangStringViewModelPasswordVisibleInt0 = viewModelPasswordVisible.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowPwd
                        viewModelIsShowPwd = viewModel.isShowPwd();
                    }
                    // Registers slot 2, so that later changes to isShowPwd come back through
                    // onFieldChange.
                    updateRegistration(2, viewModelIsShowPwd);
                    // read viewModel.isShowPwd.get()
                    viewModelIsShowPwdGet = ViewDataBinding.safeUnbox(viewModelIsShowPwd != null ? viewModelIsShowPwd.get() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateRegistration(3, viewModelUserName);
                    // A null field leaves the text null; it is passed to setText as it is.
                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationCode
                        viewModelVerificationCode = viewModel.getVerificationCode();
                    }
                    // Registers slot 4 for verificationCode, which is read under mask 0x190.
                    updateRegistration(4, viewModelVerificationCode);
                    if (viewModelVerificationCode != null) {
                        // read viewModel.verificationCode.get()
                        viewModelVerificationCodeGet = viewModelVerificationCode.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Registers slot 5 for password, which is read under mask 0x1a0.
                    updateRegistration(5, viewModelPassword);
                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // The callback objects are final, so these listeners are only attached on a full
            // rebind (flag 8). Swapping the handler needs no reattachment, because each callback
            // reads mClick when it fires.
            this.loginBtn.setOnClickListener(mCallback58);
            this.loginTv.setOnClickListener(mCallback56);
            this.mboundView8.setOnClickListener(mCallback59);
            this.mboundView9.setOnClickListener(mCallback60);
            // Only the after-change hook is used: each edit fires the inverse listener, which
            // writes the text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEt, null, null, null, passwordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, null, null, null, phoneEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verificationEt, null, null, null, verificationEtandroidTextAttrChanged);
            this.verificationGet.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the contents are
            // unchanged. That stops the write-back from the inverse listener from looping through
            // this setter and resetting the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEt, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Applies isShowPwd to passwordEt; the value is false when nothing is set.
            ViewBindingAdapters.setPasswordVisible(this.passwordEt, viewModelIsShowPwdGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The int read from passwordVisible is used directly as a View visibility constant.
            this.passwordShowHide.setVisibility(javaLangStringViewModelPasswordVisibleInt0);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // May pass null when no click handler is set.
            ViewBindingAdapters.setCheckedChangeListener(this.passwordShowHide, clickOnCheckedChangeListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // phoneEt shows userName, the same field its inverse listener writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verificationEt, viewModelVerificationCodeGet);
        }
        // The included title binding runs its own pass after this one's views are updated.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.valrelia.xtjonline.ui.activity.RegisterActivity.ClickHandler click = mClick;



        // mClick was copied into a local before the switch, so a concurrent setClick can't swap it
        // between the null check and the call. A null handler means the click is dropped, and ids
        // outside 1–5 do nothing.
        switch(sourceId) {
            case 4: {
                // click.openPrivacyPolicy()
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.openPrivacyPolicy();
                }
                break;
            }
            case 2: {
                // click.requestSmsCode()
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.requestSmsCode();
                }
                break;
            }
            case 5: {
                // click.openUserAgreement()
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.openUserAgreement();
                }
                break;
            }
            case 3: {
                // click.register()
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.register();
                }
                break;
            }
            case 1: {
                // click.goBackToLogin()
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.goBackToLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordVisible
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.isShowPwd
        flag 3 (0x8L): viewModel.userName
        flag 4 (0x10L): viewModel.verificationCode
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): click
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
