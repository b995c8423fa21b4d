// Stands in for the UI toolkit's node runtime under its renamed package: composition locals hand back the value they hold.
package h2

class Local(@JvmField var value: Any?)

object l_2 {
   /** The current value of a composition local at a node. */
   @JvmStatic fun h(node: Any?, local: Local) = local.value
}

interface D0_2

class H_2 {
   @JvmField var calls = 0
   fun a() { calls++ }
}
