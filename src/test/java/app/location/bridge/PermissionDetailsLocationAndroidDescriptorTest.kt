/*
 * Runs checkRecord on PermissionDetailsLocationAndroidDescriptor's schema with a single string
 * sample for its accuracy property.
 */
package app.location.bridge

import descriptors.checkRecord
import expo.modules.location.records.PermissionDetailsLocationAndroid
import org.junit.Test

class PermissionDetailsLocationAndroidDescriptorTest {
    @Test fun descriptor() = checkRecord(PermissionDetailsLocationAndroidDescriptor.schema, PermissionDetailsLocationAndroid(), "accuracy", 0, "fine")
}
