// Stands in for the composition runtime's state and snapshot flows under their renamed package.
// Stands in for the composition runtime's state records: a record is valid until it is released.
package runtime

import app.functions.ResultSupplier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import flows.FlowPipeline
import flows.Pipeline
import kotlinx.coroutines.flow.Flow

/** The composition runtime's MutableState. */
interface MutableStateValue : MutableState<Any?>

object SnapshotFlows {
   /** snapshotFlow over the supplier, from the served composition runtime. */
   @JvmStatic
   fun observe(supplier: ResultSupplier): Pipeline = FlowPipeline(snapshotFlow { supplier() })
}

class SnapshotSource(@JvmField val stateFlow: Flow<Any?>)

class StateSlot

open class RecordBase

class RecordSnapshot(@JvmField val id: Int) : RecordBase() {
   @JvmField var released = false
   fun isValid() = !released
   fun release() { released = true }
}
