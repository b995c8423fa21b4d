/*
 * Checks ButtonColorsSchema with checkRecord over four color fields, written as Color.valueOf(0)
 * through (3). The -1 means field 0 must accept null.
 */
package talsaria

import android.graphics.Color
import descriptors.checkRecord
import expo.modules.ui.button.ButtonColors
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ButtonColorsSchemaTest {
    @Test fun descriptor() = checkRecord(ButtonColorsSchema.descriptor, ButtonColors(), "containerColor contentColor disabledContainerColor disabledContentColor", -1,
        *Array(4) { Color.valueOf(it) })
}
