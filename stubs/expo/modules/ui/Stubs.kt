// Stands in for Expo UI's records, events and enums (expo.modules.ui): records keep their fields.
// Stands in for Expo UI's view props records.
package expo.modules.ui

import android.graphics.Color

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
