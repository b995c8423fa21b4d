/*
 * Checks the seven BuiltinShapeRecord properties, giving radius and each corner its own value from
 * 1f to 5f.
 */
package app.coroutines

import descriptors.checkRecord
import expo.modules.ui.BuiltinShapeRecord
import expo.modules.ui.BuiltinShapeType
import expo.modules.ui.MaterialShapeType
import org.junit.Test

class BuiltinShapeRecordBindingTest {
    @Test fun descriptor() = checkRecord(BuiltinShapeRecordBinding.descriptor, BuiltinShapeRecord(), "type radius topStart topEnd bottomStart bottomEnd name", 0,
        BuiltinShapeType(), 1f, 2f, 3f, 4f, 5f, MaterialShapeType())
}
