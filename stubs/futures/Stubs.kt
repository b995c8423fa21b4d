// Stands in for a future's completer: set and setException settle its future.
package futures

import java.util.concurrent.CompletableFuture

class ResultCompleter {
   @JvmField val future = CompletableFuture<Any?>()
   fun set(value: Any?) = future.complete(value)
   fun setException(error: Throwable) = future.completeExceptionally(error)
}
