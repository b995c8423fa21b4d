// Stands in for Kotlin reflection's Java classes under their renamed package: a Java class, a Java field, a class id.
package ad

class o_2(@JvmField val a: Class<*>) {
   /** The dotted name, or null for a local or anonymous class. */
   fun c(): td.c_2? = if (a.isLocalClass || a.isAnonymousClass) null else td.c_2(a.name.replace('$', '.'))
}

class u_2(@JvmField val a: Any?)

object d_2 {
   @JvmStatic fun a(type: Class<*>): td.b_2 = td.b_2(td.c_2(type.name.substringBeforeLast('.', "")),
      td.c_2(type.name.substringAfterLast('.').replace('$', '.')), type.isLocalClass || type.isAnonymousClass)
}
