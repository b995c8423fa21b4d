/*
 * Checks the width and colour properties of the CardBorder binding. It runs under Robolectric so
 * that Color.valueOf has a working Android implementation.
 */
package app.coroutines

import android.graphics.Color
import descriptors.checkRecord
import expo.modules.ui.CardBorder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardBorderBindingTest {
    @Test fun descriptor() = checkRecord(CardBorderBinding.descriptor, CardBorder(), "width color", 0, 2f, Color.valueOf(1))
}
