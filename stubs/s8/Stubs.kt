// Stands in for Kotlin reflection's class loading helpers under their renamed package.
package s8

object b5_2 {
   @JvmStatic fun a(loader: ClassLoader, name: String): Class<*>? =
      try { Class.forName(name, false, loader) } catch (e: ClassNotFoundException) { null }
}

object c5_2 {
   /** The binary class of a class with Kotlin metadata, else null. */
   @JvmStatic fun a(type: Class<*>): Zc.b_2? = type.getAnnotation(Metadata::class.java)?.let {
      Zc.b_2(type, nd.b_2(nd.a_2.values().getOrElse(it.kind) { nd.a_2.UNKNOWN }))
   }
}
