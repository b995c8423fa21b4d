// Stands in for Expo UI's records, events, enums, view props and views (expo.modules.ui): records keep their fields, views record each call they are asked to make.
package expo.modules.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import app.coroutines.I3_2
import app.hosting.ListProps
import app.lazylist.ListScope
import app.runtime.EffectScope
import app.runtime.MutableStateRef
import app.units.CameraState
import app.units.SizeBox

data class CheckedChangeEvent(val checked: Boolean)
class ChipPressedEvent
class DatePickerResult
class GenericEventPayload1
class HorizontalPagerCurrentPageChangeEvent
class HorizontalPagerDragInteractionEvent
class HorizontalPagerPageScrollEvent
class HorizontalPagerScrollInProgressChangeEvent
class HorizontalPagerSettledPageChangeEvent
class ToggleButtonValueChangeEvent
class DatePickerDialogProps
class SegmentedButtonProps
class SurfaceProps
class TimePickerDialogProps
class TooltipBoxViewProps
class LinearProgressIndicatorProps(var progress: Float? = null)
class DrawStopIndicatorConfig(var stopSize: Float? = null, var color: Color? = null, var strokeCap: String? = null)
class PullToRefreshIndicatorProps(var modifiers: List<Map<String, Any?>> = listOf(), var color: Color? = null, var containerColor: Color? = null)
class PullToRefreshBoxProps(var indicator: PullToRefreshIndicatorProps = PullToRefreshIndicatorProps())
enum class ToggleableStateValue { ON, OFF, INDETERMINATE }
class HorizontalPagerProps

class ModalBottomSheetViewProps(@JvmField var initialFullyExpanded: Boolean = false, @JvmField var skipPartiallyExpanded: Boolean = false)

class SlotView(@JvmField var onSlotEvent: Any? = null)

class CircularWavyProgressIndicatorProps(@JvmField var progress: Float? = null)

class LinearWavyProgressIndicatorProps(@JvmField var progress: Float? = null)

class CircularProgressIndicatorProps(@JvmField var progress: Float? = null)

open class RecordingView {
   @JvmField val calls = mutableListOf<List<Any?>>()
   protected fun record(vararg args: Any?): Any { calls.add(args.toList()); return Unit }
}

class HostView : RecordingView() {
   companion object {
      @JvmStatic fun h(v: HostView, state: CameraState, size: SizeBox) = v.record(state, size)
   }
}

open class LazyListView : RecordingView() {
   companion object {
      @JvmStatic fun h(v: LazyListView, props: ListProps, scope: ListScope) = v.record(props, scope)
   }
}

class LazyColumnView : LazyListView()

class LazyRowView : LazyListView()

class RNHostView : RecordingView() {
   companion object {
      @JvmStatic fun i(state: CameraState, v: RNHostView, size: SizeBox) = v.record(state, size)
      /** Keeps the view in the state. */
      @JvmStatic fun j(view: View, ref: MutableStateRef, scope: EffectScope): Any { ref.value = view; return Unit }
      /** A host layout for the state, tagged with it. */
      @JvmStatic fun k(state: I3_2, c: Context): Any = FrameLayout(c).apply { tag = state }
   }
}

class ShapeProps(val color: String? = null, val cornerRounding: Any? = null, val smoothing: Any? = null,
                 val verticesCount: Any? = null, val innerRadius: Any? = null, val radius: Any? = null,
                 val cornerRadii: Any? = null, val type: Any? = null)

data class ShapeRecord(val cornerRounding: Any?, val smoothing: Any?, val verticesCount: Any?, val innerRadius: Any?,
                       val radius: Any?, val cornerRadii: Any?, val type: Any?)

class SyncSwitchProps(val onCheckedChangeSync: expo.modules.ui.state.WorkletCallback?)
