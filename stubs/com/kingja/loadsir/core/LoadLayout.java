// Stands in for LoadSir's LoadLayout (com.kingja.loadsir, not served): a FrameLayout holding the
// content and the status pages, showing one of them at a time.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> currentCallback;
    private View content;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setupSuccessLayout(View content) {
        this.content = content;
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        callbacks.put(SuccessCallback.class, new SuccessCallback());
        currentCallback = SuccessCallback.class;
    }

    void addCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }

    public void showCallback(Class<? extends Callback> status) {
        if (!callbacks.containsKey(status)) {
            throw new IllegalArgumentException(status.getSimpleName() + " is not registered with LoadSir");
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(status);
        } else {
            post(() -> show(status));
        }
    }

    private void show(Class<? extends Callback> status) {
        // Showing the page already shown runs attach again with no detach before it. LoadSir's
        // LoadLayout returns early in that case.
        if (currentCallback != null && currentCallback != status) {
            callbacks.get(currentCallback).detach();
        }
        currentCallback = status;
        boolean success = status == SuccessCallback.class;
        // The content is always hidden under a status page here, while LoadSir lets a callback
        // keep it visible.
        content.setVisibility(success ? VISIBLE : INVISIBLE);
        for (Map.Entry<Class<? extends Callback>, View> entry : views.entrySet()) {
            entry.getValue().setVisibility(entry.getKey() == status ? VISIBLE : GONE);
        }
        if (!success) {
            View view = pageView(status);
            view.setVisibility(VISIBLE);
            callbacks.get(status).attach(getContext(), view);
        }
    }

    View pageView(Class<? extends Callback> status) {
        View view = views.get(status);
        if (view == null) {
            Callback callback = callbacks.get(status);
            view = callback.createView(getContext());
            View page = view;
            page.setOnClickListener(v -> {
                if (!callback.reloadEvent(getContext(), page) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            callback.viewCreated(getContext(), view);
            view.setVisibility(GONE);
            // Inflated pages stay as GONE children and are reused. LoadSir removes the previous
            // page's view from the layout.
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            views.put(status, view);
        }
        return view;
    }

    void setCallBack(Class<? extends Callback> status, Transport transport) {
        transport.order(getContext(), pageView(status));
    }
}
