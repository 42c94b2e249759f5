package com.library.net

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * Where a 403 ends: the refresh interceptor reports why the login was lost, and the screen that
 * registered last is called back on the main thread to ask the user to sign in again.
 */
object Error403Code {

    enum class Reason { TOKEN_INVALID, REFRESH_TOKEN_AUTH_FAILED }

    interface Callback403Listener {
        fun callBack403()
    }

    interface OnError403Listener : Callback403Listener

    private var reason: Reason? = null
    private var listener: WeakReference<Callback403Listener>? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun register(l: Callback403Listener) {
        listener = WeakReference(l)
    }

    @JvmStatic
    fun setListener(l: OnError403Listener) = register(l)

    @JvmStatic
    fun getReason(): Reason? = reason

    @JvmStatic
    fun currentReason(): Reason? = reason

    /** Records why the login ended; called from the HTTP thread. */
    @JvmStatic
    fun report(r: Reason) {
        reason = r
    }

    /** Calls the registered screen back on the main thread. */
    @JvmStatic
    fun handle() {
        mainHandler.post { listener?.get()?.callBack403() }
    }

    @JvmStatic
    fun handle(r: Reason) {
        report(r)
        handle()
    }
}
