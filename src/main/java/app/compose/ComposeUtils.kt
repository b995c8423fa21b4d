package app.compose

import blocks.ScopeBlock
import p1.H_2 as ComposerImpl
import p1.l_2 as ComposerLike
import p1.k_2 as ComposerMarkers
import runtime.RecordBase
import runtime.RecordSnapshot

/**
 * Shared Compose runtime utilities.
 */
object ComposeUtils {

    // ── Constants ──────────────────────────────────────────────

    /** Empty StackTraceElement array singleton */
    @JvmField
    val EMPTY_STACK_TRACE = emptyArray<StackTraceElement>()

    /** Static empty SlotTable instance */
    @JvmField
    val EMPTY_SLOT_TABLE = SlotTable(0, longArrayOf(), emptyArray<Any?>())

    // ── Utility functions ──────────────────────────────────────

    fun shiftLeft(bits: Int, index: Int): Int {
        // The shift is (index % 10) * 3 + 1, so index = 2 or 12 shifts by 7 and turns 1 into 128;
        // the largest shift is 28, at index % 10 == 9.
        return bits shl (index % 10 * 3 + 1)
    }

    /** Creates a new tracked RecomposeScopeImpl */
    fun newRecomposeScope(key: Int, block: ScopeBlock): RecomposeScopeImpl {
        return RecomposeScopeImpl(block, true, key)
    }

    /** Returns the current thread ID as a Long */
    fun currentThreadId(): Long {
        return Thread.currentThread().id
    }

    // Invokes a composable lambda with the given composer
    fun invokeComposable(composer: ComposerImpl, composable: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        (composable as Function2<ComposerLike, Int, Unit>).invoke(composer, 1)
    }

    // Remembers a RecomposeScopeImpl for the given block
    fun updateRecomposeScope(key: Int, block: ScopeBlock, composer: ComposerLike): RecomposeScopeImpl {
        val impl = composer as ComposerImpl
        var rememberedValue: Any? = impl.L()
        val empty = ComposerMarkers.a
        // The identity check against the EMPTY marker means the scope is created and stored only
        // the first time; later passes reuse the remembered instance.
        if (rememberedValue === empty) {
            rememberedValue = RecomposeScopeImpl(block, true, key)
            impl.i0(rememberedValue)
        }
        val scope = rememberedValue as RecomposeScopeImpl

        // If block changed, release state entries
        if (scope.block != block) {
            val hadBlock = scope.block != null
            scope.block = block
            // Nothing is released when the scope had no previous block or is untracked.
            if (hadBlock && scope.tracked) {
                // Release slot table
                scope.slot?.let {
                    it.release()
                    // The slot is cleared so the same slot is never released twice.
                    scope.slot = null
                }
                // Release state entries
                scope.list?.let { list ->
                    for (i in list.indices) {
                        (list[i] as RecordSnapshot).release()
                    }
                    // The list is emptied after release so those entries are not released again on
                    // the next block change.
                    list.clear()
                }
            }
        }
        return scope
    }

    // Checks whether a record can be reused against the given snapshot record
    fun canReuse(one: RecordBase?, invalid: RecordSnapshot): Boolean {
        if (one == null) return true
        if (one is RecordSnapshot) {
            // Null, an invalid record, the given record itself or one with its id may be reused;
            // any other record, including non-snapshot ones, may not.
            if (!one.isValid() || one == invalid || one.id == invalid.id) {
                return true
            }
        }
        return false
    }

}
