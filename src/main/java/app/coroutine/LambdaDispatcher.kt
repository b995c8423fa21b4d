/*
 * Maps one argument to a result using a case number fixed at construction, so the same class
 * serves as many different single-argument callbacks. Each case casts the argument to the type it
 * expects and returns a value. Several cases only cast and return Unit, and two return true
 * without looking at the argument. A case number outside 0 to 26 throws the error built by
 * Errors.failure.
 */
package app.coroutine

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import expo.modules.camera.ExpoCameraView
import expo.modules.camera.common.BarcodeScannedEvent
import expo.modules.camera.common.PictureSavedEvent
import expo.modules.kotlin.jni.JavaScriptTypedArray
import units.CameraState
import app.cache.LinkedMap
import debug.DebugInfo
import device.TvFeatureFalse
import device.TvFeatureTrue
import errors.Errors
import gestures.GestureState
import host.ComposeScopeHost
import layout.LayoutFlags
import locals.CameraStateLocal
import runtime.LocalReader
import runtime.MutableStateRef
import runtime.StateRecordHolder
import saving.SaverRegistry
import snapshot.MutableStateHolder
import snapshot.SnapshotEntry
import snapshot.SnapshotGlobals
import tags.ViewTag
import view.ViewBinder
import view.ViewConfig
import view.ViewHolder

/** Runs one of several small function bodies, selected by [index]. */
class LambdaDispatcher(@JvmField val index: Int) : (Any?) -> Any? {
    /**
     * A wrong-typed argument makes the cast throw ClassCastException. This includes the cases that
     * only cast and discard the argument.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                (p1 as ComposeScopeHost).invalidate()
                return Unit
            }
            1 -> {
                (p1 as Long)
                return Unit
            }
            2 -> {
                val scope = p1 as LocalReader
                val androidContext = scope.read(LocalContext) as Context
                val cameraState = scope.read(CameraStateLocal.cameraState) as CameraState
                // If no params value is provided, the case returns null instead of building a
                // CameraSnapshot, so callers must handle a null result.
                val params = scope.read(CameraParamsLocal.params) as CameraParams?
                    ?: return null
                return CameraSnapshot(
                    androidContext,
                    cameraState,
                    params.layoutMetrics,
                    params.cameraPosition
                )
            }
            3 -> {
                ViewBinder.bind(p1 as ViewHolder, ViewConfig.defaults)
                return Unit
            }
            4 -> return DefaultTable(p1 as Int)
            5 -> return ExpoCameraView.c(p1 as BarcodeScannedEvent)
            6 -> return ExpoCameraView.i(p1 as PictureSavedEvent)
            7 -> return true
            8 -> {
                val saver = SaverRegistry.stateSaver
                val mutableStateRef = p1 as MutableStateRef
                // A MutableStateRef that is not a MutableStateHolder fails here with
                // IllegalArgumentException before anything is saved.
                require(mutableStateRef is MutableStateHolder)
                val holder = mutableStateRef
                // A null value skips the saver and stores null. The holder's policy is kept in
                // both branches.
                val savedValue = if (holder.value != null) {
                    val v = holder.value
                    saver.saver.invoke(v)
                } else {
                    null
                }
                val policy = holder.policy()
                return StateRecordHolder(savedValue, policy)
            }
            9 -> return LinkedMap(p1 as Map<Any?, Any?>)
            10 -> return p1
            11 -> {
                // Arrays are rendered recursively, because each element passes through a new
                // case-11 dispatcher. For example, an array of 1 and an inner array of 2 and 3
                // becomes "[1, [2, 3]]". A null argument becomes "null".
                return if (p1 is Array<*>) {
                    @Suppress("UNCHECKED_CAST")
                    p1.joinToString(
                        prefix = "[",
                        postfix = "]",
                        transform = LambdaDispatcher(11) as (Any?) -> CharSequence
                    )
                } else {
                    p1.toString()
                }
            }
            12 -> return Unit
            13 -> {
                // Observers run while the lock is held, in list order, and each receives the same
                // argument. A slow observer therefore delays every other thread waiting on this
                // lock.
                synchronized(SnapshotGlobals.lock) {
                    val observers = SnapshotGlobals.observers
                    for (i in 0 until observers.size) {
                        (observers[i] as (Any?) -> Any?).invoke(p1)
                    }
                }
                return Unit
            }
            14 -> {
                p1 as SnapshotEntry
                return Unit
            }
            // Halves the argument, so 9.0f returns 4.5f.
            15 -> return (p1 as Float) / 2.0f
            16 -> return true
            17 -> {
                p1 as Int
                return Float.NaN
            }
            18 -> return true
            19 -> {
                val context = (p1 as LocalReader).read(LocalContext) as Context
                // Devices that report the leanback feature get TvFeatureTrue.value; all others get
                // TvFeatureFalse.value.
                return if (context.packageManager.hasSystemFeature("android.software.leanback")) {
                    TvFeatureTrue.value
                } else {
                    TvFeatureFalse.value
                }
            }
            20 -> {
                p1 as GestureState
                return Unit
            }
            21 -> {
                p1 as LayoutFlags
                return true
            }
            22 -> {
                val flags = p1 as LayoutFlags?
                return !(flags != null && flags.state == 2)
            }
            23 -> {
                p1 as Float
                return Unit
            }
            24 -> {
                val component = p1 as DebugInfo
                return component.toString()
            }
            25 -> {
                return p1 as JavaScriptTypedArray
            }
            26 -> {
                p1 as ViewTag
                return Unit
            }
            else -> throw Errors.failure(p1)
        }
    }
}
