/*
 * Checks TextFieldColorsProperties' descriptor against a default TextFieldColorsRecord. The
 * expected names come from the record's declared fields by reflection, in the order declaredFields
 * returns them.
 */
package textfield.colors

import android.graphics.Color
import descriptors.checkRecord
import expo.modules.ui.textfield.TextFieldColorsRecord
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextFieldColorsPropertiesTest {
    /**
     * Builds 42 samples, Color.valueOf(0) through Color.valueOf(41), and spreads them into the
     * varargs.
     */
    @Test fun descriptor() = checkRecord(TextFieldColorsProperties.descriptor, TextFieldColorsRecord(),
        TextFieldColorsRecord::class.java.declaredFields.joinToString(" ") { it.name }, -1, *Array(42) { Color.valueOf(it) })
}
