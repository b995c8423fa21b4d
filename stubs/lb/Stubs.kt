// Stands in for Expo's Promise: settles once, keeping the value or the error.
package lb

import expo.modules.kotlin.exception.CodedException

open class l_2 {
   @JvmField var settled = false
   @JvmField var value: Any? = null
   @JvmField var error: CodedException? = null

   open fun resolve(result: Any?) { if (!settled) { settled = true; value = result } }
   fun e() = resolve(null)
   open fun g(exception: CodedException) { if (!settled) { settled = true; error = exception } }
}
