// Stands in for Expo UI's Material colour options record: the scheme and seed colour its descriptor reads and writes.
package expo.modules.ui.colors

import android.graphics.Color
import expo.modules.ui.ExpoColorScheme

class MaterialColorsOptions(var scheme: ExpoColorScheme? = null, var seedColor: Color? = null)
