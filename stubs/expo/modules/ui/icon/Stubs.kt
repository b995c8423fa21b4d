// Stands in for Expo UI's icon view: resolves a source to a uri, sets the states it is handed, and records the icons it is asked to resolve.
package expo.modules.ui.icon

import android.content.Context
import android.net.Uri
import app.icon.IconResult
import app.runtime.MutableValue
import spec.IconSpec

class IconView(@JvmField val iconLoader: IconLoader) {
   fun resolveUri(source: Source): Uri? = source.uri?.let(Uri::parse)

   companion object {
      @JvmField val resolved = ArrayList<IconSpec>()
      @JvmStatic fun resolveIcon(context: Context, spec: IconSpec): Any { resolved.add(spec); return spec }
      @JvmStatic fun `Content$lambda$4`(image: MutableValue, value: Any?) { image.value = value }
      @JvmStatic fun `Content$lambda$7`(tint: MutableValue, value: Any?) { tint.value = value }
   }
}

class Source(@JvmField val uri: String?)

fun interface IconLoader {
   fun load(uri: Uri): IconResult
}
