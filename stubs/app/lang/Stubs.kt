// Stands in for the Kotlin runtime's Unit value under its renamed package: hands on to kotlin.Unit.
package app.lang

object UnitValue {
   @JvmField val INSTANCE: Unit = Unit
}
