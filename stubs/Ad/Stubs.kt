// Stands in for Kotlin reflection's descriptor utilities under their renamed package.
package Ad

object e_2 {
   /** The class id of a class descriptor over a Java class, else null. */
   @JvmStatic fun f(descriptor: Uc.e_2): td.b_2? = (descriptor as? hd.i)?.let { ad.d_2.a(it.c.a) }
}
