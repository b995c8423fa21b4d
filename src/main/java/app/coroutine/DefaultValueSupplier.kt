/*
 * Maps an integer index to one default value, built fresh on each invoke call: constants, new
 * empty containers, lookup tables for key codes and view managers, or values read from the build
 * and from system properties. The index is fixed at construction, and the two secondary
 * constructors ignore their arguments and pin it to 17 or 3. Several branches read a holder and
 * discard the result before returning. Indices 5, 13, 15, 19 and 20 throw IllegalStateException
 * instead of returning. Nothing is cached, so every call rebuilds its maps and objects.
 */
package app.coroutine

import android.os.Build
import android.view.KeyEvent
import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk
import app.bitmap.BitmapCache
import app.cache.LinkedMap
import app.cache.TypeCache
import app.config.ConfigSource
import app.debug.DebugOverlayFactory
import app.flags.FlagDefaults
import app.functions.ResultSupplier
import app.handlers.DefaultHandler
import app.imagepipeline.ViewConfig
import app.imagepipeline.ViewConfigSource
import app.imagepipeline.ViewManagerFactory
import app.locals.OwnerLocal
import app.locals.RegistryLocal
import app.timing.ConversionUtils
import app.timing.TimerHolder
import app.types.NullTypeRef
import app.types.TypeRegistry
import app.ui.callbacks.NullHolder
import app.units.LongBox
import com.facebook.imageutils.BitmapUtil
import com.facebook.react.bridge.ModuleSpec
import java.util.BitSet
import kotlin.math.max

// Each index selects one default value factory; the holders read first are only touched so they get initialised.
class DefaultValueSupplier(
    @JvmField val index: Int,
) : ResultSupplier {

    /**
     * The configSource argument is unused; index 17 returns the backported-fixes bit index set.
     */
    constructor(configSource: ConfigSource) : this(17)

    /**
     * Both arguments are unused; index 3 returns an empty list.
     */
    constructor(viewConfig: ViewConfig, viewConfigSource: ViewConfigSource) : this(3)

    /**
     * Dispatches on index at every call, and the else branch catches any value outside 0 to 28,
     * including negatives.
     */
    override fun invoke(): Any? =
        when (index) {
            0 -> {
                LocalHolder.local
                DefaultScope.instance
            }
            1 -> DefaultEntry()
            2 -> IndexedEntry(0)
            3 -> emptyList<Any?>()
            4 -> {
                TypeRegistry.local
                NullTypeRef.instance
            }
            5 -> throw IllegalStateException("CT type can't be obtain as KType")
            // Indices 6, 8, 11, 12 and 25 all return null, but only 6 does so without first
            // reading a holder.
            6 -> null
            7 -> LinkedMap(LinkedHashMap())
            8 -> {
                TypeCache.local
                null
            }
            9 -> {
                FlagDefaults.defaultValue
                Unit
            }
            10 -> {
                FlagDefaults.defaultValue
                true
            }
            11 -> {
                OwnerLocal.local
                null
            }
            12 -> {
                RegistryLocal.local
                null
            }
            13 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            14 -> viewManagersConfigFactory()
            15 -> throw IllegalStateException("Star projection doesn't have type")
            16 -> configureIsGoogle()
            17 -> configureBackportedFixesBitSet()
            18 -> createBitmapCache()
            19 -> throw IllegalStateException("KType is not available for introspected properties, should not be accessed")
            20 -> throw IllegalStateException("KType is not available for introspected properties, should not be accessed")
            21 -> configureKeyCodesToKeyName()
            22 -> configureSpecialKeys()
            23 -> configureDefaultsMap()
            // The literal goes through ConversionUtils.fromInt before wrapping, and each call
            // makes a new TimerHolder.
            24 -> TimerHolder(ConversionUtils.fromInt(1308617531))
            25 -> {
                NullHolder.local
                null
            }
            // Indices 26 and 27 each return a separate new LongBox holding zero, so callers never
            // share one instance.
            26 -> LongBox(0L)
            27 -> LongBox(0L)
            28 -> configureMaxTextureAllocationSize()
            else -> createDefaultHandler()
        }
}

/**
 * Registers three gesture view managers by name, each backed by a ViewManagerFactory with its own
 * index of 8, 9 or 10.
 */
private fun viewManagersConfigFactory(): Map<String, ModuleSpec> =
    mapOf(
        "RNGestureHandlerRootView" to
            ModuleSpec.viewManagerSpec(ViewManagerFactory(8)),
        "RNGestureHandlerButton" to
            ModuleSpec.viewManagerSpec(ViewManagerFactory(9)),
        "RNGestureHandlerDetector" to
            ModuleSpec.viewManagerSpec(ViewManagerFactory(10))
    )

