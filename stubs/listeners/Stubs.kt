// Stands in for the image pipeline's producer listener and the GL session tasks' listeners.
package listeners

interface ProducerListener

/** A listener of the GL session tasks: keeps its target, index and payload. */
class IndexedListener(@JvmField val target: Any?, @JvmField val index: Int, @JvmField val payload: Any?)
