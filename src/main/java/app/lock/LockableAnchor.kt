package app.lock

/**
 * Holds the unit registered on it locked until [release] is called.
 */
class LockableAnchor {

    @Volatile
    private var locked = false

    /** Locks the anchor for the unit called [name]. */
    fun register(name: String) {
        locked = true
    }

    fun release() {
        locked = false
    }

    fun isLocked(): Boolean = locked
}
