// Stands in for a flow collector that keeps the last value in a ref; the camera's capture metadata under a renamed package: keeps what it is given; the camera device manager's commands: they keep their camera ids and deferreds.
package C

import kotlinx.coroutines.CompletableDeferred

class q_2(@JvmField val x: Result) { class Result(private val frame: Long) { fun getFrameNumber() = frame } }

/** A camera-device command. */
interface u0

/** A command that goes to the queue's front. */
class q1_2 : u0

/** Closes camera a; b settles when that is done. */
class s1_2(@JvmField val a: String, @JvmField val b: CompletableDeferred<Any?>) : u0

/** Opens camera a.a with the cameras b that share its session. */
class t1_2(@JvmField val a: CameraHandle, @JvmField val b: List<String>) : u0

/** A camera device: its id; a(error) disconnects it and is recorded in closedWith. */
class CameraHandle(@JvmField val a: String) {
   @JvmField val closedWith = ArrayList<Any?>()
   fun a(error: Any?) { closedWith += error }
}

/** Keeps each value in its ref, then hands it on. */
class H_2(private val ref: kotlin.jvm.internal.Ref.ObjectRef<Any?>, private val kind: Int, private val next: kotlinx.coroutines.flow.FlowCollector<Any?>) : kotlinx.coroutines.flow.FlowCollector<Any?> {
   override suspend fun emit(value: Any?) { ref.element = value; next.emit(value) }
}
