/*
 * Base ViewModel that hands out one LoadingChange holder per instance, which in turn exposes four
 * UnPeekLiveData channels: a loading-dialog bean, a load status, a refresh status and an
 * empty-view flag. Both the holder and each channel are built on first access through Kotlin lazy
 * delegates. A ViewModel that never touches them allocates nothing, and repeated calls return the
 * same objects for the ViewModel's life.
 */
package com.library.common.base;

import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.library.net.entity.base.LoadStatusBean;
import com.library.net.entity.base.LoadingDialogBean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class BaseViewModel extends ViewModel {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create a single
     * LoadingChange. The delegate is raw, hence the cast in the getter.
     */
    private @NotNull
    final Lazy loadingChangeDelegate = LazyKt.lazy(new Function0<LoadingChange>() {
        @Override
        public final LoadingChange invoke() {
            return new LoadingChange();
        }
    });

    @NotNull
    public final LoadingChange getLoadingChange() {
        return (LoadingChange) this.loadingChangeDelegate.getValue();
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to the BaseViewModel that
     * created it.
     */
    public final class LoadingChange {
        @NotNull
        private final Lazy loadingDialog = LazyKt.lazy(new Function0<UnPeekLiveData<LoadingDialogBean>>() {
            @Override
            public final UnPeekLiveData<LoadingDialogBean> invoke() {
                return new UnPeekLiveData<>();
            }
        });

        @NotNull
        private final Lazy loadStatus = LazyKt.lazy(new Function0<UnPeekLiveData<LoadStatusBean>>() {
            @Override
            public final UnPeekLiveData<LoadStatusBean> invoke() {
                return new UnPeekLiveData<>();
            }
        });

        @NotNull
        private final Lazy refreshStatus = LazyKt.lazy(new Function0<UnPeekLiveData<LoadStatusBean>>() {
            @Override
            public final UnPeekLiveData<LoadStatusBean> invoke() {
                return new UnPeekLiveData<>();
            }
        });

        @NotNull
        private final Lazy showEmpty = LazyKt.lazy(new Function0<UnPeekLiveData<Boolean>>() {
            @Override
            public final UnPeekLiveData<Boolean> invoke() {
                return new UnPeekLiveData<>();
            }
        });

        /**
         * Each getter casts the raw lazy value back. The cast holds because every initializer
         * above builds exactly that UnPeekLiveData type.
         */
        @NotNull
        public final UnPeekLiveData<LoadingDialogBean> getLoadingDialog() {
            return (UnPeekLiveData) loadingDialog.getValue();
        }

        @NotNull
        public final UnPeekLiveData<LoadStatusBean> getLoadStatus() {
            return (UnPeekLiveData) loadStatus.getValue();
        }

        @NotNull
        public final UnPeekLiveData<LoadStatusBean> getRefreshStatus() {
            return (UnPeekLiveData) refreshStatus.getValue();
        }

        @NotNull
        public final UnPeekLiveData<Boolean> getShowEmpty() {
            return (UnPeekLiveData) showEmpty.getValue();
        }
    }
}
