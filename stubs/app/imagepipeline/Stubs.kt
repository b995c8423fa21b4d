// Stands in for the image pipeline's session task, its executors and the transcoder factory.
package app.imagepipeline

import java.util.concurrent.Executor

interface ProducerFactory

open class SessionTask

class SessionTaskExecutors(@JvmField val backgroundExecutor: Executor) : SessionTask()
