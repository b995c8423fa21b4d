// Stands in for Kotlin reflection's Java resolver components under their renamed package.
package gd

class a_2(@JvmField val a: Jd.o_2, @JvmField val b: O8.b_2, @JvmField val c: O8.a_2, @JvmField val d: md.f_2,
   @JvmField val x: Any?, @JvmField val j: SourceFactory)

class SourceFactory { fun b(element: Any?) = Uc.O_2(element) }
