// Stands in for the composition runtime's inspection: a composition, its lookup, a slot's location and the lookup's result.
package app.inspect

import app.slots.SlotTable

class Composition(@JvmField val slotTable: SlotTable, @JvmField val isActive: Boolean, private val parentEntries: List<Any?>) {
   fun additionalEntries() = parentEntries
}

class CompositionLookup(@JvmField val composition: Composition)

data class SlotLocation(val group: Int, val slotIndex: Int?)

data class LookupResult(val isActive: Boolean, val entries: List<Any?>)
