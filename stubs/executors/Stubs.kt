// Stands in for a provider of an executor; the camera's ordered executor: runs each task on its delegate.
package executors

import java.util.concurrent.Executor

fun interface ExecutorProvider {
   operator fun invoke(): Executor
}

class OrderedExecutor(delegate: Executor) : Executor by delegate
