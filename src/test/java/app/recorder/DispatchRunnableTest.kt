/*
 * Drives DispatchRunnable, which picks an action by an integer kind and applies it to a target and
 * a payload. There is one test per kind or group of kinds from 0 to 28, plus a fallback that
 * reports codec errors by state. Everything runs on the test thread: the OrderedExecutor runs work
 * inline, so effects can be asserted as soon as run returns. Session tasks built by task and dual
 * share that executor and the main-looper handler.
 */
package app.recorder

import android.graphics.SurfaceTexture
import android.graphics.drawable.ColorDrawable
import android.media.MediaCodec
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import async.PendingResult
import audio.*
import binding.LifecycleBinding
import camera.CameraSnapshot
import capture.MutableCameraParams
import capture.ResultListener
import capture.SessionHandle
import com.facebook.react.bridge.queue.MessageQueueThreadImpl
import com.facebook.react.common.futures.SimpleSettableFuture
import com.facebook.react.uimanager.b0_2
import config.ItemSet
import consumers.IndexedConsumer
import app.coroutines.ExitTransitionRecordBinding
import core.LoadTask
import core.OutputEvent
import dualprocessing.DualGlRenderer
import dualprocessing.DualSessionTask
import encoder.*
import events.Event
import events.TaskTracker
import executors.OrderedExecutor
import expo.modules.webview.DomWebView
import expo.modules.webview.ScrollToParam
import functions.ValueConsumer
import futures.ResultCompleter
import listeners.IndexedListener
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import outcomes.Outcome
import processing.*
import results.FrameResult
import session.*
import subscribers.EventSubscriber
import transition.TransitionRecord
import java.util.AbstractMap.SimpleEntry
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
   private fun run(target: Any?, kind: Int, payload: Any?) = DispatchRunnable(target, kind, payload).run()
   private fun fails(type: Class<out Throwable>, target: Any?, kind: Int, payload: Any?) =
      assertThrows(type) { run(target, kind, payload) }
   /**
    * Runs commands inline, so dispatched work finishes before run returns.
    */
   private val exec = OrderedExecutor { it.run() }
   private val handler = Handler(Looper.getMainLooper())
   /**
    * Captured once so every renderer built here receives the same thread, the one run executes on.
    */
   private val me = Thread.currentThread()
   private fun surface() = Surface(SurfaceTexture(0))
   /**
    * Passing ready as false builds a renderer that is not ready, which drives kind 3's failure
    * path.
    */
   private fun task(ready: Boolean = true) = SessionTask(exec, handler, GlRenderer(ready, me, 5))
   private fun dual() = DualSessionTask(exec, handler, DualGlRenderer(true, me, 1, 2))

   @Test
   fun kind0FillsFuture() {
      val ok = SimpleSettableFuture<Any?>(); val bad = SimpleSettableFuture<Any?>()
      // Kind 0 calls the callable and sets the future with its value, or with the exception when
      // it throws.
      run(ok, 0, Callable { 7 }); run(bad, 0, Callable { error("x") })
      assertEquals(7, ok.get())
      assertTrue(bad.isCompletedExceptionally)
   }

   @Test
   fun kinds1And10And14RunTheirBlocks() {
      val got = ArrayList<Any?>(); val d = ColorDrawable()
      // Kind 1 applies the function to the payload, and kind 10 runs the Runnable through the
      // executor.
      run({ x: Any? -> got.add(x) }, 1, d)
      run(Executor { it.run() }, 10, Runnable { got.add(10) })
      val tracker = TaskTracker()
      // Kind 14 rethrows the block's error, yet tracker.finished still ends up holding 1.
      fails(IllegalStateException::class.java, tracker, 14, Runnable { error("x") })
      assertEquals(listOf(d, 10, 1), got + tracker.finished)
      // Kind 14 casts its target, so a String target fails.
      fails(ClassCastException::class.java, "x", 14, null)
   }

   @Test
   fun kinds2And7RegisterOutputs() {
      val t = task(); val out = OutputTarget(surface())
      run(t, 2, out)
      // Kind 2 adds the output surface to the renderer, maps the target to it and gives its
      // consumer index 2. Kind 7 on a dual task does the same with index 3.
      assertEquals(listOf(listOf(out.surface), out.surface, 2), listOf(t.renderer.outputSurfaces, t.outputSurfaces[out], out.consumer!!.index))
      val d = dual(); val out2 = OutputTarget(surface())
      run(d, 7, out2)
      assertEquals(listOf(listOf(out2.surface), out2.surface, 3), listOf(d.renderer.outputSurfaces, d.outputSurfaces[out2], out2.consumer!!.index))
   }

   @Test
   fun kind3ProvidesInputSurface() {
      val t = task(); val load = LoadTask(Size(1920, 1080), true)
      // Kind 3 raises inputCount to 1 and registers one listener on exec with index 10. The
      // releaser holds the load's surface.
      run(t, 3, load)
      val l = load.listeners.single()
      assertEquals(listOf(1, exec, 10), listOf(t.inputCount, l.first, (l.second as IndexedListener).index))
      assertSame(load.surface, (load.releaser as SurfaceReleaser).surface)
      val idle = task(false)
      // With an unready renderer, kind 3 still counts the input, to 1, before throwing
      // IllegalStateException.
      fails(IllegalStateException::class.java, idle, 3, load)
      assertEquals(1, idle.inputCount)
   }

   @Test
   fun kinds4And5Hand() {
      val t = task(); val r = FrameRequest()
      run(t, 4, r)
      assertEquals(listOf(r), t.frameRequests)
      val got = ArrayList<Any?>(); val out = OutputTarget(surface())
      // Kind 5 reads the consumer out of the AtomicReference and passes it an OutputEvent for the
      // target.
      run(out, 5, AtomicReference(ValueConsumer { got.add(it) }))
      assertSame(out, (got.single() as OutputEvent).target)
   }

   @Test
   fun kind6ProvidesPrimaryOrSecondary() {
      val d = dual()
      // One call with true and one with false leave both textures set and distinct, with
      // inputCount at 2.
      run(d, 6, LoadTask(Size(2, 2), true))
      run(d, 6, LoadTask(Size(2, 2), false))
      assertEquals(2, d.inputCount)
      assertTrue(d.primaryTexture != null && d.secondaryTexture != null && d.primaryTexture !== d.secondaryTexture)
   }

   @Test
   fun kinds8And9And11And12() {
      val p = PendingResult(); val o = Outcome()
      run(p, 8, o)
      assertSame(o, p.outcome)
      // Kind 9 succeeds on an item set with a bound record. A null target with an unbound record
      // throws NullPointerException.
      run(ItemSet(listOf(1)), 9, TransitionRecord(ExitTransitionRecordBinding))
      fails(NullPointerException::class.java, null, 9, TransitionRecord(null))
      val got = ArrayList<SessionEvent>(); val e = SessionEvent()
      run(EventSource { got.add(it) }, 11, e)
      assertEquals(listOf(e), got)
      val h = SessionHandle(); val c = SessionController(h)
      // Only the update carrying the controller's own handle counts, so updates is 1 after two
      // calls.
      run(c, 12, h); run(c, 12, SessionHandle())
      assertEquals(1, c.updates)
   }

   @Test
   fun kind13RemovesObserver() {
      val o = SessionObserver(); val p = MutableCameraParams()
      p.registry.entries.add(o); p.observers.add(o)
      // Kind 13 removes the observer from both the registry entries and the observers list.
      run(o, 13, p)
      assertTrue(p.registry.entries.isEmpty() && p.observers.isEmpty())
   }

   @Test
   fun kind15BindsUnlessReleased() {
      val added = ArrayList<LifecycleObserver>()
      val lc = object : Lifecycle() {
         override val currentState get() = State.CREATED
         override fun addObserver(observer: LifecycleObserver) { added.add(observer) }
         override fun removeObserver(observer: LifecycleObserver) {}
      }
      val b = LifecycleBinding(false); val gone = LifecycleBinding(true)
      // A binding that is already released ignores the lifecycle, so only b records it and is
      // added as an observer.
      run(b, 15, lc); run(gone, 15, lc)
      assertEquals(listOf(lc, null, listOf(b)), listOf(b.lifecycle, gone.lifecycle, added))
   }

   @Test
   fun kinds16And19AudioSinks() {
      val c = IndexedConsumer(null, 0, null); val e = AudioException("a")
      // Kind 16 forwards only the AudioException to the consumer; the plain Exception is dropped.
      run(b0_2(c, null), 16, e); run(b0_2(c, null), 16, Exception("b"))
      assertEquals(listOf(e), c.accepted)
      val lv = LevelHolder()
      // Kind 19 copies the input's audioLevel of 0.5 into the level holder.
      run(AudioInput(0, AudioWorker(exec)).apply { audioLevel = 0.5 }, 19, b0_2(null, lv))
      assertEquals(0.5, lv.audioLevel, 0.0)
   }

   @Test
   fun kind17SetsEncoderInputByState() {
      val e = EncoderInput()
      // Inputs in states 1, 2 and 4 are run. States 1 and 2 take the encoder input, while state 4
      // leaves it null.
      val inputs = (1..4).map { s -> AudioInput(s, AudioWorker(exec)).also { if (s != 3) run(it, 17, e) } }
      assertEquals(listOf(e, e, null, null), inputs.map { it.encoderInput })
      // State 3 fails with an AssertionError saying the source is released.
      val err = fails(AssertionError::class.java, inputs[2], 17, e)
      assertEquals("AudioSource is released", err.message)
   }

   @Test
   fun kind18StopsFromStoredStates1And2() {
      val a = AudioInput(2, AudioWorker(exec)).apply { encoderInput = EncoderInput() }
      val c = ResultCompleter()
      // From state 2, kind 18 clears encoderInput, stops the reader and has the worker record 3.
      // It marks reading stopped, moves the state to 3 and completes the completer.
      run(a, 18, c)
      assertEquals(listOf(null, true, listOf(3), true, 3, true), listOf(a.encoderInput, a.reader.stopped.get(), a.worker.ran, a.readingStopped, a.state, c.future.isDone))
      val idle = AudioInput(3, AudioWorker(exec)); val c2 = ResultCompleter()
      // From state 3 nothing is stopped, but the completer is still completed.
      run(idle, 18, c2)
      assertEquals(listOf(false, true), listOf(idle.readingStopped, c2.future.isDone))
   }

   @Test
   fun kinds20To22Deliver() {
      val v = DomWebView(); val p = ScrollToParam(1.0, 2.0, true)
      // Kind 20 hands the scroll param to the web view.
      run(p, 20, v)
      assertEquals(listOf(p), v.scrolls)
      val got = ArrayList<Any>(); val e = Event()
      run(EventSubscriber { got.add(it) }, 21, e)
      val snap = CameraSnapshot().apply { repeat(2) { subscribers.add(EventSubscriber { got.add(it) }) } }
      // Kind 22 sends the event to each of the snapshot's two subscribers, so with kind 21's
      // delivery, got holds it three times.
      run(snap, 22, e)
      assertEquals(listOf(e, e, e), got)
   }

   @Test
   fun kinds23To25EncoderCollections() {
      val w = CommandWrapper(0); val b = InputBuffer(); val c = ResultCompleter()
      w.inputBuffers.add(b); w.completers.add(c)
      // Kinds 23 and 25 remove the buffer and the completer from the wrapper's collections.
      run(w, 23, b); run(w, 25, c)
      assertTrue(w.inputBuffers.isEmpty() && w.completers.isEmpty())
      val cb = EncoderCallback(w)
      // Kind 24 runs the callback through the executor, and cb.ran then holds 5.
      run(Executor { it.run() }, 24, cb)
      assertEquals(listOf(5), cb.ran)
      // A null callback payload makes kind 24 throw NullPointerException.
      fails(NullPointerException::class.java, Executor { it.run() }, 24, null)
   }

   @Test
   fun kinds26To28FrameResults() {
      val got = ArrayList<FrameResult>(); val r = FrameResult(); val l = ResultListener { got.add(it) }
      // Kind 26 takes the listener from the entry's key, while kind 28 calls the listener target
      // directly.
      run(SimpleEntry(l, 0), 26, r); run(l, 28, r)
      assertEquals(listOf(r, r), got)
      val input = EncoderInput().apply { listeners[l] = 1 }
      // Kind 27 removes the listener from the input's map; a null payload throws
      // NullPointerException.
      run(input, 27, l)
      assertTrue(input.listeners.isEmpty())
      fails(NullPointerException::class.java, input, 27, null)
   }

   @Test
   fun otherKindReportsCodecErrorByState() {
      // The exception is built by reflection with accessibility forced, from the arguments 1, 2
      // and "boom".
      val err = MediaCodec.CodecException::class.java.getDeclaredConstructor(Int::class.java, Int::class.java, String::class.java)
         .apply { isAccessible = true }.newInstance(1, 2, "boom")
      // Of states 1, 2, 7, 8 and 9, only 2 and 7 record the error, stored as the pair 1 and
      // "boom".
      val states = listOf(1, 2, 7, 8, 9).map { CommandWrapper(it).also { w -> run(EncoderCallback(w), 99, err) } }
      assertEquals(listOf(0, 1, 1, 0, 0), states.map { it.errors.size })
      assertEquals(1 to "boom", states[1].errors[0])
      // State 10 is outside the handled set, so the run throws with the state in its message.
      val e = fails(IllegalStateException::class.java, EncoderCallback(CommandWrapper(10)), 99, err)
      assertEquals("Unknown state: state 10", e.message)
   }
}
