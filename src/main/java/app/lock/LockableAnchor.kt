package app.lock

/**
 * Holds the unit registered on it locked until [release] is called.
 */
class LockableAnchor {

    @Volatile
    private var locked = false

    @Volatile
    var targetName: String? = null
        private set

    /** Locks the anchor on the unit called [name]. */
    fun register(name: String) {
        targetName = name
        locked = true
    }

    fun release() {
        locked = false
    }

    fun isLocked(): Boolean = locked
}
