// Stands in for the app's fading widget: an Android view whose alpha the animation sets.
package app.ui.widget

import android.content.Context
import android.view.View

open class AlphaView(context: Context) : View(context)
