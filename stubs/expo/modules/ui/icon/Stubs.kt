// Stands in for Expo UI's icon view: records what it is asked to resolve and hands it back.
package expo.modules.ui.icon

import android.content.Context
import spec.IconSpec

class IconView {
   companion object {
      @JvmField val resolved = ArrayList<IconSpec>()
      @JvmStatic fun resolveIcon(context: Context, spec: IconSpec): Any { resolved.add(spec); return spec }
   }
}
