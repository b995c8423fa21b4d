// Stands in for Kotlin reflection's types under their renamed package: a type over its classifier.
package Kd

class v_2(@JvmField val a: Uc.h_2?) : Nd.d_2 {
   /** The type's constructor: the type itself here. */
   fun p0() = this
   fun o() = a
}
