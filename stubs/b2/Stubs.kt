// Stands in for the UI toolkit's pointer change under its renamed package: records being consumed.
package b2

class u_2(@JvmField val c: Long) {
   @JvmField var consumed = false
   fun a() { consumed = true }
}
