// Stands in for a source of a mode enum.
package modes

fun interface ModeSource {
   fun mode(): Enum<*>
}
