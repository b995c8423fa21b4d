// Stands in for a callback under its renamed package: records each value handed to f().
package ie

class c_2 {
   @JvmField val calls = mutableListOf<Any?>()
   fun f(v: Any?) { calls.add(v) }
}
