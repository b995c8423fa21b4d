// Stands in for the sheet's suspend tasks: each run records its kind on the sheet.
package tasks

import clock.SheetState
import kotlin.coroutines.Continuation

class SheetStateTask(@JvmField val sheet: SheetState, completion: Continuation<*>?, @JvmField val kind: Int) :
   Function2<Any?, Continuation<Unit>, Any?> {
   override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? { sheet.tasks.add(kind); return Unit }
}
