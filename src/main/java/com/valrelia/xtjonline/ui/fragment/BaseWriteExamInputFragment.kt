package com.valrelia.xtjonline.ui.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrelia.xtjonline.utils.PermissionUtils.PermissionRequestListener
import kotlin.jvm.internal.FunctionAdapter

abstract class BaseWriteExamInputFragment : Fragment() {
    /**
     * 相机权限申请监听
     */
    class CameraPermissionCallback(private val fragment: BaseWriteExamInputFragment) : PermissionRequestListener {
        override fun onConfirmed() {
            fragment.cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }

    /**
     * 相机、SD卡权限申请监听
     * 同时触发两个权限的申请。
     */
    class CameraStoragePermissionCallback(private val fragment: BaseWriteExamInputFragment) :
        PermissionRequestListener {
        override fun onConfirmed() {
            // Both permissions go in one request through the multi-permission launcher, whose
            // result covers the two together.
            fragment.permissionsLauncher.launch(
                arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    /**
     * SD卡权限申请监听
     */
    class StoragePermissionCallback(private val fragment: BaseWriteExamInputFragment) : PermissionRequestListener {
        override fun onConfirmed() {
            fragment.permissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * 对 lifecycle liveData 的 Observer 进行封装
     */
    class LiveDataFunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
        override val functionDelegate: Function<*> get() = function

        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun equals(other: Any?): Boolean {
            // Equality follows the wrapped function, not the wrapper, so two wrappers around the
            // same function count as the same observer.
            return (other is Observer<*> && other is FunctionAdapter) && functionDelegate == other.functionDelegate
        }

        override fun hashCode(): Int {
            // Hashes the same delegate that equals compares, so equal wrappers hash alike.
            return functionDelegate.hashCode()
        }
    }

    class NonScrollingLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
        /**
         * Vertical scrolling is always refused, so this list never scrolls vertically on its own.
         */
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

}
