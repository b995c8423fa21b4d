/*
 * Checks the type ImageTypeProvider returns for every kind from 0 to 30. Several kinds share a
 * type: the Either of URL and Image at 5, 7 and 11, and the view wrapper at 13 through 18. typeOf
 * compares nullability and type arguments, so String? at 19 differs from String at 0.
 */
package expo.image.bridge

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import expo.modules.image.ExpoImageViewWrapper
import expo.modules.image.Image
import expo.modules.image.enums.ContentFit
import expo.modules.image.enums.Priority
import expo.modules.image.records.*
import expo.modules.kotlin.sharedobjects.SharedRef
import expo.modules.kotlin.types.Either
import expo.modules.kotlin.types.EitherOfThree
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL
import kotlin.reflect.typeOf

@RunWith(RobolectricTestRunner::class)
class ImageTypeProviderTest {
   @Test fun buildsEveryKindsType() {
      // These types are built once and reused wherever several kinds expect them.
      val string = typeOf<String>(); val either = typeOf<Either<URL, Image>>(); val view = typeOf<ExpoImageViewWrapper>()
      val expected = listOf(string, typeOf<List<String>>(), typeOf<CachePolicy>(), typeOf<Map<String, String>>(),
         typeOf<Image>(), either, string, either, string, typeOf<SourceMap>(), typeOf<ImageLoadOptions?>(), either,
         typeOf<Pair<Int, Int>>(), view, view, view, view, view, view, typeOf<String?>(), typeOf<Boolean?>(),
         typeOf<Priority?>(), typeOf<CachePolicy?>(), typeOf<String?>(), typeOf<Boolean?>(), typeOf<Boolean?>(),
         typeOf<DecodeFormat?>(), typeOf<EitherOfThree<List<SourceMap>, SharedRef<Drawable>, SharedRef<Bitmap>>?>(),
         typeOf<ContentFit?>(), typeOf<ContentFit?>(), typeOf<ContentFit?>())
      // 30 is no kind of its own: it falls to the default like 29.
      assertEquals(expected, (0..30).map { ImageTypeProvider(it).invoke() })
   }
}
