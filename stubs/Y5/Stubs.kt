// Stands in for a stored preference entry under a renamed package: its key, its kind and its value.
package Y5

class c_2(private val key: String, private val type: Type, private val value: Any?) {
   enum class Type { T0, T1, T2, T3, T4, T5, T6 }
   fun getKey() = key
   fun getType() = type
   fun a() = value
   fun b() = value
   fun c() = value
   fun d() = value
   fun e() = value
   fun f() = value
}
