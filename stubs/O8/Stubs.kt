// Stands in for Kotlin reflection's class finders under their renamed package: they load through their class loader.
package O8

import com.facebook.imagepipeline.producers.U_2

class b_2(@JvmField val y: Any?)

class a_2(@JvmField val x: Any?) {
   /** The binary class for a class id, or null. */
   fun B(id: td.b_2, version: qd.f_2): U_2? {
      val name = id.b.a.a.replace('.', '$')
      val found = s8.b5_2.a(x as ClassLoader, if (id.a.a.c()) name else id.a.a.a + "." + name)
      return found?.let { s8.c5_2.a(it) }?.let { U_2(23, it) }
   }
}
