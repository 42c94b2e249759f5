// Stands in for LoadSir's Callback (com.kingja.loadsir, not served): one status page (loading,
// empty, error...) given by its layout resource, shown by a LoadService in place of the content.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout resource of this status page. */
    protected abstract int onCreateView();

    /** Called once, after the page's view is inflated. */
    protected void onViewCreate(Context context, View view) {
    }

    /** True when the page handles a tap itself; otherwise a tap asks for a reload. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Called each time the page is shown. */
    protected void onAttach(Context context, View view) {
    }

    /** Called each time the page is hidden again. */
    protected void onDetach() {
    }

    public View createView(Context context) {
        return View.inflate(context, onCreateView(), null);
    }

    public void viewCreated(Context context, View view) {
        onViewCreate(context, view);
    }

    public boolean reloadEvent(Context context, View view) {
        return onReloadEvent(context, view);
    }

    public void attach(Context context, View view) {
        onAttach(context, view);
    }

    public void detach() {
        onDetach();
    }
}