private fun configureIsGoogle(): Boolean {
    // An exact, case-sensitive comparison with Build.BRAND.
    return Build.BRAND == "google"
}

/**
 * Reads a system property by reflection and turns its comma-separated longs into the positions of
 * their set bits.
 */
private fun configureBackportedFixesBitSet(): Set<Int> {
    fun getBackportedFixesValue(): String =
        try {
            // Any failure, such as a missing class or method, is caught and yields an empty
            // string, which parses to an empty set.
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val getMethod = systemPropertiesClass.getMethod("get", String::class.java, String::class.java)
            // The empty default means an unset property also parses to no bits.
            getMethod.invoke(systemPropertiesClass, "ro.build.backported_fixes.alias_bitset.long_list", "")
                as String
        } catch (e: Exception) {
            ""
        }

    // Parses the leading comma-separated longs into a bit set and collects the indices of its set bits.
    fun String.parseToBitIndices(): Set<Int> {
        val longs = buildList {
            // Parsing stops at the first part that is not a long and keeps the earlier ones, so
            // "5,x,3" keeps only 5.
            for (part in split(',')) {
                try {
                    add(part.toLong())
                } catch (e: NumberFormatException) {
                    break
                }
            }
        }
        // BitSet.valueOf reads each long as 64 bits, lowest bit first, so the input "5" sets bits
        // 0 and 2 and yields {0, 2}. A second long's bits start at 64.
        val bitSet = BitSet.valueOf(longs.toLongArray())
        // size() counts allocated bits, not set ones. valueOf drops trailing zero words, so the
        // size is zero when no nonzero long was parsed. Otherwise it serves as the capacity hint
        // for the set.
        val size = bitSet.size()
        if (size == 0) {
            return emptySet()
        }
        return buildSet(size) {
            var bitIndex = 0
            // Bit 0 is tested directly because nextSetBit is only called from index 1 on.
            // nextSetBit returns -1 after the last set bit, which ends the loop.
            while (bitIndex >= 0) {
                if (bitSet.get(bitIndex)) {
                    add(bitIndex)
                }
                // Keeps bitIndex + 1 from overflowing Int.
                if (bitIndex == Int.MAX_VALUE) {
                    break
                }
                bitIndex = bitSet.nextSetBit(bitIndex + 1)
            }
        }
    }
    return getBackportedFixesValue().parseToBitIndices()
}

private fun createBitmapCache(): Any {
    // BitmapUtil is only referenced and its value discarded before a new BitmapCache(12) is built.
    BitmapUtil
    return BitmapCache(12)
}

/**
 * Maps Android key codes to physical key names. DPAD_CENTER shares "Enter" with KEYCODE_ENTER, so
 * the map cannot be inverted by name.
 */
private fun configureKeyCodesToKeyName(): Map<Int, String> =
    mapOf(
        KeyEvent.KEYCODE_A to "KeyA",
        KeyEvent.KEYCODE_B to "KeyB",
        KeyEvent.KEYCODE_C to "KeyC",
        KeyEvent.KEYCODE_D to "KeyD",
        KeyEvent.KEYCODE_E to "KeyE",
        KeyEvent.KEYCODE_F to "KeyF",
        KeyEvent.KEYCODE_G to "KeyG",
        KeyEvent.KEYCODE_H to "KeyH",
        KeyEvent.KEYCODE_I to "KeyI",
        KeyEvent.KEYCODE_J to "KeyJ",
        KeyEvent.KEYCODE_K to "KeyK",
        KeyEvent.KEYCODE_L to "KeyL",
        KeyEvent.KEYCODE_M to "KeyM",
        KeyEvent.KEYCODE_N to "KeyN",
        KeyEvent.KEYCODE_O to "KeyO",
        KeyEvent.KEYCODE_P to "KeyP",
        KeyEvent.KEYCODE_Q to "KeyQ",
        KeyEvent.KEYCODE_R to "KeyR",
        KeyEvent.KEYCODE_S to "KeyS",
        KeyEvent.KEYCODE_T to "KeyT",
        KeyEvent.KEYCODE_U to "KeyU",
        KeyEvent.KEYCODE_V to "KeyV",
        KeyEvent.KEYCODE_W to "KeyW",
        KeyEvent.KEYCODE_X to "KeyX",
        KeyEvent.KEYCODE_Y to "KeyY",
        KeyEvent.KEYCODE_Z to "KeyZ",
        KeyEvent.KEYCODE_0 to "Digit0",
        KeyEvent.KEYCODE_1 to "Digit1",
        KeyEvent.KEYCODE_2 to "Digit2",
        KeyEvent.KEYCODE_3 to "Digit3",
        KeyEvent.KEYCODE_4 to "Digit4",
        KeyEvent.KEYCODE_5 to "Digit5",
        KeyEvent.KEYCODE_6 to "Digit6",
        KeyEvent.KEYCODE_7 to "Digit7",
        KeyEvent.KEYCODE_8 to "Digit8",
        KeyEvent.KEYCODE_9 to "Digit9",
        KeyEvent.KEYCODE_ENTER to "Enter",
        KeyEvent.KEYCODE_SPACE to "Space",
        KeyEvent.KEYCODE_TAB to "Tab",
        KeyEvent.KEYCODE_DEL to "Backspace",
        KeyEvent.KEYCODE_ESCAPE to "Escape",
        KeyEvent.KEYCODE_SHIFT_LEFT to "ShiftLeft",
        KeyEvent.KEYCODE_SHIFT_RIGHT to "ShiftRight",
        KeyEvent.KEYCODE_CTRL_LEFT to "ControlLeft",
        KeyEvent.KEYCODE_CTRL_RIGHT to "ControlRight",
        KeyEvent.KEYCODE_ALT_LEFT to "AltLeft",
        KeyEvent.KEYCODE_ALT_RIGHT to "AltRight",
        KeyEvent.KEYCODE_META_LEFT to "MetaLeft",
        KeyEvent.KEYCODE_META_RIGHT to "MetaRight",
        KeyEvent.KEYCODE_DPAD_UP to "ArrowUp",
        KeyEvent.KEYCODE_DPAD_DOWN to "ArrowDown",
        KeyEvent.KEYCODE_DPAD_LEFT to "ArrowLeft",
        KeyEvent.KEYCODE_DPAD_RIGHT to "ArrowRight",
        KeyEvent.KEYCODE_DPAD_CENTER to "Enter",
    )

