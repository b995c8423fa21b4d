// Stands in for the UI toolkit's pager state under a renamed package: keeps what it is given.
// Its source is the pager's interaction source: a shared flow that what is emitted to it goes through.
package O0

class c_2(@JvmField val d: F1.n_2, @JvmField val s: p1.N0_2, @JvmField val k: B) : app.capture.BlockHost<Unit>() {
   fun interface B { fun b(): Any? }
   class Source { @JvmField val flow = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 16) }
   @JvmField val source = Source()
}
