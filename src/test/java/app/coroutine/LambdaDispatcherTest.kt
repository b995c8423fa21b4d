/*
 * Exercises LambdaDispatcher, which picks a behaviour by its constructor index and applies it to
 * the single argument passed to invoke. Each check builds a new dispatcher through f, then looks
 * at the returned value or at what the call changed on the argument. Robolectric supplies the
 * application Context and package manager that some indices read. Tests that change global state
 * (the saver registry, the snapshot observer list) put it back in finally blocks, so the order in
 * which tests run does not matter.
 */
package app.coroutine

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.LocalContext
import app.cache.LinkedMap
import expo.modules.camera.common.BarcodeScannedEvent
import expo.modules.camera.common.PictureSavedEvent
import expo.modules.kotlin.jni.JavaScriptTypedArray
import gestures.GestureState
import host.ComposeScopeHost
import layout.LayoutFlags
import locals.CameraStateLocal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import runtime.LocalReader
import runtime.StateRecordHolder
import saving.SaverRegistry
import saving.StateSaver
import snapshot.MutableStateHolder
import snapshot.SnapshotEntry
import snapshot.SnapshotGlobals
import tags.ViewTag
import units.CameraState
import view.ViewConfig
import view.ViewHolder

@RunWith(RobolectricTestRunner::class)
class LambdaDispatcherTest {
   /**
    * A new dispatcher is built for every call, so nothing carries over between cases except what
    * the argument objects hold.
    */
   private fun f(index: Int, arg: Any?) = LambdaDispatcher(index).invoke(arg)
   private val context get() = RuntimeEnvironment.getApplication()
   /**
    * Every reader maps LocalContext to the test application as well as the given locals, so
    * indices that read the context always find one.
    */
   private fun reader(vararg locals: Pair<nodes.Local<*>, Any?>) =
      LocalReader().apply { providedLocals.putAll(locals); providedLocals[LocalContext] = context }

   @Test
   fun plainCases() {
      val host = ComposeScopeHost()
      // Index 0 returns Unit and raises the host's invalidation count by exactly one.
      assertEquals(Unit, f(0, host)); assertEquals(1, host.invalidations)
      val holder = ViewHolder()
      assertEquals(Unit, f(3, holder)); assertEquals(listOf(ViewConfig.defaults), holder.bound)
      // Index 4 turns an Int into a DefaultTable of that size, so 3 gives size 3.
      assertEquals(3, (f(4, 3) as DefaultTable).size)
      val (scan, saved, typed) = listOf(BarcodeScannedEvent(), PictureSavedEvent(), JavaScriptTypedArray())
      // Indices 5, 6 and 25 return their argument unchanged.
      assertEquals(listOf(scan, saved, typed), listOf(f(5, scan), f(6, saved), f(25, typed)))
      assertEquals(mapOf("a" to 1), (f(9, mapOf("a" to 1)) as LinkedMap).map)
      assertSame(holder, f(10, holder))
      // Indices 7, 16 and 18 return true for null, and index 21 returns true for LayoutFlags(2).
      assertEquals(listOf(true, true, true, true), listOf(f(7, null), f(16, null), f(18, null), f(21, LayoutFlags(2))))
      assertEquals(List(6) { Unit }, listOf(f(1, 1L), f(12, null), f(14, SnapshotEntry()), f(20, GestureState(0L)),
         f(23, 1f), f(26, ViewTag())))
      // Index 15 halves a Float, so 10f gives 5f.
      assertEquals(5f, f(15, 10f))
      assertTrue((f(17, 1) as Float).isNaN())
      // Index 22 is true for null and for LayoutFlags(1), but false for LayoutFlags(2).
      assertEquals(listOf(true, false, true), listOf(f(22, null), f(22, LayoutFlags(2)), f(22, LayoutFlags(1))))
      val info = debug.DebugInfo()
      assertEquals(info.toString(), f(24, info))
      // Index 11 prints nested arrays in depth and gives the text "null" for a null argument.
      assertEquals(listOf("[1, [a, null]]", "null"), listOf(f(11, arrayOf(1, arrayOf("a", null))), f(11, null)))
   }

   @Test
   fun cameraSnapshot() {
      val state = CameraState(2f)
      val params = CameraParams("metrics", "front")
      // Index 2 builds a CameraSnapshot from the context, the camera state and both params fields.
      assertEquals(CameraSnapshot(context, state, "metrics", "front"),
         f(2, reader(CameraStateLocal.cameraState to state, CameraParamsLocal.params to params)))
      // If the params local is missing, index 2 gives null and builds no snapshot.
      assertNull(f(2, reader(CameraStateLocal.cameraState to state)))
   }

   @Test
   fun stateSaver() {
      val before = SaverRegistry.stateSaver
      // The global saver is swapped for a marked one so its output can be seen, and the finally
      // block puts the old one back.
      SaverRegistry.stateSaver = StateSaver { "saved $it" }
      try {
         val policy = structuralEqualityPolicy<Any?>()
         val saved = f(8, MutableStateHolder(5, policy)) as StateRecordHolder
         assertEquals(listOf("saved 5", policy), listOf(saved.value, saved.policy))
         // A null value is not passed to the saver, because a call would have produced "saved
         // null".
         assertNull((f(8, MutableStateHolder(null, policy)) as StateRecordHolder).value)
         // A plain mutableStateOf is not a MutableStateHolder, and index 8 rejects it with
         // IllegalArgumentException.
         assertTrue(runCatching { f(8, mutableStateOf<Any?>(1)) }.exceptionOrNull() is IllegalArgumentException)
      } finally {
         SaverRegistry.stateSaver = before
      }
   }

   @Test
   fun snapshotObservers() {
      val seen = ArrayList<Any?>()
      // The observer records each value together with whether the SnapshotGlobals lock is held at
      // that moment, which shows that index 13 notifies while holding the lock.
      val observer = { v: Any? -> seen += v to Thread.holdsLock(SnapshotGlobals.lock) }
      SnapshotGlobals.observers += observer
      try {
         assertEquals(Unit, f(13, "x")); assertEquals(listOf("x" to true), seen)
      } finally {
         SnapshotGlobals.observers -= observer
      }
   }

   @Test
   fun tvFeature() {
      assertEquals(false, f(19, reader()))
      // Index 19 reports the leanback system feature from the package manager, so it flips to true
      // only after the shadow declares it.
      shadowOf(context.packageManager).setSystemFeature("android.software.leanback", true)
      assertEquals(true, f(19, reader()))
   }

   @Test
   fun mistakes() {
      // Index 27 has no behaviour and throws, with the argument in the message.
      assertTrue(runCatching { f(27, "z") }.exceptionOrNull()!!.message!!.contains("z"))
      // A wrongly typed argument fails as ClassCastException and is not ignored.
      assertTrue(runCatching { f(0, "z") }.exceptionOrNull() is ClassCastException)
   }
}
