package app.coroutines

import kotlin.jvm.functions.Function1
import collectors.ForwardingCollector
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope
import snapshots.createPipeline
import O0.c_2 as ScopeHolder

/**
 * Collects a flow taken from [scopeHolder] and hands each value to [action].
 * Cases 0..2 observe a snapshot-backed value of the holder; any other case collects
 * the holder's shared flow directly.
 */
class CollectScopeLambda(
  val scopeHolder: ScopeHolder,
  val action: Function1<*, *>,
  val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (caseIndex in 0..2) {
      // Cases 0, 1 and 2 map to state slots 0, 1 and 3; no case uses slot 2. The callback tag is
      // caseIndex + 1, so case 2 reads slot 3 with tag 3.
      val stateIndex = when (caseIndex) { 0 -> 0; 1 -> 1; else -> 3 }
      val p = createPipeline(StateValueSupplier(scopeHolder, stateIndex))
      val cb = ActionCallback(caseIndex + 1, action)
      p.collect(ForwardingCollector(IntRef(), 4, cb))
    } else {
      // Negative or larger cases land here and always use tag 4.
      val p = scopeHolder.source.flow
      val cb = ActionCallback(4, action)
      p.collect(cb)
    }
  }
}
