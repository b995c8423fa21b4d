// Stands in for the Kotlin runtime's Unit value under its renamed package: hands on to kotlin.Unit.
package pc

object s_2 {
   @JvmField val a: Unit = Unit
}
