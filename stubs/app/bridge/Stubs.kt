// Stands in for the React Native bridge's promise: it keeps the value or error it settles with.
package app.bridge

class Promise {
   @JvmField var value: Any? = null
   @JvmField var error: Throwable? = null
   fun resolve(value: Any?) { this.value = value }
   fun reject(error: Throwable) { this.error = error }
}
