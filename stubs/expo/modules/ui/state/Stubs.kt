// Stands in for expo-ui's observable state and worklet callbacks: the state keeps its value, the callback records each call.
package expo.modules.ui.state

class ObservableState(@JvmField var value: Any? = null) {
   fun p(v: Any?) { value = v }
}

class WorkletCallback {
   @JvmField val calls = mutableListOf<Any?>()
   fun p(v: Any?) { calls.add(v) }
}
