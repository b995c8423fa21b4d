// Stands in for the app log (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package app.tasks

import android.util.Log

object Logger {
   @JvmStatic
   fun info(tag: String, message: String) { Log.i(tag, message) }
}
