/*
 * Runs checkRecord on PermissionRequestResponseDescriptor's schema across five properties with
 * Boolean, string and nested record samples. It then checks that android, index 4 in the listed
 * order, refers to PermissionDetailsLocationAndroidDescriptor's schema instance itself.
 */
package app.location.bridge

import descriptors.checkRecord
import expo.modules.location.records.PermissionDetailsLocationAndroid
import expo.modules.location.records.PermissionRequestResponse
import org.junit.Assert.assertSame
import org.junit.Test

class PermissionRequestResponseDescriptorTest {
    @Test fun descriptor() {
        checkRecord(PermissionRequestResponseDescriptor.schema, PermissionRequestResponse(), "canAskAgain expires granted status android", 2, false, "never", true, "granted", PermissionDetailsLocationAndroid())
        // The nested android record carries its own schema.
        assertSame(PermissionDetailsLocationAndroidDescriptor.schema, PermissionRequestResponseDescriptor.schema.properties[4].type.descriptor)
    }
}
