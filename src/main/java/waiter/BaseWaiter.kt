package waiter

/**
 * A named unit that waits until what it waits on is released.
 */
abstract class BaseWaiter(private val name: String, val isAsync: Boolean) {

    fun name(): String = name

    /**
     * Called when the unit called [name] it waits on is done.
     */
    abstract fun release(name: String)
}
