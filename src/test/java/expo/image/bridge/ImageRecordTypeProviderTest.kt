/*
 * Checks the type ImageRecordTypeProvider returns for each kind. The comparison uses typeOf, so
 * nullability and type arguments must match too.
 */
package expo.image.bridge

import expo.modules.image.records.*
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.reflect.typeOf

class ImageRecordTypeProviderTest {
   @Test fun buildsEveryKindsType() {
      val expected = listOf(typeOf<ContentPosition?>(), typeOf<Int?>(), typeOf<ImageTransition?>(), typeOf<Int?>(),
         typeOf<List<SourceMap>?>(), typeOf<Boolean?>(), typeOf<Boolean?>())
      // 9 is no kind of its own: it falls to the default like 5.
      assertEquals(expected, listOf(0, 1, 2, 3, 4, 5, 9).map { ImageRecordTypeProvider(it).invoke() })
   }
}
