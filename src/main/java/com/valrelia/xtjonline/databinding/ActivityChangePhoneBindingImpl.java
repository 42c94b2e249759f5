/*
 * Binds the change-phone layout to a ChangePhoneViewModel and a VerifyHandler. Text flows both
 * ways: executeBindings copies the view model's phone and code fields into the two edits, and two
 * InverseBindingListener objects, attached as text watchers, push typed text back into the same
 * fields. Clicks go through ClickCallback objects to _internalCallbackOnClick, which forwards them
 * to the handler. A long of dirty bits decides what each pass redoes: 0x1 for the title, 0x2 for
 * the phone field, 0x4 for the code field, 0x8 for the handler, 0x10 for the view model and 0x20
 * for a full invalidation.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.valrelia.xtjonline.R;

import callback.ClickCallback;
import com.valrelia.xtjonline.ui.activity.ChangePhoneActivity;
import com.valrelia.xtjonline.viewmodel.ChangePhoneViewModel;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding implements ClickCallback.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  static {
    // Fourteen slots: slot 0 is the root, slots 1 to 4 are the phone edit, code edit, send-code
    // button and submit button, slot 5 is the included title, and slots 6 to 13 are the views
    // listed below by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, new String[] {"layout_common_title"}, new int[] {5}, new int[] {R.layout.layout_common_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.phoneConstraintLayout, 6);
    sViewsWithIds.put(R.id.cancelText, 7);
    sViewsWithIds.put(R.id.line1, 8);
    sViewsWithIds.put(R.id.codeConstraint, 9);
    sViewsWithIds.put(R.id.lineView3, 10);
    sViewsWithIds.put(R.id.codeConstraint1, 11);
    sViewsWithIds.put(R.id.line3, 12);
    sViewsWithIds.put(com.valrelia.xtjonline.R.id.phoneText, 13);
  }
  
  @NonNull
  
  private final ConstraintLayout mboundView0;
  
  /**
   * Attached to the submit button with source id 2.
   */
  @Nullable
  
  private final View.OnClickListener mCallback;
  
  /**
   * Attached to the send-code button with source id 1.
   */
  @Nullable
  
  private final View.OnClickListener mCallback2;
  
  /**
   * Runs on each text change in the phone edit and stores the text in the view model's phone
   * field. That change then comes back through onPhoneFieldChanged as dirty bit 0x2. If the view
   * model or its field is null, the text is dropped.
   */
  private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
      public void onChange() {
        String phoneedittextandroidTextString = TextViewBindingAdapter.getTextString(ActivityChangePhoneBindingImpl.this.phoneEdit);
        ChangePhoneViewModel changePhoneViewModel = ActivityChangePhoneBindingImpl.this.mViewModel;
        boolean changePhoneViewModelJavaLangObjectNull = false;
        boolean bool2 = false, bool1 = changePhoneViewModelJavaLangObjectNull;
        if (changePhoneViewModel != null)
          bool1 = true; 
        if (bool1) {
          StringObservableField e = changePhoneViewModel.getPhone();
          bool1 = bool2;
          if (e != null)
            bool1 = true; 
          if (bool1)
            e.set(phoneedittextandroidTextString); 
        } 
      }
    };
  
  /**
   * Follows the same path for the code edit: it writes into the code field, and the change returns
   * as dirty bit 0x4.
   */
  private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
      public void onChange() {
        String codeedittextandroidTextString = TextViewBindingAdapter.getTextString(ActivityChangePhoneBindingImpl.this.codeEdit);
        ChangePhoneViewModel changePhoneViewModel = ActivityChangePhoneBindingImpl.this.mViewModel;
        boolean changePhoneViewModelJavaLangObjectNull = false;
        boolean bool2 = false, bool1 = changePhoneViewModelJavaLangObjectNull;
        if (changePhoneViewModel != null)
          bool1 = true; 
        if (bool1) {
          StringObservableField f = changePhoneViewModel.getCode();
          bool1 = bool2;
          if (f != null)
            bool1 = true; 
          if (bool1)
            f.set(codeedittextandroidTextString); 
        } 
      }
    };
  
  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x20.
   */
  private long mDirtyFlags = -1L;
  
  public ActivityChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  
  private ActivityChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 3 gives local field 0 to the title, 1 to the phone field and 2 to the
    // code field, matching the cases in onFieldChange.
    super(bindingComponent, root, 3, (AppCompatTextView)bindings[4], (TextView)bindings[7], (ConstraintLayout)bindings[6], (LayoutCommonTitleBinding)bindings[5], (AppCompatImageView)bindings[8], (AppCompatImageView)bindings[10], (AppCompatImageView)bindings[12], (ConstraintLayout)bindings[9], (AppCompatEditText)bindings[1], (ConstraintLayout)bindings[11], (AppCompatEditText)bindings[2], (AppCompatTextView)bindings[3]
            , (android.widget.TextView) bindings[13]
            );
    // Clears the tag that each expression-bound view carried for mapping.
    this.submitButton.setTag(null);
    setContainedBinding(this.titleBinding);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.phoneEdit.setTag(null);
    this.codeEdit.setTag(null);
    this.sendCodeButton.setTag(null);
    setRootTag(root);
    // Both callbacks are created before invalidateAll, so the first pass has them to attach.
    this.mCallback = new ClickCallback(this, 2);
    this.mCallback2 = new ClickCallback(this, 1);
    invalidateAll();
  }
  
  // sourceId 1: send code button, sourceId 2: submit button
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // The handler is read at click time, so a handler set after binding still receives clicks
        // and a null handler turns the click into a no-op.
        ChangePhoneActivity.VerifyHandler verifyHandler = this.mListener;
        if (verifyHandler != null)
          verifyHandler.startCountdown(); 
        break;
      }
      case 2: {
        ChangePhoneActivity.VerifyHandler verifyHandler = this.mListener;
        if (verifyHandler != null)
          verifyHandler.submitVerification(); 
        break;
      }
      default:
        break;
    } 
  }
  
  @Override
  public void setListener(@Nullable ChangePhoneActivity.VerifyHandler Listener) {
    this.mListener = Listener;
    synchronized (this) {
      // Bit 0x8 is set, but executeBindings checks no mask that contains it, because the callbacks
      // read mListener only when clicked.
      this.mDirtyFlags |= 0x8L;
    } 
    // 1 is the handler's variable id, the same id that setVariable dispatches on.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so changes that arrive during the pass
      // set fresh bits for the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ChangePhoneViewModel viewModel = this.mViewModel;
    String viewModelFePhoneGet = null;
    String viewModelFeCodeGet = null;
    // 0x36 combines the phone, code, view-model and full-invalidation bits. If none of them is
    // set, no field needs reading.
    if ((dirtyFlags & 0x36L) != 0L) {
      // 0x32 is 0x20 | 0x10 | 0x2, so the phone field is re-read after a full invalidation, a new
      // view model or a phone change. For example, a typed digit sets only 0x2, and the code field
      // is left alone.
      if ((dirtyFlags & 0x32L) != 0L) {
        StringObservableField fePhone = null;
        if (viewModel != null)
          fePhone = viewModel.getPhone(); 
        // Moves observation of local field 1 to the current phone field, so later changes reach
        // onPhoneFieldChanged. A null field simply leaves nothing observed.
        updateRegistration(1, fePhone);
        if (fePhone != null)
          viewModelFePhoneGet = fePhone.get(); 
      } 
      // 0x34 is 0x20 | 0x10 | 0x4, which applies the same rule to the code field on local field 2.
      if ((dirtyFlags & 0x34L) != 0L) {
        StringObservableField feCode = null;
        if (viewModel != null)
          feCode = viewModel.getCode(); 
        updateRegistration(2, feCode);
        if (feCode != null)
          viewModelFeCodeGet = feCode.get(); 
      } 
    } 
    // Click listeners and text watchers are attached only on a full invalidation, since the
    // callback and listener objects never change.
    if ((0x20L & dirtyFlags) != 0L) {
      this.submitButton.setOnClickListener(this.mCallback);
      TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.phoneandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, this.codeandroidTextAttrChanged);
      this.sendCodeButton.setOnClickListener(this.mCallback2);
    } 
    if ((dirtyFlags & 0x32L) != 0L)
      TextViewBindingAdapter.setText(this.phoneEdit, viewModelFePhoneGet); 
    if ((dirtyFlags & 0x34L) != 0L)
      TextViewBindingAdapter.setText(this.codeEdit, viewModelFeCodeGet); 
    // The included title runs its own pending bindings at the end of every pass.
    executeBindingsOn(this.titleBinding);
  }
  
  @Override
  public void setViewModel(@Nullable ChangePhoneViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
    } 
    // 3 is the view model's variable id.
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.titleBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  public void invalidateAll() {
    synchronized (this) {
      // 32 is 0x20, the bit that makes the next pass attach the listeners and re-read both fields.
      this.mDirtyFlags = 32L;
    } 
    this.titleBinding.invalidateAll();
    requestRebind();
  }
  
  /**
   * Returns true only when an observed property changed and a dirty bit was set. Any other local
   * field id returns false.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      case 2:
        return onCodeFieldChanged((StringObservableField)object, fieldId);
      case 1:
        return onPhoneFieldChanged((StringObservableField)object, fieldId);
      case 0:
        break;
    } 
    return onCommonTitleChanged((LayoutCommonTitleBinding)object, fieldId);
  }
  
  private boolean onCommonTitleChanged(LayoutCommonTitleBinding CommonTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }
  
  private boolean onPhoneFieldChanged(StringObservableField fePhone, int fieldId) {
    // fieldId 0 means the whole observable changed, which covers a set on the field. Other
    // property ids are ignored.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      } 
      return true;
    } 
    return false;
  }
  
  private boolean onCodeFieldChanged(StringObservableField feCode, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
      } 
      return true;
    } 
    return false;
  }
  
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only ids 1 and 3 are handled. Any other id returns false, telling the caller the variable
    // does not belong to this layout.
    if (1 == variableId) {
      setListener((ChangePhoneActivity.VerifyHandler)variable);
    } else if (3 == variableId) {
      setViewModel((ChangePhoneViewModel)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
}
