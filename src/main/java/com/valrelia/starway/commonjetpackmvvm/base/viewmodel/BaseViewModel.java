/*
 * ViewModel base that gives each instance one UiLoadingChange, created on first getLoadingChange
 * call. That object holds two LiveData channels, a String one to request showing a loading dialog
 * and a Boolean one to request dismissing it. Each channel is also created lazily and then reused,
 * so every caller observes and posts to the same instance.
 */
package com.valrelia.starway.commonjetpackmvvm.base.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

@StabilityInferred(parameters = 0)
public class BaseViewModel extends ViewModel {
    public static final int $stable = 8;
    private final Lazy loadingChangeDelegate = LazyKt.lazy(new Function0() {
        public final Object invoke() {
            return new UiLoadingChange();
        }
    });

    public final UiLoadingChange getLoadingChange() {
        return (UiLoadingChange) this.loadingChangeDelegate.getValue();
    }

    /**
     * Inner, not static, so each instance belongs to one enclosing view model and cannot be
     * created without one.
     */
    public final class UiLoadingChange {
        private final Lazy showDialogDelegate = LazyKt.lazy(new Function0() {
            public final Object invoke() {
                return new MutableLiveData();
            }
        });
        private final Lazy dismissDialogDelegate = LazyKt.lazy(new Function0() {
            public final Object invoke() {
                return new MutableLiveData();
            }
        });

        public UiLoadingChange() {
        }

        /**
         * The String is the dialog's text payload; the channel starts with no value until
         * something is posted.
         */
        public final MutableLiveData<String> getShowDialog() {
            return (MutableLiveData) this.showDialogDelegate.getValue();
        }

        public final MutableLiveData<Boolean> getDismissDialog() {
            return (MutableLiveData) this.dismissDialogDelegate.getValue();
        }
    }
}
