/*
 * Checks MaterialColorsOptionsDescriptor's descriptor against a default MaterialColorsOptions,
 * with the names scheme and seedColor. Their samples are a default ExpoColorScheme and
 * Color.valueOf(1), and Robolectric backs the Color call.
 */
package ui.bindings

import android.graphics.Color
import descriptors.checkRecord
import expo.modules.ui.ExpoColorScheme
import expo.modules.ui.colors.MaterialColorsOptions
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaterialColorsOptionsDescriptorTest {
    @Test fun descriptor() = checkRecord(MaterialColorsOptionsDescriptor.descriptor, MaterialColorsOptions(), "scheme seedColor", -1, ExpoColorScheme(), Color.valueOf(1))
}
