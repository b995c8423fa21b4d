// Stands in for the app log (what DispatchingSupplier uses); the app's task blocks and text snapshot reader.
package app.tasks

import android.util.Log
import app.node.HoverNode
import app.text.TextFieldState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

object Logger {
   @JvmStatic
   fun info(tag: String, message: String) { Log.i(tag, message) }
}

/** kind 21 hands a hover event to its node; any other kind runs the task (arg) on the target. */
class TaskBlock<R>(private val target: Any?, private val arg: Any?, completion: Continuation<*>?, private val kind: Int = 0) :
   suspend (CoroutineScope) -> R {
   @Suppress("UNCHECKED_CAST")
   override suspend fun invoke(scope: CoroutineScope): R {
      if (kind != 21) return (arg as suspend (Any?) -> Any?)(target) as R
      (target as HoverNode).events.add(arg)
      return Unit as R
   }
}

class TextSnapshotReader(private val state: TextFieldState, kind: Int) : () -> Any? {
   override fun invoke(): Any? = state.snapshot()
}
