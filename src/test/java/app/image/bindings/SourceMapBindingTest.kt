/*
 * Runs checkRecord on SourceMapBinding's descriptor across seven properties, including a headers
 * map and a parsed Uri. The Robolectric runner is needed because Uri.parse is an Android framework
 * call.
 */
package app.image.bindings

import android.net.Uri
import descriptors.checkRecord
import expo.modules.image.records.SourceMap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SourceMapBindingTest {
    @Test fun descriptor() = checkRecord(SourceMapBinding.descriptor, SourceMap(), "uri width height scale headers cacheKey parsedUri", -1, "https://s", 1, 2, 3.0, mapOf("a" to "b"), "k", Uri.parse("https://s"))
}
