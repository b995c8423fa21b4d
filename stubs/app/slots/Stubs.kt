// Stands in for the composition runtime's slot table: groups of five ints (key, flags with 1 for a node, parent, size, first slot) over an array of slots.
package app.slots

class SlotTable(@JvmField val groups: IntArray, @JvmField val slots: Array<Any?>) {
   val groupsSize: Int get() = groups.size / 5
   /** Readers opened and not yet closed. */
   @JvmField var openReaders = 0

   fun openReader() = SlotReader(this).also { openReaders++ }
}

/** Reads a table's groups; a node group holds its node in its first slot. */
class SlotReader(private val table: SlotTable) {
   val groups: IntArray get() = table.groups
   val groupCount: Int get() = table.groupsSize
   val slotsSize: Int get() = table.slots.size

   fun isNode(group: Int) = groups[group * 5 + 1] and 1 != 0
   fun node(group: Int) = groupGet(group, 0)
   fun groupGet(group: Int, index: Int) = table.slots[SlotTableUtils.slotStart(groups, group) + index]
   fun close() {
      table.openReaders--
   }
}

object SlotTableUtils {
   @JvmStatic fun slotStart(groups: IntArray, group: Int) = groups[group * 5 + 4]
}
