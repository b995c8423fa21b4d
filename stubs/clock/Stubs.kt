// Stands in for the material sheet and clock-picker state: records that keep what they are given.
package clock

enum class AnchorPosition { Collapsed }

enum class SheetValue { PartiallyExpanded }

object Dimens {
   @JvmField val threshold = 56f
}

data class ClockValue(val value: Any?)

data class ClockUpdate(val kind: Int, val value: ClockValue)

/** The sheet's anchors: the values that it can settle at. */
class SheetAnchors(vararg values: SheetValue) {
   private val values = values.toSet()
   fun accepts(value: SheetValue): Any = value in values
}

/** Keeps its anchors and the kinds of the tasks run on it. */
class SheetState(@JvmField val state: SheetAnchors) {
   @JvmField val tasks = ArrayList<Int>()
}

class StateHolder(@JvmField val value: ClockValue?, @JvmField val state: snapshots.RecordSnapshot?) {
   @JvmField val items = ArrayList<Any?>()
}
