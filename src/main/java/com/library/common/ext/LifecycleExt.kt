/*
 * Runs a suspending block once, on the first time the lifecycle reaches RESUMED or STARTED, in the
 * lifecycle's coroutine scope. It also ties event observation to a fragment's view lifecycle.
 * repeatOnLifecycle restarts its body on every entry to the state, so a local flag skips the later
 * entries.
 */
package com.library.common.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun Lifecycle.launchWhenResumed(block: suspend CoroutineScope.() -> Unit): Job =
    coroutineScope.launch {
        var isComplete = false
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // block 只执行一次，之后再次进入 RESUMED 不再执行
            if (isComplete) return@repeatOnLifecycle
            try {
                block()
            } finally {
                // Set in finally, so a block that throws, or is cancelled when the lifecycle drops
                // below the state, is not run again on the next entry.
                isComplete = true
            }
        }
    }

fun Lifecycle.launchWhenStarted(block: suspend CoroutineScope.() -> Unit): Job =
    coroutineScope.launch {
        var isComplete = false
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // block 只执行一次，之后再次进入 STARTED 不再执行
            if (isComplete) return@repeatOnLifecycle
            try {
                block()
            } finally {
                // Same rule as in launchWhenResumed.
                isComplete = true
            }
        }
    }

/**
 * 在 Fragment 的视图生命周期内观察事件
 */
fun <T> UnPeekLiveData<T>.observeInFragment(fragment: Fragment, observer: Observer<in T>) =
    observe(fragment.viewLifecycleOwner, observer)
