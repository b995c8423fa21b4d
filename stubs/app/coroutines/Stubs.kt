// Stands in for the descriptors of the nested UI records that the props descriptors point at (their fields are not in the tree); the app's own pieces in app.coroutines (event properties, callbacks, render scope, modifier builder, selection reader, function-calling collector, hierarchy listener, host state, the flow collector that hands each value to an event dispatcher): they keep what they are given.
package app.coroutines

import android.view.View
import android.view.ViewGroup
import app.functions.ResultSupplier
import com.facebook.imagepipeline.producers.U_2
import components.ComponentAnnotation
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import expo.modules.ui.CardColors
import expo.modules.ui.ChipBorder
import expo.modules.ui.HorizontalFloatingToolbarColors
import expo.modules.ui.PullToRefreshIndicatorProps
import expo.modules.ui.TextShadowRecord
import app.hosting.ChildHost
import app.runtime.IntStateImpl
import app.runtime.IntStateRef
import flows.PipelineSink
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.PropertyReference0Impl
import kotlin.reflect.KProperty
import observing.ObservedSource

object UiModule {
   /** The module's delegated event properties, by slot. */
   @JvmField val delegatedProperties: Array<KProperty<*>> =
      Array(51) { PropertyReference0Impl(UiModule::class.java, "event$it", "getEvent$it()Ljava/lang/Object;", 0) }
}

/** A no-argument callback; it keeps what it is given. */
data class CameraParams(val scope: Qb.t_2, val state: N0.D_2?, val kind: Int) : () -> Unit { override fun invoke() {} }
/** A one-argument callback; it keeps what it is given. */
data class SecondaryEventHandler(val scope: Qb.t_2, val state: N0.D_2?, val kind: Int) : (Any?) -> Unit { override fun invoke(p: Any?) {} }
data class RenderScope(val a: Any?, val b: Any?, val c: Any?, val mask: Int)

object ModifierBuilder {
   @JvmStatic fun buildModifier(m: List<Map<String, Any?>>, context: Any?, scope: Any?, dispatcher: Any?, c: p1.l_2, f: Int): G1.s_2 =
      G1.Step(G1.p_2.x, "buildModifier", listOf(m, context, scope, dispatcher, f))
}

/** Reads the source's selection. */
class SelectionHolder(@JvmField val source: ObservedSource, @JvmField val kind: Int) : ResultSupplier {
   override fun invoke(): Any? = source.selection.value
}

/** Passes each value to [function]. */
class ContinuationActionHolder(@JvmField val kind: Int, @JvmField val function: Function1<*, *>) : PipelineSink {
   @Suppress("UNCHECKED_CAST")
   override fun emit(value: Any?, completion: Continuation<*>): Any? = (function as Function1<Any?, Any?>).invoke(value)
}

/** A record class's descriptor with its marker and no described fields. */
fun recordDescriptor(clazz: Class<*>) =
    ClassDescriptor(clazz, arrayOf(U_2(22, ComponentAnnotation::class.java)), emptyArray(), EmptyDescriptorArrays.propertyOptions)

object CardColorsDescriptor { @JvmField val descriptor = recordDescriptor(CardColors::class.java) }
object ChipBorderDescriptor { @JvmField val descriptor = recordDescriptor(ChipBorder::class.java) }
object HorizontalFloatingToolbarColorsDescriptor { @JvmField val descriptor = recordDescriptor(HorizontalFloatingToolbarColors::class.java) }
object PullToRefreshIndicatorPropsDescriptor { @JvmField val descriptor = recordDescriptor(PullToRefreshIndicatorProps::class.java) }
object TextShadowRecordDescriptor { @JvmField val descriptor = recordDescriptor(TextShadowRecord::class.java) }
class HierarchyListener(private val count: IntStateRef, private val host: ChildHost) : ViewGroup.OnHierarchyChangeListener {
   override fun onChildViewAdded(parent: View?, child: View?) { (count as IntStateImpl).intValue = host.container.childCount }
   override fun onChildViewRemoved(parent: View?, child: View?) = onChildViewAdded(parent, child)
}

class I3_2
/** Passes each collected value to [action]. */
class ActionCallback(@JvmField val kind: Int, @JvmField val action: kotlin.jvm.functions.Function1<*, *>) : kotlinx.coroutines.flow.FlowCollector<Any?> {
   @Suppress("UNCHECKED_CAST")
   override suspend fun emit(value: Any?) { (action as Function1<Any?, Any?>).invoke(value) }
}

/** The pointer gesture block: it detects on its target. */
class c3_2(private val scope: androidx.compose.ui.input.pointer.PointerInputScope, private val target: H0.l_2, private val extra: Any?, completion: Continuation<*>?, private val kind: Int) :
   suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
   override suspend fun invoke(p: kotlinx.coroutines.CoroutineScope) = target.detect(scope, extra, kind)
}
