/*
 * Checks the value DefaultValueSupplier produces for each index, and for the constructors that
 * take a view config pair or a ConfigSource. Most indexes give fixed values or new objects. Some
 * throw IllegalStateException, and some build view manager spec maps keyed by name. Others read
 * the device brand or Android system properties through Robolectric shadows, so those checks
 * depend on overrides made earlier in the same test.
 */
package app.coroutine

import android.os.Build
import android.view.KeyEvent
import app.bitmap.BitmapCache
import app.cache.LinkedMap
import app.config.ConfigSource
import app.debug.DebugOverlayFactory
import app.handlers.DefaultHandler
import app.imagepipeline.ViewConfig
import app.imagepipeline.ViewConfigSource
import app.imagepipeline.ViewManagerFactory
import app.timing.TimerHolder
import app.types.NullTypeRef
import app.units.LongBox
import com.facebook.react.bridge.ModuleSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemProperties
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class DefaultValueSupplierTest {
   private fun get(index: Int) = DefaultValueSupplier(index).invoke()

   @Test
   fun plainDefaults() {
      assertSame(DefaultScope.instance, get(0))
      // Index 1 creates a new object on every call.
      assertNotSame(get(1), get(1))
      assertEquals(0, (get(2) as IndexedEntry).index)
      assertEquals(emptyList<Any?>(), get(3))
      assertSame(NullTypeRef.instance, get(4))
      assertEquals(emptyMap<Any?, Any?>(), (get(7) as LinkedMap).map)
      // Indexes 6, 11, 12 and 25 give null, index 9 gives Unit and index 10 gives true.
      assertEquals(listOf(null, Unit, true, null, null, null), listOf(get(6), get(9), get(10), get(11), get(12), get(25)))
      assertEquals(12, (get(18) as BitmapCache).maxSize)
      assertEquals(1308617531L, (get(24) as TimerHolder).value)
      assertEquals(listOf(0L, 0L), listOf((get(26) as LongBox).value, (get(27) as LongBox).value))
      // The out-of-range index -1 falls back to a DefaultHandler, just like index 29.
      assertTrue(get(29) is DefaultHandler && get(-1) is DefaultHandler)
      assertEquals(emptyList<Any?>(), DefaultValueSupplier(ViewConfig(), ViewConfigSource()).invoke())
   }

   @Test
   fun throwingIndexes() {
      for (index in listOf(5, 13, 15, 19, 20)) {
         // runCatching lets the loop check every index instead of stopping at the first throw.
         assertTrue(runCatching { get(index) }.exceptionOrNull() is IllegalStateException)
      }
      // Index 8 returns null rather than throwing.
      assertNull(get(8))
   }

   @Test
   fun viewManagerSpecs() {
      val gestures = get(14) as Map<*, *>
      assertEquals(listOf("RNGestureHandlerRootView", "RNGestureHandlerButton", "RNGestureHandlerDetector"), gestures.keys.toList())
      // Each gesture spec carries a ViewManagerFactory whose kind follows the key order: 8, 9, 10.
      assertEquals(listOf(8, 9, 10), gestures.values.map { ((it as ModuleSpec).provider as ViewManagerFactory).kind })
      val overlay = (get(23) as Map<*, *>)["DebuggingOverlay"] as ModuleSpec
      assertEquals(11, (overlay.provider as DebugOverlayFactory).kind)
   }

   @Test
   fun brandAndSystemProperties() {
      // Robolectric's default brand gives false, and setting BRAND to google turns index 16 to
      // true.
      assertEquals(false, get(16))
      ReflectionHelpers.setStaticField(Build::class.java, "BRAND", "google")
      assertEquals(true, get(16))
      // While the bitset property has no override, the ConfigSource supplier yields an empty set.
      assertEquals(emptySet<Int>(), DefaultValueSupplier(ConfigSource()).invoke())
      ShadowSystemProperties.override("ro.build.backported_fixes.alias_bitset.long_list", "5,x,7")
      // The override "5,x,7" gives the set {0, 2}, and the non-numeric entry does not make the
      // read throw.
      assertEquals(setOf(0, 2), get(17))
      // Without an override, index 28 gives 104857600; once the property is set, its value is
      // returned.
      assertEquals(104857600, get(28))
      ShadowSystemProperties.override("ro.hwui.max_texture_allocation_size", "200000000")
      assertEquals(200000000, get(28))
   }

   @Test
   fun keyNames() {
      val codes = get(21) as Map<*, *>
      // Index 21 maps key codes to key names; DPAD_CENTER is named Enter.
      assertEquals(listOf("KeyA", "Digit9", "Enter", "Space", "ArrowRight"), listOf(KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_9,
         KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_DPAD_RIGHT).map { codes[it] })
      val special = get(22) as Map<*, *>
      // Index 22 holds only the special keys: both Shift codes map to Shift, and A has no entry.
      assertEquals(listOf(" ", "Shift", "Shift", null), listOf(KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_SHIFT_LEFT,
         KeyEvent.KEYCODE_SHIFT_RIGHT, KeyEvent.KEYCODE_A).map { special[it] })
   }
}
