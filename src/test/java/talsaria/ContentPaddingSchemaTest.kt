/*
 * Checks ContentPaddingSchema's descriptor against a default ContentPaddingRecord, with its four
 * edges in order and a distinct Double for each.
 */
package talsaria

import descriptors.checkRecord
import expo.modules.ui.button.ContentPaddingRecord
import org.junit.Test

class ContentPaddingSchemaTest {
    @Test fun descriptor() = checkRecord(ContentPaddingSchema.descriptor, ContentPaddingRecord(), "start top end bottom", -1, 1.0, 2.0, 3.0, 4.0)
}
