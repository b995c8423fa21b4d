/*
 * Checks the width and height Double properties of the LayoutContentEvent descriptor.
 */
package app.coroutines

import descriptors.checkRecord
import expo.modules.ui.LayoutContentEvent
import org.junit.Test

class LayoutContentEventDescriptorTest {
    @Test fun descriptor() = checkRecord(LayoutContentEventDescriptor.descriptor, LayoutContentEvent(), "width height", -1, 10.0, 20.0)
}
