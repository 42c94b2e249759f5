package device

/**
 * Device-level switches read by the screens. When the orientation is unlocked, screens leave
 * their requested orientation alone.
 */
object DeviceConfig {

    @JvmStatic
    var orientationUnlocked = false

    @JvmStatic
    fun isOrientationUnlocked(): Boolean = orientationUnlocked
}
