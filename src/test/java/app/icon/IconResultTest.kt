/*
 * Shows that IconResult's third argument hides fields: 1 clears imageVector, 2 clears drawable and
 * 3 clears both. Equality, hashCode and toString see only what is left.
 */
package app.icon

import android.graphics.drawable.ColorDrawable
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vector.ImageVector

@RunWith(RobolectricTestRunner::class)
class IconResultTest {
   @Test fun masksComparesHashesAndPrints() {
      val v = ImageVector(); val d = ColorDrawable()
      val r = IconResult(v, d, 0)
      assertSame(v, r.imageVector); assertNull(IconResult(v, d, 1).imageVector); assertNull(IconResult(v, d, 2).drawable)
      assertEquals(r, IconResult(v, d, 0)); assertNotEquals(r, IconResult(v, d, 2)); assertNotEquals(r, "icon")
      // The hash is 31 times the vector's hash plus the drawable's hash. With mask 3 both fields
      // are gone and the hash is 0.
      assertEquals(31 * v.hashCode() + d.hashCode(), r.hashCode()); assertEquals(0, IconResult(v, d, 3).hashCode())
      assertEquals("IconResult(imageVector=null, drawable=null)", IconResult(v, d, 3).toString())
   }
}
