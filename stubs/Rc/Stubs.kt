// Stands in for Kotlin reflection's built-ins under their renamed package.
package Rc

object i {
   @JvmField val e = td.e_2("kotlin")
   /** The primitive Java class behind a classifier, or null. */
   @JvmStatic fun s(classifier: Uc.h_2): Class<*>? = (classifier as? hd.i)?.c?.a?.takeIf { it.isPrimitive }
}

object o_2 { @JvmField val t = td.c_2("kotlin.annotation.Target") }
