// Stands in for the camera view's event emitter (Expo host): records every event it is asked to send.
package app.capture

open class n_2 {
   @JvmField val sent = ArrayList<Pair<String, Any?>>()
   fun d(name: String, payload: Any?) { sent.add(name to payload) }
}
