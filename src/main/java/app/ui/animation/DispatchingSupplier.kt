/*
 * Performs one of many small UI, bridge and storage actions inside invoke(), chosen by the opcode
 * given at construction. Each branch casts the payload to the one type it expects, so a payload of
 * any other type makes that cast throw. Some branches only cause side effects and return Unit,
 * true or null; others return a looked-up or newly built value. The secondary constructor fixes
 * opcode 18, so the supplier just runs a ClockAction. Opcode 26 builds a JavaScript module object
 * inside a trace section, and opcode 28 restores a Bundle saved in SharedPreferences and then
 * wipes the store.
 */
package app.ui.animation

import app.coroutine.DelayedAction
import app.tasks.Logger
import app.functions.ResultSupplier
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcel
import android.os.Trace
import android.util.Base64
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.appearance.AppearanceModule
import kotlinx.coroutines.launch
import app.input.ChipBorderDescriptor
import app.input.ComposeRuntime
import app.errors.ValueSource
import expo.modules.kotlin.ExpoBridgeModule
import expo.modules.kotlin.jni.JavaScriptModuleObject
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject
import expo.modules.ui.CircularProgressIndicatorProps
import expo.modules.ui.CircularWavyProgressIndicatorProps
import expo.modules.ui.LinearWavyProgressIndicatorProps
import expo.modules.ui.SlotView
import app.config.ConfigParam
import app.clock.AnchorState
import app.clock.AnchorValue
import app.clock.ClockAction
import app.clock.ClockHolder
import app.clock.ClockMeasure
import app.clock.ClockMeasureImpl
import app.clock.ClockNode
import app.clock.ClockSheet
import java.util.Date
import app.model.ViewModelRef
import app.model.ViewState
import app.surface.SurfaceHolder
import app.surface.SurfaceSource
import app.math.GestureMath
import app.geometry.GestureState
import app.gesture.GestureNode
import app.gesture.InteractionMode
import app.units.Size
import app.events.SlotEventListener
import app.activity.ActivityHost
import app.activity.FullyDrawn
import app.react.ReactView
import app.ui.text.ListNode
import app.ui.text.TextNode
import app.ui.draw.StateHolder
import app.ui.element.StateUtils
import app.data.ValueHolder
import app.data.ViewData
import app.modules.ModuleRef
import app.modules.ModuleWrapper
import app.modules.js.JsModuleHolder
import app.strings.JsNames
import app.source.Source
import app.prefs.PrefsHolder
import app.query.QueryHolder

// Runs the action chosen by [opcode] on [payload].
class DispatchingSupplier(val opcode: Int, val payload: Any?) : ResultSupplier {

    constructor(action: ClockAction, param: ConfigParam) : this(18, action)

