package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Network checks on the active network: connected means it has internet capability, available
 * also that the system validated it.
 */
object NetworkUtils {

    private fun capabilities(context: Context): NetworkCapabilities? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.getNetworkCapabilities(cm.activeNetwork ?: return null)
    }

    @JvmStatic
    fun isConnected(context: Context): Boolean =
        capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    /** False without a context (a fragment not attached). */
    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean = context != null && isConnected(context)

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = isAvailable(context)

    @JvmStatic
    fun isAvailable(context: Context): Boolean =
        isConnected(context) && capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true

    @JvmStatic
    fun isWifi(context: Context): Boolean =
        capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    @JvmStatic
    fun isMobileConnected(context: Context): Boolean =
        capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
}
