// Stands in for the camera capture's session and its picture save block; the camera view's event emitter (Expo host): records every event it is asked to send; the UI toolkit's suspend blocks: a block hands its parts to the scope it runs in.
package app.capture

import expo.modules.camera.ExpoCameraView
import expo.modules.camera.PictureOptions
import handlers.ResultHandler
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import promises.ResultPromise

/** What one picture request was given; release records that it was released. */
class CaptureSession(
   @JvmField val promise: ResultPromise?,
   @JvmField val options: PictureOptions?,
   @JvmField val file: File?,
   @JvmField val view: ExpoCameraView?,
   @JvmField val resultHandler: ResultHandler?,
) {
   @JvmField var released = false
   fun release() {
      released = true
   }
}

/** The save job of a taken picture: writes its bytes to its file. */
class PictureSaveBlock(
   @JvmField val view: ExpoCameraView,
   @JvmField val bytes: ByteArray,
   @JvmField val resolver: ResultPromise,
   @JvmField val options: PictureOptions,
   @JvmField val resultHandler: ResultHandler?,
   @JvmField val file: File?,
   @JvmField val completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
   override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
      file?.writeBytes(bytes)
      return Unit
   }
}

open class n_2 {
   @JvmField val sent = ArrayList<Pair<String, Any?>>()
   fun d(name: String, payload: Any?) { sent.add(name to payload) }
}

/**
 * A toolkit scope (pointer input, layout, composition) that keeps the parts of each block run in it. R is what a run
 * gives: Unit, or Nothing for a scope that runs until it is cancelled.
 */
open class BlockHost<R> {
   @JvmField val runs = ArrayList<List<Any?>>()
   @Suppress("UNCHECKED_CAST")
   open suspend fun run(parts: List<Any?>): R {
      runs.add(parts)
      return Unit as R
   }
}

class SuspendBlock<R> private constructor(private val host: BlockHost<R>, private val parts: List<Any?>) :
   suspend (CoroutineScope) -> R {
   constructor(host: BlockHost<R>, a: Any?, b: Any?, c: Any?, completion: Continuation<*>?) : this(host, listOf(a, b, c))
   constructor(host: BlockHost<R>, a: Any?, b: Any?, completion: Continuation<*>?, kind: Int) : this(host, listOf(a, b))

   override suspend fun invoke(scope: CoroutineScope): R = host.run(parts)
}
