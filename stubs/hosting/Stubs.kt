// Stands in for the React host's delegate, host event listener and the modules package: they keep
// what they are given.
// Stands in for the host wrapper: current() gives the host's state at this moment.
package hosting

import android.content.Context
import java.lang.ref.WeakReference

class HostDelegate(
   @JvmField val context: WeakReference<Context>,
   @JvmField val packages: List<Any?>,
   @JvmField val jsMainModulePath: String,
   @JvmField val bundleAssetName: String,
   @JvmField val hostHandlers: List<Any?>
)

class HostEventListener(@JvmField val hostHandlers: List<Any?>)

class ModulesPackage

class HostState(@JvmField val state: Any?)

class HostRef(@Volatile var snapshot: HostState) {
   fun current(): HostState = snapshot
}

class HostWrapper(@JvmField val host: HostRef)
