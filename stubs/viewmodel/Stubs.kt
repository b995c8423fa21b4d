// Stands in for the camera view model: its backend, frame sink and flash state keep what they are given.
package viewmodel

import frames.FrameSink
import kotlinx.coroutines.flow.MutableStateFlow

class CameraViewModel(@JvmField val backend: CameraBackend, @JvmField val frameSink: FrameSink?) {
   @JvmField val flashState = FlagState(true)
}

/** A flag whose state can be watched. */
class FlagState(initial: Boolean) {
   @JvmField val state = MutableStateFlow(initial)
}

/** Counts the prepares asked of it; hands back its source's current frame. */
class CameraBackend(@JvmField val source: FrameSource) {
   @JvmField val isReady = MutableStateFlow(false)
   var prepared = 0
   fun prepare() { prepared++ }
}

class FrameSource(private val frame: Frame) {
   fun current() = frame
}

class Frame(@JvmField val text: CharSequence, @JvmField val selection: Long)
