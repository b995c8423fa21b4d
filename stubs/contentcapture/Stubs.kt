// Stands in for the UI toolkit's content-capture tracker and its events: it keeps its ids, events and the calls asked of it.
package contentcapture

import collection.OpenHashSet
import kotlinx.coroutines.channels.Channel

enum class ContentCaptureEventType { VIEW_APPEAR, VIEW_DISAPPEAR }

class ContentCaptureEvent(@JvmField val id: Int, @JvmField val sessionId: Long, @JvmField val type: ContentCaptureEventType, @JvmField val structure: Any?)

class SemanticsTree(val rootNode: Any?)

class CaptureHost(val semanticsOwner: SemanticsTree) {
   var active = false
}

class ContentCaptureTracker(@JvmField val wrapper: CaptureHost, @JvmField val seenIds: OpenHashSet, @JvmField val sessionId: Long, @JvmField val rootId: Int) {
   var isEnabled = true
   val visibleIds = HashSet<Int>()
   @JvmField val pendingEvents = ArrayList<ContentCaptureEvent>()
   @JvmField val eventChannel = Channel<Unit>(Channel.UNLIMITED)
   @JvmField var changePending = true
   val calls = ArrayList<List<Any?>>()
   /**
    * These three methods only append their name and arguments to calls; they change no other state
    * here, whereas the toolkit's tracker acts on its capture session.
    */
   fun sendAppearEvents(node: Any?, rootId: Int) { calls += listOf("appear", node, rootId) }
   fun processVisibleIds(ids: Set<Int>) { calls += listOf("visible", ids.toSet()) }
   fun resetState() { calls += listOf("reset") }
}
