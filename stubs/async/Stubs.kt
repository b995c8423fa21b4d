// Stands in for a pending result: keeps the outcome it was resumed with.
package async

import outcomes.Outcome

class PendingResult {
   @JvmField var outcome: Outcome? = null
   fun resume(value: Outcome) {
      outcome = value
   }
}