/**
 * Maps key codes to key values rather than physical names. Left and right modifiers collapse to
 * one name, SPACE yields a single space character, and letters and digits are absent.
 */
private fun configureSpecialKeys(): Map<Int, String> =
    mapOf(
        KeyEvent.KEYCODE_ENTER to "Enter",
        KeyEvent.KEYCODE_DPAD_CENTER to "Enter",
        KeyEvent.KEYCODE_SPACE to " ",
        KeyEvent.KEYCODE_TAB to "Tab",
        KeyEvent.KEYCODE_DEL to "Backspace",
        KeyEvent.KEYCODE_ESCAPE to "Escape",
        KeyEvent.KEYCODE_SHIFT_LEFT to "Shift",
        KeyEvent.KEYCODE_SHIFT_RIGHT to "Shift",
        KeyEvent.KEYCODE_CTRL_LEFT to "Control",
        KeyEvent.KEYCODE_CTRL_RIGHT to "Control",
        KeyEvent.KEYCODE_ALT_LEFT to "Alt",
        KeyEvent.KEYCODE_ALT_RIGHT to "Alt",
        KeyEvent.KEYCODE_META_LEFT to "Meta",
        KeyEvent.KEYCODE_META_RIGHT to "Meta",
        KeyEvent.KEYCODE_DPAD_UP to "ArrowUp",
        KeyEvent.KEYCODE_DPAD_DOWN to "ArrowDown",
        KeyEvent.KEYCODE_DPAD_LEFT to "ArrowLeft",
        KeyEvent.KEYCODE_DPAD_RIGHT to "ArrowRight",
    )

/**
 * Registers one view manager, "DebuggingOverlay", backed by DebugOverlayFactory(11).
 */
private fun configureDefaultsMap(): Map<String, ModuleSpec> =
    mapOf(
        "DebuggingOverlay" to
            ModuleSpec.viewManagerSpec(DebugOverlayFactory(11))
    )

private fun configureMaxTextureAllocationSize(): Int =
    runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val getInt =
                    Class.forName("android.os.SystemProperties")
                        .getMethod(
                            "getInt",
                            String::class.java,
                            Int::class.javaPrimitiveType
                        )
                // getInt is static, so it is invoked below with a null receiver.
                getInt.isAccessible = true
                // 100 * 1024 * 1024 = 104857600, which is both the default when the property is
                // unset and the lower bound applied through max.
                val maxTextureSize = 100 * 1024 * 1024
                max(
                    getInt.invoke(null, "ro.hwui.max_texture_allocation_size", maxTextureSize)
                        as Int,
                    maxTextureSize
                )
            } else {
                -1
            }
        }
        .getOrElse { -1 }


private fun createDefaultHandler(): DefaultHandler {
    // References BackportedFixQuirk.a before building the handler. This is the else-branch result
    // for every unmatched index, and each call makes a new DefaultHandler.
    BackportedFixQuirk.a
    return DefaultHandler()
}
