/*
 * Checks WatchEventPayloadSerializer with checkRecord over six fields, filled as a rename event
 * with two paths, where field 0 refuses null.
 */
package filesystem.descriptors

import descriptors.checkRecord
import expo.modules.filesystem.WatchEventPayload
import expo.modules.filesystem.WatchEventType
import org.junit.Test

class WatchEventPayloadSerializerTest {
    @Test fun descriptor() = checkRecord(WatchEventPayloadSerializer.descriptor, WatchEventPayload(), "type path isDirectory nativeEventFlags newPath newPathIsDirectory", 0, WatchEventType.RENAMED, "/a", true, 4, "/b", false)
}
