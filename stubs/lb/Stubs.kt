// Stands in for expo's promise under its renamed package: settles once, resolved or rejected.
package lb

open class l_2 {
   @JvmField var value: Any? = null
   @JvmField var error: Throwable? = null
   fun resolve(v: Any?) { value = v }
   fun g(e: Throwable) { error = e }
}
