// Stands in for a provider of an executor.
package executors

import java.util.concurrent.Executor

fun interface ExecutorProvider {
   operator fun invoke(): Executor
}
