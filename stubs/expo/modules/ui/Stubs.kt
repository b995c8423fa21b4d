// Stands in for Expo UI's records, events, enums, view props and views (expo.modules.ui): records keep their fields, views record each call they are asked to make.
package expo.modules.ui

import android.content.Context
import android.graphics.Color
import expo.modules.kotlin.types.Either
import expo.modules.ui.convertibles.ContentAlignment
import expo.modules.ui.convertibles.HorizontalAlignment
import expo.modules.ui.convertibles.HorizontalArrangementCustom
import expo.modules.ui.convertibles.HorizontalArrangementDefault
import expo.modules.ui.convertibles.VerticalAlignment
import expo.modules.ui.convertibles.VerticalArrangementCustom
import expo.modules.ui.convertibles.VerticalArrangementDefault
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
class DatePickerResult @JvmOverloads constructor(@JvmField val selectedDate: Long? = null)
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
class LinearProgressIndicatorProps(var progress: Float? = null)
class DrawStopIndicatorConfig(var stopSize: Float? = null, var color: Color? = null, var strokeCap: String? = null)
class PullToRefreshIndicatorProps(var modifiers: List<Map<String, Any?>> = listOf(), var color: Color? = null, var containerColor: Color? = null)
enum class ToggleableStateValue { ON, OFF, INDETERMINATE }
class HorizontalPagerProps

class ModalBottomSheetViewProps(@JvmField var initialFullyExpanded: Boolean = false, @JvmField var skipPartiallyExpanded: Boolean = false)

class SlotView(context: android.content.Context, @JvmField var slotName: String? = null, @JvmField var onSlotEvent: Any? = null) :
   expo.modules.kotlin.views.ExpoComposeView(context)

class CircularWavyProgressIndicatorProps(@JvmField var progress: Float? = null)

class LinearWavyProgressIndicatorProps(@JvmField var progress: Float? = null)

class CircularProgressIndicatorProps(@JvmField var progress: Float? = null)

/** The modifier list every props class carries. */
typealias ModifierList = List<Map<String, Any?>>

class BuiltinShapeType
class MaterialShapeType
class CardColors
class ChipBorder
class EnterTransitionType
class ExitTransitionType
class ExpoColorScheme
class FloatingToolbarExitAlwaysScrollBehavior
class HorizontalFloatingToolbarColors
class HorizontalFloatingToolbarVariant
class TextDecorationType
class TextFontStyle
class TextFontWeight
class TextShadowRecord

class AnimateContentSizeParams(var dampingRatio: Float = 0f, var stiffness: Float = 0f)

class AnimatedVisibilityProps(
    var visible: Boolean = false, var enterTransition: List<EnterTransitionRecord>? = null,
    var exitTransition: List<ExitTransitionRecord>? = null, var modifiers: ModifierList = emptyList(),
)

class BadgedBoxProps(var modifiers: ModifierList = emptyList())

class BuiltinShapeRecord(
    var type: BuiltinShapeType = BuiltinShapeType(), var radius: Float? = null, var topStart: Float? = null,
    var topEnd: Float? = null, var bottomStart: Float? = null, var bottomEnd: Float? = null, var name: MaterialShapeType? = null,
)

class CardBorder(var width: Float = 0f, var color: Color? = null)

class CheckboxProps(
    var value: Boolean = false, var enabled: Boolean = false, var nativeClickable: Boolean = false,
    var colors: CheckboxColors = CheckboxColors(), var modifiers: ModifierList = emptyList(),
)

class DividerProps(var thickness: Float? = null, var color: Color? = null, var modifiers: ModifierList = emptyList())

class ElevatedCardProps(var colors: CardColors = CardColors(), var elevation: Float? = null, var modifiers: ModifierList = emptyList())

class EnterTransitionRecord(
    var type: EnterTransitionType = EnterTransitionType(), var initialAlpha: Float? = null,
    var initialOffsetX: Float? = null, var initialOffsetY: Float? = null, var initialScale: Float? = null,
)

class ExitTransitionRecord(
    var type: ExitTransitionType = ExitTransitionType(), var targetAlpha: Float? = null,
    var targetOffsetX: Float? = null, var targetOffsetY: Float? = null, var targetScale: Float? = null,
)

class HorizontalFloatingToolbarProps(
    var variant: HorizontalFloatingToolbarVariant? = null,
    var colors: HorizontalFloatingToolbarColors = HorizontalFloatingToolbarColors(), var modifiers: ModifierList = emptyList(),
)

class LayoutContentEvent(var width: Double? = null, var height: Double? = null)

class LayoutProps(
    var horizontalArrangement: Either<HorizontalArrangementDefault, HorizontalArrangementCustom>? = null,
    var verticalArrangement: Either<VerticalArrangementDefault, VerticalArrangementCustom>? = null,
    var horizontalAlignment: HorizontalAlignment? = null, var verticalAlignment: VerticalAlignment? = null,
    var contentAlignment: ContentAlignment? = null,
    var floatingToolbarExitAlwaysScrollBehavior: FloatingToolbarExitAlwaysScrollBehavior? = null,
    var modifiers: ModifierList = emptyList(),
)

class PaddingAllParams(var all: Int = 0)

