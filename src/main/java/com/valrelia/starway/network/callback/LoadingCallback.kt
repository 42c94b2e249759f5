/*
 * Supplies the loading layout for a LoadSir load service and shows a skeleton on that view only
 * once it is attached and visible. When the view is not ready yet, a layout listener and an attach
 * listener each retry the same check later. Each listener removes itself when it first fires. Taps
 * on this view are consumed instead of being treated as a reload.
 */
package com.valrelia.starway.network.callback

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import com.kingja.loadsir.callback.Callback
import com.valrelia.starway.R
import com.valrelia.starway.util.showSkeleton

class LoadingCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_smartpen_loading
    }

    override fun onViewCreate(context: Context?, view: View?) {
        super.onViewCreate(context, view)
        if (view != null) {
            runWhenVisible(view)
        }
    }

    /**
     * Returning true tells LoadSir the tap is handled, so the registered reload listener is not
     * called while loading shows.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean = true

    // Runs right away if the view is attached and visible, otherwise waits for layout or attach
    fun runWhenVisible(view: View) {
        if (view.isAttachedToWindow && view.visibility == View.VISIBLE) {
            // Posting runs the skeleton call later on the view's UI queue instead of inside the
            // current callback.
            view.post {
                view.showSkeleton()
            }
        } else {
            val observer = view.viewTreeObserver
            // Adding a listener to an observer that is no longer alive throws, so in that case
            // only the attach listener is registered.
            if (observer.isAlive) {
                observer.addOnGlobalLayoutListener(LayoutListener(view))
            }
            view.addOnAttachStateChangeListener(AttachListener())
        }
    }

    private class LayoutListener(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            try {
                // The listener removes itself on the first layout pass, so the check runs once. If
                // the view is still hidden at that point, this listener does nothing more.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            } catch (e: Exception) {
                @Suppress("DEPRECATION")
                view.viewTreeObserver.removeGlobalOnLayoutListener(this)
            }

            if (view.isAttachedToWindow && view.visibility == View.VISIBLE) {
                view.post {
                    view.showSkeleton()
                }
            }
        }
    }

    private class AttachListener : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // The listener is removed on the first attach, so a later detach and re-attach does
            // not trigger the skeleton again from here.
            v.removeOnAttachStateChangeListener(this)

            // Short delay after attach, then check visibility again
            v.postDelayed({
                if (v.isAttachedToWindow && v.visibility == View.VISIBLE) {
                    v.showSkeleton()
                }
            }, 50)
        }

        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
        }
    }
}
