// Stands in for an image load task: its completer's future settles when the load ends or is cancelled.
package loading

import java.util.concurrent.CompletableFuture

class LoadTask {
   @JvmField val completer = Completer()
   fun cancel() { completer.future.cancel(true) }

   class Completer {
      @JvmField val future = CompletableFuture<Any?>()
   }
}
