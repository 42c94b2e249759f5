/*
 * Wraps a BaseWaiter so that its name is registered on a LockableAnchor, and any release call
 * unlocks that anchor, whatever name it is given.
 */
package app.lock

import waiter.BaseWaiter

class LockWaiter(wait: BaseWaiter, lockableAnchor: LockableAnchor) :
    waiter.BaseWaiter(wait.name() + "_waiter", true) {
    /**
     * Uses the constructor parameter rather than anchor, because anchor is declared below and is
     * not yet set when this block runs.
     */
    init {
        lockableAnchor.register(wait.name())
    }

    private val anchor: LockableAnchor = lockableAnchor

    override fun release(name: String) {
        anchor.release()
    }

    fun isAnchorLocked(): Boolean {
        return anchor.isLocked()
    }
}
