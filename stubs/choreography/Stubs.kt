// Stands in for React Native's choreographer: it keeps the frame callbacks posted to it.
package choreography

enum class FrameCallbackType { TIMERS_EVENTS }

class FrameChoreographer {
   val posted = ArrayList<Pair<FrameCallbackType, Any?>>()
   fun postFrameCallback(type: FrameCallbackType, callback: Any?) { posted += type to callback }

   companion object {
      @JvmField var instance: FrameChoreographer? = null
   }
}
