// Stands in for Expo UI's icon view: resolves a source to a uri and sets the states it is handed.
package expo.modules.ui.icon

import android.net.Uri
import app.icon.IconResult
import app.runtime.MutableValue

class IconView(@JvmField val iconLoader: IconLoader) {
   fun resolveUri(source: Source): Uri? = source.uri?.let(Uri::parse)

   companion object {
      @JvmStatic fun `Content$lambda$4`(image: MutableValue, value: Any?) { image.value = value }
      @JvmStatic fun `Content$lambda$7`(tint: MutableValue, value: Any?) { tint.value = value }
   }
}

class Source(@JvmField val uri: String?)

fun interface IconLoader {
   fun load(uri: Uri): IconResult
}
