package app.coroutine

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
   @Test
   fun boots() {
      val app = RuntimeEnvironment.getApplication()
      assertEquals("com.accessmanagement.shelf", app.packageName)
      val id = app.resources.getIdentifier("placeholder_icon", "raw", app.packageName)
      assertEquals(com.accessmanagement.shelf.R.raw.placeholder_icon, id)
   }
}
