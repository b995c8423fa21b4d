/*
 * Checks SegmentedButtonColorsAccessor.descriptor against SegmentedButtonColors. The expected
 * property names are taken from the class's declared fields in declaration order, and the twelve
 * samples are Color.valueOf(0) through Color.valueOf(11). The test runs under Robolectric so that
 * Color.valueOf works.
 */
package app.coroutines

import android.graphics.Color
import descriptors.checkRecord
import expo.modules.ui.SegmentedButtonColors
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SegmentedButtonColorsAccessorTest {
    @Test fun descriptor() = checkRecord(SegmentedButtonColorsAccessor.descriptor, SegmentedButtonColors(),
        SegmentedButtonColors::class.java.declaredFields.joinToString(" ") { it.name }, -1, *Array(12) { Color.valueOf(it) })
}
