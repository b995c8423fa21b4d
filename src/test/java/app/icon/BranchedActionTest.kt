/*
 * Covers BranchedAction, one class in which the kind number chooses the action that invoke runs on
 * two arguments. Each test builds the action through run and checks the returned value and side
 * effects for one or more kinds. The kinds cover icon resolution, packed gesture values, anchor
 * and sheet state, clock updates, accessibility listeners, stream sends, media tracks, slot
 * visits, camera characteristics and map merging. The two-argument constructor is checked to
 * select kind 2.
 */
package app.icon

import accessibility.AccessibilityObserver
import android.hardware.camera2.CameraCharacteristics as CC
import android.media.MediaFormat
import android.util.Range
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.mutableStateOf
import app.camera.pipeline.CameraComponentFactory
import app.clock.AnchorState
import app.clock.ClockTicker
import app.coroutine.DispatchKind
import capture.CameraAwaiter
import characteristics.CharacteristicsHolder
import clock.*
import expo.modules.ui.icon.IconView
import gestures.GestureState
import holders.IconHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import layout.PlacedLayout
import maps.MapSource
import muxer.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runner.CharacteristicsReader
import scheduling.TaskQueue
import selection.SelectionSource
import slots.SlotMap
import snapshots.*
import spec.IconSpec
import streams.StreamSource
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class BranchedActionTest {
   /**
    * The parameter order here is kind, first, second, but the constructor takes first, kind,
    * second.
    */
   private fun run(kind: Int, first: Any?, second: Any?) = BranchedAction(first, kind, second).invoke()
   /**
    * Puts x's raw float bits in the high 32 bits and y's in the low 32. The mask stops a negative
    * y from filling the high half with sign bits. For example, pack(1f, 1f) gives
    * 0x3F8000003F800000.
    */
   private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
   private val ctx get() = RuntimeEnvironment.getApplication()

   /**
    * Kind 0 returns the spec itself and adds it to IconView.resolved. Kind 10 wraps the spec and
    * the same WeakReference object in an IconHolder.
    */
   @Test fun resolvesIconAndHoldsIt() {
      val spec = IconSpec("home")
      assertSame(spec, run(0, spec, ctx)); assertTrue(spec in IconView.resolved)
      val ref = WeakReference(ctx)
      val holder = run(10, spec, ref) as IconHolder
      assertSame(spec, holder.spec); assertSame(ref, holder.view)
   }

   /**
    * The high half of the packed result must decode to 30.5 and the low half to 56, given
    * CameraState(1f) and SurfaceHolder(0, 101).
    */
   @Test fun packsOffsetAndThreshold() {
      val p = (run(1, units.CameraState(1f), SurfaceHolder(0, 101)) as GestureState).packed
      assertEquals(30.5f, Float.fromBits((p shr 32).toInt())); assertEquals(56f, Float.fromBits(p.toInt()))
   }

   /**
    * Kind 2 keeps both sources in order and starts the fraction's current value at 0. The
    * two-argument constructor must select that same kind.
    */
   @Test fun buildsAnchorState() {
      val a = object : SelectionSource {}; val b = object : SelectionSource {}
      val s = run(2, a, b) as AnchorState
      assertSame(a, s.first); assertSame(b, s.second); assertEquals(0f, (s.fraction as selection.SelectionValue).current)
      val t = BranchedAction(a, b)
      assertEquals(2, t.kind); assertSame(b, (t.invoke() as AnchorState).second)
   }

   /**
    * Kind 3 returns true for both sheets but queues task 12 only for the sheet anchored
    * PartiallyExpanded. Kind 9 dispatches Default on the ticker. join waits for the block and
    * anything launched into its scope before the lists are read.
    */
   @Test fun launchesSheetAndScrollTasks() = runBlocking {
      val open = SheetState(SheetAnchors(SheetValue.PartiallyExpanded)); val shut = SheetState(SheetAnchors())
      val ticker = ClockTicker()
      launch {
         assertEquals(true, run(3, open, this)); assertEquals(true, run(3, shut, this))
         assertEquals(true, run(9, this, ticker))
      }.join()
      assertEquals(listOf(12), open.tasks); assertEquals(emptyList<Int>(), shut.tasks)
      assertEquals(listOf(DispatchKind.Default), ticker.dispatched)
   }

   /**
    * Kind 4 with an equal ClockValue records nothing. A different value returns Unit, adds
    * ClockUpdate(1, ClockValue(2)) and invalidates the snapshot exactly once.
    */
   @Test fun recordsClockChange() {
      val snap = RecordSnapshot(); val holder = StateHolder(ClockValue(1), snap)
      run(4, ClockValue(1), holder); assertEquals(0, holder.items.size)
      assertSame(Unit, run(4, ClockValue(2), holder))
      assertEquals(listOf(ClockUpdate(1, ClockValue(2))), holder.items); assertEquals(1, snap.invalidations)
   }

   /**
    * Against the layout point (1, 1), kind 5 maps (2, 0) to 2, (2, 2) to 4, (0, 0) to 1 and (1, 1)
    * to 3. A null layout state gives 0.
    */
   @Test fun comparesGesturePoint() {
      val layout = mutableStateOf<Any?>(PlacedLayout(pack(1f, 1f)))
      fun at(x: Float, y: Float) = run(5, layout, mutableStateOf<Any?>(GestureState(pack(x, y))))
      assertEquals(listOf(2, 4, 1, 3), listOf(at(2f, 0f), at(2f, 2f), at(0f, 0f), at(1f, 1f)))
      assertEquals(0, run(5, mutableStateOf<Any?>(null), layout))
   }

   /**
    * Kind 6 must remove all three listeners, so every later remove call returns false because
    * nothing is left to remove.
    */
   @Test fun removesAccessibilityListeners() {
      val manager = ctx.getSystemService(AccessibilityManager::class.java)!!
      val touch = object : accessibility.RecordBase { override fun onTouchExplorationStateChanged(on: Boolean) {} }
      val state = object : accessibility.ServiceState { override fun onAccessibilityServicesStateChanged(m: AccessibilityManager) {} }
      val observer = AccessibilityObserver(touch, state)
      manager.addAccessibilityStateChangeListener(observer); manager.addTouchExplorationStateChangeListener(touch)
      manager.addAccessibilityServicesStateChangeListener(state)
      assertSame(Unit, run(6, observer, manager))
      assertFalse(manager.removeAccessibilityStateChangeListener(observer)); assertFalse(manager.removeTouchExplorationStateChangeListener(touch))
      assertFalse(manager.removeAccessibilityServicesStateChangeListener(state))
   }

   /**
    * Kinds 7, 8 and 16 each send their second argument to the same stream, which keeps them in
    * call order.
    */
   @Test fun sendsToStream() {
      val s = StreamSource(); val result = metering.MeteringResult(); val request = metering.MeteringRequest()
      run(7, s, result); run(8, s, request); run(16, s, "x")
      assertEquals(listOf(result, request, "x"), s.sent)
   }

   /**
    * Kind 11 returns the new track id: 0 for the video format, then 1 for audio, after which
    * nextId is 2. The metadata bytes are compared as given. A format with no mime type fails with
    * an EncoderException cause, and a sink built with true throws IllegalStateException.
    */
   @Test fun addsTracks() {
      val table = TrackTable(); val factory = CameraComponentFactory(TrackSink(table, false), null)
      val format = MediaFormat().apply { setString(MediaFormat.KEY_MIME, "video/avc"); setFloat("capture-rate", 30f) }
      assertEquals(0, run(11, factory, format)); assertEquals(1, run(11, factory, MediaFormat.createAudioFormat("audio/aac", 8000, 1)))
      assertArrayEquals(byteArrayOf(0x41, 0xF0.toByte(), 0, 0), table.metadata.single().value)
      assertEquals(listOf(0, 1), table.index.entries.map { it.id }); assertEquals(2, table.nextId)
      assertTrue(runCatching { run(11, factory, MediaFormat()) }.exceptionOrNull()!!.cause is EncoderException)
      assertThrows(IllegalStateException::class.java) { run(11, CameraComponentFactory(TrackSink(table, true), null), format) }
   }

   /**
    * Kind 12 runs the action only when the counter reads 0, so the run with a counter of 1 leaves
    * runs at 1.
    */
   @Test fun runsActionOnlyWhileCounterIsZero() {
      var runs = 0; val action = { runs++; Unit }
      run(12, TaskQueue(AtomicInteger(0)), action); run(12, TaskQueue(AtomicInteger(1)), action)
      assertEquals(1, runs)
   }

   /**
    * Together the two runs record only elements 0 and 2, in that order, into the shared snapshot.
    */
   @Test fun visitsOccupiedSlots() {
      val elements = arrayOfNulls<Any?>(16).also { for (i in 0..15) it[i] = i }
      val snapshot = CameraSnapshot()
      run(13, SlotMap(elements, longArrayOf(-0x7f7f7f7f7ffa7fffL, -0x7f7f7f7f7f7f7f80L)), snapshot)
      run(13, SlotMap(elements, longArrayOf(1L)), snapshot)
      assertEquals(listOf<Any?>(0, 2), snapshot.recorded)
   }

   /**
    * Kind 14 returns true when every requested use case is listed, including an empty request. It
    * returns false for an unlisted case, 3, and false when the characteristic is absent, even for
    * an empty list.
    */
   @Test fun checksStreamUseCases() {
      val holder = CharacteristicsHolder(CharacteristicsReader(mapOf(CC.SCALER_AVAILABLE_STREAM_USE_CASES to longArrayOf(1, 2))))
      fun uses(vararg u: Long) = run(14, holder, u.map { CameraAwaiter(CameraAwaiter.Settings(it)) })
      assertEquals(listOf(true, true, false), listOf(uses(1, 2), uses(), uses(3)))
      assertEquals(false, run(14, CharacteristicsHolder(CharacteristicsReader(emptyMap())), emptyList<Any>()))
   }

   /**
    * From the four advertised ranges, kind 15 returns Range(10, 30), which appears twice. A reader
    * without the key gives null.
    */
   @Test fun picksFpsRange() {
      val ranges = arrayOf(Range(15000, 30000), Range(10, 30), Range(5, 60), Range(10, 30))
      val quirk = androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk()
      assertEquals(Range(10, 30), run(15, CharacteristicsReader(mapOf(CC.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES to ranges)), quirk))
      assertNull(run(15, CharacteristicsReader(emptyMap()), quirk))
   }

   /**
    * Kind 17 merges both maps, and the second map wins on key 2, giving "c". Kind 0 with a String
    * first argument throws ClassCastException.
    */
   @Test fun mergesMapsByDefault() {
      assertEquals(mapOf(1 to "a", 2 to "c"), run(17, MapSource { mapOf(1 to "a", 2 to "b") }, MapSource { mapOf(2 to "c") }))
      assertThrows(ClassCastException::class.java) { run(0, "not a spec", ctx) }
   }
}
