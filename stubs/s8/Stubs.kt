// Stands in for Expo UI's composables under a renamed package: they record their call on the composer among their arguments.
package s8

import p1.H_2

object b7_2 { @JvmStatic fun a(vararg a: Any?) = H_2.log("b7_2.a", a) }
object h7_2 { @JvmStatic fun a(vararg a: Any?) = H_2.log("h7_2.a", a) }
object o7_2 { @JvmStatic fun a(vararg a: Any?) = H_2.log("o7_2.a", a) }
object T6_2 { @JvmStatic fun a(vararg a: Any?) = H_2.log("T6_2.a", a) }
object L6_2 {
   @JvmStatic fun c(vararg a: Any?) = H_2.log("L6_2.c", a)
   @JvmStatic fun e(vararg a: Any?) = H_2.log("L6_2.e", a)
}
