// Stands in for the platform compatibility helpers: a weakly held value and the activity options
// that allow a pending intent to start an activity from the background.
package compat

import android.app.ActivityOptions
import android.os.Build
import java.lang.ref.Reference

class ValueHolder(@JvmField val reference: Reference<Any?>)

object ActivityOptionsHelper {
   @JvmStatic
   fun configure(options: ActivityOptions): ActivityOptions {
      if (Build.VERSION.SDK_INT >= 34) {
         options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
      }
      return options
   }
}
