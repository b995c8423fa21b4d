// Stands in for a bolts-style task completion source: keeps the result, failure or cancellation set on it.
package records

class RecordHolder {
   @JvmField var result: Any? = null
   @JvmField var error: Exception? = null
   @JvmField var cancelled = false
   /**
    * These setters overwrite silently, while bolts' TaskCompletionSource throws once its task is
    * complete.
    */
   fun set(value: Any?) {
      result = value
   }
   fun fail(e: Exception) {
      error = e
   }
   fun cancel() {
      cancelled = true
   }
}
