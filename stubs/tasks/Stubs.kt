// Stands in for a bolts-style task and its completion listener.
package tasks

import records.RecordHolder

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
