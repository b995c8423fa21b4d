// Stands in for Kotlin reflection's storage under its renamed package: a lock and a lazy value computed once under it.
package Jd

interface o_2

open class l_2 : o_2

class i(@JvmField val a: l_2, private val compute: Any) : Function0<Any?> {
   private var done = false
   private var value: Any? = null
   override fun invoke(): Any? = synchronized(a) {
      if (!done) { value = (compute as Function0<*>).invoke(); done = true }
      value
   }
}
