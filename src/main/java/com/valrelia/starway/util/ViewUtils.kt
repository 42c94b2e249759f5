/*
 * Shows a skeleton loading animation as the background of a loading container. attachSkeleton
 * finds the nearest ancestor named ll_loading, or falls back to the view itself, and sets a
 * SkeletonDrawable on it. It keeps the SkeletonAnimator in a view tag and starts it in a later
 * post. hideSkeleton and window detach stop the animator through that same tag.
 */
@file:JvmName("ViewUtils")

package com.valrelia.starway.util

import android.os.Looper
import android.view.View
import com.valrelia.starway.R
import ui.dialog.SkeletonAnimator
import ui.dialog.SkeletonDrawable

/**
 * 在当前视图或其祖先中查找“加载层”容器。
 * 优先匹配 ID 名为 "ll_loading" 的 View；找不到则回退到传入的 view。
 */
private fun View.findLoadingRoot(): View? {
    var v: View? = this
    // Walks up through View parents; a parent that is not a View ends the search, and the starting
    // view is used.
    while (v != null) {
        val id = v.id
        if (id != View.NO_ID) {
            // getResourceEntryName throws for ids with no resource entry, such as generated ones,
            // so those views are skipped.
            try {
                val name = v.resources.getResourceEntryName(id)
                if (name == "ll_loading") return v
            } catch (_: Exception) {}
        }
        v = v.parent as? View
    }
    return this
}

/**
 * 加载骨架占位并处理生命周期。
 * 仅背景动画，不影响子控件布局。
 * @param delayMs 延迟启动时间（毫秒）
 * 默认自动隐藏当 View 从窗口移除时。
 */
fun View.attachSkeleton(delayMs: Long = 0L) {
    // Off the main thread, the call is posted to the view's message queue and run again there.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        post { attachSkeleton(delayMs) }
        return
    }
    val root = findLoadingRoot() ?: return

    // 已经在播放则不重复添加
    val existing = root.getTag(R.id.skeleton_animator_tag) as? SkeletonAnimator
    // A running animator on this root means a skeleton is already showing.
    if (existing?.isRunning() == true) return

    val drawable = SkeletonDrawable()
    root.background = drawable

    val animator = SkeletonAnimator(drawable).apply {
        root.setTag(R.id.skeleton_animator_tag, this)
    }

    if (delayMs > 0) {
        root.postDelayed({
            // Checked when the post runs, so a view that was detached or hidden in the meantime
            // never starts animating.
            if (root.isAttachedToWindow && root.visibility == View.VISIBLE) animator.start()
        }, delayMs)
    } else {
        root.post {
            if (root.isAttachedToWindow && root.visibility == View.VISIBLE) animator.start()
        }
    }

    // The listener tag keeps the count at one detach listener per root.
    if (root.getTag(R.id.skeleton_listener_tag) == null) {
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                v.removeSkeleton()
                // The listener is removed and its tag cleared so a later attachSkeleton can
                // register a fresh one.
                v.removeOnAttachStateChangeListener(this)
                v.setTag(R.id.skeleton_listener_tag, null)
            }
        }
        root.addOnAttachStateChangeListener(listener)
        root.setTag(R.id.skeleton_listener_tag, listener)
    }
}

fun View.showSkeleton(delayMs: Long = 0L) = attachSkeleton(delayMs)

fun View.hideSkeleton() {
    // Uses the same root lookup as attachSkeleton, so it reaches the view that holds the stored
    // animator.
    findLoadingRoot()?.removeSkeleton()
}

private fun View.removeSkeleton() {
    (getTag(R.id.skeleton_animator_tag) as? SkeletonAnimator)?.stop()
    setTag(R.id.skeleton_animator_tag, null)
}
