/*
 * Checks that the resolver returns input that is already a URI unchanged. Other names become a
 * res:/ URI of a raw resource, lowercased and with hyphens turned into underscores.
 */
package app.icon

import android.net.Uri
import com.accessmanagement.shelf.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RawResourceResolverTest {
   private val ctx get() = RuntimeEnvironment.getApplication()
   private fun resolve(name: String?) = RawResourceResolver.INSTANCE.resolve(ctx, name)

   @Test fun resolvesUriOrRawResource() {
      assertEquals(Uri.parse("https://a/b.png"), resolve("https://a/b.png"))
      assertEquals(Uri.parse("res:/${R.raw.placeholder_icon}"), resolve("Placeholder-Icon"))
      assertNull(resolve("")); assertNull(resolve("Missing-Icon"))
      // Both the hit and the miss are cached in rawIdCache, and the miss is stored with id 0.
      assertEquals(mapOf("placeholder_icon" to R.raw.placeholder_icon, "missing_icon" to 0), RawResourceResolver.rawIdCache)
      assertThrows(NullPointerException::class.java) { resolve(null) }
   }
}
