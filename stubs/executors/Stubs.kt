// Stands in for the camera's ordered executor: runs each task on its delegate.
package executors

import java.util.concurrent.Executor

class OrderedExecutor(delegate: Executor) : Executor by delegate
