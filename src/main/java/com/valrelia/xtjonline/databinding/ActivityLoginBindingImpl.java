/*
 * Concrete binding for the login layout. It maps the layout's views into numbered slots and
 * attaches click callbacks and text watchers once. It then keeps passwordEt, phoneEt,
 * verificationEt and the show/hide toggle in sync with LoginViewModel's observable fields in both
 * directions. Setters and observable callbacks each OR one bit into mDirtyFlags under the instance
 * lock and request a rebind. executeBindings then takes and clears the bits and updates only the
 * views whose mask overlaps them. Clicks reach the current ClickHandler by source id, and edits
 * flow back into the view model through inverse listeners.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import adapter.ViewBindingAdapters;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that one method, _internalCallbackOnClick, serves all eight
 * click listeners built in the constructor.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ClickCallback.Listener {

    /**
     * Describes the included title layout: inside the root at slot 0, layout_common_title fills
     * slot 13. The 25 here is the total slot count and must equal the count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {13},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        // Views that have ids but no binding expressions are located by id into slots 14 to 24.
        // Slots 1 to 12 hold views that carry binding expressions, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.et_container, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.login_type_tip, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.phone_container, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.phone_tv, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.verification_container, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.password_container, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.protocol_container, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.checkbox, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.login_container, 22);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.login_type_icon, 23);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.login_type_tv, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 9 and 10 carry click bindings but have no id, so these fields are the only references
     * to them. Slot 9 gets source 5 (user agreement) and slot 10 gets source 6 (privacy policy).
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    /**
     * These click listeners are built once in the constructor. Each wraps this binding with a
     * source id, and the id, not the field, decides which handler method runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;

    /**
     * mapBindings walks the inflated tree once and fills 25 slots using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its field.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 of onFieldChange. The slot
        // indexes passed here must stay aligned with the mapping above; for example, slot 21 is
        // checkbox, as listed in sViewsWithIds.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving each view's
        // tag free once mapping is done.
        this.forgetPassword.setTag(null);
        // Marks the included title binding as contained by this one, so its rebinds are driven
        // from this binding.
        setContainedBinding(this.include);
        this.loginBtn.setTag(null);
        this.loginTypeContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.passwordEt.setTag(null);
        this.passwordShowHide.setTag(null);
        this.phoneEt.setTag(null);
        this.registerBtn.setTag(null);
        this.verificationEt.setTag(null);
        this.verificationGet.setTag(null);
        this.wxLoginContainer.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback176 = new ClickCallback(this, 3);
        mCallback180 = new ClickCallback(this, 7);
        mCallback177 = new ClickCallback(this, 4);
        mCallback181 = new ClickCallback(this, 8);
        mCallback178 = new ClickCallback(this, 5);
        mCallback174 = new ClickCallback(this, 1);
        mCallback179 = new ClickCallback(this, 6);
        mCallback175 = new ClickCallback(this, 2);
        // Replaces the all-ones initial flags with 0x100 and schedules the first executeBindings,
        // which attaches the listeners and pushes the initial view model values.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs. 0x100 alone is enough because every mask tested in
     * executeBindings includes that bit, so all views refresh. The included binding is invalidated
     * as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if the included binding has pending
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Id 2 is the click variable and id 4 the view model, the same ids these setters pass to
        // notifyPropertyChanged. An unknown id returns false and changes nothing.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.activity.LoginActivity.ClickHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.valrelia.xtjonline.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 marks the handler dirty, so executeBindings re-reads its checked-change listener
     * for the show/hide toggle. Click listeners are not reattached because the callbacks read
     * mClick on every click.
     */
    public void setClick(@Nullable com.valrelia.xtjonline.ui.activity.LoginActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of every view model mask (0x181, 0x182, 0x184, 0x188, 0x1a0). A new view
     * model therefore re-reads all five of its fields and moves the observer registrations over to
     * them.
     */
    public void setViewModel(@Nullable com.valrelia.xtjonline.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so that both observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot that was given to updateRegistration, and each slot maps to one
     * dirty bit, from 0x1 for slot 0 to 0x20 for slot 5. Returning true tells the base class that
     * a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowPwd((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
            case 5 :
                return onChangeViewModelVerificationCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id for a change of the whole observable, sets the bit. Any other
     * property id is ignored and returns false; the other onChange methods below follow the same
     * rule.
     */
    private boolean onChangeViewModelPasswordVisible(androidx.databinding.ObservableInt ViewModelPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPwd(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsShowPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for the included binding appears in none of the masks of executeBindings. It still
     * makes hasPendingBindings return true until the next pass clears it.
     */
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change arriving during the pass sets
     * fresh bits and causes another pass instead of being lost. Each view model mask is that
     * field's own bit plus 0x80 and 0x100. For example, userName.set sets 0x4, and 0x4 & 0x184 is
     * nonzero, so only userName is read and only phoneEt's text is updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPasswordVisible = 0;
        com.valrelia.xtjonline.ui.activity.LoginActivity.ClickHandler click = mClick;
        com.valrelia.xtjonline.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableInt viewModelPasswordVisibleObj = null;
        android.widget.CompoundButton.OnCheckedChangeListener clickCheckedChangeListener = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsShowPwd = null;
        java.lang.String viewModelVerificationCodeGet = null;
        boolean viewModelIsShowPwdGet = false;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelUserName = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelVerificationCode = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;

        // 0x140 is the click bit plus the invalidate-all bit. With a null handler, the toggle
        // receives a null listener.
        if ((dirtyFlags & 0x140L) != 0) {



                if (click != null) {
                    // read click.onCheckedChangeListener
                    clickCheckedChangeListener = click.getOnCheckedChangeListener();
                }
        }
        // 0x1af is the union of the five view model masks, so this whole block is skipped when
        // only the click handler or the include changed.
        if ((dirtyFlags & 0x1afL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordVisible
                        viewModelPasswordVisibleObj = viewModel.getPasswordVisible();
                    }
                    // Moves the observer in slot 0 to the current passwordVisible object, dropping
                    // any earlier one, so a replaced view model stops driving this view. A null
                    // object simply unregisters the slot.
                    updateRegistration(0, viewModelPasswordVisibleObj);


                    // With no view model or a null field, the int stays 0 and is passed as the
                    // visibility below.
                    if (viewModelPasswordVisibleObj != null) {
                        // read viewModel.passwordVisible.get()
                        viewModelPasswordVisible = viewModelPasswordVisibleObj.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowPwd()
                        viewModelIsShowPwd = viewModel.isShowPwd();
                    }
                    updateRegistration(1, viewModelIsShowPwd);


                    if (viewModelIsShowPwd != null) {
                        // read viewModel.isShowPwd().get()
                        viewModelIsShowPwdGet = safeUnbox(viewModelIsShowPwd.get());
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateRegistration(2, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationCode
                        viewModelVerificationCode = viewModel.getVerificationCode();
                    }
                    updateRegistration(5, viewModelVerificationCode);


                    if (viewModelVerificationCode != null) {
                        // read viewModel.verificationCode.get()
                        viewModelVerificationCodeGet = viewModelVerificationCode.get();
                    }
            }
        }
        // Listeners and text watchers are attached only on a full invalidation, that is, after
        // construction or after invalidateAll. The click callbacks look up mClick when clicked, so
        // they never need rebinding.
        if ((dirtyFlags & 0x100L) != 0) {

            this.forgetPassword.setOnClickListener(mCallback176);
            this.loginBtn.setOnClickListener(mCallback177);
            this.loginTypeContainer.setOnClickListener(mCallback180);
            this.mboundView10.setOnClickListener(mCallback179);
            this.mboundView9.setOnClickListener(mCallback178);
            // The last argument is an inverse listener that copies the edited text back into the
            // view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
            this.registerBtn.setOnClickListener(mCallback174);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verificationEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verificationEtandroidTextAttrChanged);
            this.verificationGet.setOnClickListener(mCallback175);
            this.wxLoginContainer.setOnClickListener(mCallback181);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The text adapter leaves the field alone when the text already matches. Without that
            // check, the write-back from the inverse listener would reset the cursor on every
            // keystroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEt, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            ViewBindingAdapters.setPasswordVisible(this.passwordEt, viewModelIsShowPwdGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The int from passwordVisible is used directly as a View visibility value.
            this.passwordShowHide.setVisibility(viewModelPasswordVisible);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Reapplied whenever the handler changes, using the listener read from it above, or
            // null when there is no handler.
            ViewBindingAdapters.setCheckedChangeListener(this.passwordShowHide, clickCheckedChangeListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verificationEt, viewModelVerificationCodeGet);
        }
        // Runs the included title binding's pending work after this binding's own, within the same
        // pass.
        executeBindingsOn(include);
    }
    /**
     * Called with the source id fixed in each callback. Each case reads mClick once, so a click
     * with no handler does nothing. Ids: 1 registerBtn, 2 verificationGet, 3 forgetPassword, 4
     * loginBtn, 5 and 6 the views in slots 9 and 10, 7 loginTypeContainer, 8 wxLoginContainer.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.activity.LoginActivity.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.openRegister();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.activity.LoginActivity.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.sendSmsCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrelia.xtjonline.ui.activity.LoginActivity.ClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.openResetPassword();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrelia.xtjonline.ui.activity.LoginActivity.ClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onLoginClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrelia.xtjonline.ui.activity.LoginActivity.ClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.openUserAgreement();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.activity.LoginActivity.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.openPrivacyPolicy();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.activity.LoginActivity.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.switchLoginType();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.activity.LoginActivity.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onWechatLoginClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from passwordEt's text watcher after each edit. The text is dropped when there is
        // no view model or its password field is null. Setting the field fires slot 3, and the
        // resulting rebind finds equal text and leaves passwordEt unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valrelia.xtjonline.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.password
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for phoneEt into userName. With no view model, the typed text stays only
        // in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel
            com.valrelia.xtjonline.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.userName
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelUserName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener verificationEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for verificationEt into verificationCode, which fires slot 5 and then a
        // rebind that finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.get()
            //         is viewModel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verificationEt);
            // localize variables for thread safety
            // viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verificationCode
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelVerificationCode = null;
            // viewModel
            com.valrelia.xtjonline.viewmodel.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerificationCode = viewModel.getVerificationCode();

                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {




                    viewModelVerificationCode.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
