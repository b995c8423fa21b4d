// Stands in for the snapshot system's mutable state, its entries and its global write observers.
package snapshot

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

/** A snapshot state (the served mutableStateOf) that gives back its policy. */
class MutableStateHolder(value: Any?, private val policy: SnapshotMutationPolicy<Any?>) :
   MutableState<Any?> by mutableStateOf(value, policy) {
   fun policy() = policy
}

class SnapshotEntry

object SnapshotGlobals {
   @JvmField val lock = Any()
   @JvmField val observers = ArrayList<Any?>()
}
