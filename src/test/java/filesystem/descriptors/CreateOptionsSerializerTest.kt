/*
 * Checks CreateOptionsSerializer with checkRecord over three Boolean fields, where field 0 refuses
 * null.
 */
package filesystem.descriptors

import descriptors.checkRecord
import expo.modules.filesystem.CreateOptions
import org.junit.Test

class CreateOptionsSerializerTest {
    @Test fun descriptor() = checkRecord(CreateOptionsSerializer.descriptor, CreateOptions(), "intermediates overwrite idempotent", 0, true, true, true)
}
