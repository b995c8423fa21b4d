// Stands in for Expo UI's view props records.
package expo.modules.ui

class ModalBottomSheetViewProps(@JvmField var initialFullyExpanded: Boolean = false, @JvmField var skipPartiallyExpanded: Boolean = false)

class SlotView(@JvmField var onSlotEvent: Any? = null)

class CircularWavyProgressIndicatorProps(@JvmField var progress: Float? = null)

class LinearWavyProgressIndicatorProps(@JvmField var progress: Float? = null)

class CircularProgressIndicatorProps(@JvmField var progress: Float? = null)
