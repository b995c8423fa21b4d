// Stands in for a view binding: it holds its view.
package app.ui.binding

import android.view.View

class ViewBinding(@JvmField val view: View)