    /**
     * Opcodes 0 through 28 have their own branches; every other value falls to the QueryHolder
     * branch at the end.
     */
    override fun invoke(): Any? {
        when (opcode) {
            0 -> {
                val state = payload as PopupState
                // onDismiss runs only when the popup is neither dismissing nor dismissed, so
                // repeated calls in those phases change nothing and still return Unit.
                if (state.phase != PopupPhase.DISMISSING && state.phase != PopupPhase.DISMISSED) {
                    state.onDismiss.invoke()
                    state.pending = false
                    state.applyChanges()
                }
                return Unit
            }
            1 -> {
                val lifecycle = payload as Lifecycle
                return lifecycle.coroutineScope
            }
            2 -> {
                (payload as FullyDrawn).reportFullyDrawn()
                return null
            }
            3 -> {
                val host = payload as ReactView
                val ctx = host.view.getContext()
                // Only a ReactContext can supply the current activity. Any other context yields
                // null, the check below then fails, and nothing is dispatched.
                val activity: Activity? = if (ctx is ReactContext) ctx.getCurrentActivity() else null
                if (activity is ActivityHost) {
                    // controller() may return null, in which case dispatch is skipped.
                    val controller = activity.controller()
                    controller?.dispatch()
                }
                return Unit
            }
            4 -> {
                val holder = payload as ValueSource
                return holder.getValue()
            }
            5 -> {
                val owner = payload as ComposeRuntime
                // A null service makes the non-null cast throw.
                val mgr = owner.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                return mgr as InputMethodManager
            }
            6 -> {
                val adapter = payload as ChipBorderDescriptor
                // The false argument marks this connection as not a full editor.
                return BaseInputConnection(adapter.view, false)
            }
            7 -> {
                // A null payload, or a view with no handler, skips the call; the branch returns
                // Unit either way.
                val view = payload as SlotView?
                var result: Any? = Unit
                if (view != null) {
                    val handler = view.onSlotEvent
                    if (handler != null) {
                        (handler as SlotEventListener).onEvent(Unit)
                    }
                }
                return result
            }
            8 -> {
                val provider = payload as SurfaceSource
                return (provider as SurfaceHolder).surface()
            }
            9 -> {
                val props = payload as CircularWavyProgressIndicatorProps
                // The !! throws a NullPointerException when progress is unset, and the same holds
                // for opcodes 10 and 11.
                return props.progress!!
            }
            10 -> {
                val props = payload as LinearWavyProgressIndicatorProps
                return props.progress!!
            }
            11 -> {
                val props = payload as CircularProgressIndicatorProps
                return props.progress!!
            }
            12 -> {
                val node = payload as GestureNode
                // A node that is not disabled and is not in Touch mode returns a fixed packed
                // state at once. Only disabled nodes or nodes in Touch mode reach the offset
                // computation.
                if (!node.disabled && node.interaction.mode.value != InteractionMode.Touch) {
                    return GestureState(9205357640488583168L)
                }
                val result = GestureMath.computeOffset(
                    node.start,
                    node.interaction,
                    node.end,
                    (node.size.value as Size).packedValue
                )
                return GestureState(result)
            }
            13 -> {
                val node = payload as TextNode
                // The cached layout is dropped first, then semantics, layout and draw are
                // invalidated in that order, and the branch reports true.
                node.cachedLayout = null
                StateUtils.invalidateSemantics(node)
                StateUtils.invalidateLayout(node)
                StateUtils.invalidateDraw(node)
                return true
            }
            14 -> {
                val node = payload as ListNode
                // These are the same steps as opcode 13, applied to a ListNode.
                node.cachedLayout = null
                StateUtils.invalidateSemantics(node)
                StateUtils.invalidateLayout(node)
                StateUtils.invalidateDraw(node)
                return true
            }
            15 -> {
                // Only draw is invalidated here; semantics and layout are left as they are.
                StateUtils.invalidateDraw(payload as StateHolder)
                return Unit
            }
            16 -> {
                val node = payload as ClockNode
                // The DelayedAction with code 26 is launched in the node's own scope, and invoke
                // returns Unit without waiting for it.
                node.scope().launch(block = DelayedAction(node, null, 26))
                return Unit
            }
            17 -> {
                val ref = (payload as ClockHolder).clockRef
                val m: ClockMeasure? = ref?.measure
                // A missing ref or measure counts as width 0, so the result is true until a
                // nonzero width has been measured. For example, a null clockRef gives width 0.0f
                // and returns true.
                val width = if (ref != null && m != null) (m as ClockMeasureImpl).width.floatValue() else 0.0f
                return width == 0.0f
            }
            18 -> {
                (payload as ClockAction).invoke()
                return true
            }
            19 -> {
                val model = payload as ViewModelRef
                // A value that is null or not a ViewState makes the cast throw.
                return model.state.value as ViewState
            }
            20 -> {
                val state = payload as AnchorState
                val offset = (state.fraction.current() as Number).toFloat()
                // A fraction of 0.02 or less counts as collapsed. For example, 0.02 gives
                // Collapsed and 0.03 gives Expanded.
                if (offset <= 0.02f) {
                    return AnchorValue.Collapsed
                }
                return AnchorValue.Expanded
            }
            21 -> {
                val sheet = payload as ClockSheet
                // visible.value must be a Boolean. onHide runs only when the sheet is hidden and a
                // callback is set.
                val visible = sheet.visible.value as Boolean
                if (!visible) {
                    sheet.onHide?.invoke()
                }
                return Unit
            }
            22 -> {
                val holder = payload as ValueHolder
                return holder.data.value as ViewData
            }
            23 -> {
                val ref = payload as ModuleRef
                return ModuleWrapper(ref.definition())
            }
            24 -> {
                val mod = payload as AppearanceModule
                return AppearanceModule.b(mod)
            }
            25 -> {
                val mod = payload as ExpoBridgeModule
                return ExpoBridgeModule.a(mod)
            }
            26 -> {
                val holder = payload as JsModuleHolder
                // The flag is set before anything is built, so it stays true even if a later step
                // throws.
                holder.initialized = true
                val desc = holder.module
                // The same qualified name is both logged and used as the trace section label.
                Logger.info("[ExpoModulesCore] ", JsNames.qualify(holder.name(), ".jsObject"))
                Trace.beginSection("[ExpoModulesCore] " + JsNames.qualify(holder.name(), ".jsObject"))
                // The finally block closes the trace section on return and on exception alike, so
                // begin and end always pair.
                try {
                    val overrides = desc.definition()
                    val logger = desc.context()
                    val runtime = logger.jniDeallocator
                    // The decorators object and the module object share the runtime taken from the
                    // context. Decorators are applied to the finalizer before it decorates the new
                    // object.
                    val finalizer = JSDecoratorsBridgingObject(runtime)
                    JsModuleHolder.applyDecorators(holder, finalizer, overrides, logger)
                    val jsObj = JavaScriptModuleObject(runtime, holder.name())
                    jsObj.decorate(finalizer)
                    return jsObj
                } finally {
                    Trace.endSection()
                }
            }
            27 -> {
                val fs = payload as Source
                return fs.load()
            }
            28 -> {
                val holder = payload as PrefsHolder
                var bundle: Bundle = Bundle()
                val prefs = holder.prefs as SharedPreferences
                // The saved bundle is read only while the stored "expire" time is later than now,
                // in milliseconds. A missing "expire" reads as 0 and so is always treated as
                // expired, which leaves the empty Bundle.
                if (prefs.getLong("expire", 0L) > Date().getTime()) {
                    prefs.getString("bundle", null)?.let { s ->
                        val raw = Base64.decode(s, 0)
                        val parcel = Parcel.obtain()
                        parcel.unmarshall(raw, 0, raw.size)
                        // unmarshall leaves the read position at the end of the data, so it is
                        // rewound to 0 before readBundle reads from it.
                        parcel.setDataPosition(0)
                        val loaded = parcel.readBundle(null)
                        parcel.recycle()
                        // A null read keeps the empty Bundle.
                        if (loaded != null) {
                            bundle = loaded
                        }
                    }
                }
                val ed = prefs.edit()
                // The store is cleared and committed synchronously whether or not a bundle was
                // restored, so saved state can be read back only once.
                ed.clear()
                ed.commit()
                return bundle
            }
            else -> {
                // This branch receives every unlisted opcode, so such opcodes must carry a
                // QueryHolder payload.
                val holder = payload as QueryHolder
                return holder.store.query(34)
            }
        }
    }
}
