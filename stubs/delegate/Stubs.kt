// Stands in for React Native's activity delegate, its React delegates and the legacy host and instance manager:
// they keep what they are given and record the apps loaded and the contexts recreated.
package delegate

import android.app.Activity
import android.os.Bundle

open class AppActivityDelegate(@JvmField val activity: Activity?, val mainComponentName: String?) {
   @JvmField var delegate: HostDelegate? = null
   var launchOptions: Bundle? = null
   var isWideColorGamutEnabled = false
   var isFabricEnabled = false
   var reactHost: Any? = null
   var reactNativeHost: ReactHostHolder? = null
   val loaded = ArrayList<String>()
   val plainActivity get() = activity
   fun composeLaunchOptions() = launchOptions
   fun loadApp(name: String) { loaded += name }
}

/** The React delegate; a legacy one reaches its host through [holder]. */
open class HostDelegate(@JvmField val activity: Activity?, @JvmField val reactHost: Any?, @JvmField val launchOptions: Bundle?) {
   @JvmField var holder: ReactHostHolder? = null
}

class LegacyReactDelegate(
   @JvmField val owner: AppActivityDelegate, activity: Activity?, reactNativeHost: ReactHostHolder?, launchOptions: Bundle?,
   @JvmField val fabricEnabled: Boolean
) : HostDelegate(activity, null, launchOptions) {
   init { holder = reactNativeHost }
}

class ReactHostHolder(val isReady: Boolean, val contextHolder: ReactContextHolder?)

class ReactContextHolder(@JvmField val started: Boolean) {
   var recreated = 0
   fun recreate() { recreated++ }
}
