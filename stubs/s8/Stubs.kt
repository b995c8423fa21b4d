// Stands in for Kotlin reflection's class loading helpers and Expo UI's composables and shape path builder under a renamed package: composables record their call on the composer, the path the shape it was built from.
package s8

import expo.modules.ui.ShapeRecord
import p1.H_2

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

object b7_2 { @JvmStatic fun a(vararg a: Any?) = H_2.log("b7_2.a", a) }
object h7_2 { @JvmStatic fun a(vararg a: Any?) = H_2.log("h7_2.a", a) }
object o7_2 { @JvmStatic fun a(vararg a: Any?) = H_2.log("o7_2.a", a) }
object T6_2 { @JvmStatic fun a(vararg a: Any?) = H_2.log("T6_2.a", a) }
object L6_2 {
   @JvmStatic fun c(vararg a: Any?) = H_2.log("L6_2.c", a)
   @JvmStatic fun e(vararg a: Any?) = H_2.log("L6_2.e", a)
}

object d7_2 {
   @JvmStatic fun g(shape: ShapeRecord, size: Long, density: Any?) = N1.i().also { it.ops.add(listOf("shape", shape, size)) }
}

/** Whether a view is the slot of that name. */
object e7_2 { @JvmStatic fun b(view: expo.modules.kotlin.views.ExpoComposeView, name: String) = view is expo.modules.ui.SlotView && view.slotName == name }
