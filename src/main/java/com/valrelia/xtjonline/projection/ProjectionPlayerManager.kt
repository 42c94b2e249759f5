/*
 * One shared instance holds a fixed ILelinkPlayerListener that callers fetch and register with the
 * SDK. It forwards its playback callbacks, with their arguments unchanged, to the listener last
 * set with setPlayerListener. Swapping that listener redirects the events without registering
 * anything with the SDK again, and while it is null the callbacks are dropped.
 */
package com.valrelia.xtjonline.projection

import com.hpplay.sdk.source.api.ILelinkPlayerListener

/**
 * Hands the Lebo SDK's playback callbacks on to the cast screen that is showing.
 */
class ProjectionPlayerManager private constructor() {

    /**
     * Setting this to null stops the forwarding without touching the SDK registration.
     */
    private var playerListener: ILelinkPlayerListener? = null

    private val playListener = object : ILelinkPlayerListener {
        override fun onLoading() {
            playerListener?.onLoading()
        }

        override fun onStart() {
            playerListener?.onStart()
        }

        override fun onPause() {
            playerListener?.onPause()
        }

        override fun onCompletion() {
            playerListener?.onCompletion()
        }

        override fun onStop() {
            playerListener?.onStop()
        }

        override fun onSeekComplete(position: Int) {
            playerListener?.onSeekComplete(position)
        }

        override fun onInfo(what: Int, extra: Int) {
            playerListener?.onInfo(what, extra)
        }

        // The SDK has two onInfo forms, one with an int extra and one with a String payload, and
        // each is forwarded to the matching overload.
        override fun onInfo(what: Int, data: String) {
            playerListener?.onInfo(what, data)
        }

        override fun onError(what: Int, extra: Int) {
            playerListener?.onError(what, extra)
        }

        override fun onVolumeChanged(percent: Float) {
            playerListener?.onVolumeChanged(percent)
        }

        override fun onPositionUpdate(duration: Long, position: Long) {
            playerListener?.onPositionUpdate(duration, position)
        }
    }

    fun getPlayListener(): ILelinkPlayerListener = playListener

    fun setPlayerListener(listener: ILelinkPlayerListener?) {
        playerListener = listener
    }

    companion object {
        private val INSTANCE = ProjectionPlayerManager()

        @JvmStatic
        fun getInstance(): ProjectionPlayerManager = INSTANCE
    }
}
