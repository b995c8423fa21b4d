// Stands in for a scoped task: it applies the region to the module in the scope it runs in.
package tasks

import kotlinx.coroutines.CoroutineScope
import modules.ModuleDescriptor
import regions.RegionSpec
import kotlin.coroutines.Continuation

class ScopedTask(@JvmField val module: ModuleDescriptor, @JvmField val region: RegionSpec, completion: Continuation<*>?, @JvmField val kind: Int) :
   Function2<CoroutineScope, Continuation<Any?>, Any?> {
   override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? { module.regions += region; return Unit }
}
