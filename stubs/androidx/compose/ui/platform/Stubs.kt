// Stands in for Android Compose's composition locals (not in Compose desktop): LocalContext and the Android locals.
package androidx.compose.ui.platform

import android.content.Context
import nodes.Local

object AndroidCompositionLocals_androidKt {
   @JvmField val b = h2.Local(null)
}

/**
 * An unprovided context gives null here, while Compose throws.
 */
@JvmField val LocalContext = Local<Context?>(null)
