/*
 * Tests ButtonPropsSchema's descriptor. checkRecord is given a default ButtonProps, the five
 * property names in order with one sample value for each, and ButtonModifiersAnnotation as the
 * marker. The test then checks that the three nested properties hold their own schemas'
 * descriptors.
 */
package talsaria

import descriptors.checkRecord
import expo.modules.ui.ShapeRecord
import expo.modules.ui.button.ButtonColors
import expo.modules.ui.button.ButtonProps
import expo.modules.ui.button.ContentPaddingRecord
import org.junit.Assert.assertSame
import org.junit.Test
import props.ButtonModifiersAnnotation
import uischemas.ShapeSchema

class ButtonPropsSchemaTest {
    @Test fun descriptor() {
        checkRecord(ButtonPropsSchema.descriptor, ButtonProps(), "colors enabled contentPadding shape modifiers", 0,
            ButtonColors(), true, ContentPaddingRecord(), ShapeRecord(), listOf(mapOf("k" to 1)), marker = ButtonModifiersAnnotation::class.java)
        // the nested records carry their schemas
        val p = ButtonPropsSchema.descriptor.properties
        // The indices of p follow the names string: 0 is colors, 2 is contentPadding and 3 is
        // shape. assertSame passes only for the identical descriptor object, not for an equal
        // copy.
        assertSame(ButtonColorsSchema.descriptor, p[0].type.descriptor)
        assertSame(ContentPaddingSchema.descriptor, p[2].type.descriptor)
        assertSame(ShapeSchema.descriptor, p[3].type.descriptor)
    }
}
