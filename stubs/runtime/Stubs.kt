// Stands in for the composition local reader scope and the saved form of a mutable state; the composition runtime's state and snapshot flows under their renamed package; the composition runtime's state records: a record is valid until it is released.
package runtime

import app.functions.ResultSupplier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.snapshotFlow
import flows.FlowPipeline
import flows.Pipeline
import kotlinx.coroutines.flow.Flow
import nodes.Local
import nodes.Node
import nodes.NodeLocals

/** The composition runtime's MutableState. */
interface MutableStateValue : MutableState<Any?>

object SnapshotFlows {
   /** snapshotFlow over the supplier, from the served composition runtime. */
   @JvmStatic
   fun observe(supplier: ResultSupplier): Pipeline = FlowPipeline(snapshotFlow { supplier() })
}

class SnapshotSource(@JvmField val stateFlow: Flow<Any?>)

class StateSlot

typealias MutableStateRef = MutableState<Any?>

/** Reads composition locals from the values provided to it, else their defaults. */
open class LocalReader : Node() {
   fun read(local: Local<*>): Any? = NodeLocals.currentValueOf(this, local)
}

class StateRecordHolder(@JvmField val value: Any?, @JvmField val policy: SnapshotMutationPolicy<Any?>)
open class RecordBase

class RecordSnapshot(@JvmField val id: Int) : RecordBase() {
   @JvmField var released = false
   fun isValid() = !released
   fun release() { released = true }
}
