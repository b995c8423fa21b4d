// Stands in for a bolts-style task and its completion listener; the sheet's suspend tasks: each run records its kind on the sheet; a scoped task: it applies the region to the module in the scope it runs in.
package tasks

import clock.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import modules.ModuleDescriptor
import records.RecordHolder
import regions.RegionSpec

/** A task's outcome: [complete] once it has a result or an exception; [listeners] wait for it. */
class TaskResult {
   @JvmField val lock = Any()
   @JvmField var complete = false
   @JvmField val listeners = ArrayList<ResultListener>()
   @JvmField var result: Any? = null
   var exception: Exception? = null
}

/** Copies a completed task's outcome into [holder]. */
class ResultListener(@JvmField val holder: RecordHolder, @JvmField val kind: Int) {
   fun onComplete(task: TaskResult) {
      val error = task.exception
      if (error != null) holder.fail(error) else holder.set(task.result)
   }
}

class SheetStateTask(@JvmField val sheet: SheetState, completion: Continuation<*>?, @JvmField val kind: Int) :
   Function2<Any?, Continuation<Unit>, Any?> {
   override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? { sheet.tasks.add(kind); return Unit }
}

class ScopedTask(@JvmField val module: ModuleDescriptor, @JvmField val region: RegionSpec, completion: Continuation<*>?, @JvmField val kind: Int) :
   Function2<CoroutineScope, Continuation<Any?>, Any?> {
   override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? { module.regions += region; return Unit }
}