class PaddingParams(var start: Int = 0, var top: Int = 0, var end: Int = 0, var bottom: Int = 0)

class PullToRefreshBoxProps(
    var isRefreshing: Boolean = false, var contentAlignment: ContentAlignment? = null,
    var indicator: PullToRefreshIndicatorProps = PullToRefreshIndicatorProps(), var modifiers: ModifierList = emptyList(),
)

class RotateParams(var degrees: Float = 0f)

class SearchBarProps(var modifiers: ModifierList = emptyList())

class SpacerProps(var modifiers: ModifierList = emptyList())

class SuggestionChipProps(
    var enabled: Boolean = false, var colors: SuggestionChipColors = SuggestionChipColors(), var elevation: Float? = null,
    var border: ChipBorder? = null, var modifiers: ModifierList = emptyList(),
)

class TextSpanRecord(
    var text: String = "", var children: List<TextSpanRecord>? = null, var color: Color? = null, var fontSize: Float? = null,
    var fontWeight: TextFontWeight? = null, var fontStyle: TextFontStyle? = null, var fontFamily: String? = null,
    var textDecoration: TextDecorationType? = null, var letterSpacing: Float? = null, var background: Color? = null,
    var shadow: TextShadowRecord? = null,
)

class TimePickerDialogProps(
    var initialDate: Long? = null, var is24Hour: Boolean = false, var confirmButtonLabel: String? = null,
    var dismissButtonLabel: String? = null, var color: Color? = null,
    var elementColors: DateTimePickerColorOverrides = DateTimePickerColorOverrides(),
)

class TooltipBoxViewProps(
    var isPersistent: Boolean = false, var hasAction: Boolean? = null, var enableUserInput: Boolean = false,
    var focusable: Boolean = false, var modifiers: ModifierList = emptyList(),
)

class CheckboxColors {
    var checkedColor: Color? = null; var disabledCheckedColor: Color? = null; var uncheckedColor: Color?
    = null; var disabledUncheckedColor: Color? = null; var checkmarkColor: Color? = null; var
    disabledIndeterminateColor: Color? = null
}

class SuggestionChipColors {
    var containerColor: Color? = null; var labelColor: Color? = null; var iconContentColor: Color? =
    null
}

class SegmentedButtonColors {
    var activeBorderColor: Color? = null; var activeContentColor: Color? = null; var
    inactiveBorderColor: Color? = null; var inactiveContentColor: Color? = null; var
    disabledActiveBorderColor: Color? = null; var disabledActiveContentColor: Color? = null; var
    disabledInactiveBorderColor: Color? = null; var disabledInactiveContentColor: Color? = null; var
    activeContainerColor: Color? = null; var inactiveContainerColor: Color? = null; var
    disabledActiveContainerColor: Color? = null; var disabledInactiveContainerColor: Color? = null
}

class DateTimePickerColorOverrides {
    var containerColor: Color? = null; var titleContentColor: Color? = null; var headlineContentColor:
    Color? = null; var weekdayContentColor: Color? = null; var subheadContentColor: Color? = null; var
    navigationContentColor: Color? = null; var yearContentColor: Color? = null; var
    disabledYearContentColor: Color? = null; var currentYearContentColor: Color? = null; var
    selectedYearContentColor: Color? = null; var disabledSelectedYearContentColor: Color? = null; var
    selectedYearContainerColor: Color? = null; var disabledSelectedYearContainerColor: Color? = null;
    var dayContentColor: Color? = null; var disabledDayContentColor: Color? = null; var
    selectedDayContentColor: Color? = null; var disabledSelectedDayContentColor: Color? = null; var
    selectedDayContainerColor: Color? = null; var disabledSelectedDayContainerColor: Color? = null; var
    todayContentColor: Color? = null; var todayDateBorderColor: Color? = null; var
    dayInSelectionRangeContentColor: Color? = null; var dayInSelectionRangeContainerColor: Color? =
    null; var dividerColor: Color? = null; var clockDialColor: Color? = null; var
    clockDialSelectedContentColor: Color? = null; var clockDialUnselectedContentColor: Color? = null;
    var selectorColor: Color? = null; var periodSelectorBorderColor: Color? = null; var
    periodSelectorSelectedContainerColor: Color? = null; var periodSelectorUnselectedContainerColor:
    Color? = null; var periodSelectorSelectedContentColor: Color? = null; var
    periodSelectorUnselectedContentColor: Color? = null; var timeSelectorSelectedContainerColor: Color?
    = null; var timeSelectorUnselectedContainerColor: Color? = null; var
    timeSelectorSelectedContentColor: Color? = null; var timeSelectorUnselectedContentColor: Color? =
    null
}
/**
 * Each companion method on these views only appends its arguments to calls and returns Unit;
 * nothing is drawn, whereas the Expo UI views they stand for compose their content.
 */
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

data class ShapeRecord(val cornerRounding: Any? = null, val smoothing: Any? = null, val verticesCount: Any? = null,
                       val innerRadius: Any? = null, val radius: Any? = null, val cornerRadii: Any? = null, val type: Any? = null)

class SyncSwitchProps(val onCheckedChangeSync: expo.modules.ui.state.WorkletCallback?)
