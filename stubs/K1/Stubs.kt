// Stands in for the UI toolkit's draw cache under its renamed package: keeps the draw block it is given and hands it back.
package K1

/** x is the draw scope (size and layout direction); b() the density. */
class e_2(@JvmField val x: P1.d_2, private val density: Float) {
   @JvmField var drawn: Any? = null
   fun b() = density
   fun a(block: Any?): Any? { drawn = block; return block }
}

/** Draws by running its block on the draw scope. */
class d_2(@JvmField val kind: Int, @JvmField val block: Function1<Any?, Any?>) : Function1<Any?, Any?> {
   override fun invoke(p: Any?) = block.invoke(p)
}
