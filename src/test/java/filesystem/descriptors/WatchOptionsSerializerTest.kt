/*
 * Checks WatchOptionsSerializer with checkRecord, with a Long debounce and a list of events, where
 * field 0 refuses null.
 */
package filesystem.descriptors

import descriptors.checkRecord
import expo.modules.filesystem.WatchOptions
import org.junit.Test

class WatchOptionsSerializerTest {
    @Test fun descriptor() = checkRecord(WatchOptionsSerializer.descriptor, WatchOptions(), "debounce events", 0, 100L, listOf("change"))
}
