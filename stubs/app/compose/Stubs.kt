// Stands in for the Compose runtime's recompose scope and slot table: they keep what they are given and record their release.
package app.compose

import blocks.ScopeBlock

class SlotTable(@JvmField val groupsSize: Int, @JvmField val groups: LongArray, @JvmField val slots: Array<Any?>) {
   @JvmField var released = false
   fun release() { released = true }
}

class RecomposeScopeImpl(@JvmField var block: ScopeBlock?, @JvmField val tracked: Boolean, @JvmField val key: Int) {
   @JvmField var slot: SlotTable? = null
   @JvmField var list: MutableList<Any?>? = null
}
