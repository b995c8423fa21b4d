/*
 * Implements a no-argument function whose result depends on the kind fixed at construction, so one
 * class supplies many separate defaults. Each invoke builds its value anew: a started worker
 * thread's Handler, a random UUID, reflective lookups of the Expo module provider or package list,
 * codec and camera tables, MIME lists, a main-thread coroutine scope or a compiled pattern. Kinds
 * 11 and 16 always throw IllegalStateException, and any kind outside 0 to 20 yields an empty map.
 */
package app.clock

import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import com.swmansion.rnscreens.utils.ScreenDummyLayoutHelper
import expo.modules.core.interfaces.Package
import expo.modules.kotlin.ModulesProvider
import java.util.UUID
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class DefaultProviders(val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? =
        when (kind) {
            0 -> ProvidedDefault()
            1 -> {
                // Every invocation of kind 1 starts a new thread. start must come before reading
                // looper, because the Handler is bound to that thread's looper.
                val handlerThread = HandlerThread("FrescoAnimationWorker")

                handlerThread.start()

                Handler(handlerThread.looper)
            }
            2 -> {
                // Kinds 2 and 3 evaluate jc.b_2.a only for its side effect and discard it,
                // returning null and true respectively.
                jc.b_2.a
                null
            }
            3 -> {
                jc.b_2.a
                true
            }
            4 -> UUID.randomUUID()
            5 -> {
                var modulesProvider: ModulesProvider? = null

                try {
                    expo.modules.ExpoModulesPackageList.Companion
                    // Looks up the public no-argument constructor by reflection. Any exception
                    // from the lookup or the constructor is logged, and the result stays null.
                    modulesProvider = expo.modules.ExpoModulesPackageList::class.java.getConstructor().newInstance() as ModulesProvider
                } catch (e: Exception) {
                    Log.e("ExpoModulesHelper", "Couldn't get expo modules list.", e)
                }
                modulesProvider
            }
            6 -> {
                // Each table maps a group number, 0 or 1, to a map filled by D.e_2(...).w with a
                // MIME list and a value. LinkedHashMap keeps the groups in insertion order, and
                // getOrPut creates each group map on first use, which here is always.
                val allCodecs = LinkedHashMap<Int, MutableMap<Any?, Any?>>()

                val allFirstGroup = allCodecs.getOrPut(0) {
                    LinkedHashMap()
                }

                D.e_2(0, allFirstGroup).w(
                    listOf(
                        "video/avc", "video/mp4v-es", "video/3gpp", m0.c_2.a, m0.c_2.d,
                        m0.c_2.e, m0.c_2.f,
                    ),
                    m0.c_2.h.value,
                )

                val allSecondGroup = allCodecs.getOrPut(1) {
                    LinkedHashMap()
                }

                D.e_2(1, allSecondGroup).w(
                    listOf("video/x-vnd.on2.vp8", m0.c_2.b),
                    m0.c_2.i.value,
                )

                // Four tables are built, each a subset of the first. The first lists seven entries
                // in group 0 and two in group 1. The second lists three in group 0. The third has
                // those three plus one in group 1. The fourth has two in group 0.
                val allEntry = I.E_2.d to m0.e_2(allCodecs)

                val baseCodecs = LinkedHashMap<Int, MutableMap<Any?, Any?>>()

                val baseFirstGroup = baseCodecs.getOrPut(0) {
                    LinkedHashMap()
                }

                D.e_2(0, baseFirstGroup).w(
                    listOf(m0.c_2.a, m0.c_2.e, m0.c_2.f),
                    m0.c_2.h.value,
                )

                val baseEntry = I.E_2.e to m0.e_2(baseCodecs)

                val mixedCodecs = LinkedHashMap<Int, MutableMap<Any?, Any?>>()

                val mixedFirstGroup = mixedCodecs.getOrPut(0) {
                    LinkedHashMap()
                }

                D.e_2(0, mixedFirstGroup).w(
                    listOf(m0.c_2.a, m0.c_2.e, m0.c_2.f),
                    m0.c_2.h.value,
                )

                val mixedSecondGroup = mixedCodecs.getOrPut(1) {
                    LinkedHashMap()
                }

                D.e_2(1, mixedSecondGroup).w(listOf(m0.c_2.b), m0.c_2.i.value)

                val mixedEntry = I.E_2.f to m0.e_2(mixedCodecs)

                val minimalCodecs = LinkedHashMap<Int, MutableMap<Any?, Any?>>()

                val minimalFirstGroup = minimalCodecs.getOrPut(0) {
                    LinkedHashMap()
                }

                D.e_2(0, minimalFirstGroup).w(
                    listOf(m0.c_2.a, m0.c_2.e),
                    m0.c_2.h.value,
                )

                val minimalEntry = I.E_2.g to m0.e_2(minimalCodecs)

                // I.E_2.i and I.E_2.h each get their own m0.c_2.a() result rather than a built
                // table.
                mapOf(
                    allEntry,
                    baseEntry,
                    mixedEntry,
                    minimalEntry,
                    I.E_2.i to m0.c_2.a(),
                    I.E_2.h to m0.c_2.a(),
                )
            }
            // Kinds 7 and 8 return fixed MIME lists built fresh on each call.
            7 -> listOf("audio/mp4a-latm", "audio/3gpp", "audio/amr-wb")
            8 -> listOf("audio/vorbis", m0.c_2.c)
            9 -> n1.r_2(y0.b_2(0.0f, y0.c_2.j))
            10 -> p1.m_2.b("Unexpected call to default provider")
            11 -> throw IllegalStateException("CompositionLocal LocalHostDefaultProvider not present")
            12 -> r5.d_2()
            13 -> {
                val combinations = ArrayList<Any?>()

                // Kind 13 starts with two single-stream PRIV combinations, 1080p and then 720p at
                // 16:9. It then appends whatever t.A_2.a returns for nine size pairs, in the order
                // written.
                val privCombination = O.N0_2()

                val privFormat = O.Q0_2.PRIV
                val size1080p = O.O0_2.S1080P_16_9
                val defaultOption = O.R0_2.e
                privCombination.a(Z7.h_2.e(privFormat, size1080p, defaultOption))

                combinations.add(privCombination)

                val privCombination720p = O.N0_2()
                val size720p = O.O0_2.S720P_16_9
                privCombination720p.a(Z7.h_2.e(privFormat, size720p, defaultOption))

                combinations.add(privCombination720p)

                val maximum16x9 = O.O0_2.MAXIMUM_16_9
                combinations.addAll(t.A_2.a(size1080p, maximum16x9))

                val uhd = O.O0_2.UHD
                combinations.addAll(t.A_2.a(size1080p, uhd))

                combinations.addAll(t.A_2.a(size1080p, O.O0_2.S1440P_16_9))

                combinations.addAll(t.A_2.a(size1080p, size1080p))

                combinations.addAll(t.A_2.a(size720p, maximum16x9))

                combinations.addAll(t.A_2.a(size720p, uhd))

                combinations.addAll(t.A_2.a(size720p, size1080p))

                val maximum4x3 = O.O0_2.MAXIMUM_4_3
                combinations.addAll(t.A_2.a(O.O0_2.X_VGA, maximum4x3))

                combinations.addAll(t.A_2.a(O.O0_2.S1080P_4_3, maximum4x3))

                combinations
            }
            14 -> {
                val combinations = ArrayList<Any?>()

                val firstCombination = O.N0_2()

                val privFormat = O.Q0_2.PRIV
                val size1080p = O.O0_2.S1080P_16_9
                val defaultOption = O.R0_2.e

                t.a_2.u(
                    firstCombination,
                    Z7.h_2.e(privFormat, size1080p, defaultOption),
                    privFormat,
                    size1080p,
                    defaultOption,
                )

                // The result of t.a_2.h, not firstCombination, is what receives the next two
                // streams and is added below. After it come two more combinations, each starting
                // with a 1080p PRIV stream.
                val secondCombination = t.a_2.h(combinations, firstCombination)

                secondCombination.a(Z7.h_2.e(privFormat, size1080p, defaultOption))

                secondCombination.a(Z7.h_2.e(privFormat, O.O0_2.S1440P_16_9, defaultOption))

                combinations.add(secondCombination)

                val uhdCombination = O.N0_2()

                uhdCombination.a(Z7.h_2.e(privFormat, size1080p, defaultOption))

                uhdCombination.a(Z7.h_2.e(privFormat, O.O0_2.UHD, defaultOption))

                combinations.add(uhdCombination)

                val yuvCombination = O.N0_2()

                yuvCombination.a(Z7.h_2.e(privFormat, size1080p, defaultOption))

                t.a_2.u(
                    yuvCombination,
                    Z7.h_2.e(O.Q0_2.YUV, size1080p, defaultOption),
                    privFormat,
                    size1080p,
                    defaultOption,
                )

                combinations.add(yuvCombination)
                combinations
            }
            15 -> {
                // Returns the message text itself; nothing is logged here.
                ScreenDummyLayoutHelper.Companion
                "[RNScreens] ReactContext missing in onHostResume! This should not happen."
            }
            16 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            17 -> {
                var packages: List<Any?>

                try {
                    expo.modules.ExpoModulesPackageList.Companion
                    // invoke(null) treats getPackageList as a static method. The list is sorted
                    // with C4.e_2(8), and any exception is logged and replaced by an empty list.
                    packages = (expo.modules.ExpoModulesPackageList::class.java.getMethod("getPackageList").invoke(null) as List<Package>)
                        .sortedWith(C4.e_2(8))
                } catch (e: Exception) {
                    Log.e("ExpoModulesPackage", "Couldn't get expo package list.", e)
                    packages = emptyList()
                }
                packages
            }
            // Kind 18 yields a new scope on the main dispatcher for each call, so no scope is
            // shared.
            18 -> CoroutineScope(Dispatchers.Main)
            19 -> y.m0_2()

            // Splits on any single hyphen, slash or space.
            20 -> Pattern.compile("[-/ ]")

            else -> emptyMap<Any?, Any?>()
        }
}
