// Stands in for the UI toolkit's snapshot and layout records: they keep what they are given and record what they are asked; the snapshot flow builder: the served snapshotFlow.
package snapshots

interface Measurable

class SurfaceHolder(val width: Int, val height: Int) : Measurable

open class RecordSnapshot {
   @JvmField var invalidations = 0
   fun invalidate() { invalidations++ }
}

class CameraSnapshot {
   @JvmField val recorded = ArrayList<Any?>()
   fun record(value: Any?) { recorded.add(value) }
}

fun createPipeline(supplier: () -> Any?): kotlinx.coroutines.flow.Flow<Any?> = androidx.compose.runtime.snapshotFlow { supplier() }
