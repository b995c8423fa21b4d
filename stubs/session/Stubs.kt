// Stands in for the camera session's state holder and the source of its resource.
package session

import resources.SessionResource
import java.util.concurrent.atomic.AtomicReference

class ResourceSource(resource: SessionResource?) {
   @JvmField val resourceRef = AtomicReference(resource)
}

class StateHolder(@JvmField val source: ResourceSource) {
   @JvmField val lock = Any()
   @JvmField var closed = false
}
