// Stands in for the view-manager factories and view configuration that the app registers; the image pipeline's session task, its executors and the transcoder factory.
package app.imagepipeline

import java.util.concurrent.Executor

/** Makes the view manager of the given kind when React Native asks for it. */
class ViewManagerFactory(@JvmField val kind: Int)

class ViewConfig

class ViewConfigSource

interface ProducerFactory

open class SessionTask

class SessionTaskExecutors(@JvmField val backgroundExecutor: Executor) : SessionTask()
