// Stands in for a network monitor: it keeps its connectivity manager, network and capabilities, and counts refreshes.
package network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class NetworkMonitor(@JvmField val connectivityManager: ConnectivityManager, @JvmField val network: Network?) {
   @JvmField var capabilities: NetworkCapabilities? = null
   var refreshed = 0
   fun refresh() { refreshed++ }
}
