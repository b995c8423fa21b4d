// Stands in for Expo Image's view and image: the view records the updates it is asked to apply.
package expo.modules.image

import android.graphics.drawable.Drawable
import app.image.callback.ImageCallback

class Image

class ExpoImageViewWrapper {
   @JvmField val updates = ArrayList<List<Any?>>()

   companion object {
      /** Applies a loaded drawable to the view. */
      @JvmStatic fun a(wrapper: ExpoImageViewWrapper, flag: Boolean, callback: ImageCallback?, drawable: Drawable?) {
         wrapper.updates.add(listOf(flag, callback, drawable))
      }
   }
}
