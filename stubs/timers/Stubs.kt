// Stands in for React Native's timers: the controller's frame callback, marked cancelled rather than removed.
package timers

class TimerFrameCallback {
   @JvmField var cancelled = false
}

class FrameCallbackHolder {
   @JvmField val frameCallback = TimerFrameCallback()
}

class TimerController(@JvmField val frameCallbackHolder: FrameCallbackHolder) {
   @JvmField var started = false
}
