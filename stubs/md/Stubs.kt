// Stands in for Kotlin reflection's class deserializer under its renamed package: class data from a class's metadata.
package md

class f_2 {
   private val components = Components()
   fun c() = components
   /** Class data when the class carries Kotlin metadata, else null. */
   fun g(binary: Zc.b_2): Gd.e_2? =
      binary.a.getAnnotation(Metadata::class.java)?.data1?.takeIf { it.isNotEmpty() }?.let { Gd.e_2(binary) }
}

class Components { @JvmField val t = ClassDeserializer() }

class ClassDeserializer { fun a(id: td.b_2, data: Gd.e_2): Uc.e_2 = Gd.DeserializedClass(id, data) }
