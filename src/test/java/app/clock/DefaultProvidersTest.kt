/*
 * Checks that DefaultProviders, built with an integer kind and invoked with no arguments, returns
 * the expected default for each kind. Some kinds give plain values and some throw
 * IllegalStateException with a fixed message. Others build objects that the tests then inspect: a
 * worker Handler, codec tables, stream combination lists, a sorted package list or a coroutine
 * scope. Tests that touch global state, such as the worker looper or Dispatchers.Main, undo it
 * before returning.
 */
package app.clock

import android.os.Handler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID
import java.util.regex.Pattern
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineScope
import m0.c_2 as M

@RunWith(RobolectricTestRunner::class)
class DefaultProvidersTest {
   /**
    * Builds a new DefaultProviders on every call, so two calls with the same kind can be compared
    * for identity, as mainScope does.
    */
   private fun p(k: Int) = DefaultProviders(k).invoke()

   @Test fun plainValues() {
      assertTrue(p(0) is ProvidedDefault && p(4) is UUID && p(5) is expo.modules.ExpoModulesPackageList && p(12) is r5.d_2 && p(19) is y.m0_2)
      assertEquals(listOf(null, true), listOf(p(2), p(3)))
      assertEquals(listOf("audio/mp4a-latm", "audio/3gpp", "audio/amr-wb"), p(7))
      assertEquals(listOf("audio/vorbis", M.c), p(8))
      assertEquals(0f, (p(9) as n1.r_2).animatable!!.e.value)
      assertEquals("[RNScreens] ReactContext missing in onHostResume! This should not happen.", p(15))
      // The pattern from kind 20 splits on both the hyphen and the space, so "12-05 30" yields
      // three two-digit parts.
      assertEquals(listOf("12", "05", "30"), (p(20) as Pattern).split("12-05 30").toList())
      // Kind 21 and the out-of-range kind -1 both give an empty map, so an unknown kind falls back
      // to that default instead of failing.
      assertEquals(listOf(emptyMap<Any, Any>(), emptyMap<Any, Any>()), listOf(p(21), p(-1)))
   }

   @Test fun throwingKinds() {
      for ((k, m) in listOf(10 to "Unexpected call to default provider", 11 to "CompositionLocal LocalHostDefaultProvider not present",
            16 to "CompositionLocal LocalLifecycleOwner not present"))
         // assertThrows fails unless an IllegalStateException is thrown, so each check pins both
         // the exception type and its message.
         assertEquals(m, assertThrows(IllegalStateException::class.java) { p(k) }.message)
   }

   @Test fun workerHandler() {
      val h = p(1) as Handler
      assertEquals("FrescoAnimationWorker", h.looper.thread.name)
      // Quitting the looper ends the worker thread that kind 1 started, so it does not outlive the
      // test.
      h.looper.quit()
   }

   @Test fun codecTables() {
      val t = p(6) as Map<*, *>
      // The key order is asserted, so the map from kind 6 must keep its insertion order.
      assertEquals(listOf(I.E_2.d, I.E_2.e, I.E_2.f, I.E_2.g, I.E_2.i, I.E_2.h), t.keys.toList())
      fun g(k: I.E_2) = (t[k] as m0.e_2).groups.mapValues { it.value.keys.toList() }
      val h = M.h.value; val i = M.i.value
      assertEquals(mapOf(0 to listOf("video/avc", "video/mp4v-es", "video/3gpp", M.a, M.d, M.e, M.f), 1 to listOf("video/x-vnd.on2.vp8", M.b)), g(I.E_2.d))
      assertEquals(listOf(mapOf(0 to listOf(M.a, M.e, M.f)), mapOf(0 to listOf(M.a, M.e, M.f), 1 to listOf(M.b)), mapOf(0 to listOf(M.a, M.e))),
         listOf(g(I.E_2.e), g(I.E_2.f), g(I.E_2.g)))
      // Within each group of the I.E_2.d entry, every key must map to one shared value;
      // distinct().single() fails as soon as a key holds another value.
      assertEquals(listOf(h, i), (t[I.E_2.d] as m0.e_2).groups.values.map { it.values.distinct().single() })
      assertEquals(listOf(emptyMap<Int, Any>(), emptyMap()), listOf(g(I.E_2.h), g(I.E_2.i)))
   }

   private fun streams(k: Int) = (p(k) as List<*>).map { c -> (c as O.N0_2).streams.map { "${it.format} ${it.size}" } }

   @Test fun streamCombinations() {
      val c = streams(13)
      assertEquals(listOf(listOf("PRIV S1080P_16_9"), listOf("PRIV S720P_16_9")), c.take(2))
      // The list holds 20 combinations: the first two have a single stream each, and the rest pair
      // streams, as the following checks show.
      assertEquals(20, c.size)
      assertEquals(listOf(listOf("PRIV S1080P_16_9", "PRIV MAXIMUM_16_9"), listOf("PRIV S1080P_16_9", "YUV MAXIMUM_16_9")), c.subList(2, 4))
      assertEquals(listOf("PRIV S1080P_4_3", "YUV MAXIMUM_4_3"), c.last())
      assertEquals(listOf(listOf("PRIV S1080P_16_9", "PRIV S1080P_16_9"), listOf("PRIV S1080P_16_9", "PRIV S1440P_16_9"),
         listOf("PRIV S1080P_16_9", "PRIV UHD"), listOf("PRIV S1080P_16_9", "YUV S1080P_16_9", "PRIV S1080P_16_9")), streams(14))
   }

   @Test fun expoPackages() {
      val l = (p(17) as List<*>).map { (it as expo.modules.ExpoModulesPackageList.ModulePackage).name }
      // Kind 17 must return the same packages as getPackageList, sorted by name.
      assertEquals(expo.modules.ExpoModulesPackageList.getPackageList().map { (it as expo.modules.ExpoModulesPackageList.ModulePackage).name }.sorted(), l)
   }

   @Test fun mainScope() {
      // setMain must run before p(18), so that the new scope picks up the test dispatcher as its
      // interceptor.
      Dispatchers.setMain(StandardTestDispatcher())
      val s = p(18) as CoroutineScope
      // Each call of kind 18 creates a new scope rather than returning a shared one.
      assertTrue(s !== p(18) && s.coroutineContext[ContinuationInterceptor] === Dispatchers.Main)
      // Cancelling the scope and resetting Main keep the test dispatcher from leaking into later
      // tests.
      s.cancel(); Dispatchers.resetMain()
   }
}
