// Stands in for react-native-screens' icon loading results.
package app.icons

import android.graphics.drawable.Drawable

sealed interface IconResult

object IconMissing : IconResult

class IconLoaded(@JvmField val drawable: Drawable?) : IconResult
