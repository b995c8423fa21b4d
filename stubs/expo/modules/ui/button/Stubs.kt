// Stands in for Expo UI's button event (expo.modules.ui.button); Expo UI's button records: plain classes holding the fields their descriptors read and write.
package expo.modules.ui.button

import android.graphics.Color
import expo.modules.ui.ModifierList
import expo.modules.ui.ShapeRecord

class ButtonPressedEvent

class FloatingActionButtonVariant

class ButtonColors(
    var containerColor: Color? = null, var contentColor: Color? = null,
    var disabledContainerColor: Color? = null, var disabledContentColor: Color? = null,
)

class ButtonProps(
    var colors: ButtonColors = ButtonColors(), var enabled: Boolean = false, var contentPadding: ContentPaddingRecord? = null,
    var shape: ShapeRecord? = null, var modifiers: ModifierList = emptyList(),
)

class ContentPaddingRecord(var start: Double? = null, var top: Double? = null, var end: Double? = null, var bottom: Double? = null)

class FloatingActionButtonProps(
    var variant: FloatingActionButtonVariant = FloatingActionButtonVariant(), var expanded: Boolean = false,
    var containerColor: Color? = null, var modifiers: ModifierList = emptyList(),
)
