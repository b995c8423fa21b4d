// Stands in for the app's host state: the cached React host and the registered host packages.
package hoststate

import com.facebook.react.ReactHost
import hostmodules.HostPackage

object HostHolder {
   @JvmStatic var reactHost: ReactHost? = null
}

object HostPackages {
   @JvmField val registered = ArrayList<HostPackage>()
   @JvmStatic fun all(): List<HostPackage> = registered
}
