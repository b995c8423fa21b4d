// Stands in for kotlinx.coroutines' scope helpers under a renamed package: hands on to the served ones.
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException

interface CoroutineScopeRef : CoroutineScope

object ComposeRuntime {
   @JvmStatic
   fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)
}
