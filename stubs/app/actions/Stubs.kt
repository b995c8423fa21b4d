// Stands in for the UI toolkit's click action: runs the supplier it wraps.
package app.actions

import app.functions.ResultSupplier

class InvokeAction(@JvmField val action: ResultSupplier, @JvmField val kind: Int) : ResultSupplier {
   override fun invoke() = action.invoke()
}
