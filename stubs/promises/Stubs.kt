// Stands in for a host promise: keeps the value it was resolved with.
package promises

class ResultPromise {
   @JvmField var resolved = false
   @JvmField var value: Any? = null
   fun resolve(result: Any?) {
      resolved = true
      value = result
   }
}
