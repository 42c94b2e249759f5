// Stands in for LoadSir (com.kingja.loadsir, not served): holds the registered status pages and
// wraps a view in a LoadLayout that swaps it for those pages.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {

    private static volatile LoadSir loadSir;

    private final List<Callback> callbacks = new ArrayList<>();
    private Class<? extends Callback> defaultCallback;

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir();
                }
            }
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    private void setBuilder(Builder builder) {
        callbacks.clear();
        callbacks.addAll(builder.callbacks);
        defaultCallback = builder.defaultCallback;
    }

    /** Puts a LoadLayout where target was and moves target into it. */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        // Only a View target works here: an Activity or any other target fails this cast with a
        // ClassCastException. LoadSir itself also accepts an Activity and wraps that Activity's
        // content view.
        View content = (View) target;
        ViewGroup parent = (ViewGroup) content.getParent();
        LoadLayout loadLayout = new LoadLayout(content.getContext(), onReloadListener);
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.setupSuccessLayout(content);
        for (Callback callback : callbacks) {
            loadLayout.addCallback(callback);
        }
        if (defaultCallback != null) {
            loadLayout.showCallback(defaultCallback);
        }
        return new LoadService(loadLayout);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        public void commit() {
            getDefault().setBuilder(this);
        }

        public LoadSir build() {
            LoadSir built = new LoadSir();
            built.setBuilder(this);
            return built;
        }
    }
}
