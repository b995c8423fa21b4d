package app.coroutines

import android.graphics.Color
import descriptors.checkRecord
import expo.modules.ui.DividerProps
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import props.ButtonModifiersAnnotation

@RunWith(RobolectricTestRunner::class)
class DividerPropsDescriptorTest {
    // thickness is described as FLOAT but its setter takes null: kept as written.
    @Test fun descriptor() = checkRecord(DividerPropsDescriptor.descriptor, DividerProps(), "thickness color modifiers", -1, 1f, Color.valueOf(1), listOf(mapOf("k" to 1)), marker = ButtonModifiersAnnotation::class.java)
}
